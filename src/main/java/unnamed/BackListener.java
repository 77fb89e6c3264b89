/*
 * Click listener that finishes the SpeakerActivity it was created with.
 */
package unnamed;

import android.view.View;

import com.norrinix.audio.tts.SpeakerActivity;

public final class BackListener implements View.OnClickListener {
    public final SpeakerActivity activity;

    public BackListener(SpeakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
