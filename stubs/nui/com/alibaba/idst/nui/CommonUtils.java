// STAND-IN for com.alibaba.idst.nui.CommonUtils of the Alibaba NUI speech SDK (not served by any
// registry). Takes the Android Context as Object so these stubs compile with the JDK alone.
package com.alibaba.idst.nui;

import java.io.File;

public class CommonUtils {
    /** <context.getFilesDir()>/asr_my (the SDK's workspace folder; the stand-in keeps nothing there). */
    public static String getModelPath(Object context) {
        File dir;
        try {
            dir = (File) context.getClass().getMethod("getFilesDir").invoke(context);
        } catch (Exception e) {
            dir = new File(System.getProperty("java.io.tmpdir"));
        }
        return new File(dir, "asr_my").getAbsolutePath();
    }

    /** The real SDK copies its model files out of the assets; the stand-in has none: always true. */
    public static boolean copyAssetsData(Object context) {
        return true;
    }
}
