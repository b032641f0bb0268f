/*
 * Hilt-injected screen that shows contacts matching a dialed number in a RecyclerView with
 * highlighted numbers. The ViewModel and the adapter are created lazily on first use. `setupViews`
 * wires the list and subscribes the adapter side to the ViewModel's `highlightedContacts`. Hilt's
 * component is built once under a lock, and the ViewModel factory is wrapped by Hilt so the
 * injected ViewModel receives its dependencies.
 */
package com.fenberix.android.privorio.ui.activity.main.dial.contact;

import com.fenberix.android.privorio.R;
import app.ui.BaseActivity;

import app.ui.listeners.ActivityAction;

import app.ui.binding.ContactSearchBinding;

import listener.ContextListener;

import app.country.ui.FunctionObserver;
import contactsearch.ContactAdapter;
import contactsearch.ActivityViewModelSupplier;

import android.app.Activity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.ui.widget.CommonCenterAppbar;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.callback.ButtonCallback;

import result.ResultCallback;

import androidx.lifecycle.ViewModelLazy;

public final class SearchResultContactActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  public static final int $stable;
  /**
   * Volatile so the double-checked creation in `generatedComponent` publishes a fully built
   * manager to other threads.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  public final ViewModelLazy viewModel$delegate;
  public final int appbarFlags;
  public final Lazy adapter$delegate;

  public final ButtonCallback hiltCallback;

  public final ActivityResultLauncher permissionLauncher;

  static {
    $stable = 0;
  }

  public SearchResultContactActivity() {
    super();
    addOnContextAvailableListener(new ContextListener(this, 3));
    var ownerProducer = new ActivityViewModelSupplier(this, 1);

    // ViewModelLazy takes the store producer, the factory producer and the creation-extras
    // producer in that order; the ViewModel is created only on the first `getValue`.
    this.viewModel$delegate =
        new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(SearchResultContactViewModel.class),
            new ActivityViewModelSupplier(this, 2),
            ownerProducer,
            new ActivityViewModelSupplier(this, 3));

    appbarFlags = 8;
    // The adapter is built the first time `setupViews` reads it.
    adapter$delegate = kotlin.LazyKt.lazy(new ActivityViewModelSupplier(this, 0));
    this.hiltCallback = new ButtonCallback(4, this);
    // Registered in the constructor because activity result launchers must be registered before
    // the activity reaches the started state.
    permissionLauncher =
        registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ResultCallback(6, this));
  }

  /* Overrides */

  @Override
  public final BaseViewModel getViewModel() {
    return (SearchResultContactViewModel) viewModel$delegate.getValue();
  }

  /**
   * `highlightedContacts` is already set when the ViewModel is constructed, so observing here
   * delivers the highlighted list as soon as the activity is started.
   */
  @Override
  public final void setupViews() {

    var binding = (ContactSearchBinding) getBinding();
    var actionBar = binding.appbar;
    Intrinsics.checkNotNullExpressionValue(actionBar, "appbar");
    actionBar.setupActionBar(this, true);
    var recyclerView = ((ContactSearchBinding) getBinding()).recyclerView;
    // Fixed size lets RecyclerView skip re-measuring itself when items change.
    recyclerView.setHasFixedSize(true);
    ((ContactSearchBinding) getBinding()).recyclerView.setLayoutManager(
        new LinearLayoutManager(this));
    ((ContactSearchBinding) getBinding()).recyclerView.setAdapter(
        (ContactAdapter) adapter$delegate.getValue());

    ((SearchResultContactViewModel) viewModel$delegate.getValue()).highlightedContacts.observe(
        this,
        new FunctionObserver(
            new ActivityAction(2, this),
            0));
  }

  /* Overrides */

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked check skips the lock once the manager exists, and the
    // second check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory with Hilt's activity factory, so `viewModel$delegate` obtains a
    // Hilt-constructed ViewModel.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Integer getVariableId() {
    // Returns the value fixed at construction in `appbarFlags`.
    return appbarFlags;
  }

  @Override
  public final int getLayoutId() {
    return R.layout.activity_main_dial_search_result_contact;
  }
}
