package unnamed;

public interface m0 {
}
