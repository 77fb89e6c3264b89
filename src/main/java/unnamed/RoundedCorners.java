/*
 * Named, keyframed corner radius. Both fields are public final and can also be read through
 * getters.
 */
package unnamed;

public class RoundedCorners {
    public final String name;
    public final FloatKeyframeValue radius;

    public RoundedCorners(String name, FloatKeyframeValue radius) {
        this.name = name;
        this.radius = radius;
    }

    public String getName() { return name; }
    public FloatKeyframeValue getRadius() { return radius; }
}
