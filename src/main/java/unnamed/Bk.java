package unnamed;

public class Bk {
    public final String url;

    public Bk(String url) {
        this.url = url;
    }

    public String liliill() {
        return url;
    }
}
