/*
 * Content object that keeps its render context, layer and rectangle shape as public final fields
 * fixed at construction. It adds no behavior of its own.
 */
package unnamed;

public class RectangleShapeContent implements RenderedContent {
    public final ShadowRenderContext renderContext;
    public final ShadowShape layer;
    public final RectangleShape shape;

    public RectangleShapeContent(ShadowRenderContext renderContext, ShadowShape layer, RectangleShape shape) {
        this.renderContext = renderContext;
        this.layer = layer;
        this.shape = shape;
    }
}
