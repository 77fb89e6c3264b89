/*
 * Runs a startup check that ends the process with System.exit(0). The exit happens only when
 * StartupState.counter is even and the native library directory lacks a libshell-super file named
 * after the package.
 */
package unnamed;

import com.norrinix.audio.MainApplication;

import java.io.File;

public class NativeLibChecker implements Runnable {

    public final MainApplication application;

    public NativeLibChecker(MainApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        if (StartupState.counter % 2 != 0 || new File(this.application.getApplicationInfo().nativeLibraryDir + "/libshell-super." + this.application.getPackageName() + ".so").exists()) {
            return;
        }
        System.exit(0);
    }
}
