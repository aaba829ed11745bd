package com.elrilin.app.apiclient.utils

/**
 * The state of one backend call as the view models post it to the screens: its status, the reply's
 * body and the error text. (Missing from the first commit; written from its callers.)
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        @JvmOverloads
        fun <T> error(msg: String?, data: T? = null): Resource<T> = Resource(Status.ERROR, data, msg)

        fun <T> loading(): Resource<T> = Resource(Status.LOADING, null, null)
    }
}
