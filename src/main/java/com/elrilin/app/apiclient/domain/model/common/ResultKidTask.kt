/*
 * Holds one task record, with its lock, proof and status settings stored as Int values and the
 * whole object Serializable.
 */
package com.elrilin.app.apiclient.domain.model.common

import java.io.Serializable

/**
 * The last five fields have defaults, and four of them are nullable, so callers may leave them out
 * or pass null.
 */
data class ResultKidTask(
    var ID: Int,
    var appDeviceUnlock: Int,
    var appLock: Int,
    var deviceLock: Int,
    var manuallyParent: Int,
    var proofRequired: Int,
    var taskDetail: String,
    var taskName: String,
    var status: Int,
    var dateCreated: String,
    var childName: String = "",
    var fileUpload: String? = "",
    var startTime: String? = "",
    var endTime: String? = "",
    var isTaskReadByKid: Int? = 0
): Serializable
