/*
 * Supplies one of five values for HistoryFragment's lazy fields, chosen by the index fixed at
 * construction and computed afresh on each call to a(). Index 0 builds the CallLogAdapter from the
 * fragment's countryUtil and onItemClick. Indices 1 to 3 return values read from fragment.M() for
 * the MainViewModel lazy. Any other index returns the fragment itself.
 */
package app.history.check;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.g0_2;

import app.country.CountryRegistry;

import t4.a_2;

public final class FragmentLazyProvider extends u4.h_2 implements a_2 {
    public final int index;
    public final HistoryFragment fragment;

    public FragmentLazyProvider(HistoryFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }


    @Override
    public final Object a() {
        switch (index) {
            case 0: {
                CountryRegistry countryUtil = fragment.countryUtil;
                // countryUtil is set only by inject, so asking for the adapter before the fragment
                // has been injected ends in an exception rather than an adapter without a
                // registry.
                if (countryUtil == null) {
                    u4.g_2.h("countryUtil");
                    throw null;
                }
                return new CallLogAdapter(countryUtil, fragment.onItemClick);
            }

            case 1: {
                g0_2 viewModelStore = fragment.M().e();
                u4.g_2.d(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }

            case 2: {
                return fragment.M().a();
            }

            case 3: {
                d0_2 factory = fragment.M().g();
                u4.g_2.d(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
            }

            default: {
                return fragment;
            }
        }
    }
}
