package unnamed;

public class iiillil<T> {
}
