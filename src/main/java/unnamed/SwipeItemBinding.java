/*
 * Binds a swipeable list item layout: bind finds a frame layout, a rounded card, a divider, an
 * icon, a title and a subtitle under the root and wraps them, with the root, in an immutable
 * holder. The lookups are nested, and n always holds the ID of the latest lookup. When any lookup
 * returns null, control falls to the single error path, which names that ID. The root must be a
 * LinearLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrinix.round.RoundConstraintLayout;

public final class SwipeItemBinding {
    public final RoundConstraintLayout card;

    public final FrameLayout frameLayout;

    public final ImageView icon;

    public final ImageView audioTransDstPlayView;

    public final View divider;

    public final TextView subtitleText;

    public final TextView titleText;

    public final LinearLayout root;

    public SwipeItemBinding(
        LinearLayout linearLayout,
        FrameLayout frameLayout,
        RoundConstraintLayout roundConstraintLayout,
        View view,
        ImageView imageView,
        TextView titleView,
        TextView subtitleView
    ) {
        this.root = linearLayout;
        this.frameLayout = frameLayout;
        this.card = roundConstraintLayout;
        this.divider = view;
        this.icon = imageView;
        // The same ImageView is stored in both icon and audioTransDstPlayView, so the two fields
        // refer to one view.
        this.audioTransDstPlayView = imageView;
        this.titleText = titleView;
        this.subtitleText = subtitleView;
    }

    /**
     * Example: if frameLayout and container are found but divider is not, n equals ViewIds.divider
     * when control reaches the error path, so the message names the divider.
     */
    public static SwipeItemBinding bind(View view) {
        int n = ViewIds.frameLayout;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, n);
        if (frameLayout != null) {
            // The card is looked up by ViewIds.container and stored in the card field.
            n = ViewIds.container;
            RoundConstraintLayout roundConstraintLayout = (RoundConstraintLayout) ViewBindings.findChildViewById(view, n);
            if (roundConstraintLayout != null) {
                n = ViewIds.divider;
                View divider = ViewBindings.findChildViewById(view, n);
                if (divider != null) {
                    n = ViewIds.icon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, n);
                    if (imageView != null) {
                        n = ViewIds.titleText;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, n);
                        if (titleView != null) {
                            n = ViewIds.subtitleText;
                            TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, n);
                            if (subtitleView != null) {
                                // The root is cast only after every child is found; a root of
                                // another type throws ClassCastException here.
                                return new SwipeItemBinding(
                                    (LinearLayout) view,
                                    frameLayout,
                                    roundConstraintLayout,
                                    divider,
                                    imageView,
                                    titleView,
                                    subtitleView
                                );
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName throws
        // Resources.NotFoundException if n has no resource name.
        Resources res = view.getResources();
        String resName = res.getResourceName(n);
        String errorMessage = "Missing required view with ID: ".concat(resName);
        throw new NullPointerException(errorMessage);
    }
}
