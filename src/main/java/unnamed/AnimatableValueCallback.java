package unnamed;

public interface AnimatableValueCallback {
    void setXValueCallback(D4<Float> callback);

    void setYValueCallback(D4<Float> callback);
}
