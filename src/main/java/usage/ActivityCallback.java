package usage;

import java.util.List;

import app.data.load.ActionResult;
import app.data.load.ResultStatus;
import app.ui.binding.UsageBinding;

import com.fenberix.android.common.api.parse.ResultBase;
import com.fenberix.android.privorio.ui.activity.setting.usage.UsageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The usage history screen's observers: 0 a page request's result (the refresh spinner stops; an
 * error or a refused request shows its dialog), 1 the month shown (its first page is asked for),
 * 2 the month's list of calls (handed to the list).
 */
public final class ActivityCallback extends Lambda implements Function1 {
    public final UsageActivity activity;
    public final int kind;

    public ActivityCallback(UsageActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                ActionResult result = (ActionResult) value;
                if (result.status != ResultStatus.LOADING) {
                    ((UsageBinding) activity.getBinding()).refreshLayout.setRefreshing(false);
                    ResultBase body = (ResultBase) result.data;
                    if (result.status != ResultStatus.SUCCESS || body == null) {
                        activity.showDialog(null);
                    } else if (body.getRetCode() != 1) {
                        activity.showDialog(body.getRetCode());
                    }
                }
                break;
            case 1:
                activity.search(false);
                break;
            default:
                ((UsageState) activity.adapter.getValue()).submitList((List) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
