package unnamed;

public class ValuePair<F, S> extends androidx.core.util.Pair<F, S> {
    public ValuePair(F first, S second) {
        super(first, second);
    }
}
