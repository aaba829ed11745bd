/*
 * Serves as a callback that ignores its Void argument and passes the fragment's current SOS
 * settings, serialized to JSON with Gson, to TALogError under the tag "RULE FRAGMENT".
 */
package com.elrilin.app.home.parent.settings.fragment

import com.google.gson.Gson
import com.elrilin.app.utils.TALogError

class SosSettingsLogFunction(private val accountSettingFragment: AccountSettingFragment) : Function1<Void?, Unit> {
    override operator fun invoke(result: Void?) {
        TALogError("RULE FRAGMENT", "Sos Settings1 --->" + Gson().toJson(accountSettingFragment.setRuleDataModel.sossettings))
    }
}
