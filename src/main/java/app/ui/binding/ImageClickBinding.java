/*
 * Binds a clickable image in the guide layout. A full refresh installs one click listener on that
 * image. A click clears the guideState value of the current DialGuideViewModel when one is set.
 * Setting the view model marks a bit but changes no view, and no fields are observed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenberix.android.privorio.R;
import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.ui.activity.main.dial.guide.DialGuideViewModel;

import app.ui.listener.ClickHandler;
import app.ui.listener.ClickListener;

public final class ImageClickBinding extends GuidelineBaseBinding implements ClickHandler {
    /**
     * Bit 0x1 marks a view-model change and 0x2 a full refresh; only 0x2 affects the views.
     */
    public long dirtyFlags = -1L;


    // GuidelineBase binding init
    public ImageClickBinding(View root) {
        // Scans the root into 12 slots, with no included layouts. viewIdIndex places the listed
        // ids at slots 2 to 11.
        this(root, ViewDataBinding.mapBindings(root, 12, null, viewIdIndex));
    }

    private ImageClickBinding(View root, Object[] bindings) {
        // Slot 1 is the clickable image handed to the superclass.
        super(null, root, (ImageView) bindings[1]);
        ((ImageView) this.rootView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The listener id 1 is ignored by onClick, which handles every click the same way.
        mCallback4 = new ClickListener(this, 1);
        // Schedules the first pass, which installs the click listener.
        invalidateAll();
    }
    // invalidateAll
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // hasPendingBindings
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0l) {
                return true;
            }
        }
        return false;
    }
    //executeBindings
    /**
     * 根据传入值，更新视图
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent setVariable bit for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2l) != 0) {
            ((ImageView) this.rootView).setOnClickListener(mCallback4);
        }
    }
    //initMap
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        // These ids are only mapped into slots for lookup; none of them is bound to a variable
        // here.
        viewIdIndex.put(R.id.guideline, 2);
        viewIdIndex.put(R.id.guideline_icon, 3);
        viewIdIndex.put(R.id.guideTitle, 4);
        viewIdIndex.put(R.id.guideline_title, 5);
        viewIdIndex.put(R.id.guideline_subTitle, 6);
        viewIdIndex.put(R.id.guideSubTitle, 7);
        viewIdIndex.put(R.id.guide_divider, 8);
        viewIdIndex.put(R.id.rslGuide, 9);
        viewIdIndex.put(R.id.guide_empty, 10);
        viewIdIndex.put(R.id.guide_empty_text, 11);
    }
    @Override
    public boolean setVariable(int variableId, BaseViewModel variable) {
        boolean variableSet = true;
        // Id 8 stores the guide view model. Its bit 0x1 does not reach any view, since
        // executeBindings tests only 0x2.
        if (8 == variableId) {
            this.viewModel = (DialGuideViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    // onFieldChange
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observed fields are declared by this binding, so there is nothing to react to.
        return false;
    }

    /**
     * 监听器
     */
    public final ClickListener mCallback4;
    //  listener
        /**
        *  handle (vm.guideState.set(null))
        */
    @Override
    public void onClick(int sourceId) {
                // The view model is read at click time, so a click before setVariable does
                // nothing.
                DialGuideViewModel vm = (DialGuideViewModel) this.viewModel;

            boolean vmGuideStateNonNull = (vm) != (null);
            if (vmGuideStateNonNull) {
                // read vm.guideState.set(null)
                vm.guideState.setValue(null);
            }
    }
}
