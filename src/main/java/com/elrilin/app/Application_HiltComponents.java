/*
 * Declares the dependency-injection component tree that Hilt uses to give the app's activities,
 * fragments, services, views and ViewModels their dependencies. Every nested class is abstract,
 * and Dagger builds the concrete component from it. Hilt's component managers move down the tree
 * by calling the builder methods declared here: the singleton component hands out the service and
 * activity-retained builders, the retained component hands out the activity builder, and the
 * activity component hands out the fragment, view and ViewModel builders. The fragment component
 * then hands out the view-with-fragment builder. The long implements lists tie each screen's
 * injector interface to the component created for its lifetime, which is how that screen gets its
 * fields injected.
 */
package com.elrilin.app;

import com.elrilin.app.auth.SignupActivity_GeneratedInjector;
import com.elrilin.app.auth.presentation.fragment.common.ForgotPassword_GeneratedInjector;
import com.elrilin.app.auth.presentation.fragment.common.FreeTrialFlowFragment_GeneratedInjector;
import com.elrilin.app.auth.presentation.fragment.common.NewPasswordFragment_GeneratedInjector;
import com.elrilin.app.auth.presentation.fragment.common.SelectDeviceFragment_GeneratedInjector;
import com.elrilin.app.auth.presentation.fragment.common.TermsAndConditionFragment_GeneratedInjector;
import com.elrilin.app.auth.presentation.fragment.common.VerificationFragment_GeneratedInjector;
import com.elrilin.app.auth.presentation.fragment.kid.ChildDeviceFragment_GeneratedInjector;
import com.elrilin.app.auth.presentation.fragment.kid.LoginChildFragment_GeneratedInjector;
import com.elrilin.app.auth.presentation.fragment.kid.OptionalPermissionFragment_GeneratedInjector;
import com.elrilin.app.auth.presentation.fragment.kid.PairCodeFragment_GeneratedInjector;
import com.elrilin.app.auth.presentation.fragment.kid.PermissionFragment_GeneratedInjector;
import com.elrilin.app.auth.presentation.fragment.kid.SelectKidFragment_GeneratedInjector;
import com.elrilin.app.auth.presentation.fragment.kid.SetupPermissionFragment_GeneratedInjector;
import com.elrilin.app.auth.presentation.fragment.parent.CreatePinCodeFragment_GeneratedInjector;
import com.elrilin.app.auth.presentation.fragment.parent.EnterCodeFragment_GeneratedInjector;
import com.elrilin.app.auth.presentation.fragment.parent.LoginFragment_GeneratedInjector;
import com.elrilin.app.auth.presentation.fragment.parent.RecoveryCodeFragment_GeneratedInjector;
import com.elrilin.app.auth.presentation.fragment.parent.SignUpWithEmailFragment_GeneratedInjector;
import com.elrilin.app.auth.presentation.fragment.parent.SignupFragment_GeneratedInjector;
import com.elrilin.app.home.common.message.presentation.ChatFragment_GeneratedInjector;
import com.elrilin.app.home.common.message.presentation.HouseRuleFragment_GeneratedInjector;
import com.elrilin.app.home.common.message.presentation.MessageFragment_GeneratedInjector;
import com.elrilin.app.home.kid.AllowedContentActivity_GeneratedInjector;
import com.elrilin.app.home.kid.ChildHomeActivity_GeneratedInjector;
import com.elrilin.app.home.kid.allowedcontent.presentation.fragment.AllowedAppsFragment_GeneratedInjector;
import com.elrilin.app.home.kid.allowedcontent.presentation.fragment.AllowedContactFragment_GeneratedInjector;
import com.elrilin.app.home.kid.appactivity.presentation.ChildAppActivityFragment_GeneratedInjector;
import com.elrilin.app.home.kid.blockscreen.KidBlockWindowActivity_GeneratedInjector;
import com.elrilin.app.home.kid.dashboard.presentation.fragment.DashboardFragment_GeneratedInjector;
import com.elrilin.app.home.kid.notification.presentation.ChildDeletedNotificationFragment_GeneratedInjector;
import com.elrilin.app.home.kid.notification.presentation.ChildNotificationFragment_GeneratedInjector;
import com.elrilin.app.home.kid.pausesupervision.PauseSupervisionActivity_GeneratedInjector;
import com.elrilin.app.home.kid.permission.PermissionActivity_GeneratedInjector;
import com.elrilin.app.home.kid.permission.PermissionCompleteActivity_GeneratedInjector;
import com.elrilin.app.home.kid.permission.PermissionDetailActivity_GeneratedInjector;
import com.elrilin.app.home.kid.pickmeup.PickMeUpActivity_GeneratedInjector;
import com.elrilin.app.home.kid.removerestriction.RemoveRestrictionActivity_GeneratedInjector;
import com.elrilin.app.home.kid.removerestriction.RemoveRestrictionFragment_GeneratedInjector;
import com.elrilin.app.home.kid.sos.SendSosActivity_GeneratedInjector;
import com.elrilin.app.home.kid.task.presentation.ChildTaskDetailsFragment_GeneratedInjector;
import com.elrilin.app.home.kid.task.presentation.ChildTaskFragment_GeneratedInjector;
import com.elrilin.app.home.kid.timeextension.RequestActivity_GeneratedInjector;
import com.elrilin.app.home.kid.timeextension.TimeExtensionActivity_GeneratedInjector;
import com.elrilin.app.home.kid.timeextension.fragment.FragmentAppRequest_GeneratedInjector;
import com.elrilin.app.home.kid.timeextension.fragment.FragmentExtraTimeRequest_GeneratedInjector;
import com.elrilin.app.home.kid.timeextension.fragment.FragmentWebsiteRequest_GeneratedInjector;
import com.elrilin.app.home.kid.timeextension.fragment.TimeExtentionRequestFragment_GeneratedInjector;
import com.elrilin.app.home.kid.unistall.UninstallAppActivity_GeneratedInjector;
import com.elrilin.app.home.kid.unistall.WipeDeviceDataActivity_GeneratedInjector;
import com.elrilin.app.home.parent.DirectionActivity_GeneratedInjector;
import com.elrilin.app.home.parent.ParentHomeActivity_GeneratedInjector;
import com.elrilin.app.home.parent.ParentSubHomeActivity_GeneratedInjector;
import com.elrilin.app.home.parent.addfamily.AddEditParentActivity_GeneratedInjector;
import com.elrilin.app.home.parent.addfamily.ParentListActivity_GeneratedInjector;
import com.elrilin.app.home.parent.appactivity.presentation.AppActivityDetailFragment_GeneratedInjector;
import com.elrilin.app.home.parent.appactivity.presentation.AppActivityFragment_GeneratedInjector;
import com.elrilin.app.home.parent.appactivity.presentation.BottomSheetAppActivityFilter_GeneratedInjector;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.AddChildFragment_GeneratedInjector;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.AddDeviceFragment_GeneratedInjector;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.CallAndSmsLogsFragment_GeneratedInjector;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildDetailsDashboard_GeneratedInjector;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildLocationFragment_GeneratedInjector;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildLocationHistoryFragment_GeneratedInjector;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.DefaultSettingFragment_GeneratedInjector;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.EditChildProfileFragment_GeneratedInjector;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.KeystrokesMonitoringFragment_GeneratedInjector;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.KidScreenTimeFragment_GeneratedInjector;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.LocationSettingsFragment_GeneratedInjector;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ManageNotificationFragment_GeneratedInjector;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SafeZoneFragment_GeneratedInjector;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ScreenTimeFragment_GeneratedInjector;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ScreenshotsSettingsFragment_GeneratedInjector;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SelectChildDeviceFragment_GeneratedInjector;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SelectChildForSetting_GeneratedInjector;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SetDailyTimeLimitFragment_GeneratedInjector;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SetupWizardFragment_GeneratedInjector;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SosRuleFragment_GeneratedInjector;
import com.elrilin.app.home.parent.dashboard.presentation.subfragments.CallLogFragment_GeneratedInjector;
import com.elrilin.app.home.parent.dashboard.presentation.subfragments.SmsLogFragment_GeneratedInjector;
import com.elrilin.app.home.parent.deviceDetail.presentation.DeviceDetailFragment_GeneratedInjector;
import com.elrilin.app.home.parent.gallery.presentation.fragment.GalleryHistoryFragment_GeneratedInjector;
import com.elrilin.app.home.parent.keystroke.dialog.BottomSheetKeystrokeFilter_GeneratedInjector;
import com.elrilin.app.home.parent.keystroke.presentation.KeystrokeFragment_GeneratedInjector;
import com.elrilin.app.home.parent.keywordstats.presentation.KeywordsStatsFragment_GeneratedInjector;
import com.elrilin.app.home.parent.locatefamily.LocateChildActivity_GeneratedInjector;
import com.elrilin.app.home.parent.locatefamily.LocateFamilyActivity_GeneratedInjector;
import com.elrilin.app.home.parent.notification.presentation.ParentNotificationFragment_GeneratedInjector;
import com.elrilin.app.home.parent.nudity.dialog.BottomSheetNudityImageCategorizationDeleteSelected_GeneratedInjector;
import com.elrilin.app.home.parent.nudity.dialog.BottomSheetNudityImageCategorizationFilter_GeneratedInjector;
import com.elrilin.app.home.parent.nudity.presentation.NudityImageCategorizationFragment_GeneratedInjector;
import com.elrilin.app.home.parent.screenshot.dialog.BottomSheetScreenShotHistoryFilter_GeneratedInjector;
import com.elrilin.app.home.parent.screenshot.presentation.ScreenshotDetectTextFragment_GeneratedInjector;
import com.elrilin.app.home.parent.screenshot.presentation.ScreenshotHistoryFragment_GeneratedInjector;
import com.elrilin.app.home.parent.setrule.presentation.fragment.AppsAndContactsTimeSuperVisionFragment_GeneratedInjector;
import com.elrilin.app.home.parent.setrule.presentation.fragment.AppsMonitoringFragment_GeneratedInjector;
import com.elrilin.app.home.parent.setrule.presentation.fragment.CallAndSmsMonitoringFragment_GeneratedInjector;
import com.elrilin.app.home.parent.setrule.presentation.fragment.GalleryMonitoringFragment_GeneratedInjector;
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleFragment_GeneratedInjector;
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleKeystrokesMonitoringFragment_GeneratedInjector;
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleNudityAndImageCategorizationFragment_GeneratedInjector;
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleVideoMonitoringFragment_GeneratedInjector;
import com.elrilin.app.home.parent.setrule.presentation.fragment.SocialMediaCommunicationsFragment_GeneratedInjector;
import com.elrilin.app.home.parent.setrule.presentation.fragment.TimeSuperVisionFragment_GeneratedInjector;
import com.elrilin.app.home.parent.setrule.presentation.fragment.WebMonitoringFragment_GeneratedInjector;
import com.elrilin.app.home.parent.setrule.presentation.fragment.YoutubeSearchKeywordFragment_GeneratedInjector;
import com.elrilin.app.home.parent.setrule.presentation.subfragments.CategoryWiseAppListingFragment_GeneratedInjector;
import com.elrilin.app.home.parent.setrule.presentation.subfragments.MonitoringWiseAppListFragment_GeneratedInjector;
import com.elrilin.app.home.parent.setrule.presentation.subfragments.WebCategoryWiseMonitoringFragment_GeneratedInjector;
import com.elrilin.app.home.parent.setrule.presentation.subfragments.WebMonitoringRulesFragment_GeneratedInjector;
import com.elrilin.app.home.parent.settings.SettingActivity_GeneratedInjector;
import com.elrilin.app.home.parent.settings.WebviewPaymentActivity_GeneratedInjector;
import com.elrilin.app.home.parent.settings.fragment.AccountSettingFragment_GeneratedInjector;
import com.elrilin.app.home.parent.settings.fragment.AlreadySubscriptionFragment_GeneratedInjector;
import com.elrilin.app.home.parent.settings.fragment.ChangeCountryFragment_GeneratedInjector;
import com.elrilin.app.home.parent.settings.fragment.ChangePasswordFragment_GeneratedInjector;
import com.elrilin.app.home.parent.settings.fragment.DeleteAccountFragment_GeneratedInjector;
import com.elrilin.app.home.parent.settings.fragment.DiscountFragment_GeneratedInjector;
import com.elrilin.app.home.parent.settings.fragment.EditPhoneFragment_GeneratedInjector;
import com.elrilin.app.home.parent.settings.fragment.EmergencyPinCodeFragment_GeneratedInjector;
import com.elrilin.app.home.parent.settings.fragment.FeedbackRatingFragment_GeneratedInjector;
import com.elrilin.app.home.parent.settings.fragment.ReferredParentFragment_GeneratedInjector;
import com.elrilin.app.home.parent.settings.fragment.SubscribeFragment_GeneratedInjector;
import com.elrilin.app.home.parent.settings.fragment.TimeZoneFragment_GeneratedInjector;
import com.elrilin.app.home.parent.socialmediacommunication.presentation.fragment.SocialMediaCommunicationHistoryFragment_GeneratedInjector;
import com.elrilin.app.home.parent.sos.SosActivity_GeneratedInjector;
import com.elrilin.app.home.parent.task.dialog.AddTaskBottomSheet_GeneratedInjector;
import com.elrilin.app.home.parent.task.dialog.UpdateTaskBottomSheet_GeneratedInjector;
import com.elrilin.app.home.parent.task.presentation.FullImageActivity_GeneratedInjector;
import com.elrilin.app.home.parent.task.presentation.ParentTaskFragment_GeneratedInjector;
import com.elrilin.app.home.parent.task.presentation.TaskDetailFragment_GeneratedInjector;
import com.elrilin.app.home.parent.tutorial.TutorialListActivity_GeneratedInjector;
import com.elrilin.app.home.parent.webActivity.ChildWebActivity_GeneratedInjector;
import com.elrilin.app.home.parent.webActivity.WebFilterBottomSheet_GeneratedInjector;
import com.elrilin.app.home.parent.webActivity.presentation.WebActivityFragment_GeneratedInjector;
import com.elrilin.app.home.parent.youtube.presentation.VideoMonitoringFragment_GeneratedInjector;
import com.elrilin.app.onboard.SplashActivity_GeneratedInjector;
import com.elrilin.app.onboard.presentation.fragment.OnboardingFlowFragment_GeneratedInjector;
import com.elrilin.app.onboard.presentation.fragment.OnboardingFragment_GeneratedInjector;
import com.elrilin.app.onboard.presentation.fragment.SplashFragment_GeneratedInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

