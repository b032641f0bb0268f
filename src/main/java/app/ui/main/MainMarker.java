package app.ui.main;

/** Injector of MainActivity on the activity component (Hilt's generated injector; no members). */
public interface MainMarker {
}
