package app.lifecycle;

/** Injector of the splash screen on the activity component (Hilt's generated injector; no members). */
public interface LifecycleMarker {
}
