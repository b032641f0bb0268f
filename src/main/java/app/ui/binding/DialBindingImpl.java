/*
 * Drives the dial screen from a DialViewModel. It observes four LiveData values: search results,
 * phone number, formatted number and country code. Each change sets its own bit in dirtyFlags, and
 * executeBindings uses bit masks to recompute and write only the views that depend on changed
 * inputs. Two included layouts, a search guide and a number pad, share the same view model and
 * lifecycle owner, and the parent binds them after its own views in each pass. Three click
 * listeners route through onClick by id to emit view-model events for calling, clearing and the
 * left icon.
 */
package app.ui.binding;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenberix.android.privorio.R;
import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.ui.activity.main.dial.DialViewModel;
import com.fenberix.android.privorio.ui.activity.main.dial.widget.AutoFitEdittext;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import adapter.TextBindingAdapter;
import app.util.WrappedValue;
import app.country.CountryEntry;
import kotlin.Pair;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.ui.listener.ClickHandler;
import app.ui.listener.ClickListener;
import prefs.AppPreference;
import app.dial.OutboundNumberError;
import visibility.VisibilityAdapter;

/**
 * 拨号页面  控件
 */
public final class DialBindingImpl extends DialFragmentBinding implements ClickHandler {
    /**
     * Wraps this binding under id 16 and is installed on the number input as its text-changed
     * listener during a full refresh.
     */
    public final WrappedValue textChangedListener = new WrappedValue(16, this);
    /**
     * All bits start set, but the constructor's invalidateAll immediately replaces this with 0x40.
     */
    public long dirtyFlags = -1L;
    // 拨号页，输入框动态联入
    public final DialBinding numberBinding;

    public DialBindingImpl(View root) {
        // Scans the root into 11 slots, placing included layouts at slots 9 and 10 according to
        // includedLayouts. The private constructor reads those slots by index.
        this(root, ViewDataBinding.mapBindings(root, 11, includedLayouts, null));
    }

