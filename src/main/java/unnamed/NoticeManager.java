package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * Holds the notice shown on the main screen. fetchNotice asks the backend for the current one;
 * the main screen shows what the last reply gave.
 */
public final class NoticeManager {
    private static final NoticeManager INSTANCE = new NoticeManager();
    private volatile boolean noticeEnabled;
    private volatile Notice notice;

    public static NoticeManager getInstance() {
        return INSTANCE;
    }

    public void fetchNotice() {
        String url = NetworkApi.buildUrl("user/notice");
        IRequestConfig config = NetworkApi.getRequestConfig();
        RequestDispatcher.getInstance().post(url, config == null ? null : config.getHeaders(url), new ResultCallback() {
            @Override
            public void onResult(int code, String data, String msg) {
                if (code != 0 || data == null) {
                    return;
                }
                try {
                    JSONObject json = new JSONObject(data);
                    noticeEnabled = json.optBoolean("enabled");
                    notice = json.isNull("content") ? null : new Notice(json.optString("title"), json.getString("content"));
                } catch (JSONException e) {
                    // A reply that is not a notice leaves the last one in place.
                }
            }

            @Override
            public void onError(IOException e) {
            }
        });
    }

    public boolean isNoticeEnabled() {
        return noticeEnabled;
    }

    public Notice getNotice() {
        return notice;
    }

    public static final class Notice {
        private final String title;
        private final String content;

        public Notice(String title, String content) {
            this.title = title;
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
