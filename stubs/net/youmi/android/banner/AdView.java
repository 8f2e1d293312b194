// Stand-in for the youmi ad SDK, which no registry serves: a banner that shows a plain word.
package net.youmi.android.banner;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class AdView extends TextView {
	public AdView(Context context, AdSize size) {
		super(context);
		setText("广告");
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.DKGRAY);
	}
}
