package com.elrilin.app;

public final class R {

    public static final class ViewId {

        public static int imgSos=0x7f0a055f;

        public static int imgStatus=0x7f0a0560;

        public static int imgSuccess=0x7f0a0561;

        public static int imgSupervision=0x7f0a0562;

        public static int imgVideo=0x7f0a0563;

        public static int imgWarn=0x7f0a0564;

        public static int img_crossImg=0x7f0a0565;

        public static int img_status=0x7f0a0566;

        public static int includeTimeSupervision=0x7f0a0568;

        public static int include_bottom_sheet_request_access=0x7f0a0569;

        public static int includedKid=0x7f0a056b;

        public static int includedParent=0x7f0a056c;

        public static int indicatorView=0x7f0a056e;

        public static int input_new_password=0x7f0a0571;

        public static int ivAddKeyStrokes=0x7f0a057a;

        public static int ivAddKeyWord=0x7f0a057b;

        public static int ivAddKeyWordUser=0x7f0a057c;

        public static int ivAddKeywords=0x7f0a057d;

        public static int ivAddNewChild=0x7f0a057e;

        public static int ivAddTask=0x7f0a057f;

        public static int ivAlert=0x7f0a0580;

        public static int ivAppIcon=0x7f0a0581;

        public static int ivAppIconCard=0x7f0a0582;

        public static int ivAppIconTitle=0x7f0a0583;

        public static int ivAppLogo=0x7f0a0584;

        public static int ivArrow=0x7f0a0585;

        public static int ivAttach=0x7f0a0586;

        public static int ivBack=0x7f0a0587;

        public static int ivBanner=0x7f0a0588;

        public static int ivBannerImage=0x7f0a0589;

        public static int ivBattery=0x7f0a058a;

        public static int ivBlock=0x7f0a058b;

        public static int ivBlockScreenImage=0x7f0a058c;

        public static int ivBlockTheCategory=0x7f0a058d;

        public static int ivBrightness=0x7f0a058e;

        public static int ivButtonPlayVideo=0x7f0a058f;

        public static int ivCalendar=0x7f0a0590;

        public static int ivCall=0x7f0a0591;

        public static int ivCamera=0x7f0a0592;

        public static int ivCancel=0x7f0a0593;

        public static int ivChecklist=0x7f0a0594;

        public static int ivClose=0x7f0a0595;

        public static int ivDelete=0x7f0a0596;

        public static int ivDeleteItem=0x7f0a0597;

        public static int ivDeleteTime=0x7f0a0598;

        public static int ivDevice=0x7f0a0599;

        public static int ivDiscount=0x7f0a059a;

        public static int ivDownload=0x7f0a059b;

        public static int ivEdit=0x7f0a059c;

        public static int ivEditTask=0x7f0a059d;

        public static int ivEight=0x7f0a059e;

        public static int ivFacebook=0x7f0a059f;

        public static int ivFilter=0x7f0a05a0;

        public static int ivFive=0x7f0a05a1;

        public static int ivFlagImage=0x7f0a05a2;

        public static int ivFlashDot=0x7f0a05a3;

        public static int ivGallery=0x7f0a05a4;

        public static int ivGalleryImage=0x7f0a05a5;

        public static int ivGoogle=0x7f0a05a6;

        public static int ivIcon=0x7f0a05a7;

        public static int ivImage=0x7f0a05a8;

        public static int ivInfo=0x7f0a05a9;

        public static int ivInternet=0x7f0a05aa;

        public static int ivItemNext=0x7f0a05ab;

        public static int ivKidImage=0x7f0a05ac;

        public static int ivLocation=0x7f0a05ad;

        public static int ivLock=0x7f0a05ae;

        public static int ivMaxDiscount=0x7f0a05af;

        public static int ivMoreOptions=0x7f0a05b0;

        public static int ivNavigation=0x7f0a05b1;

        public static int ivNext=0x7f0a05b2;

