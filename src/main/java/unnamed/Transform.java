package unnamed;

public interface Transform<T> extends jz<T> {
}
