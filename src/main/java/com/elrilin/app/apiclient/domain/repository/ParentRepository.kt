package com.elrilin.app.apiclient.domain.repository

import com.elrilin.app.apiclient.data.remote.ApiService
import com.elrilin.app.apiclient.domain.model.common.CountryListResponseModel
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.common.DefaultSafeResponseModel
import com.elrilin.app.apiclient.domain.model.common.DeleteLocationMode
import com.elrilin.app.apiclient.domain.model.common.DeleteParentAccountResponse
import com.elrilin.app.apiclient.domain.model.common.GetSetRuleDataResponseModel
import com.elrilin.app.apiclient.domain.model.common.KidTaskListResponseModel
import com.elrilin.app.apiclient.domain.model.common.LanguageResponseModel
import com.elrilin.app.apiclient.domain.model.common.MessageListResponseModel
import com.elrilin.app.apiclient.domain.model.common.ModeBasedPromotionsResponse
import com.elrilin.app.apiclient.domain.model.common.PreBlockedAppsResponseModel
import com.elrilin.app.apiclient.domain.model.common.PushNotificationCount
import com.elrilin.app.apiclient.domain.model.common.SaveAppInstallRequest
import com.elrilin.app.apiclient.domain.model.common.UpdateChildDataModel
import com.elrilin.app.apiclient.domain.model.kid.ChatHistoryResponseModel
import com.elrilin.app.apiclient.domain.model.kid.UpdatePushNotifCount
import com.elrilin.app.apiclient.domain.model.parent.ActivityAllResponseModel
import com.elrilin.app.apiclient.domain.model.parent.ActivityCallResponse
import com.elrilin.app.apiclient.domain.model.parent.ActivityNudityResponse
import com.elrilin.app.apiclient.domain.model.parent.ActivityScreenshotResponse
import com.elrilin.app.apiclient.domain.model.parent.ActivitySmsResponse
import com.elrilin.app.apiclient.domain.model.parent.ActivityVideoCounts
import com.elrilin.app.apiclient.domain.model.parent.ActivityVideoResponse
import com.elrilin.app.apiclient.domain.model.parent.ActivityWebResponseModel
import com.elrilin.app.apiclient.domain.model.parent.AppActivityDetailResponse
import com.elrilin.app.apiclient.domain.model.parent.AppActivityResponse
import com.elrilin.app.apiclient.domain.model.parent.AppFromCategoryResponse
import com.elrilin.app.apiclient.domain.model.parent.AppListResponseModel
import com.elrilin.app.apiclient.domain.model.parent.BlockSettingModelRequest
import com.elrilin.app.apiclient.domain.model.parent.BlockUnblockAppModel
import com.elrilin.app.apiclient.domain.model.parent.CreateDeviceDataModel
import com.elrilin.app.apiclient.domain.model.parent.CreateDeviceResponseModel
import com.elrilin.app.apiclient.domain.model.parent.CreatePinModel
import com.elrilin.app.apiclient.domain.model.parent.CreatePinResponse
import com.elrilin.app.apiclient.domain.model.parent.CreateTaskModelRequest
import com.elrilin.app.apiclient.domain.model.parent.DashboardAlertListModel
import com.elrilin.app.apiclient.domain.model.parent.AreaRequestModel
import com.elrilin.app.apiclient.domain.model.parent.DashboardAlertReadRequestModel
import com.elrilin.app.apiclient.domain.model.parent.DefaultSettingResponse
import com.elrilin.app.apiclient.domain.model.parent.DeleteKeystrokeData
import com.elrilin.app.apiclient.domain.model.parent.DeleteScreenshotAndKeyStrokeRequest
import com.elrilin.app.apiclient.domain.model.parent.DeleteTodayPictureResponse
import com.elrilin.app.apiclient.domain.model.parent.DeviceListResponseModel
import com.elrilin.app.apiclient.domain.model.parent.FetchContactResponseModel
import com.elrilin.app.apiclient.domain.model.parent.FilteredNotificationResponse
import com.elrilin.app.apiclient.domain.model.parent.GetLocationGeofenceResponse
import com.elrilin.app.apiclient.domain.model.parent.GetParentListResponse
import com.elrilin.app.apiclient.domain.model.parent.GetTimeSupervisionResponse
import com.elrilin.app.apiclient.domain.model.parent.HouseRuleChangeModel
import com.elrilin.app.apiclient.domain.model.parent.KeyStrokeUpdateModel
import com.elrilin.app.apiclient.domain.model.parent.KeystrokeDataModel
import com.elrilin.app.apiclient.domain.model.parent.KidActivityGraphResponseModel1
import com.elrilin.app.apiclient.domain.model.parent.KidListResponseModel
import com.elrilin.app.apiclient.domain.model.parent.LatestChildActivity
import com.elrilin.app.apiclient.domain.model.parent.ManageNotificationModelRequest
import com.elrilin.app.apiclient.domain.model.parent.ParentDeleteNotification
import com.elrilin.app.apiclient.domain.model.parent.ParentPinRequest
import com.elrilin.app.apiclient.domain.model.parent.ReceiptValidateRequest
import com.elrilin.app.apiclient.domain.model.parent.ResendVerifyEmail
import com.elrilin.app.apiclient.domain.model.parent.ScreenTimeMobileDeviceResponseModel
import com.elrilin.app.apiclient.domain.model.parent.ScreenTimeResponseModel
import com.elrilin.app.apiclient.domain.model.parent.ScreenshotSettingModelRequest
import com.elrilin.app.apiclient.domain.model.parent.SelectDeviceModel
import com.elrilin.app.apiclient.domain.model.parent.SetUpWizardRequest
import com.elrilin.app.apiclient.domain.model.parent.TimeSupervisionModelRequest
import com.elrilin.app.apiclient.domain.model.parent.UpdateLocationGeoFenceModelRequest
import com.elrilin.app.apiclient.domain.model.parent.UpdateTaskStatusRequest
import com.elrilin.app.apiclient.domain.model.parent.UpdateWebAppCategoryStatus
import com.elrilin.app.apiclient.domain.model.parent.VideoNudititySettingModelRequest
import com.elrilin.app.apiclient.domain.model.parent.WebBlockedUnblockedListResponse
import com.elrilin.app.apiclient.domain.model.parent.WebCategoryListResponse
import com.elrilin.app.apiclient.domain.model.parent.WebFilterResponse
import com.elrilin.app.home.kid.timeextension.model.AcceptRejectModel
import com.elrilin.app.home.parent.addfamily.model.AddParentModel
import com.elrilin.app.home.parent.addfamily.model.AddParentsResponseModel
import com.elrilin.app.home.parent.addfamily.model.DeleteParentModel
import com.elrilin.app.home.parent.addfamily.model.UpdateParentModel
import com.elrilin.app.home.parent.dashboard.domain.model.ChildLocationResponse
import com.elrilin.app.home.parent.dashboard.domain.model.CopySettingModelRequest
import com.elrilin.app.home.parent.dashboard.domain.model.DeleteKidModelRequest
import com.elrilin.app.home.parent.dashboard.domain.model.DeviceLocationHistoryResponse
import com.elrilin.app.home.parent.dashboard.domain.model.DevicePermissionKidsResponse
import com.elrilin.app.home.parent.gallery.domain.model.GalleryFiltersResponse
import com.elrilin.app.home.parent.gallery.domain.model.GalleryScreenshotResponse
import com.elrilin.app.home.parent.locatefamily.model.AllKidLocationDataResponse
import com.elrilin.app.home.parent.screenshot.model.DeleteCallAndSmsActivityModelRequest
import com.elrilin.app.home.parent.screenshot.model.DeleteScreenshotActivityModelRequest
import com.elrilin.app.home.parent.setrule.domain.model.AddAppDailyLimit
import com.elrilin.app.home.parent.setrule.domain.model.AppTimeSlotModel
import com.elrilin.app.home.parent.setrule.domain.model.WebsiteStatusModel
import com.elrilin.app.home.parent.settings.model.ChangePasswordDataModel
import com.elrilin.app.home.parent.settings.model.DeleteAccountDataModel
import com.elrilin.app.home.parent.settings.model.FeedBackDataModel
import com.elrilin.app.home.parent.settings.model.MyFeedbackResponse
import com.elrilin.app.home.parent.settings.model.ParentAccountResponseModel
import com.elrilin.app.home.parent.settings.model.TimeZoneDataModel
import com.elrilin.app.home.parent.socialmediacommunication.domain.model.DeleteActivityRequest
import com.elrilin.app.home.parent.socialmediacommunication.domain.model.SocialMediaAppsHistoryResponse
import com.elrilin.app.home.parent.webActivity.model.DeleteWebActivityModel
import com.elrilin.app.model_app.LogoutRequest
import com.elrilin.app.model_app.UpdateLanguageDataModel
import com.miribex.app.model.parent_models.KeystrokeStatusResponse
import retrofit2.Response

