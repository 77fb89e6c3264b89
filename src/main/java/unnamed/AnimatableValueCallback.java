/*
 * Lets callers set separate float value callbacks for the x and y values.
 */
package unnamed;

public interface AnimatableValueCallback {
    void setXValueCallback(AnimationValueCallback<Float> callback);

    void setYValueCallback(AnimationValueCallback<Float> callback);
}
