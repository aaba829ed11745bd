/*
 * Holds one kid-device status record as a mutable, Java-serializable data class whose equals,
 * hashCode and toString are written by hand and cover all 21 constructor properties. equals and
 * hashCode read the same fields, so two instances that compare equal also hash equal. Because
 * every property is a var, changing one after the object is used as a HashMap key or HashSet
 * element changes its hash and can make it unfindable.
 */
package com.elrilin.app.apiclient.domain.model.kid

import java.io.Serializable

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding,
 * removing or retyping a property makes previously serialized bytes fail to deserialize.
 */
data class ResultSlot(
    var total_time: Long = 0,
    var total_time_used: Long = 0,
    var approved_extra_time: Long = 0,
    var isKidEnableSupervision: Int = 0,
    var IsAllowAndMonitorParentsEnabled: Int = 0,
    var IsDeviceTimeSupervisionEnabled: Int = 0,
    var IsBlockWebAndAppEnabled: Int = 0,
    var IsWarnKidByAlertEnabled: Int = 0,
    var kidDeviceName: String = "",
    var time: String = "",
    var isSubscriptionAvailable: Int = 0,
    var isKidDeviceDeveloperModeEnable: Int = 0,
    var dontShowAgain: Int = 0,
    var resumeAt: String = "",
    var isPauseSuperVisionEnable: Boolean = false,
    var parentId: Int? = 0,
    var kidDeviceVersionPopup: String = "",
    var resumedAtTime: String = "",
    var data: ArrayList<Data> = ArrayList(),
    var daily_time_limit: DailyLimitObject1? = DailyLimitObject1(),
    var loginPin: String = ""
) : Serializable {
    /**
     * Prints every property in constructor order, including loginPin and the full data list, which
     * is expanded through each element's own toString.
     */
    override fun toString(): String {
        return "ResultSlot(total_time=$total_time, total_time_used=$total_time_used, approved_extra_time=$approved_extra_time, isKidEnableSupervision=$isKidEnableSupervision, IsAllowAndMonitorParentsEnabled=$IsAllowAndMonitorParentsEnabled, IsDeviceTimeSupervisionEnabled=$IsDeviceTimeSupervisionEnabled, IsBlockWebAndAppEnabled=$IsBlockWebAndAppEnabled, IsWarnKidByAlertEnabled=$IsWarnKidByAlertEnabled, kidDeviceName=$kidDeviceName, time=$time, isSubscriptionAvailable=$isSubscriptionAvailable, isKidDeviceDeveloperModeEnable=$isKidDeviceDeveloperModeEnable, dontShowAgain=$dontShowAgain, resumeAt=$resumeAt, isPauseSuperVisionEnable=$isPauseSuperVisionEnable, parentId=$parentId, kidDeviceVersionPopup=$kidDeviceVersionPopup, resumedAtTime=$resumedAtTime, data=$data, daily_time_limit=$daily_time_limit, loginPin=$loginPin)"
    }

    /**
     * Keep this field list in step with hashCode and the constructor; a property left out here
     * would make instances differing only in it compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because of the is-check, a subclass instance can compare equal to a plain ResultSlot.
        if (other !is ResultSlot) return false

        if (total_time != other.total_time) return false
        if (total_time_used != other.total_time_used) return false
        if (approved_extra_time != other.approved_extra_time) return false
        if (isKidEnableSupervision != other.isKidEnableSupervision) return false
        if (IsAllowAndMonitorParentsEnabled != other.IsAllowAndMonitorParentsEnabled) return false
        if (IsDeviceTimeSupervisionEnabled != other.IsDeviceTimeSupervisionEnabled) return false
        if (IsBlockWebAndAppEnabled != other.IsBlockWebAndAppEnabled) return false
        if (IsWarnKidByAlertEnabled != other.IsWarnKidByAlertEnabled) return false
        if (kidDeviceName != other.kidDeviceName) return false
        if (time != other.time) return false
        if (isSubscriptionAvailable != other.isSubscriptionAvailable) return false
        if (isKidDeviceDeveloperModeEnable != other.isKidDeviceDeveloperModeEnable) return false
        if (dontShowAgain != other.dontShowAgain) return false
        if (resumeAt != other.resumeAt) return false
        if (isPauseSuperVisionEnable != other.isPauseSuperVisionEnable) return false
        // parentId is nullable, so null and 0 are different here even though both hash to 0 below.
        if (parentId != other.parentId) return false
        if (kidDeviceVersionPopup != other.kidDeviceVersionPopup) return false
        if (resumedAtTime != other.resumedAtTime) return false
        // ArrayList equality is element-wise and order-sensitive, so the same Data items in
        // another order are not equal.
        if (data != other.data) return false
        if (daily_time_limit != other.daily_time_limit) return false
        return loginPin == other.loginPin
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier fold; for example, total_time 1 and total_time_used 2 give 31 * 1
        // + 2 = 33 before the next field is mixed in.
        var result = total_time.hashCode()
        result = 31 * result + total_time_used.hashCode()
        result = 31 * result + approved_extra_time.hashCode()
        // Int fields are added directly, which matches Int.hashCode on the JVM.
        result = 31 * result + isKidEnableSupervision
        result = 31 * result + IsAllowAndMonitorParentsEnabled
        result = 31 * result + IsDeviceTimeSupervisionEnabled
        result = 31 * result + IsBlockWebAndAppEnabled
        result = 31 * result + IsWarnKidByAlertEnabled
        result = 31 * result + kidDeviceName.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + isSubscriptionAvailable
        result = 31 * result + isKidDeviceDeveloperModeEnable
        result = 31 * result + dontShowAgain
        result = 31 * result + resumeAt.hashCode()
        result = 31 * result + isPauseSuperVisionEnable.hashCode()
        // A null parentId contributes 0, the same as parentId 0, so the two collide in hash but
        // still differ in equals.
        result = 31 * result + (parentId?.hashCode() ?: 0)
        result = 31 * result + kidDeviceVersionPopup.hashCode()
        result = 31 * result + resumedAtTime.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + (daily_time_limit?.hashCode() ?: 0)
        result = 31 * result + loginPin.hashCode()
        return result
    }
}
