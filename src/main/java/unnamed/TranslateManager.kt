/*
 * Coordinates text and image translation, the stored language pair and a free-use counter.
 * translateText and translateImage launch a coroutine that reads the stored source and target keys
 * and sends them to the backend; the Baidu variants send the same kind of request to Baidu
 * endpoints with an access token in the URL. Each request is handed a response callback built from
 * the input text or image path and the language pair. parseTextResult and parseImageResult turn a
 * JSON response into a TranslationResult and resolve language codes through findLanguage. The
 * source key, target key and used count are kept in SpStore under "27", "28" and "10", and every
 * getter, setter and swapLanguages shares those keys.
 */
package unnamed

import android.app.Activity
import android.text.TextUtils
import android.util.Base64
import java.io.File
import java.io.IOException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 翻译管理器。
 *
 * 职责：
 * - 文本翻译：通过后端接口或百度文本翻译接口发起请求
 * - 图片翻译：上传图片，通过后端接口或百度图片翻译接口翻译，并把返回的图片保存到本地
 * - 免费次数管理：不满足 VipManager 状态时，最多可用 5 次
 * - 源语言 / 目标语言的读取、设置与交换
 *
 * 后端文本翻译返回结构为：
 *   {result: {trans_result: [{dst}, ...], form, to}}
 */
object TranslateManager {

    // 特殊语言定义
    val AUTO_LANG = Language("自动检测", "auto", "auto", 0)
    /**
     * Chinese is the stored-source default in swapLanguages and the replacement target there when
     * the old source was auto and the old target was English.
     */
    val CHINESE = Language("中文", "Chinese", "zh", LanguageIds.iconChinese)
    /**
     * English is the default target when nothing is stored under "28", and it is the usual
     * replacement target in swapLanguages when the old source was auto.
     */
    val ENGLISH = Language("英语", "English", "en", LanguageIds.iconEnglishUs, "美国")
    /**
     * This is null until the first findLanguage call and is then reused for the whole process. The
     * field is volatile so that an assignment made on one thread is seen by others. If two first
     * calls race, both build a table with the same content, so either assignment serves.
     */
    @Volatile
    var languagesByKey: MutableMap<String, Language>? = null

    // ==================== 文本翻译 ====================

    /**
     * 发起文本翻译请求，在协程中使用当前的源语言和目标语言。
     */
    fun translateText(
        context: Activity,
        useServer: Boolean,
        srcText: String,
        callback: Callback<TranslationResult?>?
    ) {
        // sourceLanguage and targetLanguage are read when the coroutine runs, not when
        // translateText is called. A change made in between is therefore picked up. The coroutine
        // runs in GlobalScope, so it is not cancelled with the Activity.
        GlobalScope.launch {
            if (useServer) {
                requestTextTranslation(srcText, sourceLanguage.displayKey, targetLanguage.displayKey, callback)
            } else {
                // findLanguage("zh") matches the Chinese entry by its abbreviation, so an auto
                // source is replaced by Chinese on this path only.
                val back = if ("auto" == sourceLanguage.abbreviation) findLanguage("zh") else sourceLanguage
                requestTextTranslation(srcText, targetLanguage.displayKey, back.displayKey, callback)
            }
        }
    }

    /**
     * 直接请求百度文本翻译接口。
     * 请求参数：源语言、目标语言、待翻译文本。
     */
    private fun requestBaiduTextTranslation(
        accessToken: String,
        text: String,
        from: String,
        to: String,
        callback: Callback<TranslationResult?>?
    ) {
        // Baidu's text endpoint takes the source under "from", whereas the backend request below
        // uses "form".
        val params = HashMap<String, String>()
        params.put("from", from)
        params.put("to", to)
        params.put("q", text)
        val url = "https://aip.baidubce.com/rpc/2.0/mt/texttrans/v1?access_token=" + accessToken
        // The callback receives the original text and the language pair together with the
        // response, so the result can report what was asked even if the response omits it.
        RequestDispatcher.getInstance().postJson(
            url, params,
            BaiduTextTransCallback(callback, text, from, to)
        )
    }

