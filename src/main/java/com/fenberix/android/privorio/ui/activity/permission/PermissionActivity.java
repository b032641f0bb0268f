package com.fenberix.android.privorio.ui.activity.permission;

import app.lifecycle.LazyViewModel;

import app.ui.BaseActivity;

import app.contact.ContactSyncTask;

import app.country.ui.FunctionObserver;

import app.compat.PermissionCompat;

import app.jvm.ClassReferences;

import app.livedata.LiveDataFactory;

import app.resultflow.InstallResultForwarder;
import app.resultflow.LocalRepository;
import app.resultflow.RepositoryCall;

import app.permission.ActivityCallback;
import app.permission.ActivityProducer;
import app.permission.ResultSuspendLambda;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.ContactsContract;

import androidx.annotation.NonNull;
import androidx.lifecycle.H_2;

import com.fenberix.android.privorio.base.BaseViewModel;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class PermissionActivity extends BaseActivity {

    public final LazyViewModel viewModel = new LazyViewModel(
            ClassReferences.getOrCreateKotlinClass(PermissionViewModel.class),
            new ActivityProducer(this, 1),
            new ActivityProducer(this, 0),
            new ActivityProducer(this, 2)
    );

    @Override
    public final int getLayoutId() {
        return 2131427375;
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

        ((PermissionViewModel) viewModel.getValue()).resultHolder.e(this, new FunctionObserver(new ActivityCallback(this, 0), 7));
    }

    public final void syncContacts() {
        PermissionViewModel value = (PermissionViewModel) viewModel.getValue();
        ContactSyncTask contactObserver = value.contactObserver;

        // Watch the contacts provider once, as soon as reading contacts is allowed.
        if (!contactObserver.registered) {
            Context context = contactObserver.context;
            if (PermissionCompat.checkSelfPermission(context, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
                context.getContentResolver()
                        .registerContentObserver(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, false, contactObserver.observer);
                contactObserver.registered = true;
            }
        }
        value.contactSync.sync();

        PermissionViewModel refreshed = (PermissionViewModel) viewModel.getValue();
        ResultSuspendLambda onResult = new ResultSuspendLambda(refreshed, null);
        LocalRepository appRepository = refreshed.appRepository;

        H_2 syncContacts = LiveDataFactory.create(new RepositoryCall(appRepository, null, 0), new InstallResultForwarder(onResult, null), null);

        FunctionObserver observer = new FunctionObserver(new ActivityCallback(this, 1), 7);

        syncContacts.e(this, observer);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        syncContacts();

    }
}
