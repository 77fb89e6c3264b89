package unnamed;

public final class WrapperFactory {
	// Bit 0 of flags means the job argument was left out and defaults to null.
	public static CompletableTaskHandle wrap$default(
			TaskHandle job,
			int flags,
			Object ignored
	) {
		if ((flags & 1) != 0)  {
			job = null;
		}
		// Other flag bits and the third argument have no effect.
		return wrap(job);
	}

	public static final CompletableTaskHandle wrap(TaskHandle job) {
		return new TaskHandleImpl(job);
	}
}
