/*
 * Captures the generic type ArrayList<ResultDeviceList> through an anonymous subclass, so it stays
 * available at runtime despite erasure.
 */
package com.elrilin.app.home.parent.nudity.presentation

import com.google.common.reflect.TypeToken
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList

class ResultDeviceListTypeToken : TypeToken<ArrayList<ResultDeviceList>>() {
}
