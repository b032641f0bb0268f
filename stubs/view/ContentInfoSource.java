/* Stand-in for core's ContentInfoCompat.Compat (package-private). */
package view;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Lacks core's getLinkUri and getExtras accessors.
 */
public interface ContentInfoSource {
    ClipData getClip2();

    int getFlags2();

    int getSource2();

    ContentInfo getContentInfo();
}
