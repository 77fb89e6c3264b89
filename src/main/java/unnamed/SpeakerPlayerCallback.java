/*
 * Reads the current row from the activity on each player event, so the row reset when playback
 * ends is whichever row is current at that moment.
 */
package unnamed;

import com.norrinix.audio.tts.SpeakerActivity;

/**
 * Keeps the play icon of the row being previewed in step with the player.
 */
public final class SpeakerPlayerCallback implements AudioPlayerListener {
    public final SpeakerActivity activity;

    public SpeakerPlayerCallback(SpeakerActivity activity, Object marker) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        SpeakerItem item = SpeakerActivity.getCurrentItem(activity);
        if (item != null) {
            item.setPlaying(true);
        }
        // Saves the row as the previous one even when it is null, replacing any earlier value.
        SpeakerActivity.setPreviousItem(activity, item);
    }

    @Override
    public void onComplete() {
        SpeakerItem item = SpeakerActivity.getCurrentItem(activity);
        if (item != null) {
            item.setPlaying(false);
        }
    }

    @Override
    public void onError() {
        // An error ends the preview in the same way as completion, turning the icon back to play.
        onComplete();
    }
}
