package com.elrilin.app.apiclient.data.remote

import com.elrilin.app.apiclient.domain.model.common.AddChildDataModel
import com.elrilin.app.apiclient.domain.model.common.BrandPromotionEligibilityResponse1
import com.elrilin.app.apiclient.domain.model.common.ChangeLanguageResponseModel
import com.elrilin.app.apiclient.domain.model.common.CountryListResponseModel
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.common.DefaultSafeResponseModel
import com.elrilin.app.apiclient.domain.model.common.DeleteLocationMode
import com.elrilin.app.apiclient.domain.model.common.DeleteParentAccountResponse
import com.elrilin.app.apiclient.domain.model.common.ForgotDataModel
import com.elrilin.app.apiclient.domain.model.common.ForgotPasswordResponse
import com.elrilin.app.apiclient.domain.model.common.GetSetRuleDataResponseModel
import com.elrilin.app.apiclient.domain.model.common.KidTaskListResponseModel
import com.elrilin.app.apiclient.domain.model.common.LanguageResponseModel
import com.elrilin.app.apiclient.domain.model.common.LoginDataModel
import com.elrilin.app.apiclient.domain.model.common.LoginNewResponseModel
import com.elrilin.app.apiclient.domain.model.common.LoginResponseModel
import com.elrilin.app.apiclient.domain.model.common.MessageListResponseModel
import com.elrilin.app.apiclient.domain.model.common.ModeBasedPromotionsResponse
import com.elrilin.app.apiclient.domain.model.common.ParentUserTypeDetailResponse
import com.elrilin.app.apiclient.domain.model.common.PermissionGifResponse
import com.elrilin.app.apiclient.domain.model.common.PreBlockedAppsResponseModel
import com.elrilin.app.apiclient.domain.model.common.PushNotificationCount
import com.elrilin.app.apiclient.domain.model.common.SaveAppInstallRequest
import com.elrilin.app.apiclient.domain.model.common.SignupDataModel
import com.elrilin.app.apiclient.domain.model.common.TaskFileUploadDataModel
import com.elrilin.app.apiclient.domain.model.common.UpdateChildDataModel
import com.elrilin.app.apiclient.domain.model.common.ValidateReferralCodeResponse
import com.elrilin.app.apiclient.domain.model.common.VerificationDataModel
import com.elrilin.app.apiclient.domain.model.common.VerificationRequestModel
import com.elrilin.app.apiclient.domain.model.common.VerificationResponse
import com.elrilin.app.apiclient.domain.model.kid.AlertRequest
import com.elrilin.app.apiclient.domain.model.kid.AllAppsResponse
import com.elrilin.app.apiclient.domain.model.kid.AppUsageRequestModel
import com.elrilin.app.apiclient.domain.model.kid.ChatHistoryResponseModel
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
import com.elrilin.app.apiclient.domain.model.kid.SendNotificationToParentReq
import com.elrilin.app.apiclient.domain.model.kid.UpdatePushNotifCount
import com.elrilin.app.apiclient.domain.model.kid.WebsitesListResponseModel
import com.elrilin.app.apiclient.domain.model.parent.ActivityAllResponseModel
import com.elrilin.app.apiclient.domain.model.parent.ActivityCallResponse
import com.elrilin.app.apiclient.domain.model.parent.ActivityNudityResponse
import com.elrilin.app.apiclient.domain.model.parent.ActivityScreenshotResponse
import com.elrilin.app.apiclient.domain.model.parent.ActivitySmsResponse
import com.elrilin.app.apiclient.domain.model.parent.ActivityVideoCounts
import com.elrilin.app.apiclient.domain.model.parent.ActivityVideoResponse
import com.elrilin.app.apiclient.domain.model.parent.ActivityWebResponseModel
import com.elrilin.app.apiclient.domain.model.parent.AddKidResponseModel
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
import com.elrilin.app.apiclient.domain.model.parent.ParenReferralDiscountDetail
import com.elrilin.app.apiclient.domain.model.parent.ParentDeleteNotification
import com.elrilin.app.apiclient.domain.model.parent.ParentPinRequest
import com.elrilin.app.apiclient.domain.model.parent.PauseSuperVisionModel
import com.elrilin.app.apiclient.domain.model.parent.PlayStoreLiveReviewNew
import com.elrilin.app.apiclient.domain.model.parent.ReceiptValidateRequest
import com.elrilin.app.apiclient.domain.model.parent.RecoveryPinDataModel
import com.elrilin.app.apiclient.domain.model.parent.ResendVerifyEmail
import com.elrilin.app.apiclient.domain.model.parent.ResetPasswordRequestModel
import com.elrilin.app.apiclient.domain.model.parent.ScreenTimeMobileDeviceResponseModel
import com.elrilin.app.apiclient.domain.model.parent.ScreenTimeResponseModel
import com.elrilin.app.apiclient.domain.model.parent.ScreenshotSettingModelRequest
import com.elrilin.app.apiclient.domain.model.parent.SelectDeviceModel
import com.elrilin.app.apiclient.domain.model.parent.SetUpWizardRequest
import com.elrilin.app.apiclient.domain.model.parent.TimeSupervisionModelRequest
import com.elrilin.app.apiclient.domain.model.parent.UpdateLocationGeoFenceModelRequest
import com.elrilin.app.apiclient.domain.model.parent.UpdatePushNotifyCount
import com.elrilin.app.apiclient.domain.model.parent.UpdateTaskStatusRequest
import com.elrilin.app.apiclient.domain.model.parent.UpdateWebAppCategoryStatus
import com.elrilin.app.apiclient.domain.model.parent.ValidateReferralRequest
import com.elrilin.app.apiclient.domain.model.parent.VideoNudititySettingModelRequest
import com.elrilin.app.apiclient.domain.model.parent.WebBlockedUnblockedListResponse
import com.elrilin.app.apiclient.domain.model.parent.WebCategoryListResponse
import com.elrilin.app.apiclient.domain.model.parent.WebFilterResponse
import com.elrilin.app.apiclient.utils.CommonConstants
import com.elrilin.app.home.common.message.model.KidHouseRuleResponseModel
import com.elrilin.app.home.kid.pickmeup.model.PickMeUpRequest
import com.elrilin.app.home.kid.pickmeup.model.PickMeUpRequestAcceptReject
import com.elrilin.app.home.kid.pickmeup.model.UpdateAlertModelRequest
import com.elrilin.app.home.kid.timeextension.model.AcceptRejectModel
import com.elrilin.app.home.kid.timeextension.model.KidExtentionRequestListResponse
import com.elrilin.app.home.kid.timeextension.model.TimeExtentionModelRequest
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
import com.elrilin.app.home.parent.settings.model.CreateCheckoutSessionRequest
import com.elrilin.app.home.parent.settings.model.CreateCheckoutSessionResponse
import com.elrilin.app.home.parent.settings.model.CurrentSubscriptionResponse
import com.elrilin.app.home.parent.settings.model.DeleteAccountDataModel
import com.elrilin.app.home.parent.settings.model.EphemeralModallRequest
import com.elrilin.app.home.parent.settings.model.EphemeralResponseModel
import com.elrilin.app.home.parent.settings.model.FeedBackDataModel
import com.elrilin.app.home.parent.settings.model.MyFeedbackResponse
import com.elrilin.app.home.parent.settings.model.ParentAccountResponseModel
import com.elrilin.app.home.parent.settings.model.PaymentIntentModel
import com.elrilin.app.home.parent.settings.model.PaymentIntentResponse
import com.elrilin.app.home.parent.settings.model.PromotionClickModel
import com.elrilin.app.home.parent.settings.model.PromotionResponseModel
import com.elrilin.app.home.parent.settings.model.RegisteredResponse
import com.elrilin.app.home.parent.settings.model.SubDiscountResponse
import com.elrilin.app.home.parent.settings.model.SubsAutoRenewModelRequest
import com.elrilin.app.home.parent.settings.model.SubscriptionResponseModel
import com.elrilin.app.home.parent.settings.model.TimeZoneDataModel
import com.elrilin.app.home.parent.settings.model.TrialPeriod2Response
import com.elrilin.app.home.parent.settings.model.TrialPeriodResponseModel
import com.elrilin.app.home.parent.settings.model.UpdateSubscriptionRequest
import com.elrilin.app.home.parent.socialmediacommunication.domain.model.DeleteActivityRequest
import com.elrilin.app.home.parent.socialmediacommunication.domain.model.SocialMediaAppsHistoryResponse
import com.elrilin.app.home.parent.webActivity.model.DeleteWebActivityModel
import com.elrilin.app.model_app.LogoutRequest
import com.elrilin.app.model_app.UpdateLanguageDataModel
import com.miribex.app.model.parent_models.KeystrokeStatusResponse
import java.util.TreeMap
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The app's REST backend (base URL in RetrofitModule). Missing from the first commit: one method for
 * each call that the repositories and the kid's parent notifications make, with the models their
 * callers use. Paths are those the code names (CommonConstants, the direct calls) and otherwise
 * v1/<parent|kid>/<name>; a model argument is the JSON body, the others are query parameters.
 */
