// Stand-in for the ads SDK (not served here): no network, no real ad; only what the app calls.
// A banner: a plain labelled strip once a request is loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // The label is set at once and locally. The real AdView is not a TextView, and it fetches
        // an ad over the network asynchronously.
        setText("إعلان");
    }
}
