/*
 * One-argument function type that maps a P1 to an R.
 */
package util.functional;

public interface Function<P1, R> {

  /**
   * Returns the result of this function.
   *
   * @param p_1 the parameter to the function
   * @return the result of this function
   */
  R apply(P1 p_1);
}
