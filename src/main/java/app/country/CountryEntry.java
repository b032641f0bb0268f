/*
 * One country of the registry: ISO alpha-3 and alpha-2 codes, dialling code, the display name and
 * the second (English) name from the string table, and its GMT offset label.
 */
package app.country;

public final class CountryEntry {
    public final String alpha3;
    public final String alpha2;
    public final String dialCode;
    public final String name;
    public final String englishName;
    public final String timeZone;
    // the same name and alpha-2 code, as the dial tab reads them
    public final String displayName;
    public final String isoCode;

    public CountryEntry(String alpha3, String alpha2, String dialCode, String name, String englishName, String timeZone) {
        this.alpha3 = alpha3;
        this.alpha2 = alpha2;
        this.dialCode = dialCode;
        this.name = name;
        this.englishName = englishName;
        this.timeZone = timeZone;
        this.displayName = name;
        this.isoCode = alpha2;
    }

    public final String getAlpha3() {
        return alpha3;
    }

    public final String getAlpha2() {
        return alpha2;
    }

    public final String getDialCode() {
        return dialCode;
    }
}
