/*
 * Stores call-history rows and keeps their number bounded. addOutboundLog builds an entity and
 * passes it to commitCallLog, which inserts it and then trims the table using allCount and
 * lastCallUniqueId. A database-backed subclass supplies the abstract queries.
 */
package com.fenberix.android.privorio.db.dao;

import com.fenberix.android.privorio.db.entity.CallLogEntity;

import java.util.List;

public abstract class CallLogDao implements BaseDao<CallLogEntity> {

    public abstract List<CallLogEntity> allList();

    public abstract int allCount();

    public abstract String lastCallUniqueId();

    public abstract CallLogEntity selectCallUniqueId(String callUniqueId);

    public abstract void deleteAll();

    public abstract void deleteCallUniqueId(String callUniqueId);

    public abstract void insertCallLog(CallLogEntity callLogEntity);

    public void commitCallLog(CallLogEntity callLogEntity) {
        insertCallLog(callLogEntity);

        // After the insert, a table that held 100 rows reaches 101, so the row with the oldest
        // date is removed to get back to 100. Only one row is removed per call.
        if (allCount() > 100) { // 100개 넘어가면 각 하나씩 지워줌.
            String callUniqueId = lastCallUniqueId();
            deleteCallUniqueId(callUniqueId);
        }
    }

    public final void addOutboundLog(String nationUniqueId, String phoneNumber, long callDate, long callDuration, int contactId) {
        CallLogEntity callLogEntity = new CallLogEntity();
        callLogEntity.setCallUniqueId(String.valueOf(System.currentTimeMillis()));
        callLogEntity.setCallTime(callDuration);
        callLogEntity.setDate(callDate);
        callLogEntity.setNationUniqueId(nationUniqueId);
        callLogEntity.setPhoneNumber(phoneNumber);
        callLogEntity.setContactId(contactId);

        commitCallLog(callLogEntity);
    }
}
