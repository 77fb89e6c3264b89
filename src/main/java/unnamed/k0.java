package unnamed;

public interface k0 extends e0 {
    Object getValue();

    Delegate asAnimatable();
}
