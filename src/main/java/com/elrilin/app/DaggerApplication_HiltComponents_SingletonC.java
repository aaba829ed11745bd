/*
 * Wires the app's objects together with Dagger Hilt. A root component owns the Context and
 * Retrofit modules and one lazily built ApiService. Child components for retained activities,
 * activities, fragments, view models, services and views are made on demand by small builder
 * classes. Control runs down that chain: SingletonCImpl hands out ActivityRetainedCBuilder, the
 * retained component hands out ActivityCBuilder, and ActivityCImpl hands out FragmentCBuilder and
 * ViewModelCBuilder, each passing its parent components along. A ViewModel is reached through a
 * string key: ActivityCImpl.getViewModelKeys lists the keys, and
 * ViewModelCImpl.getHiltViewModelMap pairs each class name with a SwitchingProvider whose integer
 * id picks the constructor. Repositories are built anew for each ViewModel, but all of them share
 * the single ApiService held by the root.
 */
package com.elrilin.app;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.internal.Preconditions;
import com.elrilin.app.apiclient.data.remote.ApiService;
import com.elrilin.app.apiclient.di.RetrofitModule;
import com.elrilin.app.apiclient.di.RetrofitModule_ProvideApiServiceFactory;
import com.elrilin.app.apiclient.di.RetrofitModule_ProvideOkHttpClientFactory;
import com.elrilin.app.apiclient.di.RetrofitModule_ProvideRetrofitFactory;
import com.elrilin.app.apiclient.di.RetrofitModule_ProvideSessionManagerFactory;
import com.elrilin.app.apiclient.domain.repository.AuthRepository;
import com.elrilin.app.apiclient.domain.repository.KidRepository;
import com.elrilin.app.apiclient.domain.repository.ParentRepository;
import com.elrilin.app.auth.SignupActivity;
import com.elrilin.app.auth.presentation.fragment.common.ForgotPassword;
import com.elrilin.app.auth.presentation.fragment.common.FreeTrialFlowFragment;
import com.elrilin.app.auth.presentation.fragment.common.NewPasswordFragment;
import com.elrilin.app.auth.presentation.fragment.common.SelectDeviceFragment;
import com.elrilin.app.auth.presentation.fragment.common.TermsAndConditionFragment;
import com.elrilin.app.auth.presentation.fragment.common.VerificationFragment;
import com.elrilin.app.auth.presentation.fragment.kid.ChildDeviceFragment;
import com.elrilin.app.auth.presentation.fragment.kid.LoginChildFragment;
import com.elrilin.app.auth.presentation.fragment.kid.OptionalPermissionFragment;
import com.elrilin.app.auth.presentation.fragment.kid.PairCodeFragment;
import com.elrilin.app.auth.presentation.fragment.kid.PermissionFragment;
import com.elrilin.app.auth.presentation.fragment.kid.SelectKidFragment;
import com.elrilin.app.auth.presentation.fragment.kid.SetupPermissionFragment;
import com.elrilin.app.auth.presentation.fragment.parent.CreatePinCodeFragment;
import com.elrilin.app.auth.presentation.fragment.parent.EnterCodeFragment;
import com.elrilin.app.auth.presentation.fragment.parent.LoginFragment;
import com.elrilin.app.auth.presentation.fragment.parent.RecoveryCodeFragment;
import com.elrilin.app.auth.presentation.fragment.parent.SignUpWithEmailFragment;
import com.elrilin.app.auth.presentation.fragment.parent.SignupFragment;
import com.elrilin.app.auth.presentation.viewmodel.CreatePinViewModel;
import com.elrilin.app.auth.presentation.viewmodel.CreatePinViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.auth.presentation.viewmodel.ForgotViewModel;
import com.elrilin.app.auth.presentation.viewmodel.ForgotViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.auth.presentation.viewmodel.NewPasswordViewModel;
import com.elrilin.app.auth.presentation.viewmodel.NewPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.auth.presentation.viewmodel.PermissionsIntroViewModel;
import com.elrilin.app.auth.presentation.viewmodel.PermissionsIntroViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.auth.presentation.viewmodel.RecoveryPinViewModel;
import com.elrilin.app.auth.presentation.viewmodel.RecoveryPinViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.auth.presentation.viewmodel.SaveAppInstallsViewModel;
import com.elrilin.app.auth.presentation.viewmodel.SaveAppInstallsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.common.message.presentation.ChatFragment;
import com.elrilin.app.home.common.message.presentation.HouseRuleFragment;
import com.elrilin.app.home.common.message.presentation.MessageFragment;
import com.elrilin.app.home.common.message.viewmodel.HouseRulesViewModel;
import com.elrilin.app.home.common.message.viewmodel.HouseRulesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.common.message.viewmodel.ParentMessageListViewModel;
import com.elrilin.app.home.common.message.viewmodel.ParentMessageListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.common.message.viewmodel.ParentMessageViewModel;
import com.elrilin.app.home.common.message.viewmodel.ParentMessageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.kid.AllowedContentActivity;
import com.elrilin.app.home.kid.ChildHomeActivity;
import com.elrilin.app.home.kid.allowedcontent.presentation.fragment.AllowedAppsFragment;
import com.elrilin.app.home.kid.allowedcontent.presentation.fragment.AllowedContactFragment;
import com.elrilin.app.home.kid.allowedcontent.presentation.viewmodel.SetRulesKidViewModel;
import com.elrilin.app.home.kid.allowedcontent.presentation.viewmodel.SetRulesKidViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.kid.appactivity.presentation.ChildAppActivityFragment;
import com.elrilin.app.home.kid.appactivity.viewmodel.ChildAppActivityViewModel;
import com.elrilin.app.home.kid.appactivity.viewmodel.ChildAppActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.kid.blockscreen.KidBlockWindowActivity;
import com.elrilin.app.home.kid.blockscreen.viewmodel.BlockAppViewModel;
import com.elrilin.app.home.kid.blockscreen.viewmodel.BlockAppViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.kid.blockscreen.viewmodel.RemoveRestrictionAlertViewModel;
import com.elrilin.app.home.kid.blockscreen.viewmodel.RemoveRestrictionAlertViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.kid.dashboard.presentation.fragment.DashboardFragment;
import com.elrilin.app.home.kid.dashboard.presentation.viewmodel.ChildDashboardViewModel;
import com.elrilin.app.home.kid.dashboard.presentation.viewmodel.ChildDashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.kid.notification.presentation.ChildDeletedNotificationFragment;
import com.elrilin.app.home.kid.notification.presentation.ChildNotificationFragment;
import com.elrilin.app.home.kid.notification.viewmodel.NotificationViewModel;
import com.elrilin.app.home.kid.notification.viewmodel.NotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.kid.pausesupervision.PauseSupervisionActivity;
import com.elrilin.app.home.kid.pausesupervision.viewmodel.PauseSupervisionTimeViewModel;
import com.elrilin.app.home.kid.pausesupervision.viewmodel.PauseSupervisionTimeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.kid.permission.PermissionActivity;
import com.elrilin.app.home.kid.permission.PermissionCompleteActivity;
import com.elrilin.app.home.kid.permission.PermissionDetailActivity;
import com.elrilin.app.home.kid.pickmeup.PickMeUpActivity;
import com.elrilin.app.home.kid.pickmeup.viewmodel.PickMeUpViewModel;
import com.elrilin.app.home.kid.pickmeup.viewmodel.PickMeUpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.kid.removerestriction.RemoveRestrictionActivity;
import com.elrilin.app.home.kid.removerestriction.RemoveRestrictionFragment;
import com.elrilin.app.home.kid.sos.SendSosActivity;
import com.elrilin.app.home.kid.sos.viewmodel.SosViewModel;
import com.elrilin.app.home.kid.sos.viewmodel.SosViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.kid.task.presentation.ChildTaskDetailsFragment;
import com.elrilin.app.home.kid.task.presentation.ChildTaskFragment;
import com.elrilin.app.home.kid.task.viewmodel.ChildTaskViewModel;
import com.elrilin.app.home.kid.task.viewmodel.ChildTaskViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.kid.timeextension.RequestActivity;
import com.elrilin.app.home.kid.timeextension.TimeExtensionActivity;
import com.elrilin.app.home.kid.timeextension.fragment.FragmentAppRequest;
import com.elrilin.app.home.kid.timeextension.fragment.FragmentExtraTimeRequest;
import com.elrilin.app.home.kid.timeextension.fragment.FragmentWebsiteRequest;
import com.elrilin.app.home.kid.timeextension.fragment.TimeExtentionRequestFragment;
import com.elrilin.app.home.kid.timeextension.viewmodel.RequestAccessViewModel;
import com.elrilin.app.home.kid.timeextension.viewmodel.RequestAccessViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.kid.timeextension.viewmodel.RequestTimeViewModel;
import com.elrilin.app.home.kid.timeextension.viewmodel.RequestTimeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.kid.unistall.UninstallAppActivity;
import com.elrilin.app.home.kid.unistall.WipeDeviceDataActivity;
import com.elrilin.app.home.kid.unistall.viewmodel.WipeDeviceViewModel;
import com.elrilin.app.home.kid.unistall.viewmodel.WipeDeviceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.parent.DirectionActivity;
import com.elrilin.app.home.parent.ParentHomeActivity;
import com.elrilin.app.home.parent.ParentSubHomeActivity;
import com.elrilin.app.home.parent.addfamily.AddEditParentActivity;
import com.elrilin.app.home.parent.addfamily.ParentListActivity;
import com.elrilin.app.home.parent.addfamily.viewmodel.AddParentsViewModel;
import com.elrilin.app.home.parent.addfamily.viewmodel.AddParentsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.parent.appactivity.presentation.AppActivityDetailFragment;
import com.elrilin.app.home.parent.appactivity.presentation.AppActivityFragment;
import com.elrilin.app.home.parent.appactivity.presentation.BottomSheetAppActivityFilter;
import com.elrilin.app.home.parent.appactivity.viewmodel.AppActivityViewModel;
import com.elrilin.app.home.parent.appactivity.viewmodel.AppActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.parent.dashboard.domain.model.DefaultSettingViewModel;
import com.elrilin.app.home.parent.dashboard.domain.model.DefaultSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.AddChildFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.AddDeviceFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.CallAndSmsLogsFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildDetailsDashboard;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildLocationFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildLocationHistoryFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.DefaultSettingFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.EditChildProfileFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.KeystrokesMonitoringFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.KidScreenTimeFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.LocationSettingsFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ManageNotificationFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SafeZoneFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ScreenTimeFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ScreenshotsSettingsFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SelectChildDeviceFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SelectChildForSetting;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SetDailyTimeLimitFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SetupWizardFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SosRuleFragment;
import com.elrilin.app.home.parent.dashboard.presentation.subfragments.CallLogFragment;
import com.elrilin.app.home.parent.dashboard.presentation.subfragments.SmsLogFragment;
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.AddChildViewModel;
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.AddChildViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.CallAndSmsViewModel;
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.CallAndSmsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.ChildDetailSharedViewModel;
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.ChildDetailSharedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.ChildDetailViewModel;
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.ChildDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.ChildLocationViewModel;
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.ChildLocationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.DevicePermissionKidsModel;
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.DevicePermissionKidsModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.ScreenTimeViewModel;
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.ScreenTimeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.SelectChildViewModel;
import com.elrilin.app.home.parent.dashboard.presentation.viewmodel.SelectChildViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.parent.deviceDetail.presentation.DeviceDetailFragment;
import com.elrilin.app.home.parent.deviceDetail.viewmodel.DeviceSettingViewModel;
import com.elrilin.app.home.parent.deviceDetail.viewmodel.DeviceSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.parent.gallery.presentation.fragment.GalleryHistoryFragment;
import com.elrilin.app.home.parent.gallery.presentation.viewmodel.GalleryHistoryViewModel;
import com.elrilin.app.home.parent.gallery.presentation.viewmodel.GalleryHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.parent.keystroke.dialog.BottomSheetKeystrokeFilter;
import com.elrilin.app.home.parent.keystroke.presentation.KeystrokeFragment;
import com.elrilin.app.home.parent.keystroke.view_model.KeystrokeViewModel;
import com.elrilin.app.home.parent.keystroke.view_model.KeystrokeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.parent.keywordstats.presentation.KeywordsStatsFragment;
import com.elrilin.app.home.parent.keywordstats.view_model.KeystrokeStatsViewModel;
import com.elrilin.app.home.parent.keywordstats.view_model.KeystrokeStatsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.parent.locatefamily.LocateChildActivity;
import com.elrilin.app.home.parent.locatefamily.LocateFamilyActivity;
import com.elrilin.app.home.parent.locatefamily.viewmodel.LocateFamilyViewModel;
import com.elrilin.app.home.parent.locatefamily.viewmodel.LocateFamilyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.parent.notification.presentation.ParentNotificationFragment;
import com.elrilin.app.home.parent.notification.viewmodel.ParentNotificationViewModel;
import com.elrilin.app.home.parent.notification.viewmodel.ParentNotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.parent.nudity.dialog.BottomSheetNudityImageCategorizationDeleteSelected;
import com.elrilin.app.home.parent.nudity.dialog.BottomSheetNudityImageCategorizationFilter;
import com.elrilin.app.home.parent.nudity.presentation.NudityImageCategorizationFragment;
import com.elrilin.app.home.parent.nudity.view_model.NudityViewModel;
import com.elrilin.app.home.parent.nudity.view_model.NudityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.parent.screenshot.dialog.BottomSheetScreenShotHistoryFilter;
import com.elrilin.app.home.parent.screenshot.presentation.ScreenshotDetectTextFragment;
import com.elrilin.app.home.parent.screenshot.presentation.ScreenshotHistoryFragment;
import com.elrilin.app.home.parent.screenshot.viewmodel.ScreenshotViewModel;
import com.elrilin.app.home.parent.screenshot.viewmodel.ScreenshotViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.parent.setrule.presentation.fragment.AppsAndContactsTimeSuperVisionFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.AppsMonitoringFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.CallAndSmsMonitoringFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.GalleryMonitoringFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleKeystrokesMonitoringFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleNudityAndImageCategorizationFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleVideoMonitoringFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.SocialMediaCommunicationsFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.TimeSuperVisionFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.WebMonitoringFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.YoutubeSearchKeywordFragment;
import com.elrilin.app.home.parent.setrule.presentation.subfragments.CategoryWiseAppListingFragment;
import com.elrilin.app.home.parent.setrule.presentation.subfragments.MonitoringWiseAppListFragment;
import com.elrilin.app.home.parent.setrule.presentation.subfragments.WebCategoryWiseMonitoringFragment;
import com.elrilin.app.home.parent.setrule.presentation.subfragments.WebMonitoringRulesFragment;
import com.elrilin.app.home.parent.setrule.presentation.viewmodel.SetRulesSharedViewModel;
import com.elrilin.app.home.parent.setrule.presentation.viewmodel.SetRulesSharedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.parent.settings.SettingActivity;
import com.elrilin.app.home.parent.settings.WebviewPaymentActivity;
import com.elrilin.app.home.parent.settings.fragment.AccountSettingFragment;
import com.elrilin.app.home.parent.settings.fragment.AlreadySubscriptionFragment;
import com.elrilin.app.home.parent.settings.fragment.ChangeCountryFragment;
import com.elrilin.app.home.parent.settings.fragment.ChangePasswordFragment;
import com.elrilin.app.home.parent.settings.fragment.DeleteAccountFragment;
import com.elrilin.app.home.parent.settings.fragment.DiscountFragment;
import com.elrilin.app.home.parent.settings.fragment.EditPhoneFragment;
import com.elrilin.app.home.parent.settings.fragment.EmergencyPinCodeFragment;
import com.elrilin.app.home.parent.settings.fragment.FeedbackRatingFragment;
import com.elrilin.app.home.parent.settings.fragment.ReferredParentFragment;
import com.elrilin.app.home.parent.settings.fragment.SubscribeFragment;
import com.elrilin.app.home.parent.settings.fragment.TimeZoneFragment;
import com.elrilin.app.home.parent.settings.repository.SettingRepository;
import com.elrilin.app.home.parent.settings.viewmodel.SubscriptionViewModel;
import com.elrilin.app.home.parent.settings.viewmodel.SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.parent.socialmediacommunication.presentation.fragment.SocialMediaCommunicationHistoryFragment;
import com.elrilin.app.home.parent.socialmediacommunication.presentation.viewmodel.SocialMediaCommunicationViewModel;
import com.elrilin.app.home.parent.socialmediacommunication.presentation.viewmodel.SocialMediaCommunicationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.parent.sos.SosActivity;
import com.elrilin.app.home.parent.task.dialog.AddTaskBottomSheet;
import com.elrilin.app.home.parent.task.dialog.UpdateTaskBottomSheet;
import com.elrilin.app.home.parent.task.presentation.FullImageActivity;
import com.elrilin.app.home.parent.task.presentation.ParentTaskFragment;
import com.elrilin.app.home.parent.task.presentation.TaskDetailFragment;
import com.elrilin.app.home.parent.task.viewmodel.CreateChildTaskViewModel;
import com.elrilin.app.home.parent.task.viewmodel.CreateChildTaskViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.parent.tutorial.TutorialListActivity;
import com.elrilin.app.home.parent.viewmodel.ParentHomeViewModel;
import com.elrilin.app.home.parent.viewmodel.ParentHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.parent.viewmodel.ParentTaskViewModel;
import com.elrilin.app.home.parent.viewmodel.ParentTaskViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.parent.viewmodel.SetRuleDataViewModel;
import com.elrilin.app.home.parent.viewmodel.SetRuleDataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.parent.webActivity.ChildWebActivity;
import com.elrilin.app.home.parent.webActivity.WebFilterBottomSheet;
import com.elrilin.app.home.parent.webActivity.presentation.WebActivityFragment;
import com.elrilin.app.home.parent.webActivity.viewModel.ChildWebActivityViewModel;
import com.elrilin.app.home.parent.webActivity.viewModel.ChildWebActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.parent.webActivity.viewModel.WebActivityViewModel;
import com.elrilin.app.home.parent.webActivity.viewModel.WebActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.home.parent.youtube.presentation.VideoMonitoringFragment;
import com.elrilin.app.home.parent.youtube.view_model.VideoMonitorModel;
import com.elrilin.app.home.parent.youtube.view_model.VideoMonitorModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.onboard.SplashActivity;
import com.elrilin.app.onboard.presentation.fragment.OnboardingFlowFragment;
import com.elrilin.app.onboard.presentation.fragment.OnboardingFragment;
import com.elrilin.app.onboard.presentation.fragment.SplashFragment;
import com.elrilin.app.onboard.presentation.viewmodel.DeviceUsageViewModel;
import com.elrilin.app.onboard.presentation.viewmodel.DeviceUsageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.onboard.presentation.viewmodel.SplashScreenViewModel;
import com.elrilin.app.onboard.presentation.viewmodel.SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.viewmodel.AuthViewModel;
import com.elrilin.app.viewmodel.AuthViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.viewmodel.CommonViewModel;
import com.elrilin.app.viewmodel.CommonViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.viewmodel.DashboardViewModel;
import com.elrilin.app.viewmodel.DashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrilin.app.viewmodel.SetupWizardViewModel;
import com.elrilin.app.viewmodel.SetupWizardViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Holds the component classes; the root component is made through builder(), the only static
 * method at this level.
 */
