/*
 * Animates the loading dialog's message by advancing a counter and rescheduling itself on the
 * dialog's handler.
 */
package unnamed;

/**
 * Steps the loading dialog's text through "识别中" with one to three dots.
 */
public final class LoadingTextTask implements Runnable {
    public final LoadingDialog dialog;

    public LoadingTextTask(LoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // The counter cycles 0, 1, 2, and the loop appends counter + 1 dots. A stored 2 wraps to
        // 0, which shows one dot.
        int progress = LoadingDialog.setProgress(dialog, (LoadingDialog.getProgress(dialog) + 1) % 3);
        StringBuilder text = new StringBuilder("识别中");
        for (int i = 0; i <= progress; i++) {
            text.append('.');
        }
        if (LoadingDialog.getMessageView(dialog) != null) {
            LoadingDialog.getMessageView(dialog).setText(text);
        }
        // Reposts itself on every run, so the text keeps cycling until this runnable is removed
        // from the handler.
        LoadingDialog.getHandler(dialog).postDelayed(this, LoadingDialog.getDelayMillis(dialog));
    }
}
