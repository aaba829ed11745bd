/*
 * Wraps a kid activity graph result together with its message, status flag and status code.
 */
package com.elrilin.app.apiclient.domain.model.parent

import java.io.Serializable

/**
 * No parameter has a default; because the class implements Serializable, Java serialization of it
 * also needs ResultKidActivityGraph to be serializable.
 */
data class KidActivityGraphResponseModel1(
    val message: String,
    val result: ResultKidActivityGraph,
    val status: Boolean,
    val statusCode: Int
) : Serializable
