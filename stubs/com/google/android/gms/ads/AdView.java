// Stand-in for the ad service's banner view (outside service, not rebuilt here): a plain empty view
// that a layout holds. No ad is ever fetched or shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here; the library's loadAd starts fetching an ad in the background.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
