/*
 * Injector of SearchResultContactActivity (Hilt's SearchResultContactActivity_GeneratedInjector):
 * the activity component implements it; the activity's fields are filled by its context listener.
 */
package contactsearch;

public interface ContactSearchMarker {
}
