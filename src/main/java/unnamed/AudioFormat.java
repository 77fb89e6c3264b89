/*
 * Lists audio formats, each pairing a dot-prefixed file extension with an upper-case label. Only
 * the label has a getter; the extension is read as a public final field.
 */
package unnamed;

public enum AudioFormat {
    PCM(".pcm", "PCM"),
    MP3(".mp3", "MP3"),
    WAV(".wav", "WAV"),
    M4A(".m4a", "M4A"),
    AAC(".aac", "AAC"),
    AMR(".amr", "AMR"),
    FLAC(".flac", "FLAC"),
    OGG(".ogg", "OGG"),
    WMA(".wma", "WMA"),
    APE(".ape", "APE"),
    AWB(".awb", "AWB");
    
    public final String extension;
    public final String label;

    private AudioFormat(String extension, String label) {
        this.extension = extension;
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
