/*
 * Hooks a crash handler calls to read settings, build identity and plugin status, to add crash
 * info, and to react to a crash.
 */
package unnamed;

import java.util.Map;

public interface CrashHandlerDelegate {
    boolean isDefaultHandlerEnabled();

    String getAssets();

    void appendCrashInfo(Map<String, Object> crashInfo);

    String getBuildId();

    void onCrash();

    int getVersionCode();

    boolean isPlugin();
}
