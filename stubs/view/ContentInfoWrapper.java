/* Stand-in for core's ContentInfoCompat (its constructor is private): it wraps the compat view of a ContentInfo. */
package view;

public final class ContentInfoWrapper {
    public final ContentInfoSource source;

    public ContentInfoWrapper(ContentInfoSource source) {
        this.source = source;
    }
}
