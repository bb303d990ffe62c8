/*
 * Builds the app's Hilt dependency graph as a tree of nested components. The root holds the
 * application-context module, and an activity-retained component hangs off it. Activity, fragment,
 * view, view-model and service components are then made from builders that hand each child
 * references to its parents. Activities and fragments call inject methods that push view-model
 * factories, repositories or a network interceptor into their fields, while view models are
 * reached through a string-keyed map of switching providers. Every repository, factory and view
 * model is built anew on each request from the application context; only the retained lifecycle
 * object is cached. Each builder needs its one required input set before build, or build fails.
 */
package com.zalveria.aropay;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zalveria.aropay.activities.FragmentActivity;
import com.zalveria.aropay.activities.FragmentActivity_MembersInjector;
import com.zalveria.aropay.activities.MainActivity;
import com.zalveria.aropay.activities.MainActivity_MembersInjector;
import com.zalveria.aropay.activities.SplashScreen;
import com.zalveria.aropay.activities.SplashScreen_MembersInjector;
import com.zalveria.aropay.activities.aeps.AepsHome;
import com.zalveria.aropay.activities.aeps.AepsHome_MembersInjector;
import com.zalveria.aropay.activities.aeps.BalanceEnquiry;
import com.zalveria.aropay.activities.aeps.BalanceEnquiry_MembersInjector;
import com.zalveria.aropay.activities.aeps.CashWithdrawal;
import com.zalveria.aropay.activities.aeps.CashWithdrawal_MembersInjector;
import com.zalveria.aropay.activities.aeps.MiniStatement;
import com.zalveria.aropay.activities.aeps.MiniStatement_MembersInjector;
import com.zalveria.aropay.activities.bbps.BbpsActivityPay;
import com.zalveria.aropay.activities.bbps.BbpsActivityPay_MembersInjector;
import com.zalveria.aropay.activities.bbps.SelectOperator;
import com.zalveria.aropay.activities.collection.CashCollectionActivity;
import com.zalveria.aropay.activities.dmt.AddBeneficiary;
import com.zalveria.aropay.activities.dmt.AddBeneficiary_MembersInjector;
import com.zalveria.aropay.activities.dmt.DMTBeneList;
import com.zalveria.aropay.activities.dmt.DMTBeneList_MembersInjector;
import com.zalveria.aropay.activities.dmt.DmtAccount;
import com.zalveria.aropay.activities.dmt.DmtAccount_MembersInjector;
import com.zalveria.aropay.activities.dmt.DmtAddBeneficiary;
import com.zalveria.aropay.activities.dmt.DmtAddBeneficiary_MembersInjector;
import com.zalveria.aropay.activities.dmt.DmtNewUserBeneList;
import com.zalveria.aropay.activities.dmt.DmtNewUserBeneList_MembersInjector;
import com.zalveria.aropay.activities.dmt.DmtQueryRemitter;
import com.zalveria.aropay.activities.dmt.DmtQueryRemitter_MembersInjector;
import com.zalveria.aropay.activities.dmt.QueryRemitter;
import com.zalveria.aropay.activities.dmt.QueryRemitter_MembersInjector;
import com.zalveria.aropay.activities.dmt.RegisterRemitter;
import com.zalveria.aropay.activities.dmt.RegisterRemitter_MembersInjector;
import com.zalveria.aropay.activities.dmt.SelectBank;
import com.zalveria.aropay.activities.dmt.SelectBank_MembersInjector;
import com.zalveria.aropay.activities.dmt.SendMoneyDMT;
import com.zalveria.aropay.activities.dmt.SendMoneyDMTNEW;
import com.zalveria.aropay.activities.dmt.SendMoneyDMTNEW_MembersInjector;
import com.zalveria.aropay.activities.dmt.SendMoneyDMT_MembersInjector;
import com.zalveria.aropay.activities.payout.AddbankActivity;
import com.zalveria.aropay.activities.payout.AddbankActivity_MembersInjector;
import com.zalveria.aropay.activities.payout.PayoutActivity;
import com.zalveria.aropay.activities.payout.PayoutActivity_MembersInjector;
import com.zalveria.aropay.activities.payout.PayoutSelectAccount;
import com.zalveria.aropay.activities.payout.PayoutSelectAccount_MembersInjector;
import com.zalveria.aropay.activities.payout.PayoutSelectBank;
import com.zalveria.aropay.activities.payout.PayoutSelectBank_MembersInjector;
import com.zalveria.aropay.activities.payout.UploadDocumentActivity;
import com.zalveria.aropay.activities.payout.UploadDocumentActivity_MembersInjector;
import com.zalveria.aropay.activities.profile.ForgotTpinActivity;
import com.zalveria.aropay.activities.profile.ForgotTpinActivity_MembersInjector;
import com.zalveria.aropay.activities.profile.MyCommissionActivity;
import com.zalveria.aropay.activities.profile.MyCommissionActivity_MembersInjector;
import com.zalveria.aropay.activities.profile.ProfileActivity;
import com.zalveria.aropay.activities.profile.ProfileActivity_MembersInjector;
import com.zalveria.aropay.activities.profile.ProfileDetails;
import com.zalveria.aropay.activities.profile.ProfileDetails_MembersInjector;
import com.zalveria.aropay.activities.recharge.RechargeActivity;
import com.zalveria.aropay.activities.recharge.RechargeActivity_MembersInjector;
import com.zalveria.aropay.activities.recharge.ViewPlan;
import com.zalveria.aropay.activities.wallet.DQRRequestActivity;
import com.zalveria.aropay.activities.wallet.DQRRequestActivity_MembersInjector;
import com.zalveria.aropay.activities.wallet.QRGeneratorActivity;
import com.zalveria.aropay.activities.wallet.QRGeneratorActivity_MembersInjector;
import com.zalveria.aropay.activities.wallet.WalletExchange;
import com.zalveria.aropay.activities.wallet.WalletExchange_MembersInjector;
import com.zalveria.aropay.fragments.AnalyticFragment;
import com.zalveria.aropay.fragments.ChangePasswordFragment;
import com.zalveria.aropay.fragments.ChangePasswordFragment_MembersInjector;
import com.zalveria.aropay.fragments.ForgotPasswordFragment;
import com.zalveria.aropay.fragments.ForgotPasswordFragment_MembersInjector;
import com.zalveria.aropay.fragments.LoginFragment;
import com.zalveria.aropay.fragments.LoginFragment_MembersInjector;
import com.zalveria.aropay.fragments.MainMenuFragments;
import com.zalveria.aropay.fragments.OtpFragment;
import com.zalveria.aropay.fragments.OtpFragment_MembersInjector;
import com.zalveria.aropay.fragments.PasswordUpdateFragment;
import com.zalveria.aropay.fragments.PasswordUpdateFragment_MembersInjector;
import com.zalveria.aropay.fragments.SignUpFragment;
import com.zalveria.aropay.fragments.SignUpFragment_MembersInjector;
import com.zalveria.aropay.fragments.TpinUpdateFragment;
import com.zalveria.aropay.fragments.TpinUpdateFragment_MembersInjector;
import com.zalveria.aropay.network.NetworkConnectionInterceptor;
import com.zalveria.aropay.repositories.AepsRepository;
import com.zalveria.aropay.repositories.BbpsRepository;
import com.zalveria.aropay.repositories.CollectionRepository;
import com.zalveria.aropay.repositories.DmtBankRepository;
import com.zalveria.aropay.repositories.DmtNewRepository;
import com.zalveria.aropay.repositories.DmtRepository;
import com.zalveria.aropay.repositories.MainRepository;
import com.zalveria.aropay.repositories.PayoutRepository;
import com.zalveria.aropay.repositories.ProfileRepository;
import com.zalveria.aropay.repositories.RechargeRepository;
import com.zalveria.aropay.repositories.UserRepository;
import com.zalveria.aropay.repositories.WalletRepository;
import com.zalveria.aropay.viewfactories.AepsViewModelFactory;
import com.zalveria.aropay.viewfactories.DmtBankViewModelFactory;
import com.zalveria.aropay.viewfactories.DmtNewViewModelFactory;
import com.zalveria.aropay.viewfactories.DmtViewModelFactory;
import com.zalveria.aropay.viewfactories.LoginViewModelFactory;
import com.zalveria.aropay.viewfactories.PayoutViewModelFactory;
import com.zalveria.aropay.viewfactories.ProfileViewModelFactory;
import com.zalveria.aropay.viewfactories.WalletViewModelFactory;
import com.zalveria.aropay.viewmodels.AepsViewModel;
import com.zalveria.aropay.viewmodels.AepsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalveria.aropay.viewmodels.BbpsViewModel;
import com.zalveria.aropay.viewmodels.BbpsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalveria.aropay.viewmodels.CollectionViewModel;
import com.zalveria.aropay.viewmodels.CollectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalveria.aropay.viewmodels.DmtBankViewModel;
import com.zalveria.aropay.viewmodels.DmtBankViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalveria.aropay.viewmodels.DmtNewViewModel;
import com.zalveria.aropay.viewmodels.DmtNewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalveria.aropay.viewmodels.DmtViewModel;
import com.zalveria.aropay.viewmodels.DmtViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalveria.aropay.viewmodels.LoginViewModel;
import com.zalveria.aropay.viewmodels.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalveria.aropay.viewmodels.MainViewModel;
import com.zalveria.aropay.viewmodels.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalveria.aropay.viewmodels.PayoutViewModel;
import com.zalveria.aropay.viewmodels.PayoutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalveria.aropay.viewmodels.ProfileViewModel;
import com.zalveria.aropay.viewmodels.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalveria.aropay.viewmodels.RechargeViewModel;
import com.zalveria.aropay.viewmodels.RechargeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalveria.aropay.viewmodels.WalletViewModel;
import com.zalveria.aropay.viewmodels.WalletViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component of the tree. Its only state is the context module, and every child component
 * reaches that module through the singletonC reference it is handed, never by copying the Context.
 */