interface ApiService {

    @POST("v1/parent/login")
    suspend fun login(@Body loginDataModel: LoginDataModel): Response<LoginResponseModel>

    @POST("v1/parent/login-new")
    suspend fun loginNewApi(@Body loginDataModel: LoginDataModel): Response<LoginNewResponseModel>

    @POST("v1/parent/signup")
    suspend fun signup(@Body signupDataModel: SignupDataModel): Response<LoginResponseModel>

    @GET("v1/parent/country-list")
    suspend fun getCountryList(@Query("countryId") countryId: Int?): Response<CountryListResponseModel>

    @POST("v1/parent/forget-password")
    suspend fun forgetPassword(@Body forgotDataModel: ForgotDataModel): Response<ForgotPasswordResponse>

    @POST("v1/parent/verification-otp")
    suspend fun verificationOtp(@Body verificationDataModel: VerificationDataModel): Response<VerificationResponse>

    @POST("v1/parent/verification-new")
    suspend fun verificationNewApiCall(@Body verificationRequestModel: VerificationRequestModel): Response<VerificationResponse>

    @POST("v1/parent/reset-password")
    suspend fun resetPassword(@Body resetPasswordRequestModel: ResetPasswordRequestModel): Response<DefaultResponseModel>

    @POST("v1/parent/recovery-pin")
    suspend fun recoveryPin(@Body recoveryPinDataModel: RecoveryPinDataModel): Response<DefaultResponseModel>

