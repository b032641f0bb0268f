package com.fenberix.android.privorio.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenberix.android.privorio.R;

/**
 * A key of the dial pad: its digit and, under it, the letters of that key, both given in the
 * layout (app:dialNumber, app:dialLetters).
 */
public final class DialNumber extends FrameLayout {

    public DialNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_dial_number_view, this, true);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DialNumber);
        ((TextView) findViewById(R.id.title_name)).setText(array.getString(R.styleable.DialNumber_dialNumber));
        ((TextView) findViewById(R.id.title_subName)).setText(array.getString(R.styleable.DialNumber_dialLetters));
        array.recycle();
    }
}
