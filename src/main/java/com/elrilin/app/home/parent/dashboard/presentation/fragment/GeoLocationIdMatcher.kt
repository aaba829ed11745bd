package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel

/**
 * True for the stored safe zone whose id is targetId, so the safe zone screen can drop the old
 * entry of a zone before it writes the new one.
 */
class GeoLocationIdMatcher(private val targetId: Int?) : (SetRuleDataModel.GeoLocationData) -> Boolean {
    override fun invoke(item: SetRuleDataModel.GeoLocationData): Boolean = item.id == targetId
}
