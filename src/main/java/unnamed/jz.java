package unnamed;

public interface jz<T> {
}
