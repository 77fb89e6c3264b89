package unnamed;

import com.norrinix.vip.ui.MeFragment;

/**
 * Adapts a one-argument callback to update the VIP view of the fragment.
 */
public final class MeFragmentToggleHandler extends LambdaBase implements SingleArgFunction {
    public final MeFragment fragment;

    public MeFragmentToggleHandler(MeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void onToggle(Boolean isVisible) {
        MeFragment meFragment = this.fragment;
        NullChecks.checkValue(isVisible, "it");
        MeFragment.updateVipViewOf(meFragment, isVisible);
    }

    /**
     * The cast throws ClassCastException for a non-Boolean argument.
     */
    @Override
    public Object invoke(Object obj) {
        onToggle((Boolean) obj);
        return UnitValue.VALUE;
    }
}
