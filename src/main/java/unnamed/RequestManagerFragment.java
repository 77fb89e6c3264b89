/*
 * Holds an image request manager in a fragment and forwards start, stop and destroy to a
 * FragmentLifecycle. On attach, or when given a parent hint, it asks the retriever for the root
 * fragment of the topmost fragment manager and joins that root's child set. Descendants come from
 * the root's set, filtered to those nested under this fragment's effective parent. Detach and
 * destroy leave the root again.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RequestManagerFragment extends Fragment {
    public final FragmentLifecycle lifecycle;
    public final RequestTreeNode requestManagerTreeNode =
            new FragmentRequestTreeNode(this);

    /**
     * Fragments registered under this one while it acts as a root; this is a HashSet, so
     * registering twice keeps one entry.
     */
    public final Set<RequestManagerFragment> childRequestManagerFragments = new HashSet<>();
    public ImageRequestManager requestManager;
    /**
     * Root this fragment joined; it is null before registration and after unregisterFromParent.
     */
    public RequestManagerFragment parentRequestManagerFragment;
    /**
     * Fallback parent, used only when getParentFragment returns null.
     */
    public Fragment parentFragmentHint;

    public RequestManagerFragment() {
        this(new FragmentLifecycle());
    }

    @SuppressLint("ValidFragment")
    public RequestManagerFragment(FragmentLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    /**
     * Climbs to the topmost ancestor so nested fragments share one manager and therefore one root;
     * the result is null when that ancestor has no manager.
     */
    public static FragmentManager findFragmentManager(Fragment f) {
        while (f.getParentFragment() != null) {
            f = f.getParentFragment();
        }
        return f.getFragmentManager();
    }

    public FragmentLifecycle getFragmentLifecycle() {
        return lifecycle;
    }

    public final void removeChildFragment(RequestManagerFragment childFragment) {
        childRequestManagerFragments.remove(childFragment);
    }

    public final Fragment getEffectiveParentFragment() {
        Fragment parentFragment = getParentFragment();
        return parentFragment != null ? parentFragment : parentFragmentHint;
    }

    public RequestTreeNode getRequestManagerTreeNode() {
        return requestManagerTreeNode;
    }

    public final void addChildFragment(RequestManagerFragment childFragment) {
        childRequestManagerFragments.add(childFragment);
    }

    public ImageRequestManager getRequestManager() {
        return requestManager;
    }


    /**
     * Sets the current {@link ImageRequestManager} for this Fragment.
     *
     * @param requestManager The request manager to use.
     */
    public void setRequestManager(ImageRequestManager requestManager) {
        this.requestManager = requestManager;
    }

    /**
     * Does nothing when the fragment isn't registered, so onDetach and onDestroy can both call it.
     */
    public final void unregisterFromParent() {
        if (parentRequestManagerFragment != null) {
            parentRequestManagerFragment.removeChildFragment(this);
            parentRequestManagerFragment = null;
        }
    }

    public void setParentFragmentHint(Fragment parentFragmentHint) {
        this.parentFragmentHint = parentFragmentHint;
        // The hint is stored even before it has a context; registration happens only once the hint
        // is attached and a manager is found.
        if (parentFragmentHint != null && parentFragmentHint.getContext() != null) {
            FragmentManager fragmentManager = findFragmentManager(parentFragmentHint);
            if (fragmentManager != null) {
                registerWithRoot(parentFragmentHint.getContext(), fragmentManager);
            }
        }
    }

    /**
     * Unregistered fragments get an empty set, and a root gets a read-only view of its children.
     * Any other fragment asks its root, which takes the root branch, and keeps the entries whose
     * effective parent lies below this fragment's effective parent.
     */
    public Set<RequestManagerFragment> getDescendantRequestManagerFragments() {
        if (parentRequestManagerFragment == null) {
            return Collections.emptySet();
        } else if (equals(parentRequestManagerFragment)) {
            return Collections.unmodifiableSet(childRequestManagerFragments);
        } else {
            Set<RequestManagerFragment> descendants = new HashSet<>();
            for (RequestManagerFragment fragment : parentRequestManagerFragment
                    .getDescendantRequestManagerFragments()) {
                if (isDescendantOf(fragment.getEffectiveParentFragment())) {
                    descendants.add(fragment);
                }
            }
            return Collections.unmodifiableSet(descendants);
        }
    }

    /**
     * Walks up from the given fragment's parent, not from the fragment itself. It returns true
     * once an ancestor equals this fragment's effective parent and false at the top. Example: A
     * under B under C, with C as the effective parent: B fails, then C matches.
     */
    public final boolean isDescendantOf(Fragment fragment) {
        Fragment root = this.getEffectiveParentFragment();
        while (true) {
            Fragment parent = fragment.getParentFragment();
            if (parent == null) {
                return false;
            }
            if (parent.equals(root)) {
                return true;
            }
            fragment = fragment.getParentFragment();
        }
    }

    public final void registerWithRoot(Context context, FragmentManager fm) {
        // Leaving the old root first keeps this fragment in at most one root's set.
        unregisterFromParent();
        parentRequestManagerFragment =
                ImageRequestManager.retriever(context)
                        .getRequestManagerFragment(context, fm);
        // If the retriever returns this very fragment, it is the root and must not list itself as
        // its own child.
        if (!equals(parentRequestManagerFragment)) {
            parentRequestManagerFragment.addChildFragment(this);
        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        FragmentManager fm = findFragmentManager(this);
        if (fm == null) {
           return;
        }
        // An IllegalStateException is swallowed here, which leaves the fragment without a root.
        try {
            registerWithRoot(getContext(), fm);
        } catch (IllegalStateException e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycle.onDestroy();
        unregisterFromParent();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        parentFragmentHint = null;
        unregisterFromParent();
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycle.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        lifecycle.onStop();
    }

    @Override
    public String toString() {
        return super.toString() + "{parent=" + getEffectiveParentFragment() + "}";
    }
}
