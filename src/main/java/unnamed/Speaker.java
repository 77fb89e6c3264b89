package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * One voice of the speaker catalogue: its code name, the label shown, its type ("waiyu" for the
 * foreign-language voices) and the URL of its sample.
 */
public class Speaker implements Serializable {
    public String name;
    public String title;
    public String type;
    public String url;

    public Speaker(String name, String title, String type, String url) {
        this.name = name;
        this.title = title;
        this.type = type;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Speaker)) {
            return false;
        }
        Speaker other = (Speaker) o;
        return Objects.equals(name, other.name) && Objects.equals(type, other.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, type);
    }
}
