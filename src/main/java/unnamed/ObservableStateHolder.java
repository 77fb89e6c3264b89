package unnamed;

public final class ObservableStateHolder extends StateHolder {
    // Key handed to the base class.
    public static final StateHolderKey KEY = new StateHolderKey(null);
    public boolean enabled;

    /**
     * Every instance hands the base class the same shared KEY.
     */
    public ObservableStateHolder() {
        super(KEY);
    }
}
