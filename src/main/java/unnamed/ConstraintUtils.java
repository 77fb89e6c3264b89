/*
 * Pins a widget's edges directly in the equation system when the widget matches its parent on an
 * axis and the parent's size on that axis does not wrap its content. Each axis is checked on its
 * own. An axis that qualifies gets resolution 2 and fixed bounds. An axis that does not qualify
 * stays at -1.
 */
package unnamed;

import android.view.View;

public class ConstraintUtils {
    public static boolean[] flags = new boolean[3];

    /**
     * True only when every bit of flag is set in value, e.g. hasFlag(6, 2) is true but hasFlag(6, 3) is
     * false.
     */
    public static final boolean hasFlag(int value, int flag) {
        return (value & flag) == flag;
    }

    public static void applyMatchParentSize(WidgetContainer container, EquationSystem system, Widget widget) {
        // Both axes start at -1, and only an axis pinned below overwrites this with 2.
        widget.horizontalResolution = -1;
        widget.verticalResolution = -1;
        if (container.dimensionBehaviours[0] != SizeBehaviour.WRAP_CONTENT && widget.dimensionBehaviours[0] == SizeBehaviour.MATCH_PARENT) {
            // Example: container width 400, left margin 10 and right margin 20 give left 10 and
            // right 380.
            int left = widget.leftAnchor.margin;
            int right = container.getWidth() - widget.rightAnchor.margin;
            Anchor anchor = widget.leftAnchor;
            // Each anchor needs a fresh solver variable before an equality can refer to it.
            anchor.solverVariable = system.createObjectVariable(anchor);
            anchor = widget.rightAnchor;
            anchor.solverVariable = system.createObjectVariable(anchor);
            system.addEquality(widget.leftAnchor.solverVariable, left);
            system.addEquality(widget.rightAnchor.solverVariable, right);
            widget.horizontalResolution = 2;
            widget.setHorizontalBounds(left, right);
        }
        if (container.dimensionBehaviours[1] != SizeBehaviour.WRAP_CONTENT && widget.dimensionBehaviours[1] == SizeBehaviour.MATCH_PARENT) {
            int top = widget.topAnchor.margin;
            int bottom = container.getHeight() - widget.bottomAnchor.margin;
            Anchor anchor = widget.topAnchor;
            anchor.solverVariable = system.createObjectVariable(anchor);
            anchor = widget.bottomAnchor;
            anchor.solverVariable = system.createObjectVariable(anchor);
            system.addEquality(widget.topAnchor.solverVariable, top);
            system.addEquality(widget.bottomAnchor.solverVariable, bottom);
            // A baseline is pinned when the widget has one or is gone
            if (widget.baselineDistance > 0 || widget.getVisibility() == View.GONE) {
                anchor = widget.baselineAnchor;
                anchor.solverVariable = system.createObjectVariable(anchor);
                // The baseline sits baselineDistance below the top edge, so top 8 and distance 12
                // pin it at 20.
                system.addEquality(widget.baselineAnchor.solverVariable, widget.baselineDistance + top);
            }
            widget.verticalResolution = 2;
            widget.setVerticalBounds(top, bottom);
        }
    }
}
