package app.component;

/** Injector of the copy-base screen on the activity component (Hilt's generated injector; no members). */
public interface ComponentMarker {
}