/**
 * The parent side's backend calls (missing from the first commit; written from its view models): each
 * method forwards to one ApiService call and returns the raw Retrofit Response, as AuthRepository does.
 */
class ParentRepository(private val apiService: ApiService) {

    suspend fun acceptRejectExtentionRequest(model: AcceptRejectModel): Response<DefaultResponseModel> {
        return apiService.acceptRejectExtentionRequest(model)
    }

    suspend fun addAppTimeSlotsByParent(request: AppTimeSlotModel): Response<DefaultResponseModel> {
        return apiService.addAppTimeSlotsByParent(request)
    }

    suspend fun addParent(model: AddParentModel): Response<AddParentsResponseModel> {
        return apiService.addParent(model)
    }

    suspend fun blockSetting(model: BlockSettingModelRequest): Response<DefaultResponseModel> {
        return apiService.blockSetting(model)
    }

    suspend fun blockUnblockApp(request: BlockUnblockAppModel): Response<DefaultResponseModel> {
        return apiService.blockUnblockApp(request)
    }

    suspend fun blockUnblockWebsite(request: WebsiteStatusModel): Response<DefaultResponseModel> {
        return apiService.blockUnblockWebsite(request)
    }

    suspend fun changePasswordRequest(model: ChangePasswordDataModel): Response<DefaultResponseModel> {
        return apiService.changePasswordRequest(model)
    }

