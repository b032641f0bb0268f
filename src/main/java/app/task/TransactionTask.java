package app.task;

import app.ui.BaseActivity;

import com.fenberix.android.privorio.db.AppDatabase;

/**
 * Work run inside a Room transaction, by kind. 1: the session reset empties the app's tables
 * (contacts, call log, rates, common images) of the activity's database.
 */
public final class TransactionTask implements Runnable {
    public final int kind;
    public final Object target;

    public TransactionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        AppDatabase database = ((BaseActivity) target).appDatabase;
        database.contactDao().deleteAll();
        database.callLogDao().deleteAll();
        database.rateDao().deleteAll();
        database.commonImgDao().deleteAllList();
    }
}
