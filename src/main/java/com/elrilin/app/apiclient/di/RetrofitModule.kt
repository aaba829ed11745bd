/*
 * Wires the HTTP stack by hand. provideOkHttpClient builds a client over a disk cache in the app's
 * cache directory, with three interceptors and fixed timeouts; provideRetrofit puts a Gson
 * converter on that client, and provideApiService creates ApiService from the result. The
 * companion's interceptRequest stamps session headers on each request and answers any IOException
 * with a built HTTP 500 response carrying a JSON body.
 */
package com.elrilin.app.apiclient.di

import android.content.Context
import com.google.gson.GsonBuilder
import com.elrilin.app.Application
import com.elrilin.app.apiclient.data.remote.ApiService
import com.elrilin.app.apiclient.utils.CommonConstants
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.debug
import com.elrilin.app.utils.getLangValue
import java.io.IOException
import java.io.InterruptedIOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitModule {

    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes of disk cache.
     */
    private val cacheSize = 100 * 1024 * 1024
    /**
     * Without HTML escaping, Gson writes characters such as <, > and = as they are rather than as
     * Unicode escapes.
     */
    val builder = GsonBuilder().disableHtmlEscaping().create()

    fun provideSessionManager(context: Context): SessionManager {
        return SessionManager(context)
    }

    fun provideApiService(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    fun provideCache(context: Context): Cache {
        val cacheDir = context.cacheDir
        return Cache(cacheDir, cacheSize.toLong())
    }
    fun provideOkHttpClient(context: Context, sessionManager: SessionManager): OkHttpClient {
        val interceptor = AuthInterceptor()
        val logging = HttpLoggingInterceptor()
        // BASIC logs only the request and response lines, without headers or bodies.
        logging.level = HttpLoggingInterceptor.Level.BASIC
        // Keep the login token out of the HTTP log
        logging.redactHeader("Authorization")
        // Interceptors run in the order they are added: AuthInterceptor first, then logging, then
        // CacheControlInterceptor, nearest the network. All three timeouts use
        // CommonConstants.TIMEOUT seconds, and with retryOnConnectionFailure(false) a failed
        // connection is not retried.
        return OkHttpClient.Builder().cache(provideCache(context)).addInterceptor(interceptor).addInterceptor(logging).addInterceptor(
            CacheControlInterceptor(context)).connectTimeout(CommonConstants.TIMEOUT.toLong(), TimeUnit.SECONDS).readTimeout(
            CommonConstants.TIMEOUT.toLong(), TimeUnit.SECONDS).writeTimeout(CommonConstants.TIMEOUT.toLong(), TimeUnit.SECONDS).retryOnConnectionFailure(false).build()
    }

    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // The base URL comes from the backend.url system property when it is set, and from the
        // default literal otherwise; Retrofit rejects a base URL that does not end in a slash.
        return Retrofit.Builder().client(okHttpClient).baseUrl(System.getProperty("backend.url", "https://api.example/api/")).addConverterFactory(GsonConverterFactory.create(
            builder)).build()
    }
    companion object {
        /**
         * Adds the session headers to the request and turns I/O failures into a JSON error response.
         */
        @JvmStatic
        fun interceptRequest(chain: Interceptor.Chain): Response {
            var original: Request
            // May be null, in which case the headers below use their fallbacks.
            val sessionmanager: SessionManager? = SessionManager.getInstance(
                Application.applicationContext())
            original = chain.request()
            // header() replaces any value already set under the same name. Without a session or
            // token, Authorization is sent as an empty string, and language defaults to en.
            val requestBuilder = original.newBuilder().header("Authorization", sessionmanager?.loginToken ?: "")
                .header("language", sessionmanager?.language ?: "en")
            debug("language>>>> ${sessionmanager?.language ?: "en"}")
            // A literal sent unchanged with every request.
            requestBuilder.header("version_code", "368")
            requestBuilder.header("timezone_offset", AppUtils.getTimeZoneOffsetInMinut())
            // A null session or rollID gives the text null, because Kotlin's toString on a null
            // receiver returns "null".
            requestBuilder.header("roll_id", SessionManager.getInstance(
                Application.applicationContext())?.rollID.toString())
            val context = Application.applicationContext()

            try {
                // Method and body are carried over from the original request, so only the headers
                // change.
                return chain.proceed(requestBuilder.method(original.method, original.body).build())
            } catch (es: IOException) {
                // Outside an Application context or with a null languageMap the English text is
                // used.
                val requestTimeOut = if (context is Application) (context.languageMap?.let {
                    getLangValue(
                        it, "REQUEST_TIME_OUT")
                })?.toString() ?: "Request Time Out" else "Request Time Out"
                val internalServerError =
                    if (context is Application) (context.languageMap?.let {
                        getLangValue(
                            it, "INTERNAL_SERVER_ERROR")
                    })?.toString() ?: "Internal Server Error" else "Internal Server Error"

                // SocketTimeoutException is a subclass of InterruptedIOException, so it must be
                // tested first; in the reverse order a timeout would get the internal-error
                // message. Worked case: a read timeout gives HTTP 500 with a body whose statusCode
                // is 504 and whose message is the REQUEST_TIME_OUT text.
                return when (es) {
                    is SocketTimeoutException -> {
                        val resp =
                            "{\"status\":true,\"statusCode\":504,\"message\":\"$requestTimeOut\"}"
                        Response.Builder()
                            .code(HttpURLConnection.HTTP_INTERNAL_ERROR)
                            .request(chain.request())
                            .protocol(Protocol.HTTP_2)
                            .message("Request timed out. Please check your internet connection.")
                            .body(
                                resp.toResponseBody("application/json".toMediaTypeOrNull())
                            )
                            .build()
                    }

                    is InterruptedIOException -> {
                        // Other interruptions get the INTERNAL_SERVER_ERROR text, with the same
                        // 500 code and the same 504 in the body.
                        val resp =
                            "{\"status\":true,\"statusCode\":504,\"message\":\"$internalServerError\"}"
                        Response.Builder()
                            .code(HttpURLConnection.HTTP_INTERNAL_ERROR)
                            .request(chain.request())
                            .protocol(Protocol.HTTP_2)
                            .message("Internal Server Error")
                            .body(
                                resp.toResponseBody("application/json".toMediaTypeOrNull())
                            )
                            .build()
                    }

                    else -> {
                        // Any remaining IOException, such as a refused connection, is answered
                        // like the interrupted case, so no IOException leaves this method.
                        val resp =
                            "{\"status\":true,\"statusCode\":504,\"message\":\"$internalServerError\"}"
                        Response.Builder()
                            .code(HttpURLConnection.HTTP_INTERNAL_ERROR)
                            .request(chain.request())
                            .protocol(Protocol.HTTP_2)
                            .message("Internal Server Error")
                            .body(
                                resp.toResponseBody("application/json".toMediaTypeOrNull())
                            )
                            .build()
                    }
                }
            }
        }
    }
}
