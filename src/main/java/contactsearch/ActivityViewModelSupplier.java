/*
 * Defers one of four activity lookups until invoke, chosen by index; every index above 2 yields
 * the default creation extras.
 */
package contactsearch;

import com.fenberix.android.privorio.ui.activity.main.dial.contact.SearchResultContactActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelSupplier extends Lambda implements Function0 {

  public final int index;

  public final SearchResultContactActivity activity;

  public ActivityViewModelSupplier(SearchResultContactActivity activity, int index) {
    super(0);
    this.index = index;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    return switch (index) {
      // Each call with index 0 builds a new ContactAdapter rather than reusing one.
      case 0 -> new ContactAdapter(activity.hiltCallback);
      case 1 -> activity.getDefaultViewModelProviderFactory();
      case 2 -> activity.getViewModelStore();
      default -> activity.getDefaultViewModelCreationExtras();
    };
  }
}
