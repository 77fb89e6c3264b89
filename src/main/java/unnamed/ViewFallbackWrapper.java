package unnamed;

import android.view.View;
import androidx.fragment.app.FragmentContainer;

public class ViewFallbackWrapper extends FragmentContainer {

    public final FragmentContainer fallback;
    public final ViewLookupCallback callback;

    public ViewFallbackWrapper(ViewLookupCallback callback, FragmentContainer fallback) {
        super();
        this.callback = callback;
        this.fallback = fallback;
    }

    /**
     * The fallback wins whenever its onHasView() is true; only otherwise does the callback resolve
     * the id.
     */
    @Override
    public View onFindViewById(int id) {
        if (fallback.onHasView()) {
            return fallback.onFindViewById(id);
        }
        return callback.onFindViewById(id);
    }

    @Override
    public boolean onHasView() {
        return fallback.onHasView() || callback.onHasView();
    }
}
