/*
 * bind runs for each position shown. It resets the playing state and replaces both click
 * listeners, and setPlaying is the one place in this class where the play icon changes.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of a speaker list: label, sample play button and the mark of the current speaker.
 */
public final class SpeakerItem extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final ImageView playView;
    public final View selectedView;
    public boolean playing;

    public SpeakerItem(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.speaker_name);
        playView = itemView.findViewById(R.id.speaker_play);
        selectedView = itemView.findViewById(R.id.speaker_selected);
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Updates the flag and the icon together, so the two always agree.
     */
    public void setPlaying(boolean playing) {
        this.playing = playing;
        playView.setImageResource(playing ? R.drawable.speaker_stop : R.drawable.speaker_play);
    }

    public void bind(Speaker speaker, SpeakerCallback callback) {
        nameView.setText(speaker.getTitle());
        // Compares the stored value with this speaker's hashCode, which depends only on name and
        // type, so title and url play no part in marking the current row.
        selectedView.setVisibility(SpeakerPrefs.getCurrentSpeaker(itemView.getContext()) == speaker.hashCode() ? View.VISIBLE : View.GONE);
        // A recycled row may still show stop from the item it held before, so every bind starts
        // from the play icon.
        setPlaying(false);
        // Both listeners are replaced on every bind, so a recycled row always calls back with the
        // speaker it now shows.
        itemView.setOnClickListener(v -> callback.onSpeakerSelected(speaker));
        playView.setOnClickListener(v -> callback.onPlay(this, speaker));
    }
}
