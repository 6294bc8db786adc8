package com.priderel.view.goldButton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The mine button of the home screen. Its look is the background the home screen sets: mining in
 * progress or ready to mine.
 */
public class LoadingView extends FrameLayout {

    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
