package unnamed;

public class ParallelStarter implements Runnable {
    public final ActivityTracker starter;

    public ParallelStarter(ActivityTracker iStarter) {
        this.starter = iStarter;
    }

    @Override public void run() {
        // Tracking is stopped right after it starts, within the same run.
        this.starter.startTracking();
        this.starter.stopTracking();
    }
}
