/*
 * Suspends while collecting the activity view model's events into a RecognitionErrorHandler.
 */
package unnamed

import com.norrinix.audio.transformer.translate.SoundTransActivity

suspend fun HistoryLoader(activity: SoundTransActivity) {
    activity.getViewModel().events.collect(RecognitionErrorHandler<Any>(activity))
}
