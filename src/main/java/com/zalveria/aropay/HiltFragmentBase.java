/*
 * Gives a fragment the component wiring Hilt would otherwise generate: a lazily built fragment
 * component, a wrapper around the host context that getContext and layout inflation hand out, and
 * one injection call through the subclass's inject as soon as the fragment attaches.
 */
package com.zalveria.aropay;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * The body Hilt's Gradle plugin generates into each Hilt_&lt;Fragment&gt; (this build runs no annotation processing):
 * the fragment component, its context wrapper, injection on attach, and Hilt's view-model factory.
 * Each Hilt_ base hands its component to its own entry point's injector in {@link #inject(Object)}.
 */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built on first attach and then kept, which is why attaching again to a different activity is
   * refused.
   */
  private ContextWrapper componentContext;

  /**
   * volatile lets the double-checked locking in componentManager publish a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * AndroidX's onAttach(Context) also calls the deprecated onAttach(Activity) when the host is an
   * activity, so both overrides run; this flag keeps injection to one call.
   */
  private boolean injected = false;

  /** Calls the entry point's GeneratedInjector on this fragment. */
  protected abstract void inject(Object component);

  @Override
  public void onAttach(Context context) {
    // super runs first so super.getContext() is set before the wrapper is built around it.
    super.onAttach(context);
    initializeComponentContext();
    injectOnce();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when a wrapper already exists for a different activity, as it
    // would for a retained fragment reattached after recreation.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectOnce();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext() to reach the host context, since this class's getContext would
      // call back here.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  private void injectOnce() {
    if (!injected) {
      injected = true;
      inject(generatedComponent());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach there is nothing to wrap, so it returns null as a plain fragment
    // would.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
