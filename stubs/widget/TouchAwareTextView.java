/*
 * Stands in for appcompat's AppCompatTextView (MaterialTextView's base) under the name the copied
 * material/textview/PaddedTextView (dead library code) extends.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TouchAwareTextView extends AppCompatTextView {
    public TouchAwareTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
