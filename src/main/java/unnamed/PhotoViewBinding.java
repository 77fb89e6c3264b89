/*
 * View binding for the trans_photo_view layout: inflate builds the view hierarchy, and bind casts
 * its root to FrameLayout and looks up the title bar and photo view by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.TitleBar;

public final class PhotoViewBinding {
    public final FrameLayout root;
    public final TitleBar titleBar;
    public final PhotoView photoView;

    private PhotoViewBinding(FrameLayout root) {
        this.root = root;
        this.titleBar = root.findViewById(R.id.titleBar);
        this.photoView = root.findViewById(R.id.photoView);
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static PhotoViewBinding inflate(LayoutInflater inflater) {
        // With no parent, the XML root's layout params are not applied until a caller adds the
        // view somewhere.
        return inflate(inflater, null, false);
    }

    public static PhotoViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.trans_photo_view, parent, attach);
        return bind(view);
    }

    public static PhotoViewBinding bind(View view) {
        // A root that is not a FrameLayout fails here with ClassCastException.
        return new PhotoViewBinding((FrameLayout) view);
    }
}
