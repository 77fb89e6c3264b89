/*
 * Function0 that builds a new LoadingDialog for the fragment's activity each time it is invoked,
 * which suits lazy initialization.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyInitializer implements Function0<LoadingDialog> {
    public final ProtocolDialogFragment fragment;

    public LazyInitializer(ProtocolDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public LoadingDialog invoke() {
        // getActivity returns null while the fragment is detached, so invoking then passes null to
        // LoadingDialog.
        return new LoadingDialog(fragment.getActivity());
    }
}
