// Stand-in for Google Mobile Ads' AdRequest, which can't be had here: a request that the stand-in ads take as it is.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
