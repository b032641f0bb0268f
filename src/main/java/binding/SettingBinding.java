/*
 * Binds the setting tab to a SettingViewModel and drives four SettingMenu rows, each of which
 * carries a nested binding of its own. Only appName is observed here, in local slot 0. The dirty
 * bits are 0x1 for a new view model, 0x2 for a full invalidation and 0x4 for an appName change.
 * setVariable stores the view model, re-registers appName and wires the click listeners.
 * setLifecycleOwner, executeBindings and hasPendingBindings each extend to the row bindings as
 * well, so the rows update and report together with this one.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.fenberix.android.privorio.R;
import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.ui.activity.main.setting.SettingViewModel;
import com.fenberix.android.privorio.ui.activity.main.setting.widget.SettingMenu;
import com.fenberix.android.privorio.ui.widget.CommonCenterAppbar;

/**
 * activity_main_setting, the setting tab: four SettingMenu rows (outbound number, notice, usage,
 * version) and the guide image. The outbound row shows the outbound number's country (appName), the
 * notice and version rows "new" from the view model's noticeUpdated and serverVersionOutdated, the
 * version row the app's version; the rows' own bindings observe those with this binding's lifecycle
 * owner. Each row and the guide image call the view model's click methods.
 */
public final class SettingBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Only the appbar is found by id, into slot 6. The rows and the guide image take slots 1 to 5
     * from their binding tags.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.appbar, 6);
    }

    public final CommonCenterAppbar appbar;
    public final SettingMenu outboundMenu;
    public final SettingMenu noticeMenu;
    public final SettingMenu usageMenu;
    public final SettingMenu versionMenu;
    public final ImageView btnGuide;
    public SettingViewModel viewModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2.
     */
    public long dirtyFlags = -1L;

    public SettingBinding(View root) {
        // Seven slots: the root layout in 0, the rows in 1 to 4, the guide image in 5 and the
        // appbar in 6, as the casts below take them.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 7, null, viewsWithIds));
    }

    private SettingBinding(View root, Object[] bindings) {
        // The third argument is the count of observed local fields; here that is 1, for appName in
        // slot 0.
        super(null, root, 1);
        this.appbar = (CommonCenterAppbar) bindings[6];
        this.outboundMenu = (SettingMenu) bindings[1];
        this.noticeMenu = (SettingMenu) bindings[2];
        this.usageMenu = (SettingMenu) bindings[3];
        this.versionMenu = (SettingMenu) bindings[4];
        this.btnGuide = (ImageView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.outboundMenu.setTag(null);
        this.noticeMenu.setTag(null);
        this.usageMenu.setTag(null);
        this.versionMenu.setTag(null);
        this.btnGuide.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The row bindings observe LiveData themselves, and LiveData in a binding updates only
        // once a lifecycle owner is set. The owner is therefore passed down to each row.
        this.outboundMenu.binding.setLifecycleOwner(owner);
        this.noticeMenu.binding.setLifecycleOwner(owner);
        this.usageMenu.binding.setLifecycleOwner(owner);
        this.versionMenu.binding.setLifecycleOwner(owner);
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        SettingViewModel viewModel = this.viewModel;
        // 0x7 covers all three bits, so a new view model, an invalidation or an appName change
        // each refresh the outbound subtitle. With a null view model the row is left as it is.
        if ((flags & 0x7L) != 0 && viewModel != null) {
            this.outboundMenu.setSubTitle(viewModel.appName.getValue());
        }
        // 0x3 covers only a new view model or a full invalidation. An appName change (0x4) skips
        // this block, because these values are handed to the rows once per view model.
        if ((flags & 0x3L) != 0 && viewModel != null) {
            this.noticeMenu.setIsNew(viewModel.noticeUpdated);
            this.versionMenu.setIsNew(viewModel.serverVersionOutdated);
            this.versionMenu.setSubTitle(viewModel.clientVersion);
        }
        // The row bindings are flushed in the same pass, so new subtitles and "new" marks appear
        // in the same frame as this binding's changes.
        this.outboundMenu.binding.executePendingBindings();
        this.noticeMenu.binding.executePendingBindings();
        this.usageMenu.binding.executePendingBindings();
        this.versionMenu.binding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Work is pending if this binding or any of the four row bindings still has bindings to
        // run.
        return this.outboundMenu.binding.hasPendingBindings() || this.noticeMenu.binding.hasPendingBindings() || this.usageMenu.binding.hasPendingBindings()
                || this.versionMenu.binding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x2, which falls in both masks, so the next pass redoes every row.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // slot 0: the view model's appName
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, BaseViewModel value) {
        if (variableId != 8) {
            return false;
        }
        SettingViewModel viewModel = (SettingViewModel) value;
        this.viewModel = viewModel;
        // Moves slot 0's observer to the new view model's appName, or drops it when the view model
        // is null.
        updateLiveDataRegistration(0, viewModel != null ? viewModel.appName : null);
        if (viewModel != null) {
            // The listeners are set only when a view model is given, and each lambda calls the
            // view model captured here.
            this.outboundMenu.setOnClickListener(v -> viewModel.onOutboundNumberClick());
            this.noticeMenu.setOnClickListener(v -> viewModel.onNoticeClick());
            this.usageMenu.setOnClickListener(v -> viewModel.onUsageClick());
            this.versionMenu.setOnClickListener(v -> viewModel.onVersionClick());
            this.btnGuide.setOnClickListener(v -> viewModel.onGuideClick());
        }
        synchronized (this) {
            // 0x1 lies in both masks, so the next pass refreshes every row from the new view
            // model.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }
}
