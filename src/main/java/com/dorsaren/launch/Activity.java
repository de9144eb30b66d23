/*
 * Starts the engine's activity and wires up the third-party services around it. onCreate keeps the
 * screen on and gives the bridge an SDKInfo agent. It then initialises analytics, reports hardware
 * info and the first start, and initialises the payment SDK. Last, it starts a worker thread that
 * reads an event-status string into two ServiceControler flags. onResume and onPause pass the
 * lifecycle on to analytics.
 */
package com.dorsaren.launch;

import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.SyriTo.SDKControler;
import com.SyriTo.ServiceControler;
import com.PRILEVO.Ed_ShowActive;
import com.unity3d.player.UnityPlayer;

/// <summary>
/// 调用此类来打开整个引擎
/// </summary>
public class Activity extends UnityPlayerNativeActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// The flag is set on the window, so the screen stays awake for as long as this activity is
		// shown.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		/// 设置第三方SDK的接口(实现了IAgent)
		Bridge.Instance().SetAgent(new SDKInfo(this));
		  
		//配置友盟统计
		UMeng_SDK.init(this);
	
		
		/// 初始化完毕后，调用一次该函数，提交硬件信息
		Bridge.Instance().PhoneBasicInformation();
		/// 游戏第一次开启后，调用一次该函数，统计开启
		Bridge.Instance().FirstGameStart();

		// 初始化SDK
		SDKControler.onCreate();
		
		//开启活动子线程
		Thread thread_HD = new Thread(new Runnable() {
			@Override
			public void run() {
				// This runs on its own thread, so onCreate returns without waiting for the result.
				String result = Ed_ShowActive.showHuoDong(UnityPlayer.currentActivity);
				Log.i("","apple-huoDong="+result);
				// The first character is the web-event flag; an empty result would make substring
				// throw here.
				String webFlag = result.substring(0, 1);
				
				if("1".equals(webFlag))
				{
					Log.i("","apple-huoDong1");
					ServiceControler.isHuoDong_Web = 1;
				}
				// The character at index 2 is the in-game flag, so a result such as "1x1" sets
				// both flags. A non-digit there makes parseInt throw and ends the thread.
				if(result.length()>=3)
				{
					int num = Integer.parseInt(result.substring(2, 3));
					
					if(num==1)
					{
						Log.i("","apple-huoDong2");
						ServiceControler.isHuoDong_GameInside = 1;
					}
				}
			}
		});
		
		thread_HD.start();
	}
	
	protected void onResume()
	{
		super.onResume();
		UMeng_SDK.OnResume(this);
	}
	
	protected void onPause()
	{
		super.onPause();
		UMeng_SDK.OnPause(this);
	}
	
	/// <summary>
	/// 唯一的标识
	/// </summary>
	public String Check()
	{
		return "juxianggames";
	}
}
