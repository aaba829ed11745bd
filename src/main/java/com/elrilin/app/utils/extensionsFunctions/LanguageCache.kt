/*
 * Loads a string-to-string map through Utility.readLanguageFromCache on an IO coroutine and keeps
 * it in a volatile field, with at most one load in flight per Context hash code. Callers await the
 * returned Deferred, then read getCache or isCacheLoaded.
 */
package com.elrilin.app.utils.extensionsFunctions

import android.content.Context
import com.elrilin.app.utils.Utility
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

object LanguageCache {
    @Volatile
    private var langMap: Map<String, String>? = null
    private val scope = CoroutineScope(Dispatchers.IO + Job())
    private val loadingJob = ConcurrentHashMap<String, Deferred<Map<String, String>>>()

    fun loadCacheAsync(context: Context): Deferred<Map<String, String>> {
        val key = "language_cache_${context.hashCode()}"
        loadingJob[key]?.let { return it }

        lateinit var job: Deferred<Map<String, String>>
        // The job starts lazily, so a job that loses the putIfAbsent race is cancelled before its
        // body runs.
        job = scope.async(start = CoroutineStart.LAZY) {
            try {
                val map = Utility.readLanguageFromCache(context, "language")
                langMap = map
                map
            } catch (e: Exception) {
                // A failed read returns an empty map and leaves langMap as it was.
                emptyMap()
            } finally {
                // The two-argument remove drops the entry only while it still maps to this job, so
                // a later load is not evicted.
                loadingJob.remove(key, job)
            }
        }
        val existing = loadingJob.putIfAbsent(key, job)
        if (existing != null) {
            job.cancel()
            return existing
        }
        job.start()
        return job
    }

    fun getCache(): Map<String, String> = langMap ?: emptyMap()

    fun clearCache() {
        langMap = null
        loadingJob.clear()
    }

    val isCacheLoaded: Boolean get() = langMap != null
}
