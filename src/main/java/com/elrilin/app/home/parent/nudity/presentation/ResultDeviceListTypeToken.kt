package com.elrilin.app.home.parent.nudity.presentation

import com.google.common.reflect.h_2
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList

/**
 * As a subclass, it records ArrayList<ResultDeviceList> in its generic superclass signature, which
 * can be read at runtime.
 */
class ResultDeviceListTypeToken : h_2<ArrayList<ResultDeviceList>>() {
}
