/*
 * Sets up the application's dependency graph the way Hilt generates it: a component manager that
 * builds the singleton component from a builder seeded with this application's context, and an
 * onCreate that injects the application once before the platform's own onCreate runs.
 */
package com.zalveria.aropay;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's Gradle plugin generates for a @HiltAndroidApp: builds the singleton component and injects the
 * application in onCreate.
 */
public abstract class Hilt_CoreApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // Runs when the manager first needs the component; the application context module makes this
      // application the graph's context.
      return DaggerCoreApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_CoreApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // The flag keeps a repeated onCreate call from injecting twice, and injecting before
    // super.onCreate means the fields are set before startup continues.
    if (!injected) {
      injected = true;
      ((CoreApplication_GeneratedInjector) generatedComponent()).injectCoreApplication(UnsafeCasts.<CoreApplication>unsafeCast(this));
    }
    super.onCreate();
  }
}
