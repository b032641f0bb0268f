/*
 * A country row of the country picker: the country's name (title), its second name (subtitle),
 * alpha-3 id (code), flag, dial code (price, shown as "(+82)") and its rate's free minutes for
 * land lines (status) and mobiles (isFree). Rows of the "recent" section are not searchable, so a
 * search lists each country once.
 */
package app.model;

import app.country.CountryEntry;
import app.country.CountryRegistry;

public final class DetailViewModel extends HistoryItem {
    public String title = "";
    public String subtitle = "";
    public String code = "";
    public String price = "";
    public String status = "";
    public String isFree = "";
    public int icon;
    public boolean searchable;

    public final void setup(CountryRegistry registry, CountryEntry entry, boolean searchable, String landFree, String mobileFree) {
        this.title = entry.name;
        this.subtitle = entry.englishName;
        this.code = entry.alpha3;
        this.price = "+" + entry.dialCode;
        this.icon = registry.getFlagResource(entry.alpha3);
        this.status = landFree;
        this.isFree = mobileFree;
        this.searchable = searchable;
    }
}
