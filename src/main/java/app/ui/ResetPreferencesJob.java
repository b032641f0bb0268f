/*
 * Runs as a coroutine body that wipes stored settings while keeping the language and push token,
 * then runs a database task in a Room transaction on the activity's database. It reads
 * appPreference and appDatabase from the activity and throws if either is unset.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;

import android.content.SharedPreferences;

import androidx.room.RoomDatabase;

import prefs.AppPreference;
import app.task.TransactionTask;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public final class ResetPreferencesJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseActivity activity;

    public ResetPreferencesJob(BaseActivity baseActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = baseActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ResetPreferencesJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ResetPreferencesJob job = (ResetPreferencesJob) create((CoroutineScope) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Each invoke builds a fresh job and runs its body straight through with Unit, since
        // invokeSuspend has no suspension point.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        BaseActivity baseActivity = this.activity;
        AppPreference appPreference = baseActivity.appPreference;
        if (appPreference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreference");
            throw null;
        }
        SharedPreferences sharedPreferences = appPreference.preferences;
        String language = sharedPreferences.getString("LANGUAGE", null);
        String pushToken = sharedPreferences.getString("pushToken", null);
        // Both values are read before the clear. If a key was absent, putString with null removes
        // it, so it stays absent instead of being stored. The clear and the puts are separate
        // apply calls, applied in this order.
        sharedPreferences.edit().clear().apply();
        sharedPreferences.edit().putString("LANGUAGE", language).putString("pushToken", pushToken).apply();
        RoomDatabase appDatabase = baseActivity.appDatabase;
        if (appDatabase != null) {
            appDatabase.runInTransaction(new TransactionTask(1, baseActivity));
            return kotlin.Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appDatabase");
        throw null;
    }
}
