/*
 * Checks that a fresh MainActivity loads the default bottom item's url into its WebView.
 */
package com.telvolio.webapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startLoadsTheUrlOfTheDefaultBottomItem() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The fragment's view is the WebView itself, since onCreateView returns it; the missing
        // #home suffix is what tells item 1 apart from item 0.
        WebView webView = (WebView) activity.getSupportFragmentManager().getFragments().get(0).getView();
        // defIndex is 1 in the shipped config; item 0 has another url
        assertEquals("file:///android_asset/index.html", shadowOf(webView).getLastLoadedUrl());
    }
}
