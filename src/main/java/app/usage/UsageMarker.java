package app.usage;

/** Injector of UsageActivity on the activity component (Hilt's generated injector; no members). */
public interface UsageMarker {
}
