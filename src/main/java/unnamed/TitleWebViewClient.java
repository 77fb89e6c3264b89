/*
 * WebView client that hides the title bar's progress indicator whenever a page finishes loading,
 * then runs the default handling.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norrinix.audio.webview.TitleLayout;

public final class TitleWebViewClient extends WebViewClient {
    /**
     * The title bar whose progress indicator is hidden each time a page finishes loading.
     */
    public final TitleLayout titleLayout;

    public TitleWebViewClient(TitleLayout titleLayout) {
        this.titleLayout = titleLayout;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        this.titleLayout.hideProgress();
        super.onPageFinished(view, url);
    }
}
