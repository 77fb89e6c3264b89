/*
 * View binding for the trans_sound layout. The inflate methods inflate the layout and hand the
 * result to bind. bind casts the root to DrawerLayout, and the constructor looks up each child
 * view by id once and keeps it in a final field. Callers then read these fields instead of calling
 * findViewById again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.norrinix.audio.transformer.result.XsrdAudioSpeedSeekBar;
import com.norrinix.audio.transformer.translate.view.TransLanguageSelectView;

public final class SoundTransBinding {
    public final DrawerLayout root;
    /**
     * This field is typed as DrawerLayout as well, so the view under this id must be a
     * DrawerLayout, or the assignment throws ClassCastException during binding.
     */
    public final DrawerLayout slbVideo;
    public final RadioGroup rgTranslateMode;
    public final RadioButton rbSoundTranslate;
    public final RadioButton rbTextTranslate;
    public final RadioButton rbCameraTranslate;
    public final RadioButton rbImageTranslate;
    public final LinearLayout llSoundLayout;
    public final LinearLayout rbLayout;
    public final ImageView ivOneShot;
    public final ImageView ivTwoShot;
    public final ImageView ivUserInfo;
    public final TextView tvFromDone;
    public final TextView tvToDone;
    public final TextView tvDoneTip;
    public final TextView tvFromLanguage;
    public final TextView tvToLanguage;
    public final TextView tvTransBtn;
    public final EditText etInputContent;
    public final EditText etOutputContent;
    public final RecyclerView rvAudioTranslate;
    public final TransLanguageSelectView refreshLayout;
    public final TextView tvTranslateSetting;
    public final XsrdAudioSpeedSeekBar speedBar;

    /**
     * An id that is missing from the inflated tree leaves its field null. Nothing here checks for
     * that, so the failure shows up only later, when the field is used.
     */
    private SoundTransBinding(DrawerLayout root) {
        this.root = root;
        this.slbVideo = root.findViewById(R.id.slbVideo);
        this.rgTranslateMode = root.findViewById(R.id.rgTranslateMode);
        this.rbSoundTranslate = root.findViewById(R.id.rbSoundTranslate);
        this.rbTextTranslate = root.findViewById(R.id.rbTextTranslate);
        this.rbCameraTranslate = root.findViewById(R.id.rbCameraTranslate);
        this.rbImageTranslate = root.findViewById(R.id.rbImageTranslate);
        this.llSoundLayout = root.findViewById(R.id.llSoundLayout);
        this.rbLayout = root.findViewById(R.id.rbLayout);
        this.ivOneShot = root.findViewById(R.id.ivOneShot);
        this.ivTwoShot = root.findViewById(R.id.ivTwoShot);
        this.ivUserInfo = root.findViewById(R.id.ivUserInfo);
        this.tvFromDone = root.findViewById(R.id.tvFromDone);
        this.tvToDone = root.findViewById(R.id.tvToDone);
        this.tvDoneTip = root.findViewById(R.id.tvDoneTip);
        this.tvFromLanguage = root.findViewById(R.id.tvFromLanguage);
        this.tvToLanguage = root.findViewById(R.id.tvToLanguage);
        this.tvTransBtn = root.findViewById(R.id.tvTransBtn);
        this.etInputContent = root.findViewById(R.id.etInputContent);
        this.etOutputContent = root.findViewById(R.id.etOutputContent);
        this.rvAudioTranslate = root.findViewById(R.id.rvAudioTranslate);
        this.refreshLayout = root.findViewById(R.id.refreshLayout);
        this.tvTranslateSetting = root.findViewById(R.id.tvTranslateSetting);
        this.speedBar = root.findViewById(R.id.speedBar);
    }

    public DrawerLayout getRoot() {
        return root;
    }

    /**
     * Passes no parent and does not attach, so the root's layout parameters are not resolved
     * against any parent.
     */
    public static SoundTransBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attach set to true, the inflater returns the parent rather than the inflated view. In
     * that case the parent itself must be a DrawerLayout that contains all of these ids.
     */
    public static SoundTransBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.trans_sound, parent, attach);
        return bind(view);
    }

    /**
     * The view passed in must be the DrawerLayout root; any other view type throws
     * ClassCastException.
     */
    public static SoundTransBinding bind(View view) {
        return new SoundTransBinding((DrawerLayout) view);
    }
}
