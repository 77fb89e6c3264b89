/*
 * Declares a context-initialised service exposing a token, its listener setter, and an app key and
 * secret.
 */
package com.norrinix.audio.common.interfaces;

import unnamed.ContextInitializer;
import unnamed.ItemsCallback;

public interface INuiService extends ContextInitializer {

    String getToken();

    void setTokenListener(ItemsCallback listener);

    String getAppKey();

    String getAppSecret();
}
