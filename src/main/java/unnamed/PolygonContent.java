/*
 * Drawing content that only stores the host, layer and shape model it is given, each in a public
 * final field.
 */
package unnamed;

public class PolygonContent implements DrawContent {
    public final AnimationHost host;
    public final DrawingLayer layer;
    public final ShapeContentModel model;

    public PolygonContent(AnimationHost host, DrawingLayer layer, ShapeContentModel model) {
        this.host = host;
        this.layer = layer;
        this.model = model;
    }
}
