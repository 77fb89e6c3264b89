package unnamed;

/**
 * Empty marker interface passed to DefaultExecutor's scheduleResumeAfterDelay.
 */
public interface DelayedResume {
}
