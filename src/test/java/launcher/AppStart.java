package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.idst.nui.NativeNui;
import com.norrinix.AppTestSupport;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * The start command's host part: starts the backend replacement, then the app under Robolectric
 * as Android would (its Application, then its launcher activity, then each activity it starts),
 * prints the texts of the window on top and writes a PNG of it after each step.
 * -Dapp.data=DIR keeps the app's storage between starts; -Dapp.steps="a|type:b|back" are the
 * user's and the device's steps, in order (README.md lists them).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private static final String WECHAT = "com.tencent.mm";
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Per activity started for a result: hands its result to the activity that started it. */
    private final Map<Activity, Runnable> results = new HashMap<>();
    /** Requests the device answers (permission dialog, camera, crop), with their activity. */
    private final Map<IntentForResult, Activity> deviceRequests = new LinkedHashMap<>();
    /** Activities covered by one the app opened on top of them: paused and stopped. */
    private final Set<Activity> stopped = new HashSet<>();
    private String baseUrl;

    @Test
    public void start() throws Exception {
        File data = new File(System.getProperty("app.data", "appdata")).getAbsoluteFile();
        data.mkdirs();
        Backend backend = Backend.start(0, new File(data, "backend"));
        baseUrl = AppTestSupport.baseUrl(backend);
        System.setProperty("app.base.url", baseUrl);
        File appDir = RuntimeEnvironment.getTempDirectory()
                .createIfNotExists("com.norrinix.trans-dataDir").toFile();
        copy(new File(data, "app"), appDir);
        Gallery.dir = new File(data, "gallery");
        Gallery.dir.mkdirs();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
            // The device's camera app, which answers the capture requests (see photo:).
            ComponentName camera = new ComponentName("com.android.camera", "com.android.Camera");
            IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
            capture.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
            open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1, null);
            String steps = System.getProperty("app.steps", "");
            int n = 0;
            for (String step : ("start|" + steps).split("\\|")) {
                if (n > 0 && !act(step)) {
                    System.out.print("== " + n + " " + step + ": nothing to tap\n");
                    break;
                }
                if (!show(data, n++, step)) {
                    break;
                }
            }
        } finally {
            copy(appDir, new File(data, "app"));
            backend.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode, Activity starter) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(
                intent.getComponent().getClassName());
        if (!stack.isEmpty() && !stack.get(stack.size() - 1).get().isFinishing()) {
            stopped.add(stack.get(stack.size() - 1).pause().stop().get());
        }
        ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent).setup();
        stack.add(c);
        if (requestCode >= 0 && starter != null) {
            results.put(c.get(), () -> shadowOf(starter).receiveResult(intent,
                    shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent()));
        }
    }

    /**
     * Runs the main looper and real background work until the app is quiet: five times in a row
     * no delayed task due within a second, no activity started or finished, no text changed and
     * no request of the app's running.
     */
    private void settle() throws Exception {
        String shown = "";
        for (int i = 0, quiet = 0; i < 30 && quiet < 5 && !stack.isEmpty(); i++) {
            long next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis()
                    - SystemClock.uptimeMillis();
            boolean busy = next > 0 && next < 1000;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            // Started intents, oldest first: the app's activities open on top of the one that
            // started them; what the device answers waits for its step.
            List<IntentForResult> started = new ArrayList<>();
            for (IntentForResult r; (r = shadowOf(stack.get(0).get())
                    .getNextStartedActivityForResult()) != null; busy = true) {
                started.add(0, r);
            }
            for (IntentForResult r : started) {
                Activity starter = stack.get(stack.size() - 1).get();
                ComponentName to = r.intent.getComponent();
                if (to != null && to.getPackageName().equals(starter.getPackageName())) {
                    open(r.intent, r.requestCode, starter);
                } else if (r.requestCode >= 0 || to != null) {
                    deviceRequests.put(r, starter); // another app's activity, such as WeChat's
                }
            }
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                if (c.get().isFinishing()) {
                    busy = true;
                    stack.remove(c);
                    if (stopped.remove(c.get())) {
                        c.destroy();
                        continue;
                    }
                    // The one below comes back: it restarts, gets the result, then resumes.
                    c.pause();
                    ActivityController<? extends Activity> below =
                            stack.isEmpty() ? null : stack.get(stack.size() - 1);
                    boolean back = below != null && stopped.remove(below.get());
                    if (back) {
                        below.restart();
                    }
                    Runnable result = results.remove(c.get());
                    if (result != null) {
                        result.run();
                    }
                    if (back) {
                        below.resume();
                    }
                    c.stop().destroy();
                }
            }
            StringBuilder texts = new StringBuilder();
            for (View w : windows()) {
                draw(w);
                texts(w, texts);
            }
            busy |= !texts.toString().equals(shown) || AppTestSupport.runningRequests() > 0;
            shown = texts.toString();
            quiet = busy ? 0 : quiet + 1;
        }
    }

    /** Does the step; false when it taps or types where the user can touch nothing so named. */
    private boolean act(String step) throws Exception {
        String arg = step.substring(step.indexOf(':') + 1);
        if (step.equals("back")) {
            // The back key goes to the focused window on top: a dialog before its activity.
            List<View> touchable = touchable();
            View window = touchable.get(touchable.size() - 1);
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (step.equals("allow") || step.equals("deny")) {
            answer(PackageManager.ACTION_REQUEST_PERMISSIONS, step);
        } else if (step.startsWith("say:")) {
            NativeNui.setNextWords(arg);
        } else if (step.equals("wechat")) {
            // The WeChat app; its manifest names the activity that takes payment requests.
            PackageInfo wechat = new PackageInfo();
            wechat.packageName = WECHAT;
            wechat.applicationInfo = new ApplicationInfo();
            wechat.applicationInfo.packageName = WECHAT;
            wechat.applicationInfo.metaData = new Bundle();
            wechat.applicationInfo.metaData.putString(
                    "com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", WECHAT + ".PayEntry");
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        } else if (step.startsWith("wechat:")) {
            weChatAnswers(arg);
        } else if (step.startsWith("type:") || step.startsWith("sms:")) {
            int eq = arg.indexOf('=');
            View named = eq > 0 ? find(arg.substring(0, eq)) : null;
            EditText edit = named instanceof EditText ? (EditText) named : field();
            if (edit == null) {
                return false;
            }
            String text = named instanceof EditText ? arg.substring(eq + 1) : arg;
            edit.requestFocus();
            edit.setText(step.startsWith("sms:") ? AppTestSupport.smsCode(baseUrl, text) : text);
        } else if (step.startsWith("shortcut:")) {
            for (ShortcutInfo s : RuntimeEnvironment.getApplication()
                    .getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
                if (arg.equals(s.getId()) || arg.equals(s.getIntent().getAction())) {
                    // The home screen starts it in a fresh task (FLAG_ACTIVITY_CLEAR_TASK).
                    stack.forEach(c -> c.get().finish());
                    open(s.getIntent(), -1, null);
                    return true;
                }
            }
            throw new IllegalArgumentException("no such shortcut: " + arg);
        } else if (step.startsWith("gallery:")) {
            Files.copy(new File(arg).toPath(), Gallery.newFile().toPath());
        } else if (step.startsWith("photo:")) {
            answer(MediaStore.ACTION_IMAGE_CAPTURE, arg);
        } else if (step.equals("crop")) {
            answer("com.android.camera.action.CROP", null);
        } else {
            View target = find(step);
            if (target == null) {
                return false;
            }
            if (target.isFocusableInTouchMode()) {
                target.requestFocus(); // a touch focuses a field, as on the device
            }
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            target.performClick();
        }
        return true;
    }

    /**
     * The WeChat app answers the app's last request to it, to the app's entry activity: a login
     * (SendAuth) with the code, a payment with the error code (0 done, -2 cancelled).
     */
    private void weChatAnswers(String arg) throws Exception {
        IntentForResult r = lastRequest(i -> i.getComponent() != null
                && WECHAT.equals(i.getComponent().getPackageName()), "WeChat");
        deviceRequests.remove(r);
        int type = r.intent.getIntExtra("_wxapi_command_type", 0);
        BaseResp resp;
        String entry;
        if (type == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.code = arg;
            auth.state = new SendAuth.Req(r.intent.getExtras()).state;
            resp = auth;
            entry = ".wxapi.WXEntryActivity";
        } else {
            resp = new PayResp();
            resp.errCode = Integer.parseInt(arg);
            entry = ".wxapi.WXPayEntryActivity";
        }
        String app = RuntimeEnvironment.getApplication().getPackageName();
        open(AppTestSupport.weChatReply(resp, type).setClassName(app, app + entry), -1, null);
    }

    /**
     * Answers the app's last request of this action with RESULT_OK, as the device does: the
     * permission dialog grants (allow) or denies the permissions; the camera app writes the
     * picture to the request's output; the crop screen keeps the whole picture.
     */
    private void answer(String action, String arg) throws Exception {
        IntentForResult r = lastRequest(i -> action.equals(i.getAction()), action);
        Intent request = r.intent;
        Activity starter = deviceRequests.remove(r);
        Intent reply = new Intent();
        if (action.equals(PackageManager.ACTION_REQUEST_PERMISSIONS)) {
            String[] names = request.getStringArrayExtra(
                    PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            int[] results = new int[names.length];
            if (arg.equals("allow")) {
                shadowOf(starter.getApplication()).grantPermissions(names);
            } else {
                shadowOf(starter.getApplication()).denyPermissions(names);
                Arrays.fill(results, PackageManager.PERMISSION_DENIED);
            }
            reply.putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        } else {
            Uri out = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try (InputStream in = arg != null ? new FileInputStream(arg)
                    : starter.getContentResolver().openInputStream(request.getData());
                    OutputStream o = starter.getContentResolver().openOutputStream(out)) {
                in.transferTo(o);
            }
            reply.setData(out).putExtra(MediaStore.EXTRA_OUTPUT, out);
        }
        shadowOf(starter).receiveResult(request, Activity.RESULT_OK, reply);
    }

    /** The app's last request to the device that test accepts; fails when there is none. */
    private IntentForResult lastRequest(Predicate<Intent> test, String what) {
        List<IntentForResult> requests = new ArrayList<>(deviceRequests.keySet());
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (test.test(requests.get(i).intent)) {
                return requests.get(i);
            }
        }
        throw new IllegalStateException("no request to answer: " + what);
    }

    /** The first view for key in the windows the user can touch, from the top one down. */
    private View find(String key) {
        for (View w : touchable()) {
            View target = find(w, key);
            if (target != null) {
                return target;
            }
        }
        return null;
    }

    /** The field of the topmost touchable window that has one: its focused field, else its first. */
    private EditText field() {
        for (View w : touchable()) {
            View focus = w.findFocus();
            EditText edit = focus instanceof EditText ? (EditText) focus : find(w, null);
            if (edit != null) {
                return edit;
            }
        }
        return null;
    }

    /**
     * The windows the user can touch, top first: the topmost one that takes focus (a dialog
     * before its activity) and the popups above it that take none.
     */
    private List<View> touchable() {
        List<View> windows = windows();
        List<View> touchable = new ArrayList<>();
        for (int i = windows.size() - 1; i >= 0; i--) {
            touchable.add(windows.get(i));
            if (!notFocusable(windows.get(i))) {
                break;
            }
        }
        return touchable;
    }

    /**
     * A visible view whose text, content description or id name is {@code key}; with null, the
     * first EditText.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View v, String key) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (key == null ? v instanceof EditText
                : v instanceof TextView && key.equals(((TextView) v).getText().toString())
                || key.equals(String.valueOf(v.getContentDescription()))
                || v.getId() > 0 && key.equals(idName(v))) {
            return (T) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The windows of the activity on top, bottom first: the activity below its dialogs, later
     * above earlier, each popup just above the window it is attached to; those of activities
     * below it are covered.
     */
    private List<View> windows() {
        Activity top = stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
        List<View> shown = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
        shown.removeIf(w -> {
            Activity owner = owner(w);
            return !w.isShown() || owner != null && owner != top;
        });
        List<View> windows = new ArrayList<>(shown);
        windows.removeIf(AppStart::popup);
        windows.sort(Comparator.comparingInt(
                w -> ((WindowManager.LayoutParams) w.getLayoutParams()).type));
        for (View popup : shown) {
            if (popup(popup)) {
                IBinder parent = ((WindowManager.LayoutParams) popup.getLayoutParams()).token;
                int at = windows.size();
                for (int i = 0; i < windows.size(); i++) {
                    if (windows.get(i).getWindowToken() == parent) {
                        at = i + 1;
                        while (at < windows.size() && popup(windows.get(at))) {
                            at++;
                        }
                        break;
                    }
                }
                windows.add(at, popup);
            }
        }
        return windows;
    }

    /** A sub-window (a popup), which shows above the window it is attached to. */
    private static boolean popup(View window) {
        int type = ((WindowManager.LayoutParams) window.getLayoutParams()).type;
        return type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW
                && type <= WindowManager.LayoutParams.LAST_SUB_WINDOW;
    }

    /** The activity a window belongs to: its own window, or the context of its dialog or popup. */
    private Activity owner(View window) {
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get().getWindow().peekDecorView() == window) {
                return c.get();
            }
        }
        Context context = window.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private static boolean notFocusable(View window) {
        return (((WindowManager.LayoutParams) window.getLayoutParams()).flags
                & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0;
    }

    /** The window on top. */
    private View top() {
        List<View> windows = windows();
        return windows.get(windows.size() - 1);
    }

    /** Settles, then prints and draws the window on top; false once no activity is left. */
    private boolean show(File data, int n, String step) throws Exception {
        settle();
        if (stack.isEmpty()) {
            System.out.print("== " + n + " " + step + ": no activity left, the app has closed\n");
            return false;
        }
        View top = top();
        StringBuilder out = new StringBuilder("== " + n + " " + step + ": "
                + stack.get(stack.size() - 1).get().getClass().getSimpleName() + "\n");
        texts(top, out);
        if (ShadowToast.getLatestToast() != null) {
            out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        System.out.print(out);
        Bitmap bitmap = draw(top);
        try (FileOutputStream png = new FileOutputStream(new File(data, "screen-" + n + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        return true;
    }

    /** Draws a window as the display would each frame; draw-driven animations move on with it. */
    private static Bitmap draw(View window) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, window.getWidth()),
                Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void texts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            if (text.length() == 0 && v instanceof EditText && ((EditText) v).getHint() != null) {
                text = "[" + ((EditText) v).getHint() + "]";
            }
            if (text.length() > 0) {
                String id = v.getId() > 0 ? idName(v) : null;
                out.append("  ").append(text).append(id != null ? "  #" + id : "").append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static void copy(File from, File to) throws IOException {
        if (!from.exists()) {
            return;
        }
        if (from.isDirectory()) {
            to.mkdirs();
            for (File f : from.listFiles()) {
                copy(f, new File(to, f.getName()));
            }
        } else {
            Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * The device's media store, as far as the app's picture picker and camera use it: the
     * pictures in app.data/gallery (named by row id), put there by gallery: or the camera.
     */
    public static class Gallery extends ContentProvider {
        static File dir;

        static File newFile() {
            return new File(dir, (dir.list().length + 1) + ".jpg");
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args,
                String order) {
            String last = uri.getLastPathSegment();
            File[] files = last.matches("\\d+") ? new File[] {new File(dir, last + ".jpg")}
                    : last.equals("thumbnails") ? new File[0] : dir.listFiles();
            MatrixCursor cursor = new MatrixCursor(projection != null ? projection : new String[] {
                "_id", "_data", "_display_name", "mime_type", "_size", "bucket_id",
                "bucket_display_name", "date_added"});
            for (File f : files) {
                MatrixCursor.RowBuilder row = cursor.newRow();
                for (String column : cursor.getColumnNames()) {
                    row.add(switch (column) {
                        case "_id" -> f.getName().replace(".jpg", "");
                        case "_data" -> f.getPath();
                        case "_display_name" -> f.getName();
                        case "mime_type" -> "image/jpeg";
                        case "_size" -> f.length();
                        case "bucket_id" -> 1;
                        case "bucket_display_name" -> "Camera";
                        case "date_added" -> f.lastModified() / 1000;
                        default -> null;
                    });
                }
            }
            return cursor;
        }

        /** The picker pages through the list; it fits on the first page. */
        @Override
        public Cursor query(Uri uri, String[] projection, Bundle query, CancellationSignal cancel) {
            String limit = query == null ? null
                    : query.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
            return String.valueOf(limit).matches(".* offset [1-9].*") ? new MatrixCursor(projection)
                    : super.query(uri, projection, query, cancel);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    dir.list().length + 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(dir, uri.getLastPathSegment() + ".jpg"),
                    ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
