/*
 * Static helper that attaches a Bundle of extras to a Cursor through Cursor.setExtras.
 */
package unnamed;

import android.database.Cursor;
import android.os.Bundle;

public final class CursorExtras {

    public static void setExtras(Cursor cursor, Bundle extras) {
        cursor.setExtras(extras);
    }

}
