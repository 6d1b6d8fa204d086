// Stand-in for Google Mobile Ads' AdListener, which can't be had here: told when an interstitial closes.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}
}
