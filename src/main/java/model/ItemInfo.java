package model;

/**
 * One row of an icon-and-text list (the usage history's calls): the icon, the row's text and the
 * server's id of the record, which keeps the row's identity across pages.
 */
public final class ItemInfo {
    public final int iconRes;
    public final String subtitle;
    public final long id;

    public ItemInfo(int iconRes, String subtitle, long id) {
        this.iconRes = iconRes;
        this.subtitle = subtitle;
        this.id = id;
    }
}