    suspend fun checkDeviceRequest(): Response<CreateDeviceResponseModel> {
        return apiService.checkDeviceRequest()
    }

    suspend fun copySetting(model: CopySettingModelRequest): Response<DefaultResponseModel> {
        return apiService.copySetting(model)
    }

    suspend fun countryListRequest(timeZoneId: Int?): Response<CountryListResponseModel> {
        return apiService.getCountryList(timeZoneId)
    }

    suspend fun createDeviceRequest(model: CreateDeviceDataModel): Response<CreateDeviceResponseModel> {
        return apiService.createDeviceRequest(model)
    }

    suspend fun createPin(createPinModel: CreatePinModel): Response<CreatePinResponse> {
        return apiService.createPin(createPinModel)
    }

    suspend fun createPin(pin: String): Response<DefaultResponseModel> {
        return apiService.createPin(pin)
    }

    suspend fun createTaskForKid(model: CreateTaskModelRequest): Response<DefaultResponseModel> {
        return apiService.createTaskForKid(model)
    }

    suspend fun deleteActivity(model: DeleteActivityRequest): Response<DefaultResponseModel> {
        return apiService.deleteActivity(model)
    }

    suspend fun deleteKeystrokeMonitoring(data: DeleteKeystrokeData): Response<DefaultResponseModel> {
        return apiService.deleteKeystrokeMonitoring(data)
    }

    suspend fun deleteKid(model: DeleteKidModelRequest): Response<DefaultResponseModel> {
        return apiService.deleteKid(model)
    }

    suspend fun deleteKidActivityScreenshot(model: DeleteScreenshotActivityModelRequest): Response<DefaultResponseModel> {
        return apiService.deleteKidActivityScreenshot(model)
    }

