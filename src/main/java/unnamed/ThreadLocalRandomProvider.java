package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends AbstractPlatformRandom {
    @Override
    public Random getImpl() {
        // Each calling thread gets its own generator instance.
        Random random = ThreadLocalRandom.current();
        Intrinsics.l1il1l1(random, "current()");
        return random;
    }
}
