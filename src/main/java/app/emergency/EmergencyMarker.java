package app.emergency;

/** Injector of EmergencyActivity on the activity component (Hilt's generated injector; no members). */
public interface EmergencyMarker {
}
