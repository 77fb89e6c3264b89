/*
 * Contract for a pluggable provider of a MainCoroutineDispatcher: each provider reports a load
 * priority and an error hint, and builds its dispatcher from the list of all providers.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import kotlinx.coroutines.MainCoroutineDispatcher;

public interface DispatcherProvider {

    public int getLoadPriority();

    public String hintOnError();

    /**
     * @return the dispatcher implementation for the provider
     */
    public MainCoroutineDispatcher createDispatcher(List<? extends DispatcherProvider> dispatchers)
                throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

}
