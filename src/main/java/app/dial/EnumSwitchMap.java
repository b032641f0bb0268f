/*
 * Maps OutboundNumberError ordinals to case numbers 1 and 2. Each entry sits in its own try, so a
 * constant missing at run time leaves its slot 0.
 */
package app.dial;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$app$dial$OutboundNumberError;

    static {
        int[] map = new int[OutboundNumberError.values().length];
        try {
            map[OutboundNumberError.HAS_NO_OUTBOUND_NUM.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[OutboundNumberError.NO_MIM_NUM_LENGTH.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$dial$OutboundNumberError = map;
    }
}
