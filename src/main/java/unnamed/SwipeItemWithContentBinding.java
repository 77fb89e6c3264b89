/*
 * Binds a swipeable item that embeds a card content section. bind finds the frame layout, rounded
 * card, divider, icon, title, subtitle and content views under the root, then hands the content
 * view to CardContentBinding.bind and stores the nested binding. Lookups are nested with n
 * tracking the last requested ID, so a failure at this level reaches one error path that names
 * that ID. The root must be a ConstraintLayout.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.norrinix.round.RoundConstraintLayout;

public final class SwipeItemWithContentBinding {
    public final ConstraintLayout root;

    public final RoundConstraintLayout card;

    public final FrameLayout frameLayout;

    public final ImageView icon;

    public final TextView subtitleText;

    public final TextView titleText;

    public final View divider;

    /**
     * Nested binding whose rootView and contentLayout are the view found under ViewIds.content.
     */
    public final CardContentBinding content;

    public SwipeItemWithContentBinding(
        ConstraintLayout constraintLayout,
        FrameLayout frameLayout,
        RoundConstraintLayout roundConstraintLayout,
        View divider,
        ImageView imageView,
        TextView titleView,
        TextView subtitleView,
        CardContentBinding cardContentBinding
    ) {
        this.root = constraintLayout;
        this.frameLayout = frameLayout;
        this.card = roundConstraintLayout;
        this.divider = divider;
        this.icon = imageView;
        this.titleText = titleView;
        this.subtitleText = subtitleView;
        this.content = cardContentBinding;
    }

    /**
     * Failures come from two places: a missing direct child lands on the error path below, while a
     * missing child inside the content view throws from CardContentBinding.bind with that child's
     * ID.
     */
    public static SwipeItemWithContentBinding bind(View view) {
        int n = ViewIds.frameLayout;
        final FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, n);
        if (frameLayout != null) {
            n = ViewIds.container;
            RoundConstraintLayout roundConstraintLayout = (RoundConstraintLayout) ViewBindings.findChildViewById(view, n);
            if (roundConstraintLayout != null) {
                n = ViewIds.divider;
                final View divider = ViewBindings.findChildViewById(view, n);
                if (divider != null) {
                    n = ViewIds.icon;
                    final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, n);
                    if (imageView != null) {
                        n = ViewIds.titleText;
                        final TextView titleView = (TextView) ViewBindings.findChildViewById(view, n);
                        if (titleView != null) {
                            n = ViewIds.subtitleText;
                            final TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, n);
                            if (subtitleView != null) {
                                n = ViewIds.content;
                                // The content view is found as a plain View.
                                // CardContentBinding.bind casts it to RelativeLayout, so a content
                                // view of another type throws ClassCastException there.
                                final View contentView = ViewBindings.findChildViewById(view, n);
                                if (contentView != null) {
                                    // The nested binding is built before the root is cast, so its
                                    // errors surface before a wrong root type would.
                                    CardContentBinding cardContentBinding = CardContentBinding.bind(contentView);
                                    return new SwipeItemWithContentBinding(
                                        (ConstraintLayout) view,
                                        frameLayout,
                                        roundConstraintLayout,
                                        divider,
                                        imageView,
                                        titleView,
                                        subtitleView,
                                        cardContentBinding
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // n holds the ID whose lookup returned null; for example, a missing subtitle leaves n at
        // ViewIds.subtitleText.
        Resources res = view.getResources();
        String resName = res.getResourceName(n);
        String errorMessage = "Missing required view with ID: ".concat(resName);
        throw new NullPointerException(errorMessage);
    }
}
