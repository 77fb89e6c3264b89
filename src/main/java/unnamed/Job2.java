package unnamed;

public interface Job2 extends kotlinx.coroutines.Job {
}
