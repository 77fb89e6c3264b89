package unnamed;

public interface f extends kotlin.coroutines.CoroutineContext {
}
