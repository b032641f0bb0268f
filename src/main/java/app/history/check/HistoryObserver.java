/*
 * Handles values emitted by the streams that HistoryFragment.setupViews observes, one index per
 * stream, and always returns Unit.INSTANCE. Index 0 sets the adapter's selection mode, and 3 hands a new
 * list to the adapter. Indices 1 and 2 call loadCallLogs only when a newer contact version or page
 * index arrives. They compare against the HistoryViewModel counters contactsLoaded and
 * callLogsLoaded, which persist across emissions, so repeated or older values do nothing. Index 4
 * reacts to a status code, and any other index handles an ActionResult.
 */
package app.history.check;

import com.fenberix.android.privorio.R;
import com.fenberix.android.privorio.db.entity.CallLogEntity;
import com.fenberix.android.privorio.ui.activity.main.MainViewModel;
import com.fenberix.android.privorio.ui.activity.main.history.HistoryViewModel;

import app.data.load.ActionResult;
import app.data.load.ResultStatus;
import app.sync.ContactSyncResult;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class HistoryObserver extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int index;
    public final HistoryFragment fragment;

    public HistoryObserver(HistoryFragment fragment, int index) {
        super(1);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (index) {
            case 0: {
                CallLogAdapter adapter = fragment.getAdapter();
                kotlin.jvm.internal.Intrinsics.checkNotNull(value);
                // The cast unboxes the value, so a null emission would throw here. The flag is set
                // before adapter.notifyDataSetChanged() so that anything that call triggers already sees the new
                // mode.
                adapter.selectionMode = (boolean) value;
                adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }

            case 1: {
                ContactSyncResult result = (ContactSyncResult) value;
                HistoryViewModel viewModel = fragment.getViewModel();
                kotlin.jvm.internal.Intrinsics.checkNotNull(result);
                int contactsLoaded = viewModel.contactsLoaded;
                // The comparison is strict. A result at version 3 while contactsLoaded is 3 is
                // ignored. Version 4 sets contactsLoaded to 4 and replaces contactCache before
                // loadCallLogs runs.
                if (contactsLoaded < result.version) {
                    viewModel.contactsLoaded = result.version;
                    viewModel.contactCache = result.contacts;
                    viewModel.loadCallLogs();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                int pageIdx = (int) value;
                HistoryViewModel viewModel = fragment.getViewModel();
                // Only a higher index reloads. Going from page 2 back to 1 leaves callLogsLoaded
                // at 2 and does nothing.
                if (viewModel.callLogsLoaded < pageIdx) {
                    viewModel.callLogsLoaded = pageIdx;
                    viewModel.loadCallLogs();
                }
                return Unit.INSTANCE;
            }

            case 3: {
                List items = (List) value;
                fragment.getAdapter().submitList(items);
                return Unit.INSTANCE;
            }

            case 4: {
                Integer code = (Integer) value;
                HistoryFragment histFragment = fragment;
                // Null and codes other than 0 and 1 are ignored. Code 1 shows a string resource as
                // a toast, and code 0 calls adapter.notifyDataSetChanged().
                if (code == null || code != 0) {
                    if (code != null && code == 1) {
                        String message = histFragment.getString(R.string.history_select_none);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        histFragment.showToast(message);
                    }
                } else {
                    histFragment.getAdapter().notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }

            default: {
                ActionResult actionResult = (ActionResult) value;
                // Non-SUCCESS results are ignored. An Integer payload goes to adapter.a.d with a
                // count of 1. A CallLogEntity payload passes its nation id and phone number to
                // MainViewModel.setCountryCode, and any other payload type is dropped.
                if (actionResult.status == ResultStatus.SUCCESS) {
                    Object payload = actionResult.data;
                    boolean isPosition = payload instanceof Integer;
                    HistoryFragment histFragment = fragment;
                    if (isPosition) {
                        int number = ((Number) payload).intValue();
                        RecyclerView.Adapter adapter2 = histFragment.getAdapter();
                        adapter2.notifyItemRangeChanged(number, 1);
                    } else if (payload instanceof CallLogEntity) {
                        androidx.lifecycle.ViewModelLazy viewModelLazy = histFragment.mainViewModelLazy;
                        MainViewModel mainViewModel = (MainViewModel) viewModelLazy.getValue();
                        CallLogEntity callLogEntity = (CallLogEntity) payload;
                        mainViewModel.setCountryCode(callLogEntity.getNationUniqueId(), callLogEntity.getPhoneNumber());
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
