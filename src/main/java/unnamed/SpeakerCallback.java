/*
 * Receives a speaker pick, and a request to play one speaker's sample from a given row.
 */
package unnamed;

public interface SpeakerCallback {
    void onSpeakerSelected(Speaker speaker);

    void onPlay(SpeakerItem item, Speaker speaker);
}