    @GET("v1/parent/brand-promotion-eligibility")
    suspend fun getBrandPromotionEligibility(@Query("brandName") brandName: String, @Query("clientCountryCode") clientCountryCode: String, @Query("brandLocale") brandLocale: String, @Query("clientCompanyId") clientCompanyId: Int, @Query("deviceAuthToken") deviceAuthToken: String): Response<BrandPromotionEligibilityResponse1>

    @POST("v1/parent/validate-referral-code")
    suspend fun validateReferralCode(@Body request: ValidateReferralRequest): Response<ValidateReferralCodeResponse>

    @POST("v1/parent/update-subscription")
    suspend fun updateSubscription(@Body subscriptionId: UpdateSubscriptionRequest): Response<DefaultResponseModel>

    @GET("v1/parent/usertype-detail")
    suspend fun getUsertypeDetail(): Response<ParentUserTypeDetailResponse>

    @GET("v1/parent/subscription-end-details")
    suspend fun getSubscriptionEndDetails(): Response<SubscriptionResponseModel>

    @GET("v1/parent/referral-discount-detail")
    suspend fun getParenReferralDiscountDetail(): Response<ParenReferralDiscountDetail>

    @GET("v1/parent/play-store-live-review")
    suspend fun getPlayStoreLiveReview(): Response<PlayStoreLiveReviewNew>

    @GET("v1/parent/registered-parents")
    suspend fun getRegisteredParents(@Query("page") page: Int, @Query("size") size: Int): Response<RegisteredResponse>

    @POST("v1/parent/update-auto-renew-subscription")
    suspend fun updateAutoRenewSubscription(@Body request: SubsAutoRenewModelRequest): Response<DefaultResponseModel>

    @POST("v1/parent/create-payment-intent")
    suspend fun createPayemtIntent(@Body customAmount: PaymentIntentModel): Response<PaymentIntentResponse>

    @POST("v1/parent/ephemeral-key")
    suspend fun getEphemeralKey(@Body customID: EphemeralModallRequest): Response<EphemeralResponseModel>

    @GET("v1/parent/trial-period")
    suspend fun trialPeriodUpdate(): Response<TrialPeriodResponseModel>

    @GET("v1/parent/trial-period2")
    suspend fun trailPeriod2(): Response<TrialPeriod2Response>

    @POST("v1/parent/create-checkout-session")
    suspend fun createCheckoutSession(@Body request: CreateCheckoutSessionRequest): Response<CreateCheckoutSessionResponse>

    @GET("v1/parent/current-subscription")
    suspend fun currentSubscription(): Response<CurrentSubscriptionResponse>

    @GET("v1/parent/sub-discounts")
    suspend fun getSubDiscounts(): Response<SubDiscountResponse>

    @POST("v1/kid/push-notification-to-parent")
    suspend fun sendPushNotificationToParent(@Body request: SendNotificationToParentReq): Response<DefaultResponseModel>

    @GET("v1/kid/permission-gif")
    suspend fun getPermissionGifRequest(@Query("languageId") languageId: Int): Response<PermissionGifResponse>

    @GET("v1/kid/all-apps")
    suspend fun getAllApps(): Response<AllAppsResponse>

    @POST("v1/kid/add-child")
    suspend fun addChildRequest(@Body model: AddChildDataModel): Response<AddKidResponseModel>

    @POST(CommonConstants.API_ADD_ALERTS)
    suspend fun alert(@Body model: AlertRequest): Response<DefaultResponseModel>

    @POST("v1/kid/delete-notifications")
    suspend fun deleteNotifications(@Body model: KidDeleteNotificationRequest): Response<ActivityAllResponseModel>

    @POST("v1/kid/device-attach")
    suspend fun deviceAttach(@Body deviceAttachPin: DeviceAttachPinRequest): Response<LoginChildResponse>

    @POST("v1/kid/device-attach-new")
    suspend fun deviceAttachNewApiCall(@Body deviceAttachPin: DeviceAttachPinRequest): Response<LoginNewResponseModel>

