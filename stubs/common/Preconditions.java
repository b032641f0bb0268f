/* Points at play-services-basement's com.google.android.gms.common.internal.Preconditions under the name the dead measurement copies in app/measurement use. */
package common;

public final class Preconditions {
    public static Object checkNotNull(Object reference) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(reference);
    }

    public static String checkNotEmpty(String string) {
        return com.google.android.gms.common.internal.Preconditions.checkNotEmpty(string);
    }

    public static void checkArgument(boolean expression) {
        com.google.android.gms.common.internal.Preconditions.checkArgument(expression);
    }
}
