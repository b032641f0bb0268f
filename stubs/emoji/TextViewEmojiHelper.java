/* Stand-in for emoji2's TextView helper internals (not a dependency here): it keeps the text view. */
package emoji;

import android.widget.TextView;

public final class TextViewEmojiHelper {
    public final TextView view;

    public TextViewEmojiHelper(TextView view) {
        this.view = view;
    }
}
