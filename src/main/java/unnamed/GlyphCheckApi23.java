/*
 * Subclass of GlyphChecker that adds no members.
 */
package unnamed;

public class GlyphCheckApi23 extends GlyphChecker {
}
