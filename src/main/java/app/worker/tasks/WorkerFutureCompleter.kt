/*
 * Completes a constraint-tracking worker's result future with a retry result if its constraints
 * became unmet, and otherwise with the delegate's future, so the worker ends with whatever the
 * inner work yields.
 */
package app.worker.tasks

import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.ListenableWorker
import com.google.common.util.concurrent.ListenableFuture

class WorkerFutureCompleter(
    val worker: ConstraintTrackingWorker,
    val innerFuture: ListenableFuture<out ListenableWorker.Result>,
) : Runnable {
    override fun run() {
        // Reads areConstraintsUnmet and sets the future while holding the worker's lock.
        synchronized(worker.lock) {
            if (worker.areConstraintsUnmet) {
                worker.future.set(ListenableWorker.Result.retry())
            } else {
                worker.future.setFuture(innerFuture)
            }
        }
    }
}
