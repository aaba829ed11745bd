package com.elrilin.app.apiclient.domain.model.common

/**
 * One entry of DeletedNudeImagesResponseModel.result (missing from the first commit; no code reads
 * its fields, so it declares none).
 */
class NudeImagesResponseModel
