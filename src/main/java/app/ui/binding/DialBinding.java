/*
 * Connects a dial pad layout of ten DialNumber keys, a delete button and a call button to a
 * DialViewModel. The constructor casts twelve views out of the array from mapBindings and clears
 * their tags. It then builds one ClickListener per source id plus a SearchListener, each with this
 * binding as handler, and calls invalidateAll. The first executeBindings attaches those listeners.
 * onClick switches on the source id and turns it into a view-model call. The view model can be
 * swapped at any time, because the handlers read the field when they run and do nothing while it
 * is null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.ui.activity.main.dial.DialViewModel;
import com.fenberix.android.privorio.ui.widget.DialNumber;

import app.ui.listeners.LongClickListener;
import app.ui.listener.ClickHandler;
import app.ui.listener.ClickListener;
import app.ui.listener.SearchClearCallback;
import app.ui.listener.SearchListener;

public final class DialBinding extends androidx.databinding.ViewDataBinding implements SearchClearCallback, ClickHandler {

    /**
     * Bit 2 asks for the listeners to be wired and bit 1 marks a new view model. Only bit 2
     * changes anything in executeBindings.
     */
    public long dirtyFlags;
    public final DialNumber key0;
    /**
     * Each keyListenerN carries source id N. Ids 1 to 9 go to key1 to key9, id 11 to key0, id 10
     * to delete and id 12 to call, so the numbers do not match the key digits past 9.
     */
    public final ClickListener keyListener1;
    public final ClickListener keyListener10;
    public final ClickListener keyListener11;
    public final ClickListener keyListener12;
    public final ClickListener keyListener2;
    public final ClickListener keyListener3;
    public final ClickListener keyListener4;
    public final ClickListener keyListener5;
    public final ClickListener keyListener6;
    public final ClickListener keyListener7;
    public final ClickListener keyListener8;
    public final ClickListener keyListener9;
    public final DialNumber key1;
    public final DialNumber key2;
    public final DialNumber key3;
    public final DialNumber key4;
    public final DialNumber key5;
    public final DialNumber key6;
    public final DialNumber key7;
    public final DialNumber key8;
    public final DialNumber key9;
    public final ImageButton deleteButton;
    public final ImageButton callButton;
    /**
     * Built with source id 13 and wrapped in a LongClickListener for the call button's long press
     * in executeBindings.
     */
    public final SearchListener longClickListener;
    /**
     * Read at click time rather than captured, so a later setViewModel works without rewiring.
     * While it is null, every handler is a no-op.
     */
    public DialViewModel viewModel;

    public DialBinding(View view) {
        // Asks mapBindings for 13 slots with no includes and no id map. Slot 0 is the root
        // ConstraintLayout, 1 to 9 are key1 to key9, 10 is delete, 11 is key0 and 12 is call.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 13, null, null));
    }

    private DialBinding(View view, Object[] bindings) {
        super(null, view, 0);
        // Key 0 sits at slot 11, after the other nine digits, because slot 0 holds the root
        // layout.
        DialNumber key0 = (DialNumber) bindings[11];
        DialNumber key1 = (DialNumber) bindings[1];
        DialNumber key2 = (DialNumber) bindings[2];
        DialNumber key3 = (DialNumber) bindings[3];
        DialNumber key4 = (DialNumber) bindings[4];
        DialNumber key5 = (DialNumber) bindings[5];
        DialNumber key6 = (DialNumber) bindings[6];
        DialNumber key7 = (DialNumber) bindings[7];
        DialNumber key8 = (DialNumber) bindings[8];
        DialNumber key9 = (DialNumber) bindings[9];
        ImageButton deleteButton = (ImageButton) bindings[10];
        ImageButton callButton = (ImageButton) bindings[12];
        this.key0 = key0;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.key5 = key5;
        this.key6 = key6;
        this.key7 = key7;
        this.key8 = key8;
        this.key9 = key9;
        this.deleteButton = deleteButton;
        this.callButton = callButton;
        // All bits set until invalidateAll at the end of the constructor replaces the value with
        // 2.
        this.dirtyFlags = -1;
        // Tags are cleared on every mapped view, the root included, before setRootTag stores this
        // binding on the root view.
        this.key0.setTag((Object) null);
        this.key1.setTag((Object) null);
        this.key2.setTag((Object) null);
        this.key3.setTag((Object) null);
        this.key4.setTag((Object) null);
        this.key5.setTag((Object) null);
        this.key6.setTag((Object) null);
        this.key7.setTag((Object) null);
        this.key8.setTag((Object) null);
        this.key9.setTag((Object) null);
        this.deleteButton.setTag((Object) null);
        this.callButton.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        // The listeners are created once here and reused. executeBindings only attaches them and
        // never replaces them.
        this.longClickListener = new SearchListener(this, 13);
        this.keyListener11 = new ClickListener(this, 11);
        this.keyListener9 = new ClickListener(this, 9);
        this.keyListener6 = new ClickListener(this, 6);
        this.keyListener4 = new ClickListener(this, 4);
        this.keyListener2 = new ClickListener(this, 2);
        this.keyListener12 = new ClickListener(this, 12);
        this.keyListener10 = new ClickListener(this, 10);
        this.keyListener8 = new ClickListener(this, 8);
        this.keyListener7 = new ClickListener(this, 7);
        this.keyListener5 = new ClickListener(this, 5);
        this.keyListener3 = new ClickListener(this, 3);
        this.keyListener1 = new ClickListener(this, 1);
        // Queues the first pass with bit 2 set, so the listeners get attached.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are copied and reset under the lock. A change that arrives during the pass
        // then sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A pass raised only by setViewModel (bit 1) does nothing here, since the handlers look up
        // the view model when clicked.
        if ((flags & 2) != 0) {
            this.key0.setOnClickListener(this.keyListener11);
            this.key1.setOnClickListener(this.keyListener1);
            this.key2.setOnClickListener(this.keyListener2);
            this.key3.setOnClickListener(this.keyListener3);
            this.key4.setOnClickListener(this.keyListener4);
            this.key5.setOnClickListener(this.keyListener5);
            this.key6.setOnClickListener(this.keyListener6);
            this.key7.setOnClickListener(this.keyListener7);
            this.key8.setOnClickListener(this.keyListener8);
            this.key9.setOnClickListener(this.keyListener9);
            this.deleteButton.setOnClickListener(this.keyListener10);
            this.callButton.setOnClickListener(this.keyListener12);
            // Each pass with bit 2 makes a new LongClickListener wrapper around the single
            // SearchListener.
            this.callButton.setOnLongClickListener(new LongClickListener(this.longClickListener));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending bit 1 is dropped. That has no effect here,
            // because bit 1 is never tested.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, BaseViewModel variable) {
        // Variable id 8 is the DialViewModel. The cast fails with ClassCastException if another
        // type arrives under that id.
        if (8 != variableId) {
            return false;
        }
        setViewModel((DialViewModel) variable);
        return true;
    }

    public final void setViewModel(DialViewModel dialViewModel) {
        this.viewModel = dialViewModel;
        synchronized (this) {
            // After the bit is set, notifyPropertyChanged(8) tells observers of variable 8, and
            // requestRebind queues executeBindings.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void onLongClick() {
        // The field is read when the method runs, and nothing happens without a model. This path
        // passes true to emitCountry, while source id 12 passes false.
        DialViewModel dialViewModel = this.viewModel;
        if (dialViewModel != null) {
            dialViewModel.emitCountry(true);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // Source ids 1 to 9 post key code id + 7, and id 11 (key0) posts 7. For example, key5 has
        // id 5 and posts 12, and key9 has id 9 and posts 16. Unknown ids fall to default and are
        // ignored.
        switch (sourceId) {
            case 1:
                DialViewModel dialViewModel = this.viewModel;
                if (dialViewModel != null) {
                    dialViewModel.postKey(8);
                    return;
                }
                return;
            case 2:
                DialViewModel dialViewModel2 = this.viewModel;
                if (dialViewModel2 != null) {
                    dialViewModel2.postKey(9);
                    return;
                }
                return;
            case 3:
                DialViewModel dialViewModel3 = this.viewModel;
                if (dialViewModel3 != null) {
                    dialViewModel3.postKey(10);
                    return;
                }
                return;
            case 4:
                DialViewModel dialViewModel4 = this.viewModel;
                if (dialViewModel4 != null) {
                    dialViewModel4.postKey(11);
                    return;
                }
                return;
            case 5:
                DialViewModel dialViewModel5 = this.viewModel;
                if (dialViewModel5 != null) {
                    dialViewModel5.postKey(12);
                    return;
                }
                return;
            case 6:
                DialViewModel dialViewModel6 = this.viewModel;
                if (dialViewModel6 != null) {
                    dialViewModel6.postKey(13);
                    return;
                }
                return;
            case 7:
                DialViewModel dialViewModel7 = this.viewModel;
                if (dialViewModel7 != null) {
                    dialViewModel7.postKey(14);
                    return;
                }
                return;
            case 8:
                DialViewModel dialViewModel8 = this.viewModel;
                if (dialViewModel8 != null) {
                    dialViewModel8.postKey(15);
                    return;
                }
                return;
            case 9:
                DialViewModel dialViewModel9 = this.viewModel;
                if (dialViewModel9 != null) {
                    dialViewModel9.postKey(16);
                    return;
                }
                return;
            case 10:
                DialViewModel dialViewModel10 = this.viewModel;
                if (dialViewModel10 != null) {
                    // Delete does not go through postKey; it sets numberEvent to null directly.
                    dialViewModel10.numberEvent.setValue(null);
                    return;
                }
                return;
            case 11:
                DialViewModel dialViewModel11 = this.viewModel;
                if (dialViewModel11 != null) {
                    dialViewModel11.postKey(7);
                    return;
                }
                return;
            case 12:
                DialViewModel dialViewModel12 = this.viewModel;
                if (dialViewModel12 != null) {
                    // The call button's plain click asks emitCountry with false.
                    dialViewModel12.emitCountry(false);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