        public static int ivOtherUser=0x7f0a05b3;

        public static int ivParentalLogo=0x7f0a05b4;

        public static int ivPermissionGif=0x7f0a05b5;

        public static int ivPermissionIcon=0x7f0a05b6;

        public static int ivPermissionList=0x7f0a05b7;

        public static int ivPermissonIcon=0x7f0a05b8;

        public static int ivProfilePic=0x7f0a05b9;

        public static int ivQr=0x7f0a05ba;

        public static int ivQrcode=0x7f0a05bb;

        public static int ivRecentApp=0x7f0a05bc;

        public static int ivRecentTask=0x7f0a05bd;

        public static int ivRejectPermisison=0x7f0a05be;

        public static int ivScreenshot=0x7f0a05bf;

        public static int ivScreenshotDownload=0x7f0a05c0;

        public static int ivScreenshotImage=0x7f0a05c1;

        public static int ivSetruleItemDot=0x7f0a05c2;

        public static int ivSignUpWithEmail=0x7f0a05c3;

        public static int ivToday=0x7f0a05c4;

        public static int ivTrialImage=0x7f0a05c5;

        public static int ivType=0x7f0a05c6;

        public static int ivWebsiteIcon=0x7f0a05c7;

        public static int ivWebsiteIconCard=0x7f0a05c8;

        public static int iv_cross_upload=0x7f0a05c9;

        public static int iv_fab_call=0x7f0a05ca;

        public static int iv_fab_expert_support=0x7f0a05cb;

        public static int iv_fab_live_chat=0x7f0a05cc;

        public static int iv_image=0x7f0a05cd;

        public static int iv_notification=0x7f0a05ce;

        public static int iv_onboard=0x7f0a05cf;

        public static int iv_progress=0x7f0a05d0;

        public static int iv_sub_image=0x7f0a05d1;

        public static int iv_sub_image_1=0x7f0a05d2;

        public static int iv_success_image=0x7f0a05d3;

        public static int ivlLDeviceLockAlert=0x7f0a05d4;

        public static int ivlLDeviceLockForDuration=0x7f0a05d5;

        public static int keystrokeFragment=0x7f0a05d8;

        public static int keystrokeStatsFragment=0x7f0a05d9;

        public static int keystrokeSwitch=0x7f0a05da;

        public static int keystrokesMonitoringFragment=0x7f0a05db;

        public static int keystrokesMonitoringToolbar=0x7f0a05dc;

        public static int keywordsMonitoringToolbar=0x7f0a05dd;

        public static int kid=0x7f0a05de;

        public static int kidScreenTimeFragment=0x7f0a05df;

        public static int kid_device_status_txt=0x7f0a05e0;

        public static int lLAlertAppName=0x7f0a05e1;

        public static int lLAllowAndMonitorOnly=0x7f0a05e2;

        public static int lLAllowedApps=0x7f0a05e3;

        public static int lLAllowedContact=0x7f0a05e4;

        public static int lLAppBlock=0x7f0a05e5;

        public static int lLAppName=0x7f0a05e6;

        public static int lLAskForPermission=0x7f0a05e7;

        public static int lLBottomRequestExtraTime=0x7f0a05e8;

        public static int lLConfirmationBox=0x7f0a05e9;

        public static int lLCurrentView=0x7f0a05ea;

        public static int lLCurrentViewHardPaywallTrial=0x7f0a05eb;

        public static int lLDailyLimitCalenderApplyToAllDays=0x7f0a05ec;

        public static int lLDayOptions=0x7f0a05ed;

        public static int lLDefaultSetting=0x7f0a05ee;

        public static int lLDeviceLock=0x7f0a05ef;

        public static int lLDeviceLockAlert=0x7f0a05f0;

        public static int lLDeviceLockForDuration=0x7f0a05f1;

        public static int lLEnableSupervision=0x7f0a05f2;

        public static int lLGooglePlayStore=0x7f0a05f3;

