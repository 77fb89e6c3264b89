/*
 * Turns recognizer states into view-model events. Listening emits a start event, an error clears
 * the busy flag and emits a failure message carrying its code, and other states are ignored.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TranslateCollector(private val viewModel: AsrTranslateViewModel) : FlowCollector<ContextBase> {
    override suspend fun emit(value: ContextBase) {
        when (value) {
            is Listening -> viewModel.events.emit(RecognitionStarted(""))
            is ErrorState -> {
                viewModel.busyFlag.postValue(false)
                viewModel.events.emit(RecognitionFailure("错误码" + value.code))
            }
            else -> {}
        }
    }
}
