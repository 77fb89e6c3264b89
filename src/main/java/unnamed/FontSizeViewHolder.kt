/*
 * Holds an option panel row that picks a title font size, stored under key 29 as 0, 1 or 2.
 * applyFontSize checks the radio button matching the stored value and sets the title size; the
 * group's listener maps the checked button back to a value, saving it and notifying the listener
 * only when it differs.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import android.view.View

class FontSizeViewHolder(
    itemView: View,
    private val listener: FontSizeListener?
) : RecyclerView.ViewHolder(itemView) {

    val view: View = itemView

    private var binding: OptionPanelBinding = OptionPanelBinding.bind(itemView)

    init {
        // 绑定单选组
        bindChoiceGroup()

        // 绑定开关
        bindToggle()
    }

    /**
     * 按已保存的字号勾选对应选项，并把字号应用到标题
     */
    fun applyFontSize(titleSize: Float) {
        // 实际值（0/1/2）
        val titleOp = SpStore.getInt("29", 1)
        // Stored 1 checks optionTwo, 2 checks optionOne, and anything else checks optionThree; the
        // listener below uses the inverse mapping.
        val radioButton = when (titleOp) {
            1 -> binding.optionTwo
            2 -> binding.optionOne
            else -> binding.optionThree
        }

        radioButton.setChecked(true)
        binding.titleView.textSize = titleSize
    }

    /**
     * 绑定单选组：选中项变化时保存新值并通知监听器
     */
    private fun bindChoiceGroup() {
        val choiceGroup = binding.choiceGroup
        choiceGroup.setOnCheckedChangeListener { group, checkedId ->
            // 通过 checkedId 得到 i（0/1/2）
            val i = when (checkedId) {
                R.id.optionOne -> 2
                R.id.optionTwo -> 1
                else -> 0
            }

            val key = "29"
            try {
                val value = SpStore.getInt(key, 1)
                // Checking a button from applyFontSize fires this listener too, but the value
                // already matches, so nothing is written or notified; any exception is swallowed.
                if (value != i) {
                    val newValue = when (i) {
                        2-> 2
                        1 -> 1
                        else -> 0
                    }
                    SpStore.putInt(key, newValue)
                    listener?.onFontSizeChanged()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 绑定开关（回调不做处理）
     */
    private fun bindToggle() {
        binding.optionTwo.setOnCheckedChangeListener { _, _ -> }
    }
}