        public static int lLHardPaywallMain=0x7f0a05f4;

        public static int lLHouseRules=0x7f0a05f5;

        public static int lLInstalledApplicationConsent=0x7f0a05f6;

        public static int lLLanguage=0x7f0a05f7;

        public static int lLMainActivePermission=0x7f0a05f8;

        public static int lLMainCrossIcon=0x7f0a05f9;

        public static int lLMainLayout=0x7f0a05fa;

        public static int lLMandatoryPermission=0x7f0a05fb;

        public static int lLNewTypeCView=0x7f0a05fc;

        public static int lLOptionalPermission=0x7f0a05fd;

        public static int lLPairingViaCode=0x7f0a05fe;

        public static int lLPairingViaPc=0x7f0a05ff;

        public static int lLPairingViaQrCode=0x7f0a0600;

        public static int lLPauseSupervision1=0x7f0a0601;

        public static int lLPauseSupervision2=0x7f0a0602;

        public static int lLPrice=0x7f0a0603;

        public static int lLReferredParent=0x7f0a0604;

        public static int lLUnlockAllFeatures=0x7f0a0605;

        public static int lLUpgradeAdsBanner=0x7f0a0606;

        public static int layoutAddChild=0x7f0a060b;

        public static int layoutAlert=0x7f0a060c;

        public static int layoutAlertCheckIn=0x7f0a060d;

        public static int layoutAllowAllMonitor=0x7f0a060e;

        public static int layoutAllowTime=0x7f0a060f;

        public static int layoutAllowedTime=0x7f0a0610;

        public static int layoutAndroid=0x7f0a0611;

        public static int layoutAppActivity=0x7f0a0612;

        public static int layoutAppCategoryBlock=0x7f0a0613;

        public static int layoutAppMonitor=0x7f0a0614;

        public static int layoutAutoRenew=0x7f0a0615;

        public static int layoutBlock=0x7f0a0616;

        public static int layoutBtn=0x7f0a0617;

        public static int layoutButton=0x7f0a0618;

        public static int layoutButtons=0x7f0a0619;

        public static int layoutCallAndSmsEnable=0x7f0a061a;

        public static int layoutCallSmsMonitor=0x7f0a061b;

        public static int layoutCallsAndSms=0x7f0a061c;

        public static int layoutCard=0x7f0a061d;

        public static int layoutCardImage=0x7f0a061e;

        public static int layoutCheckIn=0x7f0a061f;

        public static int layoutChild=0x7f0a0620;

        public static int layoutChildProfile=0x7f0a0621;

        public static int layoutCountry=0x7f0a0622;

        public static int layoutCustomSetting=0x7f0a0623;

        public static int layoutDefaultSetting=0x7f0a0624;

        public static int layoutDelete=0x7f0a0625;

        public static int layoutDeleteNudityImage=0x7f0a0626;

        public static int layoutDeleteNudityScreenShot=0x7f0a0627;

        public static int layoutDeleteTime=0x7f0a0628;

        public static int layoutDetail=0x7f0a0629;

        public static int layoutDetails=0x7f0a062a;

        public static int layoutDetectAll=0x7f0a062b;

        public static int layoutDetectNudityOnly=0x7f0a062c;

        public static int layoutDevice=0x7f0a062d;

        public static int layoutDeviceSupervisonEnable=0x7f0a062e;

        public static int layoutDeviceTimeSupervisionEnable=0x7f0a062f;

        public static int layoutDisablePin=0x7f0a0630;

        public static int layoutDiscount=0x7f0a0631;

        public static int layoutDownload=0x7f0a0632;

        public static int layoutDownloadPlayStore=0x7f0a0633;

        public static int layoutDownloadServer=0x7f0a0634;

        public static int layoutDriveBtn=0x7f0a0635;

        public static int layoutEmail=0x7f0a0636;

        public static int layoutEnterCode=0x7f0a0637;

        public static int layoutForbiddenWebsite=0x7f0a0638;

