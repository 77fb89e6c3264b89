package unnamed;

import android.view.View;

public class ViewFallbackWrapper extends u2bfu2d1 {

    public final u2bfu2d1 fallback;
    public final ili1lil callback;

    public ViewFallbackWrapper(ili1lil callback, u2bfu2d1 fallback) {
        super();
        this.callback = callback;
        this.fallback = fallback;
    }

    /**
     * The fallback wins whenever its i1111il() is true; only otherwise does the callback resolve
     * the id.
     */
    @Override
    public View il111li(int id) {
        if (fallback.i1111il()) {
            return fallback.il111li(id);
        }
        return callback.onFindViewById(id);
    }

    @Override
    public boolean i1111il() {
        return fallback.i1111il() || callback.onHasView();
    }
}
