package app.ui;

import app.model.HistoryItem;

public final class ItemComparator extends f0.c_2 {
    public static final ItemComparator INSTANCE = new ItemComparator();

    @Override
    public final boolean a(Object obj, Object obj2) {
        return ((HistoryItem) obj).equals((HistoryItem) obj2);
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        return ((HistoryItem) obj).equals((HistoryItem) obj2);
    }
}