        public static int layoutFullVersion=0x7f0a0639;

        public static int layoutGeoLocationEnabled=0x7f0a063a;

        public static int layoutImage=0x7f0a063b;

        public static int layoutImageMarker=0x7f0a063c;

        public static int layoutKeyStrokeMonitor=0x7f0a063d;

        public static int layoutKeyStrokeMonitor2=0x7f0a063e;

        public static int layoutKeywords=0x7f0a063f;

        public static int layoutKid=0x7f0a0640;

        public static int layoutLocationGeofencing=0x7f0a0641;

        public static int layoutLocationGeofencing2=0x7f0a0642;

        public static int layoutLogin=0x7f0a0643;

        public static int layoutMyChat=0x7f0a0644;

        public static int layoutName=0x7f0a0645;

        public static int layoutNotificationRequest=0x7f0a0646;

        public static int layoutNudity=0x7f0a0647;

        public static int layoutNudityMonitor=0x7f0a0648;

        public static int layoutOtherUserChat=0x7f0a0649;

        public static int layoutPassword=0x7f0a064a;

        public static int layoutPickMeUp=0x7f0a064b;

        public static int layoutProgress=0x7f0a064c;

        public static int layoutRecent=0x7f0a064d;

        public static int layoutRecentApp=0x7f0a064e;

        public static int layoutRecentTask=0x7f0a064f;

        public static int layoutRecycler=0x7f0a0650;

        public static int layoutRenewal=0x7f0a0651;

        public static int layoutRequest=0x7f0a0652;

        public static int layoutSafeSearchEnable=0x7f0a0653;

        public static int layoutScreenTime=0x7f0a0654;

        public static int layoutScreenshot=0x7f0a0655;

        public static int layoutSeekBar=0x7f0a0656;

        public static int layoutSelectAll=0x7f0a0657;

        public static int layoutSelectChild=0x7f0a0658;

        public static int layoutSelectDevice=0x7f0a0659;

        public static int layoutSendBtn=0x7f0a065a;

        public static int layoutSetByParent=0x7f0a065b;

        public static int layoutSettingApp=0x7f0a065c;

        public static int layoutSettingAppBlocked=0x7f0a065d;

        public static int layoutSocialMedia=0x7f0a065e;

        public static int layoutStar=0x7f0a065f;

        public static int layoutStatus=0x7f0a0660;

        public static int layoutSwitch=0x7f0a0661;

        public static int layoutTaskDetails=0x7f0a0662;

        public static int layoutTaskName=0x7f0a0663;

        public static int layoutTime=0x7f0a0664;

        public static int layoutTimeSupervision=0x7f0a0665;

        public static int layoutToolbar=0x7f0a0666;

        public static int layoutTransaction=0x7f0a0667;

        public static int layoutUsedByKid=0x7f0a0668;

        public static int layoutVideo=0x7f0a0669;

        public static int layoutVideoMonitor=0x7f0a066a;

        public static int layoutVideoMonitorEnable=0x7f0a066b;

        public static int layoutWarning=0x7f0a066c;

        public static int layoutWebActivity=0x7f0a066d;

        public static int layoutWebCategoryBlock=0x7f0a066e;

        public static int layoutWebFilter=0x7f0a066f;

        public static int layoutZone=0x7f0a0670;

        public static int layout_buttons=0x7f0a0671;

        public static int layout_permission_success=0x7f0a0672;

        public static int linearLayout=0x7f0a067b;

        public static int linearLayout2=0x7f0a067c;

        public static int linearLayout3=0x7f0a067d;

        public static int linearLayout4=0x7f0a067e;

        public static int linearLayout5=0x7f0a067f;

        public static int linearLayout6=0x7f0a0680;

        public static int linearLayout7=0x7f0a0681;

        public static int linearLayout8=0x7f0a0682;

        public static int llAction=0x7f0a0686;

        public static int llActivateSupervisionNow=0x7f0a0687;

