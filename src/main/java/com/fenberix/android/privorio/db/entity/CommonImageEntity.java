/*
 * Pairs an id with a list of Images. The constructor starts both empty, so getItems returns a list
 * rather than null unless setItems is given null.
 */
package com.fenberix.android.privorio.db.entity;

import com.fenberix.android.common.api.parse.update.Images;

import java.util.ArrayList;

public final class CommonImageEntity {
    private String id;
    private ArrayList<Images> items;

    public CommonImageEntity() {
        id = "";
        items = new ArrayList<>();
    }

    public String getId() {
        return id;
    }

    public ArrayList<Images> getItems() {
        return items;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItems(ArrayList<Images> items) {
        this.items = items;
    }
}
