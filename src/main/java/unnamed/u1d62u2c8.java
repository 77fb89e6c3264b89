package unnamed;

public interface u1d62u2c8 {
}