    suspend fun deleteKidCallAndSmsActivity(model: DeleteCallAndSmsActivityModelRequest): Response<DefaultResponseModel> {
        return apiService.deleteKidCallAndSmsActivity(model)
    }

    suspend fun deleteLocationRequest(model: DeleteLocationMode): Response<DefaultResponseModel> {
        return apiService.deleteLocationRequest(model)
    }

    suspend fun deleteParent(model: DeleteParentModel): Response<AddParentsResponseModel> {
        return apiService.deleteParent(model)
    }

    suspend fun deleteParentAccount(model: DeleteAccountDataModel): Response<DeleteParentAccountResponse> {
        return apiService.deleteParentAccount(model)
    }

    suspend fun deleteParentNotifications(model: ParentDeleteNotification): Response<ActivityAllResponseModel> {
        return apiService.deleteParentNotifications(model)
    }

    suspend fun deleteScreenshotNudityLog(model: DeleteScreenshotAndKeyStrokeRequest): Response<DefaultResponseModel> {
        return apiService.deleteScreenshotNudityLog(model)
    }

    suspend fun deleteTodayPictureRequest(todayPictureId: Int): Response<DeleteTodayPictureResponse> {
        return apiService.deleteTodayPictureRequest(todayPictureId)
    }

    suspend fun deleteWebActivity(deleteWebsite: DeleteWebActivityModel): Response<DefaultResponseModel> {
        return apiService.deleteWebActivity(deleteWebsite)
    }

    suspend fun editAccountRequest(model: Any): Response<DefaultResponseModel> {
        return apiService.editAccountRequest(model)
    }

    suspend fun editLocationGeoFenc(model: UpdateLocationGeoFenceModelRequest): Response<DefaultSafeResponseModel> {
        return apiService.editLocationGeoFenc(model)
    }

    suspend fun emailVerify(model: ResendVerifyEmail): Response<DefaultResponseModel> {
        return apiService.emailVerify(model)
    }

    suspend fun feedBack(model: FeedBackDataModel): Response<DefaultResponseModel> {
        return apiService.feedBack(model)
    }

    suspend fun fetchContact(id: Int): Response<FetchContactResponseModel> {
        return apiService.fetchContact(id)
    }

    suspend fun getActivityWeb(map: Map<String, String>): Response<ActivityWebResponseModel> {
        return apiService.getActivityWeb(map)
    }

    suspend fun getAllAppsOfKidDevice(kidId: Int, deviceId: Int, pageNo: Int, pageSize: Int, sort: Int): Response<AppListResponseModel> {
        return apiService.getAllAppsOfKidDevice(kidId, deviceId, pageNo, pageSize, sort)
    }

    suspend fun getAllKidDeviceLocations(map: Map<String, String>): Response<AllKidLocationDataResponse> {
        return apiService.getAllKidDeviceLocations(map)
    }

    suspend fun getAppActivityData(map: Map<String, String>): Response<AppActivityResponse> {
        return apiService.getAppActivityData(map)
    }

    suspend fun getAppActivityDetail(map: Map<String, String>): Response<AppActivityDetailResponse> {
        return apiService.getAppActivityDetail(map)
    }

    suspend fun getAppsFromCategories(request: Map<String, String>): Response<AppFromCategoryResponse> {
        return apiService.getAppsFromCategories(request)
    }

    suspend fun getBlockedUnblockedWebsiteList(childId: Int, search: Int, blockedType: Int): Response<WebBlockedUnblockedListResponse> {
        return apiService.getBlockedUnblockedWebsiteList(childId, search, blockedType)
    }

    suspend fun getChatMessageHistoryList(pageIndex: Int, pageSize: Int, kificationType: Int, readStatusOnly: Boolean): Response<ChatHistoryResponseModel> {
        return apiService.getChatMessageHistoryList(pageIndex, pageSize, kificationType, readStatusOnly)
    }

    suspend fun getChildDashboardAlert(pageNumber: Int): Response<DashboardAlertListModel> {
        return apiService.getChildDashboardAlert(pageNumber)
    }

