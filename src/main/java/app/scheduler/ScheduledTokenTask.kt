package app.scheduler

import androidx.work.impl.StartStopToken

public class ScheduledTokenTask
/**
 * Instantiate a ScheduledTokenTask.
 * <p>
 * This ScheduledTokenTask should be scheduled using the embeded TokenScheduler.
 * When the task runs, the TokenScheduler's listener stops the token's work (reason 3, a timeout).
 * @param owner The owner of the scheduled tasks which expire the token
 * @param token The token to expire
 */
(
        val owner: TokenScheduler,
        val token: StartStopToken

) : Runnable {
    // The expiry goes through owner.listener, and this task never removes its own entry from
    // owner.tokenTasks.
    override fun run() {
        owner.listener.stopWork(token, 3)
    }
}
