/* Stand-in for core's InputContentInfoCompat base implementation (package-private): it keeps what it was given. */
package media;

import android.content.ClipDescription;
import android.net.Uri;

public final class IncludedLayouts {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int kind;

    public IncludedLayouts(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
    }
}
