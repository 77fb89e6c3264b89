/*
 * Exposes TranslateManager's source and target languages as extension getter functions.
 */
package unnamed

fun TranslateManager.getSourceLanguage(): Language = sourceLanguage

fun TranslateManager.getTargetLanguage(): Language = targetLanguage
