/*
 * Binds translation settings to SpStore keys: five checkboxes stored as booleans under keys 31 to
 * 35, and a three-way input mode stored as 0, 1 or 2 under key 29. Each control is set from its
 * stored value before its listener is attached, so loading never writes back; after that, every
 * change is saved immediately.
 */
package com.norrinix.audio.transformer.translate

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.norrinix.audio.tts.SpeakerActivity
import unnamed.BaseActivity
import unnamed.SpStore
import unnamed.TranslateSettingBinding
import unnamed.ViewIds

class TranslateSettingActivity : BaseActivity(), View.OnClickListener {

    companion object {}

    lateinit var binding: TranslateSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TranslateSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        findViewById<View>(ViewIds.btnBack).setOnClickListener(this)
        findViewById<TextView>(ViewIds.tvTitle).text = "翻译设置"


        // 发音人
        binding.speakerItem.setOnClickListener {
            startActivity(Intent(this, SpeakerActivity::class.java))
        }

        // Tapping the row flips the checkbox, which fires its change listener below and saves the
        // new value.
        binding.firstOptionItem.setOnClickListener {
            binding.firstOptionCheckBox.isChecked = !binding.firstOptionCheckBox.isChecked
        }
        binding.firstOptionCheckBox.isChecked = SpStore.get("31", false) as Boolean
        binding.firstOptionCheckBox.setOnCheckedChangeListener { _, isChecked ->
            SpStore.put("31", isChecked)
        }

        binding.secondOptionItem.setOnClickListener {
            binding.secondOptionCheckBox.isChecked = !binding.secondOptionCheckBox.isChecked
        }

        binding.secondOptionCheckBox.isChecked = SpStore.get("32", false) as Boolean

        binding.secondOptionCheckBox.setOnCheckedChangeListener { _, isChecked ->
            SpStore.put("32", isChecked)
        }

        // The third to fifth options have no row handler; only the checkbox itself toggles them.
        binding.thirdOptionCheckBox.isChecked = SpStore.get("33", false) as Boolean

        binding.thirdOptionCheckBox.setOnCheckedChangeListener { _, isChecked ->
            SpStore.put("33", isChecked)
        }

        binding.fourthOptionCheckBox.isChecked = SpStore.get("34", false) as Boolean

        binding.fourthOptionCheckBox.setOnCheckedChangeListener { _, isChecked ->
            SpStore.put("34", isChecked)

        }

        binding.fifthOptionCheckBox.isChecked = SpStore.get("35", false) as Boolean

        binding.fifthOptionCheckBox.setOnCheckedChangeListener { _, isChecked ->
            SpStore.put("35", isChecked)
        }

        // 初始化所有参数的状态
        val savedInputMode = SpStore.get("29", 1) as Int
        // An unset key reads as 1; a stored 1 or 2 checks the matching radio, and any other value,
        // including 0, checks inputModeZeroRadio.
        when (savedInputMode) {
            1 -> binding.inputModeOneRadio.isChecked = true
            2 -> binding.inputModeTwoRadio.isChecked = true
            else -> binding.inputModeZeroRadio.isChecked = true
        }

        // 设置音频输入模式监听
        binding.inputModeGroup.setOnCheckedChangeListener { _, checkedId ->
            val inputAudioMode = when (checkedId) {
                // Any other checked id maps to 0.
                ViewIds.rbInputModeTwo -> 2
                ViewIds.rbInputModeOne -> 1
                else -> 0
            }
            // Writes only when the mode differs; an exception, such as a failed Int cast of the
            // stored value, is ignored and the stored mode stays as it was.
            try {
                val savedMode = SpStore.get("29", 1) as Int
                if (savedMode != inputAudioMode) {
                    SpStore.put("29", inputAudioMode)
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onClick(v: View) {
    }
}
