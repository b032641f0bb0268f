package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenberix.android.privorio.ui.activity.setting.usage.UsageActivity;

/** Pull to refresh on the usage history: the month is loaded again from its first page. */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final UsageActivity activity;

    public RefreshListener(int kind, UsageActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.search(true);
    }
}
