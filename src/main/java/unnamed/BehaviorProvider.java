/*
 * Supplies a ViewBehavior for SearchViewLayout.
 */
package unnamed;

public interface BehaviorProvider {
    ViewBehavior<SearchViewLayout> createBehavior();
}
