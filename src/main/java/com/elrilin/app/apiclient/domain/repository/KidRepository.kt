package com.elrilin.app.apiclient.domain.repository

import com.elrilin.app.apiclient.data.remote.ApiService
import com.elrilin.app.apiclient.domain.model.common.AddChildDataModel
import com.elrilin.app.apiclient.domain.model.common.ChangeLanguageResponseModel
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.common.KidTaskListResponseModel
import com.elrilin.app.apiclient.domain.model.common.LanguageResponseModel
import com.elrilin.app.apiclient.domain.model.common.LoginNewResponseModel
import com.elrilin.app.apiclient.domain.model.common.PermissionGifResponse
import com.elrilin.app.apiclient.domain.model.common.PushNotificationCount
import com.elrilin.app.apiclient.domain.model.common.TaskFileUploadDataModel
import com.elrilin.app.apiclient.domain.model.kid.AlertRequest
import com.elrilin.app.apiclient.domain.model.kid.AllAppsResponse
import com.elrilin.app.apiclient.domain.model.kid.AppUsageRequestModel
import com.elrilin.app.apiclient.domain.model.kid.DeviceAttachPinRequest
import com.elrilin.app.apiclient.domain.model.kid.GetDeviceIdsModel
import com.elrilin.app.apiclient.domain.model.kid.KidBlockAndPendingAppResponse
import com.elrilin.app.apiclient.domain.model.kid.KidDashboardData
import com.elrilin.app.apiclient.domain.model.kid.KidDeleteNotificationRequest
import com.elrilin.app.apiclient.domain.model.kid.KidNotificationListResponseModel
import com.elrilin.app.apiclient.domain.model.kid.KidSlotResponseModel
import com.elrilin.app.apiclient.domain.model.kid.KidWebsiteRequestModel
import com.elrilin.app.apiclient.domain.model.kid.LoginChildResponse
import com.elrilin.app.apiclient.domain.model.kid.RemoveRestrictionRequestModel
import com.elrilin.app.apiclient.domain.model.kid.WebsitesListResponseModel
import com.elrilin.app.apiclient.domain.model.parent.ActivityAllResponseModel
import com.elrilin.app.apiclient.domain.model.parent.AddKidResponseModel
import com.elrilin.app.apiclient.domain.model.parent.PauseSuperVisionModel
import com.elrilin.app.apiclient.domain.model.parent.ScreenTimeMobileDeviceResponseModel
import com.elrilin.app.apiclient.domain.model.parent.UpdatePushNotifyCount
import com.elrilin.app.home.common.message.model.KidHouseRuleResponseModel
import com.elrilin.app.home.kid.pickmeup.model.PickMeUpRequest
import com.elrilin.app.home.kid.pickmeup.model.PickMeUpRequestAcceptReject
import com.elrilin.app.home.kid.pickmeup.model.UpdateAlertModelRequest
import com.elrilin.app.home.kid.timeextension.model.KidExtentionRequestListResponse
import com.elrilin.app.home.kid.timeextension.model.TimeExtentionModelRequest
import com.elrilin.app.home.parent.settings.model.PromotionClickModel
import com.elrilin.app.home.parent.settings.model.PromotionResponseModel
import java.util.TreeMap
import retrofit2.Response

/**
 * The kid side's backend calls (missing from the first commit; written from its view models): each
 * method forwards to one ApiService call and returns the raw Retrofit Response, as AuthRepository does.
 */
class KidRepository(private val apiService: ApiService) {

    suspend fun getPermissionGifRequest(languageId: Int): Response<PermissionGifResponse> {
        return apiService.getPermissionGifRequest(languageId)
    }

    suspend fun getAllApps(): Response<AllAppsResponse> {
        return apiService.getAllApps()
    }

    suspend fun addChildRequest(model: AddChildDataModel): Response<AddKidResponseModel> {
        return apiService.addChildRequest(model)
    }

    suspend fun alert(model: AlertRequest): Response<DefaultResponseModel> {
        return apiService.alert(model)
    }

    suspend fun deleteNotifications(model: KidDeleteNotificationRequest): Response<ActivityAllResponseModel> {
        return apiService.deleteNotifications(model)
    }

    suspend fun deviceAttach(deviceAttachPin: DeviceAttachPinRequest): Response<LoginChildResponse> {
        return apiService.deviceAttach(deviceAttachPin)
    }

    suspend fun deviceAttachNewApiCall(deviceAttachPin: DeviceAttachPinRequest): Response<LoginNewResponseModel> {
        return apiService.deviceAttachNewApiCall(deviceAttachPin)
    }

    suspend fun getChangeLanguage(languageId: Int, imei: String): Response<ChangeLanguageResponseModel> {
        return apiService.getChangeLanguage(languageId, imei)
    }

