/*
 * Zero-argument producer whose result depends on the kind given at construction, with every case
 * reading from the held fragment. Kind 0 builds a ContactListAdapter from the fragment's
 * contactPickerLauncher and callLauncher. Kinds 1 and 3 return values from M() that are checked
 * for null, kind 2 returns M().a() unchecked, and any other kind returns the fragment itself.
 */
package app.contact;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.g0_2;

import functions.Producer;

import runtime.FunctionBase;
import runtime.NullChecks;

public final class ActivityStoreProvider extends FunctionBase implements Producer {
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
                g0_2 store = contactfragment.M().e();
                NullChecks.requireValue(store, "requireActivity().viewModelStore");
                return store;

            case 2: // '\002'
                ContactFragment contactfragment2 = fragment;
                return contactfragment2.M().a();

            case 3: // '\003'
                ContactFragment contactfragment3 = fragment;
                d0_2 factory = contactfragment3.M().g();
                NullChecks.requireValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;

            default:
                return fragment;
        }
    }
}
