/*
 * Injector of ContactFragment (Hilt's ContactFragment_GeneratedInjector): the fragment component
 * implements it; ContactFragment has no injected fields.
 */
package app.contact;

public interface ContactMarker {
}
