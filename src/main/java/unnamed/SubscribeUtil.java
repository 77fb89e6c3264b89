package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class SubscribeUtil {
    public static boolean subscribeSafely(Context context, String channel) {
        return subscribe(context, channel);
    }

    /**
     * The client is chosen on each call. Success means a non-null result, which is recorded in
     * SubscribeStore. Any Throwable is reported and returns false.
     */
    public static synchronized boolean subscribe(Context context, String channel) {
        SubscribeClient mobclickAgentJSONInterface;
        synchronized (SubscribeUtil.class) {
            ErrorReporter.log("mspl", "stat sub " + channel);
            if (SdkConfig.getInstance().useAltSubscriber()) {
                mobclickAgentJSONInterface = new AltSubscribeClient();
            } else {
                mobclickAgentJSONInterface = new DefaultSubscribeClient();
            }
            try {
                boolean subscribe = mobclickAgentJSONInterface.subscribe(null, context, channel) != null;
                if (subscribe) {
                    SubscribeStore.markSubscribed(context, channel);
                }
                return subscribe;
            } catch (Throwable e) {
                ErrorReporter.report(e);
                return false;
            }
        }
    }

    public static synchronized void subscribeByKey(final Context context, final ChannelConfig configController, String key, String defaultChannel) {
        synchronized (SubscribeUtil.class) {
            // Silently does nothing when context, configController or key is null.
            if (!(context == null || configController == null || key == null)) {
                dispatchEvent(context, configController.resolve(key), defaultChannel);
            }
        }
    }

    public static synchronized void dispatchEvent(final Context context, final String channel, final String channelCode) {
        synchronized (SubscribeUtil.class) {
            if (context != null) {
                // An empty channel skips the record step, but the task is still started.
                if (!TextUtils.isEmpty(channel)) {
                    SubscribeStore.record(context, channel, channelCode);
                }
                // The task runs on a new thread, after this lock has been released.
                new Thread(new SubscribeTask(channel, context)).start();
            }
        }
    }
}
