/*
 * Shows a focusable, full-width popup whose RecyclerView lists languages. Each setter replaces one
 * piece of state and rebuilds the list. Tapping a language row reports it to the listener and
 * closes the popup. The list is read from TranslateManager again on every refresh, so changes
 * there appear after the next setter call.
 */
package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Lists [TranslateManager.getLanguageList]; letter headers are not selectable. With the auto
 * filter on, the automatic-detection entry leads the list.
 */
class LanguagePopup(private val activity: Activity, private val inverted: Boolean) : PopupWindow(
    LayoutInflater.from(activity).inflate(R.layout.trans_language_popup, null),
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT,
    true
) {
    /**
     * Read by items(); setFilterAuto adds or drops the leading automatic entry through it.
     */
    private var filterAuto = false
    /**
     * The row equal to this value is drawn in the highlight colour, compared with equals.
     */
    private var selected: TransLanguageData? = null
    private var other: TransLanguageData? = null
    private var listener: ((TransLanguageData) -> Unit)? = null

    fun setFilterAuto(value: Boolean) {
        filterAuto = value
        refresh()
    }

    fun setSelectLanguage(language: TransLanguageData) {
        selected = language
        refresh()
    }

    fun setSelectAuto(language: TransLanguageData) {
        other = language
        refresh()
    }

    fun setListener(listener: (TransLanguageData) -> Unit) {
        this.listener = listener
    }

    private fun items(): List<TransLanguageData> {
        val list = TranslateManager.getLanguageList()
        return if (filterAuto) listOf(TranslateManager.AUTO_LANG) + list else list
    }

    /**
     * Declared after the state fields, so items() sees filterAuto still false here and the first
     * list never has the automatic entry.
     */
    private var data = items()

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val text = TextView(parent.context)
            text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Padding values are raw pixels, not dp.
            text.setPadding(32, 24, 32, 24)
            text.gravity = Gravity.CENTER_VERTICAL
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val language = data[position]
            val text = holder.itemView as TextView
            // The country follows in parentheses when present, so language English with country US
            // shows as English(US).
            text.text = if (language.country.isEmpty()) language.language else language.language + "(" + language.country + ")"
            text.setTextColor(if (language == selected) Color.parseColor("#6E47FE") else Color.parseColor("#222222"))
            text.setBackgroundColor(if (language.isAlphabeticIndex) Color.parseColor("#EEEEEE") else Color.WHITE)
            // Header rows keep a listener that ignores taps, so tapping a header neither reports
            // nor closes the popup.
            text.setOnClickListener {
                if (!language.isAlphabeticIndex) {
                    listener?.invoke(language)
                    dismiss()
                }
            }
        }
    }

    init {
        // The inflated layout's root must itself be a RecyclerView, or this cast throws
        // ClassCastException.
        val recycler = contentView as RecyclerView
        recycler.layoutManager = LinearLayoutManager(activity)
        recycler.adapter = adapter
    }

    /**
     * Reloads the whole list and redraws every row, because a state change can move the highlight
     * or the leading entry.
     */
    private fun refresh() {
        data = items()
        adapter.notifyDataSetChanged()
    }
}
