/*
 * Callback receiving a clicked country entry with its list position.
 */
package com.elrilin.app.utils

import com.elrilin.app.apiclient.domain.model.common.ResultCountryList

interface CountryItemClickListner {
    fun onItemClick(position: Int,item:ResultCountryList)
}
