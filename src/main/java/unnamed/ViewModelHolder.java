package unnamed;

/**
 * Holds no state; passes the view model and its parameter name to ufe76u2c6.li11l11.
 */
public class ViewModelHolder {
    public void checkViewModel(BaseViewModel viewModel) {
        ufe76u2c6.li11l11(viewModel, "viewModel");
    }
}
