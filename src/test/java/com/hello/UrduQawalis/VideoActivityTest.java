/*
 * Checks that VideoActivity loads the embed URL for the id it was given, with JavaScript enabled.
 */
package com.hello.UrduQawalis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    @Test
    public void playsTheVideoItWasGiven() {
        Intent intent = new Intent().putExtra("videoId", "heerVideo01");
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();

        // setContentView puts the WebView as the first and only child of the content frame.
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // Robolectric's WebView shadow records the URL instead of fetching it, so no network is
        // needed.
        assertEquals("https://www.youtube.com/embed/heerVideo01", shadowOf(webView).getLastLoadedUrl());
    }
}
