/*
 * The two server targets the app can use: online or sandbox.
 */
package unnamed;

public enum ServerEnvironment {

    /**
     * 线上环境
     */
    ONLINE,

    /**
     * 沙箱环境
     */
    SANDBOX
}
