/*
 * Handles WeChat entry callbacks entirely through the behaviour inherited from BaseWxActivity.
 */
package com.norrinix.trans.wxapi;

import unnamed.BaseWxActivity;

public class WXEntryActivity extends BaseWxActivity {
}
