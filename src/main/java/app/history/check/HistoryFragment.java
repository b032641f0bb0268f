/*
 * Shows the call history list by putting a CallLogAdapter into a RecyclerView with a
 * StickyLayoutManager and reacting to view-model streams through HistoryObserver. The constructor
 * only builds lazies: the adapter, HistoryViewModel and MainViewModel. HistoryViewModel's owner
 * lazy wraps FragmentLazyProvider index 4, which returns the fragment itself. MainViewModel uses
 * providers at indices 1, 3 and 2. The adapter depends on countryUtil, which
 * BaseInjectFragment.inject fills at attach.
 */
package app.history.check;

import com.fenberix.android.privorio.R;
import app.callback.ButtonCallback;
import app.contact.CallActionHandler;
import app.contact.OwnerStoreProvider;
import app.country.CountryRegistry;
import app.country.ui.FunctionObserver;
import app.ui.binding.HistoryBinding;

import com.fenberix.android.privorio.ui.activity.main.MainViewModel;
import com.fenberix.android.privorio.ui.activity.main.history.HistoryViewModel;
import com.brandongogetap.stickyheaders.StickyHeaderPositioner;
import com.brandongogetap.stickyheaders.StickyLayoutManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;

/**
 * History fragment
 */
public final class HistoryFragment extends BaseInjectFragment<HistoryBinding, HistoryViewModel> {
    /**
     * Its value comes from FragmentLazyProvider index 0, which throws while countryUtil is still
     * null, so getAdapter must not run before inject.
     */
    public final kotlin.Lazy adapterLazy;
    /**
     * Written only by BaseInjectFragment.inject and read by FragmentLazyProvider case 0 when the
     * adapter is built.
     */
    public CountryRegistry countryUtil;
    public final ViewModelLazy historyViewModelLazy;
    public final ViewModelLazy mainViewModelLazy;
    public final ButtonCallback onItemClick;

    public HistoryFragment() {
        final HistoryFragment fragment = this;
        adapterLazy = kotlin.LazyKt.lazy(new FragmentLazyProvider(fragment, 0));
        onItemClick = new ButtonCallback(14, this);
        FragmentLazyProvider fragmentLazyProvider = new FragmentLazyProvider(fragment, 4);
        kotlin.Lazy ownerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, fragmentLazyProvider);
        kotlin.reflect.KClass orCreateKotlinClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HistoryViewModel.class);
        historyViewModelLazy = new ViewModelLazy(orCreateKotlinClass, new OwnerStoreProvider(ownerLazy, 4), new CallActionHandler(this, 3, ownerLazy), new OwnerStoreProvider(ownerLazy, 5));

        kotlin.reflect.KClass mainViewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MainViewModel.class);
        mainViewModelLazy = new ViewModelLazy(mainViewModelClass, new FragmentLazyProvider(this, 1), new FragmentLazyProvider(this, 3), new FragmentLazyProvider(this, 2));

    }
    /**
     * Returns the layout.
     */
    @Override
    public final int getLayoutId() {
        return R.layout.activity_main_history;
    }

    @Override
    public final void setupViews() {
        final HistoryBinding binding = getBinding();
        binding.appbar.setupActionBar((AppCompatActivity) requireActivity(), false);
        binding.appbar.setHeight((AppCompatActivity) requireActivity());
        requireContext();
        // RecyclerView
        StickyLayoutManager layout = new StickyLayoutManager(getAdapter());
        // Sets layout.headerElevation and, when present, the positioner's cachedElevation to the same value 5. The null check
        // skips the positioner when layout.positioner has none.
        layout.headerElevation = 5;
        StickyHeaderPositioner stickyPositioner = layout.positioner;
        if (stickyPositioner != null) {
            stickyPositioner.cachedElevation = 5;
        }
        HistoryBinding binding2 = getBinding();
        // setHasFixedSize(true) tells RecyclerView that changes to its content will not change its
        // own size.
        binding2.recyclerView.setHasFixedSize(true);
        binding2.recyclerView.setLayoutManager(layout);
        binding2.recyclerView.setAdapter(getAdapter());
        // HistoryObserver indices 0 to 4 match selectionMode, contactSyncState, pageIndex,
        // callLogList and selectionState in that order. Each is registered with the view's
        // lifecycle as the first argument.
        getViewModel().selectionMode.observe(
                getViewLifecycleOwner(),
                new FunctionObserver(new HistoryObserver(this, 0)
                        , 5));
        getViewModel().contactSyncState.observe(
                getViewLifecycleOwner(),
                new FunctionObserver(new HistoryObserver(this, 1)
                        , 5));
        ((MainViewModel)mainViewModelLazy.getValue()).pageIndex.observe(
                getViewLifecycleOwner(),
                new FunctionObserver(new HistoryObserver(this, 2)
                        , 5));
        getViewModel().callLogList.observe(
                getViewLifecycleOwner(),
                new FunctionObserver(new HistoryObserver(this, 3)
                        , 5));
        getViewModel().selectionState.observe(
                getViewLifecycleOwner(),
                new FunctionObserver(new HistoryObserver(this, 4)
                        , 5));
        // Selection bar: the left icon leaves selection mode, the right one deletes the checked calls.
        binding2.iconLeft.setOnClickListener(v -> getViewModel().clearSelection());
        binding2.iconRight.setOnClickListener(v -> getViewModel().deleteSelected());
    }

    public final CallLogAdapter getAdapter() {
        // The cast always succeeds because the lazy's provider, index 0, only ever builds a
        // CallLogAdapter.
        return (CallLogAdapter) adapterLazy.getValue();
    }

    /**
     * Return ViewModel.
     */
    @Override
    public final HistoryViewModel getViewModel() {
        return (HistoryViewModel) historyViewModelLazy.getValue();
    }
}