    @GET("v1/kid/change-language")
    suspend fun getChangeLanguage(@Query("languageId") languageId: Int, @Query("imei") imei: String): Response<ChangeLanguageResponseModel>

    @GET("v1/kid/notification-list")
    suspend fun getChildNotificationList(@QueryMap request: Map<String, String>): Response<KidNotificationListResponseModel>

    @POST("v1/kid/device-data")
    suspend fun getDeviceData(@Body model: TreeMap<String, Any?>): Response<DefaultResponseModel>

    @GET("v1/kid/device-ids")
    suspend fun getDeviceIdsByKid(@Query("kidId") kidId: Int): Response<GetDeviceIdsModel>

    @GET("v1/kid/house-rules")
    suspend fun getHouseRuleList(): Response<KidHouseRuleResponseModel>

    @GET(CommonConstants.API_BLOCK_APP)
    suspend fun getKidBlockAndPendingAppList(): Response<KidBlockAndPendingAppResponse>

    @GET("v1/kid/dashboard")
    suspend fun getKidDashboard(@Query("day") day: String): Response<KidDashboardData>

    @GET("v1/kid/task-list")
    suspend fun getKidTaskList(@QueryMap map: Map<String, String>): Response<KidTaskListResponseModel>

    @GET(CommonConstants.API_KID_SLOT)
    suspend fun getKidTimeSlot(@Query("timeSlot") timeSlot: Int, @Query("day") day: String, @Query("fcmDeviceToken") fcmDeviceToken: String, @Query("deviceToken") deviceToken: String, @Query("deviceImei") deviceImei: String): Response<KidSlotResponseModel>

    @GET("v1/kid/language")
    suspend fun getLanguage(): Response<LanguageResponseModel>

    @GET("v1/kid/new-task-list")
    suspend fun getNewKidTaskList(): Response<KidTaskListResponseModel>

    @GET("v1/kid/promotion-data")
    suspend fun getPromotionData(): Response<PromotionResponseModel>

    @GET("v1/kid/message-count")
    suspend fun getPushNotifyCount(@Query("parentId") parentId: Int, @Query("id") id: Int): Response<PushNotificationCount>

    @GET("v1/kid/screen-time-mobile-device")
    suspend fun getScreenTimeMobileDeviceResponse(@QueryMap map: Map<String, String>): Response<ScreenTimeMobileDeviceResponseModel>

    @GET("v1/kid/time-extension")
    suspend fun getTimeExtension(@QueryMap map: Map<String, String>): Response<KidExtentionRequestListResponse>

    @GET(CommonConstants.API_BLOCK_WEBSITE)
    suspend fun getWebsitesList(): Response<WebsitesListResponseModel>

    @POST("v1/kid/app-request")
    suspend fun kidAppRequest(@Body model: AppUsageRequestModel): Response<DefaultResponseModel>

    @POST("v1/kid/web-request")
    suspend fun kidWebRequest(@Body model: KidWebsiteRequestModel): Response<DefaultResponseModel>

    @POST("v1/kid/pause-supervision-time")
    suspend fun pauseSupervisionTimeRequest(@Body model: PauseSuperVisionModel): Response<DefaultResponseModel>

    @POST("v1/kid/pick-me-up")
    suspend fun pickMeUpRequest(@Body pickMeObject: PickMeUpRequest): Response<DefaultResponseModel>

    @POST("v1/kid/reject-accept-pick-up")
    suspend fun rejectAcceptPickUpRequest(@Body pickMeObject: PickMeUpRequestAcceptReject): Response<DefaultResponseModel>

    @POST("v1/kid/remove-restriction")
    suspend fun removeRestrictionRequest(@Body model: RemoveRestrictionRequestModel): Response<DefaultResponseModel>

    @POST("v1/kid/request-time-extension")
    suspend fun requestTimeExtention(@Body model: TimeExtentionModelRequest): Response<DefaultResponseModel>

    @POST("v1/kid/alert-to-parent")
    suspend fun sendAlertToParent(@Query("alertType") alertType: Int, @Query("activityDateTime") activityDateTime: String, @Query("kidLocation") kidLocation: String): Response<DefaultResponseModel>

    @POST("v1/kid/task-file-upload")
    suspend fun taskFileUploadRequest(@Body model: TaskFileUploadDataModel): Response<DefaultResponseModel>

    @POST("v1/kid/update-alert-status")
    suspend fun updateAlertStatus(@Body websiteRequest: UpdateAlertModelRequest): Response<DefaultResponseModel>

    @POST("v1/kid/update-promotion-click")
    suspend fun updatePromotionClick(@Body clickModel: PromotionClickModel): Response<DefaultResponseModel>

    @POST("v1/kid/update-push-notify-count")
    suspend fun updatePushNotifyCount(@Body model: UpdatePushNotifyCount): Response<DefaultResponseModel>

