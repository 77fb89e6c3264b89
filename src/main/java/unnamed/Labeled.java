/*
 * Contract for items that expose a title string and a subtitle string.
 */
package unnamed;

public interface Labeled {

    String getTitle();

    String getSubtitle();

}
