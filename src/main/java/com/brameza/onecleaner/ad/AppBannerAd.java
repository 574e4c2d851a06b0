/*
 * Declares a FrameLayout subclass that has a default style constant of 0.
 */
package com.brameza.onecleaner.ad;

import android.widget.FrameLayout;

public class AppBannerAd extends FrameLayout {

    public static final int DEFAULT_STYLE = 0;

    protected AppBannerAd() {
        super(null);
    }
}