    @POST("v1/parent/accept-reject-extension")
    suspend fun acceptRejectExtentionRequest(@Body model: AcceptRejectModel): Response<DefaultResponseModel>

    @POST("v1/parent/app-time-slots")
    suspend fun addAppTimeSlotsByParent(@Body request: AppTimeSlotModel): Response<DefaultResponseModel>

    @POST("v1/parent/add-parent")
    suspend fun addParent(@Body model: AddParentModel): Response<AddParentsResponseModel>

    @POST("v1/parent/block-setting")
    suspend fun blockSetting(@Body model: BlockSettingModelRequest): Response<DefaultResponseModel>

    @POST("v1/parent/block-unblock-app")
    suspend fun blockUnblockApp(@Body request: BlockUnblockAppModel): Response<DefaultResponseModel>

    @POST("v1/parent/block-unblock-website")
    suspend fun blockUnblockWebsite(@Body request: WebsiteStatusModel): Response<DefaultResponseModel>

    @POST("v1/parent/change-password")
    suspend fun changePasswordRequest(@Body model: ChangePasswordDataModel): Response<DefaultResponseModel>

    @GET("v1/parent/check-device")
    suspend fun checkDeviceRequest(): Response<CreateDeviceResponseModel>

    @POST("v1/parent/copy-setting")
    suspend fun copySetting(@Body model: CopySettingModelRequest): Response<DefaultResponseModel>

    @POST("v1/parent/create-device")
    suspend fun createDeviceRequest(@Body model: CreateDeviceDataModel): Response<CreateDeviceResponseModel>

    @POST("v1/parent/create-pin")
    suspend fun createPin(@Body createPinModel: CreatePinModel): Response<CreatePinResponse>

    @POST("v1/parent/emergency-pin")
    suspend fun createPin(@Query("pin") pin: String): Response<DefaultResponseModel>

    @POST("v1/parent/create-task")
    suspend fun createTaskForKid(@Body model: CreateTaskModelRequest): Response<DefaultResponseModel>

    @POST("v1/parent/delete-activity")
    suspend fun deleteActivity(@Body model: DeleteActivityRequest): Response<DefaultResponseModel>

    @POST("v1/parent/delete-keystroke-monitoring")
    suspend fun deleteKeystrokeMonitoring(@Body data: DeleteKeystrokeData): Response<DefaultResponseModel>

    @POST("v1/parent/delete-kid")
    suspend fun deleteKid(@Body model: DeleteKidModelRequest): Response<DefaultResponseModel>

    @POST("v1/parent/delete-kid-activity-screenshot")
    suspend fun deleteKidActivityScreenshot(@Body model: DeleteScreenshotActivityModelRequest): Response<DefaultResponseModel>

    @POST("v1/parent/delete-kid-call-and-sms-activity")
    suspend fun deleteKidCallAndSmsActivity(@Body model: DeleteCallAndSmsActivityModelRequest): Response<DefaultResponseModel>

    @POST("v1/parent/delete-location")
    suspend fun deleteLocationRequest(@Body model: DeleteLocationMode): Response<DefaultResponseModel>

    @POST("v1/parent/delete-parent")
    suspend fun deleteParent(@Body model: DeleteParentModel): Response<AddParentsResponseModel>

    @POST("v1/parent/delete-parent-account")
    suspend fun deleteParentAccount(@Body model: DeleteAccountDataModel): Response<DeleteParentAccountResponse>

    @POST("v1/parent/delete-notifications")
    suspend fun deleteParentNotifications(@Body model: ParentDeleteNotification): Response<ActivityAllResponseModel>

    @POST("v1/parent/delete-screenshot-nudity-log")
    suspend fun deleteScreenshotNudityLog(@Body model: DeleteScreenshotAndKeyStrokeRequest): Response<DefaultResponseModel>

    @POST("v1/parent/delete-today-picture")
    suspend fun deleteTodayPictureRequest(@Query("todayPictureId") todayPictureId: Int): Response<DeleteTodayPictureResponse>

    @POST("v1/parent/delete-web-activity")
    suspend fun deleteWebActivity(@Body deleteWebsite: DeleteWebActivityModel): Response<DefaultResponseModel>

    @POST("v1/parent/edit-account")
    suspend fun editAccountRequest(@Body model: Any): Response<DefaultResponseModel>

    @POST("v1/parent/edit-location-geofence")
    suspend fun editLocationGeoFenc(@Body model: UpdateLocationGeoFenceModelRequest): Response<DefaultSafeResponseModel>

    @POST("v1/parent/email-verify")
    suspend fun emailVerify(@Body model: ResendVerifyEmail): Response<DefaultResponseModel>

    @POST("v1/parent/feedback")
    suspend fun feedBack(@Body model: FeedBackDataModel): Response<DefaultResponseModel>

