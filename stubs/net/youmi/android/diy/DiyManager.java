// Stand-in for the youmi ad SDK, which no registry serves: the recommend wall is a toast naming it.
package net.youmi.android.diy;

import android.content.Context;
import android.widget.Toast;

public class DiyManager {
	public static void showRecommendWall(Context context) {
		Toast.makeText(context, "推荐墙", Toast.LENGTH_SHORT).show();
	}
}
