/*
 * No-argument function type that produces an R on each call.
 */
package util.functional;

public interface Supplier<R> {

  /**
   * Returns the result of this function.
   *
   * @return the result of this function
   */
  R get();
}
