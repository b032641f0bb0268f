/*
 * Exercises HistoryViewModel and ContactViewModel under Robolectric on the application's own
 * database. history() inserts outbound call logs and returns a view model that has already loaded
 * them; the tests then check date order and that deleteSelected() removes only checked rows. Rows
 * are checked by casting HistoryItem to CallLogEntity and setting its check flag before the delete
 * runs. The contact test fills allContacts directly, so filter() runs with no database sync at
 * all.
 */
package com.fenberix.android.privorio.ui.activity.main;

import static org.junit.Assert.*;

import com.fenberix.android.privorio.AppApplication;
import com.fenberix.android.privorio.db.AppDatabase;
import com.fenberix.android.privorio.db.entity.CallLogEntity;
import com.fenberix.android.privorio.db.entity.ContactEntity;
import com.fenberix.android.privorio.ui.activity.main.contact.ContactViewModel;
import com.fenberix.android.privorio.ui.activity.main.history.HistoryViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.model.HistoryItem;

/** The history tab's call log and delete, the contact tab's search, through their view models. */
@RunWith(RobolectricTestRunner.class)
public class TabsViewModelTest {
    private static AppApplication app() {
        return (AppApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * Inserts one outbound log per date with a number built by appending the date, for example 30
     * gives 2079460030, then returns a view model with those logs loaded.
     */
    private static HistoryViewModel history(long... dates) {
        AppDatabase db = app().contactSync.appDatabase;
        for (long date : dates) {
            db.callLogDao().addOutboundLog("GBR", "20794600" + date, date, 30, 0);
            try {
                Thread.sleep(2); // call ids are the current time in ms
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        HistoryViewModel vm = new HistoryViewModel(db, app().contactSync);
        // what the history tab's observers do once the contacts are synced and the page is shown
        vm.contactsLoaded = 1;
        vm.contactCache = new HashMap();
        vm.callLogsLoaded = 1;
        vm.loadCallLogs();
        return vm;
    }

    @Test
    public void callLogNewestFirstAndDeleteRemovesExactlyTheChecked() {
        // Dates go in out of order (10, 30, 20), so the assertion proves the list is sorted newest
        // first and not merely kept in insert order.
        HistoryViewModel vm = history(10, 30, 20);
        List<HistoryItem> rows = vm.callLogList.getValue();
        assertEquals(Arrays.asList(30L, 20L, 10L), Arrays.asList(date(rows, 0), date(rows, 1), date(rows, 2)));

        ((CallLogEntity) rows.get(0)).setCheck(true);
        ((CallLogEntity) rows.get(2)).setCheck(true);
        // Selection mode is turned on first so the test can see deleteSelected() turn it off
        // again.
        vm.selectionMode.setValue(true);
        vm.deleteSelected();
        assertEquals(0, vm.selectionState.getValue());
        assertEquals(Boolean.FALSE, vm.selectionMode.getValue());
        List<HistoryItem> left = vm.callLogList.getValue();
        assertEquals(1, left.size());
        assertEquals(20L, date(left, 0));
        assertEquals(1, app().contactSync.appDatabase.callLogDao().allCount());
    }

    @Test
    public void deleteWithNoneCheckedDeletesNothing() {
        HistoryViewModel vm = history(10, 20);
        // With nothing checked, both rows stay and selectionState becomes 1, not the 0 that a real
        // delete gives.
        vm.deleteSelected();
        assertEquals(1, vm.selectionState.getValue());
        assertEquals(2, vm.callLogList.getValue().size());
    }

    @Test
    public void searchMatchesNameNumberAndInitialConsonants() {
        ContactViewModel vm = new ContactViewModel(app(), app().contactSync, app().contactSync.appDatabase);
        // Each contact has a name, an initial-consonant string and a number, so each kind of query
        // matches exactly one of the two.
        vm.allContacts.addAll(Arrays.asList(contact("Kim", "ㄱ", "010-1234"), contact("Lee", "ㄹ", "020-5555")));
        vm.filter("lee");
        assertEquals(Arrays.asList("Lee"), names(vm));
        vm.filter("1234");
        assertEquals(Arrays.asList("Kim"), names(vm));
        vm.filter("ㄹ");
        assertEquals(Arrays.asList("Lee"), names(vm));
        // An empty query gives back every contact in its original order.
        vm.filter("");
        assertEquals(Arrays.asList("Kim", "Lee"), names(vm));
    }

    private static long date(List<HistoryItem> rows, int i) {
        return ((CallLogEntity) rows.get(i)).getDate();
    }

    private static ContactEntity contact(String name, String chosung, String number) {
        ContactEntity contact = new ContactEntity();
        contact.setUserName(name);
        contact.setFullChosung(chosung);
        contact.setContactPhoneNumber(number);
        return contact;
    }

    /**
     * Maps the current filteredContacts value to user names in order, for comparison with
     * Arrays.asList.
     */
    private static List<Object> names(ContactViewModel vm) {
        return Arrays.asList(((List<?>) vm.filteredContacts.getValue()).stream().map(c -> ((ContactEntity) c).getUserName()).toArray());
    }
}
