package unnamed;

import android.content.Context;
import android.view.View;
import androidx.appcompat.widget.ThemeUtils;

public final class rx {
    public static void l1l111i(View view, Context context) {
        ThemeUtils.checkAppCompatTheme(view, context);
    }
}
