package com.fenberix.android.privorio.db.dao;

import java.util.List;

public interface BaseDao<T> {

    /**
     * Insert an object in the database.
     *
     * @param obj the object to be inserted.
     */
    void insert(T obj);

    /**
     * Insert an array of objects in the database.
     *
     * @param obj the objects to be inserted.
     */
    void insert(T... obj);

    /**
     * Insert a list of objects in the database.
     *
     * @param obj the objects to be inserted.
     */
    void insert(List<? extends T> obj);
    
    /**
     * Update an object from the database.
     *
     * @param obj the object to be updated
     */
    void update(T obj);

    /**
     * Delete an object from the database
     *
     * @param obj the object to be deleted
     */
    void delete(T obj);

    /**
     * Delete a list of objects from the database
     *
     * @param obj the objects to be deleted
     */
    void delete(List<? extends T> obj);

}
