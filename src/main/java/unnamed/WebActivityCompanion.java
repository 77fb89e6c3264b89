/*
 * Returns WebActivity's URL key and title key constants; the constructor ignores the marker passed
 * to it.
 */
package unnamed;

import com.norrinix.audio.webview.WebActivity;

public final class WebActivityCompanion {
    public WebActivityCompanion(Object marker) {
    }

    public String getUrlKey() {
        return WebActivity.URL_KEY;
    }

    public String getTitleKey() {
        return WebActivity.TITLE_KEY;
    }
}