public final class DaggerApplication_HiltComponents_SingletonC {
  /**
   * Returns a fresh Builder on each call and caches nothing. Two builders that each call build()
   * give two independent object graphs, and each graph has its own ApiService instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two modules the root component needs. applicationContextModule must be set before
   * build(), while retrofitModule is optional and falls back to a default instance. The setters
   * can be called in any order and more than once; the last value passed wins.
   */
  public static final class Builder {
    /**
     * Required value: build() rejects the builder while this is still null.
     */
    public ApplicationContextModule applicationContextModule;

    /**
     * Optional value: it stays null until build() fills in a default RetrofitModule.
     */
    public RetrofitModule retrofitModule;

    /**
     * Stores the module that supplies the application Context. A null argument throws
     * NullPointerException right here, so the error points at the faulty setter call and not at a
     * later build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Objects.requireNonNull(applicationContextModule);
      return this;
    }

    /**
     * Checks the required module, fills in the optional one, then creates the root. Calling
     * build() twice on one builder gives two SingletonCImpl objects that share the same module
     * objects. Each still has its own ApiService, because every SingletonCImpl wraps a new
     * DoubleCheck provider.
     */
    public Application_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule when its setter was never
      // called. In that case no part of the component graph is created.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The default is written back into the builder field, so a second build() on the same
      // builder reuses this RetrofitModule object instead of creating another.
      if (retrofitModule == null)
        retrofitModule = new RetrofitModule();
      return new SingletonCImpl(applicationContextModule, retrofitModule);
    }

