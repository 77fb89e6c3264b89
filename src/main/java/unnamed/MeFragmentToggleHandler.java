/*
 * Kotlin one-argument lambda that forwards a Boolean to MeFragment.updateVipViewOf for its
 * fragment. invoke casts the argument, fails the null check if it is null, and returns Unit.
 */
package unnamed;

import com.norrinix.vip.ui.MeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MeFragmentToggleHandler extends Lambda implements Function1 {
    public final MeFragment fragment;

    public MeFragmentToggleHandler(MeFragment fragment) {
        // Declares arity 1 to Lambda.
        super(1);
        this.fragment = fragment;
    }

    public final void onToggle(Boolean isVisible) {
        MeFragment meFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(isVisible, "it");
        MeFragment.updateVipViewOf(meFragment, isVisible);
    }

    @Override
    public Object invoke(Object obj) {
        onToggle((Boolean) obj);
        return Unit.INSTANCE;
    }
}
