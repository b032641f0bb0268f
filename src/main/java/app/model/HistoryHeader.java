/*
 * A section header row of a list (view type 0): its title is the section's name.
 */
package app.model;

public final class HistoryHeader extends HistoryItem {
}
