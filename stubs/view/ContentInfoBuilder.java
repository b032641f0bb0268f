/* Stand-in for core's ContentInfoCompat.BuilderCompat (package-private). */
package view;

import android.net.Uri;
import android.os.Bundle;

/**
 * Declares no setClip or setSource, unlike core's builder interface.
 */
public interface ContentInfoBuilder {
    ContentInfoWrapper build();

    void setExtras(Bundle extras);

    void setLinkUri(Uri uri);

    void setFlags(int flags);
}
