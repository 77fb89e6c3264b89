package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * The start command's host part: starts the backend replacement, then the app under Robolectric
 * as Android would (its Application, then its launcher activity, then each activity it starts),
 * prints the texts of the window on top and writes a PNG of it after each step.
 * -Dapp.data=DIR keeps the app's storage between starts; -Dapp.steps="a|type:b|back" are taps
 * (a text or a view id name), typed text and the back key, in order.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    @Test
    public void start() throws Exception {
        File data = new File(System.getProperty("app.data", "appdata")).getAbsoluteFile();
        data.mkdirs();
        Backend backend = Backend.start(0, new File(data, "backend"));
        System.setProperty("app.base.url", "http://127.0.0.1:" + backend.port());
        File appDir = RuntimeEnvironment.getTempDirectory()
                .createIfNotExists("com.norrinix.trans-dataDir").toFile();
        copy(new File(data, "app"), appDir);
        try {
            Application app = RuntimeEnvironment.getApplication();
            open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            show(data, 0, "start");
            String steps = System.getProperty("app.steps", "");
            int n = 0;
            for (String step : steps.isEmpty() ? new String[0] : steps.split("\\|")) {
                act(step);
                show(data, ++n, step);
            }
        } finally {
            copy(appDir, new File(data, "app"));
            backend.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(
                intent.getComponent().getClassName());
        stack.add(Robolectric.buildActivity(type, intent).setup());
    }

    /** Runs the main looper and real background work until the app is quiet for a while. */
    private void settle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            draw(top());
            Thread.sleep(100);
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null) {
                    open(next);
                }
            }
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                if (c.get().isFinishing()) {
                    c.pause().stop().destroy();
                    stack.remove(c);
                }
            }
        }
    }

    private void act(String step) throws Exception {
        if (step.equals("back")) {
            stack.get(stack.size() - 1).get().onBackPressed();
        } else if (step.startsWith("type:")) {
            View focus = top().findFocus();
            EditText edit = focus instanceof EditText ? (EditText) focus : find(top(), null);
            edit.setText(step.substring(5));
        } else {
            List<View> windows = windows();
            View target = null;
            for (int i = windows.size() - 1; target == null && i >= 0; i--) {
                target = find(windows.get(i), step);
            }
            if (target == null) {
                throw new IllegalArgumentException("nothing to tap: " + step);
            }
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            target.performClick();
        }
    }

    /** A visible view whose text or id name is {@code key}; with null, the first EditText. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View v, String key) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (key == null ? v instanceof EditText
                : v instanceof TextView && key.equals(((TextView) v).getText().toString())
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

    /** The app's windows, bottom first: activities below dialogs and popups, later above earlier. */
    private static List<View> windows() {
        List<View> windows = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
        windows.removeIf(w -> !w.isShown());
        windows.sort(Comparator.comparingInt(
                w -> ((WindowManager.LayoutParams) w.getLayoutParams()).type));
        return windows;
    }

    private static View top() {
        List<View> windows = windows();
        return windows.get(windows.size() - 1);
    }

    private void show(File data, int n, String step) throws Exception {
        settle();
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
}