    suspend fun getDashboardAlert(): Response<DashboardAlertListModel> {
        return apiService.getDashboardAlert()
    }

    suspend fun getDefaultSettingResponse(id: Int): Response<DefaultSettingResponse> {
        return apiService.getDefaultSettingResponse(id)
    }

    suspend fun getDeviceData(model: Any): Response<DefaultResponseModel> {
        return apiService.getDeviceData(model)
    }

    suspend fun getDevicePermission(id: Int): Response<DevicePermissionKidsResponse> {
        return apiService.getDevicePermission(id)
    }

    suspend fun getGalleryFilter(page: Int, limit: Int): Response<GalleryFiltersResponse> {
        return apiService.getGalleryFilter(page, limit)
    }

    suspend fun getKeystrokeMonitoring(model: Map<String, String>): Response<KeystrokeDataModel> {
        return apiService.getKeystrokeMonitoring(model)
    }

    suspend fun getKeystrokeStatus(parentId: Int, kidId: Int): Response<KeystrokeStatusResponse> {
        return apiService.getKeystrokeStatus(parentId, kidId)
    }

    suspend fun getKidActivityCallLogs(kidId: Int, deviceId: Int, activityType: String, startDate: String, endDate: String, page: Int, limit: Int): Response<ActivityCallResponse> {
        return apiService.getKidActivityCallLogs(kidId, deviceId, activityType, startDate, endDate, page, limit)
    }

    suspend fun getKidActivityGraphData(): Response<KidActivityGraphResponseModel1> {
        return apiService.getKidActivityGraphData()
    }

    suspend fun getKidActivityNudityAlert(model: Map<String, String>): Response<ActivityNudityResponse> {
        return apiService.getKidActivityNudityAlert(model)
    }

    suspend fun getKidActivityScreenshot(kidId: Int, deviceId: Int, activityType: String, startDate: String, endDate: String, categoryId: Int, typeId: Int, sessionId: Int, appPackageNames: String, keyword: String, categories: String): Response<ActivityScreenshotResponse> {
        return apiService.getKidActivityScreenshot(kidId, deviceId, activityType, startDate, endDate, categoryId, typeId, sessionId, appPackageNames, keyword, categories)
    }

    suspend fun getKidActivitySmsLogs(kidId: Int, deviceId: Int, activityType: String, startDate: String, endDate: String, page: Int, limit: Int): Response<ActivitySmsResponse> {
        return apiService.getKidActivitySmsLogs(kidId, deviceId, activityType, startDate, endDate, page, limit)
    }

    suspend fun getKidActivityVideoCounts(kidId: Int, deviceId: Int, startDate: String, endDate: String): Response<ActivityVideoCounts> {
        return apiService.getKidActivityVideoCounts(kidId, deviceId, startDate, endDate)
    }

    suspend fun getKidActivityVideoLinks(map: Map<String, String>): Response<ActivityVideoResponse> {
        return apiService.getKidActivityVideoLinks(map)
    }

    suspend fun getKidDevices(kidId: Int): Response<DeviceListResponseModel> {
        return apiService.getKidDevices(kidId)
    }

    suspend fun getKidGallerySyncResults(kidId: Int, startDate: String, endDate: String, page: Int, perPageSize: Int, apiDateFilter: Int, isGalleryFilter: String, filterTagId: Int): Response<GalleryScreenshotResponse> {
        return apiService.getKidGallerySyncResults(kidId, startDate, endDate, page, perPageSize, apiDateFilter, isGalleryFilter, filterTagId)
    }

    suspend fun getKidGallerySyncResults(kidId: Int, startDate: String, endDate: String, page: Int, perPageSize: Int, apiDateFilter: Int, dateRange: Int): Response<GalleryScreenshotResponse> {
        return apiService.getKidGallerySyncResults(kidId, startDate, endDate, page, perPageSize, apiDateFilter, dateRange)
    }

    suspend fun getKidList(): Response<KidListResponseModel> {
        return apiService.getKidList()
    }

    suspend fun getKidLocationDeviceHistory(map: Map<String, String>): Response<DeviceLocationHistoryResponse> {
        return apiService.getKidLocationDeviceHistory(map)
    }