    @GET("v1/parent/fetch-contact")
    suspend fun fetchContact(@Query("id") id: Int): Response<FetchContactResponseModel>

    @GET("v1/parent/activity-web")
    suspend fun getActivityWeb(@QueryMap map: Map<String, String>): Response<ActivityWebResponseModel>

    @GET("v1/parent/all-apps-of-kid-device")
    suspend fun getAllAppsOfKidDevice(@Query("kidId") kidId: Int, @Query("deviceId") deviceId: Int, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int, @Query("sort") sort: Int): Response<AppListResponseModel>

    @GET("v1/parent/all-kid-device-locations")
    suspend fun getAllKidDeviceLocations(@QueryMap map: Map<String, String>): Response<AllKidLocationDataResponse>

    @GET("v1/parent/app-activity-data")
    suspend fun getAppActivityData(@QueryMap map: Map<String, String>): Response<AppActivityResponse>

    @GET("v1/parent/app-activity-detail")
    suspend fun getAppActivityDetail(@QueryMap map: Map<String, String>): Response<AppActivityDetailResponse>

    @GET("v1/parent/apps-from-categories")
    suspend fun getAppsFromCategories(@QueryMap request: Map<String, String>): Response<AppFromCategoryResponse>

    @GET("v1/parent/blocked-unblocked-websites")
    suspend fun getBlockedUnblockedWebsiteList(@Query("childId") childId: Int, @Query("search") search: Int, @Query("blockedType") blockedType: Int): Response<WebBlockedUnblockedListResponse>

    @GET("v1/parent/chat-message-history")
    suspend fun getChatMessageHistoryList(@Query("roomId") roomId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int, @Query("readStatusOnly") readStatusOnly: Boolean): Response<ChatHistoryResponseModel>

    @GET("v1/parent/child-dashboard-alert")
    suspend fun getChildDashboardAlert(@Query("pageNumber") pageNumber: Int): Response<DashboardAlertListModel>

    @GET("v1/parent/dashboard-alert")
    suspend fun getDashboardAlert(): Response<DashboardAlertListModel>

    @GET("v1/parent/default-setting")
    suspend fun getDefaultSettingResponse(@Query("id") id: Int): Response<DefaultSettingResponse>

    @POST("v1/parent/device-data")
    suspend fun getDeviceData(@Body model: Any): Response<DefaultResponseModel>

    @GET("v1/parent/device-permission")
    suspend fun getDevicePermission(@Query("id") id: Int): Response<DevicePermissionKidsResponse>

    @GET("v1/parent/gallery-filter")
    suspend fun getGalleryFilter(@Query("page") page: Int, @Query("limit") limit: Int): Response<GalleryFiltersResponse>

    @GET("v1/parent/keystroke-monitoring")
    suspend fun getKeystrokeMonitoring(@QueryMap model: Map<String, String>): Response<KeystrokeDataModel>

    @GET("v1/parent/keystroke-status")
    suspend fun getKeystrokeStatus(@Query("parentId") parentId: Int, @Query("kidId") kidId: Int): Response<KeystrokeStatusResponse>

    @GET("v1/parent/kid-activity-call-logs")
    suspend fun getKidActivityCallLogs(@Query("kidId") kidId: Int, @Query("deviceId") deviceId: Int, @Query("activityType") activityType: String, @Query("startDate") startDate: String, @Query("endDate") endDate: String, @Query("page") page: Int, @Query("limit") limit: Int): Response<ActivityCallResponse>

    @GET("v1/parent/kid-activity-graph")
    suspend fun getKidActivityGraphData(): Response<KidActivityGraphResponseModel1>

    @GET("v1/parent/kid-activity-nudity-alert")
    suspend fun getKidActivityNudityAlert(@QueryMap model: Map<String, String>): Response<ActivityNudityResponse>

    @GET("v1/parent/kid-activity-screenshot")
    suspend fun getKidActivityScreenshot(@Query("kidId") kidId: Int, @Query("deviceId") deviceId: Int, @Query("activityType") activityType: String, @Query("startDate") startDate: String, @Query("endDate") endDate: String, @Query("categoryId") categoryId: Int, @Query("typeId") typeId: Int, @Query("sessionId") sessionId: Int, @Query("appPackageNames") appPackageNames: String, @Query("keyword") keyword: String, @Query("categories") categories: String): Response<ActivityScreenshotResponse>

    @GET("v1/parent/kid-activity-sms-logs")
    suspend fun getKidActivitySmsLogs(@Query("kidId") kidId: Int, @Query("deviceId") deviceId: Int, @Query("activityType") activityType: String, @Query("startDate") startDate: String, @Query("endDate") endDate: String, @Query("page") page: Int, @Query("limit") limit: Int): Response<ActivitySmsResponse>

