/*
 * State of the dial number input (AutoFitEdittext): the country the typed dial code selects and the
 * formatter for it (read and written by the text watcher SharedTextWatcher case 1), and the auto-fit of the text
 * size, which shrinks the text between minTextSize and maxTextSize so a long number stays on its
 * line.
 */
package app.dial.input;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.widget.TextView;

import app.country.CountryRegistry;

import com.fenberix.android.privorio.db.entity.RateEntity;
import com.google.i18n.phonenumbers.AsYouTypeFormatter;

import java.util.ArrayList;
import java.util.Map;

public final class DialInputState {
    public TextWatcher textWatcher;
    // alpha-2 region the formatter uses, and the alpha-3 id of the country found
    public String regionCode;
    public String isoCode;
    // set while the watcher rewrites the text, so its own edits are not formatted again
    public boolean updating;
    public Boolean moveCursorToEnd;
    public CountryRegistry countryRegistry;
    // countries that have a rate; only these are found from a dial code
    public Map<String, RateEntity> allowedCountries;
    public AsYouTypeFormatter formatter;
    public ForegroundColorSpan highlightSpan;
    public DialListener listener;

    public TextView view;
    public TextPaint paint;
    public float currentTextSize;
    public int maxLines;
    public float minTextSize;
    public float maxTextSize;
    public float precision;
    public boolean sizeToFit;
    // set while refresh changes the view's text size
    public boolean textSizeLocked;
    public ArrayList<DialInputView> listeners;

    public final void setMinTextSize(int unit, float size) {
        Context context = view.getContext();
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        float newSize = TypedValue.applyDimension(unit, size, resources.getDisplayMetrics());
        if (newSize != minTextSize) {
            minTextSize = newSize;
            refresh();
        }
    }

    public final void setSizeToFit(boolean enabled) {
        if (sizeToFit == enabled) {
            return;
        }
        sizeToFit = enabled;
        if (enabled) {
            view.addTextChangedListener(textWatcher);
            refresh();
        } else {
            view.removeTextChangedListener(textWatcher);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, currentTextSize);
        }
    }

    /** Fits the text size to the view's width: the largest size up to maxTextSize that fits, not below minTextSize. */
    public final void refresh() {
        if (!sizeToFit || maxLines != 1) {
            return;
        }
        int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        if (width <= 0) {
            return;
        }
        String text = view.getText().toString();
        paint.set(view.getPaint());
        float low = 0f;
        float high = maxTextSize;
        float size = maxTextSize;
        paint.setTextSize(size);
        if (paint.measureText(text) > width) {
            while (high - low > precision) {
                size = (low + high) / 2f;
                paint.setTextSize(size);
                if (paint.measureText(text) > width) {
                    high = size;
                } else {
                    low = size;
                }
            }
            size = low;
        }
        if (size < minTextSize) {
            size = minTextSize;
        }
        textSizeLocked = true;
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        textSizeLocked = false;
    }
}
