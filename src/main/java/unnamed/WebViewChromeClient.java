/*
 * WebChromeClient for WebActivity: JavaScript alerts are confirmed at once without a dialog, a
 * received page title fills the TitleLayout, and file chooser requests hand their callback to the
 * activity before it opens a chooser.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.norrinix.audio.webview.TitleLayout;
import com.norrinix.audio.webview.WebActivity;

public final class WebViewChromeClient extends WebChromeClient {

    public final TitleLayout titleLayout;

    public final WebActivity activity;

    public WebViewChromeClient(WebActivity webActivity, TitleLayout titleLayout) {
        this.activity = webActivity;
        this.titleLayout = titleLayout;
    }

    @Override // android.webkit.WebChromeClient
    public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        // Confirming and returning true tells WebView the alert is handled, so the page continues
        // without any dialog.
        if (jsResult != null) {
            jsResult.confirm();
        }
        return true;
    }

    @Override // android.webkit.WebChromeClient
    public void onReceivedTitle(WebView webView, String title) {
        // The page title is only shown when the activity was started without its own title
        if (!TextUtils.isEmpty(title) && TextUtils.isEmpty(WebActivity.getActivityTitle(this.activity))) {
            TitleLayout titleLayout = this.titleLayout;
            if (title == null) {
                title = "\u67e5\u770b\u534f\u8bae";
            }
            titleLayout.setTitle(title);
        }
    }

    @Override // android.webkit.WebChromeClient
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Returning true makes the app responsible for later calling the stored callback, with
        // null if the user cancels.
        WebActivity.setFilePathCallback(this.activity, valueCallback);
        WebActivity.launchChooser(this.activity);
        return true;
    }
}
