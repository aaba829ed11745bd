/*
 * Captures the full generic type ArrayList<ResultDeviceList> so that it survives erasure and can
 * be passed where a reflected Type is needed.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.google.common.reflect.TypeToken
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList

class ResultDeviceListTypeToken : TypeToken<ArrayList<ResultDeviceList>>()