public final class DaggerCoreApplication_HiltComponents_SingletonC extends CoreApplication_HiltComponents.SingletonC {
  /**
   * The single source of the application Context for the whole graph. Each repository and
   * interceptor constructor in the child components calls provideContext on this module, so
   * replacing it changes the Context every object receives.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Self-reference kept as a field so it can be passed to the static nested builders and
   * components, which cannot reach the outer instance implicitly; they read
   * applicationContextModule through it.
   */
  private final DaggerCoreApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Private so that the only way in is Builder.build, which checks the module was supplied before
   * calling this constructor.
   */
  private DaggerCoreApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  /**
   * Entry point for creating the root. Callers must chain applicationContextModule(...) before
   * build(), because build rejects a builder with no module.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Left empty because CoreApplication receives no injected members in this graph, so the call
   * returns without touching the instance.
   */
  @Override
  public void injectCoreApplication(CoreApplication coreApplication) {
  }

  /**
   * Returns a new builder on every call, so each build produces a separate ActivityRetainedCImpl
   * with its own lifecycle provider; nothing here reuses a retained component.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Hands out a new service builder per call; the service component it yields exposes no injection
   * methods of its own.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Collects the one required input for the root. A builder object is single-purpose: the module
   * is stored once and build reads it, with no reset between builds.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * checkNotNull rejects null right here with a NullPointerException, so a null module never
     * reaches build; a second call simply replaces the stored module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Returns the abstract SingletonC type, so callers never depend on this implementation class.
     */
    public CoreApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when applicationContextModule was never called, which is the
      // order rule for this builder: set the module first, then build.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerCoreApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  /**
   * Builder for the retained component. It needs no runtime input, so build can be called straight
   * away and only wires in the root reference.
   */
  private static final class ActivityRetainedCBuilder implements CoreApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerCoreApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerCoreApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public CoreApplication_HiltComponents.ActivityRetainedC build() {
      // Each build makes an independent retained component; two calls give two lifecycles, not one
      // shared instance.
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Builder for a service-scoped component. The Service must be supplied before build, even though
   * the resulting component keeps only the root reference.
   */
  private static final class ServiceCBuilder implements CoreApplication_HiltComponents.ServiceC.Builder {
    private final DaggerCoreApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerCoreApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null is refused immediately with NullPointerException, so build's requirement check only
      // has to catch the case where this setter was skipped.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public CoreApplication_HiltComponents.ServiceC build() {
      // Fails with IllegalStateException if service(...) was never called, enforcing the
      // set-then-build order.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Builder for views created inside a fragment. It carries all three ancestors (root, retained,
   * activity, fragment) so the view component can reach any of them.
   */
  private static final class ViewWithFragmentCBuilder implements CoreApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerCoreApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The one input this builder needs; stays null until view(...) is called, which build then
     * checks.
     */
    private View view;

