/*
 * Keeps the Room contact table in step with the device's phone numbers. Each sync (on its own
 * background thread) reads every phone number of the contacts provider, stores the new and changed
 * ones, deletes the ones that are gone, and then publishes the stored contacts with a new version:
 * as a name-ordered list (contactList) and as a lookup map (state / syncState).
 * A number starting with "+" is split into its country (by dialling code) and the national number;
 * leading zeros are dropped so that a number matches however it was dialled.
 */
package app.contact;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.fenberix.android.privorio.AppApplication;
import com.fenberix.android.privorio.db.AppDatabase;
import com.fenberix.android.privorio.db.dao.ContactDao;
import com.fenberix.android.privorio.db.entity.ContactEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.country.CountryEntry;
import app.country.CountryRegistry;
import app.sync.ContactSyncResult;
import contact.ContactSearchResult;
import data.AppData;

public final class ContactSync {
    private static final String[] CHOSUNG = {"ㄱ", "ㄲ", "ㄴ", "ㄷ", "ㄸ", "ㄹ", "ㅁ", "ㅂ", "ㅃ", "ㅅ", "ㅆ", "ㅇ", "ㅈ", "ㅉ", "ㅊ", "ㅋ", "ㅌ", "ㅍ", "ㅎ"};

    public final AppApplication application;

    public final AppDatabase appDatabase;

    public final CountryRegistry countryRegistry;

    public final AppData appData;

    public final MutableLiveData<ContactSearchResult> contactList = new MutableLiveData<>();

    public final MutableLiveData<ContactSyncResult> state = new MutableLiveData<>();

    public final MutableLiveData<ContactSyncResult> syncState = state;

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "contact-sync");
        thread.setDaemon(true);
        return thread;
    });

    private int version;

    public ContactSync(AppApplication application, AppDatabase appDatabase, CountryRegistry countryRegistry, AppData appData) {
        this.application = application;
        this.appDatabase = appDatabase;
        this.countryRegistry = countryRegistry;
        this.appData = appData;
    }

    // First sync at application start, when reading contacts is allowed; otherwise the screens
    // ask for a sync once the permission is granted.
    public final void start() {
        if (canReadContacts()) {
            sync();
        }
    }

    public final void sync() {
        executor.execute(this::syncNow);
    }

    private boolean canReadContacts() {
        return ContextCompat.checkSelfPermission(application, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    private void syncNow() {
        ContactDao dao = appDatabase.contactDao();
        if (canReadContacts()) {
            HashMap<String, ContactEntity> stored = dao.getContactListCompareMap();
            ArrayList<ContactEntity> commit = new ArrayList<>();
            Cursor cursor = application.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        ContactEntity entity = read(cursor);
                        if (entity == null) {
                            continue;
                        }
                        String key = entity.getNationUniqueId() + "@" + entity.getSyncPhoneNumber() + "@" + entity.getContactId();
                        ContactEntity old = stored.remove(key);
                        if (old != null) {
                            entity.setFavorite(old.isFavorite());
                        }
                        commit.add(entity);
                    }
                } finally {
                    cursor.close();
                }
            }
            // whatever is left was not found on the device any more: isInAddress is false, so it is deleted
            commit.addAll(stored.values());
            dao.commitContact(commit);
        }
        publish(dao.getContactList());
    }

    private static String text(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? "" : cursor.getString(index);
    }

    private static int number(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? 0 : cursor.getInt(index);
    }

    private ContactEntity read(Cursor cursor) {
        String raw = text(cursor, ContactsContract.CommonDataKinds.Phone.NUMBER);
        String digits = raw.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return null;
        }
        String nation = "";
        String national = digits;
        CountryEntry country = raw.trim().startsWith("+") ? countryRegistry.findByDialCode(digits) : null;
        if (country != null) {
            nation = country.alpha3;
            national = digits.substring(country.dialCode.length());
        }
        while (national.startsWith("0")) {
            national = national.substring(1);
        }
        ContactEntity entity = new ContactEntity();
        entity.setContactId(number(cursor, ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
        entity.setContactVersion(number(cursor, ContactsContract.Data.DATA_VERSION));
        String name = text(cursor, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
        entity.setUserName(name);
        entity.setPhoneticName(text(cursor, ContactsContract.Contacts.PHONETIC_NAME));
        entity.setPhotoId(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_ID) < 0 ? -1 : number(cursor, ContactsContract.CommonDataKinds.Phone.PHOTO_ID));
        entity.setContactPhoneNumber(raw);
        entity.setSyncPhoneNumber(national);
        entity.setNationUniqueId(nation);
        entity.setInAddress(true);
        return entity;
    }

    // The search and index fields, which the Contact table does not store: derived again from the stored ones.
    private void derive(ContactEntity entity) {
        String raw = entity.getContactPhoneNumber();
        String digits = raw.replaceAll("[^0-9]", "");
        CountryEntry country = countryRegistry.byAlpha3.get(entity.getNationUniqueId());
        String name = entity.getUserName();
        entity.setDisplayPhoneNumber(raw);
        entity.setSearchNumber(digits);
        entity.setSearchFullNumber(country != null ? country.dialCode + entity.getSyncPhoneNumber() : digits);
        entity.setFullChosung(chosung(name));
        entity.setIndexChosung(name.isEmpty() ? "" : chosung(name.substring(0, 1)).toUpperCase());
    }

    // Hangul syllables become their initial consonant; other characters stay as they are.
    private static String chosung(String text) {
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            builder.append(c >= 0xAC00 && c <= 0xD7A3 ? CHOSUNG[(c - 0xAC00) / 588] : String.valueOf(c));
        }
        return builder.toString();
    }

    private void publish(List<ContactEntity> contacts) {
        HashMap<String, ContactEntity> map = new HashMap<>();
        for (ContactEntity entity : contacts) {
            derive(entity);
            String number = entity.getNationUniqueId() + "@" + entity.getSyncPhoneNumber();
            map.put(entity.getContactId() + "@" + number, entity);
            map.putIfAbsent(number, entity);
            map.putIfAbsent("@" + entity.getSyncPhoneNumber(), entity);
        }
        int next;
        synchronized (this) {
            next = ++version;
        }
        contactList.postValue(new ContactSearchResult(next, contacts));
        state.postValue(new ContactSyncResult(next, map));
    }
}
