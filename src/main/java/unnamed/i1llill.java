package unnamed;

public class i1llill {
    public final String headerValue;

    public i1llill(String headerValue) {
        this.headerValue = headerValue;
    }

    public static i1llill i1i1iil(u640u2ce headers) {
        return new i1llill(headers.il111li("Cache-Control"));
    }
}
