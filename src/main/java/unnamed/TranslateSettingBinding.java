/*
 * Binds the trans_setting layout to typed view fields. inflate builds the view tree and passes it
 * to bind, which casts the root to LinearLayout. The private constructor then looks up each child
 * once by id, so the fields stay fixed for the binding's life.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public final class TranslateSettingBinding {
    public final LinearLayout root;
    public final TextView speakerItem;
    public final LinearLayout firstOptionItem;
    public final LinearLayout secondOptionItem;
    public final CheckBox firstOptionCheckBox;
    public final CheckBox secondOptionCheckBox;
    public final CheckBox thirdOptionCheckBox;
    public final CheckBox fourthOptionCheckBox;
    public final CheckBox fifthOptionCheckBox;
    public final RadioGroup inputModeGroup;
    public final RadioButton inputModeZeroRadio;
    public final RadioButton inputModeOneRadio;
    public final RadioButton inputModeTwoRadio;

    private TranslateSettingBinding(LinearLayout root) {
        this.root = root;
        // findViewById returns null for an id that is absent from the layout, so a field can end
        // up null without any error here.
        this.speakerItem = root.findViewById(R.id.speakerItem);
        this.firstOptionItem = root.findViewById(R.id.firstOptionItem);
        this.secondOptionItem = root.findViewById(R.id.secondOptionItem);
        this.firstOptionCheckBox = root.findViewById(R.id.firstOptionCheckBox);
        this.secondOptionCheckBox = root.findViewById(R.id.secondOptionCheckBox);
        this.thirdOptionCheckBox = root.findViewById(R.id.thirdOptionCheckBox);
        this.fourthOptionCheckBox = root.findViewById(R.id.fourthOptionCheckBox);
        this.fifthOptionCheckBox = root.findViewById(R.id.fifthOptionCheckBox);
        this.inputModeGroup = root.findViewById(R.id.inputModeGroup);
        this.inputModeZeroRadio = root.findViewById(R.id.inputModeZeroRadio);
        // These two radio fields use the ids rbInputModeOne and rbInputModeTwo, whose names differ
        // from the field names; a rename in the layout must follow these ids.
        this.inputModeOneRadio = root.findViewById(R.id.rbInputModeOne);
        this.inputModeTwoRadio = root.findViewById(R.id.rbInputModeTwo);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static TranslateSettingBinding inflate(LayoutInflater inflater) {
        // With no parent and attach false, the root is inflated standalone, without layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    public static TranslateSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.trans_setting, parent, attach);
        return bind(view);
    }

    public static TranslateSettingBinding bind(View view) {
        // A root that is not a LinearLayout throws ClassCastException here.
        return new TranslateSettingBinding((LinearLayout) view);
    }
}
