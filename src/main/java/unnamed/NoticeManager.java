package unnamed;

/**
 * Holds the notice shown on the main screen. The app has no notice source, so notices stay
 * disabled and none is fetched.
 */
public final class NoticeManager {
    private static final NoticeManager INSTANCE = new NoticeManager();
    private volatile boolean noticeEnabled;
    private volatile Notice notice;

    public static NoticeManager getInstance() {
        return INSTANCE;
    }

    public void fetchNotice() {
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
