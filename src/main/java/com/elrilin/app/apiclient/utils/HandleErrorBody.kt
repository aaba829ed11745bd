package com.elrilin.app.apiclient.utils

import com.google.gson.Gson
import com.elrilin.app.apiclient.domain.model.common.DefaultLoginResponseModel
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.utils.TALogDebug
import retrofit2.Response

class HandleErrorBody {

	companion object {

		/**
		 * Never throws: any parse failure is logged and an empty default model is returned.
		 */
		fun parseError(response: Response<*>): DefaultResponseModel {
			return try {

				// A missing error body gives a null reader, which fromJson rejects, so the catch
				// supplies the default.
				val gson = Gson()
				// Parses the JSON error body of the response into the response model.
				val adapter = gson.fromJson(
					response.errorBody()?.charStream(),
					DefaultResponseModel::class.java
				)
				TALogDebug("errorPARSER: ", "$adapter")
				return adapter
			} catch (e: Exception) {
				TALogDebug("errorPARSER_EXCEPTION: ", "$e")
				DefaultResponseModel()
			}


		}


		/**
		 * Same as parseError but for the login model.
		 */
		fun parseErrorLogin(response: Response<*>): DefaultLoginResponseModel {
			return try {

				val gson = Gson()
				// Parses the JSON error body of the response into the login response model.
				val adapter = gson.fromJson(
					response.errorBody()?.charStream(),
					DefaultLoginResponseModel::class.java
				)
				TALogDebug("errorPARSER: ", "$adapter")
				return adapter
			} catch (e: Exception) {
				TALogDebug("errorPARSER_EXCEPTION: ", "$e")
				DefaultLoginResponseModel()
			}


		}
	}
}
