// Stand-in for Google Cast (not served by the registry): the remote Cast context's interface, named in a log line.
package q9;

public interface p_2 {
}
