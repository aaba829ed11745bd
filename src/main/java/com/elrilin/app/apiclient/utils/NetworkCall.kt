/*
 * Runs a suspend Retrofit call and turns its outcome into a NetworkState. A successful response
 * becomes Success carrying its body. A failing status maps either to a specific HttpErrors subtype
 * or to Error. Connection, timeout, JSON and I/O exceptions become NetworkException with a fixed
 * message.
 */
package com.elrilin.app.apiclient.utils

import com.google.gson.JsonSyntaxException
import com.elrilin.app.utils.debug
import java.io.FileNotFoundException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import retrofit2.Response

abstract class NetworkCall {

	 suspend fun <T : Any> safeApiCall(
	 	apiCall: suspend () -> Response<T>,
 	): NetworkState<T> {
		return try {
			val response = apiCall.invoke()
			// isSuccessful covers status codes 200 to 299.
			if (response.isSuccessful) {

				NetworkState.Success(body = response.body()!!)
			} else {
				val errorCode = response.code()
				val message = response.message()
				// Only 301, 302, 403, 404, 500 and 502 get their own subtype. Any other failing
				// code, for example 401, falls through to Error with the response's status
				// message.
				when (errorCode) {
					301 -> NetworkState.HttpErrors.ResourceRemoved(msg = message)
					302 -> NetworkState.HttpErrors.RemovedResourceFound(msg = message)
					403 -> NetworkState.HttpErrors.ResourceForbidden(msg = message)
					404 -> NetworkState.HttpErrors.ResourceNotFound(msg = message)
					500 -> NetworkState.HttpErrors.InternalServerError(msg = message)
					502 -> NetworkState.HttpErrors.BadGateWay(msg = message)
					else -> NetworkState.Error(msg = message)
				}
			}
		} catch (e: ConnectException) {
			debug("API Crash : ${e.message}")
			NetworkState.NetworkException(msg = "Failed to connect to server")
		} catch (e: SocketTimeoutException) {
			debug("API Crash : ${e.message}")
			NetworkState.NetworkException(msg = "Server Time out")
		} catch (e: JsonSyntaxException) {
			debug("API Crash : ${e.message}")
			NetworkState.NetworkException(msg = "Server Model Issue")

		} catch (e: FileNotFoundException) {

			debug("API Crash : ${e.message}")
			NetworkState.NetworkException(msg = "API : File not found")

		} catch (e: IOException) {
			// ConnectException, SocketTimeoutException and FileNotFoundException are all
			// IOException subclasses. They reach their own clauses only because those clauses come
			// earlier, so this one catches whatever I/O failure remains.
			debug("API Crash : ${e.message}")
			NetworkState.NetworkException(msg = "Server Model Issue")

		}
	}





}
