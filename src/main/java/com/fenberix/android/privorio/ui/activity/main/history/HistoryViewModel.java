/*
 * Builds the call-history list and its multi-select state. loadCallLogs reads every call-log row
 * from the database, attaches a contact model looked up in contactCache and publishes the rows on
 * callLogList, but only once both contactsLoaded and callLogsLoaded are non-zero; neither counter
 * is changed in this class. Selection lives in each CallLogEntity's check flag, and
 * updateSelectionState turns it into selectedCount and allSelected.
 */
package com.fenberix.android.privorio.ui.activity.main.history;

import event.SingleLiveEvent;

import app.contact.ContactSync;

import androidx.lifecycle.MutableLiveData;

import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.db.AppDatabase;
import com.fenberix.android.privorio.db.entity.CallLogEntity;
import com.fenberix.android.privorio.db.entity.ContactEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryViewModel extends BaseViewModel {
    public final AppDatabase appDatabase;
    public final MutableLiveData allSelected;
    public final MutableLiveData<List<app.model.HistoryItem>> callLogList;
    public HashMap contactCache;
    public int contactsLoaded;
    public final MutableLiveData contactSyncState;
    public int callLogsLoaded;
    public final MutableLiveData selectedCount;
    public final MutableLiveData<Boolean> selectionMode;
    public final SingleLiveEvent selectionState;

    public HistoryViewModel(AppDatabase appDatabase, ContactSync contactSync) {
        super();
        this.appDatabase = appDatabase;
        this.contactCache = new HashMap();
        this.contactSyncState = contactSync.state;
        // The call log waits for a published contact list; without the contacts permission the app
        // start publishes none, so ask for one (it then only publishes what is stored).
        if (contactSync.state.getValue() == null) {
            contactSync.sync();
        }
        this.callLogList = new MutableLiveData();
        this.selectionState = new SingleLiveEvent(0);
        this.selectionMode = new MutableLiveData(Boolean.FALSE);
        // The selected count is held as text, starting at "0".
        this.selectedCount = new MutableLiveData("0");
        this.allSelected = new MutableLiveData(Boolean.FALSE);
    }

    public final boolean clearSelection() {
        // Returns false and changes nothing when not in selection mode (a null mode counts as
        // off); otherwise it leaves the mode and unchecks each CallLogEntity, skipping other item
        // types in the list.
        if (!Intrinsics.areEqual(this.selectionMode.getValue(), Boolean.TRUE)) {
            return false;
        }
        this.selectionMode.setValue(Boolean.FALSE);
        List list = (List) this.callLogList.getValue();
        if (list != null) {
            ArrayList logs = new ArrayList();
            for (Object item : list) {
                if (item instanceof CallLogEntity) {
                    logs.add(item);
                }
            }
            Iterator it = logs.iterator();
            while (it.hasNext()) {
                ((CallLogEntity) it.next()).setCheck(false);
            }
        }
        return true;
    }

    public final void loadCallLogs() {
        if (this.contactsLoaded == 0 || this.callLogsLoaded == 0) {
            return;
        }
        // A reload always leaves selection mode first.
        clearSelection();
        ArrayList result = new ArrayList();
        Iterator it = this.appDatabase.callLogDao().allList().iterator();
        while (it.hasNext()) {
            CallLogEntity log = (CallLogEntity) it.next();
            // The contact model is resolved from the cache by nation id, number and contact id,
            // and the new list replaces the old one whole.
            log.setContactModel(ContactEntity.Companion.getContactModel(this.contactCache, log.getNationUniqueId(), log.getPhoneNumber(), log.getContactId()));
            result.add(log);
        }
        // setValue requires the main thread, and the DAO query above runs on that same thread.
        this.callLogList.setValue(result);
    }

    public final void updateSelectionState() {
        List list = (List) this.callLogList.getValue();
        int count;
        if (list != null) {
            ArrayList checked = new ArrayList();
            for (Object item : list) {
                if (item instanceof CallLogEntity && ((CallLogEntity) item).isCheck()) {
                    checked.add(item);
                }
            }
            // Only checked CallLogEntity items are counted.
            count = checked.size();
        } else {
            count = 0;
        }
        this.selectedCount.setValue(String.valueOf(count));
        MutableLiveData mutableLiveData = this.allSelected;
        List list2 = (List) this.callLogList.getValue();
        // Compared with the whole list size, including items that are not CallLogEntity: 5 rows
        // with 5 checked gives "5" and true, 3 checked gives "3" and false; an empty list gives
        // "0" and true, a null list "0" and false.
        mutableLiveData.setValue(list2 != null && list2.size() == count);
    }

    /**
     * Deletes the checked call-log rows and reloads the list. With none checked nothing is deleted
     * and selectionState 1 tells the fragment to show its toast; after a delete it is 0 (refresh).
     */
    public final void deleteSelected() {
        ArrayList<CallLogEntity> checked = new ArrayList<>();
        List list = (List) this.callLogList.getValue();
        if (list != null) {
            for (Object item : list) {
                if (item instanceof CallLogEntity && ((CallLogEntity) item).isCheck()) {
                    checked.add((CallLogEntity) item);
                }
            }
        }
        if (checked.isEmpty()) {
            this.selectionState.setValue(1);
            return;
        }
        this.appDatabase.callLogDao().delete(checked);
        // The reload clears the selection before re-reading, updateSelectionState then recomputes
        // the counts from the fresh list, and selectionState 0 goes out last, after both.
        loadCallLogs();
        updateSelectionState();
        this.selectionState.setValue(0);
    }
}
