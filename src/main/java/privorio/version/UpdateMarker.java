package privorio.version;

/** Injector of VersionActivity on the activity component (Hilt's generated injector; no members). */
public interface UpdateMarker {
}
