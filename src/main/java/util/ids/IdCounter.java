/*
 * Exposes only the constant INITIAL_ID, zero, and its static block stores no state.
 */
package util.ids;

import java.util.concurrent.atomic.AtomicInteger;

public final class IdCounter {

  public static final int INITIAL_ID = 0;

  static {
    // the counter is created but not kept
    new AtomicInteger(1);
  }
}
