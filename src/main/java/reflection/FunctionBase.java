/*
 * Marker interface with a result type parameter and no methods.
 */
package reflection;

public interface FunctionBase<R> {
}
