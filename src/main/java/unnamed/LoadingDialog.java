/*
 * A full-screen dialog that cannot be cancelled and shows an icon, a scanning image and a message
 * view. The constructor runs initViews(), which inflates the layout, binds the views, starts an
 * endlessly repeating slide animation on the scanning image, and posts updateTask on the handler
 * after delayMillis. The static methods read and write the handler, task, progress, delay and
 * message view of a given dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

public class LoadingDialog extends Dialog {
    public Context context;
    public TextView messageView;
    public ImageView iconImage;
    public String text;
    public ImageView progressImage;
    public TranslateAnimation slideAnimation;
    public int progress = 0;
    public int delayMillis = 800;

    public LoadingDialog(Context context) {
        super(context, Styles.loadingDialog);
        this.context = context;
        initViews();
    }

    public static Runnable getUpdateTask(LoadingDialog dialog) {
        return dialog.updateTask;
    }

    /**
     * Returns the value it stored, so a caller can use the assignment as an expression.
     */
    public static int setProgress(LoadingDialog dialog, int progress) {
        dialog.progress = progress;
        return progress;
    }

    public static int getDelayMillis(LoadingDialog dialog) {
        return dialog.delayMillis;
    }

    public static TextView getMessageView(LoadingDialog dialog) {
        return dialog.messageView;
    }

    public static Handler getHandler(LoadingDialog dialog) {
        return dialog.handler;
    }

    public static int getProgress(LoadingDialog dialog) {
        return dialog.progress;
    }

    public final void initViews() {
        View view = LayoutInflater.from(this.context).inflate(LayoutRes.dialogLoading, null);
        Window window = getWindow();
        window.setContentView(view);
        // Neither the back key nor a touch outside closes the dialog, so only code can dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Together with the zero decor padding, the window covers the screen.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        bindViews();
        onInitFinished();
        startAnimation();
    }

    public final void bindViews() {
        this.iconImage = findViewById(ViewIds.loadingIcon);
        this.progressImage = findViewById(ViewIds.loadingScan);
        this.messageView = findViewById(ViewIds.loadingText);
    }

    /**
     * Field initializers run before the constructor body, so handler and updateTask already exist
     * when initViews() posts the task. Looper.myLooper() ties the handler to the thread that
     * builds the dialog.
     */
    public Handler handler = new Handler(Looper.myLooper());
    public Runnable updateTask = new LoadingTextTask(this);

    public final void onInitFinished() {

    }

    public final void startAnimation() {
        // X stays at 0. Y moves from one parent height (1.0) down to the start position (0.0), so
        // the scanning image slides up across the parent.
        this.slideAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        this.slideAnimation.setDuration(2500);
        // REVERSE makes each 2500 ms leg run back and forth.
        this.slideAnimation.setRepeatCount(Animation.INFINITE);
        this.slideAnimation.setRepeatMode(Animation.REVERSE);
        this.slideAnimation.setInterpolator(new LinearInterpolator());
        // With the default 800, the first text update runs 800 ms after the animation is set up.
        this.handler.postDelayed(this.updateTask, this.delayMillis);
        setSpinning(true);
    }

    public void setText(String str) {
        this.text = str;
        // Stores str and passes it to ImageHelper.loadImage for the icon view. The message view is
        // not changed here.
        ImageHelper.loadImage(this.iconImage, str, 6);
    }

    public void setSpinning(boolean spinning) {
        // Starting the animation and then attaching it to the scanning image makes it run on that
        // view.
        if (spinning) {
            this.slideAnimation.start();
            this.progressImage.setAnimation(this.slideAnimation);
            return;
        }
        // Cancels the shared animation; a later call with true starts it again.
        this.slideAnimation.cancel();
    }


}
