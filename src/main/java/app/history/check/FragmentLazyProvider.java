/*
 * Supplies one of five values for HistoryFragment's lazy fields, chosen by the index fixed at
 * construction and computed afresh on each call to invoke(). Index 0 builds the CallLogAdapter from the
 * fragment's countryUtil and onItemClick. Indices 1 to 3 return values read from fragment.requireActivity() for
 * the MainViewModel lazy. Any other index returns the fragment itself.
 */
package app.history.check;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.country.CountryRegistry;

import kotlin.jvm.functions.Function0;

public final class FragmentLazyProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int index;
    public final HistoryFragment fragment;

    public FragmentLazyProvider(HistoryFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }


    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                CountryRegistry countryUtil = fragment.countryUtil;
                // countryUtil is set only by inject, so asking for the adapter before the fragment
                // has been injected ends in an exception rather than an adapter without a
                // registry.
                if (countryUtil == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("countryUtil");
                    throw null;
                }
                return new CallLogAdapter(countryUtil, fragment.onItemClick);
            }

            case 1: {
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }

            case 2: {
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            }

            case 3: {
                ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
            }

            default: {
                return fragment;
            }
        }
    }
}
