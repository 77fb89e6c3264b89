/*
 * Aliases several callback and language type names, and defines a translation result whose extra
 * getters are second names for its texts and languages. fromContent and toContent give the texts,
 * while source or from and target or to give the nullable languages.
 */
package unnamed

typealias Language = TransLanguageData
typealias TranslateResult = TranslationResult
typealias TextTransCallback = TextTranslateReplyCallback
typealias BaiduTextTransCallback = TextTranslateReplyCallback

class TranslationResult(
    val originImagePath: String,
    val sourceText: String,
    val imagePath: String,
    val targetText: String,
    val sourceLanguage: Language?,
    val targetLanguage: Language?
) {
    val fromContent: String get() = sourceText
    val toContent: String get() = targetText
    val source: Language? get() = sourceLanguage
    val target: Language? get() = targetLanguage
    val from: Language? get() = sourceLanguage
    val to: Language? get() = targetLanguage
}
