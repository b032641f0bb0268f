/*
 * Stand-in for RecyclerView's FastScroller (package-private in recyclerview), whose scroll update
 * ScrollDispatcher's kind 0 carries: the list, its size, the thumbs' sizes and places, and the
 * visibility state it switches (setState).
 */
package app.ui.scroll;

import androidx.recyclerview.widget.RecyclerView;

public class FastScroller {
    public RecyclerView mRecyclerView;
    public int mScrollbarMinimumRange;
    public int mRecyclerViewWidth;
    public int mRecyclerViewHeight;
    public boolean mNeedVerticalScrollbar;
    public boolean mNeedHorizontalScrollbar;
    public int mVerticalThumbHeight;
    public int mVerticalThumbCenterY;
    public int mHorizontalThumbWidth;
    public int mHorizontalThumbCenterX;
    public int mState;

    public void setState(int state) {
        mState = state;
    }
}
