/*
 * Binds an option panel layout: bind looks up the title, a rounded container, three radio buttons
 * and their radio group under the root and wraps them, with the root, in an immutable holder.
 * Lookups run in a fixed order, and the first absent view aborts binding with a
 * NullPointerException that names its resource ID, so later views are not looked up. The root must
 * be a LinearLayout. The holder's field order differs from the constructor's parameter order, so
 * code building it directly must follow the parameters.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.norrinix.round.RoundLinearLayout;

/**
 * Represents a binding for the option panel layout
 */
public final class OptionPanelBinding {

    public final RoundLinearLayout container;

    public final RadioButton optionOne;

    public final RadioButton optionTwo;

    public final RadioButton optionThree;

    public final RadioGroup choiceGroup;

    /**
     * The view passed to bind, cast to LinearLayout.
     */
    public final LinearLayout rootView;

    public final TextView titleView;

    public OptionPanelBinding(
        LinearLayout linearLayout,
        TextView textView,
        RoundLinearLayout roundLinearLayout,
        RadioButton radioOne,
        RadioButton radioTwo,
        RadioButton radioThree,
        RadioGroup choiceGroup
    ) {
        this.rootView = linearLayout;
        this.titleView = textView;
        this.container = roundLinearLayout;
        this.optionOne = radioOne;
        this.optionTwo = radioTwo;
        this.optionThree = radioThree;
        this.choiceGroup = choiceGroup;
    }

    /**
     * Each lookup goes through ViewBindings.findChildViewById on the given root, so every ID must
     * resolve beneath it. A view found with an unexpected type fails its cast with
     * ClassCastException rather than producing the missing-view error.
     */
    public static OptionPanelBinding bind(View view) {
        int n = ViewIds.titleView;
        final TextView textView = (TextView) ViewBindings.findChildViewById(view, n);
        if (textView == null) {
             Resources res = view.getResources();
             // getResourceName turns the numeric ID into its name for the message; it throws
             // Resources.NotFoundException if the ID has no resource.
             String resourceName = res.getResourceName(n);
             String missingId = "Missing required view with ID: ".concat(resourceName);
             throw new NullPointerException(missingId);
        }
        n = ViewIds.container;
        final RoundLinearLayout roundLinearLayout = (RoundLinearLayout) ViewBindings.findChildViewById(view, n);
        if (roundLinearLayout == null) {
             Resources res = view.getResources();
             String resourceName = res.getResourceName(n);
             String missingId = "Missing required view with ID: ".concat(resourceName);
             throw new NullPointerException(missingId);
        }
        n = ViewIds.optionOne;
        // Each radio button is looked up on its own from the root, not through choiceGroup, and
        // each one is required.
        final RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, n);
        if (radioButton == null) {
             Resources res = view.getResources();
             String resourceName = res.getResourceName(n);
             String missingId = "Missing required view with ID: ".concat(resourceName);
             throw new NullPointerException(missingId);
        }
        n = ViewIds.optionTwo;
        final RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(view, n);
        if (radioButton2 == null) {
             Resources res = view.getResources();
             String resourceName = res.getResourceName(n);
             String missingId = "Missing required view with ID: ".concat(resourceName);
             throw new NullPointerException(missingId);
        }
        n = ViewIds.optionThree;
        final RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(view, n);
        if (radioButton3 == null) {
             Resources res = view.getResources();
             String resourceName = res.getResourceName(n);
             String missingId = "Missing required view with ID: ".concat(resourceName);
             throw new NullPointerException(missingId);
        }
        n = ViewIds.choiceGroup;
        // The group is looked up last, so a layout missing both a button and the group reports the
        // button.
        final RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, n);
        if (radioGroup == null) {
             Resources res = view.getResources();
             String resourceName = res.getResourceName(n);
             String missingId = "Missing required view with ID: ".concat(resourceName);
             throw new NullPointerException(missingId);
        }
        // The root is cast only after all children are found, so a root of the wrong type throws
        // ClassCastException after every lookup has succeeded.
        return new OptionPanelBinding(
            (LinearLayout) view,
            textView,
            roundLinearLayout,
            radioButton,
            radioButton2,
            radioButton3,
            radioGroup
        );
    }
}
