/*
 * Reacts to player events by starting or stopping the AnimationDrawable shown in the activity's
 * preview image; the lifecycle hooks do nothing.
 */
package unnamed

import android.graphics.drawable.AnimationDrawable
import com.norrinix.audio.transformer.translate.SoundTransActivity

class SoundTransAnimationCallback(val activity: SoundTransActivity) : PlayerListener {

    override fun onCreate() {
    }

    override fun onPause() {

    }

    override fun onResume() {
    }

    override fun onDestroy() {

    }

    override fun onStop() {

    }

    override fun startAnimation() {
        activity.previewImage?.let { image ->
            try {
                // If the drawable is not an AnimationDrawable, the cast throws and the catch
                // ignores it, so nothing starts.
                val animationDrawable = image.drawable as AnimationDrawable
                animationDrawable.start()
            } catch (_: Exception) {
            }
        }
    }

    override fun stopAnimation() {
        activity.previewImage?.let { image ->
            try {
                val animationDrawable = image.drawable as AnimationDrawable
                animationDrawable.stop()
                // Once the reference is cleared, later start or stop calls find null and do
                // nothing.
                activity.previewImage = null
            } catch (_: Exception) {
            }
        }
    }
}
