/*
 * Adds no behaviour of its own; both constructors pass straight to TabLayout, and the two-argument
 * one is the one layout XML inflation calls.
 */
package com.AlleNor.CalligraphyName.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/** The text editor's tab strip: a material TabLayout. */
public class CustomTabLayout extends TabLayout {
    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
