/* Stand-in for core's InputContentInfoCompat API 25 implementation (package-private). */
package compat;

import android.content.ClipDescription;
import android.net.Uri;

public final class InputContentInfoApi25 {
    /**
     * Unlike core's class, this keeps only the framework object, with no getters or permission
     * calls.
     */
    public final Object info;

    public InputContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new android.view.inputmethod.InputContentInfo(contentUri, description, linkUri);
    }
}
