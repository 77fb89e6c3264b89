/*
 * Wraps a phone-number EditText, a clear icon and a divider line in one RelativeLayout inflated
 * from a layout resource. The constructor inflates and wires the children, so the fields are set
 * before any other method runs. A tap on the clear icon empties the field and hides the icon, and
 * a tap on the field reports a click event. Text and focus changes go to separate listener objects
 * that are each given this view.
 */
package com.norrinix.user.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import unnamed.EventTracker;
import unnamed.LayoutIds;
import unnamed.PhoneInputFocusListener;
import unnamed.PhoneInputWatcher;
import unnamed.ViewIds;

public class PhoneInputView extends RelativeLayout implements View.OnClickListener {

    public EditText inputEdit;

    public ImageView clearImage;

    public View divider;

    public PhoneInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        // Inflating with attachToRoot true makes this view the parent, so the lookups below search
        // its own children. If an id is missing from the layout, its field stays null and the
        // listener calls that follow throw a NullPointerException.
        View view = LayoutInflater.from(getContext()).inflate(LayoutIds.phone_input_view, this, true);
        inputEdit = view.findViewById(ViewIds.usercenter_phone_input);
        clearImage = view.findViewById(ViewIds.usercenter_phone_del);
        divider = view.findViewById(ViewIds.usercenter_line);
        inputEdit.addTextChangedListener(new PhoneInputWatcher(this));
        clearImage.setOnClickListener(this);
        clearImage.setVisibility(GONE);
        inputEdit.setOnClickListener(this);
        inputEdit.setOnFocusChangeListener(new PhoneInputFocusListener(this));
    }

    public void clearInput() {
        // Setting empty text also fires the PhoneInputWatcher added in initView, before the icon
        // is hidden.
        setInputText("");
        clearImage.setVisibility(GONE);
    }

    public String getInputText() {
        return inputEdit.getText().toString();
    }

    public void setInputText(String text) {
        inputEdit.setText(text);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.usercenter_phone_del) {
            clearInput();
            return;
        }
        if (v.getId() == ViewIds.usercenter_phone_input) {
            EventTracker.report("logon", "click", "phone_num", "");
        }
    }

    /**
     * These static accessors give the child views of a given instance to code outside the class.
     */
    public static ImageView getClearImage(PhoneInputView phoneInputView) {
        return phoneInputView.clearImage;
    }

    public static EditText getInputEdit(PhoneInputView phoneInputView) {
        return phoneInputView.inputEdit;
    }

    public static View getDivider(PhoneInputView receiver) {
        return receiver.divider;
    }
}
