/*
 * Pairs an SMS-code EditText with a clear icon, a divider and a send-code button, and checks a
 * linked phone field before a code is requested. The constructor inflates the layout and wires the
 * listeners. A send-code tap does nothing beyond logging until setPwdInputView has been called,
 * because onClick reads the phone number from that linked view. On a send tap the phone length is
 * checked and a toast is shown for short or empty input; otherwise requestSmsCode starts the
 * loader, but only while the button shows its idle label. Focus changes recolour the divider and
 * show or hide the clear icon according to the code's length.
 */
package com.norrinix.user.common.view;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import unnamed.ColorIds;
import unnamed.EventTracker;
import unnamed.LayoutIds;
import unnamed.SmsCodeWatcher;
import unnamed.Toaster;
import unnamed.ViewIds;
import unnamed.PhoneMessageLoaderKt;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneMessageView extends RelativeLayout implements View.OnClickListener, Runnable {
    /**
     * mInputEt, mClearImg and mMessageButton are set in initView, and each method that reads them
     * checks for null and throws if one is unset.
     */
    public EditText mInputEt;
    public TextView mMessageButton;
    public ImageView mClearImg;
    /**
     * Only the static getHandler and setHandler read or write this field; nothing in this class
     * posts to it.
     */
    public Handler handler;
    public View divider;
    /**
     * Stays null until setPwdInputView is called, and while it is null a send-code tap only
     * reports the click.
     */
    public PhoneInputView pwdInputView;

    public PhoneMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    public final void initView() {
        // The check after each lookup throws, naming the missing view, if its id is absent from
        // the layout. The divider lookup has no such check, so the divider may stay null, and the
        // focus handler tests it before use.
        View view = LayoutInflater.from(getContext()).inflate(LayoutIds.phone_message_view, this, true);
        View findViewById = view.findViewById(ViewIds.usercenter_sms_code);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.usercenter_sms_code)");
        this.mInputEt = (EditText) findViewById;
        View findViewById2 = view.findViewById(ViewIds.usercenter_sms_del);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.usercenter_sms_del)");
        this.mClearImg = (ImageView) findViewById2;
        this.divider = view.findViewById(ViewIds.usercenter_line);
        View findViewById3 = view.findViewById(ViewIds.usercenter_send_sms_code);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.usercenter_send_sms_code)");
        this.mMessageButton = (TextView) findViewById3;
        EditText editText = this.mInputEt;
        EditText focusEdit = null;
        // The throw call never returns, so the null assignment that follows it is not reached; the
        // same pattern repeats for every field read in this class.
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInputEt");
            editText = null;
        }
        editText.addTextChangedListener(new SmsCodeWatcher(this));
        ImageView imageView2 = this.mClearImg;
        if (imageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mClearImg");
            imageView2 = null;
        }
        imageView2.setOnClickListener(this);
        ImageView imageView3 = this.mClearImg;
        if (imageView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mClearImg");
            imageView3 = null;
        }
        // The clear icon starts hidden.
        imageView3.setVisibility(GONE);
        TextView textView = this.mMessageButton;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMessageButton");
            textView = null;
        }
        // The button goes through dispatchClick, which forwards to onClick, and there the button's
        // id selects the send-code branch.
        textView.setOnClickListener((v) -> dispatchClick(this, v));
        EditText editText2 = this.mInputEt;
        if (editText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInputEt");
            editText2 = null;
        }
        editText2.setOnClickListener(this);
        EditText editText3 = this.mInputEt;
        if (editText3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInputEt");
        } else {
            focusEdit = editText3;
        }
        // Focus changes go to the static onInputFocusChanged, with this view passed as the first
        // argument.
        focusEdit.setOnFocusChangeListener((v, hasFocus) -> onInputFocusChanged(this, v, hasFocus));
    }

    /**
     * Rejects a null watcher, then adds it next to the SmsCodeWatcher from initView rather than
     * replacing that watcher.
     */
    public final void addInputWatcher(TextWatcher watcher) {
        Intrinsics.checkNotNullParameter(watcher, "watcher");
        EditText editText = this.mInputEt;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInputEt");
            editText = null;
        }
        editText.addTextChangedListener(watcher);
    }

    public final void setPwdInputView(PhoneInputView pwdInputView) {
        Intrinsics.checkNotNullParameter(pwdInputView, "pwdInputView");
        this.pwdInputView = pwdInputView;
    }

    public final void setInputText(String text) {
        EditText editText = this.mInputEt;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInputEt");
            editText = null;
        }
        editText.setText(text);
    }

    public final void requestSmsCode(String phone) {
        TextView textView = this.mMessageButton;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMessageButton");
            textView = null;
        }
        // Only request while the button shows its idle label, not a countdown
        if (Intrinsics.areEqual(textView.getText(), "获取验证码")) {
            // Any other button text skips both the focus move and the loader call, and the loader
            // receives this view together with the phone.
            EditText editText = this.mInputEt;
            if (editText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mInputEt");
                editText = null;
            }
            editText.requestFocus();
            PhoneMessageLoaderKt.launchPhoneMessageLoader(phone, this);
        }
    }

    /**
     * Static bridge for the send button's lambda; it rejects a null view or a null click target
     * before delegating to onClick.
     */
    public static final void dispatchClick(PhoneMessageView messageView, View v) {
        Intrinsics.checkNotNullParameter(messageView, "messageView");
        Intrinsics.checkNotNullParameter(v, "v");
        messageView.onClick(v);
    }

    /**
     * On gaining focus, the clear icon is shown only when the code has more than 4 characters: 5
     * characters show it, while 4 or fewer hide it. The divider then takes the focused colour. On
     * losing focus, the divider returns to the normal colour and the icon is hidden whatever the
     * length.
     */
    public static final void onInputFocusChanged(PhoneMessageView messageView, View v, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(messageView, "messageView");
        ImageView imageView = null;
        if (hasFocus) {
            EditText editText = messageView.mInputEt;
            if (editText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mInputEt");
                editText = null;
            }
            Editable text = editText.getText();
            // A null Editable becomes null here, and the next check throws instead of treating the
            // text as empty.
            Integer valueOf = text == null ? null : Integer.valueOf(text.length());
            Intrinsics.checkNotNull(valueOf);
            if (valueOf.intValue() > 4) {
                ImageView imageView2 = messageView.mClearImg;
                if (imageView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mClearImg");
                } else {
                    imageView = imageView2;
                }
                imageView.setVisibility(VISIBLE);
            } else {
                ImageView imageView3 = messageView.mClearImg;
                if (imageView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mClearImg");
                } else {
                    imageView = imageView3;
                }
                imageView.setVisibility(GONE);
            }
            View view = messageView.divider;
            // The divider was looked up without a check, so when it is null only the icon is
            // updated.
            if (view != null) {
                view.setBackgroundColor(messageView.getResources().getColor(ColorIds.line_focused));
                return;
            }
            return;
        }
        View view2 = messageView.divider;
        if (view2 != null) {
            view2.setBackgroundColor(messageView.getResources().getColor(ColorIds.line_normal));
        }
        ImageView imageView4 = messageView.mClearImg;
        if (imageView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mClearImg");
        } else {
            imageView = imageView4;
        }
        imageView.setVisibility(GONE);
    }

    /**
     * Handles taps on the clear icon, the send button and the code field by view id; any other id
     * does nothing.
     */
    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        int id = v.getId();
        if (id == ViewIds.usercenter_sms_del) {
            clearInput();
        } else if (id == ViewIds.usercenter_send_sms_code) {
            EventTracker.report$default("logon", "click", "get_code", null, 8, null);
            PhoneInputView phoneInputView = this.pwdInputView;
            if (phoneInputView != null) {
                String phone = phoneInputView.getInputText();
                // Only the length decides the outcome here. An empty field shows the enter-number
                // toast, a 7-character entry shows the format toast, and 11 or more characters go
                // on to requestSmsCode.
                int length = phone.length();
                Intrinsics.checkNotNullExpressionValue(phone, "text");
                if (length < 11) {
                    if (phone.length() == 0) {
                        Toaster toaster = Toaster.INSTANCE;
                        Context context = phoneInputView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        toaster.show(context, "请输入手机号", Toast.LENGTH_SHORT);
                        return;
                    }
                    Toaster toaster2 = Toaster.INSTANCE;
                    Context context2 = phoneInputView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "context");
                    toaster2.show(context2, "手机号格式有误", Toast.LENGTH_SHORT);
                    return;
                }
                requestSmsCode(phone);
            }
        } else if (id == ViewIds.usercenter_sms_code) {
            EventTracker.report$default("logon", "click", "code", null, 8, null);
        }
    }

    @Override
    public void run() {
    }

    public final void clearInput() {
        // Setting empty text fires every attached watcher before the icon is hidden.
        setInputText("");
        ImageView imageView = this.mClearImg;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mClearImg");
            imageView = null;
        }
        imageView.setVisibility(GONE);
    }

    public final String getInputText() {
        EditText editText = this.mInputEt;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInputEt");
            editText = null;
        }
        Editable text = editText.getText();
        // Returns null when the EditText has no Editable, whereas PhoneInputView.getInputText
        // would throw in that case.
        if (text == null) {
            return null;
        }
        return text.toString();
    }

    /**
     * These static accessors expose the handler and the child views of a given instance to code
     * outside this class.
     */
    public static final Handler getHandler(PhoneMessageView view) {
        return view.handler;
    }

    public static final void setHandler(PhoneMessageView view, Handler handler) {
        view.handler = handler;
    }

    public static final TextView getMessageButton(PhoneMessageView view) {
        return view.mMessageButton;
    }

    public static final ImageView getClearImage(PhoneMessageView view) {
        return view.mClearImg;
    }
}
