/*
 * The two kinds of task evidence: a PDF or an image.
 */
package com.elrilin.app.apiclient.domain.model.common

enum class TaskEvidence{EVIDENCE_PDF, EVIDENCE_IMAGE}
