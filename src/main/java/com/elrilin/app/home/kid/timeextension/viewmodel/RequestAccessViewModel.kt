/*
 * Loads a child's blocked and pending app list and website list through KidRepository, and sends
 * app and website access requests, publishing each outcome as a Resource in its own LiveData. Each
 * public call launches a coroutine in viewModelScope, posts loading first, then exactly one
 * success or error. Both list loads check connectivity first: offline they post whatever
 * FileCacher holds under a fixed key, and online they write each successful body back under that
 * same key, so the offline path returns the last fetched list. The UI reads results only through
 * the observe methods.
 */
package com.elrilin.app.home.kid.timeextension.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.kid.AppUsageRequestModel
import com.elrilin.app.apiclient.domain.model.kid.KidBlockAndPendingAppResponse
import com.elrilin.app.apiclient.domain.model.kid.KidWebsiteRequestModel
import com.elrilin.app.apiclient.domain.model.kid.WebsitesListResponseModel
import com.elrilin.app.apiclient.domain.repository.KidRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.viewmodel.SingleLiveEvent
import com.kosalgeek.android.caching.FileCacher
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * Holds no state beyond the four result holders; every network call goes through the injected
 * repository.
 */
class RequestAccessViewModel(
    private val repository: KidRepository
) : ViewModel() {

    /**
     * The list results sit in a plain MutableLiveData, while the two request results and the
     * website list use SingleLiveEvent.
     */
    private val blockAndPendingResponse =
        MutableLiveData<Resource<KidBlockAndPendingAppResponse>>()

    private val kidWebsiteListResponse =
        SingleLiveEvent<Resource<WebsitesListResponseModel>>()

    private val kidAppRequestResponse =
        SingleLiveEvent<Resource<DefaultResponseModel>>()

    private val kidWebRequestResponse =
        SingleLiveEvent<Resource<DefaultResponseModel>>()


    /**
     * Offline this posts the cached list, online it posts the server list and refreshes the cache.
     */
    fun getBlockAndPendingAppList(context: Context) =
        viewModelScope.launch {
            blockAndPendingResponse.postValue(Resource.loading())
            // When offline with no cache entry, or with an unreadable one, readCacheAppList
            // returns null, so observers get success with null data, not an error.
            if (!CommonFunctions.isNetworkAvailable(context)) {
                blockAndPendingResponse.postValue(
                    Resource.success(readCacheAppList(context, "cache_app_list_kid_app")))
            } else {
                try {
                val response = repository.getKidBlockAndPendingAppList()
                if (response.isSuccessful) {
                    blockAndPendingResponse.postValue(Resource.success(response.body()))
                    saveAppListToCache(context, response.body()!!, "cache_app_list_kid_app")
                } else {
                    // The message falls back in order: body message, then the message parsed from
                    // the error body, then the status code alone, e.g. a 404 with neither message
                    // posts "404".
                    blockAndPendingResponse.postValue(Resource.error(response.body()?.message ?: HandleErrorBody.parseError(response)?.message
                    ?: response.code().toString(), null))
                }
                } catch (e: IOException) {
                    // Only IOException is caught; other exceptions are not handled here, and no
                    // error is posted for them.
                    blockAndPendingResponse.postValue(Resource.error("Exception: ${e.localizedMessage}", null))
                }
            }
        }

    /**
     * Sends one app usage request with no connectivity check and no caching; the outcome goes to
     * kidAppRequestResponse.
     */
    fun getKidAppRequest(model:AppUsageRequestModel) =
        viewModelScope.launch {
            kidAppRequestResponse.postValue(Resource.loading())

            try {
            val response = repository.kidAppRequest(model)
            if (response.isSuccessful) {
                kidAppRequestResponse.postValue(Resource.success(response.body()))
            } else {
                kidAppRequestResponse.postValue(Resource.error(response.body()?.message ?: HandleErrorBody.parseError(response)?.message
                ?: response.code().toString(), null))
            }
            } catch (e: IOException) {
                kidAppRequestResponse.postValue(Resource.error("Exception: ${e.localizedMessage}", null))
            }
        }

    /**
     * Unlike the other calls, this catches any Exception, and its last fallback text includes the
     * code, e.g. a 500 with no message posts "Unknown error (500)".
     */
    fun getKidWebRequest(model: KidWebsiteRequestModel) = viewModelScope.launch {

        viewModelScope.launch { // Coroutine is launched here
            kidWebRequestResponse.postValue(Resource.loading())
            try {
                val response = repository.kidWebRequest(model)

                if (response.isSuccessful) {
                    kidWebRequestResponse.postValue(Resource.success(response.body()))
                } else {
                    val errorMsg = response.body()?.message
                        ?: HandleErrorBody.parseError(response)?.message
                        ?: "Unknown error (${response.code()})"
                    kidWebRequestResponse.postValue(Resource.error(errorMsg, null))
                }

            } catch (e: Exception) {
                kidWebRequestResponse.postValue(
                    Resource.error("Exception: ${e.localizedMessage}", null)
                )
            }
        }
    }


    /**
     * Same flow as getBlockAndPendingAppList, but for the website list and the key
     * "cache_web_list_kid_app".
     */
    fun getWebsiteList(context: Context) =
        viewModelScope.launch {
            kidWebsiteListResponse.postValue(Resource.loading())

            if (!CommonFunctions.isNetworkAvailable(context)) {
                kidWebsiteListResponse.postValue(
                    Resource.success(readCacheWebList(context, "cache_web_list_kid_app")))
            } else {
                try {
                val response = repository.getWebsitesList()
                if (response.isSuccessful) {
                    kidWebsiteListResponse.postValue(Resource.success(response.body()))
                    saveWebListToCache(context, response.body()!!, "cache_web_list_kid_app")
                } else {
                    kidWebsiteListResponse.postValue(Resource.error(response.body()?.message ?: HandleErrorBody.parseError(response)?.message
                    ?: response.code().toString(), null))
                }
                } catch (e: IOException) {
                    kidWebsiteListResponse.postValue(Resource.error("Exception: ${e.localizedMessage}", null))
                }
            }
        }

    /**
     * Each observe method returns its holder typed as LiveData, so callers can read results but
     * cannot post them.
     */
    fun observeBlockAndPendingAppList(): LiveData<Resource<KidBlockAndPendingAppResponse>> {
        return blockAndPendingResponse
    }

    fun observeKidAppRequest(): LiveData<Resource<DefaultResponseModel>> {
        return kidAppRequestResponse
    }

    fun observeKidWebRequest(): LiveData<Resource<DefaultResponseModel>> {
        return kidWebRequestResponse
    }

    fun observeKidWebsiteList(): LiveData<Resource<WebsitesListResponseModel>> {
        return kidWebsiteListResponse
    }

    /**
     * Returns the cached app list for key, or null when nothing is stored, the read throws
     * IOException, or the stored object is another type.
     */
    fun readCacheAppList(
        context: Context,
        key: String
    ): KidBlockAndPendingAppResponse? {
        val fileCacher = FileCacher<Any>(context, key)
        var blockedAppList: KidBlockAndPendingAppResponse? = null
        try {
            fileCacher.let {
                if (fileCacher.hasCache()) {
                    // The cache is typed Any, so the cast is what checks the stored type; a
                    // mismatch throws ClassCastException, caught below.
                    blockedAppList = fileCacher.readCache() as KidBlockAndPendingAppResponse
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
        return blockedAppList
    }

    fun readCacheWebList(
        context: Context,
        key: String
    ): WebsitesListResponseModel? {
        val fileCacher = FileCacher<Any>(context, key)
        var blockedWebList: WebsitesListResponseModel? = null
        try {
            fileCacher.let {
                if (fileCacher.hasCache()) {
                    blockedWebList = fileCacher.readCache() as WebsitesListResponseModel
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
        return blockedWebList
    }

    /**
     * Overwrites the entry for key with data. Failures are printed and swallowed, so a failed
     * write never changes what was already posted to observers.
     */
    fun saveAppListToCache(
        context: Context,
        data: KidBlockAndPendingAppResponse,
        key: String
    ) {
        val fileCacher = FileCacher<Any>(context, key)
        try {

                fileCacher.writeCache(data)
                // Reads the entry straight back only to log it; a read failure here lands in the
                // same catches as the write.
                Log.d("dddd", "dd ch >> ${fileCacher.readCache()}")

        } catch (e: IOException) {
            e.printStackTrace()
            Log.d("dddd", "ex>> $e")
        } catch (e: ClassCastException) {
            e.printStackTrace()
            Log.d("dddd", "ex>> $e")
        }catch (e: NullPointerException){
            e.printStackTrace()
        }
    }

    /**
     * Same as saveAppListToCache, for the website list; readCacheWebList must use the same key to
     * find it.
     */
    fun saveWebListToCache(
        context: Context,
        data: WebsitesListResponseModel,
        key: String
    ) {
        Log.d("dddd", "dd called")
        val fileCacher = FileCacher<Any>(context, key)
        try {

                Log.d("dddd", "dd ch >>" +" not null ")
                fileCacher.writeCache(data)
                Log.d("dddd", "dd ch >> ${fileCacher.readCache()}")

        } catch (e: IOException) {
            e.printStackTrace()
            Log.d("dddd", "ex>> $e")
        } catch (e: ClassCastException) {
            e.printStackTrace()
            Log.d("dddd", "ex>> $e")
        }catch (e: NullPointerException){
            e.printStackTrace()
        }
    }
}
