/*
 * Holds the current live and file speech recognition configs in memory and in SpStore as JSON. It
 * keeps their appkeys in step with the speech group lists the service supplies. On first access
 * the object loads both configs from storage and syncs them against NuiServiceImpl's config list.
 * It then registers a token listener so that each later list runs the same sync.
 */
package unnamed

import android.text.TextUtils
import com.norrinix.audio.common.interfaces.INuiService
import com.norrinix.autils.NuiServiceImpl

object SpeechConfigManager {
    /**
     * Both lateinit configs are filled by loadSpeechConfigs, and reading either one before that
     * throws.
     */
    lateinit var curSpeechConfig:AsrConfig
    lateinit var curFileSpeechConfig:AsrConfig

    val service: INuiService by lazy {
        NuiServiceImpl()
    }
    private fun onSpeechListLoaded(data: MutableList<SpeechGroup>?) {
        if (data != null) syncLanguageAppkeys(data)
    }
    fun saveSpeechConfig(config: AsrConfig) {
        curSpeechConfig = config
        val configJson = JsonUtil.getInstance().toJson(curSpeechConfig)
        SpStore.put("nui_cur_speech_cfg", configJson)
    }
    /**
     * Loading has to come first, because syncLanguageAppkeys reads both lateinit configs.
     */
    init {
        loadSpeechConfigs()
        val configs = NuiServiceImpl.getAsrConfigs()
        syncLanguageAppkeys(configs)
        service.setTokenListener {
            onSpeechListLoaded(it)
        }
    }
    fun loadSpeechConfigs() {
        // An empty stored string means nothing was saved, so a fresh AsrConfig is used; the
        // default file config also gets a preset lang_type.
        val curCfgData = SpStore.get("nui_cur_speech_cfg", "") as String
        curSpeechConfig = if (!TextUtils.isEmpty(curCfgData)) {
            JsonUtil.getInstance().fromJson(curCfgData, AsrConfig::class.java)
        } else {
            AsrConfig()
        }
        val curFileCfgData = SpStore.get("nui_cur_file_speech_cfg", "") as String
        curFileSpeechConfig =if (!TextUtils.isEmpty(curFileCfgData)) {
            JsonUtil.getInstance().fromJson(curFileCfgData, AsrConfig::class.java)
        } else {
            AsrConfig().apply {
            lang_type = "常用"
            }
        }
    }

    /**
     * A config's appkey is replaced only when its scene, lang_type and lang all match a list item
     * and its non-null appkey differs from the item's. For example, a stored appkey k1 against a
     * matching item with appkey k2 becomes k2 and is saved at once. A null appkey is never filled
     * in. When several items match, each one overwrites the last, so the final differing item
     * wins.
     */
    fun syncLanguageAppkeys(configs: MutableList<SpeechGroup>?) {
        if (!configs.isNullOrEmpty()) {
            val curSpeechCfg = curSpeechConfig
            val curFileSpeechCfg = curFileSpeechConfig
            for (cfg in configs) {
                if (cfg.items == null) continue
                for (langCfg in cfg.items) {
                    for (langItem in langCfg.items) {
                        if (curSpeechCfg.scene != null && curSpeechCfg.scene == cfg.scene
                            && curSpeechCfg.lang_type != null && curSpeechCfg.lang_type == langCfg.lang_type
                            && curSpeechCfg.lang != null && curSpeechCfg.lang == langItem.lang
                            && curSpeechCfg.appkey != null && curSpeechCfg.appkey != langItem.appkey
                        ) {
                            curSpeechCfg.appkey = langItem.appkey
                            saveSpeechConfig(curSpeechCfg)
                        }
                        if (curFileSpeechCfg.scene != null && curFileSpeechCfg.scene == cfg.scene
                            && curFileSpeechCfg.lang_type != null && curFileSpeechCfg.lang_type == langCfg.lang_type
                            && curFileSpeechCfg.lang != null && curFileSpeechCfg.lang == langItem.lang
                            && curFileSpeechCfg.appkey != null && curFileSpeechCfg.appkey != langItem.appkey
                        ) {
                            curFileSpeechCfg.appkey = langItem.appkey
                            // The file config is kept under its own key
                            SpStore.put("nui_cur_file_speech_cfg", JsonUtil.getInstance().toJson(curFileSpeechCfg))
                        }
                    }
                }
            }
        }

    }
}
