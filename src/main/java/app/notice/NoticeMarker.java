package app.notice;

/** Injector of NoticeActivity on the activity component (Hilt's generated injector; no members). */
public interface NoticeMarker {
}
