/*
 * A shared singleton builds a GET request for /trans/tts with text and lang query parameters. It
 * hands the blocking execute to TaskRunner.execute and writes the response body to a file under
 * files/tts named from a hash of lang and text. It then reports the file path or the error through
 * the task's DownloadCallback via TaskRunner.post.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches the speech audio of a text from the backend's text-to-speech path into the app's files.
 */
public final class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    /**
     * Built from the dispatcher's client, so it shares that client's connection pool and
     * interceptors, but with 10-second connect and read timeouts.
     */
    private final OkHttpClient client = RequestDispatcher.getInstance().client.newBuilder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();
    /**
     * cancel reaches only this most recent call; starting a new download replaces it.
     */
    private Call current;

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public void download(DownloadTask task) {
        // addQueryParameter percent-encodes text and lang. HttpUrl.get throws
        // IllegalArgumentException if the base URL does not form a valid http or https URL.
        HttpUrl url = HttpUrl.get(ApiHost.getBaseUrl() + "/trans/tts").newBuilder()
                .addQueryParameter("text", task.content)
                .addQueryParameter("lang", task.code)
                .build();
        File dir = new File(AppContext.get().getFilesDir(), "tts");
        // The same lang and text always give the same file name, so a repeat download overwrites
        // the file. Example: a hashCode of 255 gives ff.wav, and -1 gives ffffffff.wav.
        File file = new File(dir, Integer.toHexString((task.code + "_" + task.content).hashCode()) + ".wav");
        Call call = client.newCall(new Request.Builder().url(url).get().build());
        current = call;
        TaskRunner.execute(() -> {
            // try-with-resources closes the response, and with it the body, on every path.
            try (Response response = call.execute()) {
                // A non-success status is turned into an IOException so it takes the same failure
                // path as network errors; a cancelled call also throws IOException and ends up
                // there.
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("code " + response.code());
                }
                FileUtils.writeBytes(response.body().bytes(), file);
                // With a null callback the file is still written, but nobody is told.
                if (task.callback != null) {
                    TaskRunner.post(() -> task.callback.onSuccess(file.getAbsolutePath()));
                }
            } catch (IOException e) {
                if (task.callback != null) {
                    TaskRunner.post(() -> task.callback.onFailure(e.getMessage()));
                }
            }
        });
    }

    public void cancel() {
        // Does nothing before the first download; after that it cancels whichever call was started
        // last.
        if (current != null) {
            current.cancel();
        }
    }
}
