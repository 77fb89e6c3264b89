/*
 * Final class whose constructor takes one object and ignores it.
 */
package unnamed;

public final class SettingPermissionCompanion {
    public SettingPermissionCompanion(Object marker) {
    }
}
