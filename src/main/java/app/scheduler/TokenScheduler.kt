package app.scheduler

import androidx.work.a0_2
import work.RunnableScheduler
import work.Token
import work.TokenCallback
import work.TokenListener
import java.util.concurrent.TimeUnit

public class TokenScheduler
/**
 * Instantiate a TokenScheduler.
 * The default Token lifetime in this scheduler 90 minutes.

 * @param runnableScheduler The RunnableScheduler that should schedule the runnable used in ScheduledTokenTask
 * @param listener The TokenListener that receive callback on expiration
 */
@JvmOverloads constructor(
        runnableScheduler: RunnableScheduler,
        listener: TokenListener
) {
    val scheduler: a0_2 = runnableScheduler
    val listener: TokenCallback = listener
    // 90 minutes = 5,400,000 ms. Every scheduled token uses this same delay.
    val delayMillis = TimeUnit.MINUTES.toMillis(90)
    val lock = Any()
    val tokenTasks: MutableMap<Token, Runnable> = mutableMapOf()

    fun cancel(token: Token){
        // The entry is removed under the lock, but scheduler.b is called outside it. A token that
        // is not in the map does nothing.
        val found = synchronized(lock){
            tokenTasks.remove(token)
        }
        if(found != null){
            scheduler.b(found)
        }
    }
    fun schedule(token: Token){
        val runnable = ScheduledTokenTask(this, token)
        synchronized(lock){
            // Scheduling a token that is already present overwrites its entry, so cancel only
            // reaches the newest runnable.
            tokenTasks[token] = runnable
        }
        scheduler.a(runnable, delayMillis)

    }
}