    suspend fun getKidLocationDevicesResponse(model: Map<String, Int>): Response<ChildLocationResponse> {
        return apiService.getKidLocationDevicesResponse(model)
    }

    suspend fun getKidSocialMediaSyncResults(kidId: Int, startDate: String, endDate: String, limit: Int, offset: Int, appPackageName: String): Response<SocialMediaAppsHistoryResponse> {
        return apiService.getKidSocialMediaSyncResults(kidId, startDate, endDate, limit, offset, appPackageName)
    }

    suspend fun getKidTaskListFromParent(map: Map<String, String>): Response<KidTaskListResponseModel> {
        return apiService.getKidTaskListFromParent(map)
    }

    suspend fun getLanguage(): Response<LanguageResponseModel> {
        return apiService.getLanguage()
    }

    suspend fun getLatestChildActivity(childId: Int, dayName: String): Response<LatestChildActivity> {
        return apiService.getLatestChildActivity(childId, dayName)
    }

    suspend fun getLocationGeoFenc(childId: Int, userId: Int): Response<GetLocationGeofenceResponse> {
        return apiService.getLocationGeoFenc(childId, userId)
    }

    suspend fun getMessageList(pageIndex: Int): Response<MessageListResponseModel> {
        return apiService.getMessageList(pageIndex)
    }

    suspend fun getModeBasedPromotionsForModeF(): Response<ModeBasedPromotionsResponse> {
        return apiService.getModeBasedPromotionsForModeF()
    }

    suspend fun getMyFeedbacks(): Response<MyFeedbackResponse> {
        return apiService.getMyFeedbacks()
    }

    suspend fun getParentAccount(): Response<ParentAccountResponseModel> {
        return apiService.getParentAccount()
    }

    suspend fun getParentList(): Response<GetParentListResponse> {
        return apiService.getParentList()
    }

    suspend fun getParentNotification(model: Map<String, String>): Response<FilteredNotificationResponse> {
        return apiService.getParentNotification(model)
    }

    suspend fun getPreBlockedAppsResponse(childId: Int, type: Int): Response<PreBlockedAppsResponseModel> {
        return apiService.getPreBlockedAppsResponse(childId, type)
    }

    suspend fun getPushNotifyCount(parentId: Int, id: Int, type: Int): Response<PushNotificationCount> {
        return apiService.getPushNotifyCount(parentId, id, type)
    }

    suspend fun getRulesDataParentMode(kidId: Int, ruleId: Int): Response<GetSetRuleDataResponseModel> {
        return apiService.getRulesDataParentMode(kidId, ruleId)
    }

    suspend fun getScreenTimeMobileTimeParentMode(map: Map<String, String>): Response<ScreenTimeMobileDeviceResponseModel> {
        return apiService.getScreenTimeMobileTimeParentMode(map)
    }

    suspend fun getScreenTimeParentMode(map: Map<String, String>): Response<ScreenTimeResponseModel> {
        return apiService.getScreenTimeParentMode(map)
    }

    suspend fun getTimeSupervisionData(childId: Int, sleepTimeDuration: Int): Response<GetTimeSupervisionResponse> {
        return apiService.getTimeSupervisionData(childId, sleepTimeDuration)
    }

    suspend fun getWebCategories(childId: Int, status: Int, device: Int, search: Int): Response<WebCategoryListResponse> {
        return apiService.getWebCategories(childId, status, device, search)
    }

    suspend fun getWebFilter(kidId: Int): Response<WebFilterResponse> {
        return apiService.getWebFilter(kidId)
    }

    suspend fun houseRulesChanges(houseRuleChangeModel: HouseRuleChangeModel): Response<DefaultResponseModel> {
        return apiService.houseRulesChanges(houseRuleChangeModel)
    }

    suspend fun linkDeviceRequest(model: CreateDeviceDataModel): Response<CreateDeviceResponseModel> {
        return apiService.linkDeviceRequest(model)
    }

