/*
 * Robolectric tests launch HandLightActivity and check the screen-on flag, the ad banner and toast
 * that depend on the stored points balance, the menu items, the torch toggle and camera release on
 * pause. Each test builds a fresh activity; the paid test must write the preference before
 * launching so the activity sees it while being created. Menu toasts come from
 * OffersManager.showOffersWall and DiyManager.showRecommendWall.
 */
package cn.rallera.handlight;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Camera;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ToggleButton;

import net.youmi.android.banner.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HandLightActivityTest {
	private static final String NO_AD_TOAST = "获得200积分，立即获得永久无广告版";

	/**
	 * setup() runs create, start, postCreate, resume and visible, so the returned activity is
	 * already on screen.
	 */
	private HandLightActivity launch() {
		return Robolectric.buildActivity(HandLightActivity.class).setup().get();
	}

	/**
	 * Only direct children of the content frame are checked, so a banner nested deeper inside the
	 * layout would not be found.
	 */
	private boolean hasAdView(HandLightActivity activity) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		for (int i = 0; i < content.getChildCount(); i++) {
			if (content.getChildAt(i) instanceof AdView) return true;
		}
		return false;
	}

	@Test
	public void launchShowsButtonAndKeepsScreenOn() {
		HandLightActivity activity = launch();
		assertTrue(activity.findViewById(R.id.toggleButton1).isShown());
		int flags = activity.getWindow().getAttributes().flags;
		assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
	}

	@Test
	public void unpaidSeesToastAndBanner() {
		HandLightActivity activity = launch();
		assertEquals(NO_AD_TOAST, ShadowToast.getTextOfLatestToast());
		assertTrue(hasAdView(activity));
	}

	@Test
	public void paidSeesNeither() {
		// Writes the same preferences file and key that PointsManager.queryPoints reads, so the
		// activity sees 201 instead of the default 0; commit() writes synchronously before launch.
		RuntimeEnvironment.getApplication().getSharedPreferences("points", Context.MODE_PRIVATE)
				.edit().putInt("points", 201).commit();
		HandLightActivity activity = launch();
		// Null means no toast was shown at all during this launch.
		assertNull(ShadowToast.getLatestToast());
		assertFalse(hasAdView(activity));
	}

	@Test
	public void menuOpensBothWalls() {
		HandLightActivity activity = launch();
		Menu menu = new RoboMenu(activity);
		assertTrue(activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu));
		assertEquals(activity.getString(R.string.mu1), menu.findItem(R.id.item1).getTitle().toString());
		assertEquals(activity.getString(R.string.mu2), menu.findItem(R.id.item2).getTitle().toString());
		shadowOf(activity).clickMenuItem(R.id.item1);
		assertEquals("积分墙", ShadowToast.getTextOfLatestToast());
		shadowOf(activity).clickMenuItem(R.id.item2);
		assertEquals("推荐墙", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void firstTapTurnsTorchOnAndSecondTurnsItOff() {
		HandLightActivity activity = launch();
		ToggleButton button = activity.findViewById(R.id.toggleButton1);
		// The camera is a private field, read by reflection so its parameters can be checked after
		// each click.
		Camera camera = ReflectionHelpers.getField(activity, "camera");
		button.performClick();
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
		assertEquals(R.drawable.on, shadowOf(button.getBackground()).getCreatedFromResId());
		button.performClick();
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
		assertEquals(R.drawable.off, shadowOf(button.getBackground()).getCreatedFromResId());
	}

	@Test
	public void pauseReleasesCameraAndResumeOpensItAgain() {
		ActivityController<HandLightActivity> controller = Robolectric.buildActivity(HandLightActivity.class).setup();
		Camera camera = ReflectionHelpers.getField(controller.get(), "camera");
		controller.pause();
		assertTrue(shadowOf(camera).isReleased());
		controller.resume();
		// The field is read again after resume, because the camera released on pause may have been
		// replaced by a newly opened one.
		camera = ReflectionHelpers.getField(controller.get(), "camera");
		assertFalse(shadowOf(camera).isReleased());
	}
}
