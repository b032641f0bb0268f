/*
 * Turns an Android layout resource id plus its inflated root view into the matching data-binding
 * object for this app's layouts. A static SparseIntArray maps each R.layout id to a small internal
 * number, and getDataBinder switches on that number, checks the root view's "layout/<name>_0" tag,
 * then either passes the view to a binding class's own constructor or maps the view tree itself
 * with ViewDataBinding.mapBindings, casts the indexed views, builds the binding, marks it fully
 * dirty and attaches it to the root. The static initializer fills the table when the class loads,
 * so it is complete before any lookup. collectDependencies adds the library's base-adapter mapper,
 * and the View[] overload only checks the tag and returns null.
 */
package com.fenberix.android.privorio;

import util.ConcatHelper;

import app.ui.binding.AppBarBinding;
import app.ui.binding.ContactActivityBinding;
import app.ui.binding.ContactSearchItemBindingImpl;
import app.ui.binding.ContactRowBinding;
import app.ui.binding.ContactSearchBindingImpl;
import app.ui.binding.CountryBinding;
import app.ui.binding.DialBinding;
import app.ui.binding.DialBindingImpl;
import app.ui.binding.DialContactsBinding;
import app.ui.binding.EmergencyActivityBinding;
import app.ui.binding.EmptyBinding;
import binding.EventVpBinding;
import binding.HistoryBinding;
import binding.HistoryItemBinding;
import app.ui.binding.ImageClickBinding;
import app.ui.binding.ItemBinding;
import app.ui.binding.ItemDetailBinding;
import app.ui.binding.ItemInfoImageBinding;
import app.ui.binding.MainActivityBinding;
import app.ui.binding.MultiVariantBinding;
import app.ui.binding.NoticeBinding;
import app.ui.binding.OutboundNumberEditBinding;
import app.ui.binding.OutboundNumberViewBinding;
import app.ui.binding.PermissionBinding;
import app.ui.binding.PhotoItemBinding;
import app.ui.binding.PrimaryCardBinding;
import app.ui.binding.QuaternaryCardBinding;
import app.ui.binding.SearchInputBindingImpl;
import app.ui.binding.SecondaryCardBinding;
import binding.SettingBinding;
import app.ui.binding.ShapedImageBinding;
import app.ui.binding.StatusBannerBinding;
import app.ui.binding.TermsAgreeBinding;
import app.ui.binding.TermsDetailBinding;
import app.ui.binding.TertiaryCardBinding;
import app.ui.binding.TitleItemBinding;
import app.ui.binding.TitleRowBinding;
import app.ui.binding.TwoTextRowBinding;
import app.ui.binding.UsageBindingImpl;
import app.ui.binding.VersionBinding;
import app.util.WrappedValue;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenberix.android.privorio.ui.widget.CommonCenterAppbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * DataBinderMapper subclass that the data binding runtime asks for a binding whenever a layout id
 * and root view are known. It holds no per-instance state: the lookup table is static and each
 * getDataBinder call builds a new binding object, so one instance can serve every layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal layout numbers run from 1 to 39 with no gaps. They start at 1 because
   * SparseIntArray.get returns 0 for an absent key, so 0 has to stay free to mean "not one of
   * these layouts". A new layout needs a new number here, a put in the static block and a matching
   * case in getDataBinder.
   */
  private static final int LAYOUT_AACOPYBASEACTIVITY = 1;

  private static final int LAYOUT_AACOPYBASEITEM = 2;

  private static final int LAYOUT_ACTIVITYCOUNTRY = 3;

  private static final int LAYOUT_ACTIVITYCOUNTRYITEM = 4;

  private static final int LAYOUT_ACTIVITYEMERGENCY = 5;

  private static final int LAYOUT_ACTIVITYEVENTVP = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMAINCONTACT = 8;

  private static final int LAYOUT_ACTIVITYMAINCONTACTITEM = 9;

  private static final int LAYOUT_ACTIVITYMAINDIAL = 10;

  private static final int LAYOUT_ACTIVITYMAINDIALGUIDE = 11;

  private static final int LAYOUT_ACTIVITYMAINDIALNUMBER = 12;

  private static final int LAYOUT_ACTIVITYMAINDIALSEARCH = 13;

  private static final int LAYOUT_ACTIVITYMAINDIALSEARCHRESULTCONTACT = 14;

  private static final int LAYOUT_ACTIVITYMAINDIALSEARCHRESULTCONTACTITEM = 15;

  private static final int LAYOUT_ACTIVITYMAINHISTORY = 16;

  private static final int LAYOUT_ACTIVITYMAINHISTORYITEM = 17;

  private static final int LAYOUT_ACTIVITYMAINSETTING = 18;

  private static final int LAYOUT_ACTIVITYMAINSETTINGITEM = 19;

  private static final int LAYOUT_ACTIVITYPERMISSION = 20;

  private static final int LAYOUT_ACTIVITYSETTINGNOTICE = 21;

  private static final int LAYOUT_ACTIVITYSETTINGOUTBOUNDNUMBEREDIT = 22;

  private static final int LAYOUT_ACTIVITYSETTINGOUTBOUNDNUMBERVIEW = 23;

  private static final int LAYOUT_ACTIVITYSETTINGUSAGE = 24;

  private static final int LAYOUT_ACTIVITYSETTINGUSAGEITEM = 25;

  private static final int LAYOUT_ACTIVITYSETTINGVERSION = 26;

  private static final int LAYOUT_ACTIVITYSPLASH = 27;

  private static final int LAYOUT_ACTIVITYTERMSAGREE = 28;

  private static final int LAYOUT_ACTIVITYTERMSDETAIL = 29;

  private static final int LAYOUT_COMMONCENTERAPPBARLAYOUT = 30;

  private static final int LAYOUT_DIALOGCOMMON = 31;

  private static final int LAYOUT_DIALOGDEFAULTEVENTITEM = 32;

  private static final int LAYOUT_DIALOGDIALOUTBOUNDNOTICE = 33;

  private static final int LAYOUT_DIALOGMAINBANNER = 34;

  private static final int LAYOUT_DIALOGMAINBANNERTABLET = 35;

  private static final int LAYOUT_HEADERCOMMON = 36;

  private static final int LAYOUT_HEADERCOUNTRY = 37;

  private static final int LAYOUT_WIDGETDIALNUMBERVIEW = 38;

  /**
   * Highest layout number, 39, which equals both the number of constants and the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP, so filling the table needs no growth.
   */
  private static final int LAYOUT_WIDGETSEARCHVIEW = 39;

  // Maps layout resource ids to the internal layout numbers above.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Each put pairs one generated R.layout id with one internal number. If two layouts shared a
    // number, the later put would still store both keys, but the switch would send both to the
    // same case and the tag check there would reject one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aa_copy_base_activity, LAYOUT_AACOPYBASEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aa_copy_base_item, LAYOUT_AACOPYBASEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country, LAYOUT_ACTIVITYCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_item, LAYOUT_ACTIVITYCOUNTRYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emergency, LAYOUT_ACTIVITYEMERGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_vp, LAYOUT_ACTIVITYEVENTVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_contact, LAYOUT_ACTIVITYMAINCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_contact_item, LAYOUT_ACTIVITYMAINCONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_dial, LAYOUT_ACTIVITYMAINDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_dial_guide, LAYOUT_ACTIVITYMAINDIALGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_dial_number, LAYOUT_ACTIVITYMAINDIALNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_dial_search, LAYOUT_ACTIVITYMAINDIALSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_dial_search_result_contact, LAYOUT_ACTIVITYMAINDIALSEARCHRESULTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_dial_search_result_contact_item, LAYOUT_ACTIVITYMAINDIALSEARCHRESULTCONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_history, LAYOUT_ACTIVITYMAINHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_history_item, LAYOUT_ACTIVITYMAINHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_setting, LAYOUT_ACTIVITYMAINSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_setting_item, LAYOUT_ACTIVITYMAINSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_notice, LAYOUT_ACTIVITYSETTINGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_outbound_number_edit, LAYOUT_ACTIVITYSETTINGOUTBOUNDNUMBEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_outbound_number_view, LAYOUT_ACTIVITYSETTINGOUTBOUNDNUMBERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_usage, LAYOUT_ACTIVITYSETTINGUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_usage_item, LAYOUT_ACTIVITYSETTINGUSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_version, LAYOUT_ACTIVITYSETTINGVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_agree, LAYOUT_ACTIVITYTERMSAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_detail, LAYOUT_ACTIVITYTERMSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_center_appbarlayout, LAYOUT_COMMONCENTERAPPBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_default_event_item, LAYOUT_DIALOGDEFAULTEVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dial_outbound_notice, LAYOUT_DIALOGDIALOUTBOUNDNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_main_banner, LAYOUT_DIALOGMAINBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_main_banner_tablet, LAYOUT_DIALOGMAINBANNERTABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_common, LAYOUT_HEADERCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_country, LAYOUT_HEADERCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_dial_number_view, LAYOUT_WIDGETDIALNUMBERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_search_view, LAYOUT_WIDGETSEARCHVIEW);
  }

  /**
   * Lists the other mappers the data binding runtime should also consult. It returns a new list on
   * every call, so callers may change it without touching this class.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the library's base-adapters mapper, so layouts and binding resources it knows about are
    // found through the same chain as this app's layouts.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // Builds the binding for a single root view; the bindings' setup is done here directly.
  @Override
  public final androidx.databinding.ViewDataBinding getDataBinder(View view, int layoutId) {
    // SparseIntArray.get gives 0 when layoutId is not a key. For example, R.layout.activity_splash
    // yields 27 and reaches the LAYOUT_ACTIVITYSPLASH case, while an id from another module yields
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids this mapper does not know skip the whole block and reach the final return null, leaving
    // other mappers to handle them.
    if(localizedLayoutId > 0) {
      // The root view's plain tag is what tells this method which layout file, including which
      // resource-qualified folder, the view came from.
      final Object tag = view.getTag();
      // A missing tag ends the call with a RuntimeException rather than null, so a known layout id
      // paired with an untagged view cannot silently yield no binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with an exact string, and every case throws
      // IllegalArgumentException when the tag matches none of its strings. Reaching the end of a
      // case without a match is therefore never a fall-through.
      switch(localizedLayoutId) {
        // aa_copy_base_activity, aa_copy_base_item and activity_splash all share
        // MultiVariantBinding and differ only in the last constructor argument, 0, 1 or 2 here and
        // below.
        case  LAYOUT_AACOPYBASEACTIVITY: {
          if ("layout/aa_copy_base_activity_0".equals(tag)) {
            // A count of 1 asks mapBindings for just the root slot, so bindings[0] is the root
            // view and no view id table is needed.
            Object[] bindings = ViewDataBinding.mapBindings(view, 1, null, null);
            // The constructor receives no child views, only the root and two int arguments; the
            // fourth argument, 0 here, is the only thing that tells this binding apart from the
            // other two MultiVariantBinding cases.
            MultiVariantBinding binding = new MultiVariantBinding(null, view, 0, 0);
            // -1L sets every bit of the 64-bit dirty mask, so every bound expression counts as
            // changed when the first rebind runs.
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // The root's marker tag was cleared just before this, and setRootTag then records this
            // binding on the root view. Later lookups of the binding from that view go through
            // this step.
            binding.setRootTag(view);
            // Asks for a rebind of all expressions. Because the dirty mask is already all ones,
            // the first pass evaluates everything.
            binding.invalidateAll();
            return binding;
          }
          // The message is built by ConcatHelper.concat from the received tag and the fixed text,
          // so it shows which unexpected tag came in.
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for aa_copy_base_activity is invalid. Received: "));
        }
        // Same steps as the activity variant above, but with 1 as the fourth constructor argument.
        case  LAYOUT_AACOPYBASEITEM: {
          if ("layout/aa_copy_base_item_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(view, 1, null, null);
            // Root-only binding for the item layout; only the fourth argument differs from the
            // aa_copy_base_activity case.
            MultiVariantBinding binding = new MultiVariantBinding(null, view, 0, 1);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for aa_copy_base_item is invalid. Received: "));
        }
        // Cases with a single-argument constructor, like this one, do no mapping here: the binding
        // class receives only the root view and does its own view lookup and setup.
        case  LAYOUT_ACTIVITYCOUNTRY: {
          if ("layout/activity_country_0".equals(tag)) {
            // The tag is checked before construction, so the binding class can rely on receiving
            // the activity_country layout.
            return new CountryBinding(view);
          }
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for activity_country is invalid. Received: "));
        }
        // Country rows map six slots, and no id table is passed, so every slot comes from a view
        // that carries a binding marker in the layout.
        case  LAYOUT_ACTIVITYCOUNTRYITEM: {
          if ("layout/activity_country_item_0".equals(tag)) {
            // Slot 0 is the root ConstraintLayout, and slots 1 to 5 are the icon and four text
            // views, cast in the order the constructor expects. A layout edit that changes a view
            // type makes the matching cast throw ClassCastException.
            Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, null);
            ImageView icon = (ImageView) bindings[1];
            ConstraintLayout itemLayout = (ConstraintLayout) bindings[0];
            TextView titleText = (TextView) bindings[2];
            TextView priceText = (TextView) bindings[3];
            TextView statusBadge = (TextView) bindings[4];
            TextView freeBadge = (TextView) bindings[5];
            // Argument order must match ItemDetailBinding's constructor: icon, layout, then title,
            // price, status and free texts. Swapping two TextViews would still compile but bind
            // data to the wrong view.
            ItemDetailBinding binding = new ItemDetailBinding(null, view, icon, itemLayout, titleText, priceText, statusBadge, freeBadge);
            binding.mDirtyFlags = -1L;
            // Each mapped view's marker tag is cleared after mapBindings has read it, so the
            // views' plain tags are free for other use. The root is cleared through itemLayout,
            // since it is slot 0.
            binding.icon.setTag(null);
            binding.itemLayout.setTag(null);
            binding.titleText.setTag(null);
            binding.priceText.setTag(null);
            binding.statusBadge.setTag(null);
            binding.freeBadge.setTag(null);
            // 2131230890 is the view tag key under which the binding is stored
            view.setTag(2131230890, binding);
            // Called after the binding is stored on the root, so the scheduled rebind works on a
            // binding already reachable from its view.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for activity_country_item is invalid. Received: "));
        }
        // Emergency screen binding is built by its own constructor from the root view alone.
        case  LAYOUT_ACTIVITYEMERGENCY: {
          if ("layout/activity_emergency_0".equals(tag)) {
            return new EmergencyActivityBinding(view);
          }
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for activity_emergency is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYEVENTVP: {
          if ("layout/activity_event_vp_0".equals(tag)) {
            // Passing EventVpBinding.viewsWithIds lets mapBindings also fill slots for views found
            // by id, not only by binding marker. Here there are five slots: root, two guidelines,
            // a refresh layout and a list.
            Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, EventVpBinding.viewsWithIds);
            Guideline firstGuideline = (Guideline) bindings[2];
            Guideline secondGuideline = (Guideline) bindings[1];
            RecyclerView list = (RecyclerView) bindings[4];
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[3];
            // Only the two guidelines reach the constructor, in the order slot 2 then slot 1.
            EventVpBinding binding = new EventVpBinding(null, view, firstGuideline, secondGuideline);
            // The dirty mask field is named dirtyFlags in some binding classes and mDirtyFlags in
            // others, so a change here must use the name that the specific class declares.
            binding.dirtyFlags = -1L;
            ((Guideline) binding.firstGuideline).setTag(null);
            ((Guideline) binding.secondGuideline).setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Root marker tag is cleared on the line before, then the binding is recorded on the
            // root.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for activity_event_vp is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // Three slots: the root ConstraintLayout, a fragment container and the bottom
            // navigation view. Slots for views without markers come from
            // MainActivityBinding.viewIdMap.
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, MainActivityBinding.viewIdMap);
            FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[1];
            BottomNavigationView navigation = (BottomNavigationView) bindings[2];
            ConstraintLayout container = (ConstraintLayout) bindings[0];
            // The navigation view and the root layout go to the constructor, and the root is also
            // held as binding.container.
            MainActivityBinding binding = new MainActivityBinding(null, view, navigation, container);
            // All bits dirty, as in every case that builds its binding in this method.
            binding.mDirtyFlags = -1L;
            binding.container.setTag(null);
            // Unlike the setRootTag cases, the binding is attached directly under the view tag key
            // described above; both paths leave the binding stored on the root.
            view.setTag(2131230890, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for activity_main is invalid. Received: "));
        }
        // Contact screen binding is built by its own constructor.
        case  LAYOUT_ACTIVITYMAINCONTACT: {
          if ("layout/activity_main_contact_0".equals(tag)) {
            return new ContactActivityBinding(view);
          }
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for activity_main_contact is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYMAINCONTACTITEM: {
          if ("layout/activity_main_contact_item_0".equals(tag)) {
            // Contact rows map five slots: root, two texts, a call button and an image, with
            // ContactRowBinding.viewIdIndex supplying slots for views found by id.
            Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, ContactRowBinding.viewIdIndex);
            ImageButton button = (ImageButton) bindings[3];
            ImageView image = (ImageView) bindings[4];
            ConstraintLayout container = (ConstraintLayout) bindings[0];
            TextView firstText = (TextView) bindings[1];
            TextView secondText = (TextView) bindings[2];
            // Constructor order is button, image, root layout, then the two texts; the fields used
            // below (callButton, rootLayout, nameView, phoneView) refer to the same objects.
            ContactRowBinding binding = new ContactRowBinding(null, view, button, image, container, firstText, secondText);
            binding.dirtyFlags = -1L;
            // Only these four views have their marker tags cleared; the image view is not cleared
            // here.
            binding.callButton.setTag(null);
            binding.rootLayout.setTag(null);
            binding.nameView.setTag(null);
            binding.phoneView.setTag(null);
            view.setTag(2131230890, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for activity_main_contact_item is invalid. Received: "));
        }
        // Dial screen binding is built by its own constructor.
        case  LAYOUT_ACTIVITYMAINDIAL: {
          if ("layout/activity_main_dial_0".equals(tag)) {
            return new DialBindingImpl(view);
          }
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for activity_main_dial is invalid. Received: "));
        }
        // Dial guide layout binds through ImageClickBinding's single-argument constructor.
        case  LAYOUT_ACTIVITYMAINDIALGUIDE: {
          if ("layout/activity_main_dial_guide_0".equals(tag)) {
            return new ImageClickBinding(view);
          }
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for activity_main_dial_guide is invalid. Received: "));
        }
        // Dial number layout uses DialBinding, which is a separate class from the DialBindingImpl
        // of activity_main_dial.
        case  LAYOUT_ACTIVITYMAINDIALNUMBER: {
          if ("layout/activity_main_dial_number_0".equals(tag)) {
            return new DialBinding(view);
          }
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for activity_main_dial_number is invalid. Received: "));
        }
        // Dial search screen binding is built by its own constructor.
        case  LAYOUT_ACTIVITYMAINDIALSEARCH: {
          if ("layout/activity_main_dial_search_0".equals(tag)) {
            return new DialContactsBinding(view);
          }
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for activity_main_dial_search is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYMAINDIALSEARCHRESULTCONTACT: {
          if ("layout/activity_main_dial_search_result_contact_0".equals(tag)) {
            // Three slots: root, the CommonCenterAppbar and the list, with
            // ContactSearchBindingImpl.sViewsWithIds supplying the id-based slots.
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, ContactSearchBindingImpl.sViewsWithIds);
            CommonCenterAppbar appbar = (CommonCenterAppbar) bindings[1];
            RecyclerView list = (RecyclerView) bindings[2];
            // Both the app bar and the list are handed to the binding; the root is attached by
            // setRootTag below.
            ContactSearchBindingImpl binding = new ContactSearchBindingImpl(null, view, appbar, list);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for activity_main_dial_search_result_contact is invalid. Received: "));
        }
        // Search result rows use a separate binding class from the contact rows above, though the
        // slots are similar.
        case  LAYOUT_ACTIVITYMAINDIALSEARCHRESULTCONTACTITEM: {
          if ("layout/activity_main_dial_search_result_contact_item_0".equals(tag)) {
            // Four slots: slot 0 root, slots 1 and 2 texts, slot 3 image.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, ContactSearchItemBindingImpl.sViewsWithIds);
            ImageView image = (ImageView) bindings[3];
            ConstraintLayout container = (ConstraintLayout) bindings[0];
            TextView firstText = (TextView) bindings[1];
            TextView secondText = (TextView) bindings[2];
            // Constructor order is image, root, then first and second text, which the binding
            // exposes as container, nameText and contactSpan.
            ContactSearchItemBindingImpl binding = new ContactSearchItemBindingImpl(null, view, image, container, firstText, secondText);
            binding.dirtyFlags = -1L;
            binding.container.setTag(null);
            binding.nameText.setTag(null);
            binding.contactSpan.setTag(null);
            // The root is cleared through binding.container and the binding is stored under the
            // view tag key.
            view.setTag(2131230890, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for activity_main_dial_search_result_contact_item is invalid. Received: "));
        }
        // History screen binding is built by its own constructor.
        case  LAYOUT_ACTIVITYMAINHISTORY: {
          if ("layout/activity_main_history_0".equals(tag)) {
            return new HistoryBinding(view);
          }
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for activity_main_history is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYMAINHISTORYITEM: {
          if ("layout/activity_main_history_item_0".equals(tag)) {
            // Seven slots, and the text slots are not in visual order: the constructor takes slot
            // 5, slot 6, slot 3, slot 4 as its four texts. Keep this order when the layout
            // changes, or texts will be bound to the wrong views.
            Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, HistoryItemBinding.viewsWithIds);
            ImageView firstImage = (ImageView) bindings[1];
            ImageView secondImage = (ImageView) bindings[2];
            ConstraintLayout container = (ConstraintLayout) bindings[0];
            TextView firstText = (TextView) bindings[5];
            TextView secondText = (TextView) bindings[6];
            TextView thirdText = (TextView) bindings[3];
            TextView fourthText = (TextView) bindings[4];
            HistoryItemBinding binding = new HistoryItemBinding(null, view, firstImage, secondImage, container, firstText, secondText, thirdText, fourthText);
            binding.dirtyFlags = -1L;
            // Only the root's marker tag is cleared here, through binding.container.
            binding.container.setTag(null);
            view.setTag(2131230890, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for activity_main_history_item is invalid. Received: "));
        }
        // Setting screen binding is built by its own constructor.
        case  LAYOUT_ACTIVITYMAINSETTING: {
          if ("layout/activity_main_setting_0".equals(tag)) {
            return new SettingBinding(view);
          }
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for activity_main_setting is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYMAINSETTINGITEM: {
          if ("layout/activity_main_setting_item_0".equals(tag)) {
            // Setting rows use StatusBannerBinding with six slots. Slot 1 becomes iconView and
            // slots 3 and 2 become the two texts, in that order.
            Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, StatusBannerBinding.sViewsWithIds);
            ImageView image = (ImageView) bindings[1];
            ImageView secondImage = (ImageView) bindings[4];
            View divider = (View) bindings[5];
            TextView firstText = (TextView) bindings[3];
            TextView secondText = (TextView) bindings[2];
            StatusBannerBinding binding = new StatusBannerBinding(null, view, image, divider, firstText, secondText);
            binding.mDirtyFlags = -1L;
            // Marker tags are cleared on the icon, the root and messageText; the other mapped
            // views keep theirs.
            binding.iconView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.messageText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for activity_main_setting_item is invalid. Received: "));
        }
        // Permission screen binding is built by its own constructor.
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new PermissionBinding(view);
          }
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for activity_permission is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSETTINGNOTICE: {
          if ("layout/activity_setting_notice_0".equals(tag)) {
            // Notice screen maps three slots, root, app bar and WebView, and both children go to
            // the binding.
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, NoticeBinding.sViewsWithIds);
            CommonCenterAppbar appbar = (CommonCenterAppbar) bindings[1];
            WebView webView = (WebView) bindings[2];
            NoticeBinding binding = new NoticeBinding(null, view, appbar, webView);
            // Same setup as the terms-detail case below, which uses the same slot layout with a
            // different binding class.
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for activity_setting_notice is invalid. Received: "));
        }
        // Outbound-number edit screen binding is built by its own constructor.
        case  LAYOUT_ACTIVITYSETTINGOUTBOUNDNUMBEREDIT: {
          if ("layout/activity_setting_outbound_number_edit_0".equals(tag)) {
            return new OutboundNumberEditBinding(view);
          }
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for activity_setting_outbound_number_edit is invalid. Received: "));
        }
        // Outbound-number view screen binding is built by its own constructor.
        case  LAYOUT_ACTIVITYSETTINGOUTBOUNDNUMBERVIEW: {
          if ("layout/activity_setting_outbound_number_view_0".equals(tag)) {
            return new OutboundNumberViewBinding(view);
          }
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for activity_setting_outbound_number_view is invalid. Received: "));
        }
        // Usage screen binding is built by its own constructor.
        case  LAYOUT_ACTIVITYSETTINGUSAGE: {
          if ("layout/activity_setting_usage_0".equals(tag)) {
            return new UsageBindingImpl(view);
          }
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for activity_setting_usage is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSETTINGUSAGEITEM: {
          if ("layout/activity_setting_usage_item_0".equals(tag)) {
            // Usage rows map five slots. The constructor gets slot 1 as the image and then slots
            // 3, 2 and 4 as its three texts.
            Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, ItemInfoImageBinding.sViewsWithIds);
            ImageView image = (ImageView) bindings[1];
            TextView firstText = (TextView) bindings[3];
            TextView secondText = (TextView) bindings[2];
            TextView thirdText = (TextView) bindings[4];
            ItemInfoImageBinding binding = new ItemInfoImageBinding(null, view, image, firstText, secondText, thirdText);
            binding.mDirtyFlags = -1L;
            // Marker tags are cleared on the icon, the root and the subtitle text only.
            binding.itemIcon.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.itemSubtitle.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for activity_setting_usage_item is invalid. Received: "));
        }
        // Version screen binding is built by its own constructor.
        case  LAYOUT_ACTIVITYSETTINGVERSION: {
          if ("layout/activity_setting_version_0".equals(tag)) {
            return new VersionBinding(view);
          }
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for activity_setting_version is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(view, 1, null, null);
            // Splash layout reuses MultiVariantBinding with 2 as the fourth argument; the rest of
            // the steps match the aa_copy_base cases.
            MultiVariantBinding binding = new MultiVariantBinding(null, view, 0, 2);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for activity_splash is invalid. Received: "));
        }
        // Terms-agree screen binding is built by its own constructor.
        case  LAYOUT_ACTIVITYTERMSAGREE: {
          if ("layout/activity_terms_agree_0".equals(tag)) {
            return new TermsAgreeBinding(view);
          }
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for activity_terms_agree is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYTERMSDETAIL: {
          if ("layout/activity_terms_detail_0".equals(tag)) {
            // Same three-slot layout as the notice screen: root, app bar, WebView.
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, TermsDetailBinding.sViewsWithIds);
            CommonCenterAppbar appbar = (CommonCenterAppbar) bindings[1];
            WebView webView = (WebView) bindings[2];
            TermsDetailBinding binding = new TermsDetailBinding(null, view, appbar, webView);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for activity_terms_detail is invalid. Received: "));
        }
        case  LAYOUT_COMMONCENTERAPPBARLAYOUT: {
          if ("layout/common_center_appbarlayout_0".equals(tag)) {
            // The app bar layout's root is a Toolbar, not a ConstraintLayout, so slot 0 is cast to
            // Toolbar and cleared through binding.toolbar.
            Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, AppBarBinding.sViewsWithIds);
            Toolbar toolbar = (Toolbar) bindings[0];
            TextView titleText = (TextView) bindings[1];
            // The title TextView goes to the binding along with the toolbar, and the binding is
            // stored under the view tag key.
            AppBarBinding binding = new AppBarBinding(null, view, toolbar, titleText);
            binding.mDirtyFlags = -1L;
            binding.toolbar.setTag(null);
            view.setTag(2131230890, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for common_center_appbarlayout is invalid. Received: "));
        }
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            // Common dialog maps seven slots. The constructor takes slots 4 and 6, then the image
            // in slot 1, then slots 2 and 3; the divider in slot 5 is cast but not passed.
            Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, ItemBinding.sViewsWithIds);
            TextView firstText = (TextView) bindings[4];
            TextView secondText = (TextView) bindings[6];
            View divider = (View) bindings[5];
            ImageView image = (ImageView) bindings[1];
            TextView thirdText = (TextView) bindings[2];
            TextView fourthText = (TextView) bindings[3];
            ItemBinding binding = new ItemBinding(null, view, firstText, secondText, image, thirdText, fourthText);
            // Only the root's marker tag is cleared before setRootTag.
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for dialog_common is invalid. Received: "));
        }
        case  LAYOUT_DIALOGDEFAULTEVENTITEM: {
          if ("layout/dialog_default_event_item_0".equals(tag)) {
            // Two slots are mapped, root and a ShapeableImageView, and EmptyBinding is built from
            // the root with 0 as its third argument and no child views.
            Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, EmptyBinding.sViewsWithIds);
            ShapeableImageView image = (ShapeableImageView) bindings[1];
            EmptyBinding binding = new EmptyBinding(null, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for dialog_default_event_item is invalid. Received: "));
        }
        case  LAYOUT_DIALOGDIALOUTBOUNDNOTICE: {
          // Four tags are accepted for this one layout id, one per resource folder: the
          // language-qualified layout-ja, layout-ko and layout-zh folders and the default folder.
          // Each gets its own binding class. Tests run in the order ja, default, ko, zh; a tag
          // from any other folder falls through to the exception.
          if ("layout-ja/dialog_dial_outbound_notice_0".equals(tag)) {
            // In the ja, ko and zh variants, slot 1 feeds fourthText, while the default variant
            // swaps slots 1 and 2. The two texts passed last differ between variants.
            Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, SecondaryCardBinding.viewIdMap);
            TextView firstText = (TextView) bindings[5];
            TextView secondText = (TextView) bindings[7];
            View divider = (View) bindings[6];
            View secondDivider = (View) bindings[4];
            TextView thirdText = (TextView) bindings[3];
            TextView fourthText = (TextView) bindings[1];
            TextView fifthText = (TextView) bindings[2];
            // Four texts reach the constructor: slots 5, 7, 3 and 1 in this variant.
            SecondaryCardBinding binding = new SecondaryCardBinding(null, view, firstText, secondText, thirdText, fourthText);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // Default-folder variant, matched only when the tag has no language qualifier.
          if ("layout/dialog_dial_outbound_notice_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, PrimaryCardBinding.viewIdMap);
            TextView firstText = (TextView) bindings[5];
            TextView secondText = (TextView) bindings[7];
            View divider = (View) bindings[6];
            View secondDivider = (View) bindings[4];
            TextView thirdText = (TextView) bindings[3];
            TextView fourthText = (TextView) bindings[2];
            TextView fifthText = (TextView) bindings[1];
            // Here the constructor's fourth text is slot 2 rather than slot 1, the only mapping
            // difference from the other three variants.
            PrimaryCardBinding binding = new PrimaryCardBinding(null, view, firstText, secondText, thirdText, fourthText);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // For example, a device using the Korean resources gives the tag
          // "layout-ko/dialog_dial_outbound_notice_0", which fails the first two tests and lands
          // here with TertiaryCardBinding.
          if ("layout-ko/dialog_dial_outbound_notice_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, TertiaryCardBinding.viewIdMap);
            TextView firstText = (TextView) bindings[5];
            TextView secondText = (TextView) bindings[7];
            View divider = (View) bindings[6];
            View secondDivider = (View) bindings[4];
            TextView thirdText = (TextView) bindings[3];
            TextView fourthText = (TextView) bindings[1];
            TextView fifthText = (TextView) bindings[2];
            TertiaryCardBinding binding = new TertiaryCardBinding(null, view, firstText, secondText, thirdText, fourthText);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // Chinese-qualified variant, with the same slot mapping as the ja and ko variants but
          // its own binding class.
          if ("layout-zh/dialog_dial_outbound_notice_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, QuaternaryCardBinding.viewIdMap);
            TextView firstText = (TextView) bindings[5];
            TextView secondText = (TextView) bindings[7];
            View divider = (View) bindings[6];
            View secondDivider = (View) bindings[4];
            TextView thirdText = (TextView) bindings[3];
            TextView fourthText = (TextView) bindings[1];
            TextView fifthText = (TextView) bindings[2];
            QuaternaryCardBinding binding = new QuaternaryCardBinding(null, view, firstText, secondText, thirdText, fourthText);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // Reached only when the tag matches none of the four folder variants above.
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for dialog_dial_outbound_notice is invalid. Received: "));
        }
        case  LAYOUT_DIALOGMAINBANNER: {
          if ("layout/dialog_main_banner_0".equals(tag)) {
            // Phone banner maps four slots: the outer root in slot 0, an inner ConstraintLayout in
            // slot 1, an image in slot 2 and a ShapeableImageView in slot 3.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, ShapedImageBinding.viewIdMap);
            ImageView image = (ImageView) bindings[2];
            ShapeableImageView bannerImage = (ShapeableImageView) bindings[3];
            ConstraintLayout innerLayout = (ConstraintLayout) bindings[1];
            ConstraintLayout container = (ConstraintLayout) bindings[0];
            // The image, the banner image and the outer root go to the constructor; the inner
            // layout in slot 1 is cast but not passed.
            ShapedImageBinding binding = new ShapedImageBinding(null, view, image, bannerImage, container);
            binding.mDirtyFlags = -1L;
            binding.container.setTag(null);
            view.setTag(2131230890, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for dialog_main_banner is invalid. Received: "));
        }
        // The tablet banner is a separate layout id with its own binding class, not a qualified
        // variant of dialog_main_banner, so it has its own case and tag.
        case  LAYOUT_DIALOGMAINBANNERTABLET: {
          if ("layout/dialog_main_banner_tablet_0".equals(tag)) {
            // Six slots: two guidelines in slots 3 and 4 and the banner image in slot 5, besides
            // the same root, inner layout and image slots as the phone banner.
            Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, PhotoItemBinding.viewIdIndex);
            Guideline firstGuideline = (Guideline) bindings[4];
            Guideline secondGuideline = (Guideline) bindings[3];
            ImageView image = (ImageView) bindings[2];
            ShapeableImageView bannerImage = (ShapeableImageView) bindings[5];
            ConstraintLayout innerLayout = (ConstraintLayout) bindings[1];
            ConstraintLayout container = (ConstraintLayout) bindings[0];
            // Only the image, the banner image and the root reach the binding, and the root is
            // cleared through binding.container.
            PhotoItemBinding binding = new PhotoItemBinding(null, view, image, bannerImage, container);
            binding.dirtyFlags = -1L;
            binding.container.setTag(null);
            view.setTag(2131230890, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for dialog_main_banner_tablet is invalid. Received: "));
        }
        case  LAYOUT_HEADERCOMMON: {
          if ("layout/header_common_0".equals(tag)) {
            // With no id table passed, both slots, root and title text, must come from binding
            // markers in the layout.
            Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, null);
            ConstraintLayout container = (ConstraintLayout) bindings[0];
            TextView titleText = (TextView) bindings[1];
            // The binding exposes these two views as rootLayout and titleView, and both have their
            // marker tags cleared next.
            TitleItemBinding binding = new TitleItemBinding(null, view, container, titleText);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.titleView.setTag(null);
            view.setTag(2131230890, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for header_common is invalid. Received: "));
        }
        case  LAYOUT_HEADERCOUNTRY: {
          if ("layout/header_country_0".equals(tag)) {
            // Four slots: the root and three texts. Slot 1 becomes the title passed to the
            // constructor, while slots 2 and 3 are cast but not passed.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, TitleRowBinding.viewIdIndex);
            ConstraintLayout container = (ConstraintLayout) bindings[0];
            TextView firstText = (TextView) bindings[2];
            TextView secondText = (TextView) bindings[3];
            TextView titleText = (TextView) bindings[1];
            // Same constructor shape as header_common, with the title taken from slot 1.
            TitleRowBinding binding = new TitleRowBinding(null, view, container, titleText);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.titleView.setTag(null);
            view.setTag(2131230890, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for header_country is invalid. Received: "));
        }
        case  LAYOUT_WIDGETDIALNUMBERVIEW: {
          if ("layout/widget_dial_number_view_0".equals(tag)) {
            // This widget's root is a RelativeLayout, so slot 0 is cast to RelativeLayout before
            // its tag is cleared. Slot 1 is an inner LinearLayout.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, TwoTextRowBinding.viewIdIndex);
            LinearLayout row = (LinearLayout) bindings[1];
            TextView firstText = (TextView) bindings[3];
            TextView secondText = (TextView) bindings[2];
            // The constructor receives slot 3 before slot 2, so firstText and secondText are not
            // in slot order.
            TwoTextRowBinding binding = new TwoTextRowBinding(null, view, firstText, secondText);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for widget_dial_number_view is invalid. Received: "));
        }
        case  LAYOUT_WIDGETSEARCHVIEW: {
          if ("layout/widget_search_view_0".equals(tag)) {
            // Four slots: root, a clear button, the EditText and an image. The button and the
            // EditText go to the binding.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, SearchInputBindingImpl.sViewsWithIds);
            ImageButton button = (ImageButton) bindings[1];
            EditText editText = (EditText) bindings[2];
            ImageView image = (ImageView) bindings[3];
            SearchInputBindingImpl binding = new SearchInputBindingImpl(null, view, button, editText);
            // The text watcher field is filled right after construction and before the dirty mask
            // and invalidateAll, so it already exists when the first rebind runs. WrappedValue
            // receives 18 and the binding itself.
            binding.textWatcher = new WrappedValue(18, binding);
            binding.dirtyFlags = -1L;
            // Marker tags are cleared on the clear button, the input field and the root.
            binding.clearButton.setTag(null);
            binding.searchInput.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for widget_search_view is invalid. Received: "));
        }
      }
    }
    // Reached only for layout ids that are not in the table. Known ids either return a binding or
    // throw from inside their case.
    return null;
  }

  /**
   * Overload for layouts inflated into several root views. An empty array returns null before any
   * lookup.
   */
  @Override
  public final androidx.databinding.ViewDataBinding getDataBinder(View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    // Uses the same lookup and the same tag rule as the single-view overload, but reads the tag
    // from the first view only.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked, so the other views in the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the tag check, null is returned for every id, known or not, so none of the mapped
    // layouts is built from a View array here.
    return null;
  }
}
