package unnamed;

import java.io.IOException;

/**
 * Either onResult gets a request type and two strings, or onError gets the IOException.
 */
public interface ResultCallback {
    void onResult(int requestType, String msg, String info);
    void onError(IOException e);
}
