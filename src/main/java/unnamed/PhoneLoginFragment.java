/*
 * A login screen that takes a phone number and an SMS code. onCreateView inflates the layout,
 * wires the back and login buttons, adds each configured login item to the bottom row, and shows
 * one-key login only under one package name. It also posts a tip popup anchored to the protocol
 * checkbox. A click on login logs an event, then runs the checks in submitLogin before it shows a
 * lazily built loading dialog and starts the message login. The outcome returns through the
 * LoginHelper callbacks onSuccess and onFailure, which take the dialog down. onDestroy removes the
 * added items and closes any pending tip.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.norrinix.user.common.view.PhoneInputView;
import com.norrinix.user.common.view.PhoneMessageView;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PhoneLoginFragment extends Fragment implements View.OnClickListener, LoginHelper {

    /**
     * Built on the first getValue call from getLoginDialog, so creating the fragment does not
     * create the dialog.
     */
    public final Lazy dialog = LazyKt.lazy(new DialogInitializer(this));
    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, and it
     * is used only to schedule the tip dismissal.
     */
    public final Handler handler = new Handler();
    // The pending dismissal of the tip popup, run at once when the fragment is destroyed.
    public DismissPopupRunnable dismissPopup;
    public View rootView;
    public PhoneInputView phoneInputView;
    public PhoneMessageView phoneMessageView;
    public View bottomView;
    public LinearLayout bottomLayout;
    public AgreementViewHolder protocolView;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        rootView = inflater.inflate(Layouts.phone_login, container, false);

        bottomView = rootView.findViewById(ViewIds.bottom_view);
        protocolView = new AgreementViewHolder(getActivity(), bottomView);

        final Button loginButton;
        final View backButton;
        backButton = rootView.findViewById(ViewIds.back_button);

        backButton.setOnClickListener(view -> PhoneLoginFragment.onBackClick(this, view));
        phoneInputView = rootView.findViewById(ViewIds.fragment_sms_phone_input);
        phoneMessageView = rootView.findViewById(ViewIds.fragment_sms_message_input);

        phoneMessageView.setPwdInputView(phoneInputView);
        loginButton = rootView.findViewById(ViewIds.login_button);
        loginButton.setOnClickListener(this);
        bottomLayout = rootView.findViewById(ViewIds.bottom_ll);
        // One callback instance is shared by every login item added below.
        WechatCallback wechatCallback = new WechatCallback(this);
        // Items without a login item are skipped, and the rest are appended to bottomLayout in
        // configuration order.
        for (ConfigItem item : AgreementConfig.INSTANCE.getItems()) {
            WechatLoginItem loginItem = item.getLoginItem();
            if (loginItem != null) {
                loginItem.init(getActivity());
                loginItem.setCallback(wechatCallback);
                bottomLayout.addView(loginItem);
            }
        }

        phoneMessageView.addInputWatcher(new ButtonStateWatcher(loginButton));
        // one-key login is only offered inside the audiotext app
        boolean supportOneKeyLogin = rootView.getContext().getPackageName().equals("com.norrinix.audiotext");
        rootView.findViewById(ViewIds.login_onekey).setVisibility(supportOneKeyLogin ? View.VISIBLE : View.GONE);
        View protocolCheckBox = rootView.findViewById(ViewIds.protocol_checkbox);
        // Posting to the anchor delays the popup until the view is attached and laid out, which
        // showAsDropDown needs.
        showPopupWhenLaidOut(protocolCheckBox);
        return rootView;
    }

    /**
     * A static route to warnIfProtocolUnchecked. A true result means the user was warned and the
     * action should stop.
     */
    public static final boolean accessWarnIfProtocolUnchecked(PhoneLoginFragment fragment) {
        return fragment.warnIfProtocolUnchecked();
    }

    /**
     * Finishing the host activity closes the whole screen rather than popping only this fragment.
     */
    public static final void onBackClick(PhoneLoginFragment  fragment, View view) {
        final Activity activity;
        activity = fragment.getActivity();
        activity.finish();
    }

    public final void showPopupWhenLaidOut(final View anchor) {
        anchor.post(() -> showProtocolPopup(anchor, this));
    }

    /**
     * Any exception is swallowed, so on failure no popup shows and dismissPopup keeps whatever
     * value it had before.
     */
    public static final void showProtocolPopup(View anchor, PhoneLoginFragment fragment) {
        try {
            Context context = AppContext.getAppContext();
            View popupView = LayoutInflater.from(context).inflate(Layouts.toast_tips, null);
            PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setOnDismissListener(PhoneLoginFragment::onPopupDismissed);
            // The negative y offset lifts the popup 70dp from its normal place just below the
            // anchor.
            popupWindow.showAsDropDown(anchor, 0, -DensityUtil.dp2px(context, 70f));
            // the tip closes itself after six seconds
            fragment.dismissPopup = new DismissPopupRunnable(popupWindow);
            // The runnable is kept in a field so onDestroy can cancel the delayed run and close
            // the popup at once.
            fragment.handler.postDelayed(fragment.dismissPopup, 6000);
        } catch (Exception e) {
            // the tip is optional, a failure to show it is ignored
        }
    }

    public static final void onPopupDismissed() {
    }

    public final void shakeView(View v) {
        // CycleInterpolator(4) turns the 0 to 8 pixel range into four sine swings over 300 ms,
        // about 75 ms each, moving between -8 and +8 pixels and ending at rest.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(v, View.TRANSLATION_X.getName(), 0f, 8f);
        animator.setDuration(300);
        animator.setInterpolator(new CycleInterpolator(4f));
        animator.start();
    }

    public final LoadingDialog getLoginDialog() {
        return (LoadingDialog) dialog.getValue();
    }

    public final void showDialog(Activity activity) {
        // This skips showing a dialog on an activity that is already finishing.
        if (!activity.isFinishing()) {
            getLoginDialog().show();
        }
    }

    public final void dismissDialog() {
        getLoginDialog().dismiss();
    }

    public final void submitLogin() {
        final String phone;
        final String code;
        boolean hasError;
        // The checks run in a fixed order: protocol, then phone, then code. The first failure
        // shows its message and stops.
        if (warnIfProtocolUnchecked()) {
            return;
        }
        phone = phoneInputView.getInputText();
        final Context context;
        // Only the length is checked, and it must be exactly 11. An empty input gets the
        // enter-number message, while for example 7 characters get the format message.
        if (phone.length() != 11) {
            hasError = phone.length() == 0;
            context = AppContext.getPluginAppContext();
            String message = hasError ? "请输入手机号" : "手机号格式错误";
            Toaster.INSTANCE.show(context, message, Toast.LENGTH_LONG);
            return;
        }
        code = phoneMessageView.getInputText();
        // A null code stops the login silently, unlike an empty code, which shows a toast.
        if (code == null) {
            return;
        }
        if (code.length() == 0) {
            context = AppContext.getPluginAppContext();
            Toaster.INSTANCE.show(context, "请输入验证码", Toast.LENGTH_LONG);
            return;
        }
        Activity activity = getActivity();
        // The dialog goes up before the coroutine starts. It is taken down again in
        // onFailure or onSuccess.
        showDialog(activity);
        // This fragment is passed as the LoginHelper that receives the result.
        LoginByMessageOuterSuspendKt.launchLoginByMessage(phone, code, this);
    }

    /**
     * Returns true when the agreement is unchecked, after hiding the keyboard, showing a centered
     * short toast and shaking the bottom view. It returns false, with no side effects, when the
     * agreement is checked.
     */
    public final boolean warnIfProtocolUnchecked() {
        Context appCtx;
        InputMethodManager imm;
        if (!protocolView.isChecked()) {
            try {
                appCtx = AppContext.getPluginAppContext();
                Object service = appCtx.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The instanceof test also covers a null service, so imm is null unless a real
                // InputMethodManager came back.
                imm = service instanceof InputMethodManager ? (InputMethodManager) service : null;
                if (imm != null) {
                    imm.hideSoftInputFromWindow(phoneMessageView.getWindowToken(), 0);
                }
            } catch (Throwable e) {
                // hiding the keyboard is best effort
            }
            appCtx = AppContext.getPluginAppContext();
            Toast t = Toast.makeText(appCtx, UserStrings.agree_protocol_tip, Toast.LENGTH_SHORT);
            t.setGravity(Gravity.CENTER, 0, 0);
            t.show();
            shakeView(bottomView);
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.login_button) {
            Analytics.logEventWithOptions("logon", "click", "logon", null, 8, null);
            submitLogin();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This detaches the login items added in onCreateView from this layout.
        bottomLayout.removeAllViews();
        if (dismissPopup != null) {
            // The delayed run is removed before the direct call, so the dismissal runs once, now,
            // instead of after the fragment is gone.
            handler.removeCallbacks(dismissPopup);
            dismissPopup.run();
        }
    }

    @Override
    public void onFailure() {
        Analytics.logEvent("logon", "return", "logon_phone_fail", null);
        dismissDialog();
    }

    @Override
    public void onSuccess() {
        Analytics.logEvent("logon", "return", "logon_phone_success", null);
        dismissDialog();
        // The dialog is dismissed before the activity finishes, so it is not left on a closing
        // window.
        getActivity().finish();
    }
}
