/*
 * Immutable wrapper exposing one ContactFragment; click listeners reach the fragment through its
 * field.
 */
package app.contact;

/**
 * Holder for a Fragment instance.
 */
public final class FragmentHolder {

    public final ContactFragment fragment;

    public FragmentHolder(ContactFragment fragment) {
        this.fragment = fragment;
    }
}
