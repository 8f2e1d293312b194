// Stand-in for the youmi ad SDK, which no registry serves: the points wall is a toast naming it.
package net.youmi.android.offers;

import android.content.Context;
import android.widget.Toast;

public class OffersManager {
	private final Context context;

	private OffersManager(Context context) {
		this.context = context;
	}

	public static OffersManager getInstance(Context context) {
		return new OffersManager(context);
	}

	public void setCustomUserId(String userId) {
	}

	public void onAppLaunch() {
	}

	public void showOffersWall() {
		Toast.makeText(context, "积分墙", Toast.LENGTH_SHORT).show();
	}
}