        public static int llAllowedWebsiteAddExceptionButton=0x7f0a0688;

        public static int llAppsViewsContainer=0x7f0a0689;

        public static int llBottomContainer=0x7f0a068a;

        public static int llContainer=0x7f0a068b;

        public static int llKeywordsKidoListParent=0x7f0a068c;

        public static int llKeywordsKidoListUserParent=0x7f0a068d;

        public static int llKeywordsOption=0x7f0a068e;

        public static int llLoginWithFacebook=0x7f0a068f;

        public static int llLoginWithGoogle=0x7f0a0690;

        public static int llModeFAdsAccess=0x7f0a0691;

        public static int llMostlyUsedApp=0x7f0a0692;

        public static int llPrimaryPhone=0x7f0a0693;

        public static int llRestrictedSettings=0x7f0a0694;

        public static int llRestrictedWebsiteAddExceptionButton=0x7f0a0695;

        public static int llSafeZoneBottomContainer=0x7f0a0696;

        public static int llSecondaryPhone=0x7f0a0697;

        public static int llSignUpWithEmailParent=0x7f0a0698;

        public static int llSignupSocialBtns=0x7f0a0699;

        public static int llSocialBtn=0x7f0a069a;

        public static int llStartEndTimeLayout=0x7f0a069b;

        public static int llTimePickerParent=0x7f0a069c;

        public static int llWebViewsContainer=0x7f0a069d;

        public static int ll_out_payment=0x7f0a069e;

        public static int ll_password=0x7f0a069f;

        public static int ll_phone=0x7f0a06a0;

        public static int ll_title_scroller=0x7f0a06a1;

        public static int ll_video_summary=0x7f0a06a2;

        public static int lly_camera=0x7f0a06a3;

        public static int lly_search=0x7f0a06a4;

        public static int lly_sound=0x7f0a06a5;

        public static int lnBattery=0x7f0a06a6;

        public static int lnKidDetails=0x7f0a06a7;

        public static int loader=0x7f0a06a8;

        public static int locateFamilyFragment=0x7f0a06aa;

        public static int locationPermission=0x7f0a06ab;

        public static int locationPermissionParent=0x7f0a06ac;

        public static int locationSettingFragment=0x7f0a06ad;

        public static int locationSettingSwitch=0x7f0a06ae;

        public static int locationSettingsToolbar=0x7f0a06af;

        public static int loginRoot=0x7f0a06b1;

        public static int loginVia=0x7f0a06b2;

        public static int login_button=0x7f0a06b3;

        public static int main_content=0x7f0a06b7;

        public static int manageNotificationFragment=0x7f0a06b8;

        public static int map_view=0x7f0a06ba;

        public static int marker_center=0x7f0a06bb;

        public static int mcAppCheckedStatus=0x7f0a06d7;

        public static int mcAppListParentCard=0x7f0a06d8;

        public static int mcCheckedStatus=0x7f0a06d9;

        public static int menu_item_icon=0x7f0a06dc;

        public static int menu_item_title=0x7f0a06dd;

        public static int messageFragment=0x7f0a06df;

        public static int minute_divider_1=0x7f0a06e3;

        public static int minute_divider_2=0x7f0a06e4;

        public static int minute_picker=0x7f0a06e5;

        public static int minute_txt=0x7f0a06e6;

        public static int missing_important_feature=0x7f0a06e7;

        public static int mvAlertClose=0x7f0a0708;

        public static int mvCancel=0x7f0a0709;

        public static int mvClose=0x7f0a070a;

        public static int mvDeviceLockClose=0x7f0a070b;

        public static int mvDeviceLockFromDeviceClose=0x7f0a070c;

        public static int mvRequestAccess=0x7f0a070d;

        public static int mvSubmit=0x7f0a070e;

        public static int mvtvUnLockDeviceWithPin=0x7f0a070f;

        public static int navHeader=0x7f0a0713;

        public static int navListView=0x7f0a0714;

