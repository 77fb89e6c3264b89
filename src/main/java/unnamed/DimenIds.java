/*
 * Holds two dimension resource identifiers as compile-time int constants.
 */
package unnamed;

// 资源类，用于管理应用中的资源
public final class DimenIds {
    public static final int resId7f050289 = 2131034761;
    public static final int resId7f05028c = 2131034764;

    public DimenIds() {
    }
}