    private DialBindingImpl(View root, Object[] bindings) {
        // Slot order passed here: 8 delete button, 1 left icon, 2 number input, 5 call icon, 3
        // contact icon, 9 search guide, 6 hint, 4 count, 7 empty view.
        super(null, root
                , (ImageButton) bindings[8], (ImageView) bindings[1], (AutoFitEdittext) bindings[2]
                , (ImageView) bindings[5], (ImageView) bindings[3], (DialContactsBindingBase) bindings[9]
                , (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[7]
        );
        // Clears the binding tags that mapBindings used to locate these views, so the views keep
        // no stale tag.
        this.deleteButton.setTag(null);
        this.leftIcon.setTag(null);
        this.numberInput.setTag(null);
        this.callIcon.setTag(null);
        this.contactIcon.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.numberBinding = (DialBinding) bindings[10];
        if (this.numberBinding != null) {

            // Setting the containing binding makes a child's requestRebind go up to this binding,
            // so parent and children rebind in one pass.
            this.numberBinding.mContainingBinding = this;
        }
        // 联系人模糊搜索
        ViewDataBinding containedGuide = this.guideBinding;
        if (containedGuide != null) {
            containedGuide.mContainingBinding = this;
        }

        this.hintView.setTag(null);
        this.countView.setTag(null);
        this.emptyView.setTag(null);

        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);

        // Ids 3, 2 and 1 here select the matching case in onClick.
        callListener = new ClickListener(this, 3);
        clearListener = new ClickListener(this, 1);
        refreshListener = new ClickListener(this, 2);
        // Must run after the listeners exist, because the 0x40 pass it schedules attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0l) {
                return true;
            }
        }
        // 联系人模糊搜索
        if (guideBinding.hasPendingBindings()) {
            return true;
        }
        if (numberBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    //invalidateAll
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x40 is part of every mask in executeBindings, so a full refresh recomputes and
            // rewrites every view. The children are refreshed too.
            dirtyFlags = 0x40L;
        }
        // 联系人模糊搜索
        guideBinding.invalidateAll();
        numberBinding.invalidateAll();
        requestRebind();
    }
    //executeBindings
    /**
     * 根据传入值，更新视图
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a LiveData change during binding
            // sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DialViewModel viewModel = this.viewModel;
        String countryCode = null;
        // 1 while fewer than 4 search results
        int fewResults;
        int guideVisibility;
        int formattedNumber;
        boolean countryCodeEmpty;
        String phoneNumber;
        String searchResultCountText;
        // 0x7e is every input bit except 0x1. A change in the guide binding alone recomputes
        // nothing here and only reaches the children's executePendingBindings at the end.
        if ((dirtyFlags & 0x7eL) != 0) {
            // 0x62 is search results (0x2), view model (0x20) or full refresh (0x40).
            long searchResultsDirty = dirtyFlags & 0x62L;
            if (searchResultsDirty != 0) {
                androidx.lifecycle.MutableLiveData searchResultsData;
                if (viewModel != null) {
                    // read vm.searchResults
                    searchResultsData = viewModel.searchResults;
                } else {
                    searchResultsData = null;
                }
                fewResults = 1;
                // Registers this binding as the observer of the LiveData under local field 1, so
                // each new value sets bit 0x2. A null argument drops any earlier registration.
                updateLiveDataRegistration(1, searchResultsData);
                List searchResults;
                if (searchResultsData != null) {
                    searchResults = (List) searchResultsData.getValue();
                } else {
                    searchResults = null;
                }
                int size;
                if (searchResults != null) {
                    size = searchResults.size();
                } else {
                    size = 0;
                }
                int noResults;
                // Example: 5 results give noResults 0, fewResults 0 and moreCount 2, so the guide
                // and the count text are shown. 2 results give fewResults 1, which hides the empty
                // view. 0 results also make the guide invisible.
                if (size == 0) {
                    noResults = 1;
                } else {
                    noResults = 0;
                }
                int moreCount = size - 3;
                if (4 <= size) {
                    fewResults = 0;
                }
                if (searchResultsDirty != 0) {
                    dirtyFlags |= noResults != 0 ? 0x100L : 0x80L;
                }
                guideVisibility = noResults != 0 ? View.INVISIBLE : View.VISIBLE;
                // The count title is formatted with moreCount, which is the result size minus
                // three.
                searchResultCountText = this.emptyView.getResources().getString(R.string.search_result_count_title, Integer.valueOf(moreCount));
            } else {
                searchResultCountText = null;
                guideVisibility = 0;
                fewResults = 0;
            }

            if ((dirtyFlags & 0x64L) != 0) {
                androidx.lifecycle.MutableLiveData phoneNumberData;
                if (viewModel != null) {
                    // read vm.phoneNumber
                    phoneNumberData = viewModel.phoneNumber;
                } else {
                    phoneNumberData = null;
                }
                // Local field 2 ties phoneNumber changes to bit 0x4.
                updateLiveDataRegistration(2, phoneNumberData);
                if (phoneNumberData != null) {
                    phoneNumber = (String) phoneNumberData.getValue();
                } else {
                    phoneNumber = null;
                }
            } else {
                phoneNumber = null;
            }

            if ((dirtyFlags & 0x68L) != 0) {
                androidx.lifecycle.MutableLiveData formattedNumberData;
                if (viewModel != null) {
                    // read vm.formattedNumber
                    formattedNumberData = viewModel.formattedNumber;
                } else {
                    formattedNumberData = null;
                }
                // Local field 3 ties formattedNumber changes to bit 0x8.
                updateLiveDataRegistration(3, formattedNumberData);
                Integer formattedNumberValue;
                if (formattedNumberData != null) {
                    formattedNumberValue = (Integer) formattedNumberData.getValue();
                } else {
                    formattedNumberValue = null;
                }
                // The Integer is unboxed only when present; a null value becomes 0, which is then
                // given to setImageResource.
                if (formattedNumberValue != null) {
                    formattedNumber = formattedNumberValue;
                } else {
                    formattedNumber = 0;
                }
            } else {
                formattedNumber = 0;
            }

            if ((dirtyFlags & 0x70L) != 0) {
                androidx.lifecycle.MutableLiveData countryCodeData;
                if (viewModel != null) {
                    // read vm.countryCode
                    countryCodeData = viewModel.countryCode;
                } else {
                    countryCodeData = null;
                }
                // Local field 4 ties countryCode changes to bit 0x10.
                updateLiveDataRegistration(4, countryCodeData);
                if (countryCodeData != null) {
                    countryCode = (String) countryCodeData.getValue();
                }
                // A null country code counts as not empty, the same as when the bit is not set.
                if (countryCode != null) {
                    countryCodeEmpty = countryCode.isEmpty();
                } else {
                    countryCodeEmpty = false;
                }
            } else {
                countryCodeEmpty = false;
            }
        } else {
            countryCode = null;
            searchResultCountText = null;
            phoneNumber = null;
            guideVisibility = 0;
            formattedNumber = 0;
            countryCodeEmpty = false;
            fewResults = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            this.deleteButton.setOnClickListener(this.callListener);
            this.leftIcon.setOnClickListener(this.clearListener);
            TextBindingAdapter.setTextChangedListener(this.numberInput, textChangedListener);
            this.emptyView.setOnClickListener(this.refreshListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextBindingAdapter.setText(this.numberInput, countryCode);
            // The contact icon and the count view follow whether the country code is an empty
            // string.
            VisibilityAdapter.bindVisibility(this.contactIcon, countryCodeEmpty);
            VisibilityAdapter.bindVisibility(this.countView, countryCodeEmpty);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.callIcon.setImageResource(formattedNumber);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Children receive the view model whenever it or the whole screen changes, so their
            // own LiveData registrations follow the same instance.
            this.numberBinding.setViewModel(viewModel);
            this.guideBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The guide's root visibility and the count text are both driven by the search result
            // size computed above.
            this.guideBinding.mRoot.setVisibility(guideVisibility);
            TextBindingAdapter.setText(this.emptyView, searchResultCountText);
            this.emptyView.setVisibility(fewResults != 0 ? View.INVISIBLE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextBindingAdapter.setText(this.hintView, phoneNumber);
        }
        // 联系人模糊搜索
        this.guideBinding.executePendingBindings();
        this.numberBinding.executePendingBindings();
    }
    /**
     * Eleven slots match the mapBindings count. Index 0 describes the layouts included directly in
     * the root.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(11);
    static {
        String[] layoutNames = {"activity_main_dial_search", "activity_main_dial_number"};
        // The two included layouts land in slots 9 and 10, the same slots the constructor reads
        // for guideBinding and numberBinding.
        int[] indexes = {9, 10};
        int[] layoutIds = {R.layout.activity_main_dial_search, R.layout.activity_main_dial_number};
        ((String[][]) includedLayouts.layouts)[0] = layoutNames;
        ((int[][]) includedLayouts.indexes)[0] = indexes;
        ((int[][]) includedLayouts.layoutIds)[0] = layoutIds;
    }
    //onFieldChange
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local ids 0 to 4 match the five observed fields declared by the superclass constructor.
        // Each handler sets one dirty bit and returns true to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeGuideBinding((DialContactsBindingBase) object, fieldId);
            case 1 :
                return onChangeViewModelSearchResults((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelFormattedNumber((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelCountryCode((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    //onChangeGuide
    private boolean onChangeGuideBinding(DialContactsBindingBase GuideBinding, int fieldId) {
        // A LiveData observer reports fieldId 0, so any other id is ignored and no rebind is asked
        // for.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    //onChangeViewModel
    private boolean onChangeViewModelSearchResults(androidx.lifecycle.MutableLiveData ViewModelSearchResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormattedNumber(androidx.lifecycle.MutableLiveData ViewModelFormattedNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryCode(androidx.lifecycle.MutableLiveData ViewModelCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Children need the same lifecycle owner so their LiveData observers start and stop with
        // it.
        super.setLifecycleOwner(lifecycleOwner);
        this.guideBinding.setLifecycleOwner(lifecycleOwner);
        this.numberBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, BaseViewModel variable) {
        boolean variableSet = true;
        // Variable id 8 is the view model. Setting it raises bit 0x20, which makes every LiveData
        // block re-register against the new instance.
        if (8 == variableId) {
            this.viewModel = (DialViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    //  listener
    public final ClickListener callListener; // 拨号
    public final ClickListener clearListener;
    public final ClickListener refreshListener;
    @Override
    public void onClick(int sourceId) {
        DialViewModel vm = null;
        switch(sourceId) {
            case  3: {
                vm = this.viewModel;
                if (vm != null) {
                    AppPreference appPreference = vm.appPreference;
                    String accountId = appPreference.getSessionId();
                    androidx.lifecycle.MutableLiveData vmDialState = vm.dialState;
                    if (accountId != null && accountId.length() != 0) {
                        SharedPreferences preferences = appPreference.preferences;
                        String lastCallId = preferences.getString("LAST_CALL_NationalUniqueId", null);
                        String lastCallNumber = preferences.getString("LAST_CALL_NUMBER", null);
                        if (vm.selectedCountry.length() == 0 && vm.rawNumber.length() == 0
                                && lastCallId != null && lastCallNumber != null) {
                            // nothing entered: use the last call
                            vm.pairEvent.setValue(new Pair(lastCallId, lastCallNumber));
                        } else if (vm.selectedCountry.length() == 0) {
                            vm.numberEvent.setValue(null);
                        } else {
                            String outboundNumber = vm.rawNumber;
                            boolean validNumber = outboundNumber != null
                                    && (outboundNumber.length() == 0 ? false : Pattern.matches("^[0-9]*$", outboundNumber))
                                    && outboundNumber.length() > 2;
                            if (!validNumber) {
                                vmDialState.setValue(OutboundNumberError.NO_MIM_NUM_LENGTH);
                            } else {
                                vm.tokenEvent.setValue(null);
                            }
                        }
                    } else {
                        vmDialState.setValue(OutboundNumberError.HAS_NO_OUTBOUND_NUM);
                    }
                }
                break;
            }
            case  2: {
                vm = this.viewModel;
                if (vm != null) {
                    List vmSearchResultsValue = (List) vm.searchResults.getValue();
                    if (vmSearchResultsValue != null) {
                        ArrayList vmSearchResultContactListValue = vm.searchResultContactList;
                        vmSearchResultContactListValue.clear();
                        vmSearchResultContactListValue.addAll(vmSearchResultsValue);
                        CountryEntry countryEntry = (CountryEntry) vm.countryUtil.countryMap.get(vm.selectedCountry);
                        Pair event = new Pair(countryEntry != null ? countryEntry.dialCode : "", vm.rawNumber);
                        vm.clearEvent.setValue(event);
                    }
                }
                break;
            }
            case  1: {
                vm = this.viewModel;
                if (vm != null) {
                    vm.leftIconClickEvent.setValue(null);
                }
                break;
            }
        }
    }
}
