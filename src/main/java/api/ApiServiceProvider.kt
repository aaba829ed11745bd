package api

import com.elrilin.app.Application
import com.elrilin.app.apiclient.data.remote.ApiService
import com.elrilin.app.apiclient.di.RetrofitModule

/**
 * ApiService for code that runs outside Hilt injection, built the way the Dagger component builds
 * it (session manager, OkHttp client, Retrofit) on the application context, once.
 */
object ApiServiceProvider {
    private val service: ApiService by lazy {
        val context = Application.applicationContext()
        val module = RetrofitModule()
        module.provideApiService(module.provideRetrofit(module.provideOkHttpClient(context, module.provideSessionManager(context))))
    }

    @JvmStatic
    fun getService(unit: Unit): ApiService = service
}
