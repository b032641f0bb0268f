package app.permission;

/** Hilt marker of the permissions screen on the activity component (no members). */
public interface PermissionMarker {
}
