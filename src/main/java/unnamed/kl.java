package unnamed;

public interface kl<Z> {
}
