/*
 * Declares a Dagger and Hilt component tree, and nothing here runs. SingletonC is the root
 * @Component, and each child is reached through a module whose subcomponents attribute names it
 * and whose @Binds maps the library's builder type to that child's Builder. The chain runs
 * SingletonC, then ActivityRetainedC, then ActivityC, then FragmentC, then ViewWithFragmentC, with
 * ViewC under ActivityC, ViewModelC under ActivityRetainedC and ServiceC under SingletonC.
 * Activities, fragments and the application get their members injected through the injector
 * interfaces each component implements.
 */
package com.zalveria.aropay;

import com.zalveria.aropay.activities.FragmentActivity_GeneratedInjector;
import com.zalveria.aropay.activities.MainActivity_GeneratedInjector;
import com.zalveria.aropay.activities.SplashScreen_GeneratedInjector;
import com.zalveria.aropay.activities.aeps.AepsHome_GeneratedInjector;
import com.zalveria.aropay.activities.aeps.BalanceEnquiry_GeneratedInjector;
import com.zalveria.aropay.activities.aeps.CashWithdrawal_GeneratedInjector;
import com.zalveria.aropay.activities.aeps.MiniStatement_GeneratedInjector;
import com.zalveria.aropay.activities.bbps.BbpsActivityPay_GeneratedInjector;
import com.zalveria.aropay.activities.bbps.SelectOperator_GeneratedInjector;
import com.zalveria.aropay.activities.collection.CashCollectionActivity_GeneratedInjector;
import com.zalveria.aropay.activities.dmt.AddBeneficiary_GeneratedInjector;
import com.zalveria.aropay.activities.dmt.DMTBeneList_GeneratedInjector;
import com.zalveria.aropay.activities.dmt.DmtAccount_GeneratedInjector;
import com.zalveria.aropay.activities.dmt.DmtAddBeneficiary_GeneratedInjector;
import com.zalveria.aropay.activities.dmt.DmtNewUserBeneList_GeneratedInjector;
import com.zalveria.aropay.activities.dmt.DmtQueryRemitter_GeneratedInjector;
import com.zalveria.aropay.activities.dmt.QueryRemitter_GeneratedInjector;
import com.zalveria.aropay.activities.dmt.RegisterRemitter_GeneratedInjector;
import com.zalveria.aropay.activities.dmt.SelectBank_GeneratedInjector;
import com.zalveria.aropay.activities.dmt.SendMoneyDMTNEW_GeneratedInjector;
import com.zalveria.aropay.activities.dmt.SendMoneyDMT_GeneratedInjector;
import com.zalveria.aropay.activities.payout.AddbankActivity_GeneratedInjector;
import com.zalveria.aropay.activities.payout.PayoutActivity_GeneratedInjector;
import com.zalveria.aropay.activities.payout.PayoutSelectAccount_GeneratedInjector;
import com.zalveria.aropay.activities.payout.PayoutSelectBank_GeneratedInjector;
import com.zalveria.aropay.activities.payout.UploadDocumentActivity_GeneratedInjector;
import com.zalveria.aropay.activities.profile.ForgotTpinActivity_GeneratedInjector;
import com.zalveria.aropay.activities.profile.MyCommissionActivity_GeneratedInjector;
import com.zalveria.aropay.activities.profile.ProfileActivity_GeneratedInjector;
import com.zalveria.aropay.activities.profile.ProfileDetails_GeneratedInjector;
import com.zalveria.aropay.activities.recharge.RechargeActivity_GeneratedInjector;
import com.zalveria.aropay.activities.recharge.ViewPlan_GeneratedInjector;
import com.zalveria.aropay.activities.wallet.DQRRequestActivity_GeneratedInjector;
import com.zalveria.aropay.activities.wallet.QRGeneratorActivity_GeneratedInjector;
import com.zalveria.aropay.activities.wallet.WalletExchange_GeneratedInjector;
import com.zalveria.aropay.fragments.AnalyticFragment_GeneratedInjector;
import com.zalveria.aropay.fragments.ChangePasswordFragment_GeneratedInjector;
import com.zalveria.aropay.fragments.ForgotPasswordFragment_GeneratedInjector;
import com.zalveria.aropay.fragments.LoginFragment_GeneratedInjector;
import com.zalveria.aropay.fragments.MainMenuFragments_GeneratedInjector;
import com.zalveria.aropay.fragments.OtpFragment_GeneratedInjector;
import com.zalveria.aropay.fragments.PasswordUpdateFragment_GeneratedInjector;
import com.zalveria.aropay.fragments.SignUpFragment_GeneratedInjector;
import com.zalveria.aropay.fragments.TpinUpdateFragment_GeneratedInjector;
import com.zalveria.aropay.viewmodels.AepsViewModel_HiltModules;
import com.zalveria.aropay.viewmodels.BbpsViewModel_HiltModules;
import com.zalveria.aropay.viewmodels.CollectionViewModel_HiltModules;
import com.zalveria.aropay.viewmodels.DmtBankViewModel_HiltModules;
import com.zalveria.aropay.viewmodels.DmtNewViewModel_HiltModules;
import com.zalveria.aropay.viewmodels.DmtViewModel_HiltModules;
import com.zalveria.aropay.viewmodels.LoginViewModel_HiltModules;
import com.zalveria.aropay.viewmodels.MainViewModel_HiltModules;
import com.zalveria.aropay.viewmodels.PayoutViewModel_HiltModules;
import com.zalveria.aropay.viewmodels.ProfileViewModel_HiltModules;
import com.zalveria.aropay.viewmodels.RechargeViewModel_HiltModules;
import com.zalveria.aropay.viewmodels.WalletViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class CoreApplication_HiltComponents {
  /**
   * Only a holder for the nested component and module types; the private constructor keeps it from
   * being instantiated.
   */
  private CoreApplication_HiltComponents() {
  }

  /**
   * Installs ViewWithFragmentC as a child of whichever component includes this module; FragmentC
   * lists it, so this view-level component can only be built from inside a fragment's component.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Leaf component: it declares no modules and implements no injector, so it offers the
   * ViewWithFragmentComponent bindings plus whatever its parents expose.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder through which the parent creates this component; its methods come from
     * ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Makes FragmentC a child of ActivityC, which lists this module, so each fragment component is
   * built beneath an activity's component and can use its bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Injects the nine fragment types listed, one method per injector interface. Including
   * ViewWithFragmentCBuilderModule and implementing ViewWithFragmentComponentBuilderEntryPoint
   * lets views attached to a fragment obtain their component from here, and FragmentEntryPoint
   * supplies the fragment's default ViewModel factory.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AnalyticFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      ForgotPasswordFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      MainMenuFragments_GeneratedInjector,
      OtpFragment_GeneratedInjector,
      PasswordUpdateFragment_GeneratedInjector,
      SignUpFragment_GeneratedInjector,
      TpinUpdateFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Same pattern as the other Builders: ActivityC reaches it through the binding in
     * FragmentCBuilderModule.
     */
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Makes ViewC a child of ActivityC, which lists this module alongside FragmentCBuilderModule.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Leaf component for views not tied to a fragment; ActivityC hands out its builder through
   * ViewComponentBuilderEntryPoint.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Makes ViewModelC a child of ActivityRetainedC, so view models are built from the component
   * that outlives activity recreation rather than from ActivityC.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Holds the twelve BindsModule classes, one per view model, and each of those view models also
   * has a KeyModule in ActivityRetainedC. Under Hilt the KeyModule puts the view model's class
   * into a key set and the BindsModule puts its provider into a map; HiltViewModelFactory, reached
   * through ViewModelFactoriesEntryPoint, checks the key set and builds from the map, so a view
   * model added to one list needs the matching entry in the other.
   */
  @Subcomponent(
      modules = {
          AepsViewModel_HiltModules.BindsModule.class,
          BbpsViewModel_HiltModules.BindsModule.class,
          CollectionViewModel_HiltModules.BindsModule.class,
          DmtBankViewModel_HiltModules.BindsModule.class,
          DmtNewViewModel_HiltModules.BindsModule.class,
          DmtViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          PayoutViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RechargeViewModel_HiltModules.BindsModule.class,
          WalletViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // The missing abstract keyword changes nothing, since every interface is abstract.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Makes ActivityC a child of ActivityRetainedC, so each activity's component sits under the
   * retained one and shares its view model key set.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Injects the 35 activity types listed. Its modules let it create FragmentC and ViewC, and the
   * ActivityEntryPoint and HiltViewModelFactory creator entry point give activities a factory that
   * consults the retained component's key set and hands other view models to the default factory.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements FragmentActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SplashScreen_GeneratedInjector,
      AepsHome_GeneratedInjector,
      BalanceEnquiry_GeneratedInjector,
      CashWithdrawal_GeneratedInjector,
      MiniStatement_GeneratedInjector,
      BbpsActivityPay_GeneratedInjector,
      SelectOperator_GeneratedInjector,
      CashCollectionActivity_GeneratedInjector,
      AddBeneficiary_GeneratedInjector,
      DMTBeneList_GeneratedInjector,
      DmtAccount_GeneratedInjector,
      DmtAddBeneficiary_GeneratedInjector,
      DmtNewUserBeneList_GeneratedInjector,
      DmtQueryRemitter_GeneratedInjector,
      QueryRemitter_GeneratedInjector,
      RegisterRemitter_GeneratedInjector,
      SelectBank_GeneratedInjector,
      SendMoneyDMTNEW_GeneratedInjector,
      SendMoneyDMT_GeneratedInjector,
      AddbankActivity_GeneratedInjector,
      PayoutActivity_GeneratedInjector,
      PayoutSelectAccount_GeneratedInjector,
      PayoutSelectBank_GeneratedInjector,
      UploadDocumentActivity_GeneratedInjector,
      ForgotTpinActivity_GeneratedInjector,
      MyCommissionActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector,
      ProfileDetails_GeneratedInjector,
      RechargeActivity_GeneratedInjector,
      ViewPlan_GeneratedInjector,
      DQRRequestActivity_GeneratedInjector,
      QRGeneratorActivity_GeneratedInjector,
      WalletExchange_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Makes ActivityRetainedC a child of SingletonC, which lists this module.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Collects the twelve KeyModule classes beside the builder modules for ActivityC and ViewModelC
   * and the retained lifecycle module; ActivityComponentBuilderEntryPoint is how ActivityC
   * instances are created from it.
   */
  @Subcomponent(
      modules = {
          AepsViewModel_HiltModules.KeyModule.class,
          BbpsViewModel_HiltModules.KeyModule.class,
          CollectionViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          DmtBankViewModel_HiltModules.KeyModule.class,
          DmtNewViewModel_HiltModules.KeyModule.class,
          DmtViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          PayoutViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RechargeViewModel_HiltModules.KeyModule.class,
          WalletViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Makes ServiceC a child of SingletonC; services get no activity-level bindings because ServiceC
   * sits outside the activity chain.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Leaf component with no modules and no injector interfaces, so nothing service-specific is
   * injected here.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements CoreApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
