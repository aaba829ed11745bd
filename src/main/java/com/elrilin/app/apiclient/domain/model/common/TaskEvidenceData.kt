/*
 * Pairs an evidence kind with its URL string; neither field is optional.
 */
package com.elrilin.app.apiclient.domain.model.common

data class TaskEvidenceData(
    val type:TaskEvidence,
    val url:String
)
