/*
 * Subclass of LayoutWidget that adds no members.
 */
package unnamed;

public class GuideWidget extends LayoutWidget {
}
