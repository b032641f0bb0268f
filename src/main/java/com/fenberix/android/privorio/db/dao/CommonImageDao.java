/*
 * Keeps a replaceable set of image groups keyed by id and filters one group's images by their date
 * window when read. insertCommonImgList replaces the whole table. getCommonImageListDate reads one
 * entity through getCommonImgListWithId and keeps only the images that are active now.
 */
package com.fenberix.android.privorio.db.dao;

import com.fenberix.android.common.api.parse.update.Images;
import com.fenberix.android.privorio.db.entity.CommonImageEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import util.MakeApi;

public abstract class CommonImageDao implements BaseDao<CommonImageEntity> {

    public abstract List<CommonImageEntity> getCommonImgList();

    public abstract CommonImageEntity getCommonImgListWithId(String id) ;

    public abstract void deleteAllList() ;

    public void insertCommonImgList(List<CommonImageEntity> imgList) {
        deleteAllList();
        insert(imgList);
    }

    /**
     * Returns the images of the entry with the given id whose date range contains the current time
     * (a zero start or end date leaves that side open).
     */
    public ArrayList<Images> getCommonImageListDate(String id) {
        CommonImageEntity commonImageEntity = getCommonImgListWithId(id);

        if(commonImageEntity != null) {
            List<Images> items = commonImageEntity.getItems();

            if(items.isEmpty()) {
                return new ArrayList<>();
            }

            // An image is kept in four cases: neither date is set; only the end is set and not yet
            // passed; now lies within both dates; or only the start is set and already reached.
            // For example, start 0 and end 5000 is kept at now 4000 and dropped at now 6000.
            List<Images> filteredItems = items.stream().
                    filter(item -> ((MakeApi.parseDateMillis(item.getStartDate()) == 0
                            && MakeApi.parseDateMillis(item.getEndDate()) == 0) ||
                            (MakeApi.parseDateMillis(item.getStartDate()) == 0 && System.currentTimeMillis() <= MakeApi.parseDateMillis(item.getEndDate()))||
                            (MakeApi.parseDateMillis(item.getStartDate()) <= System.currentTimeMillis() && System.currentTimeMillis() <= MakeApi.parseDateMillis(item.getEndDate())) ||
                            (MakeApi.parseDateMillis(item.getEndDate()) == 0 && System.currentTimeMillis() >= MakeApi.parseDateMillis(item.getStartDate())))
                    ).
                    collect(Collectors.toList());

            return new ArrayList<>(filteredItems);
        }

        // When no entity exists for the id, including a null id, the method returns an empty list
        // rather than null.
        return new ArrayList<>();
    }

}
