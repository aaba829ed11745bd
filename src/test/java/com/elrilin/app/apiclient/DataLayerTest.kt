package com.elrilin.app.apiclient

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import backend.Backend
import com.elrilin.app.AppRun
import com.elrilin.app.Application
import com.elrilin.app.apiclient.data.remote.ApiService
import com.elrilin.app.apiclient.di.RetrofitModule
import com.elrilin.app.apiclient.domain.model.common.AddChildDataModel
import com.elrilin.app.apiclient.domain.model.common.SignupDataModel
import com.elrilin.app.apiclient.domain.model.parent.AddKidResponseModel
import com.elrilin.app.apiclient.domain.model.parent.VideoNudititySettingModelRequest
import com.elrilin.app.apiclient.domain.repository.AuthRepository
import com.elrilin.app.apiclient.domain.repository.KidRepository
import com.elrilin.app.apiclient.domain.repository.ParentRepository
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.auth.SignupActivity
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceLoadFailureListener
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.viewmodel.AuthViewModel
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

// The repositories' calls go through ApiService, made by RetrofitModule as the app's component makes it (its
// interceptors included), to the backend stand-in named by the backend.url setting.
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = AppRun.backend()
        AppRun.online()
    }

    @After
    fun stopBackend() = backend.stop()

    private fun apiService(): ApiService = RetrofitModule().run {
        val context = Application.applicationContext()
        provideApiService(provideRetrofit(provideOkHttpClient(context, provideSessionManager(context))))
    }

    @Test
    fun aChildAddedIsListedAndARuleSavedIsReadBack() {
        AppRun.signInParent(backend)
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

    @Test
    fun anErrorReplyReachesTheScreenAsResourceErrorWithTheServersMessage() {
        val auth = AuthViewModel(AuthRepository(apiService()))
        val signup = SignupDataModel(email = "pat@example.com", password = "secret", fullName = "Pat", phone_no = "5550100")
        auth.signUpApiCall(signup)
        AppRun.settle(0, 5000) { auth.getSgnUpResponse().value?.status == Resource.Status.SUCCESS }
        auth.signUpApiCall(signup)
        AppRun.settle(0, 5000) { auth.getSgnUpResponse().value?.status == Resource.Status.ERROR }
        assertEquals(Resource.Status.ERROR, auth.getSgnUpResponse().value!!.status)
        assertEquals("Email already registered", auth.getSgnUpResponse().value!!.message)
    }

    @Test
    fun a402ReplyLogsTheParentOutToTheSignUp() = everyCallAnsweredLogsTheParentOut(402, "Payment required")

    @Test
    fun a401ReplyLogsTheParentOutToTheSignUp() = everyCallAnsweredLogsTheParentOut(401, "Unauthorized") // the session has expired

    /** A signed-in parent whose backend answers every call with [code]: the kid list's call logs them out to the sign-up. */
    private fun everyCallAnsweredLogsTheParentOut(code: Int, message: String) {
        AppRun.signInParent(backend)
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/") { exchange ->
            val body = """{"status":false,"statusCode":$code,"message":"$message"}""".toByteArray()
            exchange.sendResponseHeaders(code, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            System.setProperty("backend.url", "http://localhost:${server.address.port}/api/")
            runBlocking { ParentRepository(apiService()).getKidList() }
        } finally {
            server.stop(0)
        }
        assertEquals("", SessionManager.getInstance(Application.applicationContext())!!.loginToken ?: "")
        val next = shadowOf(Application.applicationContext() as Application).nextStartedActivity
        assertEquals(SignupActivity::class.java.name, next?.component?.className)
    }
}
