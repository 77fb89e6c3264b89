/*
 * Has one method, invalidateSelf, and its body does nothing.
 */
package unnamed;

public class ShadowRenderContext {
    public void invalidateSelf() {
    }
}
