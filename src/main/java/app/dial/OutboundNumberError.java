/*
 * Outbound-number errors; EnumSwitchMap maps NO_MIM_NUM_LENGTH to 2 and HAS_NO_OUTBOUND_NUM to 1.
 */
package app.dial;

public enum OutboundNumberError {

    NO_MIM_NUM_LENGTH,
    HAS_NO_OUTBOUND_NUM
}
