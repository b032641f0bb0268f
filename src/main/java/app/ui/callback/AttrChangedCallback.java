package app.ui.callback;

import androidx.databinding.InverseBindingListener;

import app.ui.binding.OutboundNumberEditBinding;

import com.fenberix.android.privorio.ui.activity.setting.outbound.OutboundNumberEditViewModel;

/**
 * The way back of a two-way binding: when the bound view changes, its value goes into the view
 * model. Kind 17 is the outbound number editor's text, written into phoneNumberData.
 */
public final class AttrChangedCallback implements InverseBindingListener {
    public final int kind;
    public final Object binding;

    public AttrChangedCallback(int kind, Object binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        OutboundNumberEditBinding editBinding = (OutboundNumberEditBinding) binding;
        OutboundNumberEditViewModel viewModel = editBinding.viewModel;
        if (viewModel != null) {
            viewModel.phoneNumberData.setValue(editBinding.numberEditText.getText().toString());
        }
    }
}
