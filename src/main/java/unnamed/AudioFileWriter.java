/*
 * The open call must come before write; until then, and after close, write does nothing. Opening
 * truncates any existing file with the same action name. Write and close swallow IOExceptions.
 * Close sets the stream to null, so the writer can be opened again for the same file.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps the recorded PCM of one recognizer session in the app's cache, named after the action.
 */
public final class AudioFileWriter {
    public final File file;
    private FileOutputStream out;

    public AudioFileWriter(String action, String extension) {
        File dir = new File(AppContext.get().getCacheDir(), "asr_audio");
        // The mkdirs result is ignored; a directory that already exists is fine.
        dir.mkdirs();
        this.file = new File(dir, action + "." + extension);
    }

    public void open() throws IOException {
        out = new FileOutputStream(file);
    }

    public void write(byte[] data) {
        try {
            if (out != null) {
                out.write(data);
            }
        } catch (IOException e) {
        }
    }

    public void close() {
        try {
            if (out != null) {
                out.close();
            }
        } catch (IOException e) {
        }
        out = null;
    }
}
