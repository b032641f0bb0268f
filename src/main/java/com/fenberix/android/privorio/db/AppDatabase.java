/*
 * Declares the Room database with abstract accessors for the contact, rate, call log and common
 * image DAOs, and Room generates the class that implements them.
 */
package com.fenberix.android.privorio.db;

import androidx.room.RoomDatabase;

import com.fenberix.android.privorio.db.dao.CallLogDao;
import com.fenberix.android.privorio.db.dao.CommonImageDao;
import com.fenberix.android.privorio.db.dao.ContactDao;
import com.fenberix.android.privorio.db.dao.RateDao;

public abstract class AppDatabase extends RoomDatabase {

    public abstract ContactDao contactDao();

    public abstract RateDao rateDao();

    public abstract CallLogDao callLogDao();

    public abstract CommonImageDao commonImgDao();
}
