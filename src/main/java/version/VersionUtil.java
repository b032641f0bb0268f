/*
 * Compares dotted version names ("1.2.0") part by part as numbers; a part that is not a number
 * counts as 0 and missing parts count as 0, so "1.2" equals "1.2.0".
 */
package version;

public final class VersionUtil {
    private VersionUtil() {
    }

    /** True when the server's version is newer than the local one. */
    public static boolean isUpdateRequired(String localVersion, String serverVersion) {
        if (localVersion == null || serverVersion == null) {
            return false;
        }
        String[] local = localVersion.trim().split("\\.");
        String[] server = serverVersion.trim().split("\\.");
        for (int i = 0; i < Math.max(local.length, server.length); i++) {
            int l = i < local.length ? number(local[i]) : 0;
            int s = i < server.length ? number(server[i]) : 0;
            if (l != s) {
                return s > l;
            }
        }
        return false;
    }

    private static int number(String part) {
        try {
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
