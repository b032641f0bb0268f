/*
 * A row of the contact lists (the contact tab, the dial tab's matches and its search-result screen):
 * a contact or a section header, told apart by the view type (1 a contact, 0 a header). Every
 * HistoryItem is one.
 */
package model;

public interface BaseContact {
    int getViewType();
}
