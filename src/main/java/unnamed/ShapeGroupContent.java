/*
 * Rendered content that only keeps the render context, layer and group it was created with; it has
 * no behaviour of its own.
 */
package unnamed;

public class ShapeGroupContent implements RenderedContent {
    public final ShadowRenderContext renderContext;
    public final ShadowShape layer;
    public final ShapeGroup group;

    public ShapeGroupContent(ShadowRenderContext renderContext, ShadowShape layer, ShapeGroup group) {
        this.renderContext = renderContext;
        this.layer = layer;
        this.group = group;
    }
}
