/*
 * Binds a card content layout: bind looks up the required image, info layout and title children
 * under the given root and wraps them, with the root, in an immutable holder. The root view serves
 * as both rootView and contentLayout. A missing child aborts binding with a NullPointerException
 * that names the absent view's resource ID.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class CardContentBinding {
    public final RelativeLayout contentLayout;

    public final ImageView image;

    public final LinearLayout infoLayout;

    public final TextView title;

    public final RelativeLayout rootView;

    public CardContentBinding(
        RelativeLayout relativeLayout,
        ImageView imageView,
        RelativeLayout relativeLayout2,
        LinearLayout linearLayout,
        TextView textView
    ) {
        this.rootView = relativeLayout;
        this.image = imageView;
        this.contentLayout = relativeLayout2;
        this.infoLayout = linearLayout;
        this.title = textView;
    }

    /**
     * Children are looked up in the order image, infoLayout, title, and the first one not found
     * stops binding, so later IDs are never checked. A child found with an unexpected type fails
     * its cast with ClassCastException instead of the missing-view error.
     */
    public static CardContentBinding bind(View view) {
        int n = ViewIds.image;
        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, n);
        if (imageView == null) {
             // getResourceName turns the numeric ID into its name for the message; it throws
             // Resources.NotFoundException if the ID has no resource.
             Resources res = view.getResources();
             String resourceName = res.getResourceName(n);
             String missingId = "Missing required view with ID: ".concat(resourceName);
             throw new NullPointerException(missingId);
        }
        // The root is cast only after the image is found, so a root that is not a RelativeLayout
        // throws ClassCastException here.
        final RelativeLayout relativeLayout = (RelativeLayout) view;
        n = ViewIds.infoLayout;
        final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, n);
        if (linearLayout == null) {
             Resources res = view.getResources();
             String resourceName = res.getResourceName(n);
             String missingId = "Missing required view with ID: ".concat(resourceName);
             throw new NullPointerException(missingId);
        }
        n = ViewIds.title;
        final TextView textView = (TextView) ViewBindings.findChildViewById(view, n);
        if (textView == null) {
             Resources res = view.getResources();
             String resourceName = res.getResourceName(n);
             String missingId = "Missing required view with ID: ".concat(resourceName);
             throw new NullPointerException(missingId);
        }
        // The root is passed twice, so rootView and contentLayout always refer to the same object.
        return new CardContentBinding(
            relativeLayout,
            imageView,
            relativeLayout,
            linearLayout,
            textView
        );
    }
}
