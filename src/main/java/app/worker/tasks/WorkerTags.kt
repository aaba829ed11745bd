/*
 * Holds the shared log tag, built with WorkManager's Logger prefix.
 */
package app.worker.tasks

import androidx.work.Logger

object WorkerTags {
val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
