package com.fenberix.android.privorio.ui.activity.main.dial.contact;

import app.ui.BaseActivity;

import app.ui.listeners.ActivityAction;

import app.ui.binding.ContactSearchBinding;

import listener.ActivityListener;

import contactsearch.ActionObserver;
import contactsearch.ContactAdapter;
import contactsearch.MakeApi;

import android.app.Activity;

import androidx.activity.result.d_2;
import androidx.fragment.app.H_2;
import androidx.lifecycle.d0_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.ui.widget.CommonCenterAppbar;

import e4.b;

import i4.h_2;

import u4.g_2;
import u4.j_2;

import callback.ButtonCallback;

import result.ResultCallback;

import E4.y_2;

public final class SearchResultContactActivity extends BaseActivity implements b {
  public static final int $stable;
  public volatile dagger.hilt.android.internal.managers.b componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  public final y_2 viewModel$delegate;
  public final int appbarFlags;
  public final h_2 adapter$delegate;

  public final ButtonCallback hiltCallback;

  public final d_2 permissionLauncher;

  static {
    $stable = 0;
  }

  public SearchResultContactActivity() {
    super();
    j(new ActivityListener(this, 3));
    var ownerProducer = new MakeApi(this, 1);

    this.viewModel$delegate =
        new y_2(
            j_2.a(SearchResultContactViewModel.class),
            new MakeApi(this, 2),
            ownerProducer,
            new MakeApi(this, 3));

    appbarFlags = 8;
    adapter$delegate = new h_2(new MakeApi(this, 0));
    this.hiltCallback = new ButtonCallback(4, this);
    permissionLauncher =
        (d_2) l(
            new H_2(2),
            new ResultCallback(6, this));
  }

  /* Overrides */

  @Override
  public final BaseViewModel getViewModel() {
    return (SearchResultContactViewModel) viewModel$delegate.getValue();
  }

  @Override
  public final void setupViews() {

    var binding = (ContactSearchBinding) getBinding();
    var actionBar = binding.appbar;
    g_2.d(actionBar, "appbar");
    int stable = CommonCenterAppbar.$stable;
    actionBar.setupActionBar(this, true);
    var recyclerView = ((ContactSearchBinding) getBinding()).recyclerView;
    recyclerView.setHasFixedSize(true);
    ((ContactSearchBinding) getBinding()).recyclerView.setLayoutManager(
        new LinearLayoutManager(1));
    ((ContactSearchBinding) getBinding()).recyclerView.setAdapter(
        (ContactAdapter) adapter$delegate.getValue());

    ((SearchResultContactViewModel) viewModel$delegate.getValue()).highlightedContacts.e(
        this,
        new ActionObserver(
            new ActivityAction(2, this),
            0));
  }

  /* Overrides */

  @Override
  public final Object c() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.b((Activity) this);
        }
      }
    }
    return componentManager.c();
  }

  @Override
  public final d0_2 g() {
    return M4.d_2.x(this, super.g());
  }

  @Override
  public final Integer getVariableId() {
    return appbarFlags;
  }

  @Override
  public final int getLayoutId() {
    return 2131427369;
  }
}
