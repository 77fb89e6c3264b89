/*
 * Rewrites the activity's from-language and to-language labels from the translate manager
 * singleton whenever the languages change. The isLeft flag is ignored, and both labels are always
 * set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.norrinix.audio.transformer.translate.SoundTransActivity;

public final class LanguageSwitchListener implements LanguageListener {
    public final SoundTransActivity activity;

    public LanguageSwitchListener(SoundTransActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLanguagesChanged(boolean isLeft) {
        TranslateManager manager = TranslateManager.INSTANCE;
        TransLanguageData sourceLanguage = manager.getSourceLanguage();
        TransLanguageData targetLanguage = manager.getTargetLanguage();
        // An "auto" source is not shown as such; the label takes the language found for the "zh"
        // abbreviation instead.
        if (Intrinsics.areEqual(sourceLanguage.getAbbreviation(), "auto")) {
            sourceLanguage = manager.findLanguage("zh");
        }
        activity.getBinding().tvFromLanguage.setText(sourceLanguage.getLanguage());
        activity.getBinding().tvToLanguage.setText(targetLanguage.getLanguage());
    }
}
