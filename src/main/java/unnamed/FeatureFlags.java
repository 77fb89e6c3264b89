/*
 * Two process-wide mutable switches, both false until some code assigns them.
 */
package unnamed;

public class FeatureFlags {
    public static boolean featureEnabled;
    public static boolean fallbackEnabled;
}