    suspend fun getChildNotificationList(request: Map<String, String>): Response<KidNotificationListResponseModel> {
        return apiService.getChildNotificationList(request)
    }

    suspend fun getDeviceData(model: TreeMap<String, Any?>): Response<DefaultResponseModel> {
        return apiService.getDeviceData(model)
    }

    suspend fun getDeviceIdsByKid(kidId: Int): Response<GetDeviceIdsModel> {
        return apiService.getDeviceIdsByKid(kidId)
    }

    suspend fun getHouseRuleList(): Response<KidHouseRuleResponseModel> {
        return apiService.getHouseRuleList()
    }

    suspend fun getKidBlockAndPendingAppList(): Response<KidBlockAndPendingAppResponse> {
        return apiService.getKidBlockAndPendingAppList()
    }

    suspend fun getKidDashboard(day: String): Response<KidDashboardData> {
        return apiService.getKidDashboard(day)
    }

    suspend fun getKidTaskList(map: Map<String, String>): Response<KidTaskListResponseModel> {
        return apiService.getKidTaskList(map)
    }

    suspend fun getKidTimeSlot(timeSlot: Int, day: String, fcmDeviceToken: String, deviceToken: String, deviceImei: String): Response<KidSlotResponseModel> {
        return apiService.getKidTimeSlot(timeSlot, day, fcmDeviceToken, deviceToken, deviceImei)
    }

    suspend fun getLanguage(): Response<LanguageResponseModel> {
        return apiService.getLanguage()
    }

    suspend fun getNewKidTaskList(): Response<KidTaskListResponseModel> {
        return apiService.getNewKidTaskList()
    }

    suspend fun getPromotionData(): Response<PromotionResponseModel> {
        return apiService.getPromotionData()
    }

    suspend fun getPushNotifyCount(parentId: Int, id: Int): Response<PushNotificationCount> {
        return apiService.getPushNotifyCount(parentId, id)
    }

    suspend fun getScreenTimeMobileDeviceResponse(map: Map<String, String>): Response<ScreenTimeMobileDeviceResponseModel> {
        return apiService.getScreenTimeMobileDeviceResponse(map)
    }

    suspend fun getTimeExtension(map: Map<String, String>): Response<KidExtentionRequestListResponse> {
        return apiService.getTimeExtension(map)
    }

    suspend fun getWebsitesList(): Response<WebsitesListResponseModel> {
        return apiService.getWebsitesList()
    }

    suspend fun kidAppRequest(model: AppUsageRequestModel): Response<DefaultResponseModel> {
        return apiService.kidAppRequest(model)
    }

    suspend fun kidWebRequest(model: KidWebsiteRequestModel): Response<DefaultResponseModel> {
        return apiService.kidWebRequest(model)
    }

    suspend fun pauseSupervisionTimeRequest(model: PauseSuperVisionModel): Response<DefaultResponseModel> {
        return apiService.pauseSupervisionTimeRequest(model)
    }

    suspend fun pickMeUpRequest(pickMeObject: PickMeUpRequest): Response<DefaultResponseModel> {
        return apiService.pickMeUpRequest(pickMeObject)
    }

    suspend fun rejectAcceptPickUpRequest(pickMeObject: PickMeUpRequestAcceptReject): Response<DefaultResponseModel> {
        return apiService.rejectAcceptPickUpRequest(pickMeObject)
    }

    suspend fun removeRestrictionRequest(model: RemoveRestrictionRequestModel): Response<DefaultResponseModel> {
        return apiService.removeRestrictionRequest(model)
    }

    suspend fun requestTimeExtention(model: TimeExtentionModelRequest): Response<DefaultResponseModel> {
        return apiService.requestTimeExtention(model)
    }

    suspend fun sendAlertToParent(alertType: Int, activityDateTime: String, kidLocation: String): Response<DefaultResponseModel> {
        return apiService.sendAlertToParent(alertType, activityDateTime, kidLocation)
    }

    suspend fun taskFileUploadRequest(model: TaskFileUploadDataModel): Response<DefaultResponseModel> {
        return apiService.taskFileUploadRequest(model)
    }

    suspend fun updateAlertStatus(websiteRequest: UpdateAlertModelRequest): Response<DefaultResponseModel> {
        return apiService.updateAlertStatus(websiteRequest)
    }

    suspend fun updatePromotionClick(clickModel: PromotionClickModel): Response<DefaultResponseModel> {
        return apiService.updatePromotionClick(clickModel)
    }

    suspend fun updatePushNotifyCount(model: UpdatePushNotifyCount): Response<DefaultResponseModel> {
        return apiService.updatePushNotifyCount(model)
    }
}
