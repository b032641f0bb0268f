/*
 * Base of every row shown in the app's lists (contacts, call log, countries, rates): a view type
 * (1 = an item row, 0 = a section header) and the header's title. Transient so that Gson and the
 * database rows never see these fields.
 */
package app.model;

public class HistoryItem implements model.BaseContact {
    private transient int viewType = 1;

    private transient String title;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
