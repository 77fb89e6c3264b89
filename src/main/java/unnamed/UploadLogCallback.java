/*
 * Receives log upload results and errors and ignores both, so log upload failures stay silent.
 */
package unnamed;

import java.io.IOException;

public final class UploadLogCallback implements ResultCallback {
    @Override
    public void onResult(int code, String data, String msg) {
    }

    @Override
    public void onError(IOException e) {
    }
}
