/*
 * Phone-binding screen that reuses the phone_login layout. It renames the title and the main
 * button, hides the one-key and bottom views, links the code field to the phone field, and
 * attaches a watcher to the button. A click checks the phone length, then the code, then calls
 * UserRepository.bindPhoneNumber with this fragment as the LoginHelper. On success it shows a
 * toast and finishes the activity; when the user is not logged in it shows a toast.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.norrinix.user.common.view.PhoneInputView;
import com.norrinix.user.common.view.PhoneMessageView;

public final class BindFragment extends Fragment implements View.OnClickListener, LoginHelper {
    public PhoneInputView phoneInputView;
    public PhoneMessageView phoneMessageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(Layouts.phone_login, container, false);
        // Closes the host activity rather than popping the fragment.
        rootView.findViewById(ViewIds.back_button).setOnClickListener(v -> getActivity().finish());
        ((TextView) rootView.findViewById(R.id.login_title)).setText("绑定手机号");
        phoneInputView = rootView.findViewById(ViewIds.fragment_sms_phone_input);
        phoneMessageView = rootView.findViewById(ViewIds.fragment_sms_message_input);
        phoneMessageView.setPwdInputView(phoneInputView);
        Button bindButton = rootView.findViewById(ViewIds.login_button);
        bindButton.setText("绑定");
        bindButton.setOnClickListener(this);
        phoneMessageView.addInputWatcher(new ButtonStateWatcher(bindButton));
        rootView.findViewById(ViewIds.login_onekey).setVisibility(View.GONE);
        rootView.findViewById(ViewIds.bottom_view).setVisibility(View.GONE);
        return rootView;
    }

    @Override
    public void onClick(View view) {
        String phone = phoneInputView.getInputText();
        // Only the length is checked, so any 11 characters pass. An empty input shows the
        // enter-phone prompt; any other length, such as 10 digits, shows the format error.
        if (phone.length() != 11) {
            Toaster.INSTANCE.show(getActivity(), phone.length() == 0 ? "请输入手机号" : "手机号格式错误", Toast.LENGTH_LONG);
            return;
        }
        String code = phoneMessageView.getInputText();
        // A null or empty code stops the request before any network call.
        if (code == null || code.length() == 0) {
            Toaster.INSTANCE.show(getActivity(), "请输入验证码", Toast.LENGTH_LONG);
            return;
        }
        // The outcome comes back through onSuccess, onFailure or onNotLoggedIn.
        UserRepository.instance.bindPhoneNumber(phone, code, this);
    }

    @Override
    public void onSuccess() {
        Toaster.INSTANCE.show(getActivity(), "绑定成功", Toast.LENGTH_SHORT);
        getActivity().finish();
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onNotLoggedIn() {
        Toaster.INSTANCE.show(getActivity(), "请先登录", Toast.LENGTH_SHORT);
    }
}
