package util;

/** String concatenation as the compiled code calls it (Kotlin string templates). */
public final class ConcatHelper {

    private ConcatHelper() {
    }

    /** The prefix followed by the value (the mapper's "... Received: " + tag). */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }

    /** The prefix followed by the number (app/priority/PriorityMapping's "Unknown Priority for value " + value). */
    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The builder's text followed by two more parts (sidesheet/SideSheetStateListener's "STATE_" + name + reason). */
    public static String concat(StringBuilder builder, String second, String third) {
        return builder.append(second).append(third).toString();
    }
}
