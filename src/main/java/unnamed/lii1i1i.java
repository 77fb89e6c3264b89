package unnamed;

public interface lii1i1i<K, A> {
    liil1ll<K, A> createAnimation();
}
