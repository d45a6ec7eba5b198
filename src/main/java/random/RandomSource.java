package random;

import java.io.Serializable;

/**
 * Supplies ints from a generator the current platform picks when the class loads.
 */
public abstract class RandomSource {
    public static final DefaultRandom DEFAULT = new DefaultRandom();
    public static final RandomSource IMPL = platform.Platforms.CURRENT.defaultRandom();

    public abstract int nextInt();

    public static final class DefaultRandom extends RandomSource implements Serializable {
        @Override
        public final int nextInt() {
            // IMPL is read on each call, not at construction, so DEFAULT works although it is
            // built before IMPL is set.
            return RandomSource.IMPL.nextInt();
        }
    }
}
