package com.fenberix.android.privorio.push;

import N3.n_2;

import com.fenberix.android.common.api.make.app.MakeChangePushToken;
import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import di.ServiceComponentImpl;
import di.SingletonComponentImpl;

import e4.b;

import injector.FirebaseMessageServiceInjector;

import app.api.call.AppDataSource;
import app.api.call.MakeApi;

import prefs.AppPreference;

import app.resultflow.LocalRepository;

import runtime.Intrinsics;

import app.util2.AppUtils;

import java.io.IOException;

public final class FirebaseMessageService extends FirebaseMessagingService implements b {
    public volatile ServiceComponentManager componentManager;
    public AppPreference appPreference;
    public LocalRepository repository;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object c() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final void onMessageReceived(n_2 remoteMessage) {
    }

    @Override
    public final void onNewToken(String token) {
        Intrinsics.e(token, "token");
        appPreference.preferences.edit().putString("pushToken", token).apply();
        // 등록된 사용자만 서버에 새 토큰 전달
        if (appPreference.preferences.getBoolean("IS_REGISTER", false)) {
            try {
            AppDataSource appDataSource = repository.dataSource;
            ((MakeApi) AppUtils.createApiService(MakeApi.class, "https://app2.service.example:8444"))
                    .changePushToken(new MakeChangePushToken(appDataSource.appData, appDataSource.deviceInfo, appDataSource.appPreference)).execute();
            } catch (IOException e) {
                // The stored token goes out with the next session refresh (MakeSessionInfo).
            }
        }
    }

    @Override
    public final void onCreate() {
        if (!injected) {
            injected = true;
            SingletonComponentImpl singletonComponent = ((ServiceComponentImpl) (FirebaseMessageServiceInjector) c()).singletonComponent;
            appPreference = (AppPreference) singletonComponent.appPreferenceProvider.get();
            repository = (LocalRepository) singletonComponent.localRepositoryProvider.get();
        }
        super.onCreate();
    }
}
