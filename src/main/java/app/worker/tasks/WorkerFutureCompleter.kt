package app.worker.tasks

import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.ListenableWorker
import com.google.common.util.concurrent.ListenableFuture

class WorkerFutureCompleter(
    val worker: ConstraintTrackingWorker,
    val innerFuture: ListenableFuture<out ListenableWorker.Result>,
) : Runnable {
    override fun run() {
        // Reads worker.c and sets worker.d while holding the monitor of worker.b.
        synchronized(worker.b) {
            if (worker.c) {
                worker.d.i(ListenableWorker.Result.b_2())
            } else {
                worker.d.k(innerFuture)
            }
        }
    }
}
