package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel

// Missing from the first commit; written from its caller, SetDailyTimeLimitFragment.

/**
 * The rules view model of SetDailyTimeLimitFragment: a loading flag, an error flag, an
 * invalid-session flag and the rules of one device.
 */
abstract class SetRuleViewModel : ViewModel() {
    val isLoading = MutableLiveData<Boolean>()
    val isError = MutableLiveData<Boolean>()
    val isValidResponse = MutableLiveData<Boolean>()
    val getRulesResponse = MutableLiveData<RulesResult<RuleData>>()

    abstract fun getRules(token: String?, tokenType: String, deviceId: Int?)
}

/** The rules of one device, with the apps they hold under ruleDetails. */
data class RuleData(val ruleDetails: RuleDetails?)

data class RuleDetails(val pendingBlockedApps: List<SetRuleDataModel.ResultBlockedPendingApp?>?)

/** One state of a rules request; each on* runs its block only for its own state. */
sealed class RulesResult<out T> {
    class Success<T>(val data: T?) : RulesResult<T>()
    class Failure(val error: Throwable) : RulesResult<Nothing>()
    object Loading : RulesResult<Nothing>()

    fun onSuccess(block: (Success<out T>) -> Unit) {
        if (this is Success) block(this)
    }

    fun onFailure(block: (Throwable) -> Unit) {
        if (this is Failure) block(error)
    }

    fun onLoading(block: () -> Unit) {
        if (this is Loading) block()
    }
}