/**
 * Only a holder for the nested component declarations; it has no state or behaviour of its own.
 * Dagger treats each nested class as one scope level. A binding in a child component can use
 * anything its ancestors provide, but a parent cannot reach a child's bindings. Moving an injector
 * from one list to another therefore changes which objects that screen can receive and how long
 * they live.
 */
public final class Application_HiltComponents {
  /**
   * Application-wide root component, living as long as the process. Through
   * Application_GeneratedInjector it injects the Application itself. The two entry-point
   * interfaces let Hilt code that has no injected fields of its own look up this component and
   * pull out the flag set and the retained builder. Every other component in this file is reached,
   * directly or through a chain of builders, from an instance of this class.
   */
  public abstract static class SingletonC implements Application_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Hilt reads this set to decide whether a fragment's getContext is cleared after the fragment
     * is removed. The set is filled by multibinding, and Hilt expects it to hold at most one
     * value. Binding the flag in more than one module puts several values in the set, and Hilt
     * treats that as an error.
     */
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    /**
     * Gives Hilt the builder it uses for each injected Service. The service component is built
     * directly under this root and not under any activity component. Services can therefore
     * receive application-scoped objects but nothing that is bound to an activity.
     */
    public abstract ServiceComponentBuilder serviceComponentBuilder();

