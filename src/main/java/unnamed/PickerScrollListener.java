/*
 * Callback for scroll-state changes of a SectionPicker over TextHolder items.
 */
package unnamed;

import com.norrinix.usual.picker.SectionPicker;

public interface PickerScrollListener<T extends TextHolder> {
    void onScrollStateChanged(SectionPicker<T> picker, int scrollState);
}