    @GET("v1/parent/kid-activity-video-counts")
    suspend fun getKidActivityVideoCounts(@Query("kidId") kidId: Int, @Query("deviceId") deviceId: Int, @Query("startDate") startDate: String, @Query("endDate") endDate: String): Response<ActivityVideoCounts>

    @GET("v1/parent/kid-activity-video-links")
    suspend fun getKidActivityVideoLinks(@QueryMap map: Map<String, String>): Response<ActivityVideoResponse>

    @GET("v1/parent/kid-devices")
    suspend fun getKidDevices(@Query("kidId") kidId: Int): Response<DeviceListResponseModel>

    @GET("v1/parent/kid-gallery-sync-results")
    suspend fun getKidGallerySyncResults(@Query("kidId") kidId: Int, @Query("startDate") startDate: String, @Query("endDate") endDate: String, @Query("page") page: Int, @Query("perPageSize") perPageSize: Int, @Query("apiDateFilter") apiDateFilter: Int, @Query("isGalleryFilter") isGalleryFilter: String, @Query("filterTagId") filterTagId: Int): Response<GalleryScreenshotResponse>

    @GET("v1/parent/kid-gallery-sync-results")
    suspend fun getKidGallerySyncResults(@Query("kidId") kidId: Int, @Query("startDate") startDate: String, @Query("endDate") endDate: String, @Query("page") page: Int, @Query("perPageSize") perPageSize: Int, @Query("apiDateFilter") apiDateFilter: Int, @Query("dateRange") dateRange: Int): Response<GalleryScreenshotResponse>

    @GET("v1/parent/kid-list")
    suspend fun getKidList(): Response<KidListResponseModel>

    @GET("v1/parent/kid-location-device-history")
    suspend fun getKidLocationDeviceHistory(@QueryMap map: Map<String, String>): Response<DeviceLocationHistoryResponse>

    @GET("v1/parent/kid-location-devices")
    suspend fun getKidLocationDevicesResponse(@QueryMap model: Map<String, Int>): Response<ChildLocationResponse>

    @GET("v1/parent/kid-social-media-sync-results")
    suspend fun getKidSocialMediaSyncResults(@Query("kidId") kidId: Int, @Query("startDate") startDate: String, @Query("endDate") endDate: String, @Query("limit") limit: Int, @Query("offset") offset: Int, @Query("appPackageName") appPackageName: String): Response<SocialMediaAppsHistoryResponse>

    @GET("v1/parent/kid-task-list")
    suspend fun getKidTaskListFromParent(@QueryMap map: Map<String, String>): Response<KidTaskListResponseModel>

    @GET("v1/parent/latest-child-activity")
    suspend fun getLatestChildActivity(@Query("childId") childId: Int, @Query("dayName") dayName: String): Response<LatestChildActivity>

    @GET("v1/parent/location-geofence")
    suspend fun getLocationGeoFenc(@Query("childId") childId: Int, @Query("userId") userId: Int): Response<GetLocationGeofenceResponse>

    @GET("v1/parent/message-list")
    suspend fun getMessageList(@Query("pageIndex") pageIndex: Int): Response<MessageListResponseModel>

    @GET("v1/parent/mode-based-promotions")
    suspend fun getModeBasedPromotionsForModeF(): Response<ModeBasedPromotionsResponse>

    @GET("v1/parent/my-feedbacks")
    suspend fun getMyFeedbacks(): Response<MyFeedbackResponse>

    @GET("v1/parent/parent-account")
    suspend fun getParentAccount(): Response<ParentAccountResponseModel>

    @GET("v1/parent/parent-list")
    suspend fun getParentList(): Response<GetParentListResponse>

    @GET("v1/parent/notifications")
    suspend fun getParentNotification(@QueryMap model: Map<String, String>): Response<FilteredNotificationResponse>

    @GET("v1/kid/preselected-app")
    suspend fun getPreBlockedAppsResponse(@Query("childId") childId: Int, @Query("type") type: Int): Response<PreBlockedAppsResponseModel>

    @GET("v1/parent/push-notify-count")
    suspend fun getPushNotifyCount(@Query("parentId") parentId: Int, @Query("id") id: Int, @Query("type") type: Int): Response<PushNotificationCount>

    @GET("v1/parent/rules-data")
    suspend fun getRulesDataParentMode(@Query("kidId") kidId: Int, @Query("ruleId") ruleId: Int): Response<GetSetRuleDataResponseModel>

    @GET("v1/parent/screen-time-mobile-device")
    suspend fun getScreenTimeMobileTimeParentMode(@QueryMap map: Map<String, String>): Response<ScreenTimeMobileDeviceResponseModel>

    @GET("v1/parent/screen-time")
    suspend fun getScreenTimeParentMode(@QueryMap map: Map<String, String>): Response<ScreenTimeResponseModel>

    @GET("v1/parent/time-supervision")
    suspend fun getTimeSupervisionData(@Query("childId") childId: Int, @Query("sleepTimeDuration") sleepTimeDuration: Int): Response<GetTimeSupervisionResponse>

