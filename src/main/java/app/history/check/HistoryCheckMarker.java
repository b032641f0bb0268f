/*
 * Injector of HistoryFragment (Hilt's HistoryFragment_GeneratedInjector): the fragment component
 * implements it, and BaseInjectFragment.inject reads the country registry through it.
 */
package app.history.check;

public interface HistoryCheckMarker {
}
