package app.outbound;

/** Injector of OutboundNumberViewActivity on the activity component (Hilt's generated injector; no members). */
public interface OutboundViewMarker {
}
