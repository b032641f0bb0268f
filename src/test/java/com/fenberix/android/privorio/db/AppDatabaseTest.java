/*
 * Exercises the Room AppDatabase under Robolectric through its DAOs. Each test calls open(), which
 * builds the database file "call_db" with the MIGRATION_1_2 migration from MigrationInfo
 * registered, then drives one DAO and checks the rows through that DAO's own queries. The db field
 * is state that open() and tearDown share: open() stores the instance and tearDown closes it. The
 * tests expect each file to start empty, except where a test first writes a version 1 schema by
 * hand at the same path.
 */
package com.fenberix.android.privorio.db;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import com.fenberix.android.common.api.parse.update.Images;
import com.fenberix.android.privorio.db.dao.CallLogDao;
import com.fenberix.android.privorio.db.dao.CommonImageDao;
import com.fenberix.android.privorio.db.dao.ContactDao;
import com.fenberix.android.privorio.db.entity.CallLogEntity;
import com.fenberix.android.privorio.db.entity.CommonImageEntity;
import com.fenberix.android.privorio.db.entity.ContactEntity;
import com.fenberix.android.privorio.db.entity.RateEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import prefs.AppPreference;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppDatabaseTest {
    /**
     * Taken from Robolectric's application in setUp, and used both for the database path and for
     * the AppPreference that MigrationInfo needs.
     */
    private Context context;
    /**
     * Set only by open(), so it stays null in a test that never opens the database, which is why
     * tearDown checks it.
     */
    private AppDatabase db;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        if (db != null) db.close();
    }

    private AppDatabase open() {
        // Only the 1-to-2 migration is registered, so Room has a path from version 1 and from no
        // other older version.
        MigrationInfo migrationInfo = new MigrationInfo(new AppPreference(context), context);
        // allowMainThreadQueries lets the DAO calls run directly on the test thread; without it
        // Room rejects queries made on the main thread.
        db = Room.databaseBuilder(context, AppDatabase.class, "call_db")
                .addMigrations(migrationInfo.getMIGRATION_1_2()).allowMainThreadQueries().build();
        return db;
    }

    @Test
    public void opensAtVersion2ThroughGeneratedImpl() {
        open();
        // The first assertion expects the generated Room implementation; the second reads SQLite's
        // stored user version, which Room sets to the schema version once it opens.
        assertTrue(db instanceof AppDatabase_Impl);
        assertEquals(2, db.getOpenHelper().getWritableDatabase().getVersion());
    }

    @Test
    public void version1DatabaseIsMigratedAndGetsCommonImg() {
        // Writes a version 1 file by hand at the path open() uses, so Room finds version 1 there
        // and must run MIGRATION_1_2 instead of creating the schema.
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("call_db"), null);
        v1.execSQL("CREATE TABLE `Contact` (`contactId` INTEGER NOT NULL, `contactVersion` INTEGER NOT NULL, `userName` TEXT NOT NULL, `contactPhoneNumber` TEXT NOT NULL, `syncPhoneNumber` TEXT NOT NULL, `nationUniqueId` TEXT NOT NULL, `photoId` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isInAddress` INTEGER NOT NULL, `phoneticName` TEXT NOT NULL, PRIMARY KEY(`contactId`, `syncPhoneNumber`, `nationUniqueId`))");
        v1.execSQL("CREATE TABLE `CallLog` (`callUniqueId` TEXT NOT NULL, `name` TEXT NOT NULL, `nationUniqueId` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `callTime` INTEGER NOT NULL, `contactId` INTEGER NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`callUniqueId`))");
        v1.execSQL("CREATE TABLE `Rate` (`nationalUniqueId` TEXT NOT NULL, `rateId` TEXT NOT NULL, `landFree` TEXT NOT NULL, `mobileFree` TEXT NOT NULL, `currency` TEXT NOT NULL, PRIMARY KEY(`nationalUniqueId`))");
        // The values are positional and follow the CallLog column order: callUniqueId, name,
        // nationUniqueId, phoneNumber, callTime, contactId, date.
        v1.execSQL("INSERT INTO CallLog VALUES ('1', 'Kim', 'KR', '0101234', 30, 5, 1000)");
        // Room compares this stored version, 1, with its schema version, 2, to decide whether to
        // migrate.
        v1.setVersion(1);
        v1.close();

        open();
        assertEquals(2, db.getOpenHelper().getWritableDatabase().getVersion());
        // The row written before migration must survive it, and the common image table must exist
        // afterwards: the query succeeds and returns no rows.
        assertEquals("Kim", db.callLogDao().allList().get(0).getName());
        assertEquals(0, db.commonImgDao().getCommonImgList().size());
    }

    @Test
    public void callLogAddListDelete() {
        CallLogDao dao = open().callLogDao();
        assertTrue(dao.allList().isEmpty());
        // The outbound log has date 2000 and the committed entity has date 1000. The assertions
        // expect the date-2000 row at index 0 and lastCallUniqueId to return "old".
        dao.addOutboundLog("KR", "01012345678", 2000L, 60L, 7);
        CallLogEntity older = new CallLogEntity();
        older.setCallUniqueId("old");
        older.setDate(1000L);
        dao.commitCallLog(older);
        List<CallLogEntity> list = dao.allList();
        assertEquals(2, list.size());
        assertEquals("01012345678", list.get(0).getPhoneNumber());
        assertEquals(7, list.get(0).getContactId());
        assertEquals("old", dao.lastCallUniqueId());
        // Deleting an id that no row has changes nothing, so the count stays at 2.
        dao.deleteCallUniqueId("no-such-id");
        assertEquals(2, dao.allCount());
        dao.deleteCallUniqueId("old");
        assertEquals(1, dao.allCount());
    }

    @Test
    public void callLogKeepsAtMost100() {
        CallLogDao dao = open().callLogDao();
        // Commits 101 rows, c0 to c100, with dates 0 to 100. The DAO is expected to keep 100 of
        // them and drop c0, the row with the lowest date.
        for (int i = 0; i < 101; i++) {
            CallLogEntity e = new CallLogEntity();
            e.setCallUniqueId("c" + i);
            e.setDate(i);
            dao.commitCallLog(e);
        }
        assertEquals(100, dao.allCount());
        assertNull(dao.selectCallUniqueId("c0"));
    }

    /**
     * Sets only the id, name, sync number, nation and address-book flag; every other field keeps
     * the entity's default.
     */
    private static ContactEntity contact(int id, String name, String number, String nation, boolean inAddress) {
        ContactEntity e = new ContactEntity();
        e.setContactId(id);
        e.setUserName(name);
        e.setSyncPhoneNumber(number);
        e.setNationUniqueId(nation);
        e.setInAddress(inAddress);
        return e;
    }

    @Test
    public void contactCommitAndLookups() {
        ContactDao dao = open().contactDao();
        // The second contact has an empty nation, which the lookup on the US number below relies
        // on.
        dao.commitContact(Arrays.asList(contact(1, "Bo", "0101", "KR", true), contact(2, "Al", "0202", "", true)));
        // Al comes back first although Bo was committed first, so the list is not returned in
        // insert order.
        assertEquals("Al", dao.getContactList().get(0).getUserName());
        // The number and nation "x" match nothing, yet id 1 finds Bo, so a matching id is enough.
        assertEquals("Bo", dao.getContactModel("x", "x", 1).getUserName());
        // Id 99 matches nothing, so Bo is found by number "0101" together with nation "KR".
        assertEquals("Bo", dao.getContactModel("0101", "KR", 99).getUserName());
        // Al is stored with an empty nation, and the lookup with "US" still finds him.
        assertEquals("Al", dao.getContactModel("0202", "US", 99).getUserName());
        // With no matching id and no matching number the lookup returns null, not an empty entity.
        assertNull(dao.getContactModel("0303", "KR", 99));
        // Keys join nation, sync number and id with "@", so contact 1 gives "KR@0101@1".
        assertTrue(dao.getContactListCompareMap().containsKey("KR@0101@1"));
        // a contact no longer in the address book is removed
        dao.commitContact(Arrays.asList(contact(1, "Bo", "0101", "KR", false)));
        // Al is not in the second batch and stays, so the one row left after Bo's removal is Al's.
        assertEquals(1, dao.getContactList().size());
    }

    @Test
    public void rateCommitAndList() {
        AppDatabase database = open();
        assertTrue(database.rateDao().allList().isEmpty());
        RateEntity rate = new RateEntity();
        rate.setNationalUniqueId("US");
        rate.setLandFree("Y");
        // Both commits use national id "US", so the second replaces the first and one row remains.
        database.rateDao().commitRate(new ArrayList<>(Arrays.asList(rate)));
        database.rateDao().commitRate(new ArrayList<>(Arrays.asList(rate)));
        assertEquals(1, database.rateDao().allList().size());
        assertEquals("Y", database.rateDao().allList().get(0).getLandFree());
    }

    /**
     * Dates are fourteen-digit yyyyMMddHHmmss strings; an empty string leaves that end of the
     * range open.
     */
    private static Images image(String id, String start, String end) {
        Images i = new Images();
        i.setId(id);
        i.setStartDate(start);
        i.setEndDate(end);
        return i;
    }

    @Test
    public void commonImagesSavedAndFilteredByDate() {
        CommonImageDao dao = open().commonImgDao();
        CommonImageEntity area = new CommonImageEntity();
        area.setId("area1");
        // "open" has no dates, "past" ended in 2001, "now" runs until 2099, and "future" starts in
        // 2099. Only "open" and "now" are expected back, in that order, so an open end date does
        // not bring in an image whose start is still ahead.
        area.setItems(new ArrayList<>(Arrays.asList(image("open", "", ""), image("past", "20000101000000", "20010101000000"),
                image("now", "20000101000000", "20991231235959"), image("future", "20990101000000", ""))));
        dao.insertCommonImgList(Arrays.asList(area));
        ArrayList<Images> shown = dao.getCommonImageListDate("area1");
        assertEquals(2, shown.size());
        assertEquals("open", shown.get(0).getId());
        assertEquals("now", shown.get(1).getId());
        // An area id with no stored row gives an empty list rather than null.
        assertTrue(dao.getCommonImageListDate("area2").isEmpty());
    }
}
