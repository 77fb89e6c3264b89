package unnamed;

import android.view.View;

public interface ili1lil {
    View onFindViewById(int id);

    boolean onHasView();
}