    private ViewWithFragmentCBuilder(DaggerCoreApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Rejects null at set time, so build's check distinguishes a missing call from a null
      // argument.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CoreApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view(...) was skipped.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for fragment components. Its parents are fixed at construction by
   * ActivityCImpl.fragmentComponentBuilder; only the Fragment is supplied later.
   */
  private static final class FragmentCBuilder implements CoreApplication_HiltComponents.FragmentC.Builder {
    private final DaggerCoreApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerCoreApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment fails here with NullPointerException rather than later inside build.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public CoreApplication_HiltComponents.FragmentC build() {
      // Enforces that fragment(...) ran before build, throwing IllegalStateException otherwise.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for views attached directly to an activity, with no fragment in between; it therefore
   * holds only root, retained and activity references.
   */
  private static final class ViewCBuilder implements CoreApplication_HiltComponents.ViewC.Builder {
    private final DaggerCoreApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerCoreApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Null is refused at once, keeping the stored view either unset or non-null.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CoreApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException when view(...) was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder for view-model components. Its parent is the retained component, not an activity, so
   * view models built through it cannot reach any activity-scoped object.
   */
  private static final class ViewModelCBuilder implements CoreApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerCoreApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerCoreApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null SavedStateHandle is refused here with NullPointerException.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public CoreApplication_HiltComponents.ViewModelC build() {
      // Build fails with IllegalStateException unless savedStateHandle(...) was called first; the
      // handle is then passed into the component's constructor.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Builder for activity components, created by ActivityRetainedCImpl.activityComponentBuilder so
   * every activity component shares the retained component that made its builder.
   */
  private static final class ActivityCBuilder implements CoreApplication_HiltComponents.ActivityC.Builder {
    private final DaggerCoreApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerCoreApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Stores the Activity after rejecting null; build checks that this ran.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public CoreApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException when activity(...) was skipped.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Component for views inside fragments. It holds references up to the fragment component and
   * offers no injection methods, so it serves only as a link in the tree.
   */
  private static final class ViewWithFragmentCImpl extends CoreApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerCoreApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerCoreApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-level component. It injects the login-flow fragments with a LoginViewModelFactory
   * and, for sign-up, also a network interceptor; the objects come from its parent ActivityCImpl,
   * so each injection gets fresh instances.
   */
  private static final class FragmentCImpl extends CoreApplication_HiltComponents.FragmentC {
    private final DaggerCoreApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference used as the fragment argument when building child view-with-fragment
     * builders.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerCoreApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component, so a fragment gets a factory-factory built from the
     * same view-model key set and retained component as its host activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * New builder per call, passing this fragment component down so the view component keeps the
     * whole ancestor chain.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Public injection entry points forward to private helpers that do the field writes and return
     * the instance; the helper's return value is ignored here.
     */
    @Override
    public void injectSignUpFragment(SignUpFragment signUpFragment) {
      injectSignUpFragment2(signUpFragment);
    }

    @Override
    public void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment) {
      injectForgotPasswordFragment2(forgotPasswordFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
      injectChangePasswordFragment2(changePasswordFragment);
    }

    @Override
    public void injectOtpFragment(OtpFragment otpFragment) {
      injectOtpFragment2(otpFragment);
    }

    @Override
    public void injectPasswordUpdateFragment(PasswordUpdateFragment passwordUpdateFragment) {
      injectPasswordUpdateFragment2(passwordUpdateFragment);
    }

    @Override
    public void injectTpinUpdateFragment(TpinUpdateFragment tpinUpdateFragment) {
      injectTpinUpdateFragment2(tpinUpdateFragment);
    }

    /**
     * Empty because AnalyticFragment receives no injected members in this graph.
     */
    @Override
    public void injectAnalyticFragment(AnalyticFragment analyticFragment) {
    }

    /**
     * Also empty: MainMenuFragments has no injected fields here, so calling it has no effect.
     */
    @Override
    public void injectMainMenuFragments(MainMenuFragments mainMenuFragments) {
    }

    /**
     * Each of these helpers calls loginViewModelFactory() anew, so the factory written into the
     * fragment is never shared with another fragment.
     */
    private ChangePasswordFragment injectChangePasswordFragment2(
        ChangePasswordFragment instance) {
      ChangePasswordFragment_MembersInjector.injectFactory(instance, loginViewModelFactory());
      return instance;
    }

    private ForgotPasswordFragment injectForgotPasswordFragment2(
        ForgotPasswordFragment instance) {
      ForgotPasswordFragment_MembersInjector.injectFactory(instance, loginViewModelFactory());
      return instance;
    }

    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      LoginFragment_MembersInjector.injectFactory(instance, loginViewModelFactory());
      return instance;
    }

    private OtpFragment injectOtpFragment2(OtpFragment instance) {
      OtpFragment_MembersInjector.injectFactory(instance, loginViewModelFactory());
      return instance;
    }

    private PasswordUpdateFragment injectPasswordUpdateFragment2(
        PasswordUpdateFragment instance) {
      PasswordUpdateFragment_MembersInjector.injectFactory(instance, loginViewModelFactory());
      return instance;
    }

    /**
     * Sign-up is the only fragment given two members. Both come from fresh objects: a new
     * LoginViewModelFactory and a new NetworkConnectionInterceptor from the activity component.
     */
    private SignUpFragment injectSignUpFragment2(SignUpFragment instance) {
      SignUpFragment_MembersInjector.injectFactory(instance, loginViewModelFactory());
      // networkConnectionInterceptor() builds a new interceptor from the application Context on
      // every call, so this is a separate instance from the one any activity received.
      SignUpFragment_MembersInjector.injectNetworkConnectionInterceptor(instance, activityCImpl.networkConnectionInterceptor());
      return instance;
    }

    private TpinUpdateFragment injectTpinUpdateFragment2(TpinUpdateFragment instance) {
      TpinUpdateFragment_MembersInjector.injectFactory(instance, loginViewModelFactory());
      return instance;
    }

    /**
     * Builds a new factory around a new UserRepository on each call. Example: injecting
     * LoginFragment and then OtpFragment in one activity creates two factories and two
     * repositories, not one.
     */
    private LoginViewModelFactory loginViewModelFactory() {
      return new LoginViewModelFactory(activityCImpl.userRepository());
    }
  }

  /**
   * Component for views attached directly to an activity. It only keeps ancestor references and
   * exposes no injection methods.
   */
  private static final class ViewCImpl extends CoreApplication_HiltComponents.ViewC {
    private final DaggerCoreApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerCoreApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity-level component. Each inject method writes a view-model factory, a repository or an
   * interceptor into the activity, built through the private helpers at the end of this class.
   * None of those helpers cache, so every injection constructs its own objects from the
   * application Context.
   */
  private static final class ActivityCImpl extends CoreApplication_HiltComponents.ActivityC {
    private final DaggerCoreApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference passed to fragment and view builders so they can reach this component's
     * helpers, such as userRepository and networkConnectionInterceptor.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerCoreApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines three inputs: the Application from the root module, the 12 view-model keys, and a
      // new ViewModelCBuilder tied to this activity's retained component. View models made through
      // it therefore belong to the retained component, not to this activity.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Returns a new builder each time; the caller must still supply a SavedStateHandle before
     * build.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * New fragment builder per call, carrying this activity component so fragment injections can
     * use its factories.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * New view builder per call for views attached straight to this activity.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each public inject method forwards to a private helper that performs the field writes; the
     * helper's returned instance is discarded.
     */
    @Override
    public void injectSplashScreen(SplashScreen splashScreen) {
      injectSplashScreen2(splashScreen);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Empty because SelectOperator receives no injected members here.
     */
    @Override
    public void injectSelectOperator(SelectOperator selectOperator) {
    }

    /**
     * Empty: CashCollectionActivity has no injected fields in this graph.
     */
    @Override
    public void injectCashCollectionActivity(CashCollectionActivity cashCollectionActivity) {
    }

    @Override
    public void injectBbpsActivityPay(BbpsActivityPay bbpsActivityPay) {
      injectBbpsActivityPay2(bbpsActivityPay);
    }

    /**
     * Empty: ViewPlan has no injected fields in this graph.
     */
    @Override
    public void injectViewPlan(ViewPlan viewPlan) {
    }

    @Override
    public void injectRechargeActivity(RechargeActivity rechargeActivity) {
      injectRechargeActivity2(rechargeActivity);
    }

    @Override
    public void injectCashWithdrawal(CashWithdrawal cashWithdrawal) {
      injectCashWithdrawal2(cashWithdrawal);
    }

    @Override
    public void injectAepsHome(AepsHome aepsHome) {
      injectAepsHome2(aepsHome);
    }

    @Override
    public void injectBalanceEnquiry(BalanceEnquiry balanceEnquiry) {
      injectBalanceEnquiry2(balanceEnquiry);
    }

    @Override
    public void injectMiniStatement(MiniStatement miniStatement) {
      injectMiniStatement2(miniStatement);
    }

    @Override
    public void injectWalletExchange(WalletExchange walletExchange) {
      injectWalletExchange2(walletExchange);
    }

    @Override
    public void injectDQRRequestActivity(DQRRequestActivity dQRRequestActivity) {
      injectDQRRequestActivity2(dQRRequestActivity);
    }

    @Override
    public void injectQRGeneratorActivity(QRGeneratorActivity qRGeneratorActivity) {
      injectQRGeneratorActivity2(qRGeneratorActivity);
    }

    @Override
    public void injectFragmentActivity(FragmentActivity fragmentActivity) {
      injectFragmentActivity2(fragmentActivity);
    }

    @Override
    public void injectQueryRemitter(QueryRemitter queryRemitter) {
      injectQueryRemitter2(queryRemitter);
    }

    @Override
    public void injectRegisterRemitter(RegisterRemitter registerRemitter) {
      injectRegisterRemitter2(registerRemitter);
    }

    @Override
    public void injectSendMoneyDMTNEW(SendMoneyDMTNEW sendMoneyDMTNEW) {
      injectSendMoneyDMTNEW2(sendMoneyDMTNEW);
    }

    @Override
    public void injectDmtNewUserBeneList(DmtNewUserBeneList dmtNewUserBeneList) {
      injectDmtNewUserBeneList2(dmtNewUserBeneList);
    }

    @Override
    public void injectSelectBank(SelectBank selectBank) {
      injectSelectBank2(selectBank);
    }

    @Override
    public void injectDmtQueryRemitter(DmtQueryRemitter dmtQueryRemitter) {
      injectDmtQueryRemitter2(dmtQueryRemitter);
    }

    @Override
    public void injectDmtAddBeneficiary(DmtAddBeneficiary dmtAddBeneficiary) {
      injectDmtAddBeneficiary2(dmtAddBeneficiary);
    }

    @Override
    public void injectDmtAccount(DmtAccount dmtAccount) {
      injectDmtAccount2(dmtAccount);
    }

    @Override
    public void injectDMTBeneList(DMTBeneList dMTBeneList) {
      injectDMTBeneList2(dMTBeneList);
    }

    @Override
    public void injectSendMoneyDMT(SendMoneyDMT sendMoneyDMT) {
      injectSendMoneyDMT2(sendMoneyDMT);
    }

    @Override
    public void injectAddBeneficiary(AddBeneficiary addBeneficiary) {
      injectAddBeneficiary2(addBeneficiary);
    }

    @Override
    public void injectPayoutActivity(PayoutActivity payoutActivity) {
      injectPayoutActivity2(payoutActivity);
    }

    @Override
    public void injectAddbankActivity(AddbankActivity addbankActivity) {
      injectAddbankActivity2(addbankActivity);
    }

    @Override
    public void injectPayoutSelectAccount(PayoutSelectAccount payoutSelectAccount) {
      injectPayoutSelectAccount2(payoutSelectAccount);
    }

    @Override
    public void injectPayoutSelectBank(PayoutSelectBank payoutSelectBank) {
      injectPayoutSelectBank2(payoutSelectBank);
    }

    @Override
    public void injectUploadDocumentActivity(UploadDocumentActivity uploadDocumentActivity) {
      injectUploadDocumentActivity2(uploadDocumentActivity);
    }

    @Override
    public void injectProfileActivity(ProfileActivity profileActivity) {
      injectProfileActivity2(profileActivity);
    }

    @Override
    public void injectProfileDetails(ProfileDetails profileDetails) {
      injectProfileDetails2(profileDetails);
    }

    @Override
    public void injectForgotTpinActivity(ForgotTpinActivity forgotTpinActivity) {
      injectForgotTpinActivity2(forgotTpinActivity);
    }

    @Override
    public void injectMyCommissionActivity(MyCommissionActivity myCommissionActivity) {
      injectMyCommissionActivity2(myCommissionActivity);
    }

    /**
     * Builds a new set on every call. The 12 passed to newSetBuilder is the number of add calls
     * that follow, one key per view model.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(12).add(AepsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BbpsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CollectionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DmtBankViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DmtNewViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DmtViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PayoutViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RechargeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WalletViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * SplashScreen gets two separate objects, a UserRepository and a NetworkConnectionInterceptor,
     * each built from the same application Context but sharing no state through this code.
     */
    private SplashScreen injectSplashScreen2(SplashScreen instance) {
      SplashScreen_MembersInjector.injectUserRepository(instance, userRepository());
      SplashScreen_MembersInjector.injectNetworkConnectionInterceptor(instance, networkConnectionInterceptor());
      return instance;
    }

    /**
     * Same two members as the splash screen, again freshly built, so MainActivity never holds the
     * splash screen's repository.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectUserRepository(instance, userRepository());
      MainActivity_MembersInjector.injectNetworkConnectionInterceptor(instance, networkConnectionInterceptor());
      return instance;
    }

    /**
     * Receives the repository itself rather than a view-model factory, so the activity calls
     * RechargeRepository directly.
     */
    private BbpsActivityPay injectBbpsActivityPay2(BbpsActivityPay instance) {
      BbpsActivityPay_MembersInjector.injectRechargeRepository(instance, rechargeRepository());
      return instance;
    }

    /**
     * Like BbpsActivityPay, this gets its own new RechargeRepository.
     */
    private RechargeActivity injectRechargeActivity2(RechargeActivity instance) {
      RechargeActivity_MembersInjector.injectRechargeRepository(instance, rechargeRepository());
      return instance;
    }

    /**
     * The four AEPS screens each receive a new AepsViewModelFactory, and each factory wraps its
     * own new AepsRepository.
     */
    private CashWithdrawal injectCashWithdrawal2(CashWithdrawal instance) {
      CashWithdrawal_MembersInjector.injectFactory(instance, aepsViewModelFactory());
      return instance;
    }

    private AepsHome injectAepsHome2(AepsHome instance) {
      AepsHome_MembersInjector.injectFactory(instance, aepsViewModelFactory());
      return instance;
    }

    private BalanceEnquiry injectBalanceEnquiry2(BalanceEnquiry instance) {
      BalanceEnquiry_MembersInjector.injectFactory(instance, aepsViewModelFactory());
      return instance;
    }

    private MiniStatement injectMiniStatement2(MiniStatement instance) {
      MiniStatement_MembersInjector.injectFactory(instance, aepsViewModelFactory());
      return instance;
    }

    /**
     * Wallet screens each receive a new WalletViewModelFactory over a new WalletRepository.
     */
    private WalletExchange injectWalletExchange2(WalletExchange instance) {
      WalletExchange_MembersInjector.injectFactory(instance, walletViewModelFactory());
      return instance;
    }

    private DQRRequestActivity injectDQRRequestActivity2(DQRRequestActivity instance) {
      DQRRequestActivity_MembersInjector.injectFactory(instance, walletViewModelFactory());
      return instance;
    }

    private QRGeneratorActivity injectQRGeneratorActivity2(QRGeneratorActivity instance) {
      QRGeneratorActivity_MembersInjector.injectFactory(instance, walletViewModelFactory());
      return instance;
    }

    /**
     * FragmentActivity only gets a network interceptor; its fragments are injected separately
     * through FragmentCImpl.
     */
    private FragmentActivity injectFragmentActivity2(FragmentActivity instance) {
      FragmentActivity_MembersInjector.injectNetworkConnectionInterceptor(instance, networkConnectionInterceptor());
      return instance;
    }

    /**
     * QueryRemitter, DmtAccount and DMTBeneList use the DmtViewModelFactory backed by
     * DmtRepository.
     */
    private QueryRemitter injectQueryRemitter2(QueryRemitter instance) {
      QueryRemitter_MembersInjector.injectFactory(instance, dmtViewModelFactory());
      return instance;
    }

    /**
     * RegisterRemitter, SendMoneyDMTNEW, SendMoneyDMT, AddBeneficiary and PayoutSelectBank all use
     * the DmtBankViewModelFactory backed by DmtBankRepository.
     */
    private RegisterRemitter injectRegisterRemitter2(RegisterRemitter instance) {
      RegisterRemitter_MembersInjector.injectFactory(instance, dmtBankViewModelFactory());
      return instance;
    }

    private SendMoneyDMTNEW injectSendMoneyDMTNEW2(SendMoneyDMTNEW instance) {
      SendMoneyDMTNEW_MembersInjector.injectFactory(instance, dmtBankViewModelFactory());
      return instance;
    }

    /**
     * DmtNewUserBeneList, SelectBank, DmtQueryRemitter and DmtAddBeneficiary use the
     * DmtNewViewModelFactory backed by DmtNewRepository.
     */
    private DmtNewUserBeneList injectDmtNewUserBeneList2(DmtNewUserBeneList instance) {
      DmtNewUserBeneList_MembersInjector.injectFactory(instance, dmtNewViewModelFactory());
      return instance;
    }

    private SelectBank injectSelectBank2(SelectBank instance) {
      SelectBank_MembersInjector.injectFactory(instance, dmtNewViewModelFactory());
      return instance;
    }

    private DmtQueryRemitter injectDmtQueryRemitter2(DmtQueryRemitter instance) {
      DmtQueryRemitter_MembersInjector.injectFactory(instance, dmtNewViewModelFactory());
      return instance;
    }

    private DmtAddBeneficiary injectDmtAddBeneficiary2(DmtAddBeneficiary instance) {
      DmtAddBeneficiary_MembersInjector.injectFactory(instance, dmtNewViewModelFactory());
      return instance;
    }

    private DmtAccount injectDmtAccount2(DmtAccount instance) {
      DmtAccount_MembersInjector.injectFactory(instance, dmtViewModelFactory());
      return instance;
    }

    private DMTBeneList injectDMTBeneList2(DMTBeneList instance) {
      DMTBeneList_MembersInjector.injectFactory(instance, dmtViewModelFactory());
      return instance;
    }

    private SendMoneyDMT injectSendMoneyDMT2(SendMoneyDMT instance) {
      SendMoneyDMT_MembersInjector.injectFactory(instance, dmtBankViewModelFactory());
      return instance;
    }

    private AddBeneficiary injectAddBeneficiary2(AddBeneficiary instance) {
      AddBeneficiary_MembersInjector.injectFactory(instance, dmtBankViewModelFactory());
      return instance;
    }

    /**
     * Payout, add-bank and upload-document screens receive a PayoutRepository directly, each a new
     * instance.
     */
    private PayoutActivity injectPayoutActivity2(PayoutActivity instance) {
      PayoutActivity_MembersInjector.injectPayoutRepository(instance, payoutRepository());
      return instance;
    }

    private AddbankActivity injectAddbankActivity2(AddbankActivity instance) {
      AddbankActivity_MembersInjector.injectPayoutRepository(instance, payoutRepository());
      return instance;
    }

    /**
     * The only payout screen given a factory instead of a repository; the factory wraps its own
     * new PayoutRepository.
     */
    private PayoutSelectAccount injectPayoutSelectAccount2(PayoutSelectAccount instance) {
      PayoutSelectAccount_MembersInjector.injectFactory(instance, payoutViewModelFactory());
      return instance;
    }

    private PayoutSelectBank injectPayoutSelectBank2(PayoutSelectBank instance) {
      PayoutSelectBank_MembersInjector.injectFactory(instance, dmtBankViewModelFactory());
      return instance;
    }

    private UploadDocumentActivity injectUploadDocumentActivity2(
        UploadDocumentActivity instance) {
      UploadDocumentActivity_MembersInjector.injectPayoutRepository(instance, payoutRepository());
      return instance;
    }

    /**
     * The four profile screens each get a new ProfileViewModelFactory over a new
     * ProfileRepository.
     */
    private ProfileActivity injectProfileActivity2(ProfileActivity instance) {
      ProfileActivity_MembersInjector.injectFactory(instance, profileViewModelFactory());
      return instance;
    }

    private ProfileDetails injectProfileDetails2(ProfileDetails instance) {
      ProfileDetails_MembersInjector.injectFactory(instance, profileViewModelFactory());
      return instance;
    }

    private ForgotTpinActivity injectForgotTpinActivity2(ForgotTpinActivity instance) {
      ForgotTpinActivity_MembersInjector.injectFactory(instance, profileViewModelFactory());
      return instance;
    }

    private MyCommissionActivity injectMyCommissionActivity2(MyCommissionActivity instance) {
      MyCommissionActivity_MembersInjector.injectFactory(instance, profileViewModelFactory());
      return instance;
    }

    /**
     * Builds a new repository from the application Context on every call; no field holds it, so
     * callers never share an instance.
     */
    private UserRepository userRepository() {
      return new UserRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    /**
     * Also uncached: every call yields a new interceptor around the application Context.
     */
    private NetworkConnectionInterceptor networkConnectionInterceptor() {
      return new NetworkConnectionInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    /**
     * Each factory helper first calls its repository helper, so one factory call creates exactly
     * two new objects, the factory and its repository.
     */
    private AepsViewModelFactory aepsViewModelFactory() {
      return new AepsViewModelFactory(aepsRepository());
    }

    private AepsRepository aepsRepository() {
      return new AepsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private RechargeRepository rechargeRepository() {
      return new RechargeRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private WalletViewModelFactory walletViewModelFactory() {
      return new WalletViewModelFactory(walletRepository());
    }

    private WalletRepository walletRepository() {
      return new WalletRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private DmtBankViewModelFactory dmtBankViewModelFactory() {
      return new DmtBankViewModelFactory(dmtBankRepository());
    }

    private DmtBankRepository dmtBankRepository() {
      return new DmtBankRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private DmtNewViewModelFactory dmtNewViewModelFactory() {
      return new DmtNewViewModelFactory(dmtNewRepository());
    }

    private DmtNewRepository dmtNewRepository() {
      return new DmtNewRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private DmtViewModelFactory dmtViewModelFactory() {
      return new DmtViewModelFactory(dmtRepository());
    }

    private DmtRepository dmtRepository() {
      return new DmtRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    /**
     * Used both directly by three activities and inside payoutViewModelFactory, each time as a new
     * instance.
     */
    private PayoutRepository payoutRepository() {
      return new PayoutRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private PayoutViewModelFactory payoutViewModelFactory() {
      return new PayoutViewModelFactory(payoutRepository());
    }

    private ProfileViewModelFactory profileViewModelFactory() {
      return new ProfileViewModelFactory(profileRepository());
    }

    private ProfileRepository profileRepository() {
      return new ProfileRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }
  }

  /**
   * View-model component built per SavedStateHandle under a retained component. It exposes a map
   * from view-model class name to provider; each provider builds a new view model around a new
   * repository whenever get() is called.
   */
  private static final class ViewModelCImpl extends CoreApplication_HiltComponents.ViewModelC {
    private final DaggerCoreApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference handed to each SwitchingProvider so get() can call this component's private
     * view-model builders.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The twelve provider fields are assigned in initialize and read only by getHiltViewModelMap;
     * they stay null until the constructor has run initialize.
     */
    private Provider<AepsViewModel> aepsViewModelProvider;

    private Provider<BbpsViewModel> bbpsViewModelProvider;

    private Provider<CollectionViewModel> collectionViewModelProvider;

    private Provider<DmtBankViewModel> dmtBankViewModelProvider;

    private Provider<DmtNewViewModel> dmtNewViewModelProvider;

    private Provider<DmtViewModel> dmtViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<PayoutViewModel> payoutViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<RechargeViewModel> rechargeViewModelProvider;

    private Provider<WalletViewModel> walletViewModelProvider;

    /**
     * The constructor must call initialize before the component is used, otherwise
     * getHiltViewModelMap would put null providers into the map.
     */
    private ViewModelCImpl(DaggerCoreApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Assigns ids 0 to 11 in the same order as the cases in SwitchingProvider.get. Changing an id
     * here without changing that switch would make a key return the wrong view model.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Example: id 0 routes to aepsViewModel(), so get() on this provider builds a new
      // AepsViewModel over a new AepsRepository each time.
      this.aepsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.bbpsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.collectionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.dmtBankViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.dmtNewViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.dmtViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.payoutViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.rechargeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.walletViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
    }

    /**
     * Builds a new map on every call, though the providers placed in it are the same field
     * instances each time.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Each key is the fully qualified class name of its view model and must equal the matching
      // entry in ActivityCImpl.getViewModelKeys(). Example: a key of
      // "com.zalveria.aropay.viewmodels.AepsViewModel" pairs with provider id 0. The raw Provider
      // cast is needed because Provider<AepsViewModel> is not a subtype of Provider<ViewModel> in
      // Java generics. The 12 passed to newMapBuilder is the number of put calls that follow.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(12).put("com.zalveria.aropay.viewmodels.AepsViewModel", ((Provider) aepsViewModelProvider)).put("com.zalveria.aropay.viewmodels.BbpsViewModel", ((Provider) bbpsViewModelProvider)).put("com.zalveria.aropay.viewmodels.CollectionViewModel", ((Provider) collectionViewModelProvider)).put("com.zalveria.aropay.viewmodels.DmtBankViewModel", ((Provider) dmtBankViewModelProvider)).put("com.zalveria.aropay.viewmodels.DmtNewViewModel", ((Provider) dmtNewViewModelProvider)).put("com.zalveria.aropay.viewmodels.DmtViewModel", ((Provider) dmtViewModelProvider)).put("com.zalveria.aropay.viewmodels.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.zalveria.aropay.viewmodels.MainViewModel", ((Provider) mainViewModelProvider)).put("com.zalveria.aropay.viewmodels.PayoutViewModel", ((Provider) payoutViewModelProvider)).put("com.zalveria.aropay.viewmodels.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.zalveria.aropay.viewmodels.RechargeViewModel", ((Provider) rechargeViewModelProvider)).put("com.zalveria.aropay.viewmodels.WalletViewModel", ((Provider) walletViewModelProvider)).build();
    }

    /**
     * One provider class serves every view model by switching on an integer id, so adding a view
     * model means adding a field, an initialize line, a map entry and a case here.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerCoreApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects which builder method get() calls; valid values are 0 to 11 as assigned in
       * initialize.
       */
      private final int id;

      SwitchingProvider(DaggerCoreApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * No caching: each call constructs a new view model. The unchecked cast relies on the id
       * matching T; a mismatch surfaces as a ClassCastException where the caller uses the result.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.zalveria.aropay.viewmodels.AepsViewModel 
          return (T) viewModelCImpl.aepsViewModel();

          case 1: // com.zalveria.aropay.viewmodels.BbpsViewModel 
          return (T) viewModelCImpl.bbpsViewModel();

          case 2: // com.zalveria.aropay.viewmodels.CollectionViewModel 
          return (T) viewModelCImpl.collectionViewModel();

          case 3: // com.zalveria.aropay.viewmodels.DmtBankViewModel 
          return (T) viewModelCImpl.dmtBankViewModel();

          case 4: // com.zalveria.aropay.viewmodels.DmtNewViewModel 
          return (T) viewModelCImpl.dmtNewViewModel();

          case 5: // com.zalveria.aropay.viewmodels.DmtViewModel 
          return (T) viewModelCImpl.dmtViewModel();

          case 6: // com.zalveria.aropay.viewmodels.LoginViewModel 
          return (T) viewModelCImpl.loginViewModel();

          case 7: // com.zalveria.aropay.viewmodels.MainViewModel 
          return (T) viewModelCImpl.mainViewModel();

          case 8: // com.zalveria.aropay.viewmodels.PayoutViewModel 
          return (T) viewModelCImpl.payoutViewModel();

          case 9: // com.zalveria.aropay.viewmodels.ProfileViewModel 
          return (T) viewModelCImpl.profileViewModel();

          case 10: // com.zalveria.aropay.viewmodels.RechargeViewModel 
          return (T) viewModelCImpl.rechargeViewModel();

          case 11: // com.zalveria.aropay.viewmodels.WalletViewModel 
          return (T) viewModelCImpl.walletViewModel();

          // Reached only for an id outside 0 to 11, which initialize never assigns; the
          // AssertionError carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Each view-model builder calls its repository helper, so one get() creates two new objects.
     * Example: id 6 yields a new LoginViewModel over a new UserRepository.
     */
    private AepsViewModel aepsViewModel() {
      return new AepsViewModel(aepsRepository());
    }

    private BbpsViewModel bbpsViewModel() {
      return new BbpsViewModel(bbpsRepository());
    }

    private CollectionViewModel collectionViewModel() {
      return new CollectionViewModel(collectionRepository());
    }

    private DmtBankViewModel dmtBankViewModel() {
      return new DmtBankViewModel(dmtBankRepository());
    }

    private DmtNewViewModel dmtNewViewModel() {
      return new DmtNewViewModel(dmtNewRepository());
    }

    private DmtViewModel dmtViewModel() {
      return new DmtViewModel(dmtRepository());
    }

    private LoginViewModel loginViewModel() {
      return new LoginViewModel(userRepository());
    }

    private MainViewModel mainViewModel() {
      return new MainViewModel(mainRepository());
    }

    private PayoutViewModel payoutViewModel() {
      return new PayoutViewModel(payoutRepository());
    }

    private ProfileViewModel profileViewModel() {
      return new ProfileViewModel(profileRepository());
    }

    private RechargeViewModel rechargeViewModel() {
      return new RechargeViewModel(rechargeRepository());
    }

    private WalletViewModel walletViewModel() {
      return new WalletViewModel(walletRepository());
    }

    /**
     * These repository helpers repeat the ones in ActivityCImpl but live here, so view models
     * never share a repository with an activity's factory.
     */
    private AepsRepository aepsRepository() {
      return new AepsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private BbpsRepository bbpsRepository() {
      return new BbpsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private CollectionRepository collectionRepository() {
      return new CollectionRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private DmtBankRepository dmtBankRepository() {
      return new DmtBankRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private DmtNewRepository dmtNewRepository() {
      return new DmtNewRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private DmtRepository dmtRepository() {
      return new DmtRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    /**
     * Builds the UserRepository handed to LoginViewModel; it is separate from any UserRepository
     * injected into an activity.
     */
    private UserRepository userRepository() {
      return new UserRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    /**
     * MainRepository is built only here, for MainViewModel; no activity receives it directly.
     */
    private MainRepository mainRepository() {
      return new MainRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private PayoutRepository payoutRepository() {
      return new PayoutRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private ProfileRepository profileRepository() {
      return new ProfileRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private RechargeRepository rechargeRepository() {
      return new RechargeRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private WalletRepository walletRepository() {
      return new WalletRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }
  }

  /**
   * Service-level component. It keeps only the root reference and offers no injection methods.
   */
  private static final class ServiceCImpl extends CoreApplication_HiltComponents.ServiceC {
    private final DaggerCoreApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerCoreApplication_HiltComponents_SingletonC singletonC, Service service
        ) {
      this.singletonC = singletonC;


    }
  }

  /**
   * Retained component shared by every activity component built from its activityComponentBuilder
   * and by the view-model components under them. It holds the one cached object in the graph, the
   * retained lifecycle.
   */
  private static final class ActivityRetainedCImpl extends CoreApplication_HiltComponents.ActivityRetainedC {
    private final DaggerCoreApplication_HiltComponents_SingletonC singletonC;

    /**
     * Self-reference passed to child builders and to the switching provider.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so the first get() creates the lifecycle and later calls return that
     * same instance for this component's life.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerCoreApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      // Runs during construction so lifecycleProvider is never null when
      // getActivityRetainedLifecycle is called.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck memoizes the inner provider with thread-safe lazy initialization, turning a
      // build-every-time provider into a once-per-component one.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Each call returns the same lifecycle object for this component, because the DoubleCheck
     * wrapper caches the first result.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Switching provider with a single valid id, 0, for the retained lifecycle.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerCoreApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerCoreApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Creates a new lifecycle each time this inner provider is called; the DoubleCheck
          // around it ensures that happens once.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Any id other than 0 is a wiring mistake and fails immediately with the id in the
          // error.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
