package cn.rallera.handlight;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import net.youmi.android.AdManager;
import net.youmi.android.banner.AdSize;
import net.youmi.android.banner.AdView;
import net.youmi.android.diy.DiyManager;
import net.youmi.android.offers.OffersManager;
import net.youmi.android.offers.PointsManager;

public class HandLightActivity extends Activity implements View.OnClickListener {
	private Camera camera;
	private ToggleButton toggleButton;
	
	/**
	 * The camera is opened before onCreate; onPause releases it and onResume opens it again.
	 */
	public HandLightActivity(){
		camera = Camera.open();
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		toggleButton = findViewById(R.id.toggleButton1);
		toggleButton.setOnClickListener(this);		
		toggleButton.setBackgroundResource(R.drawable.off);	
		// Keeps the display on while this activity's window is visible.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);		
		//是否需要增加自动控制模式？？这样，按钮只用于打开或者关闭手电筒功能 
		
		//add youmi ad and points wall
		// 初始化 Display SDK；只需初始化一次，切勿重复初始化
		AdManager.getInstance(this).init("YOUR_APP_ID",
				"YOUR_APP_SECRET", false);
				
		// Optional 设置用户Id，建议应用传入用户的id来进行设置，这样可以保证同个用户在不同平台或者游戏获取的积分数额是一致的
		OffersManager.getInstance(this).setCustomUserId("abcdefg_123");
		// 设置后，改用户id标识将在服务器回传时被返回
		
		// 调用开启服务
		OffersManager.getInstance(this).onAppLaunch();
		
		// 查询积分余额
		int myPointBalance=PointsManager.getInstance(this).queryPoints();
		Log.d("test", "积分余额为:"+myPointBalance);
		PointsManager.getInstance(this).setEnableEarnPointsNotification(false);
		//关闭通知显示
		PointsManager.getInstance(this).setEnableEarnPointsToastTips(false);
		//关闭Toast提示
		if(myPointBalance<=200){
			// The toast and banner appear only when the queried balance is at most 200 points.
			Toast.makeText(getApplicationContext(), "获得200积分，立即获得永久无广告版", Toast.LENGTH_LONG).show();
			//实例化LayoutParams(重要)
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.WRAP_CONTENT);
			// 设置广告条的悬浮位置
			layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT; // 这里示例为右下角
			// 实例化广告条
			AdView adView = new AdView(this, AdSize.FIT_SCREEN);
			// 调用Activity的addContentView函数
			this.addContentView(adView, layoutParams);
		}
	}
	
	@Override 
	public boolean onCreateOptionsMenu(Menu menu){
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// 积分墙入口
		case R.id.item1:	
			// 将积分墙入口，替换成该调用方法
			OffersManager.getInstance(HandLightActivity.this).onAppLaunch();
			// 显示积分墙界面
			OffersManager.getInstance(HandLightActivity.this).showOffersWall();
			break;
		// 推荐墙入口
		case R.id.item2: {
					// 将推荐墙入口，替换成该调用方法
					DiyManager.showRecommendWall(HandLightActivity.this);
		        }
					break;
		}
		// Returns true for every item, including ids not handled above.
		return true;
	}
	
	public void onClick(View v) {
		ToggleButton tb = (ToggleButton) v;
		// Parameters is a copy; the flash mode set below takes effect only when setParameters
		// writes it back.
		Camera.Parameters param = camera.getParameters();

		// ToggleButton flips its checked state before calling this listener, so a tap that checks
		// the button turns the torch on; the background drawable is set to match the flash mode.
		if (tb.isChecked()) {
			param.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
			
			// toggleButton is the only view registered with this listener, so it is the same view
			// as tb.
			toggleButton.setBackgroundResource(R.drawable.on);
		} else {
			param.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
			
			toggleButton.setBackgroundResource(R.drawable.off);
		}
		camera.setParameters(param);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (camera == null) {
			camera = Camera.open();
			onClick(toggleButton);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		camera.release();
		camera = null;
	}
}
