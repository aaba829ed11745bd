package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * <h3>A {@link Future} to which listeners can be added.</h3><br>
 * <br><br>
 * @param <V> result type of the asynchronous computation
 */
public interface ListenableFuture<V> extends Future<V> {
   /**
    * Registers listener to be run through the given executor.
    */
   void addListener(Runnable listener, Executor executor);
}
