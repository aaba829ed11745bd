/*
 * Carries one result as a status with optional data and error. Each companion factory fixes which
 * of them is set: SUCCESS and DBONLY hold only data, ERROR and NOTIFY only an error, and LOADING
 * neither.
 */
package com.elrilin.app.apiclient.di

class ApiResponse<T> {
    val status: Status
    val data: T?
    val error: ApiError?

    class ApiError(val code: Int, val message: String, errorBody: String = "")

    /**
     * NOTIFY holds an error just like ERROR, so code that branches on status alone is what tells
     * the two apart.
     */
    enum class Status {
        LOADING,
        SUCCESS,
        ERROR,
        DBONLY,
        NOTIFY
    }

    constructor(status: Status, data: T?, error: ApiError?) {
        this.status = status
        this.data = data
        this.error = error
    }

    companion object {
        fun <T> error(error: ApiError?): ApiResponse<T> {
            return ApiResponse<T>(Status.ERROR, null, error)
        }

        fun <T> loading(): ApiResponse<T> {
            return ApiResponse<T>(Status.LOADING, null, null)
        }

        fun <T> notify(error: ApiError?): ApiResponse<T> {
            return ApiResponse<T>(Status.NOTIFY, null, error)
        }

        fun <T> success(data: T): ApiResponse<T> {
            return ApiResponse<T>(Status.SUCCESS, data, null)
        }

        fun <T> onlyDb(data: T): ApiResponse<T> {
            return ApiResponse<T>(Status.DBONLY, data, null)
        }
    }
}
