package app.ui;

import B4.s_2;

import android.content.SharedPreferences;

import androidx.room.o_2;

import prefs.AppPreference;
import app.task.TransactionTask;

import kotlin.jvm.internal.Intrinsics;

import t4.p_2;

public final class ResetPreferencesJob extends n4.f implements p_2 {
    public final BaseActivity activity;

    public ResetPreferencesJob(BaseActivity baseActivity, l4.d_2 continuation) {
        super(2, continuation);
        this.activity = baseActivity;
    }

    @Override
    public final l4.d_2 a(Object obj, l4.d_2 continuation) {
        return new ResetPreferencesJob(this.activity, continuation);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ResetPreferencesJob job = (ResetPreferencesJob) a((s_2) obj, (l4.d_2) obj2);
        i4.j_2 unit = i4.j_2.a;
        job.h(unit);
        return unit;
    }

    @Override
    public final Object h(Object obj) {
        o2.a_2.D(obj);
        BaseActivity baseActivity = this.activity;
        AppPreference appPreference = baseActivity.appPreference;
        if (appPreference == null) {
            Intrinsics.h("appPreference");
            throw null;
        }
        SharedPreferences sharedPreferences = appPreference.preferences;
        String string = sharedPreferences.getString("LANGUAGE", null);
        String string2 = sharedPreferences.getString("pushToken", null);
        sharedPreferences.edit().clear().apply();
        sharedPreferences.edit().putString("LANGUAGE", string).putString("pushToken", string2).apply();
        o_2 appDatabase = baseActivity.appDatabase;
        if (appDatabase != null) {
            appDatabase.runInTransaction(new TransactionTask(1, baseActivity));
            return i4.j_2.a;
        }
        Intrinsics.h("appDatabase");
        throw null;
    }
}
