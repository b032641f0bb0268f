package app.outbound;

/** Injector of OutboundNumberEditActivity on the activity component (Hilt's generated injector; no members). */
public interface OutboundEditMarker {
}
