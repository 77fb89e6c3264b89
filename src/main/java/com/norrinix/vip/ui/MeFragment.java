/*
 * Builds the account page: a header with avatar and name, a VIP label, and a three-row list that
 * opens other screens. onCreateView inflates and binds the views and fetches the VIP service
 * through the router. onViewCreated then fills the VIP label, observes VIP state for the view's
 * lifetime and registers with AccountManager, and onDestroyView unregisters again. The header
 * click and account updates both branch on whether the account is bound.
 */
package com.norrinix.vip.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.norrinix.audio.common.interfaces.IVipService;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountListener;
import unnamed.AccountManager;
import unnamed.MeFragmentToggleHandler;
import unnamed.MeListAdapter;
import unnamed.MeListItem;
import unnamed.R;
import unnamed.RouteManager;
import unnamed.User;

/**
 * The "me" page: account header, VIP state and the list of settings pages.
 */
public class MeFragment extends Fragment implements AccountListener {
    /**
     * Set in onCreateView; onAccountChanged and updateVipViewOf write to them.
     */
    public ImageView avatarView;
    public TextView nameView;
    public TextView vipView;
    /**
     * Looked up by route path in onCreateView, so onViewCreated and the VIP click both need that
     * lookup to return an implementation.
     */
    public IVipService vipService;

    /**
     * Static so the VIP-state observer can refresh the label; a null isVip counts as not VIP and
     * shows the second label.
     */
    public static void updateVipViewOf(MeFragment fragment, Boolean isVip) {
        fragment.vipView.setText(Boolean.TRUE.equals(isVip) ? "VIP会员" : "开通会员");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_me, container, false);
        avatarView = root.findViewById(R.id.me_avatar);
        nameView = root.findViewById(R.id.me_name);
        vipView = root.findViewById(R.id.me_vip);
        // A bound account opens the detail page; any other state starts the login screen.
        root.findViewById(R.id.me_header).setOnClickListener(v -> {
            if (AccountManager.INSTANCE.isBound()) {
                startActivity(new Intent(getActivity(), UserDetailActivity.class));
            } else {
                AccountManager.INSTANCE.login();
            }
        });
        vipService = (IVipService) RouteManager.getInstance().build("/vip/VipServiceImpl").navigation();
        vipView.setOnClickListener(v -> vipService.showVipDialog(getActivity(), "mine"));
        // Row order matters: openItem maps positions 0, 1 and 2 to these three rows in this order.
        List<MeListItem> items = new ArrayList<>();
        items.add(new MeListItem(R.drawable.user_list_icon, "翻译设置", ""));
        items.add(new MeListItem(R.drawable.user_list_icon, getString(R.string.setting), ""));
        items.add(new MeListItem(R.drawable.user_list_icon, "关于我们", ""));
        MeListAdapter adapter = new MeListAdapter(requireContext(), items);
        adapter.setListener((position, view) -> openItem(position));
        ((ListView) root.findViewById(R.id.me_list)).setAdapter(adapter);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the label once from the current state, since later changes arrive only through the
        // LiveData.
        updateVipViewOf(this, vipService.isVipActive());
        // Tied to the view lifecycle owner, so the observer stops when the view is destroyed.
        vipService.getVipStateLiveData().observe(getViewLifecycleOwner(), new MeFragmentToggleHandler(this)::invoke);
        AccountManager.instance.addListener(this);
        // Fills the header right away instead of waiting for the next account change.
        onAccountChanged(AccountManager.INSTANCE.getCurrentUser());
    }

    @Override
    public void onDestroyView() {
        AccountManager.instance.removeListener(this);
        super.onDestroyView();
    }

    /**
     * Any position other than 0 or 1 opens the about page.
     */
    public void openItem(int position) {
        Intent intent;
        if (position == 0) {
            // Started by class name, so this module needs no compile-time reference to that
            // activity.
            intent = new Intent().setClassName(requireContext(), "com.norrinix.audio.transformer.translate.TranslateSettingActivity");
        } else if (position == 1) {
            intent = new Intent(getActivity(), SettingActivity.class);
        } else {
            intent = new Intent(getActivity(), AboutActivity.class);
        }
        startActivity(intent);
    }

    @Override
    public void onAccountChanged(User user) {
        // Guards calls that come before onCreateView has bound the views.
        if (nameView == null) {
            return;
        }
        // A user object alone is not enough: without a bound account the name shows the login
        // prompt and the default avatar is used.
        boolean bound = user != null && AccountManager.INSTANCE.isBound();
        nameView.setText(bound ? user.getDisplayName() : "点击登录");
        String avatar = user != null ? user.getAvatar() : null;
        if (bound && !TextUtils.isEmpty(avatar)) {
            // Glide loads the avatar and crops it to a circle; an empty avatar string takes the
            // default-drawable branch.
            Glide.with(this).load(avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(avatarView);
        } else {
            avatarView.setImageResource(R.drawable.user_avatar);
        }
    }
}
