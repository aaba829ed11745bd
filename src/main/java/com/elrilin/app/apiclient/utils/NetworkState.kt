/*
 * Closed set of outcomes for a network call, so callers can match exhaustively on success,
 * specific HTTP failures, generic errors, exceptions or invalid data.
 */
package com.elrilin.app.apiclient.utils

sealed class NetworkState<out T> {


	data class Success<out T>(val body: T) : NetworkState<T>()

	/**
	 * Failure types extend NetworkState<Nothing>, and the covariant out T lets them stand in for a
	 * state of any body type.
	 */
	sealed class HttpErrors: NetworkState<Nothing>() {

		data class ResourceNotFound(val msg: String):HttpErrors()
		data class ResourceForbidden(val msg: String):HttpErrors()
		data class RemovedResourceFound(val msg: String):HttpErrors()
		data class ResourceRemoved(val msg: String):HttpErrors()
		data class InternalServerError(val msg: String):HttpErrors()

		data class BadGateWay(val msg: String):HttpErrors()
	}
	data class Error(val msg: String) : NetworkState<Nothing>()

	data class NetworkException(val msg: String) : NetworkState<Nothing>()

	object InvalidData:NetworkState<Nothing>()

}
