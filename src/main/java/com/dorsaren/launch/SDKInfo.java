/*
 * Implements the agent interface the bridge calls into. The constructor builds a fixed Config that
 * includes a price map keyed by item id. Entry "15" in that map depends on the provider type read
 * from the phone. ExitWithUI shows the SDK's exit view, and a click on it opens a confirm dialog.
 * Order saves the pay code and callback in static fields before it starts payment. The static
 * SDK_Success, SDK_Fail and SDK_Cancel later report to that saved callback. Only one order is
 * tracked at a time, so a second Order overwrites the first one's code and callback.
 */
package com.dorsaren.launch;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.SyriTo.SDKControler;
import com.PRILEVO.TelephoneUtils;
import com.newgu.sdk.GuDaConnect;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Map;

public class SDKInfo implements IAgent {

	
	
    android.app.Activity mactivity;
    Config     config;
	
	public SDKInfo(android.app.Activity activity)
	{
		mactivity=activity;

			config = new Config();
			config.UseSDKExitUI = true;
	        config.IsGiftPropup = true;
	        config.IsReceiveBtn = false;
	        config.IsNeedMoreGame = false;
	        config.UseSecondDetermine = false;
	        config.umengChannel = "";
	        config.paySource = 0;
	        config.AboutGame = false;
	        
	     
	        
		// Keys run from "1" to "15" as strings, and each value is a string too.
		Map<String,Object> list = new	HashMap<String,Object>();
		list.put("1", "600");
		list.put("2", "1500");
		list.put("3", "3000");
		list.put("4", "600");
		list.put("5", "300");
		list.put("6", "1000");
		list.put("7", "1000");
		list.put("8", "2000");
		list.put("9", "1500");
		list.put("10", "1500");
		list.put("11", "800");
		list.put("12", "2000");
		list.put("13", "300");
		list.put("14", "3000");
		
		//1是联通支付， 0是其他支付
		if(1==TelephoneUtils.getProvidersType(mactivity))
			list.put("15", "2");
		else
			list.put("15", "10");

		// By this point every key is set, including "15" from the provider check: 2 when the type
		// is 1, otherwise 10.
		config.priceList = list;
	        	        
	        config.GameInfo = "游戏名称：猪猪侠之五灵酷跑\n游戏版本：1.0.1\n客服电话：4000000000\n";
	        config.StateMent ="";
	        config.MMversion = 0;
	        config.Channelversion = 0;
	}

@Override
public void Exit() {
	// Finishes the engine's current activity at once, with no confirmation.
	UnityPlayer.currentActivity.finish();
}

@Override
public void ExitWithUI() {
	 // The exit view and dialog touch Android views, so they are posted to the UI thread in case
	 // this method is called from the engine thread.
	 UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
	        @Override
	        public void run() {
	            GuDaConnect.displayExit(UnityPlayer.currentActivity,
	                    new View.OnClickListener() {
	                        @Override
	                        public void onClick(View v) {   

	                            // setCancelable(false) makes the player pick a button. Cancel does
	                            // nothing, so the game keeps running.
	                            new AlertDialog.Builder(mactivity)
	                                    .setTitle("提示:")
	                                    .setMessage("确定要退出游戏吗?")
	                                    .setCancelable(false)
	                                    .setPositiveButton("确定",
	                                            new DialogInterface.OnClickListener() {
	                                              @Override
	                                                public void onClick(DialogInterface arg0,
	                                                        int arg1) {
	                                            	   UnityPlayer.currentActivity.finish();
	                                                }
	                                            })
	                                    .setNegativeButton("取消",
	                                    		new DialogInterface.OnClickListener() {
	                                              @Override
	                                                public void onClick(DialogInterface arg0,
	                                                        int arg1) {
	                                                }
	                                            }).show();
	                        }
	                    });
	        }
	    });
}

@Override
public void MoreGame() {

}

/**
 * These are shared by every instance and hold only the latest order, which the static result
 * methods read back.
 */
static String SDK_m_paycode="";
static OrderResult SDK_m_result=null;
@Override
public void Order(String code, OrderResult result) {

	SDK_m_result = result;
	SDK_m_paycode = code;
	// The fields are set before payment starts, so a result that arrives at any point afterwards
	// finds them filled.
	SDKControler.pay_LC(UnityPlayer.currentActivity, code);
}

@Override
public Config GetConfig() {
	return config;
}

@Override
public Boolean IsMusicEnable() {
	// Always reports music as enabled.
	return true;
}
  
public static void SDK_Success()
{
	// Order must have run first, or SDK_m_result is still null and this call throws.
	SDK_m_result.OnSuccess(SDK_m_paycode);
}
public static void SDK_Fail()
{
    SDK_m_result.OnFail(SDK_m_paycode);
}
public static void SDK_Cancel()
{
	SDK_m_result.OnCancle(SDK_m_paycode);
}
    
}
