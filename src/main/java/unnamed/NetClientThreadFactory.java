/*
 * Names each thread "NetClientAjax #" plus a counter that starts at 1 and is unique across threads
 * through getAndIncrement.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NetClientThreadFactory implements ThreadFactory {

    public final AtomicInteger threadCount = new AtomicInteger(1);


    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "NetClientAjax #" + threadCount.getAndIncrement());
    }
}
