package com.elrilin.app.apiclient

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import backend.Backend
import com.elrilin.app.apiclient.data.remote.ApiService
import com.elrilin.app.apiclient.domain.model.common.AddChildDataModel
import com.elrilin.app.apiclient.domain.model.parent.AddKidResponseModel
import com.elrilin.app.apiclient.domain.model.parent.VideoNudititySettingModelRequest
import com.elrilin.app.apiclient.domain.repository.KidRepository
import com.elrilin.app.apiclient.domain.repository.ParentRepository
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceLoadFailureListener
import com.google.gson.GsonBuilder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// The repositories' calls go through ApiService to the backend stand-in, started here on a free port
// and named by the backend.url setting. Until RetrofitModule and the view models come into the build
// (they wait on the core: Application, SessionManager, ExtensionsKt), Retrofit is made here as
// RetrofitModule.provideRetrofit makes it, and the reply becomes a Resource as the view models post it.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataLayerTest {
    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend.start(0)
        System.setProperty("backend.url", backend.baseUrl())
    }

    @After
    fun stopBackend() = backend.stop()

    private fun apiService(): ApiService = Retrofit.Builder()
        .baseUrl(System.getProperty("backend.url", "https://api.example/api/"))
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().disableHtmlEscaping().create()))
        .build().create(ApiService::class.java)

    @Test
    fun aChildAddedIsListedAndARuleSavedIsReadBack() {
        val api = apiService()
        val added = MutableLiveData<Resource<AddKidResponseModel>>()
        runBlocking {
            ResourceLoadFailureListener.postSuccess(KidRepository(api).addChildRequest(AddChildDataModel("Sam", "", "male", "2015-04-01")), Resource, added)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Resource.Status.SUCCESS, added.value!!.status)
        val id = added.value!!.data!!.result!!.single().iD!!

        val parent = ParentRepository(api)
        val kids = runBlocking { parent.getKidList() }.body()!!.result!!
        assertEquals(listOf("Sam" to id), kids.map { it.childName to it.ID })

        // the rule's switches go out under their wire keys and come back under the names the screens read
        runBlocking { parent.updateRulesDataParentMode(VideoNudititySettingModelRequest(kidId = id, stop_app_deletion = 1, enforce_safe_search_google = 1)) }
        val rule = runBlocking { parent.getRulesDataParentMode(id, 0) }.body()!!.result!!.single()
        assertEquals(listOf(id, 1, 1), listOf(rule.id, rule.stopAppDeletion, rule.enforceSafeSearchGoogle))
    }
}
