/*
 * Receives Firebase Cloud Messaging callbacks for the app. Injection in onCreate fills the
 * preference and repository fields, and onNewToken then uses them to store each new push token
 * and, for a registered user, send it to the server. The component manager is created lazily, at
 * most once, and injection must finish before any callback that reads the injected fields.
 */
package com.fenberix.android.privorio.push;

import com.google.firebase.messaging.RemoteMessage;

import com.fenberix.android.common.api.make.app.MakeChangePushToken;
import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import app.di.ServiceComponentImpl;
import app.di.AppComponent;

import dagger.hilt.internal.GeneratedComponentManager;

import injector.FirebaseMessageServiceInjector;

import app.api.call.AppDataSource;
import app.api.call.MakeApi;

import prefs.AppPreference;

import app.resultflow.LocalRepository;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

import java.io.IOException;

public final class FirebaseMessageService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
    /**
     * Written once under componentManagerLock, and volatile so that the double-checked read in
     * generatedComponent sees a fully built manager.
     */
    public volatile ServiceComponentManager componentManager;
    public AppPreference appPreference;
    public LocalRepository repository;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public final void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // The token is saved first, whether or not the server call below runs or succeeds.
        appPreference.preferences.edit().putString("pushToken", token).apply();
        // 등록된 사용자만 서버에 새 토큰 전달
        if (appPreference.preferences.getBoolean("IS_REGISTER", false)) {
            // The request is sent with execute() inside the callback. Any IOException or
            // RuntimeException is swallowed, so a failed send leaves only the stored token.
            try {
            AppDataSource appDataSource = repository.dataSource;
            ((MakeApi) AppUtils.createApiService(MakeApi.class, "https://app2.service.example:8444"))
                    .changePushToken(new MakeChangePushToken(appDataSource.appData, appDataSource.deviceInfo, appDataSource.appPreference)).execute();
            } catch (IOException | RuntimeException e) {
                // The stored token goes out with the next session refresh (MakeSessionInfo).
            }
        }
    }

    @Override
    public final void onCreate() {
        // The injected flag stops repeated onCreate calls from resolving the fields again. This
        // runs before super.onCreate(), so appPreference and repository are set before the base
        // class's onCreate runs.
        if (!injected) {
            injected = true;
            AppComponent singletonComponent = ((ServiceComponentImpl) generatedComponent()).appComponent;
            appPreference = (AppPreference) singletonComponent.appPreference.get();
            repository = (LocalRepository) singletonComponent.localRepository.get();
        }
        super.onCreate();
    }
}
