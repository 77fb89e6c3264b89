package unnamed;

public class y extends MalformedJsonError {
    public y(String message) {
        super(message);
    }
}
