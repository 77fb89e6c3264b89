/*
 * Clickable span that forwards a click, together with its fixed index, to the listener held by a
 * ColorSpanBuilder.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ListenerSpan extends ClickableSpan {
    public final ColorSpanBuilder builder;
    public final int index;

    public ListenerSpan(ColorSpanBuilder builder, int index) {
        this.builder = builder;
        this.index = index;
    }

    @Override
    public void onClick(View widget) {
        // The listener is looked up on each click, so one set after the span was created still
        // receives clicks. With no listener set, a click does nothing.
        ViewIntConsumer listener = ColorSpanBuilder.getSpanListener(builder);
        if (listener != null) {
            listener.onViewChanged(widget, index);
        }
    }
}
