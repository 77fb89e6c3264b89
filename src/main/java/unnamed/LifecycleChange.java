/*
 * Three states for a lifecycle change: none, adding or removing.
 */
package unnamed;

public enum LifecycleChange {
    NONE, ADDING, REMOVING
}