    /**
     * 请求后端文本翻译接口。
     * 请求参数：源语言、目标语言、待翻译文本，有用户 token 时一并携带。
     */
    private fun requestTextTranslation(
        text: String,
        from: String,
        to: String,
        callback: Callback<TranslationResult?>?
    ) {
        // The URL is rebuilt from ApiHost on every call, so a changed base URL takes effect on the
        // next request.
        val url: String = ApiHost.getBaseUrl() + "/trans/text_translate"
        val params = HashMap<String, String>()
        params.put("form", from)
        params.put("to", to)
        params.put("text", text)
        // The token is added only when there is a current user and that user's token is non-null;
        // otherwise the request is sent without it.
        AccountManager.getCurrentUser()?.token?.let {
            params.put("token", it)
        }
        RequestDispatcher.getInstance().postForm(
            url, params,
            TextTransCallback(callback, text, from, to)
        )
    }

    /**
     * 解析文本翻译结果。
     * 后端返回格式：{result: {trans_result: [{dst}, ...], form, to}}
     * 依次拼接所有翻译句段，得到完整翻译文本。
     */
    @Throws(JSONException::class)
    fun parseTextResult(
        responseStr: String,
        srcText: String,
        from: String,
        to: String,
        callback: Callback<TranslationResult?>?
    ) {
        // getJSONObject throws JSONException when "result" is missing. Because this method
        // declares JSONException, that failure reaches the caller and the callback is not invoked.
        val resultObj = JSONObject(responseStr).getJSONObject("result")
        val transBuilder = StringBuilder()
        // optString turns the array into its JSON text, which JSONArray then parses again. When
        // "trans_result" is absent, optString yields an empty string and JSONArray throws
        // JSONException.
        val transResults = JSONArray(resultObj.optString("trans_result"))
        // Segments are joined without a separator. For example, dst values "Hello " and "world"
        // give "Hello world", so any spacing must come from the response itself.
        for (i in 0..<transResults.length()) {
            transBuilder.append(transResults.getJSONObject(i).optString("dst"))
        }
        // 返回中带有语言时以返回为准，否则沿用请求的语言；源语言字段名为 "form"
        var formResult = from
        // Suppose the request had from = "auto" and the response has form = "en". Then formResult
        // becomes "en", and findLanguage later resolves it to an English entry.
        val resultForm = resultObj.optString("form")
        if (!TextUtils.isEmpty(resultForm)) {
            formResult = resultForm
        }
        var toResult = to
        val resultTo = resultObj.optString("to")
        if (!TextUtils.isEmpty(resultTo)) {
            toResult = resultTo
        }
        // With a null callback the response is still parsed and can still throw; only the delivery
        // step is skipped.
        if (callback != null) {
            val fromLang = findLanguage(formResult)
            val toLang = findLanguage(toResult)
            // Text results carry empty strings in place of the two image paths that
            // parseImageResult fills in.
            callback.onSuccess(TranslationResult("", srcText, "", transBuilder.toString(), fromLang, toLang))
        }
    }

    // ==================== 图片翻译 ====================

    /**
     * 发起图片翻译请求，在协程中使用当前的源语言和目标语言。
     */
    fun translateImage(
        context: Activity,
        imagePath: String,
        callback: Callback<TranslationResult?>?
    ) {
        // As in translateText, the language pair is read when the coroutine runs. This path always
        // uses the backend request, never the Baidu one.
        GlobalScope.launch {
            requestImageTranslation(imagePath, sourceLanguage.displayKey, targetLanguage.displayKey, callback)
        }
    }

    /**
     * This hands the image path, the Activity and the callback on to imageTranslateProgress and
     * returns when that call does.
     */
    suspend fun callShowTranslate(context: Activity, imagePath: String, callback: Callback<TranslationResult?>) {
        imageTranslateProgress(imagePath, context, callback)
    }

    /**
     * 请求后端图片翻译接口。
     * 上传图片文件，参数携带在 URL query 中。
     */
    fun requestImageTranslation(
        imagePath: String,
        from: String,
        to: String,
        callback: Callback<TranslationResult?>?
    ) {
        // The image is sent as an upload, so the languages and token travel in the query string
        // instead of a form body.
        val sb: StringBuilder =
            StringBuilder(ApiHost.getBaseUrl()).append("/trans/image_translate")
        sb.append("?form=").append(from)
        sb.append("&to=").append(to)
        // Without a signed-in user no token parameter is sent.
        AccountManager.getCurrentUser()?.token?.let { sb.append("&token=").append(it) }
        RequestDispatcher.getInstance().uploadImage(
            sb.toString(),
            imagePath, null,
            ImageTransCallback(callback, imagePath, from, to)
        )
    }

