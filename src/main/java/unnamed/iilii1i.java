package unnamed;

public interface iilii1i extends kotlinx.coroutines.Job {
}