        public static int nav_change_language=0x7f0a0715;

        public static int nav_child_home=0x7f0a0716;

        public static int nav_dashboard=0x7f0a0718;

        public static int nav_download_full_version=0x7f0a0719;

        public static int nav_help=0x7f0a071a;

        public static int nav_how_to_set_rules=0x7f0a071c;

        public static int nav_how_to_use_app=0x7f0a071d;

        public static int nav_kid_allowed_content=0x7f0a071e;

        public static int nav_locate_child=0x7f0a071f;

        public static int nav_logout=0x7f0a0720;

        public static int nav_message=0x7f0a0721;

        public static int nav_parent_home=0x7f0a0722;

        public static int nav_parent_setting_subscription=0x7f0a0723;

        public static int nav_parent_sub_home=0x7f0a0724;

        public static int nav_pause_supervision=0x7f0a0725;

        public static int nav_permission=0x7f0a0726;

        public static int nav_permission_screen=0x7f0a0727;

        public static int nav_remove_restriction=0x7f0a0728;

        public static int nav_request_access=0x7f0a0729;

        public static int nav_set_rules=0x7f0a072a;

        public static int nav_setting=0x7f0a072b;

        public static int nav_setting_parent=0x7f0a072c;

        public static int nav_task=0x7f0a072d;

        public static int nav_time_extension=0x7f0a072e;

        public static int nav_uninstall_app=0x7f0a072f;

        public static int nav_view=0x7f0a0730;

        public static int nav_wipe_device_data=0x7f0a0731;

        public static int navigate_to_signup=0x7f0a0732;

        public static int navigation_apps_and_contacts_time_super_vision=0x7f0a0733;

        public static int navigation_apps_monitoring_fragment=0x7f0a0734;

        public static int navigation_set_daily_time_limit=0x7f0a073c;

        public static int navigation_set_rules_fragment=0x7f0a073d;

        public static int navigation_time_super_vision_fragment=0x7f0a073e;

        public static int navigation_web_monitoring_fragment=0x7f0a073f;

        public static int navigation_youtube_search_keyword_fragment=0x7f0a0740;

        public static int nestedParent=0x7f0a0741;

        public static int nestedScrollView=0x7f0a0742;

        public static int newPasswordFragment=0x7f0a0747;

        public static int newPasswordRoot=0x7f0a0748;

        public static int no_data_found_txt=0x7f0a074b;

        public static int no_internet_txt=0x7f0a074c;

        public static int no_soln=0x7f0a074e;

        public static int notificationPermission=0x7f0a0752;

        public static int nsLayout=0x7f0a0757;

        public static int nudityAndImageFragment=0x7f0a0758;

        public static int nudityDetectTextFragment=0x7f0a0759;

        public static int nudityFragment=0x7f0a075a;

        public static int old_passowrd_input=0x7f0a075f;

        public static int onboard_nav_graph=0x7f0a0762;

        public static int onboardingFlowFragment=0x7f0a0763;

        public static int onboardingFragment=0x7f0a0764;

        public static int onboardingRoot=0x7f0a0765;

        public static int other=0x7f0a077a;

        public static int otpView=0x7f0a077b;

        public static int otpViewConfirmPassword=0x7f0a077c;

        public static int over_age=0x7f0a077f;

        public static int pairCodeFragment=0x7f0a0784;

        public static int parent=0x7f0a0786;

        public static int parentDashboardFragment=0x7f0a0787;

        public static int parentNotificationFragment=0x7f0a0788;

        public static int parentPermissionsFragment=0x7f0a078a;

        public static int parentSettingFragment=0x7f0a078c;

        public static int parentSettingSubscriptionFragment=0x7f0a078d;

        public static int parentTaskDetails=0x7f0a078e;

        public static int parentTaskFragment=0x7f0a078f;

        public static int password_txt=0x7f0a0792;

        public static int pendingDeviceAttach=0x7f0a0799;

