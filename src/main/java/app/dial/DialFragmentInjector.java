/*
 * Injector of DialFragment (Hilt's DialFragment_GeneratedInjector): the fragment component
 * implements it; DialFragment has no injected fields.
 */
package app.dial;

public interface DialFragmentInjector {
}