    /**
     * Returns the builder for the component that outlives configuration changes. Hilt keeps one
     * retained component per activity instance across rotations. The activity component is rebuilt
     * on each recreation and asks this retained component for its builder, so it can share objects
     * that must survive the activity being recreated.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();
  }

  /**
   * Component for each injected Service. It adds no entry points here. Any service that needs
   * injection gets its injector method from bindings contributed to this component, so it has no
   * extra methods to call.
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
  }

  /**
   * Sits between the singleton and the activity component and lasts across configuration changes
   * of one activity. It gives out the activity builder and its own lifecycle object. Objects
   * scoped here are shared by every activity component created for the same logical activity, for
   * example before and after a screen rotation.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Called each time an activity is created or recreated; the new activity component is parented
     * to this retained component. Because of this order, the retained component must exist before
     * any activity injection runs.
     */
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    /**
     * Exposes the lifecycle that Hilt signals when the retained scope ends, when the activity
     * finishes for good and not just on rotation. Code holding retained-scoped resources can
     * register with it to release them at that point.
     */
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();
  }

  /**
   * Activity-level component; one is built for each activity instance that Hilt injects. Each
   * *_GeneratedInjector in this list adds an inject method for one activity type. An activity
   * missing from this list cannot be injected through this component. The last three entry-point
   * interfaces let the ViewModel factory code, fragment managers and view managers find this
   * component from an activity, so child components can be created below it.
   */
  public abstract static class ActivityC implements ActivityComponent, SignupActivity_GeneratedInjector,
      AllowedContentActivity_GeneratedInjector,
      ChildHomeActivity_GeneratedInjector,
      KidBlockWindowActivity_GeneratedInjector,
      PauseSupervisionActivity_GeneratedInjector,
      PermissionActivity_GeneratedInjector,
      PermissionCompleteActivity_GeneratedInjector,
      PermissionDetailActivity_GeneratedInjector,
      PickMeUpActivity_GeneratedInjector,
      RemoveRestrictionActivity_GeneratedInjector,
      SendSosActivity_GeneratedInjector,
      RequestActivity_GeneratedInjector,
      TimeExtensionActivity_GeneratedInjector,
      UninstallAppActivity_GeneratedInjector,
      WipeDeviceDataActivity_GeneratedInjector,
      DirectionActivity_GeneratedInjector,
      ParentHomeActivity_GeneratedInjector,
      ParentSubHomeActivity_GeneratedInjector,
      AddEditParentActivity_GeneratedInjector,
      ParentListActivity_GeneratedInjector,
      LocateChildActivity_GeneratedInjector,
      LocateFamilyActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      WebviewPaymentActivity_GeneratedInjector,
      SosActivity_GeneratedInjector,
      FullImageActivity_GeneratedInjector,
      TutorialListActivity_GeneratedInjector,
      ChildWebActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Fragments call this through their activity's component, so each fragment component is
    // parented to the component of the activity that hosts it. A fragment can therefore receive
    // activity-scoped objects, but only once it is attached to a Hilt-injected activity.
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    // Source of the ViewModel components used when an activity-owned ViewModel is created. The
    // builder is taken from this activity component, and each ViewModel instance gets its own
    // component built from it.
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Set of ViewModel class names that Hilt's default factory must create itself. A ViewModel
    // whose name is not in this set is handed to the fallback factory instead of being injected.
    public abstract Set getViewModelKeys();

    // Supplies the factory-of-factories that wraps an activity's default ViewModel factory with
    // Hilt's, using the keys and builder above. This lets a plain ViewModel lookup in an activity
    // return injected ViewModels.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Builder for components attached to views that are hosted directly by this activity. Views
    // inside a fragment use the view-with-fragment builder on the fragment component instead.
    public abstract ViewComponentBuilder viewComponentBuilder();
  }

  /**
   * Fragment-level component built for each injected fragment, including the bottom-sheet dialogs
   * listed here. Two listed injector types share the simple name
   * DashboardFragment_GeneratedInjector, one for the kid dashboard and one for the parent
   * dashboard, so the second is written with its full package name. The two entry points at the
   * end give Hilt's fragment ViewModel factory and fragment-hosted views a way to reach this
   * component.
   */
  public abstract static class FragmentC implements FragmentComponent, ForgotPassword_GeneratedInjector,
      FreeTrialFlowFragment_GeneratedInjector,
      NewPasswordFragment_GeneratedInjector,
      SelectDeviceFragment_GeneratedInjector,
      TermsAndConditionFragment_GeneratedInjector,
      VerificationFragment_GeneratedInjector,
      ChildDeviceFragment_GeneratedInjector,
      LoginChildFragment_GeneratedInjector,
      OptionalPermissionFragment_GeneratedInjector,
      PairCodeFragment_GeneratedInjector,
      PermissionFragment_GeneratedInjector,
      SelectKidFragment_GeneratedInjector,
      SetupPermissionFragment_GeneratedInjector,
      CreatePinCodeFragment_GeneratedInjector,
      EnterCodeFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      RecoveryCodeFragment_GeneratedInjector,
      SignUpWithEmailFragment_GeneratedInjector,
      SignupFragment_GeneratedInjector,
      ChatFragment_GeneratedInjector,
      HouseRuleFragment_GeneratedInjector,
      MessageFragment_GeneratedInjector,
      AllowedAppsFragment_GeneratedInjector,
      AllowedContactFragment_GeneratedInjector,
      ChildAppActivityFragment_GeneratedInjector,
      DashboardFragment_GeneratedInjector,
      ChildDeletedNotificationFragment_GeneratedInjector,
      ChildNotificationFragment_GeneratedInjector,
      RemoveRestrictionFragment_GeneratedInjector,
      ChildTaskDetailsFragment_GeneratedInjector,
      ChildTaskFragment_GeneratedInjector,
      FragmentAppRequest_GeneratedInjector,
      FragmentExtraTimeRequest_GeneratedInjector,
      FragmentWebsiteRequest_GeneratedInjector,
      TimeExtentionRequestFragment_GeneratedInjector,
      AppActivityDetailFragment_GeneratedInjector,
      AppActivityFragment_GeneratedInjector,
      BottomSheetAppActivityFilter_GeneratedInjector,
      AddChildFragment_GeneratedInjector,
      AddDeviceFragment_GeneratedInjector,
      CallAndSmsLogsFragment_GeneratedInjector,
      ChildDetailsDashboard_GeneratedInjector,
      ChildLocationFragment_GeneratedInjector,
      ChildLocationHistoryFragment_GeneratedInjector,
      com.elrilin.app.home.parent.dashboard.presentation.fragment.DashboardFragment_GeneratedInjector,
      DefaultSettingFragment_GeneratedInjector,
      EditChildProfileFragment_GeneratedInjector,
      KeystrokesMonitoringFragment_GeneratedInjector,
      KidScreenTimeFragment_GeneratedInjector,
      LocationSettingsFragment_GeneratedInjector,
      ManageNotificationFragment_GeneratedInjector,
      SafeZoneFragment_GeneratedInjector,
      ScreenTimeFragment_GeneratedInjector,
      ScreenshotsSettingsFragment_GeneratedInjector,
      SelectChildDeviceFragment_GeneratedInjector,
      SelectChildForSetting_GeneratedInjector,
      SetDailyTimeLimitFragment_GeneratedInjector,
      SetupWizardFragment_GeneratedInjector,
      SosRuleFragment_GeneratedInjector,
      CallLogFragment_GeneratedInjector,
      SmsLogFragment_GeneratedInjector,
      DeviceDetailFragment_GeneratedInjector,
      GalleryHistoryFragment_GeneratedInjector,
      BottomSheetKeystrokeFilter_GeneratedInjector,
      KeystrokeFragment_GeneratedInjector,
      KeywordsStatsFragment_GeneratedInjector,
      ParentNotificationFragment_GeneratedInjector,
      BottomSheetNudityImageCategorizationDeleteSelected_GeneratedInjector,
      BottomSheetNudityImageCategorizationFilter_GeneratedInjector,
      NudityImageCategorizationFragment_GeneratedInjector,
      BottomSheetScreenShotHistoryFilter_GeneratedInjector,
      ScreenshotDetectTextFragment_GeneratedInjector,
      ScreenshotHistoryFragment_GeneratedInjector,
      AppsAndContactsTimeSuperVisionFragment_GeneratedInjector,
      AppsMonitoringFragment_GeneratedInjector,
      CallAndSmsMonitoringFragment_GeneratedInjector,
      GalleryMonitoringFragment_GeneratedInjector,
      SetRuleFragment_GeneratedInjector,
      SetRuleKeystrokesMonitoringFragment_GeneratedInjector,
      SetRuleNudityAndImageCategorizationFragment_GeneratedInjector,
      SetRuleVideoMonitoringFragment_GeneratedInjector,
      SocialMediaCommunicationsFragment_GeneratedInjector,
      TimeSuperVisionFragment_GeneratedInjector,
      WebMonitoringFragment_GeneratedInjector,
      YoutubeSearchKeywordFragment_GeneratedInjector,
      CategoryWiseAppListingFragment_GeneratedInjector,
      MonitoringWiseAppListFragment_GeneratedInjector,
      WebCategoryWiseMonitoringFragment_GeneratedInjector,
      WebMonitoringRulesFragment_GeneratedInjector,
      AccountSettingFragment_GeneratedInjector,
      AlreadySubscriptionFragment_GeneratedInjector,
      ChangeCountryFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      DeleteAccountFragment_GeneratedInjector,
      DiscountFragment_GeneratedInjector,
      EditPhoneFragment_GeneratedInjector,
      EmergencyPinCodeFragment_GeneratedInjector,
      FeedbackRatingFragment_GeneratedInjector,
      ReferredParentFragment_GeneratedInjector,
      SubscribeFragment_GeneratedInjector,
      TimeZoneFragment_GeneratedInjector,
      SocialMediaCommunicationHistoryFragment_GeneratedInjector,
      AddTaskBottomSheet_GeneratedInjector,
      UpdateTaskBottomSheet_GeneratedInjector,
      ParentTaskFragment_GeneratedInjector,
      TaskDetailFragment_GeneratedInjector,
      WebFilterBottomSheet_GeneratedInjector,
      WebActivityFragment_GeneratedInjector,
      VideoMonitoringFragment_GeneratedInjector,
      OnboardingFlowFragment_GeneratedInjector,
      OnboardingFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Same role as the activity version, but it wraps the fragment's own default ViewModel
    // factory. ViewModels that a fragment requests then come from Hilt when their class is listed
    // among the ViewModel keys.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Builder for components of views created inside a fragment. Each such component is parented
    // to this fragment component, so those views can receive fragment-scoped objects as well as
    // activity-scoped ones.
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();
  }

  /**
   * Component for a view whose context belongs to a fragment. It declares no methods of its own;
   * injection for such views comes from injectors contributed elsewhere.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
  }

  /**
   * Component for a view hosted directly by an activity, built from the activity component's view
   * builder. Like the service and view-with-fragment components, it declares no extra methods
   * here.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
  }

  /**
   * One component per ViewModel instance, holding objects that live exactly as long as that
   * ViewModel. Hilt's ViewModel factory reads the two maps below from it to find how to build the
   * requested ViewModel class.
   */
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Map keyed by ViewModel class name whose values produce ViewModels with only injected
     * constructor arguments. The factory looks up the requested class here first; a name that
     * appears in the keys set but not in this map or in the assisted map fails when the ViewModel
     * is created.
     */
    @Override
    public abstract Map getHiltViewModelMap();

    /**
     * Map for ViewModels whose constructors take assisted, caller-supplied arguments. Its entries
     * yield an assisted factory, not the ViewModel itself. The caller must therefore pass a
     * creation callback that hands those arguments to the factory.
     */
    @Override
    public abstract Map getHiltViewModelAssistedMap();
  }
}
