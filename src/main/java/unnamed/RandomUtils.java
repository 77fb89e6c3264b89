/*
 * Returns a uniform int from 0 inclusive to bound exclusive; bound must be positive or
 * ThreadLocalRandom throws.
 */
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

public final class RandomUtils {
    public static int nextInt(int bound) {
        return ThreadLocalRandom.current().nextInt(bound);
    }
}
