package app.scheduler

import androidx.work.RunnableScheduler
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher
import java.util.concurrent.TimeUnit

public class TokenScheduler
/**
 * Instantiate a TokenScheduler.
 * The default StartStopToken lifetime in this scheduler 90 minutes.

 * @param runnableScheduler The RunnableScheduler that should schedule the runnable used in ScheduledTokenTask
 * @param listener The WorkLauncher that receive callback on expiration
 */
@JvmOverloads constructor(
        runnableScheduler: RunnableScheduler,
        listener: WorkLauncher
) {
    val scheduler: RunnableScheduler = runnableScheduler
    val listener: WorkLauncher = listener
    // 90 minutes = 5,400,000 ms. Every scheduled token uses this same delay.
    val delayMillis = TimeUnit.MINUTES.toMillis(90)
    val lock = Any()
    val tokenTasks: MutableMap<StartStopToken, Runnable> = mutableMapOf()

    fun cancel(token: StartStopToken){
        // The entry is removed under the lock, but scheduler.cancel is called outside it. A token that
        // is not in the map does nothing.
        val found = synchronized(lock){
            tokenTasks.remove(token)
        }
        if(found != null){
            scheduler.cancel(found)
        }
    }
    fun schedule(token: StartStopToken){
        val runnable = ScheduledTokenTask(this, token)
        synchronized(lock){
            // Scheduling a token that is already present overwrites its entry, so cancel only
            // reaches the newest runnable.
            tokenTasks[token] = runnable
        }
        scheduler.scheduleWithDelay(delayMillis, runnable)

    }
}
