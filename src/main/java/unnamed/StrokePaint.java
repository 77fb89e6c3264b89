package unnamed;

import android.graphics.Paint;

/**
 * Paint that always uses the stroke style.
 */
public class StrokePaint extends Paint {

    public final PaintConfig config;

    /**
     * 默认固定Style为{@link Style#STROKE}
     */
    public StrokePaint(PaintConfig config, int flags) {
        super(flags);
        this.config = config;
        // Set once at construction; nothing here prevents a later setStyle call.
        setStyle(Style.STROKE);
    }
}
