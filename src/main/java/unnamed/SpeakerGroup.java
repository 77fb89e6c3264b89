/*
 * Serializable titled group of speakers. SpeakerRepository builds it, and SpeakerListFragment
 * receives it through a Bundle, which is why it must be Serializable.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public class SpeakerGroup implements Serializable {
    public String title;
    public List<Speaker> data;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Speaker> getData() {
        return data;
    }

    public void setData(List<Speaker> data) {
        this.data = data;
    }
}
