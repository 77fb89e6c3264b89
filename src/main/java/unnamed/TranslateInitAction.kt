package unnamed

class TranslateInitAction(viewModel: AsrTranslateViewModel) {
    val context = viewModel

    suspend operator fun invoke() {
        // Suspends until the manager's flow completes.
        context.manager.getState().collect(TranslateCollector(context))
    }

}
