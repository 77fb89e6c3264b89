/*
 * Screen that shows a URL passed in its launching intent inside a WebView built in code, under a
 * title bar whose back control finishes the activity. The title layout goes to both WebView
 * clients, and the chrome client also gets this activity. Static helpers such as launchChooser and
 * setFilePathCallback let outside code open a system file chooser and store the WebView's pending
 * file callback. onActivityResult hands the picked Uri or Uris to whichever callback is pending
 * and clears it. onDestroy detaches and destroys the WebView.
 */
package com.norrinix.audio.webview;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import unnamed.LayoutIds;
import unnamed.WebActivityCompanion;
import unnamed.TitleWebViewClient;
import unnamed.WebViewChromeClient;
import unnamed.AppContext;
import unnamed.BaseActivity;
import unnamed.ViewIds;

public final class WebActivity extends BaseActivity {

  /**
   * Request code shared by openChooser and both result handlers. A result carrying any other code
   * cancels a pending callback with null.
   */
  public final int requestCode = 10000;

  public String title;
  public WebView webView;
  public ValueCallback<Uri> uploadMessage;
  public ValueCallback<Uri[]> filePathCallback;

  public static final void launchChooser(WebActivity activity) {
    activity.openChooser();
  }

  public static final String getUrlKey() {
    return URL_KEY;
  }

  public static final void finishOnClick(WebActivity activity, View view) {
    activity.finish();
  }

  public static final String getActivityTitle(WebActivity activity) {
    return activity.title;
  }

  public static final void setFilePathCallback(WebActivity activity, ValueCallback<Uri[]> filePathCallback) {
    activity.filePathCallback = filePathCallback;
  }

  public static final String getTitleKey() {
    return TITLE_KEY;
  }

  public static final WebActivityCompanion Companion = new WebActivityCompanion(null);
  public static final String URL_KEY = "URL";
  public static final String TITLE_KEY = "TITLE";

  public final void init() {
    TitleLayout titleLayout = findViewById(ViewIds.title_layout);
    // The back control becomes visible here and finishes the activity when tapped.
    titleLayout.setBackClickListener(v -> finishOnClick(this, v));
    // Built with the application context rather than this activity, and added to the container in
    // code instead of coming from the layout.
    webView = new WebView(AppContext.getContext());
    WebSettings settings = webView.getSettings();
    if (settings != null) {
      settings.setJavaScriptEnabled(true);
    }
    ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
    LinearLayout rootLayout = findViewById(ViewIds.web_container);
    if (rootLayout != null) {
      rootLayout.addView(webView, layoutParams);
    }
    String url = getIntent().getStringExtra(URL_KEY);
    // Without a URL the activity closes at once. The WebView has already been added, so onDestroy
    // still cleans it up.
    if (TextUtils.isEmpty(url)) {
      finish();
      return;
    }
    title = getIntent().getStringExtra(TITLE_KEY);
    if (TextUtils.isEmpty(title)) {
      titleLayout.setTitle("");
    } else {
      titleLayout.setTitle(title);
    }
    // Progress is shown before loading starts. Nothing in this class hides it again, but the title
    // layout is passed to both clients below.
    titleLayout.showProgress();
    // The URL is known to be non-empty here, so the empty-string fallback does not apply.
    webView.loadUrl(url != null ? url : "");
    webView.setWebViewClient(new TitleWebViewClient(titleLayout));
    webView.setWebChromeClient(new WebViewChromeClient(this, titleLayout));
  }

  // Hands the picked file(s) to the WebView's multi-file chooser callback.
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public final void handleFileResult(int requestCode, int resultCode, Intent data) {
    String dataString;
    // Stays null when the pick is cancelled or returns no data, and the callback then receives
    // null.
    Uri[] results = null;
    if (requestCode == this.requestCode) {
      if (filePathCallback == null) {
        return;
      }
      if (resultCode == RESULT_OK) {
        if (data == null) {
          dataString = null;
        } else {
          dataString = data.getDataString();
        }
        // A multiple selection arrives as ClipData, with one Uri per item; for example, three
        // picked files give a three-element array.
        ClipData clipData = data == null? null : data.getClipData();
        if (clipData != null) {
          results = new Uri[clipData.getItemCount()];
          for (int i = 0, length = clipData.getItemCount(); i < length; i++) {
            ClipData.Item item = clipData.getItemAt(i);
            results[i] = item.getUri();
          }
        }
        // When a single data string is present, it replaces any array built from the clip data
        // with one parsed Uri.
        if (dataString != null) {
          results = new Uri[]{ Uri.parse(dataString) };
        }
      }
      filePathCallback.onReceiveValue(results);
      // Cleared after answering so the same callback is not invoked twice.
      filePathCallback = null;
    }
  }

  public final void openChooser() {
    Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
    contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
    // Accepts any MIME type; CATEGORY_OPENABLE limits results to content that can be opened as a
    // stream.
    contentSelectionIntent.setType("*/*");
    Intent chooserIntent = Intent.createChooser(contentSelectionIntent, "Image Chooser");
    startActivityForResult(chooserIntent, requestCode);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    ValueCallback<Uri> callback = null;
    if (requestCode == this.requestCode) {
      // With no callback pending, the result is ignored.
      if (uploadMessage == null && filePathCallback == null) return;
      // Used only by the single-Uri path, and null on cancel or missing data.
      Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
      // The multi-file callback takes precedence. handleFileResult answers and clears it itself,
      // so this path returns before uploadMessage is reset.
      if (filePathCallback != null) {
        handleFileResult(requestCode, resultCode, data);
        return;
      } else {
        callback = uploadMessage;
        if (callback == null) {
          return;
        }
        callback.onReceiveValue(result);
      }
    } else {
      // A result for some other request cancels whichever chooser callback is pending by passing
      // it null.
      callback = uploadMessage;
      if (callback == null){
        if (filePathCallback != null) {
          filePathCallback.onReceiveValue(null);
          filePathCallback = null;
        }
        return;
      }
      callback.onReceiveValue(null);
    }
    // Reached only after uploadMessage has been answered, so clearing it keeps it from firing
    // twice.
    uploadMessage = null;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before init, which looks up title_layout and web_container in it.
    setContentView(LayoutIds.activity_web);
    init();
  }

  @Override
  public void onDestroy() {
    if (webView != null) {
      // The WebView is removed from its container before destroy, so the container no longer holds
      // it.
      ViewGroup parent = (ViewGroup) webView.getParent();
      if (parent != null) {
        parent.removeView(webView);
      }
      webView.destroy();
      webView = null;
    }
    super.onDestroy();
  }
}
