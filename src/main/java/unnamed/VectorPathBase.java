/*
 * Base for vector-path entries that holds path nodes, a name and flags, and writes the nodes into
 * an android Path. Setting new data updates the current node array in place when canMorph allows,
 * and otherwise stores a copy.
 */
package unnamed;

import android.graphics.Path;

public abstract class VectorPathBase extends BaseCallback {
    public PathNode[] pathData = null;
    public int pathFlags;
    public String pathName;
    public int pathType = 0;

    public VectorPathBase() {
        super(null);
    }

    public VectorPathBase(VectorPathBase copy) {
        super(null);
        this.pathName = copy.pathName;
        this.pathFlags = copy.pathFlags;
        this.pathData = PathNodeUtils.copyNodes(copy.pathData);
    }

    public PathNode[] getPathData() {
        return this.pathData;
    }

    public String getPathName() {
        return this.pathName;
    }

    public boolean isEmptyPath() {
        return false;
    }

    public void applyPath(Path target) {
        // Resetting first means null data leaves the target empty instead of keeping earlier
        // contours.
        target.reset();
        PathNode[] pathNodeArr = this.pathData;
        if (pathNodeArr != null) {
            PathNode.applyToPath(pathNodeArr, target);
        }
    }

    public void setPathData(PathNode[] pathNodeArr) {
        // When canMorph fails, for example when the current data is null or the node layouts
        // differ, a fresh copy replaces the array; otherwise updateNodes writes into the existing
        // one.
        if (!PathNodeUtils.canMorph(this.pathData, pathNodeArr)) {
            this.pathData = PathNodeUtils.copyNodes(pathNodeArr);
        } else {
            PathNodeUtils.updateNodes(this.pathData, pathNodeArr);
        }
    }
}
