/*
 * Permission screen built as a Hilt activity whose view model is created lazily and bound to its
 * layout. setupViews routes each one-shot result event from the view model to a callback bound to
 * this activity. Every permission result calls syncContacts. syncContacts registers a
 * phone-contacts content observer if reading contacts is granted and no observer is registered
 * yet. It then runs the contact sync and starts a repository load whose LiveData result goes to
 * another activity-bound callback.
 */
package com.fenberix.android.privorio.ui.activity.permission;

import com.fenberix.android.privorio.R;
import androidx.lifecycle.ViewModelLazy;

import app.ui.BaseActivity;

import app.contact.ContactSyncTask;

import app.country.ui.FunctionObserver;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Reflection;

import app.livedata.LiveDataFactory;

import app.resultflow.InstallResultForwarder;
import app.resultflow.LocalRepository;
import app.resultflow.DualModeLoader;

import app.permission.ActivityCallback;
import app.permission.ActivityProducer;
import app.permission.ResultSuspendLambda;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.ContactsContract;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.fenberix.android.privorio.base.BaseViewModel;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import listener.ContextListener;

@AndroidEntryPoint
public final class PermissionActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    /**
     * Resolved on the first getValue() and cached after that. The three producers supply the
     * ViewModelProvider's store, factory and creation extras, in that argument order.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(PermissionViewModel.class),
            new ActivityProducer(this, 1),
            new ActivityProducer(this, 0),
            new ActivityProducer(this, 2)
    );

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built instance.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    public PermissionActivity() {
        addOnContextAvailableListener(new ContextListener(this, 14));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The outer check skips the lock once the manager exists. The
        // inner check stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory with Hilt's activity factory, which is what allows
        // @HiltViewModel classes with injected constructors to be created.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_permission;
    }

    @Override
    public final Integer getVariableId() {
        return 8;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (PermissionViewModel) viewModel.getValue();
    }

    @Override
    public final void setupViews() {

        ((PermissionViewModel) viewModel.getValue()).resultHolder.observe(this, new FunctionObserver(new ActivityCallback(this, 0), 7));
    }

    public final void syncContacts() {
        PermissionViewModel value = (PermissionViewModel) viewModel.getValue();
        ContactSyncTask contactObserver = value.contactObserver;

        // Watch the contacts provider once, as soon as reading contacts is allowed.
        if (!contactObserver.registered) {
            Context context = contactObserver.context;
            // If the permission is still denied, nothing is registered and the flag stays false,
            // so a later permission result tries again.
            if (ContextCompat.checkSelfPermission(context, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
                context.getContentResolver()
                        .registerContentObserver(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, false, contactObserver.observer);
                // Set only after registration, so repeated permission results don't register the
                // same observer again.
                contactObserver.registered = true;
            }
        }
        // The sync runs whether or not reading contacts was granted.
        value.contactSync.sync();

        // The lazy holder returns its cached instance, so refreshed is the same object as value.
        PermissionViewModel refreshed = (PermissionViewModel) viewModel.getValue();
        ResultSuspendLambda onResult = new ResultSuspendLambda(refreshed, null);
        LocalRepository appRepository = refreshed.appRepository;

        // Each call builds a new LiveData from a repository loader and the result lambda, and adds
        // another lifecycle-bound observer to it.
        LiveData syncContacts = LiveDataFactory.create(new DualModeLoader(appRepository, null, 0), onResult, null);

        FunctionObserver observer = new FunctionObserver(new ActivityCallback(this, 1), 7);

        syncContacts.observe(this, observer);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Runs for every request code and result, denials included.
        syncContacts();

    }
}
