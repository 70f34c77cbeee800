/*
 * Builds an ad request that registers the emulator and three fixed device IDs as test devices,
 * then returns it.
 */
package burrows.apps.lib.analytics;

import com.google.android.gms.ads.AdRequest;

public final class AdRequests {
	
	public static AdRequest buildAdRequest() {
		return new AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			.addTestDevice("4E643EA61E50A49BB6FD069305F81384")
			.addTestDevice("B3D200D779741B6095C81DA5D3F370A6")
			.addTestDevice("6CC0BEA081ED8C65FA77EC967169ACC9").build();
	}
}
