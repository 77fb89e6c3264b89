/*
 * Kotlin no-argument lambda singleton that returns "vip_renew" when VipManager reports a login
 * state and "vip" otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VipTypeKey extends Lambda<String> implements Function0<String> {
    public static final VipTypeKey INSTANCE = new VipTypeKey();

    public VipTypeKey() {
        // Passes arity 0, since invoke takes no arguments.
        super(0);
    }

    @Override
    public final String invoke() {
        return VipManager.INSTANCE.hasLoginState() ? "vip_renew" : "vip";
    }
}
