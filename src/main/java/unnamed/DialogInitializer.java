/*
 * Lazy-initializer function that builds a LoadingDialog for the fragment's activity. getActivity
 * is read when invoke runs, so it is null if the fragment is not attached at that moment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DialogInitializer implements Function0<LoadingDialog> {
    public final PhoneLoginFragment fragment;

    public DialogInitializer(PhoneLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public LoadingDialog invoke() {
        return new LoadingDialog(fragment.getActivity());
    }
}
