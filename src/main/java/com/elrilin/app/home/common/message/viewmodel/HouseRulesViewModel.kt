/*
 * Loads the kid house-rule list into a LiveData of Resource states: loading first, then success or
 * error, with a file cache covering offline use. With no network the cached copy, possibly null,
 * is posted as success; otherwise the repository response is posted and, on success, written to
 * the cache under the same key. Callers start a load with getKidHouseRuleList and watch results
 * through observerKidHouseRuleList.
 */
package com.elrilin.app.home.common.message.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.app.apiclient.domain.repository.KidRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.common.message.model.KidHouseRuleResponseModel
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.TALogDebug
import com.kosalgeek.android.caching.FileCacher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.IOException

class HouseRulesViewModel(
  private val repository: KidRepository
) : ViewModel() {
  private val getKidHouseRuleResponse: MutableLiveData<Resource<KidHouseRuleResponseModel>> =
      MutableLiveData()


  fun getKidHouseRuleList(context: Context): Job = this.viewModelScope.launch {
    // postValue lets this run off the main thread; rapid posts may reach observers only as the
    // last one.
    getKidHouseRuleResponse.postValue(Resource.loading())

    if(!CommonFunctions.isNetworkAvailable(context)){
      // A missing or unreadable cache yields null, which is still posted as success.
      val cachedData = readCacheHouseRules(context, "cache_house_rules")
      getKidHouseRuleResponse.postValue(Resource.success(cachedData))
      return@launch
    }

    val response = try {
      repository.getHouseRuleList()
    } catch (e: IOException) {
      // Only IOException is caught; the message falls back to the exception's string form.
      getKidHouseRuleResponse.postValue(Resource.error(e.message ?: e.toString(), null))
      return@launch
    }
    if (response.isSuccessful) {
      getKidHouseRuleResponse.postValue(Resource.success(response.body()))
      saveHouseRuleToCache(context,response.body()!!,"cache_house_rules")
    } else {
      // Error text takes the body's message, then the parsed error body's message, then the HTTP
      // code, e.g. "404".
      val text = response.body()?.message ?: HandleErrorBody.parseError(response)?.message ?:
      response.code().toString()
      getKidHouseRuleResponse.postValue(Resource.error(text, null))
    }
  }

  fun observerKidHouseRuleList(): LiveData<Resource<KidHouseRuleResponseModel>> =
      this.getKidHouseRuleResponse
  fun readCacheHouseRules(context: Context, key: String): KidHouseRuleResponseModel?{
    val fileCacher = FileCacher<Any>(context, key)
    var houseRules: KidHouseRuleResponseModel? =null
    if(fileCacher.hasCache()){
      try{
        // Cast failures, such as a differently typed cached object, are caught and give null.
        houseRules = fileCacher.readCache() as KidHouseRuleResponseModel
      }catch (e: IOException){
        e.printStackTrace()
      }catch (c: ClassCastException){
        c.printStackTrace()
      }
    }
    return houseRules
  }

  fun saveHouseRuleToCache(context: Context, data: KidHouseRuleResponseModel, key: String){
    TALogDebug("dddd", "dd called")
    val fileCacher = FileCacher<Any>(context, key)
    data.let {
      try{
        TALogDebug("dddd", "dd ch >> not null ")
        fileCacher.writeCache(data)
        TALogDebug("dddd", "dd ch >> ${fileCacher.readCache()}")
      }catch (e: IOException){
        TALogDebug("dddd", "ex>> $e")
      }catch (c: ClassCastException){
        TALogDebug("dddd", "ex>> $c")
      }catch (e : java.lang.NullPointerException){
        e.printStackTrace()
      }
    }
  }

}
