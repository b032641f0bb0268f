/*
 * INTERIM stand-in for the project's own src/main/java/app/util/WrappedValue.java (a merged class
 * whose other kinds need library internals that join later), so that the setting tab's rate sync
 * compiles now. Only kind 25 is here: the callback of the rate request, which stores the rate
 * table the server sent (SaveRateTask on the IO dispatcher). Delete this file when the real
 * WrappedValue joins (javac then reports a duplicate class).
 */
package app.util;

import com.fenberix.android.common.api.parse.update.ResultRate;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import repository.AppRepository;
import repository.SaveRateTask;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WrappedValue implements Callback<ResultRate> {
    public final int kind;
    public Object value;

    public WrappedValue(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void onResponse(Call<ResultRate> call, Response<ResultRate> response) {
        if (kind != 25) {
            throw new UnsupportedOperationException("interim WrappedValue: kind " + kind);
        }
        ResultRate rate = response.isSuccessful() ? response.body() : null;
        if (rate != null) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new SaveRateTask(rate, (AppRepository) value, null));
        }
    }

    @Override
    public void onFailure(Call<ResultRate> call, Throwable t) {
    }
}
