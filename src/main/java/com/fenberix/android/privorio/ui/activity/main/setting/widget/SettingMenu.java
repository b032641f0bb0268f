/*
 * Settings row view that inflates a data-bound layout into itself, sets its label and subtitle
 * visibility from XML attributes, and passes a new-badge state and subtitle text on to the
 * binding.
 */
package com.fenberix.android.privorio.ui.activity.main.setting.widget;

import app.di.ResourceIds;

import app.ui.binding.SettingMenuBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

public final class SettingMenu extends RelativeLayout {

    /**
     * Kept so that setIsNew and setSubTitle can update bound variables after construction.
     */
    public final SettingMenuBinding binding;

    public SettingMenu(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater from = LayoutInflater.from(context);

        SettingMenuBinding inflated = (SettingMenuBinding) DataBindingUtil.inflate(2131427374, from, this);

        this.binding = inflated;

        addView(inflated.mRoot);

        if (attrs != null) {

            // Index 1 of the styled attributes gives the label text, and index 0 decides whether
            // the subtitle is hidden. With no attributes, both keep the layout's own defaults.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, ResourceIds.switchAttrs);

            String string = obtainStyledAttributes.getString(1);

            boolean hideSubTitle = obtainStyledAttributes.getBoolean(0, false);

            inflated.labelText.setText(string);
            inflated.messageText.setVisibility(hideSubTitle ? View.GONE : View.VISIBLE);

            // TypedArray instances are pooled, so this one is recycled once both values have been
            // read.
            obtainStyledAttributes.recycle();

        }
    }

    public final void setIsNew(MutableLiveData isNew) {

        binding.setIsNew(isNew);

    }

    public final void setSubTitle(String subTitle) {

        binding.setSubTitle(subTitle);

    }
}
