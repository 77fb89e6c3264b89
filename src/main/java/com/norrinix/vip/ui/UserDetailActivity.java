/*
 * A profile screen that shows the signed-in user's avatar, id, nickname, gender and mobile number
 * and starts the actions that edit them. onCreate reads the current user from AccountManager and
 * closes at once if there is none. Otherwise it binds the views, registers for account changes and
 * fills the views through showUserInfo, which onAccountChanged calls again with each updated user.
 * Every click goes through one onClick, which logs an analytics event and then opens a nickname
 * dialog, a gender choice dialog or a single-image picker with cropping, or hands off to the mine
 * service.
 */
package com.norrinix.vip.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrinix.audio.common.interfaces.IMineService;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.style.PictureSelectorStyle;

import unnamed.User;
import unnamed.AccountListener;
import unnamed.AccountManager;
import unnamed.AppContext;
import unnamed.Analytics;
import unnamed.BaseActivity;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import unnamed.ChoiceDialog;
import unnamed.ImageCropEngine;
import unnamed.GlideEngine;
import unnamed.NicknameDialog;
import unnamed.PictureResultListener;
import unnamed.R;
import com.bumptech.glide.request.RequestOptions;
import unnamed.RouteManager;

public class UserDetailActivity extends BaseActivity implements View.OnClickListener, AccountListener {

    public IMineService mineService;

    public ImageView avatarView;

    public TextView userIdText;

    public TextView nameText;

    public View mobileLayout;

    public TextView mobileText;

    public TextView genderText;

    public UserDetailActivity() {
        // Resolved by route path in the constructor and cast to IMineService, so it exists before
        // any click arrives.
        mineService = (IMineService) RouteManager.getInstance().build("/mine/MineServiceImpl").navigation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_detail);

        findViewById(R.id.iv_back).setOnClickListener(this);

        TextView titleText = findViewById(R.id.tv_title);
        titleText.setText(getString(R.string.user_detail));

        // Without a signed-in user, the screen closes before any views are looked up or the
        // account listener is registered.
        User user = AccountManager.INSTANCE.getCurrentUser();
        if (user == null) {
            finish();
            return;
        }

        userIdText = findViewById(R.id.tv_user_id);

        findViewById(R.id.layout_user_nickname).setOnClickListener(this);

        nameText = findViewById(R.id.tv_nickname);

        mobileLayout = findViewById(R.id.layout_mobile);
        mobileText = findViewById(R.id.tv_mobile);

        genderText = findViewById(R.id.tv_sex);

        avatarView = findViewById(R.id.iv_head_icon);
        avatarView.setOnClickListener(this);

        findViewById(R.id.btn_logoff).setOnClickListener(this);
        findViewById(R.id.btn_logout).setOnClickListener(this);

        findViewById(R.id.layout_sex).setOnClickListener(this);

        // Registered only after the user check passes, and removed in onDestroy.
        AccountManager.instance.addListener(this);

        showUserInfo(user);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AccountManager.instance.removeListener(this);
    }

    @Override
    public void onAccountChanged(User user) {
        // A null user means signed out, so the screen closes. Any other change redraws the
        // profile.
        if (user == null) {
            finish();
            return;
        }

        showUserInfo(user);
    }

    public final void showUserInfo(User user) {
        // A null user leaves the views as they are.
        if (user == null) {
            return;
        }

        // user icon
        String avatar = user.getAvatar();
        // An empty avatar URL skips loading, so the image already shown stays; every other field
        // is overwritten on each call.
        if (!TextUtils.isEmpty(avatar)) {
            // Loaded with the application context rather than the activity, and cropped to a
            // circle before display.
            Glide.with(AppContext.getContext())
                    .load(avatar)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(avatarView);
        }

        // gender
        genderText.setText(user.getSexLabel());

        // user id
        String uid = "" + user.getUserId();
        userIdText.setText(uid);

        // mobile
        mobileText.setText(user.getMobile());
        // The mobile text is set even when empty, but the row is hidden then: an empty or null
        // mobile gives GONE, and any other value gives VISIBLE.
        mobileLayout.setVisibility(TextUtils.isEmpty(user.getMobile()) ? View.GONE : View.VISIBLE);

        // user name
        nameText.setText(user.getDisplayName());
    }

    public final void openImagePicker(Context context) {

        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();

        // Allows one still image (GIFs are excluded), crops it through ImageCropEngine and reports
        // the choice to a PictureResultListener built with this activity, which decides what
        // happens to the image.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(selectorStyle)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(new ImageCropEngine(AppContext.getContext()))
                .isPageSyncAlbumCount(true)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMaxSelectNum(1)
                .isGif(false)
                .forResult(new PictureResultListener(this)
                );
    }


    @Override
    public void onClick(View v) {

        // There is no return after finish, so the remaining checks still run, but none of them
        // match the back button id.
        if (v.getId() == R.id.iv_back) {
            // 返回键
            finish();
        }

        if (v.getId() == R.id.btn_logoff) {
            // 注销登录
            Analytics.logEvent("click", "logoff");
            // Neither account button changes the account here; each passes this activity to the
            // mine service, refreshLogin for the log-off button and startMineActivity for the
            // logout button.
            mineService.refreshLogin(this);
            return;
        }

        if (v.getId() == R.id.btn_logout) {
            Analytics.logEvent("click", "logout");
            mineService.startMineActivity(this);
            return;
        }

        if (v.getId() == R.id.layout_user_nickname) {
            // 修改昵称
            Analytics.logEvent("click", "layout_user_nickname");
            // The dialog starts with the name currently on screen, not a fresh value from the
            // account.
            NicknameDialog nicknameDialog = new NicknameDialog(this, nameText.getText().toString());
            nicknameDialog.show();
            return;
        }

        if (v.getId() == R.id.layout_sex) {
            // 修改性别
            Analytics.logEvent("click", "layout_sex");
            // The choice is made inside ChoiceDialog; this class redraws the gender only through
            // showUserInfo, which runs in onCreate and onAccountChanged.
            ChoiceDialog genderDialog = new ChoiceDialog(this);
            genderDialog.show();
            return;
        }

        if (v.getId() == R.id.iv_head_icon) {
            // 更换头像
            Analytics.logEvent("click", "iv_head_icon");
            openImagePicker(this);
            return;
        }
    }
}