    /**
     * 直接请求百度图片翻译接口。
     * 图片以 "image" 字段上传，附带源语言、目标语言等参数。
     */
    fun requestBaiduImageTranslation(
        accessToken: String,
        imagePath: String,
        from: String,
        to: String,
        callback: Callback<TranslationResult?>?
    ) {
        val params = HashMap<String, String>()
        params.put("from", from)
        params.put("to", to)
        params.put("v", "3")
        params.put("paste", "1")
        val url = "https://aip.baidubce.com/file/2.0/mt/pictrans/v1?access_token=" + accessToken
        // "from" and "to" go as form fields beside the file field "image". "v" and "paste" are
        // sent with the fixed values set above.
        RequestDispatcher.getInstance().uploadFile(
            url, imagePath, "image", params,
            BaiduImageTransCallback(callback, imagePath, from, to)
        )
    }

    /**
     * 解析图片翻译结果。
     * 返回：{content: [{src, dst}, ...], form, to, pasteImg 或 imageBase64}
     * 分别拼接原文和译文，同时将 base64 编码的图片保存到本地。
     */
    @Throws(JSONException::class)
    fun parseImageResult(
        responseStr: String,
        imagePath: String,
        from: String,
        to: String,
        callback: Callback<TranslationResult?>?
    ) {
        val response = JSONObject(responseStr)
        val srcBuilder = StringBuilder()
        val dstBuilder = StringBuilder()
        // As in parseTextResult, a missing "content" makes JSONArray throw JSONException before
        // any file is written.
        val resultContent = JSONArray(response.optString("content"))
        // Source and translated segments are joined in the same order, so the nth src piece lines
        // up with the nth dst piece.
        for (i in 0..<resultContent.length()) {
            val obj: JSONObject = resultContent.getJSONObject(i)
            srcBuilder.append(obj.optString("src"))
            dstBuilder.append(obj.optString("dst"))
        }
        var formResult = from
        val resultForm = response.optString("form")
        if (!TextUtils.isEmpty(resultForm)) {
            formResult = resultForm
        }
        var toResult = to
        val resultTo = response.optString("to")
        if (!TextUtils.isEmpty(resultTo)) {
            toResult = resultTo
        }
        // 优先取 pasteImg，缺失时取 imageBase64
        val image: String = response.optString(if (response.has("pasteImg")) "pasteImg" else "imageBase64")
        // The result image keeps the original file name and goes into a "trans" folder beside the
        // original. For example, /x/img.jpg becomes /x/trans/img.jpg.
        val resultPath: String = getTransResultPath(File(imagePath))
        // A decode or write failure is thrown, so the caller reports it instead of a result with
        // no file.
        if (!saveImageFromBase64(image, resultPath)) {
            throw IOException("translated image not saved: $resultPath")
        }
        // The returned result pairs the original path with resultPath, and recognised text with
        // translated text.
        if (callback != null) {
            callback.onSuccess(
                TranslationResult(
                    imagePath, srcBuilder.toString(), resultPath, dstBuilder.toString(),
                    findLanguage(formResult),
                    findLanguage(toResult)
                )
            )
        }
    }

