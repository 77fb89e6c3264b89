/*
 * RequestTreeNode that holds a reference to one RequestManagerFragment.
 */
package unnamed;

public class FragmentRequestTreeNode implements RequestTreeNode {
    public final RequestManagerFragment fragment;

    public FragmentRequestTreeNode(RequestManagerFragment fragment) {
        this.fragment = fragment;
    }
}
