/*
 * Chooses the platform Random: a ThreadLocalRandomProvider on API 34 or newer, or when the SDK
 * level is unknown; otherwise the parent's default.
 */
package unnamed;

import kotlin.random.Random;

public class ApiAwareStrategy extends ThrowableStrategy {
    private boolean isAtLeastSdkInt(final int sdkInt) {
        Integer api = SdkVersionHolder.sdkInt;
        // A null level, meaning it could not be read, counts as new enough for any requested
        // level.
        return api == null || api >= sdkInt;
    }

    @Override
    public Random defaultPlatformRandom() {
        if (isAtLeastSdkInt(34)) {
            return new ThreadLocalRandomProvider();
        }
        return super.defaultPlatformRandom();
    }
}
