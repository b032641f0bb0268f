/* Stands in for play-services-measurement's consent settings (unserved): ad and analytics storage, each granted, denied or unset. */
package app.measurement;

public final class ConsentSettings {
    public final Boolean adStorage;
    public final Boolean analyticsStorage;

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage) {
        this.adStorage = adStorage;
        this.analyticsStorage = analyticsStorage;
    }

    /** Reads "G1" followed by one character per setting: '1' granted, '0' denied, anything else unset. */
    public static ConsentSettings fromString(String value) {
        if (value == null || value.length() < 4 || !value.startsWith("G1")) {
            return new ConsentSettings(null, null);
        }
        return new ConsentSettings(parse(value.charAt(2)), parse(value.charAt(3)));
    }

    private static Boolean parse(char c) {
        return c == '1' ? Boolean.TRUE : c == '0' ? Boolean.FALSE : null;
    }
}
