// Stand-in for the youmi ad SDK, which no registry serves: set-up calls only, with no effect.
package net.youmi.android;

import android.content.Context;

public class AdManager {
	public static AdManager getInstance(Context context) {
		return new AdManager();
	}

	public void init(String appId, String appSecret, boolean testMode) {
	}
}
