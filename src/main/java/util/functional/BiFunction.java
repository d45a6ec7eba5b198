/*
 * Two-argument function type that maps a P1 and a P2 to an R, with one abstract method.
 */
package util.functional;

public interface BiFunction<P1, P2, R> {

  /**
   * Returns the result of this function.
   *
   * @param p_1 the first parameter to the function
   * @param p_2 the second parameter to the function
   * @return the result of this function
   */
  R apply(P1 p_1, P2 p_2);
}