    @GET("v1/parent/web-categories")
    suspend fun getWebCategories(@Query("childId") childId: Int, @Query("status") status: Int, @Query("device") device: Int, @Query("search") search: Int): Response<WebCategoryListResponse>

    @GET("v1/parent/web-filter")
    suspend fun getWebFilter(@Query("kidId") kidId: Int): Response<WebFilterResponse>

    @POST("v1/parent/house-rules-changes")
    suspend fun houseRulesChanges(@Body houseRuleChangeModel: HouseRuleChangeModel): Response<DefaultResponseModel>

    @POST("v1/parent/link-device")
    suspend fun linkDeviceRequest(@Body model: CreateDeviceDataModel): Response<CreateDeviceResponseModel>

    @POST("v1/parent/logout")
    suspend fun logout(@Body logoutRequest: LogoutRequest): Response<DefaultResponseModel>

    @POST("v1/parent/parent-pin")
    suspend fun parentPin(@Body request: ParentPinRequest): Response<DefaultResponseModel>

    @POST("v1/parent/read-dashboard-alert")
    suspend fun readDashboardAlert(@Body requestModel: DashboardAlertReadRequestModel): Response<DefaultResponseModel>

    @POST("v1/parent/pick-me-area")
    suspend fun pickMeArea(@Body request: AreaRequestModel): Response<DefaultResponseModel>

    @POST("v1/parent/verify-receipt")
    suspend fun receiptValidate(@Body request: ReceiptValidateRequest): Response<DefaultResponseModel>

    @POST("v1/parent/save-app-installs")
    suspend fun saveAppInstalls(@Body model: SaveAppInstallRequest): Response<DefaultResponseModel>

    @POST("v1/parent/apps-time-limit")
    suspend fun sendAppsTimeLimit(@Body addAppDailyLimit: AddAppDailyLimit): Response<DefaultResponseModel>

    @POST("v1/parent/setup-wizard")
    suspend fun setUpWizard(@Body requestModel: SetUpWizardRequest): Response<DefaultResponseModel>

    @GET("v1/parent/time-zone")
    suspend fun timeZoneRequest(@Query("kidId") kidId: Int, @Query("token") token: String?): Response<TimeZoneDataModel>

    @POST("v1/parent/update-block-channel")
    suspend fun updateBlockChannel(@Body map: Map<String, String>): Response<DefaultResponseModel>

    @POST("v1/parent/update-child")
    suspend fun updateChildRequest(@Body model: UpdateChildDataModel): Response<DefaultResponseModel>

    @POST("v1/parent/update-keystroke-app-status")
    suspend fun updateKeyStrokeAppStatus(@Body model: KeyStrokeUpdateModel): Response<DefaultResponseModel>

    @POST("v1/parent/update-language-from-kid")
    suspend fun updateLanguageFromKid(@Body model: UpdateLanguageDataModel): Response<DefaultResponseModel>

    @POST("v1/parent/update-language-from-parent")
    suspend fun updateLanguageFromParent(@Body model: UpdateLanguageDataModel): Response<DefaultResponseModel>

    @POST("v1/parent/update-location-geofence")
    suspend fun updateLocationGeoFenc(@Body model: UpdateLocationGeoFenceModelRequest): Response<DefaultSafeResponseModel>

    @POST("v1/parent/update-manage-notification")
    suspend fun updateManageNotificationData(@Body model: ManageNotificationModelRequest): Response<DefaultResponseModel>

    @POST("v1/parent/update-parent")
    suspend fun updateParent(@Body model: UpdateParentModel): Response<AddParentsResponseModel>

    @POST("v1/parent/update-push-notify-count")
    suspend fun updatePushNotifyCount(@Body model: UpdatePushNotifCount): Response<DefaultResponseModel>

    @POST("v1/parent/update-rules-data")
    suspend fun updateRulesDataParentMode(@Body model: VideoNudititySettingModelRequest): Response<DefaultResponseModel>

    @POST("v1/parent/update-screenshot-setting")
    suspend fun updateScreenshotSetting(@Body model: ScreenshotSettingModelRequest): Response<DefaultResponseModel>

    @POST("v1/parent/update-selected-device")
    suspend fun updateSelectedDevice(@Body model: SelectDeviceModel): Response<DefaultResponseModel>

    @POST("v1/parent/update-task-status")
    suspend fun updateTaskStatus(@Body model: UpdateTaskStatusRequest): Response<DefaultResponseModel>

    @POST("v1/parent/update-time-supervision")
    suspend fun updateTimeSupervision(@Body model: TimeSupervisionModelRequest): Response<DefaultResponseModel>

    @POST("v1/parent/update-web-app-category-status")
    suspend fun updateWebAppCategoryStatus(@Body request: UpdateWebAppCategoryStatus): Response<DefaultResponseModel>
}
