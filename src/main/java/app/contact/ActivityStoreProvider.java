/*
 * Zero-argument producer whose result depends on the kind given at construction, with every case
 * reading from the held fragment. Kind 0 builds a ContactListAdapter from the fragment's
 * contactPickerLauncher and callLauncher. Kinds 1 and 3 return values from requireActivity() that are checked
 * for null, kind 2 returns requireActivity().getDefaultViewModelCreationExtras() unchecked, and any other kind returns the fragment itself.
 */
package app.contact;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda implements Function0 {
    public final ContactFragment fragment;
    public final int kind;

    public ActivityStoreProvider(ContactFragment c, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = c;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0: // '\0'
                ContactFragment contactfragment1 = fragment;
                // Each call creates a new adapter rather than reusing one.
                return new ContactListAdapter(contactfragment1.contactPickerLauncher, contactfragment1.callLauncher);

            case 1: // '\001'
                ContactFragment contactfragment = fragment;
                ViewModelStore store = contactfragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
                return store;

            case 2: // '\002'
                ContactFragment contactfragment2 = fragment;
                return contactfragment2.requireActivity().getDefaultViewModelCreationExtras();

            case 3: // '\003'
                ContactFragment contactfragment3 = fragment;
                ViewModelProvider.Factory factory = contactfragment3.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;

            default:
                return fragment;
        }
    }
}
