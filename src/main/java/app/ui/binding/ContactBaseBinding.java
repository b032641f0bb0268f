/*
 * Holds the contact screen's views and its view model for a concrete binding such as
 * ContactActivityBinding to fill in. The views are fixed at construction, while viewModel stays
 * mutable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberix.android.privorio.ui.activity.main.contact.ContactViewModel;
import com.fenberix.android.privorio.ui.widget.CommonCenterAppbar;
import com.fenberix.android.privorio.ui.widget.SearchView;

public abstract class ContactBaseBinding extends ViewDataBinding {
  public final CommonCenterAppbar appBar;
  public final Button button2;
  public final RecyclerView contactList;
  public final TextView emptyText;
  public final ImageView searchIcon;
  public final SearchView searchView;
  /**
   * Written by the subclass's setVariable and null until then; the subclass checks for null before
   * each read.
   */
  public ContactViewModel viewModel;
  public ContactBaseBinding(DataBindingComponent bindingComponent, View root_, CommonCenterAppbar appBar,
      Button button2, SearchView searchView, ImageView searchIcon, RecyclerView contactList,
      TextView emptyText) {
    // 3 is the number of observable field slots, matching the registrations in slots 0 to 2 made
    // by the subclass.
    super(bindingComponent, root_, 3);
    this.appBar = appBar;
    this.button2 = button2;
    this.searchView = searchView;
    this.searchIcon = searchIcon;
    this.contactList = contactList;
    this.emptyText = emptyText;
  }
}
