/*
 * Routes the mine section's entry and refresh actions by login state and keeps its config values
 * in PrefsHelper. If the user is logged in, both actions go to AccountCancelNavigator; otherwise
 * the entry starts login and the refresh shows a short not-logged-in toast.
 */
package com.norrinix.vip.mine.mine.service;

import android.app.Activity;
import android.content.Context;

import com.norrinix.audio.common.interfaces.IMineService;

import unnamed.AccountCancelNavigator;
import unnamed.AccountManager;
import unnamed.PrefsHelper;
import unnamed.Toaster;

public final class MineServiceImpl implements IMineService {

    /**
     * Prepended to every key in get and set, so key "a" is stored as "s_p_k_mine_cfg_a". Changing
     * it leaves values that were saved earlier unreachable.
     */
    public final String keyPrefix = "s_p_k_mine_cfg_";

    @Override
    public void startMineActivity(Activity activity) {
        if (AccountManager.INSTANCE.isLoggedIn()) {
            AccountCancelNavigator.INSTANCE.showCancelDialog(activity);
        } else {
            AccountManager.INSTANCE.login();
        }
    }

    @Override
    public Object getConfigValue(String key, Object defaultValue) {
        // defaultValue is passed through to PrefsHelper along with the prefixed key.
        return PrefsHelper.get(this.keyPrefix + key, defaultValue);
    }

    @Override
    public void refreshLogin(Activity activity) {
        if (AccountManager.INSTANCE.isLoggedIn()) {
            AccountCancelNavigator.INSTANCE.openCancelPage(activity);
        } else {
            Toaster.showShort(activity, "您还没有登录");
        }
    }

    @Override
    public void setConfigValue(String key, Object value) {
        PrefsHelper.put(this.keyPrefix + key, value);
    }

    @Override
    public void initialize(Context context) {
    }
}
