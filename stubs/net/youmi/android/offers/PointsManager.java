// Stand-in for the youmi ad SDK, which no registry serves: answers the balance stored in the
// app's "points" preferences, 0 while none is stored; nothing here earns or stores points.
package net.youmi.android.offers;

import android.content.Context;

public class PointsManager {
	private final Context context;

	private PointsManager(Context context) {
		this.context = context;
	}

	public static PointsManager getInstance(Context context) {
		return new PointsManager(context);
	}

	public int queryPoints() {
		return context.getSharedPreferences("points", Context.MODE_PRIVATE).getInt("points", 0);
	}

	public void setEnableEarnPointsNotification(boolean enable) {
	}

	public void setEnableEarnPointsToastTips(boolean enable) {
	}
}
