package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import com.norrinix.audio.transformer.translate.SoundTransActivity;

public final class RecognitionErrorHandler<T> implements FlowCollector {
    public final SoundTransActivity activity;

    public RecognitionErrorHandler(SoundTransActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return handleError((ContextBase) obj, continuation);
    }

    /**
     * Progress, result and start events need no action, and other event types fall through
     * unhandled. A failure resets the recording state, stops a running view model, shows the
     * failure message and the network error. The result is always Unit.INSTANCE.
     */
    public final Object handleError(ContextBase contextBase, Continuation<? super Unit> continuation) {
        if (contextBase instanceof RecognitionProgress
                || contextBase instanceof RecognitionResult
                || contextBase instanceof RecognitionStarted) {
        } else if (contextBase instanceof RecognitionFailure) {
            SoundTransActivity.callSetRecordingState(this.activity, this.activity.getViewModel().isRecording(), true);
            if (this.activity.getViewModel().isRunning()) {
                this.activity.getViewModel().stop();
            }
            Toaster.INSTANCE.showShort(this.activity, "识别错误，" + ((RecognitionFailure) contextBase).getMessage());
            SoundTransActivity.callShowNetworkError(this.activity);
        }
        return Unit.INSTANCE;
    }
}
