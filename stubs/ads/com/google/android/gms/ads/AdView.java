// Stand-in for the ad service's banner view (com.google.android.gms.ads is not served): a plain
// View that a layout can hold; it shows no ad and only keeps the request it was given.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    /**
     * Stub-only field; the real AdView exposes no request.
     */
    public AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
