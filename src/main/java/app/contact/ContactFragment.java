/*
 * Fragment that shows the contact list. The constructor builds its view model holders, list
 * adapter holder and launchers, and setupViews wires the app bar, a sticky-header RecyclerView and
 * four LiveData observers. ContactViewModel gets its store owner and factory through one shared
 * Lazy, with CallActionHandler type 0 supplying the factory. Each observer forwards to a
 * ContactActionHandler whose type, 0 to 3, selects the reaction for contacts, syncState,
 * filteredContacts and lock.
 */
package app.contact;

import app.callback.DelegateHost;
import app.country.ui.FunctionObserver;
import app.country.ui.TouchActionListener;
import app.ui.binding.ContactBaseBinding;
import app.util.AppUtils;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.fenberix.android.privorio.R;
import com.fenberix.android.privorio.ui.activity.main.MainViewModel;
import com.fenberix.android.privorio.ui.activity.main.contact.ContactViewModel;
import com.brandongogetap.stickyheaders.StickyHeaderPositioner;
import com.brandongogetap.stickyheaders.StickyLayoutManager;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class ContactFragment extends BaseHiltFragment<ContactBaseBinding, ContactViewModel> {
    public final androidx.lifecycle.ViewModelLazy contactViewModel;
    public final Lazy contactAdapter;
    public final androidx.lifecycle.ViewModelLazy mainViewModel;
    public final FragmentHolder contactPickerLauncher;
    public final FragmentHolder callLauncher;
    public final androidx.activity.result.ActivityResultLauncher activityResultLauncher;

    public ContactFragment() {
        // One Lazy is shared by all three ContactViewModel callbacks, so they all read the same
        // store owner.
        Lazy lazyFragment = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ActivityStoreProvider(this, 4));
        // CallActionHandler type 0 receives this fragment as the fallback factory source and the
        // shared Lazy as its target.
        this.contactViewModel = new androidx.lifecycle.ViewModelLazy(Reflection.getOrCreateKotlinClass(ContactViewModel.class), new OwnerStoreProvider(lazyFragment, 0), new CallActionHandler(this, 0, lazyFragment), new OwnerStoreProvider(lazyFragment, 1));
        this.mainViewModel = new androidx.lifecycle.ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ActivityStoreProvider(this, 1), new ActivityStoreProvider(this, 3), new ActivityStoreProvider(this, 2));
        this.contactAdapter = kotlin.LazyKt.lazy(new ActivityStoreProvider(this, 0));
        this.contactPickerLauncher = new FragmentHolder(this);
        this.callLauncher = new FragmentHolder(this);
        // Registered in the constructor because AndroidX requires registerForActivityResult to be
        // called before the fragment reaches CREATED; a later call throws IllegalStateException.
        this.activityResultLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new DelegateHost(3, this));
    }

    @Override // app.ui.BaseFragment
    public final int getLayoutId() {
        return R.layout.activity_main_contact;
    }

    @Override // app.ui.BaseFragment
    public final void setupViews() {
        ContactBaseBinding contactBaseBinding = (ContactBaseBinding) getBinding();
        Context context = requireActivity();
        contactBaseBinding.appBar.setupActionBar((androidx.appcompat.app.AppCompatActivity) context, false);
        ContactBaseBinding contactBaseBinding2 = (ContactBaseBinding) getBinding();
        Context context2 = requireActivity();
        contactBaseBinding2.appBar.setHeight((androidx.appcompat.app.AppCompatActivity) context2);
        requireContext();
        Lazy contactAdapterLazy = this.contactAdapter;
        // The sticky manager and the list use the same adapter instance, taken from the
        // contactAdapter holder.
        StickyLayoutManager stickyLayoutManager = new StickyLayoutManager((ContactListAdapter) contactAdapterLazy.getValue());
        // The value 5 is written to the manager, and also to its positioner object when one exists.
        stickyLayoutManager.headerElevation = 5;
        StickyHeaderPositioner positioner = stickyLayoutManager.positioner;
        if (positioner != null) {
            positioner.cachedElevation = 5;
        }
        ContactBaseBinding contactBaseBinding3 = (ContactBaseBinding) getBinding();
        // A fixed size lets RecyclerView skip measuring itself again when the adapter contents
        // change.
        contactBaseBinding3.contactList.setHasFixedSize(true);
        ((ContactBaseBinding) getBinding()).contactList.setLayoutManager(stickyLayoutManager);
        ContactBaseBinding contactBaseBinding4 = (ContactBaseBinding) getBinding();
        contactBaseBinding4.contactList.setAdapter((ContactListAdapter) contactAdapterLazy.getValue());
        ContactBaseBinding contactBaseBinding5 = (ContactBaseBinding) getBinding();
        // Touch events on the list go to a TouchActionListener of type 1 bound to this fragment.
        contactBaseBinding5.contactList.setOnTouchListener(new TouchActionListener(1, this));
        LiveData needRefresh = getViewModel().contacts;
        // Observers use the view's lifecycle, so they are removed when the view is destroyed and a
        // recreated view does not add a second set.
        needRefresh.observe(getViewLifecycleOwner(), new FunctionObserver(new ContactActionHandler(this, 0), 3));
        LiveData instance = getViewModel().syncState;
        instance.observe(getViewLifecycleOwner(), new FunctionObserver(new ContactActionHandler(this, 1), 3));
        LiveData menuVisibility = getViewModel().filteredContacts;
        menuVisibility.observe(getViewLifecycleOwner(), new FunctionObserver(new ContactActionHandler(this, 2), 3));
        LiveData isOpen = getViewModel().lock;
        isOpen.observe(getViewLifecycleOwner(), new FunctionObserver(new ContactActionHandler(this, 3), 3));
    }

    @Override // app.ui.BaseFragment
    public final ContactViewModel getViewModel() {
        // Reads the view model through the contactViewModel holder built in the constructor.
        return (ContactViewModel) this.contactViewModel.getValue();
    }
}
