/*
 * Handles the outcome of a translation request for SoundTransActivity. On success it reports an
 * event through ReportKeyProvider with the source and target language abbreviations and the source
 * text length, labelled by mode. It then launches SaveTranslationCoroutine to store the result. On
 * failure it dismisses the activity's loading dialog and shows a short toast asking the user to
 * try again.
 */
package unnamed;

import com.norrinix.audio.transformer.translate.SoundTransActivity;

import java.util.HashMap;

public final class TranslateCallback extends Callback<TranslationResult> {
    public final int mode;
    public final SoundTransActivity activity;

    public TranslateCallback(int mode, SoundTransActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onSuccess(TranslationResult result) {
        HashMap<String, String> params = new HashMap<>();
        String text = "";
        TransLanguageData from;
        String toCode = "";
        // A null result, a missing source language or a null abbreviation all leave "from" as an
        // empty string.
        if (result != null && (from = result.getFrom()) != null && (text = from.getAbbreviation()) == null) {
            text = "";
        }
        params.put("from", text);
        if (result != null) {
            TransLanguageData to = result.getTo();
            if (to != null) {
                String abbreviation = to.getAbbreviation();
                if (abbreviation != null) {
                    toCode = abbreviation;
                }
            }
        }
        params.put("to", toCode);
        ReportKeyProvider reporter;
        Integer length;
        String type;
        // Mode 3 is reported as voice translation and any other mode as text translation; both
        // count the source text length, which is 0 when that text is absent.
        if (3 == mode) {
            reporter = ReportKeyProvider.INSTANCE;
            if (result == null || (text = result.getSourceText()) == null) {
                text = "";
            }
            length = text.length();
            type = "语音翻译";
        } else {
            reporter = ReportKeyProvider.INSTANCE;
            if (result == null || (text = result.getSourceText()) == null) {
                text = "";
            }
            length = text.length();
            type = "文字翻译";
        }
        reporter.showReport(type, length, params);

        // Runs after the report, even when result is null.
        new SaveTranslationCoroutine(activity, result, mode).launch();
    }

    @Override
    public void onFailure(int code, String msg) {
        SoundTransActivity.callDismissLoadingDialog(activity);
        Toaster.showShort(activity, "翻译失败,请重新尝试。");
    }
}
