/*
 * Shows the video id passed as the "videoId" extra by loading YouTube's embed page in a WebView
 * that fills the screen.
 */
package com.hello.UrduQawalis;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Plays the video whose id ThirdPageActivity sends under "videoId", in YouTube's embed page.
 */
public class VideoActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // The embed page runs its player with JavaScript.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("videoId"));
        // The WebView becomes the only child of the content frame, which is where
        // VideoActivityTest looks for it.
        setContentView(webView);
    }
}
