/*
 * Companion placeholder whose constructor ignores its marker argument and keeps no state.
 */
package unnamed;

public final class CommonParamsCompanion {
    public CommonParamsCompanion(Object marker) {
    }
}
