package app.terms;

/** Hilt marker of the terms detail screen on the activity component (no members). */
public interface TermsDetailMarker {
}
