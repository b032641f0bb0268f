/*
 * A phone-number edit field for the dial screen that keeps its state in one DialInputState helper:
 * the country (alpha-2 region for libphonenumber's as-you-type formatter, plus an alpha-3 code),
 * the auto-fit size bounds and the listeners. The constructor seeds the helper from the view's own
 * text size and styled attributes, then registers the view with it. Setters write to the helper
 * and call refresh only when a value really changes. Touch and focus keep the soft keyboard
 * hidden, and text-change accessibility events are reduced to one character added or removed at
 * the end.
 */
package com.fenberix.android.privorio.ui.activity.main.dial.widget;

import com.fenberix.android.privorio.R;
import app.di.ResourceIds;

import app.ui.listeners.SharedTextWatcher;

import app.country.CountryEntry;

import app.country.CountryRegistry;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import app.dial.input.DialInputState;

import app.dial.input.DialInputView;

import app.dial.input.DialListener;

import app.dial.input.SelectionCallback;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.fenberix.android.privorio.db.entity.RateEntity;

import java.util.ArrayList;
import java.util.Map;

public class AutoFitEdittext extends AppCompatEditText implements DialInputView {
    public final DialInputState autofitHelper;

    public AutoFitEdittext(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        DialInputState helper = new DialInputState();
        helper.textWatcher = new SharedTextWatcher(1, helper);
        // Korea is the default until setCountryAndText supplies another country; regionCode is
        // alpha-2 and isoCode alpha-3.
        helper.regionCode = "KR";
        helper.isoCode = "KOR";
        helper.updating = false;
        helper.moveCursorToEnd = Boolean.TRUE;
        helper.countryRegistry = null;
        helper.allowedCountries = null;
        // makes sure the shared provider instance is initialized
        PhoneNumberUtil.getInstance().getClass();
        helper.formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter("KR");
        // Turns the 8 sp floor below into pixels: with scaledDensity 3.0 the minimum is 24 px.
        float scaledDensity = getContext().getResources().getDisplayMetrics().scaledDensity;
        helper.highlightSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_brand));
        helper.view = this;
        helper.paint = new TextPaint();
        float textSize = getTextSize();
        if (helper.currentTextSize != textSize) {
            helper.currentTextSize = textSize;
        }
        TransformationMethod transformationMethod = getTransformationMethod();
        boolean sizeToFit = true;
        // A single-line transformation counts as one line whatever getMaxLines reports.
        helper.maxLines = transformationMethod != null && transformationMethod instanceof SingleLineTransformationMethod ? 1
                : getMaxLines();
        helper.minTextSize = scaledDensity * 8.0F;
        // The size the view starts with becomes the upper bound of the fit range.
        helper.maxTextSize = helper.currentTextSize;
        helper.precision = 0.5F;
        if (attrs != null) {
            Context styledContext = getContext();
            int defaultMinTextSize = (int) helper.minTextSize;
            float defaultPrecision = helper.precision;
            // Index 2 is sizeToFit (default true), index 0 the minimum size in pixels (default the
            // 8 sp floor truncated to int, e.g. 24.0 to 24), index 1 the precision (default 0.5).
            TypedArray array = styledContext.obtainStyledAttributes(attrs, ResourceIds.buttonAttrs, 0, 0);
            sizeToFit = array.getBoolean(2, true);
            int minTextSize = array.getDimensionPixelSize(0, defaultMinTextSize);
            float precision = array.getFloat(1, defaultPrecision);
            array.recycle();
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, since the attribute value is already in
            // pixels.
            helper.setMinTextSize(0, minTextSize);
            if (helper.precision != precision) {
                helper.precision = precision;
                helper.refresh();
            }
        }
        helper.setSizeToFit(sizeToFit);
        if (helper.listeners == null) {
            helper.listeners = new ArrayList<>();
        }
        helper.listeners.add(this);
        this.autofitHelper = helper;
        // 524288 is InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS, OR-ed in so the other input-type bits
        // stay as they were.
        setInputType(getInputType() | 524288);
        setCustomSelectionActionModeCallback(new SelectionCallback());
    }

    /**
     * Translates the alpha-3 code to alpha-2 through the registry when one is set and knows the
     * code; otherwise regionCode keeps its old value while isoCode still takes the new code.
     * setText runs last so the text watcher sees the updated country and the cursor flag.
     */
    public final void setCountryAndText(String countryCode, String dialText) {
        CountryRegistry ctl = this.autofitHelper.countryRegistry;
        if (ctl != null && ctl.byAlpha3.containsKey(countryCode)) {
            this.autofitHelper.regionCode = ((CountryEntry) ctl.byAlpha3.get(countryCode)).alpha2;
        }
        this.autofitHelper.isoCode = countryCode;
        this.autofitHelper.moveCursorToEnd = Boolean.valueOf(true);
        setText(dialText);
    }

    /** The same as setCountryAndText, as the country pick calls it. */
    public final void setNumber(String countryCode, String dialText) {
        setCountryAndText(countryCode, dialText);
    }

    public DialInputState getAutofitHelper() {
        return this.autofitHelper;
    }

    public float getMaxTextSize() {
        return this.autofitHelper.maxTextSize;
    }

    public float getMinTextSize() {
        return this.autofitHelper.minTextSize;
    }

    public float getPrecision() {
        return this.autofitHelper.precision;
    }

    @Override
    public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // super runs first so normal focus handling completes; the keyboard is hidden only when
        // the input method is currently serving this view.
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService("input_method");
        if (imm != null && imm.isActive(this)) {
            imm.hideSoftInputFromWindow(getApplicationWindowToken(), 0);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The touch is handled normally, moving the cursor or selection, and its result is
        // returned unchanged; any keyboard it brought up is then hidden.
        boolean result = super.onTouchEvent(event);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService("input_method");
        if (imm == null || !imm.isActive(this)) {
            return result;
        }
        imm.hideSoftInputFromWindow(getApplicationWindowToken(), 0);
        return result;
    }

    @Override
    public final void sendAccessibilityEventUnchecked(AccessibilityEvent event) {
        // Text changes (type 16, TYPE_VIEW_TEXT_CHANGED) are rewritten as one edit at the end of
        // the old text: before "0101" (length 4), 2 added and 0 removed reports 1 added from index
        // 4, while 0 added and 1 removed reports 1 removed from index 3.
        if (event.getEventType() == 16) {
            int removed = event.getRemovedCount();
            int added = event.getAddedCount();
            int len = event.getBeforeText().length();
            if (added > removed) {
                event.setRemovedCount(0);
                event.setAddedCount(1);
                event.setFromIndex(len);
            } else if (removed > added) {
                event.setRemovedCount(1);
                event.setAddedCount(0);
                event.setFromIndex(len - 1);
            } else {
                // Equal added and removed counts send no event at all.
                return;
            }
        } else if (event.getEventType() == 8) {
            // Focus events (type 8, TYPE_VIEW_FOCUSED) are dropped; every other type passes
            // through unchanged.
            return;
        }
        super.sendAccessibilityEventUnchecked(event);
    }

    /**
     * setCountryAndText uses this registry for the alpha-3 to alpha-2 lookup; null turns that
     * lookup off.
     */
    public void setCountryUtil(CountryRegistry countryRegistry) {
        this.autofitHelper.countryRegistry = countryRegistry;
    }

    @Override
    public void setLines(int lines) {
        super.setLines(lines);
        DialInputState dialInputState = this.autofitHelper;
        // The TextView constructor can call this before autofitHelper is assigned, hence the null
        // check; refresh runs only when the line count changes.
        if (dialInputState != null && dialInputState.maxLines != lines) {
            this.autofitHelper.maxLines = lines;
            this.autofitHelper.refresh();
        }
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        DialInputState dialInputState = this.autofitHelper;
        if (dialInputState != null && dialInputState.maxLines != maxLines) {
            this.autofitHelper.maxLines = maxLines;
            this.autofitHelper.refresh();
        }
    }

    public void setMaxTextSize(float size) {
        DialInputState dialInputState = this.autofitHelper;
        // Falls back to system resources when the helper's view has no context.
        Context context = dialInputState.view.getContext();
        Resources system = Resources.getSystem();
        if (context != null) {
            system = context.getResources();
        }
        // Unit 2 is sp: 20 sp at scaledDensity 2.0 gives 40 px, which replaces the maximum only if
        // it differs.
        float newSize = TypedValue.applyDimension(2, size, system.getDisplayMetrics());
        if (newSize != this.autofitHelper.maxTextSize) {
            this.autofitHelper.maxTextSize = newSize;
            this.autofitHelper.refresh();
        }
    }

    public void setMinTextSize(int size) {
        // Here the value is taken in sp, unlike the pixel value the constructor passes.
        this.autofitHelper.setMinTextSize(2, (float) size);
    }

    public void setOnPhoneInputListener(DialListener listener) {
        this.autofitHelper.listener = listener;
    }

    public void setPrecision(float precision) {
        if (this.autofitHelper.precision != precision) {
            this.autofitHelper.precision = precision;
            this.autofitHelper.refresh();
        }
    }

    public void setRateMap(Map<String, RateEntity> rateMap) {
        this.autofitHelper.allowedCountries = rateMap;
    }

    public void setSizeToFit(boolean sizeToFit) {
        this.autofitHelper.setSizeToFit(sizeToFit);
    }

    @Override
    public final void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        DialInputState dialInputState = this.autofitHelper;
        // The helper is null during the TextView constructor, and while textSizeLocked is set the
        // size is not recorded; otherwise it is converted to pixels in the given unit and stored
        // as currentTextSize only, leaving maxTextSize as it was.
        if (dialInputState != null && !dialInputState.textSizeLocked) {
            Context c = dialInputState.view.getContext();
            Resources system = Resources.getSystem();
            if (c != null) {
                system = c.getResources();
            }
            float newSize = TypedValue.applyDimension(unit, size, system.getDisplayMetrics());
            if (this.autofitHelper.currentTextSize != newSize) {
                this.autofitHelper.currentTextSize = newSize;
            }
        }
    }
}
