/*
 * Binds a VersionViewModel to the version screen. The title shows the current version through a
 * format string, the subtitle and the button's visibility follow needsUpdate, and a button click
 * sets the view model's appVersionStore to null. setVariable marks bit 1 and invalidateAll bit 2.
 * executeBindings snapshots and clears those flags, rewrites the texts and visibility when either
 * bit is set, and attaches the debounced click listener only when bit 2 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenberix.android.privorio.R;
import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.ui.activity.setting.version.VersionViewModel;
import com.fenberix.android.privorio.ui.widget.CommonCenterAppbar;

import adapter.TextBindingAdapter;
import app.ui.listener.ClickHandler;
import app.ui.listener.ClickListener;
import app.util.AppUtils;

/**
 * 앱의 버전 정보를 표시하는 데이터 바인딩 클래스입니다.
 *
 * 이 클래스는 `VersionBaseBinding`을 확장하고 앱의 버전 정보를 UI에 바인딩하는 역할을 합니다.
 * 최신 버전 상태에 따라 UI가 동적으로 변경됩니다.
 */
public final class VersionBinding extends VersionBaseBinding implements ClickHandler {

    /**
     * Puts the app bar in slot 4 and the image view in slot 5 of the array built by mapBindings.
     * As the constructor's casts show, slots 0 to 3 hold the root layout, title, subtitle and
     * button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.image_view, 5);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener mCallback4;

    public VersionBinding(View root) {
        this(root, mapBindings(root, 6, null, sViewsWithIds));
    }

    private VersionBinding(View root, Object[] bindings) {
        super(null, root, (CommonCenterAppbar) bindings[4], (Button) bindings[3],
                (TextView) bindings[1], (TextView) bindings[2]);
        ImageView imageView = (ImageView) bindings[5];

        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        mCallback4 = new ClickListener(this, 1);
        // Ensures the first executeBindings attaches the click listener and writes the texts even
        // before any view model is set.
        invalidateAll();
    }

    /**
     * UI 요소를 업데이트합니다.
     *
     * 버전 정보와 관련된 텍스트를 UI에 반영합니다.
     */
    @Override
    public final void executeBindings() {
        long prevFlags;
        String title = null;
        VersionViewModel vm;
        String subtitle;
        boolean isLatest;

        synchronized (this) {
            prevFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        vm = this.viewModel;
        long flags = prevFlags & 3;

        if (flags != 0) {
            boolean needsUpdate;
            if (vm != null) {
                title = vm.currentVersion; // get current version
                needsUpdate = vm.needsUpdate; // get state for the update button
            } else {
                needsUpdate = false;
            }

            if (flags != 0) {
                prevFlags |= needsUpdate ? 8L : 4L;
            }

            // With no view model the format argument is null, but the format string is still
            // applied.
            title = this.titleText.getResources().getString(2131821307, title);
            subtitle = this.subtitleText.getResources().getString(needsUpdate ? 2131821311 : 2131821310);

            isLatest = !needsUpdate;
        } else {
            isLatest = false;
            subtitle = null;
        }

        // Only invalidateAll sets bit 2. setVariable alone sets bit 1, so it never re-attaches the
        // listener; the constructor's call already did.
        if ((prevFlags & 2) != 0) {
            AppUtils.setDebouncedClickListener(this.button, mCallback4);
        }

        if ((prevFlags & 3) != 0) {
            View updateButton = this.button;
            // Example: needsUpdate false gives isLatest true and INVISIBLE, which hides the button
            // but keeps its space in the layout.
            updateButton.setVisibility(isLatest ? View.INVISIBLE : View.VISIBLE);

            TextBindingAdapter.setText(this.titleText, title);
            TextBindingAdapter.setText(subtitleText, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, BaseViewModel arg) {
        // Any other BaseViewModel passed at index 8 fails the cast with a ClassCastException.
        if (8 == index) {
            viewModel = (VersionViewModel) arg;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void handleClick(int v) {
        VersionViewModel vm = this.viewModel;
        if (vm != null) {
            // A click with no view model set does nothing.
            vm.appVersionStore.setValue(null);
        }
    }
}
