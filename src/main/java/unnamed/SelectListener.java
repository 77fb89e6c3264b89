/*
 * Receives the picker plus the old and new item through onItemSelected.
 */
package unnamed;

import com.norrinix.usual.picker.SectionPicker;

public interface SelectListener<T extends TextHolder> {
    void onItemSelected(SectionPicker<T> picker, T oldItem, T newItem);
}
