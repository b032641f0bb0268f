/* Stand-in for core's InputContentInfoCompat base implementation (package-private): it keeps what it was given. */
package compat;

import android.content.ClipDescription;
import android.net.Uri;

public final class InputContentInfoCompatBaseImpl {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int kind;

    public InputContentInfoCompatBaseImpl(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
    }
}