    /**
     * 将 base64 编码的图片解码后写入指定路径，出错时返回 false。
     */
    fun saveImageFromBase64(base64: String?, path: String?): Boolean {
        // Every exception is turned into false: a null argument, malformed base64 and a failed
        // write alike. The caller cannot tell which of these happened.
        try {
            FileUtils.writeBytes(Base64.decode(base64, Base64.NO_WRAP), File(path))
            return true
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * 从原始文件路径计算翻译结果保存路径：原文件所在目录下的 trans 子目录。
     */
    fun getTransResultPath(srcFile: File): String {
        // The returned path sits beside the source file's folder, for example /data/pic/a.png
        // becomes /data/pic/trans/a.png.
        val dir = srcFile.getParent() + File.separator + "trans"
        return File(dir, srcFile.getName()).absolutePath
    }

    /**
     * 计算应用私有目录下 image_trans 子目录中的同名文件路径。
     */
    fun getImageTransPath(srcFile: File): String {
        // Unlike getTransResultPath, this ignores the source folder and keeps only the name. For
        // example, a.png becomes <filesDir>/image_trans/a.png.
        val dir = AppContext.get().filesDir.absolutePath + "/image_trans"
        return File(dir, srcFile.getName()).absolutePath
    }

    /**
     * 判断是否可以继续翻译。
     *
     * - VipManager.hasLoginState() 为真时：不限次数
     * - 否则：需还有剩余免费次数
     */
    fun canTranslate(): Boolean {
        // When VipManager.hasLoginState() is true, the stored count is never read, so a used count
        // of any size is ignored.
        if (VipManager.hasLoginState()) return true
        // This only checks the quota and never consumes it; incrementUsageCount is a separate
        // call.
        return getRemainingQuota() > 0
    }

    /**
     * 获取剩余免费翻译次数，最少为 0。
     */
    fun getRemainingQuota(): Int {
        // A used count stored under "10" defaults to 0, so a first run reports 5 remaining.
        val used: Int = SpStore.get("10", 0) as Int
        val remaining: Int = 5 - used
        // The result is clamped at 0. For example, used 3 gives 2 remaining, and used 7 gives 5 -
        // 7 = -2, which is returned as 0.
        return if (remaining >= 0) remaining else 0
    }

    /**
     * 获取免费翻译次数上限。
     */
    fun getMaxQuota(): Int {
        // This limit has to match the 5 hard-coded in getRemainingQuota; the two are not linked.
        return 5
    }

    /**
     * 已用翻译次数加一。
     */
    fun incrementUsageCount() {
        val used: Int = SpStore.get("10", 0) as Int
        // The count grows without bound; getRemainingQuota clamps the result instead of this
        // method capping the stored value.
        SpStore.put("10", used + 1)
    }

    /**
     * 获取当前设置的目标语言，未设置时为英语。
     */
    val targetLanguage: Language
        get() {
            // A stored key that findLanguage no longer resolves comes back as AUTO_LANG, not
            // English.
            val key: String = SpStore.get("28", ENGLISH.displayKey) as String
            return findLanguage(key)
        }

    /**
     * 获取当前设置的源语言，未设置时为自动检测。
     */
    val sourceLanguage: Language
        get() {
            // With nothing stored, the source is AUTO_LANG, which is why translateText checks for
            // the "auto" abbreviation.
            val key: String = SpStore.get("27", AUTO_LANG.displayKey) as String
            return findLanguage(key)
        }

    /**
     * 交换源语言和目标语言。
     * 原源语言为自动检测时不能作为目标语言：改用英语，若原目标语言已是英语则改用中文。
     */
    fun swapLanguages() {
        // Suppose source is AUTO_LANG's key and target is English. Then "27" becomes English, and
        // because the target was English, "28" becomes Chinese. With any other target, "28"
        // becomes English.
        var source: String = SpStore.get("27", CHINESE.displayKey) as String
        val target: String = SpStore.get("28", ENGLISH.displayKey) as String
        // The new source is written before the auto check, so it is always the old target
        // unchanged.
        SpStore.put("27", target)
        if (AUTO_LANG.displayKey == source) {
            source = if (ENGLISH.displayKey == target) CHINESE.displayKey else ENGLISH.displayKey
        }
        SpStore.put("28", source)
    }

    /**
     * 设置翻译的源语言。
     */
    fun setSourceLanguage(lang: Language) {
        // Only the key is stored; the getters turn it back into a Language through findLanguage on
        // every read.
        SpStore.put("27", lang.displayKey)
    }

    /**
     * 设置翻译的目标语言。
     */
    fun setTargetLanguage(lang: Language) {
        SpStore.put("28", lang.displayKey)
    }

    /**
     * 通过 displayKey 或 abbreviation 查找语言，找不到时返回自动检测。
     * 查找表在首次调用时由语言列表构建，跳过 alphabeticIndex 为真的项。
     */
    fun findLanguage(key: String): Language {
        // Both the display key and the abbreviation map to the same Language, so callers may pass
        // either one.
        if (languagesByKey == null) {
            val languageMap: MutableMap<String, Language> = LinkedHashMap()
            // When several list entries share a key, put keeps the last entry that is not skipped,
            // so list order decides which variant a key returns.
            for (language in getLanguageList()) {
                if (!language.alphabeticIndex) {
                    languageMap.put(language.displayKey, language)
                    languageMap.put(language.abbreviation, language)
                }
            }
            // AUTO_LANG is added after the list, so its keys always resolve to AUTO_LANG itself.
            languageMap.put(AUTO_LANG.displayKey, AUTO_LANG)
            languageMap.put(AUTO_LANG.abbreviation, AUTO_LANG)
            // Published only once filled, so another thread never reads a half-built table.
            languagesByKey = languageMap
        }
        var language: Language? = languagesByKey?.get(key)
        // An unknown key, such as a code the server returns that is not in the list, falls back to
        // AUTO_LANG instead of failing.
        if (language == null) {
            language = AUTO_LANG
        }
        return language
    }

    /**
     * 获取完整的语言列表。
     * 按字母分组，每组之前有一个图标为 0、代码为空的标题项。
     */
    fun getLanguageList(): List<Language> = listOf(
        Language("#", "", "", 0),
        Language("中文", "Chinese", "zh", LanguageIds.iconChinese),
        Language("英语", "English", "en", LanguageIds.iconEnglishUs, "美国"),
        Language("日语", "Japanese", "jp", LanguageIds.iconJapanese),
        // A
        Language("A", "", "", 0),
        Language("阿拉伯语", "Arabic", "ara", LanguageIds.iconArabicEgypt, "埃及", false),
        Language("阿塞拜疆语", "Azerbaijani", "aze", LanguageIds.iconAzerbaijani, null, false),
        Language("阿拉伯语", "Arabic", "ara", LanguageIds.iconArabicUae, "阿联酋", false),
        // B
        Language("B", "", "", 0),
        Language("保加利亚语", "Bulgarian", "bul", LanguageIds.iconBulgarian, null, false),
        Language("乌尔都语", "Urdu", "urd", LanguageIds.iconUrduPalestine, "巴勒斯坦", false),
        Language("波兰语", "Polish", "pl", LanguageIds.iconPolish),
        // D
        Language("D", "", "", 0),
        Language("丹麦语", "Danish", "dan", LanguageIds.iconDanish),
        Language("德语", "German", "de", LanguageIds.iconGerman),
        // E
        Language("E", "", "", 0),
        Language("俄语", "Russian", "ru", LanguageIds.iconRussian),
        // F
        Language("F", "", "", 0),
        Language("法语", "French", "fra", LanguageIds.iconFrench),
        Language("菲律宾语", "Filipino", "fil", LanguageIds.iconFilipino, null, false),
        // H
        Language("H", "", "", 0),
        Language("荷兰语", "Dutch", "nl", LanguageIds.iconDutch),
        Language("韩语", "Korean", "kor", LanguageIds.iconKorean),
        // J
        Language("J", "", "", 0),
        Language("加泰罗尼亚语", "Catalan", "cat", LanguageIds.iconCatalan, null, false),
        Language("捷克语", "Czech", "cs", LanguageIds.iconCzech, null, false),
        Language("高棉语", "Khmer", "hkm", LanguageIds.iconKhmerCambodia, "柬埔寨", false),
        // K
        Language("K", "", "", 0),
        Language("克罗地亚语", "Serbo-Croatian", "hrv", LanguageIds.iconCroatian, null, false),
        Language("斯瓦希里语", "Swahili", "swa", LanguageIds.iconSwahiliKenya, "肯尼亚", false),
        // L
        Language("L", "", "", 0),
        Language("罗马尼亚语", "Romanian", "rom", LanguageIds.iconRomanian),
        Language("老挝语", "Lao", "lao", LanguageIds.iconLao, null, false),
        // M
        Language("M", "", "", 0),
        Language("孟加拉语", "Bengali", "ben", LanguageIds.iconBengali, null, false),
        Language("斯瓦希里语", "Swahili", "swa", LanguageIds.iconSwahiliDrCongo, "民主刚果", false),
        Language("缅甸语", "Burmese", "bur", LanguageIds.iconBurmese, null, false),
        Language("英语", "English", "en", LanguageIds.iconEnglishUs, "美国"),
        Language("马来语", "Malay", "may", LanguageIds.iconMalayMalaysia, "马来西亚"),
        // N
        Language("N", "", "", 0),
        Language("豪萨语", "Hausa", "hau", LanguageIds.iconHausa, null, false),
        Language("挪威语", "Norwegian", "nor", LanguageIds.iconNorwegian, null, false),
        // P
        Language("P", "", "", 0),
        Language("葡萄牙语", "Portuguese", "pt", LanguageIds.iconPortuguese),
        // R
        Language("R", "", "", 0),
        Language("日语", "Japanese", "jp", LanguageIds.iconJapanese),
        Language("瑞典语", "Swedish", "swe", LanguageIds.iconSwedish),
        // S
        Language("S", "", "", 0),
        Language("泰米尔语", "Tamil", "tam", LanguageIds.iconTamilSriLanka, "斯里兰卡", false),
        Language("阿拉伯语", "Arabic", "ara", LanguageIds.iconArabicUae, "沙特阿拉伯", false),
        // T
        Language("T", "", "", 0),
        Language("土耳其语", "Turkish", "tr", LanguageIds.iconTurkish),
        Language("斯瓦希里语", "Swahili", "swa", LanguageIds.iconSwahiliTanzania, "坦桑尼亚", false),
        Language("波斯语", "Persian", "per", LanguageIds.iconPersian, null, false),
        Language("泰语", "Thai", "th", LanguageIds.iconThai, null, false),
        // W
        Language("W", "", "", 0),
        Language("乌克兰语", "Ukrainian", "ukr", LanguageIds.iconUkrainian, null, false),
        Language("马来语", "Malay", "may", LanguageIds.iconMalayBrunei, "文莱"),
        // X
        Language("X", "", "", 0),
        Language("匈牙利语", "Hungarian", "hu", LanguageIds.iconHungarian),
        Language("希腊语", "Modern Greek", "el", LanguageIds.iconGreek),
        Language("马来语", "Malay", "may", LanguageIds.iconMalaySingapore, "新加坡"),
        Language("西班牙语", "Spanish", "spa", LanguageIds.iconSpanish),
        // Y
        Language("Y", "", "", 0),
        Language("希伯来语", "Hebrew", "heb", LanguageIds.iconHebrewIsrael, "以色列", false),
        Language("波斯语", "Persian", "per", LanguageIds.iconPersianIran, "伊朗", false),
        Language("僧伽罗语", "Sinhala", "sin", LanguageIds.iconIndia, "印度", false),
        Language("印地语", "Hindi", "hi", LanguageIds.iconIndia, "印度", false),
        Language("旁遮普语", "Panjabi", "pan", LanguageIds.iconIndia, "印度", false),
        Language("泰卢固语", "Telugu", "tel", LanguageIds.iconIndia, "印度", false),
        Language("泰米尔语", "Tamil", "tam", LanguageIds.iconIndia, "印度", false),
        Language("马拉地语", "Marathi", "mar", LanguageIds.iconIndia, "印度", false),
        Language("马拉雅拉姆语", "Malayalam", "mal", LanguageIds.iconIndia, "印度", false),
        Language("爪哇语", "Javanese", "jav", LanguageIds.iconJavaneseIndonesia, "印度尼西亚", false),
        Language("印尼语", "Indonesia", "id", LanguageIds.iconIndia, "印度尼西亚"),
        Language("马来语", "Malay", "may", LanguageIds.iconIndia, "印度尼西亚"),
        Language("意大利语", "Italian", "it", LanguageIds.iconItalian),
        Language("英语", "English", "en", LanguageIds.iconEnglishUk, "英国"),
        Language("越南语", "Vietnamese", "vie", LanguageIds.iconVietnamese, null, false),
        // Z
        Language("Z", "", "", 0),
        Language("粤语", "Chinese", "yue", LanguageIds.iconChinese, null, false),
        Language("中文", "Chinese", "zh", LanguageIds.iconChinese)
    )
}
