package app.ui;

import B4.s_2;

import android.content.Intent;

import com.fenberix.android.privorio.ui.activity.splash.SplashViewActivity;

import t4.p_2;

public final class RestartSplashJob extends n4.f implements p_2 {
    public final BaseActivity activity;

    public RestartSplashJob(BaseActivity baseActivity, l4.d_2 continuation) {
        super(2, continuation);
        this.activity = baseActivity;
    }

    @Override
    public final l4.d_2 a(Object obj, l4.d_2 continuation) {
        return new RestartSplashJob(this.activity, continuation);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        RestartSplashJob job = (RestartSplashJob) a((s_2) obj, (l4.d_2) obj2);
        i4.j_2 unit = i4.j_2.a;
        job.h(unit);
        return unit;
    }

    @Override
    public final Object h(Object obj) {
        o2.a_2.D(obj);
        BaseActivity baseActivity = this.activity;
        baseActivity.startActivity(new Intent(baseActivity, (Class<?>) SplashViewActivity.class));
        baseActivity.finishAffinity();
        return i4.j_2.a;
    }
}
