package app.terms;

/** Hilt marker of the terms agree screen on the activity component (no members). */
public interface TermsAgreeMarker {
}
