package app.worker.tasks

import androidx.work.t_2

object WorkerTags {
/**
 * Built once, when WorkerTags is first used.
 */
val TAG: String = t_2.f("ConstraintTrkngWrkr")
}
