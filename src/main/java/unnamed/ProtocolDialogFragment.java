/*
 * Android fragment for a login screen with an agreement checkbox, a themed title bar and a next
 * button. onCreateView inflates the layout and wraps the protocol view. It also applies the title
 * and optional theme color from AgreementConfig.INSTANCE, and passes the activity and a shared
 * ClickHandler to the login item of each "wx" config item. Clicking next shows a lazily created
 * loading dialog, then forwards the click to that login item. onResume and onDestroy dismiss the
 * dialog, as does checkAgreement when the box is unchecked.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.norrinix.user.common.view.TitleLayout;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ProtocolDialogFragment extends Fragment implements View.OnClickListener {
    /**
     * LazyInitializer, given this fragment, builds the LoadingDialog on the first getValue; later
     * reads return that same instance.
     */
    public final Lazy loadingDialogLazy = LazyKt.lazy(new LazyInitializer(this));
    public AgreementViewHolder protocolView;
    /**
     * Assigned in onCreateView from each config item of type "wx", so it holds the last such
     * item's login item, which may be null; it stays null when no item matches.
     */
    public WechatLoginItem wechatLogin;
    public View rootView;

    public final LoadingDialog getLoadingDialog() {
        return (LoadingDialog) loadingDialogLazy.getValue();
    }

    /**
     * Returns true when the agreement is NOT checked, after showing a short centered toast and
     * dismissing the loading dialog; returns false with no side effects when checked. protocolView
     * is set in onCreateView, so this must run after it.
     */
    public final boolean checkAgreement() {
        if (!protocolView.isChecked()) {
            Toast toast = Toast.makeText(AppContext.getContext(),
                    StyleResources.agree_protocol_tip, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            dismissLoadingDialog();
            return true;
        }

        return false;
    }

    public final void dismissLoadingDialog() {
        // getLoadingDialog forces the lazy initializer, so this creates the dialog even if it was
        // never shown.
        if (getLoadingDialog() != null) {
            getLoadingDialog().dismiss();
        }
    }

    public final void showLoadingDialog(Activity activity) {
        // getActivity() must be non-null here, since isFinishing is called on it directly.
        if (activity.isFinishing()) return;
        getLoadingDialog().show();
    }

    @Override public void onClick(View view) {
        // Only the next button is handled; the dialog is shown before the login item receives the
        // click, and onResume dismisses it later.
        if (view.getId() == Ids.next_button) {
            Activity activity = getActivity();
            showLoadingDialog(activity);
            if (wechatLogin != null) {
                wechatLogin.onClick(view);
            }
        }
    }

    /**
     * Installed as the title bar's back action; it finishes the host activity.
     */
    public static final void onBackClicked(ProtocolDialogFragment fragment, View view) {
        fragment.getActivity().finish();
    }

    /**
     * Exposes checkAgreement's result, where true means the agreement box is unchecked.
     */
    public static final boolean isAgreementChecked(ProtocolDialogFragment obj) {
        return obj.checkAgreement();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(Layouts.login_view, container, false);
        rootView = v;
        // protocolView must be assigned before any checkAgreement call.
        protocolView = new AgreementViewHolder(getActivity(), v.findViewById(Ids.protocol_view));
        final  TitleLayout titleLayout = (TitleLayout) v.findViewById(Ids.pwd_title_layout);

        titleLayout.showActionIcon(DrawableIds.back_icon, (view) -> {
                onBackClicked(this, view);
        });

        final AgreementConfig agreementConfig = AgreementConfig.INSTANCE;
        titleLayout.setTitleWithColor(Color.WHITE, agreementConfig.getTitle());

        // The theme color must be a string Color.parseColor accepts, or it throws
        // IllegalArgumentException; it tints the status bar when the activity has a window, and
        // the title bar.
        if (agreementConfig.getThemeColor() != null) {
            Window window = null;
            if (getActivity() != null) {
                window = getActivity().getWindow();
            }
            if (window != null) {
                window.setStatusBarColor(Color.parseColor(agreementConfig.getThemeColor()));
            }
            titleLayout.setBackgroundColor(Color.parseColor(agreementConfig.getThemeColor()));
        }

        final Button nextButton = (Button) v.findViewById(Ids.next_button);
        nextButton.setOnClickListener(this);

        // The same theme color becomes a rounded fill that replaces the next button's background.
        if (agreementConfig.getThemeColor() != null) {
            final GradientDrawable drawable = new GradientDrawable();
            // Radius 1000 fully rounds the ends of the rectangle at any usual button
            // height.
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setCornerRadius(1000);
            drawable.setColor(Color.parseColor(agreementConfig.getThemeColor()));
            nextButton.setBackgroundDrawable(drawable);
        }

        // One ClickHandler instance is set as the callback on every matching login item.
        final ClickHandler clickHandler = new ClickHandler(this);

        // With several "wx" items, each one's login item is configured, but the field keeps only
        // the last.
        for (final ConfigItem configItem : agreementConfig.getItems()) {
            if ("wx".equals(configItem.getType())) {
                wechatLogin = configItem.getLoginItem();
                if (wechatLogin != null) {
                    wechatLogin.setActivity(getActivity());
                    wechatLogin.setCallback(clickHandler);
                }
            }
        }

        return rootView;
    }

    @Override
    public void onResume() {
        // Clears a loading dialog that onClick showed before the fragment left the foreground.
        dismissLoadingDialog();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps the dialog from staying on screen after the fragment is destroyed.
        dismissLoadingDialog();
        super.onDestroy();
    }

}
