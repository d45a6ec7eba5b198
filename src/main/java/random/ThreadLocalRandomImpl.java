/*
 * Hands out the Random held in implStorage, checking that it is non-null before casting it.
 */
package random;

import reflection.Checks;

import java.util.Random;

public final class ThreadLocalRandomImpl extends RandomAdapter {
    public final RandomStorage implStorage = new RandomStorage();

    @Override
    public final Random getRandom() {
        Object obj = this.implStorage.get();
        Checks.checkNotNull(obj, "implStorage.get()");
        return (Random) obj;
    }
}