    /**
     * Lets a caller supply its own RetrofitModule instead of the default one. A null argument is
     * rejected at once with NullPointerException.
     */
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Objects.requireNonNull(retrofitModule);
      return this;
    }
  }

  /**
   * Root component, alive as long as the application. It owns both modules and the memoized
   * ApiService provider. Every lower component keeps a reference back to this object so it can
   * reach them.
   */
  public static final class SingletonCImpl extends Application_HiltComponents.SingletonC {
    /**
     * Self reference set by a field initializer, which Java runs before the constructor body. That
     * makes it available to the child builders created later, which all receive this exact
     * instance.
     */
    public final SingletonCImpl singletonCImpl = this;

    /**
     * Read by the nested SwitchingProvider each time it builds an ApiService; both the Retrofit
     * and OkHttp steps take it as their module argument.
     */
    public final RetrofitModule retrofitModule;

    /**
     * Source of the application Context. The network chain uses it, and so do cases 49 and 50 in
     * ViewModelCImpl.SwitchingProvider.
     */
    public final ApplicationContextModule applicationContextModule;

    /**
     * Memoized entry to the ApiService. Every repository helper in ViewModelCImpl, and case 55
     * directly, calls get() on this field, so they all share one instance for each root component.
     */
    public final Provider<ApiService> apiServiceProvider;

    /**
     * The modules are stored before the provider is created. The provider reads them later through
     * this object, so by then they are always set.
     */
    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        RetrofitModule retrofitModuleParam) {
      this.retrofitModule = retrofitModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      // Declared with the raw Provider type. DoubleCheck.provider on the next statement returns
      // the value stored as Provider<ApiService>, and the cast to ApiService happens inside get().
      Provider switchingProvider = new SwitchingProvider<>(this);
      // Wraps the provider once so the ApiService is created only a single time
      this.apiServiceProvider = DoubleCheck.provider(switchingProvider);
    }

    /**
     * Returns an empty set, so no Boolean flag is supplied. The double cast through the raw Set
     * type lets the untyped ImmutableSet.of() be returned as Set<Boolean> without a compile error.
     */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
      return (Set<Boolean>) (Set) ImmutableSet.of();
    }

    /**
     * No Application fields are injected, so this method has an empty body. It still has to exist
     * because SingletonC declares it.
     */
    @Override
    public final void injectApplication(Application application) {
    }

    /**
     * Each call returns a new ActivityRetainedCBuilder bound to this root, so every retained scope
     * gets its own ActivityRetainedCImpl and its own lifecycle object.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * The service component carries no bindings. The builder keeps no link to this root, so
     * nothing from the root can reach a service through it.
     */
    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder();
    }

    /**
     * Provider that runs the whole network construction chain on every get(). In this class it is
     * created once, in the constructor, and only used wrapped in DoubleCheck, which limits the
     * chain to one successful run per root.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Back link to the root, read on each get() so the modules are fetched when needed and not
       * copied at construction time.
       */
      public final SingletonCImpl singletonCImpl;

      public SwitchingProvider(SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
      }

      /**
       * Builds the ApiService from the bottom up. First comes a session manager from a Context,
       * then an OkHttpClient from the module, a second Context and that session manager. Next is a
       * Retrofit instance from the client, and last the ApiService from Retrofit. The type
       * parameter is not checked: the cast to T assumes the caller asked for ApiService.
       */
      @Override
      public final T get() {
        SingletonCImpl singleton = singletonCImpl;
        // apiModule and module on the later line both hold singleton.retrofitModule, so all four
        // provide calls receive the same module object.
        RetrofitModule apiModule = singleton.retrofitModule;
        ApplicationContextModule contextModule = singleton.applicationContextModule;
        // Context for the OkHttpClient step. If provideContext returned null, the next line would
        // throw NullPointerException before any network object is made.
        Context clientContext = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
        Preconditions.checkNotNullFromProvides(clientContext);
        // A second Context lookup from the same module, this one for the session manager. It is
        // null-checked on its own just like the first lookup.
        Context sessionContext = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
        Preconditions.checkNotNullFromProvides(sessionContext);
        RetrofitModule module = singleton.retrofitModule;
        // Arguments are evaluated from the inside out: provideSessionManager runs first, then
        // provideOkHttpClient, then provideRetrofit, and finally provideApiService. An exception
        // in any step leaves get(). DoubleCheck stores only a successful result, so the next
        // apiServiceProvider.get() runs the whole chain again from the start.
        return (T) RetrofitModule_ProvideApiServiceFactory.provideApiService(apiModule,
            RetrofitModule_ProvideRetrofitFactory.provideRetrofit(module,
            RetrofitModule_ProvideOkHttpClientFactory.provideOkHttpClient(module, clientContext,
            RetrofitModule_ProvideSessionManagerFactory.provideSessionManager(module, sessionContext))));
      }
    }
  }

  /**
   * Component that spans one activity's retained scope. It holds one RetainedLifecycleImpl and
   * creates ActivityCBuilder instances that pass both itself and the root down the chain.
   */
  public static final class ActivityRetainedCImpl extends Application_HiltComponents.ActivityRetainedC {
    /**
     * Self reference handed to each ActivityCBuilder, so every activity component made here points
     * at this same retained component.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Link to the root. It is passed on to activity components and, through them, to view-model
     * builders.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * Memoized, so getActivityRetainedLifecycle returns the same lifecycle object for the whole
     * life of this component.
     */
    public final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * The DoubleCheck wrapper is made eagerly. The RetainedLifecycleImpl itself is created only on
     * the first getActivityRetainedLifecycle call.
     */
    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      Provider switchingProvider = new SwitchingProvider<>();
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(switchingProvider);
    }

    /**
     * Copies both links into locals and passes them in the root-then-retained order that the
     * ActivityCBuilder constructor expects. Each call returns a new builder, so every activity
     * gets its own ActivityCImpl while sharing this retained component.
     */
    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
      ActivityRetainedCImpl retained = activityRetainedCImpl;
      SingletonCImpl singleton = singletonCImpl;
      return new ActivityCBuilder(singleton, retained);
    }

    /**
     * The first call creates the RetainedLifecycleImpl and later calls return that same object. If
     * two threads race on the first call, DoubleCheck's locking still lets only one instance win.
     */
    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Stateless provider whose only job is to construct a RetainedLifecycleImpl. Without the
     * DoubleCheck wrapper in the constructor, each get() would produce a different lifecycle
     * object.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      @Override
      public final T get() {
        return (T) new RetainedLifecycleImpl();
      }
    }
  }

  /**
   * Per-ViewModel component: ViewModelCBuilder.build makes a new one for each request, and it
   * holds one SwitchingProvider per ViewModel type. The providers are not memoized, so every get()
   * constructs a fresh ViewModel with fresh repositories. Only the ApiService underneath those
   * repositories is shared.
   */
  public static final class ViewModelCImpl extends Application_HiltComponents.ViewModelC {
    /**
     * Root link used by the repository helpers and by the cases that need the application Context
     * or the ApiService directly.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * Each provider field matches one id in the constructor, one entry in getHiltViewModelMap and
     * one case in SwitchingProvider.get. The field name only aids reading; the id decides which
     * ViewModel is built.
     */
    public final SwitchingProvider addChildViewModelProvider;

    public final SwitchingProvider addParentsViewModelProvider;

    public final SwitchingProvider appActivityViewModelProvider;

    /**
     * Id 3. Its ViewModel lives in com.elrilin.app.viewmodel, like those for ids 14, 17 and 51.
     */
    public final SwitchingProvider authViewModelProvider;

    public final SwitchingProvider blockAppViewModelProvider;

    public final SwitchingProvider callAndSmsViewModelProvider;

    public final SwitchingProvider childAppActivityViewModelProvider;

    public final SwitchingProvider childDashboardViewModelProvider;

    public final SwitchingProvider childDetailSharedViewModelProvider;

    public final SwitchingProvider childDetailViewModelProvider;

    public final SwitchingProvider childLocationViewModelProvider;

    public final SwitchingProvider childTaskViewModelProvider;

    /**
     * Provider for the ChildTaskViewModel under home.parent.task, id 12. The 2 suffix only
     * separates it from the kid-side class of the same simple name, which uses id 11.
     */
    public final SwitchingProvider childTaskViewModel2Provider;

    public final SwitchingProvider childWebActivityViewModelProvider;

    public final SwitchingProvider commonViewModelProvider;

    public final SwitchingProvider createChildTaskViewModelProvider;

    public final SwitchingProvider createPinViewModelProvider;

    public final SwitchingProvider dashboardViewModelProvider;

    public final SwitchingProvider defaultSettingViewModelProvider;

    public final SwitchingProvider devicePermissionKidsModelProvider;

    public final SwitchingProvider deviceSettingViewModelProvider;

    public final SwitchingProvider deviceUsageViewModelProvider;

    public final SwitchingProvider forgotViewModelProvider;

    public final SwitchingProvider galleryHistoryViewModelProvider;

    public final SwitchingProvider houseRulesViewModelProvider;

    public final SwitchingProvider keystrokeStatsViewModelProvider;

    public final SwitchingProvider keystrokeViewModelProvider;

    public final SwitchingProvider locateFamilyViewModelProvider;

    public final SwitchingProvider newPasswordViewModelProvider;

    public final SwitchingProvider notificationViewModelProvider;

    public final SwitchingProvider nudityViewModelProvider;

    public final SwitchingProvider parentHomeViewModelProvider;

    public final SwitchingProvider parentMessageListViewModelProvider;

    public final SwitchingProvider parentMessageViewModelProvider;

    public final SwitchingProvider parentNotificationViewModelProvider;

    public final SwitchingProvider parentTaskViewModelProvider;

    public final SwitchingProvider pauseSupervisionTimeViewModelProvider;

    /**
     * Provider for the PauseSupervisionTimeViewModel in the onboard package, id 37. Id 36 builds
     * the class of the same simple name under home.kid.pausesupervision.
     */
    public final SwitchingProvider pauseSupervisionTimeViewModel2Provider;

    public final SwitchingProvider permissionsIntroViewModelProvider;

    public final SwitchingProvider pickMeUpViewModelProvider;

    public final SwitchingProvider recoveryPinViewModelProvider;

    public final SwitchingProvider removeRestrictionAlertViewModelProvider;

    public final SwitchingProvider requestAccessViewModelProvider;

    public final SwitchingProvider requestTimeViewModelProvider;

    public final SwitchingProvider saveAppInstallsViewModelProvider;

    public final SwitchingProvider screenTimeViewModelProvider;

    public final SwitchingProvider screenshotViewModelProvider;

    public final SwitchingProvider selectChildViewModelProvider;

    public final SwitchingProvider setRuleDataViewModelProvider;

    /**
     * Id 49, one of the two providers whose ViewModel takes the application Context instead of a
     * repository.
     */
    public final SwitchingProvider setRulesKidViewModelProvider;

    /**
     * Id 50, the other Context-based provider alongside id 49.
     */
    public final SwitchingProvider setRulesSharedViewModelProvider;

    public final SwitchingProvider setupWizardViewModelProvider;

    public final SwitchingProvider socialMediaCommunicationViewModelProvider;

    public final SwitchingProvider sosViewModelProvider;

    public final SwitchingProvider splashScreenViewModelProvider;

    /**
     * Id 55, the only provider whose ViewModel is backed by a SettingRepository rather than one of
     * the three repository helpers.
     */
    public final SwitchingProvider subscriptionViewModelProvider;

    public final SwitchingProvider videoMonitorModelProvider;

    public final SwitchingProvider webActivityViewModelProvider;

    public final SwitchingProvider wipeDeviceViewModelProvider;

    /**
     * Assigns ids 0 to 58 in the same alphabetical order that the map and the switch use. The
     * field type is the raw SwitchingProvider, so the compiler cannot tie an id to a class. A
     * wrong number here quietly builds the wrong ViewModel for that key, and the mistake shows up
     * only as a ClassCastException where the result is used.
     */
    public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      // Worked example: id 0 reaches case 0 in SwitchingProvider.get, which builds
      // AddChildViewModel over a new KidRepository.
      this.addChildViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 0);
      this.addParentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 1);
      this.appActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 2);
      this.authViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 3);
      this.blockAppViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 4);
      this.callAndSmsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 5);
      this.childAppActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 6);
      this.childDashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 7);
      this.childDetailSharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 8);
      this.childDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 9);
      this.childLocationViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 10);
      this.childTaskViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 11);
      this.childTaskViewModel2Provider = new SwitchingProvider<>(singletonCImpl, this, 12);
      this.childWebActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 13);
      this.commonViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 14);
      this.createChildTaskViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 15);
      this.createPinViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 16);
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 17);
      this.defaultSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 18);
      this.devicePermissionKidsModelProvider = new SwitchingProvider<>(singletonCImpl, this, 19);
      this.deviceSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 20);
      this.deviceUsageViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 21);
      this.forgotViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 22);
      this.galleryHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 23);
      this.houseRulesViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 24);
      this.keystrokeStatsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 25);
      this.keystrokeViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 26);
      this.locateFamilyViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 27);
      this.newPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 28);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 29);
      this.nudityViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 30);
      this.parentHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 31);
      this.parentMessageListViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 32);
      this.parentMessageViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 33);
      this.parentNotificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 34);
      this.parentTaskViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 35);
      this.pauseSupervisionTimeViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 36);
      this.pauseSupervisionTimeViewModel2Provider = new SwitchingProvider<>(singletonCImpl, this, 37);
      this.permissionsIntroViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 38);
      this.pickMeUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 39);
      this.recoveryPinViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 40);
      this.removeRestrictionAlertViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 41);
      this.requestAccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 42);
      this.requestTimeViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 43);
      this.saveAppInstallsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 44);
      this.screenTimeViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 45);
      this.screenshotViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 46);
      this.selectChildViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 47);
      this.setRuleDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 48);
      this.setRulesKidViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 49);
      this.setRulesSharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 50);
      this.setupWizardViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 51);
      this.socialMediaCommunicationViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 52);
      this.sosViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 53);
      this.splashScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 54);
      this.subscriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 55);
      this.videoMonitorModelProvider = new SwitchingProvider<>(singletonCImpl, this, 56);
      this.webActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 57);
      // The last id is 58, so the valid range is 0 to 58 with 59 providers. That matches the
      // expected size in getHiltViewModelMap and the 59-slot key array in
      // ActivityCImpl.getViewModelKeys.
      this.wipeDeviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 58);
    }

    /**
     * Builds a new KidRepository on each call over the root's single ApiService. If no ApiService
     * exists yet, this call triggers the network chain in SingletonCImpl.SwitchingProvider.
     */
    public static KidRepository kidRepository(ViewModelCImpl viewModelCImpl) {
      return new KidRepository(viewModelCImpl.singletonCImpl.apiServiceProvider.get());
    }

    /**
     * Follows the kidRepository pattern: a fresh ParentRepository on each call, sharing the one
     * ApiService.
     */
    public static ParentRepository parentRepository(ViewModelCImpl viewModelCImpl) {
      return new ParentRepository(viewModelCImpl.singletonCImpl.apiServiceProvider.get());
    }

    /**
     * A fresh AuthRepository on each call over the shared ApiService. Cases 3, 22, 28 and 40 use
     * it.
     */
    public static AuthRepository authRepository(ViewModelCImpl viewModelCImpl) {
      return new AuthRepository(viewModelCImpl.singletonCImpl.apiServiceProvider.get());
    }

    /**
     * No ViewModel here uses assisted injection, so the assisted map is empty.
     */
    @Override
    public final Map<String, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.of();
    }

    /**
     * Builds the class-name-to-provider map again on every call. The keys are fully qualified
     * class names, which keeps apart the two ChildTaskViewModel classes and the two
     * PauseSupervisionTimeViewModel classes that share simple names. Each key must match the
     * string for the same class in ActivityCImpl.getViewModelKeys.
     */
    @Override
    public final Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The expected size of 59 only pre-sizes the builder. A stale number changes capacity but
      // not the map's contents.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(59);
      builder.put("com.elrilin.app.home.parent.dashboard.presentation.viewmodel.AddChildViewModel", addChildViewModelProvider);
      builder.put("com.elrilin.app.home.parent.addfamily.viewmodel.AddParentsViewModel", addParentsViewModelProvider);
      builder.put("com.elrilin.app.home.parent.appactivity.viewmodel.AppActivityViewModel", appActivityViewModelProvider);
      builder.put("com.elrilin.app.viewmodel.AuthViewModel", authViewModelProvider);
      builder.put("com.elrilin.app.home.kid.blockscreen.viewmodel.BlockAppViewModel", blockAppViewModelProvider);
      builder.put("com.elrilin.app.home.parent.dashboard.presentation.viewmodel.CallAndSmsViewModel", callAndSmsViewModelProvider);
      builder.put("com.elrilin.app.home.kid.appactivity.viewmodel.ChildAppActivityViewModel", childAppActivityViewModelProvider);
      builder.put("com.elrilin.app.home.kid.dashboard.presentation.viewmodel.ChildDashboardViewModel", childDashboardViewModelProvider);
      builder.put("com.elrilin.app.home.parent.dashboard.presentation.viewmodel.ChildDetailSharedViewModel", childDetailSharedViewModelProvider);
      builder.put("com.elrilin.app.home.parent.dashboard.presentation.viewmodel.ChildDetailViewModel", childDetailViewModelProvider);
      builder.put("com.elrilin.app.home.parent.dashboard.presentation.viewmodel.ChildLocationViewModel", childLocationViewModelProvider);
      builder.put("com.elrilin.app.home.kid.task.viewmodel.ChildTaskViewModel", childTaskViewModelProvider);
      // The parent-task ChildTaskViewModel maps to id 12; the kid-side class on the line above
      // maps to id 11.
      builder.put("com.elrilin.app.home.parent.task.viewmodel.ChildTaskViewModel", childTaskViewModel2Provider);
      builder.put("com.elrilin.app.home.parent.webActivity.viewModel.ChildWebActivityViewModel", childWebActivityViewModelProvider);
      builder.put("com.elrilin.app.viewmodel.CommonViewModel", commonViewModelProvider);
      builder.put("com.elrilin.app.home.parent.task.viewmodel.CreateChildTaskViewModel", createChildTaskViewModelProvider);
      builder.put("com.elrilin.app.auth.presentation.viewmodel.CreatePinViewModel", createPinViewModelProvider);
      builder.put("com.elrilin.app.viewmodel.DashboardViewModel", dashboardViewModelProvider);
      // This key follows the class's real package, dashboard.domain.model, not the viewmodel
      // package of its neighbours. The string has to match the class name exactly for the entry to
      // be found.
      builder.put("com.elrilin.app.home.parent.dashboard.domain.model.DefaultSettingViewModel", defaultSettingViewModelProvider);
      builder.put("com.elrilin.app.home.parent.dashboard.presentation.viewmodel.DevicePermissionKidsModel", devicePermissionKidsModelProvider);
      builder.put("com.elrilin.app.home.parent.deviceDetail.viewmodel.DeviceSettingViewModel", deviceSettingViewModelProvider);
      builder.put("com.elrilin.app.onboard.presentation.viewmodel.DeviceUsageViewModel", deviceUsageViewModelProvider);
      builder.put("com.elrilin.app.auth.presentation.viewmodel.ForgotViewModel", forgotViewModelProvider);
      builder.put("com.elrilin.app.home.parent.gallery.presentation.viewmodel.GalleryHistoryViewModel", galleryHistoryViewModelProvider);
      builder.put("com.elrilin.app.home.common.message.viewmodel.HouseRulesViewModel", houseRulesViewModelProvider);
      builder.put("com.elrilin.app.home.parent.keywordstats.view_model.KeystrokeStatsViewModel", keystrokeStatsViewModelProvider);
      builder.put("com.elrilin.app.home.parent.keystroke.view_model.KeystrokeViewModel", keystrokeViewModelProvider);
      builder.put("com.elrilin.app.home.parent.locatefamily.viewmodel.LocateFamilyViewModel", locateFamilyViewModelProvider);
      builder.put("com.elrilin.app.auth.presentation.viewmodel.NewPasswordViewModel", newPasswordViewModelProvider);
      builder.put("com.elrilin.app.home.kid.notification.viewmodel.NotificationViewModel", notificationViewModelProvider);
      builder.put("com.elrilin.app.home.parent.nudity.view_model.NudityViewModel", nudityViewModelProvider);
      builder.put("com.elrilin.app.home.parent.viewmodel.ParentHomeViewModel", parentHomeViewModelProvider);
      builder.put("com.elrilin.app.home.common.message.viewmodel.ParentMessageListViewModel", parentMessageListViewModelProvider);
      builder.put("com.elrilin.app.home.common.message.viewmodel.ParentMessageViewModel", parentMessageViewModelProvider);
      builder.put("com.elrilin.app.home.parent.notification.viewmodel.ParentNotificationViewModel", parentNotificationViewModelProvider);
      builder.put("com.elrilin.app.home.parent.viewmodel.ParentTaskViewModel", parentTaskViewModelProvider);
      builder.put("com.elrilin.app.home.kid.pausesupervision.viewmodel.PauseSupervisionTimeViewModel", pauseSupervisionTimeViewModelProvider);
      // The onboard-package class maps to id 37; the kid-package class on the line above maps to
      // id 36.
      builder.put("com.elrilin.app.onboard.presentation.viewmodel.PauseSupervisionTimeViewModel", pauseSupervisionTimeViewModel2Provider);
      builder.put("com.elrilin.app.auth.presentation.viewmodel.PermissionsIntroViewModel", permissionsIntroViewModelProvider);
      builder.put("com.elrilin.app.home.kid.pickmeup.viewmodel.PickMeUpViewModel", pickMeUpViewModelProvider);
      builder.put("com.elrilin.app.auth.presentation.viewmodel.RecoveryPinViewModel", recoveryPinViewModelProvider);
      builder.put("com.elrilin.app.home.kid.blockscreen.viewmodel.RemoveRestrictionAlertViewModel", removeRestrictionAlertViewModelProvider);
      builder.put("com.elrilin.app.home.kid.timeextension.viewmodel.RequestAccessViewModel", requestAccessViewModelProvider);
      builder.put("com.elrilin.app.home.kid.timeextension.viewmodel.RequestTimeViewModel", requestTimeViewModelProvider);
      builder.put("com.elrilin.app.auth.presentation.viewmodel.SaveAppInstallsViewModel", saveAppInstallsViewModelProvider);
      builder.put("com.elrilin.app.home.parent.dashboard.presentation.viewmodel.ScreenTimeViewModel", screenTimeViewModelProvider);
      builder.put("com.elrilin.app.home.parent.screenshot.viewmodel.ScreenshotViewModel", screenshotViewModelProvider);
      builder.put("com.elrilin.app.home.parent.dashboard.presentation.viewmodel.SelectChildViewModel", selectChildViewModelProvider);
      builder.put("com.elrilin.app.home.parent.viewmodel.SetRuleDataViewModel", setRuleDataViewModelProvider);
      builder.put("com.elrilin.app.home.kid.allowedcontent.presentation.viewmodel.SetRulesKidViewModel", setRulesKidViewModelProvider);
      builder.put("com.elrilin.app.home.parent.setrule.presentation.viewmodel.SetRulesSharedViewModel", setRulesSharedViewModelProvider);
      builder.put("com.elrilin.app.viewmodel.SetupWizardViewModel", setupWizardViewModelProvider);
      builder.put("com.elrilin.app.home.parent.socialmediacommunication.presentation.viewmodel.SocialMediaCommunicationViewModel",
          socialMediaCommunicationViewModelProvider);
      builder.put("com.elrilin.app.home.kid.sos.viewmodel.SosViewModel", sosViewModelProvider);
      builder.put("com.elrilin.app.onboard.presentation.viewmodel.SplashScreenViewModel", splashScreenViewModelProvider);
      builder.put("com.elrilin.app.home.parent.settings.viewmodel.SubscriptionViewModel", subscriptionViewModelProvider);
      builder.put("com.elrilin.app.home.parent.youtube.view_model.VideoMonitorModel", videoMonitorModelProvider);
      builder.put("com.elrilin.app.home.parent.webActivity.viewModel.WebActivityViewModel", webActivityViewModelProvider);
      builder.put("com.elrilin.app.home.kid.unistall.viewmodel.WipeDeviceViewModel", wipeDeviceViewModelProvider);
      // buildOrThrow throws IllegalArgumentException if any key was put twice. A copied line with
      // an unchanged key therefore fails here instead of silently replacing a provider.
      return builder.buildOrThrow();
    }

    /**
     * One provider class serves every ViewModel; the id fixed at construction selects which
     * constructor get() runs. It keeps no built instance, so two get() calls on the same provider
     * return two different ViewModels.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ViewModelCImpl viewModelCImpl;

      /**
       * Index into the switch in get(); only 0 to 58 have a case.
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Dispatches on id to build one ViewModel and its dependencies. Most cases take one
       * repository from the static helpers. Four take two repositories, two take the application
       * Context, and one builds a SettingRepository directly. The cast to T is not checked here; a
       * caller that expected another type gets ClassCastException where it uses the result.
       */
      @Override
      public final T get() {
        SingletonCImpl singleton = singletonCImpl;
        ViewModelCImpl viewModels = viewModelCImpl;
        int id = this.id;
        // Tally of the cases: KidRepository alone in 17 cases, ParentRepository alone in 31,
        // AuthRepository alone in 4, two repositories in 4 (ids 12, 31, 32, 33), Context in 2 and
        // SettingRepository in 1. That adds up to 59, one case per id. Example: a provider made
        // with id 45 returns a ScreenTimeViewModel over a new ParentRepository.
        switch (id) {
          case 0: {
            KidRepository repository = ViewModelCImpl.kidRepository(viewModels);
            return (T) new AddChildViewModel(repository);
          }
          case 1: {
            ParentRepository repository = ViewModelCImpl.parentRepository(viewModels);
            return (T) new AddParentsViewModel(repository);
          }
          case 2: {
            ParentRepository repository = ViewModelCImpl.parentRepository(viewModels);
            return (T) new AppActivityViewModel(repository);
          }
          case 3: {
            AuthRepository repository = ViewModelCImpl.authRepository(viewModels);
            return (T) new AuthViewModel(repository);
          }
          case 4: {
            KidRepository repository = ViewModelCImpl.kidRepository(viewModels);
            return (T) new BlockAppViewModel(repository);
          }
          case 5: {
            ParentRepository repository = ViewModelCImpl.parentRepository(viewModels);
            return (T) new CallAndSmsViewModel(repository);
          }
          case 6: {
            KidRepository repository = ViewModelCImpl.kidRepository(viewModels);
            return (T) new ChildAppActivityViewModel(repository);
          }
          case 7: {
            KidRepository repository = ViewModelCImpl.kidRepository(viewModels);
            return (T) new ChildDashboardViewModel(repository);
          }
          case 8: {
            ParentRepository repository = ViewModelCImpl.parentRepository(viewModels);
            return (T) new ChildDetailSharedViewModel(repository);
          }
          case 9: {
            ParentRepository repository = ViewModelCImpl.parentRepository(viewModels);
            return (T) new ChildDetailViewModel(repository);
          }
          case 10: {
            ParentRepository repository = ViewModelCImpl.parentRepository(viewModels);
            return (T) new ChildLocationViewModel(repository);
          }
          case 11: {
            KidRepository repository = ViewModelCImpl.kidRepository(viewModels);
            return (T) new ChildTaskViewModel(repository);
          }
          // Passes the kid repository first and the parent repository second. They are two
          // separate new objects over the same ApiService.
          case 12: {
            KidRepository repository = ViewModelCImpl.kidRepository(viewModels);
            ParentRepository repository1 = ViewModelCImpl.parentRepository(viewModels);
            return (T) new com.elrilin.app.home.parent.task.viewmodel.ChildTaskViewModel(repository,
                repository1);
          }
          case 13: {
            ParentRepository repository = ViewModelCImpl.parentRepository(viewModels);
            return (T) new ChildWebActivityViewModel(repository);
          }
          case 14: {
            ParentRepository repository = ViewModelCImpl.parentRepository(viewModels);
            return (T) new CommonViewModel(repository);
          }
          case 15: {
            ParentRepository repository = ViewModelCImpl.parentRepository(viewModels);
            return (T) new CreateChildTaskViewModel(repository);
          }
          case 16: {
            ParentRepository repository = ViewModelCImpl.parentRepository(viewModels);
            return (T) new CreatePinViewModel(repository);
          }
          case 17: {
            ParentRepository repository = ViewModelCImpl.parentRepository(viewModels);
            return (T) new DashboardViewModel(repository);
          }
          case 18: {
            ParentRepository repository = ViewModelCImpl.parentRepository(viewModels);
            return (T) new DefaultSettingViewModel(repository);
          }
          case 19: {
            ParentRepository repository = ViewModelCImpl.parentRepository(viewModels);
            return (T) new DevicePermissionKidsModel(repository);
          }
          case 20: {
            ParentRepository repository = ViewModelCImpl.parentRepository(viewModels);
            return (T) new DeviceSettingViewModel(repository);
          }
          case 21: {
            ParentRepository repository = ViewModelCImpl.parentRepository(viewModels);
            return (T) new DeviceUsageViewModel(repository);
          }
          case 22: {
            AuthRepository repository = ViewModelCImpl.authRepository(viewModels);
            return (T) new ForgotViewModel(repository);
          }
          case 23: {
            ParentRepository repository = ViewModelCImpl.parentRepository(viewModels);
            return (T) new GalleryHistoryViewModel(repository);
          }
          case 24: {
            KidRepository repository = ViewModelCImpl.kidRepository(viewModels);
            return (T) new HouseRulesViewModel(repository);
          }
          case 25: {
            ParentRepository repository = ViewModelCImpl.parentRepository(viewModels);
            return (T) new KeystrokeStatsViewModel(repository);
          }
          case 26: {
            ParentRepository repository = ViewModelCImpl.parentRepository(viewModels);
            return (T) new KeystrokeViewModel(repository);
          }
          case 27: {
            ParentRepository repository = ViewModelCImpl.parentRepository(viewModels);
            return (T) new LocateFamilyViewModel(repository);
          }
          case 28: {
            AuthRepository repository = ViewModelCImpl.authRepository(viewModels);
            return (T) new NewPasswordViewModel(repository);
          }
          case 29: {
            KidRepository repository = ViewModelCImpl.kidRepository(viewModels);
            return (T) new NotificationViewModel(repository);
          }
          case 30: {
            ParentRepository repository = ViewModelCImpl.parentRepository(viewModels);
            return (T) new NudityViewModel(repository);
          }
          // Also kid first and parent second, the same order as case 12.
          case 31: {
            KidRepository repository = ViewModelCImpl.kidRepository(viewModels);
            ParentRepository repository1 = ViewModelCImpl.parentRepository(viewModels);
            return (T) new ParentHomeViewModel(repository, repository1);
          }
          // Here the order flips to parent first and kid second, following this constructor's
          // parameter list. Case 33 uses the same order.
          case 32: {
            ParentRepository repository = ViewModelCImpl.parentRepository(viewModels);
            KidRepository repository1 = ViewModelCImpl.kidRepository(viewModels);
            return (T) new ParentMessageListViewModel(repository, repository1);
          }
          case 33: {
            ParentRepository repository = ViewModelCImpl.parentRepository(viewModels);
            KidRepository repository1 = ViewModelCImpl.kidRepository(viewModels);
            return (T) new ParentMessageViewModel(repository, repository1);
          }
          case 34: {
            ParentRepository repository = ViewModelCImpl.parentRepository(viewModels);
            return (T) new ParentNotificationViewModel(repository);
          }
          case 35: {
            ParentRepository repository = ViewModelCImpl.parentRepository(viewModels);
            return (T) new ParentTaskViewModel(repository);
          }
          case 36: {
            KidRepository repository = ViewModelCImpl.kidRepository(viewModels);
            return (T) new PauseSupervisionTimeViewModel(repository);
          }
          // The fully qualified name selects the onboard-package class. The import at the top
          // makes the simple name refer to the kid-package class used in case 36.
          case 37: {
            KidRepository repository = ViewModelCImpl.kidRepository(viewModels);
            return (T) new com.elrilin.app.onboard.presentation.viewmodel.PauseSupervisionTimeViewModel(repository);
          }
          case 38: {
            KidRepository repository = ViewModelCImpl.kidRepository(viewModels);
            return (T) new PermissionsIntroViewModel(repository);
          }
          case 39: {
            KidRepository repository = ViewModelCImpl.kidRepository(viewModels);
            return (T) new PickMeUpViewModel(repository);
          }
          case 40: {
            AuthRepository repository = ViewModelCImpl.authRepository(viewModels);
            return (T) new RecoveryPinViewModel(repository);
          }
          case 41: {
            KidRepository repository = ViewModelCImpl.kidRepository(viewModels);
            return (T) new RemoveRestrictionAlertViewModel(repository);
          }
          case 42: {
            KidRepository repository = ViewModelCImpl.kidRepository(viewModels);
            return (T) new RequestAccessViewModel(repository);
          }
          case 43: {
            KidRepository repository = ViewModelCImpl.kidRepository(viewModels);
            return (T) new RequestTimeViewModel(repository);
          }
          case 44: {
            ParentRepository repository = ViewModelCImpl.parentRepository(viewModels);
            return (T) new SaveAppInstallsViewModel(repository);
          }
          case 45: {
            ParentRepository repository = ViewModelCImpl.parentRepository(viewModels);
            return (T) new ScreenTimeViewModel(repository);
          }
          case 46: {
            ParentRepository repository = ViewModelCImpl.parentRepository(viewModels);
            return (T) new ScreenshotViewModel(repository);
          }
          case 47: {
            ParentRepository repository = ViewModelCImpl.parentRepository(viewModels);
            return (T) new SelectChildViewModel(repository);
          }
          case 48: {
            ParentRepository repository = ViewModelCImpl.parentRepository(viewModels);
            return (T) new SetRuleDataViewModel(repository);
          }
          // No repository here: the ViewModel gets the application Context from the root's module.
          // A null Context would throw NullPointerException on the next line.
          case 49: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) new SetRulesKidViewModel(context);
          }
          // Takes the same Context source and null check as case 49.
          case 50: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) new SetRulesSharedViewModel(context);
          }
          case 51: {
            ParentRepository repository = ViewModelCImpl.parentRepository(viewModels);
            return (T) new SetupWizardViewModel(repository);
          }
          case 52: {
            ParentRepository repository = ViewModelCImpl.parentRepository(viewModels);
            return (T) new SocialMediaCommunicationViewModel(repository);
          }
          case 53: {
            KidRepository repository = ViewModelCImpl.kidRepository(viewModels);
            return (T) new SosViewModel(repository);
          }
          case 54: {
            KidRepository repository = ViewModelCImpl.kidRepository(viewModels);
            return (T) new SplashScreenViewModel(repository);
          }
          // The only case that builds a SettingRepository. It reads the ApiService straight from
          // the root provider instead of through a helper, but still gets the same shared
          // instance.
          case 55: {
            ApiService service = viewModels.singletonCImpl.apiServiceProvider.get();
            SettingRepository repository = new SettingRepository(service);
            return (T) new SubscriptionViewModel(repository);
          }
          case 56: {
            ParentRepository repository = ViewModelCImpl.parentRepository(viewModels);
            return (T) new VideoMonitorModel(repository);
          }
          case 57: {
            ParentRepository repository = ViewModelCImpl.parentRepository(viewModels);
            return (T) new WebActivityViewModel(repository);
          }
          case 58: {
            KidRepository repository = ViewModelCImpl.kidRepository(viewModels);
            return (T) new WipeDeviceViewModel(repository);
          }
          // Reached only for an id outside 0 to 58. The AssertionError carries the bad id; for
          // example, a 59th provider added in the constructor without a matching case would fail
          // here with 59.
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for one activity instance. It hands out fragment and view-model builders that carry
   * the root and retained components. It also supplies the ViewModel key set and factory that both
   * activities and their fragments use.
   */
  public static final class ActivityCImpl extends Application_HiltComponents.ActivityC {
    /**
     * Self reference passed to each FragmentCBuilder, so fragments made here point back at this
     * activity component.
     */
    public final ActivityCImpl activityCImpl = this;

    public final SingletonCImpl singletonCImpl;

    /**
     * Passed to every ViewModelCBuilder, so view models created under this activity share its
     * retained component.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Each call yields a builder that will make a FragmentCImpl linked back to this activity
     * component.
     */
    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Builds the factory input from the full key set and a new ViewModelCBuilder. getViewModelKeys
     * caches nothing, so the keys are computed again on every call.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      Set<String> viewModelKeys = getViewModelKeys();
      ActivityRetainedCImpl retained = activityRetainedCImpl;
      SingletonCImpl singleton = singletonCImpl;
      // The factory receives this builder and can use it to make a new ViewModelCImpl whenever it
      // needs a ViewModel.
      ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(singleton, retained);
      // The cast depends on getViewModelKeys returning the set made by ImmutableSet.copyOf. If that
      // method returned another Set type, this line would throw ClassCastException.
      ImmutableSet<String> keys = (ImmutableSet) viewModelKeys;
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, viewModelCBuilder);
    }

    /**
     * Returns a new builder on each call over the same root and retained components.
     */
    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
      ActivityRetainedCImpl retained = activityRetainedCImpl;
      SingletonCImpl singleton = singletonCImpl;
      return new ViewModelCBuilder(singleton, retained);
    }

    /**
     * Collects the 59 ViewModel keys into an immutable set. The first six are held in locals and
     * the remaining 53 in an array. All of them are copied into one Object array before
     * ImmutableSet.copyOf.
     */
    @Override
    public final Set<String> getViewModelKeys() {
      // Each provide() returns one key string. These six go to the front of the final array in id
      // order 0 to 5.
      String addChildKey = AddChildViewModel_HiltModules_KeyModule_ProvideFactory.provide();
      String addParentsKey = AddParentsViewModel_HiltModules_KeyModule_ProvideFactory.provide();
      String appActivityKey = AppActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide();
      String authKey = AuthViewModel_HiltModules_KeyModule_ProvideFactory.provide();
      String blockAppKey = BlockAppViewModel_HiltModules_KeyModule_ProvideFactory.provide();
      String callAndSmsKey = CallAndSmsViewModel_HiltModules_KeyModule_ProvideFactory.provide();
      // Entries follow the same alphabetical order as the provider ids, from 6 up to 58. The
      // parent-task ChildTaskViewModel and the onboard PauseSupervisionTimeViewModel key classes
      // are written with full package paths so the right class is picked.
      String[] remainingKeys = {ChildAppActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ChildDashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ChildDetailSharedViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ChildDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ChildLocationViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ChildTaskViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          com.elrilin.app.home.parent.task.viewmodel.ChildTaskViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ChildWebActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          CommonViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          CreateChildTaskViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          CreatePinViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          DashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          DefaultSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          DevicePermissionKidsModel_HiltModules_KeyModule_ProvideFactory.provide(),
          DeviceSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          DeviceUsageViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ForgotViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          GalleryHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          HouseRulesViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          KeystrokeStatsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          KeystrokeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          LocateFamilyViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          NewPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          NotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          NudityViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ParentHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ParentMessageListViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ParentMessageViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ParentNotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ParentTaskViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          PauseSupervisionTimeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          com.elrilin.app.onboard.presentation.viewmodel.PauseSupervisionTimeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          PermissionsIntroViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          PickMeUpViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          RecoveryPinViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          RemoveRestrictionAlertViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          RequestAccessViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          RequestTimeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          SaveAppInstallsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ScreenTimeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ScreenshotViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          SelectChildViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          SetRuleDataViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          SetRulesKidViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          SetRulesSharedViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          SetupWizardViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          SocialMediaCommunicationViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          SosViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          VideoMonitorModel_HiltModules_KeyModule_ProvideFactory.provide(),
          WebActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          WipeDeviceViewModel_HiltModules_KeyModule_ProvideFactory.provide()};
      // The array length and the number of filled slots must both be
      // 59. A mismatch leaves null slots in the array or drops keys.
      Object[] keys = new Object[59];
      // Slots 0 to 5 take the six keys read first.
      keys[0] = addChildKey;
      keys[1] = addParentsKey;
      keys[2] = appActivityKey;
      keys[3] = authKey;
      keys[4] = blockAppKey;
      keys[5] = callAndSmsKey;
      // Copies remainingKeys[0..52] into keys[6..58], so 6 plus 53 fills all 59 slots. If
      // remainingKeys held only 52 entries, this call would throw ArrayIndexOutOfBoundsException
      // instead of copying.
      System.arraycopy(remainingKeys, 0, keys, 6, 53);
      // copyOf throws NullPointerException on any null slot. It keeps first-seen order and drops
      // repeats, so two equal keys would quietly give a 58-element set. The double cast returns
      // the untyped set as Set<String>.
      return (Set<String>) (Set) ImmutableSet.copyOf(keys);
    }

    /**
     * Activities receive no injected fields, so each activity injector has an empty body. These
     * methods exist only to implement the abstract methods of
     * Application_HiltComponents.ActivityC.
     */
    @Override
    public final void injectAddEditParentActivity(AddEditParentActivity activity) {
    }

    @Override
    public final void injectAllowedContentActivity(AllowedContentActivity activity) {
    }

    @Override
    public final void injectChildHomeActivity(ChildHomeActivity activity) {
    }

    @Override
    public final void injectChildWebActivity(ChildWebActivity activity) {
    }

    @Override
    public final void injectDirectionActivity(DirectionActivity activity) {
    }

    @Override
    public final void injectFullImageActivity(FullImageActivity activity) {
    }

    @Override
    public final void injectKidBlockWindowActivity(KidBlockWindowActivity activity) {
    }

    @Override
    public final void injectLocateChildActivity(LocateChildActivity activity) {
    }

    @Override
    public final void injectLocateFamilyActivity(LocateFamilyActivity activity) {
    }

    @Override
    public final void injectParentHomeActivity(ParentHomeActivity activity) {
    }

    @Override
    public final void injectParentListActivity(ParentListActivity activity) {
    }

    @Override
    public final void injectParentSubHomeActivity(ParentSubHomeActivity activity) {
    }

    @Override
    public final void injectPauseSupervisionActivity(PauseSupervisionActivity activity) {
    }

    @Override
    public final void injectPermissionActivity(PermissionActivity activity) {
    }

    @Override
    public final void injectPermissionCompleteActivity(PermissionCompleteActivity activity) {
    }

    @Override
    public final void injectPermissionDetailActivity(PermissionDetailActivity activity) {
    }

    @Override
    public final void injectPickMeUpActivity(PickMeUpActivity activity) {
    }

    @Override
    public final void injectRemoveRestrictionActivity(RemoveRestrictionActivity activity) {
    }

    @Override
    public final void injectRequestActivity(RequestActivity activity) {
    }

    @Override
    public final void injectSendSosActivity(SendSosActivity activity) {
    }

    @Override
    public final void injectSettingActivity(SettingActivity activity) {
    }

    @Override
    public final void injectSignupActivity(SignupActivity activity) {
    }

    @Override
    public final void injectSosActivity(SosActivity activity) {
    }

    @Override
    public final void injectSplashActivity(SplashActivity activity) {
    }

    @Override
    public final void injectTimeExtensionActivity(TimeExtensionActivity activity) {
    }

    @Override
    public final void injectTutorialListActivity(TutorialListActivity activity) {
    }

    @Override
    public final void injectUninstallAppActivity(UninstallAppActivity activity) {
    }

    @Override
    public final void injectWebviewPaymentActivity(WebviewPaymentActivity activity) {
    }

    /**
     * Last activity injector. Any activity method declared in the abstract ActivityC needs a
     * matching body in this final class, or the class will not compile.
     */
    @Override
    public final void injectWipeDeviceDataActivity(WipeDeviceDataActivity activity) {
    }

    /**
     * Views get an empty component, and the builder holds no link back to this activity.
     */
    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder();
    }
  }

  /**
   * Component for one fragment. It keeps only the activity component and forwards the ViewModel
   * factory request to it. A fragment therefore resolves its ViewModels from the same key set as
   * its activity.
   */
  public static final class FragmentCImpl extends Application_HiltComponents.FragmentC {
    public final ActivityCImpl activityCImpl;

    /**
     * Two DashboardFragment classes exist. This overload takes the kid-dashboard one imported at
     * the top, and the next takes the parent-dashboard one by full name. Java picks the overload
     * from the argument's static type.
     */
    @Override
    public final void injectDashboardFragment(DashboardFragment fragment) {
    }

    @Override
    public final void injectDashboardFragment(
        com.elrilin.app.home.parent.dashboard.presentation.fragment.DashboardFragment fragment) {
    }

    /**
     * Receives the root and retained components from FragmentCBuilder but stores only the activity
     * component, the one link its methods use.
     */
    public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.activityCImpl = activityCImpl;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, which builds a new factory with freshly computed keys
      // on every call.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Fragments, dialogs and bottom sheets get no injected fields. Each body is empty and only
     * implements an abstract FragmentC method.
     */
    @Override
    public final void injectAccountSettingFragment(AccountSettingFragment fragment) {
    }

    @Override
    public final void injectAddChildFragment(AddChildFragment fragment) {
    }

    @Override
    public final void injectAddDeviceFragment(AddDeviceFragment fragment) {
    }

    @Override
    public final void injectAddTaskBottomSheet(AddTaskBottomSheet sheet) {
    }

    @Override
    public final void injectAllowedAppsFragment(AllowedAppsFragment fragment) {
    }

    @Override
    public final void injectAllowedContactFragment(AllowedContactFragment fragment) {
    }

    @Override
    public final void injectAlreadySubscriptionFragment(AlreadySubscriptionFragment fragment) {
    }

    @Override
    public final void injectAppActivityDetailFragment(AppActivityDetailFragment fragment) {
    }

    @Override
    public final void injectAppActivityFragment(AppActivityFragment fragment) {
    }

    @Override
    public final void injectAppsAndContactsTimeSuperVisionFragment(AppsAndContactsTimeSuperVisionFragment fragment) {
    }

    @Override
    public final void injectAppsMonitoringFragment(AppsMonitoringFragment fragment) {
    }

    @Override
    public final void injectBottomSheetAppActivityFilter(BottomSheetAppActivityFilter filter) {
    }

    @Override
    public final void injectBottomSheetKeystrokeFilter(BottomSheetKeystrokeFilter filter) {
    }

    @Override
    public final void injectBottomSheetNudityImageCategorizationDeleteSelected(
        BottomSheetNudityImageCategorizationDeleteSelected selected) {
    }

    @Override
    public final void injectBottomSheetNudityImageCategorizationFilter(BottomSheetNudityImageCategorizationFilter filter) {
    }

    @Override
    public final void injectBottomSheetScreenShotHistoryFilter(BottomSheetScreenShotHistoryFilter filter) {
    }

    @Override
    public final void injectCallAndSmsLogsFragment(CallAndSmsLogsFragment fragment) {
    }

    @Override
    public final void injectCallAndSmsMonitoringFragment(CallAndSmsMonitoringFragment fragment) {
    }

    @Override
    public final void injectCallLogFragment(CallLogFragment fragment) {
    }

    @Override
    public final void injectCategoryWiseAppListingFragment(CategoryWiseAppListingFragment fragment) {
    }

    @Override
    public final void injectChangeCountryFragment(ChangeCountryFragment fragment) {
    }

    @Override
    public final void injectChangePasswordFragment(ChangePasswordFragment fragment) {
    }

    @Override
    public final void injectChatFragment(ChatFragment fragment) {
    }

    @Override
    public final void injectChildAppActivityFragment(ChildAppActivityFragment fragment) {
    }

    @Override
    public final void injectChildDeletedNotificationFragment(ChildDeletedNotificationFragment fragment) {
    }

    @Override
    public final void injectChildDetailsDashboard(ChildDetailsDashboard dashboard) {
    }

    @Override
    public final void injectChildDeviceFragment(ChildDeviceFragment fragment) {
    }

    @Override
    public final void injectChildLocationFragment(ChildLocationFragment fragment) {
    }

    @Override
    public final void injectChildLocationHistoryFragment(ChildLocationHistoryFragment fragment) {
    }

    @Override
    public final void injectChildNotificationFragment(ChildNotificationFragment fragment) {
    }

    @Override
    public final void injectChildTaskDetailsFragment(ChildTaskDetailsFragment fragment) {
    }

    @Override
    public final void injectChildTaskFragment(ChildTaskFragment fragment) {
    }

    @Override
    public final void injectCreatePinCodeFragment(CreatePinCodeFragment fragment) {
    }

    @Override
    public final void injectDefaultSettingFragment(DefaultSettingFragment fragment) {
    }

    @Override
    public final void injectDeleteAccountFragment(DeleteAccountFragment fragment) {
    }

    @Override
    public final void injectDeviceDetailFragment(DeviceDetailFragment fragment) {
    }

    @Override
    public final void injectDiscountFragment(DiscountFragment fragment) {
    }

    @Override
    public final void injectEditChildProfileFragment(EditChildProfileFragment fragment) {
    }

    @Override
    public final void injectEditPhoneFragment(EditPhoneFragment fragment) {
    }

    @Override
    public final void injectEmergencyPinCodeFragment(EmergencyPinCodeFragment fragment) {
    }

    @Override
    public final void injectEnterCodeFragment(EnterCodeFragment fragment) {
    }

    @Override
    public final void injectFeedbackRatingFragment(FeedbackRatingFragment fragment) {
    }

    @Override
    public final void injectForgotPassword(ForgotPassword password) {
    }

    @Override
    public final void injectFragmentAppRequest(FragmentAppRequest request) {
    }

    @Override
    public final void injectFragmentExtraTimeRequest(FragmentExtraTimeRequest request) {
    }

    @Override
    public final void injectFragmentWebsiteRequest(FragmentWebsiteRequest request) {
    }

    @Override
    public final void injectFreeTrialFlowFragment(FreeTrialFlowFragment fragment) {
    }

    @Override
    public final void injectGalleryHistoryFragment(GalleryHistoryFragment fragment) {
    }

    @Override
    public final void injectGalleryMonitoringFragment(GalleryMonitoringFragment fragment) {
    }

    @Override
    public final void injectHouseRuleFragment(HouseRuleFragment fragment) {
    }

    @Override
    public final void injectKeystrokeFragment(KeystrokeFragment fragment) {
    }

    @Override
    public final void injectKeystrokesMonitoringFragment(KeystrokesMonitoringFragment fragment) {
    }

    @Override
    public final void injectKeywordsStatsFragment(KeywordsStatsFragment fragment) {
    }

    @Override
    public final void injectKidScreenTimeFragment(KidScreenTimeFragment fragment) {
    }

    @Override
    public final void injectLocationSettingsFragment(LocationSettingsFragment fragment) {
    }

    @Override
    public final void injectLoginChildFragment(LoginChildFragment fragment) {
    }

    @Override
    public final void injectLoginFragment(LoginFragment fragment) {
    }

    @Override
    public final void injectManageNotificationFragment(ManageNotificationFragment fragment) {
    }

    @Override
    public final void injectMessageFragment(MessageFragment fragment) {
    }

    @Override
    public final void injectMonitoringWiseAppListFragment(MonitoringWiseAppListFragment fragment) {
    }

    @Override
    public final void injectNewPasswordFragment(NewPasswordFragment fragment) {
    }

    @Override
    public final void injectNudityImageCategorizationFragment(NudityImageCategorizationFragment fragment) {
    }

    @Override
    public final void injectOnboardingFlowFragment(OnboardingFlowFragment fragment) {
    }

    @Override
    public final void injectOnboardingFragment(OnboardingFragment fragment) {
    }

    @Override
    public final void injectOptionalPermissionFragment(OptionalPermissionFragment fragment) {
    }

    @Override
    public final void injectPairCodeFragment(PairCodeFragment fragment) {
    }

    @Override
    public final void injectParentNotificationFragment(ParentNotificationFragment fragment) {
    }

    @Override
    public final void injectParentTaskFragment(ParentTaskFragment fragment) {
    }

    @Override
    public final void injectPermissionFragment(PermissionFragment fragment) {
    }

    @Override
    public final void injectRecoveryCodeFragment(RecoveryCodeFragment fragment) {
    }

    @Override
    public final void injectReferredParentFragment(ReferredParentFragment fragment) {
    }

    @Override
    public final void injectRemoveRestrictionFragment(RemoveRestrictionFragment fragment) {
    }

    @Override
    public final void injectSafeZoneFragment(SafeZoneFragment fragment) {
    }

    @Override
    public final void injectScreenTimeFragment(ScreenTimeFragment fragment) {
    }

    @Override
    public final void injectScreenshotDetectTextFragment(ScreenshotDetectTextFragment fragment) {
    }

    @Override
    public final void injectScreenshotHistoryFragment(ScreenshotHistoryFragment fragment) {
    }

    @Override
    public final void injectScreenshotsSettingsFragment(ScreenshotsSettingsFragment fragment) {
    }

    @Override
    public final void injectSelectChildDeviceFragment(SelectChildDeviceFragment fragment) {
    }

    @Override
    public final void injectSelectChildForSetting(SelectChildForSetting setting) {
    }

    @Override
    public final void injectSelectDeviceFragment(SelectDeviceFragment fragment) {
    }

    @Override
    public final void injectSelectKidFragment(SelectKidFragment fragment) {
    }

    @Override
    public final void injectSetDailyTimeLimitFragment(SetDailyTimeLimitFragment fragment) {
    }

    @Override
    public final void injectSetRuleFragment(SetRuleFragment fragment) {
    }

    @Override
    public final void injectSetRuleKeystrokesMonitoringFragment(SetRuleKeystrokesMonitoringFragment fragment) {
    }

    @Override
    public final void injectSetRuleNudityAndImageCategorizationFragment(
        SetRuleNudityAndImageCategorizationFragment fragment) {
    }

    @Override
    public final void injectSetRuleVideoMonitoringFragment(SetRuleVideoMonitoringFragment fragment) {
    }

    @Override
    public final void injectSetupPermissionFragment(SetupPermissionFragment fragment) {
    }

    @Override
    public final void injectSetupWizardFragment(SetupWizardFragment fragment) {
    }

    @Override
    public final void injectSignUpWithEmailFragment(SignUpWithEmailFragment fragment) {
    }

    @Override
    public final void injectSignupFragment(SignupFragment fragment) {
    }

    @Override
    public final void injectSmsLogFragment(SmsLogFragment fragment) {
    }

    @Override
    public final void injectSocialMediaCommunicationHistoryFragment(SocialMediaCommunicationHistoryFragment fragment) {
    }

    @Override
    public final void injectSocialMediaCommunicationsFragment(SocialMediaCommunicationsFragment fragment) {
    }

    @Override
    public final void injectSosRuleFragment(SosRuleFragment fragment) {
    }

    @Override
    public final void injectSplashFragment(SplashFragment fragment) {
    }

    @Override
    public final void injectSubscribeFragment(SubscribeFragment fragment) {
    }

    @Override
    public final void injectTaskDetailFragment(TaskDetailFragment fragment) {
    }

    @Override
    public final void injectTermsAndConditionFragment(TermsAndConditionFragment fragment) {
    }

    @Override
    public final void injectTimeExtentionRequestFragment(TimeExtentionRequestFragment fragment) {
    }

    @Override
    public final void injectTimeSuperVisionFragment(TimeSuperVisionFragment fragment) {
    }

    @Override
    public final void injectTimeZoneFragment(TimeZoneFragment fragment) {
    }

    @Override
    public final void injectUpdateTaskBottomSheet(UpdateTaskBottomSheet sheet) {
    }

    @Override
    public final void injectVerificationFragment(VerificationFragment fragment) {
    }

    @Override
    public final void injectVideoMonitoringFragment(VideoMonitoringFragment fragment) {
    }

    @Override
    public final void injectWebActivityFragment(WebActivityFragment fragment) {
    }

    @Override
    public final void injectWebCategoryWiseMonitoringFragment(WebCategoryWiseMonitoringFragment fragment) {
    }

    @Override
    public final void injectWebFilterBottomSheet(WebFilterBottomSheet sheet) {
    }

    @Override
    public final void injectWebMonitoringFragment(WebMonitoringFragment fragment) {
    }

    @Override
    public final void injectWebMonitoringRulesFragment(WebMonitoringRulesFragment fragment) {
    }

    /**
     * Last fragment injector. Any fragment method declared in the abstract FragmentC needs a
     * matching body here, or the class will not compile.
     */
    @Override
    public final void injectYoutubeSearchKeywordFragment(YoutubeSearchKeywordFragment fragment) {
    }

    /**
     * Views inside fragments get an empty component, and the returned builder holds no state.
     */
    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder();
    }
  }

  /**
   * Builder for an empty service component. It neither keeps the service nor links to the root.
   */
  public static final class ServiceCBuilder implements ServiceComponentBuilder {
    /**
     * Only checks for null and then drops the service; a null argument throws
     * NullPointerException.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Returns a new empty anonymous ServiceC on each call. build() works whether or not service()
     * was called first.
     */
    @Override
    public Application_HiltComponents.ServiceC build() {
      return new Application_HiltComponents.ServiceC() {
      };
    }
  }

  /**
   * Creates one ViewModelCImpl per build, over the root and retained components it was given.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * The handle is checked and then dropped. No constructor called in
     * ViewModelCImpl.SwitchingProvider takes a SavedStateHandle, so nothing needs it.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Checked and dropped like the handle; no ViewModel built in this component takes the
     * lifecycle.
     */
    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Each call constructs 59 new providers. No ViewModel is built until one of those providers is
     * asked.
     */
    @Override
    public Application_HiltComponents.ViewModelC build() {
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl);
    }
  }

  /**
   * Builder for an empty view component with no stored state.
   */
  public static final class ViewCBuilder implements ViewComponentBuilder {
    @Override
    public ViewCBuilder view(View view) {
      Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Every call returns a new empty ViewC.
     */
    @Override
    public Application_HiltComponents.ViewC build() {
      return new Application_HiltComponents.ViewC() {
      };
    }
  }

  /**
   * Same shape as ViewCBuilder, but for views attached to fragments.
   */
  public static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Returns a new empty ViewWithFragmentC on each call.
     */
    @Override
    public Application_HiltComponents.ViewWithFragmentC build() {
      return new Application_HiltComponents.ViewWithFragmentC() {
      };
    }
  }

  /**
   * Carries the three parent components into each new FragmentCImpl.
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * The fragment is only null-checked; FragmentCImpl never receives it.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Returns a new FragmentCImpl on each call, bound to this builder's activity component.
     */
    @Override
    public Application_HiltComponents.FragmentC build() {
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Carries the root and retained components into each new ActivityCImpl.
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * The activity is null-checked and dropped; ActivityCImpl keeps no reference to it.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Each build makes a fresh ActivityCImpl that shares this builder's retained component.
     */
    @Override
    public Application_HiltComponents.ActivityC build() {
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl);
    }
  }

  /**
   * Made by SingletonCImpl.retainedComponentBuilder. Each build yields a new retained component
   * for the same root.
   */
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * The holder is only null-checked; ActivityRetainedCImpl does not take it.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Returns a new ActivityRetainedCImpl on each call, each with its own memoized lifecycle
     * object.
     */
    @Override
    public Application_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }
}
