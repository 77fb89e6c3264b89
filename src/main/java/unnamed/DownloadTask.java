/*
 * One text-to-speech request. The text and language code are fixed at construction, while the
 * callback is optional and must be set before the download finishes to be notified.
 */
package unnamed;

public final class DownloadTask {
    public final String content;
    public final String code;
    public DownloadCallback callback;

    public DownloadTask(String content, String code) {
        this.content = content;
        this.code = code;
    }

    public void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }
}
