package unnamed;

public interface RequestSignature extends m0 {
}
