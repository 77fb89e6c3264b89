/*
 * Suspends while collecting the manager's state into a TranslateCollector for this view model.
 */
package unnamed

class TranslateInitAction(val viewModel: AsrTranslateViewModel) {

    suspend operator fun invoke() {
        viewModel.manager.getState().collect(TranslateCollector(viewModel))
    }

}
