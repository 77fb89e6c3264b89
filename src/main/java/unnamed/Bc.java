package unnamed;

public final class Bc<T> {
}
