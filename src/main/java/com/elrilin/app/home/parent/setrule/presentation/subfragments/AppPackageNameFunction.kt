/*
 * Casts the item to ResultBlockedPendingApp and returns its package name; null input yields
 * "null".
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel

object AppPackageNameFunction : (Any?) -> String {
    override fun invoke(app: Any?): String = (app as SetRuleDataModel.ResultBlockedPendingApp?)?.appPackageName.toString()
}