        public static int permissionRootContainer=0x7f0a079b;

        public static int permissionTutorialFragment=0x7f0a079c;

        public static int phonePermission=0x7f0a079d;

        public static int phonePermissionParent=0x7f0a079e;

        public static int pinView=0x7f0a07a0;

        public static int playerView=0x7f0a07b3;

        public static int profileImageKidFemale=0x7f0a07c1;

        public static int profileImageKidMale=0x7f0a07c2;

        public static int progress=0x7f0a07c3;

        public static int progressBar=0x7f0a07c4;

        public static int progressLayout=0x7f0a07c5;

        public static int progressView=0x7f0a07c6;

        public static int progress_custom=0x7f0a07c9;

        public static int progress_layout=0x7f0a07cc;

        public static int progress_view=0x7f0a07cd;

        public static int progress_view2=0x7f0a07ce;

        public static int promotion_banner=0x7f0a07cf;

        public static int rLAddKeywordsFlag=0x7f0a07d3;

        public static int rLAddKeywordsFlagParent=0x7f0a07d4;

        public static int rLAddKeywordsFlagUser=0x7f0a07d5;

        public static int rLAddKeywordsFlagUserParent=0x7f0a07d6;

        public static int rLAppsList=0x7f0a07d7;

        public static int rLDialogTitle=0x7f0a07d8;

        public static int rLEnableHardPaywall=0x7f0a07d9;

        public static int rLHeader=0x7f0a07da;

        public static int rLKeywordsList=0x7f0a07db;

        public static int rLMembership=0x7f0a07dc;

        public static int rLPairViaPc=0x7f0a07dd;

        public static int rLPairViaQrCode=0x7f0a07de;

        public static int rLScreenshotImage=0x7f0a07df;

        public static int rLSecureByPlaystore=0x7f0a07e0;

        public static int rLSelectInterval=0x7f0a07e1;

        public static int rLSelectedApps=0x7f0a07e2;

        public static int radio1=0x7f0a07e5;

        public static int radio10=0x7f0a07e6;

        public static int radio15=0x7f0a07e7;

        public static int radio1Unlimited=0x7f0a07e8;

        public static int radio2=0x7f0a07e9;

        public static int radio5=0x7f0a07ea;

        public static int radioAutoDeviceUnlock=0x7f0a07eb;

        public static int radioButton=0x7f0a07ec;

        public static int radioGroup=0x7f0a07ed;

        public static int radioGroup2=0x7f0a07ee;

        public static int radioKiloMeters=0x7f0a07ef;

        public static int radioManualDeviceUnlock=0x7f0a07f0;

        public static int radioMiles=0x7f0a07f1;

        public static int radioProofNotRequired=0x7f0a07f2;

        public static int radioProofRequired=0x7f0a07f3;

        public static int rb1hour=0x7f0a07fa;

        public static int rb2hours=0x7f0a07fb;

        public static int rb30Minutes=0x7f0a07fc;

        public static int rb3Hours=0x7f0a07fd;

        public static int rb45Minutes=0x7f0a07fe;

        public static int rb4Hour=0x7f0a07ff;

        public static int rbAllowMeToReadDetectedTextContent=0x7f0a0800;

        public static int rbAppAuthorization=0x7f0a0801;

        public static int rbDeleteFromActivityOnly=0x7f0a0802;

        public static int rbDeleteFromBoth=0x7f0a0803;

        public static int rbDeleteFromChildDevice=0x7f0a0804;

        public static int rbDevice=0x7f0a0805;

        public static int rbLanguageSelection=0x7f0a0806;

        public static int rbSelect=0x7f0a0807;

        public static int rbSendMeOnlyAlertOnThreatDetected=0x7f0a0808;

        public static int rbSetByParent=0x7f0a0809;

        public static int rbTaskAuthorization=0x7f0a080a;

        public static int rbTaskConfirm=0x7f0a080b;

        public static int rbTaskCreated=0x7f0a080c;
    }
}
