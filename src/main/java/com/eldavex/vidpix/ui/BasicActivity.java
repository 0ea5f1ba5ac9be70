/*
 * Sets DeviceConfig.isLargeScreen from the current configuration during each screen's onCreate.
 * Subclasses must call super.onCreate before they read the flag.
 */
package com.eldavex.vidpix.ui;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

import config.DeviceConfig;

/**
 * Base of the screens: records the screen size before a screen reads it.
 */
public class BasicActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DeviceConfig.isLargeScreen = getResources().getConfiguration()
                .isLayoutSizeAtLeast(Configuration.SCREENLAYOUT_SIZE_LARGE);
    }
}
