/*
 * Two default factory methods that each return null, so an implementer that overrides neither of
 * them yields no content.
 */
package unnamed;

public interface ShapeContentFactory {
    default RenderedContent createContent(ShadowRenderContext renderContext, RenderComposition composition, ShadowShape layer) {
        return null;
    }

    default DrawContent toContent(AnimationHost host, AnimationComposition composition, DrawingLayer layer) {
        return null;
    }
}
