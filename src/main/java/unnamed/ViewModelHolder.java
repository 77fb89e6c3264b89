package unnamed;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state; passes the view model and its parameter name to Intrinsics.checkNotNullParameter.
 */
public class ViewModelHolder {
    public void checkViewModel(ViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    }
}
