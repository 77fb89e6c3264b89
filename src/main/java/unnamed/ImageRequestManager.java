/*
 * Finds or adds the tagged fragment that ties image requests to a FragmentManager's lifecycle.
 */
package unnamed;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class ImageRequestManager {
    public static final String FRAGMENT_TAG = "com.bumptech.glide.manager";

    public static ImageRequestManager retriever(Context context) {
        // Returns a new manager on every call. The context is not kept.
        return new ImageRequestManager();
    }

    public RequestManagerFragment getRequestManagerFragment(Context context, FragmentManager fm) {
        // Reuses a fragment already added under the tag, so repeated calls on one manager share
        // it.
        Fragment current = fm.findFragmentByTag(FRAGMENT_TAG);
        if (current instanceof RequestManagerFragment) {
            return (RequestManagerFragment) current;
        }
        RequestManagerFragment fragment = new RequestManagerFragment();
        // The commit runs later, not right away, so a call made before it runs will not find this
        // fragment by tag. Allowing state loss lets the add proceed after the state has been
        // saved.
        fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
        return fragment;
    }
}
