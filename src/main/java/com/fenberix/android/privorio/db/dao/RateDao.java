/*
 * Reads and clears the Rate table, and replaces its contents wholesale in one transaction.
 */
package com.fenberix.android.privorio.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.fenberix.android.privorio.db.entity.RateEntity;

import java.util.ArrayList;
import java.util.List;

@Dao
public abstract class RateDao implements BaseDao<RateEntity> {
    @Query("SELECT * FROM Rate")
    public abstract List<RateEntity> allList();

    @Query("DELETE FROM Rate")
    public abstract void deleteAll();


    @Transaction
    public void commitRate(ArrayList<RateEntity> data) {
        // Delete runs before insert in one transaction, so only the new rows remain, and a failed
        // insert restores the old ones.
        deleteAll();
        insert(data);
    }
}
