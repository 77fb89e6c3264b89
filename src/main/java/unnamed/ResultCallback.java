package unnamed;

import java.io.IOException;

/**
 * Either onResult gets the answer's code, data and message, or onError gets the IOException.
 */
public interface ResultCallback {
    void onResult(int code, String data, String msg);
    void onError(IOException e);
}
