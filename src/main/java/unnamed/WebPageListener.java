/*
 * Callback interface for a WebPage's JavaScript prompts and page events, each receiving the page
 * and its URL.
 */
package unnamed;

import android.webkit.JsPromptResult;

public interface WebPageListener {
  boolean onJsPrompt(WebPage page, String url, String message, String defaultValue, JsPromptResult result);

  void onWebPageEvent(WebPage page, String url);
}
