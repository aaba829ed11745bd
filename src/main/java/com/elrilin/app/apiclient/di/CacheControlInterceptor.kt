/*
 * Sits in the OkHttp chain to set Cache-Control by connectivity, then inspects the response code
 * and, for some session states, logs the user out and restarts at SignupActivity. The constructor
 * context only serves the network check; session lookups and the activity start use
 * Application.applicationContext(). Every other response passes through unchanged, and a connect,
 * read or write timeout is replaced by a built response instead of an exception.
 */
package com.elrilin.app.apiclient.di

import android.content.Context
import android.content.Intent
import com.elrilin.app.Application
import com.elrilin.app.auth.SignupActivity
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.getLangValue
import java.io.InterruptedIOException
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class CacheControlInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        // Fresh responses when online, cached ones up to a week old when offline
        request = if (AppUtils.isNetworkAvailable(context.applicationContext)) {
            // A max-age of 0 makes any cached copy too old to serve, so OkHttp goes to the server.
            request.newBuilder().header("Cache-Control", "public, max-age=" + 0)
                .build()
        } else {
            // only-if-cached keeps OkHttp off the network; max-stale=604800 seconds (7 days)
            // accepts a cached copy up to that age, and with no usable copy OkHttp answers with a
            // 504.
            request.newBuilder().header(
                "Cache-Control",
                "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 7
            ).build()
        }
        return try {
            // Only InterruptedIOException is caught below; any other IOException thrown here goes
            // on to the caller.
            val response = chain.proceed(request)

            // Session errors log the user out and return to sign-up
            if (response.isSuccessful || response.code == 401 || response.code == 403) {
                // Only 2xx, 401 and 403 reach this branch; a 2xx matches no case in the when and
                // is returned as is.
                if (response.body != null) {
                    when (response.code) {
                        401, 403 -> {
                            val sessionManager =
                                SessionManager.getInstance(Application.applicationContext())

                            // rollID must equal 2 here; for a 401 or 403 with any other or a null
                            // rollID no logout happens, and only Utility.checkErrorCode runs.
                            if (sessionManager != null && sessionManager.rollID != null && sessionManager.rollID == 2) {
                                val session = SessionManager.Companion.getInstance(
                                    Application.applicationContext()
                                )
                                session?.logout()
                                // The Application context is not an Activity, so
                                // FLAG_ACTIVITY_NEW_TASK is needed to start one; CLEAR_TASK drops
                                // the existing back stack so only SignupActivity remains in the
                                // task.
                                Application.applicationContext().startActivity(
                                    Intent(
                                        Application.applicationContext(), SignupActivity::class.java
                                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                )
                                // The original response is still handed on, so callers also see
                                // the 401 or 403.
                                return response
                            }
                            Utility.checkErrorCode(response.code)
                        }

                        402 -> {
                            val sessionManager =
                                SessionManager.getInstance(Application.applicationContext())
                            if (sessionManager != null) {
                                if (sessionManager.rollID != null && sessionManager.rollID == 2) {
                                    val session = SessionManager.getInstance(
                                        Application.applicationContext()
                                    )
                                    session?.logout()
                                    Application.applicationContext().startActivity(
                                        Intent(
                                            Application.applicationContext(),
                                            SignupActivity::class.java
                                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    )
                                    return response
                                }
                            }
                        }
                    }

                    if (response.code == 402) {
                        val sessionManager =
                            SessionManager.getInstance(Application.applicationContext())
                        if (sessionManager != null) {
                            if (sessionManager!!.isAdditionalParent
                            )
                                run {
                                    val session = SessionManager.getInstance(
                                        Application.applicationContext()
                                    )
                                    session?.logout()
                                    Application.applicationContext().startActivity(
                                        Intent(
                                            Application.applicationContext(),
                                            SignupActivity::class.java
                                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    )
                                }
                        }
                    }
                }
            } else {
                if (response.body != null) {
                    // For a 402 with rollID 2, the user is logged out and the method returns at
                    // once, so the isAdditionalParent check below runs only for other rollIDs.
                    if (response.code == 402) {
                        val sessionManager =
                            SessionManager.getInstance(Application.applicationContext())
                        if (sessionManager != null) {
                            if (sessionManager!!.rollID != null && sessionManager!!.rollID == 2
                            )
                                run {
                                    val session = SessionManager.getInstance(
                                        Application.applicationContext()
                                    )
                                    session?.logout()
                                    Application.applicationContext().startActivity(
                                        Intent(
                                            Application.applicationContext(),
                                            SignupActivity::class.java
                                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    )
                                    return response
                                }
                        }
                    }
                }
                // Worked cases for a 402 with a body: rollID 2 logs out above; rollID 3 with
                // isAdditionalParent true logs out here; rollID 3 with it false is returned
                // untouched. This block has no early return and goes on to the final return.
                if (response.body != null && response.code == 402) {
                    val sessionManager =
                        SessionManager.getInstance(Application.applicationContext())
                    if (sessionManager != null) {
                        if (sessionManager!!.isAdditionalParent
                        )
                            run {
                                val session = SessionManager.getInstance(
                                    Application.applicationContext()
                                )
                                session?.logout()
                                Application.applicationContext().startActivity(
                                    Intent(
                                        Application.applicationContext(),
                                        SignupActivity::class.java
                                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                )
                            }
                    }
                }
            }
            // Every path that did not return early ends here with the unmodified response,
            // including statuses not handled above, such as 404 or 500.
            return response
        } catch (es: InterruptedIOException) {
            // SocketTimeoutException is a subclass of InterruptedIOException, so connect, read and
            // write timeouts all land here.
            val context = Application.applicationContext()
            // Localised through the REQUEST_TIME_OUT key when the context is the Application and
            // its languageMap is present; otherwise the English fallback text is used.
            val requestTimeOut = if (context is Application) (context.languageMap?.let {
                getLangValue(
                    it, "REQUEST_TIME_OUT")
            })?.toString() ?: "Request Time Out" else "Request Time Out"
            // The body carries statusCode 504, while the response code set below is
            // HTTP_INTERNAL_ERROR (500), so code that parses the body sees 504.
            val resp = "{\"status\":true,\"statusCode\":504,\"message\":\"$requestTimeOut\"}"
            // Built on chain.request(), the request as it was before the Cache-Control rewrite.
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
    }
}
