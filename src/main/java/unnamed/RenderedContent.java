/*
 * Empty interface, implemented by RectangleShapeContent.
 */
package unnamed;

public interface RenderedContent {
}
