/*
 * Declares a context-initialised service for opening the mine screen, refreshing login, and
 * reading or writing config values by key.
 */
package com.norrinix.audio.common.interfaces;

import android.app.Activity;

import unnamed.ContextInitializer;

public interface IMineService extends ContextInitializer {

    void startMineActivity(Activity activity);

    void refreshLogin(Activity activity);

    void setConfigValue(String key, Object value);

    Object getConfigValue(String key, Object defaultValue);
}
