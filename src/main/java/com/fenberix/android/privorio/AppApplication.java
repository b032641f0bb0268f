/*
 * Application entry point that pulls its dependencies from a Hilt component, starts contact
 * syncing and keeps the app language in line with a stored preference. onCreate has to call inject
 * first, because every field stays null until the component's providers fill it. The language
 * check runs at startup and again on every configuration change, and it launches a background job
 * only when the two codes differ. When the app terminates, the contact observer is removed from
 * the content resolver if it was registered.
 */
package com.fenberix.android.privorio;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.image.ImageRepository;

import app.contact.ContactSync;
import app.contact.ContactSyncTask;

import repository.AppRepository;

import data.AppData;

import prefs.AppPreference;

import app.di.AppComponent;
import app.di.AppModule;
import app.di.ComponentEntryPoint;
import app.di.ImageSyncRunner;

import android.app.Application;
import android.content.res.Configuration;

import com.fenberix.android.privorio.db.dao.CommonImageDao;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import java.io.File;
import java.util.Objects;

public final class AppApplication extends Application implements GeneratedComponentManager<Object> {

    public ContactSyncTask contactObserver;

    public ContactSync contactSync;

    public ImageRepository localStore;

    public AppPreference appPreference;

    public AppData appData;

    public CommonImageDao commonImageDao;

    /**
     * The manager is built with this instance as soon as the object exists, and both
     * generatedComponent and inject reach the component through it.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new AppModule(this));

    /**
     * Guards inject so the providers are read only on the first call.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    // Applies the stored language in the background when it differs from the current one.
    public final void syncLanguage() {
        AppPreference pref = this.appPreference;
        // The stored code falls back to "LT0002" when no languageCode preference has been saved.
        String currentLanguageCode = pref.preferences.getString("languageCode", "LT0002");

        AppData appData = this.appData;
        String globalLanguageCode = appData.getLanguageCode();

        // Objects.equals does not throw when the global code is null, and matching codes mean
        // there is nothing to apply.
        if (Objects.equals(currentLanguageCode, globalLanguageCode)) {
            return;
        }

        // The job receives this application, and launch returns without waiting for the job to
        // finish.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageSyncRunner(this, null));
    }

    // Injects the dependencies once, then runs the framework's onCreate.
    public final void inject() {
        if (!injected) {
            injected = true;
            AppComponent component = (AppComponent) (ComponentEntryPoint) componentManager.generatedComponent();

            this.contactObserver = (ContactSyncTask) component.contactSyncTask.get();
            this.contactSync = (ContactSync) component.contactSync.get();

            AppRepository appRepository = (AppRepository) component.appRepository.get();

            this.localStore = (ImageRepository) component.imageRepository.get();

            this.appPreference = (AppPreference) component.appPreference.get();
            this.appData = (AppData) component.appData.get();

            this.commonImageDao = (CommonImageDao) component.commonImageDao.get();
        }
        // super.onCreate runs on every call, not just the first, so calling inject again reruns
        // the framework's onCreate.
        super.onCreate();
    }

    @Override
    public final void onCreate() {
        // Must come before contactSync.start, because contactSync is null until injection assigns
        // it.
        inject();

        ContactSync contactSync = this.contactSync;
        contactSync.start();

        File cacheDir = getCodeCacheDir();
        cacheDir.setReadOnly();

        syncLanguage();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change can reset the locale, so the stored language is checked again.
        syncLanguage();
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
        ContactSyncTask observer = this.contactObserver;
        // The flag stops a second unregister, and it is cleared once the observer has been
        // removed.
        if (observer.registered) {
            observer.context.getContentResolver().unregisterContentObserver(observer.observer);
            observer.registered = false;
        }
    }
}