    suspend fun logout(logoutRequest: LogoutRequest): Response<DefaultResponseModel> {
        return apiService.logout(logoutRequest)
    }

    suspend fun parentPin(request: ParentPinRequest): Response<DefaultResponseModel> {
        return apiService.parentPin(request)
    }

    suspend fun readDashboardAlert(requestModel: DashboardAlertReadRequestModel): Response<DefaultResponseModel> {
        return apiService.readDashboardAlert(requestModel)
    }

    suspend fun pickMeArea(request: AreaRequestModel): Response<DefaultResponseModel> {
        return apiService.pickMeArea(request)
    }

    suspend fun receiptValidate(request: ReceiptValidateRequest): Response<DefaultResponseModel> {
        return apiService.receiptValidate(request)
    }

    suspend fun saveAppInstalls(model: SaveAppInstallRequest): Response<DefaultResponseModel> {
        return apiService.saveAppInstalls(model)
    }

    suspend fun sendAppsTimeLimit(addAppDailyLimit: AddAppDailyLimit): Response<DefaultResponseModel> {
        return apiService.sendAppsTimeLimit(addAppDailyLimit)
    }

    suspend fun setUpWizard(requestModel: SetUpWizardRequest): Response<DefaultResponseModel> {
        return apiService.setUpWizard(requestModel)
    }

    suspend fun timeZoneRequest(kidId: Int, token: String?): Response<TimeZoneDataModel> {
        return apiService.timeZoneRequest(kidId, token)
    }

    suspend fun updateBlockChannel(map: Map<String, String>): Response<DefaultResponseModel> {
        return apiService.updateBlockChannel(map)
    }

    suspend fun updateChildRequest(model: UpdateChildDataModel): Response<DefaultResponseModel> {
        return apiService.updateChildRequest(model)
    }

    suspend fun updateKeyStrokeAppStatus(model: KeyStrokeUpdateModel): Response<DefaultResponseModel> {
        return apiService.updateKeyStrokeAppStatus(model)
    }

    suspend fun updateLanguageFromKid(model: UpdateLanguageDataModel): Response<DefaultResponseModel> {
        return apiService.updateLanguageFromKid(model)
    }

    suspend fun updateLanguageFromParent(model: UpdateLanguageDataModel): Response<DefaultResponseModel> {
        return apiService.updateLanguageFromParent(model)
    }

    suspend fun updateLocationGeoFenc(model: UpdateLocationGeoFenceModelRequest): Response<DefaultSafeResponseModel> {
        return apiService.updateLocationGeoFenc(model)
    }

    suspend fun updateManageNotificationData(model: ManageNotificationModelRequest): Response<DefaultResponseModel> {
        return apiService.updateManageNotificationData(model)
    }

    suspend fun updateParent(model: UpdateParentModel): Response<AddParentsResponseModel> {
        return apiService.updateParent(model)
    }

    suspend fun updatePushNotifyCount(model: UpdatePushNotifCount): Response<DefaultResponseModel> {
        return apiService.updatePushNotifyCount(model)
    }

    suspend fun updateRulesDataParentMode(model: VideoNudititySettingModelRequest): Response<DefaultResponseModel> {
        return apiService.updateRulesDataParentMode(model)
    }

    suspend fun updateScreenshotSetting(model: ScreenshotSettingModelRequest): Response<DefaultResponseModel> {
        return apiService.updateScreenshotSetting(model)
    }

    suspend fun updateSelectedDevice(model: SelectDeviceModel): Response<DefaultResponseModel> {
        return apiService.updateSelectedDevice(model)
    }

    suspend fun updateTaskStatus(model: UpdateTaskStatusRequest): Response<DefaultResponseModel> {
        return apiService.updateTaskStatus(model)
    }

    suspend fun updateTimeSupervision(model: TimeSupervisionModelRequest): Response<DefaultResponseModel> {
        return apiService.updateTimeSupervision(model)
    }

    suspend fun updateWebAppCategoryStatus(request: UpdateWebAppCategoryStatus): Response<DefaultResponseModel> {
        return apiService.updateWebAppCategoryStatus(request)
    }
}
