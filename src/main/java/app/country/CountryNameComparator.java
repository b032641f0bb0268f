/*
 * Comparator of the country registry (kind 0): orders countries by display name, as the country
 * list shows them under their first letters.
 */
package app.country;

import java.text.Collator;
import java.util.Comparator;

public final class CountryNameComparator implements Comparator<CountryEntry> {
    public final int kind;

    public CountryNameComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(CountryEntry first, CountryEntry second) {
        return Collator.getInstance().compare(first.name, second.name);
    }
}
