/*
 * Sets up the application before any activity starts. attachBaseContext runs the parent setup and
 * then Helper.install. onCreate always loads one native library and loads a second only when the
 * provider type is 1. It then hands the application to Ed_Sdk.onAppCreate.
 */
package com.dorsaren.launch;

import android.content.Context;
import android.util.Log;

import com.SyriTo.Ed_Sdk;
import com.PRILEVO.TelephoneUtils;
import com.secneo.mmb.Helper;
import com.unicom.shield.UnicomApplicationWrapper;

public class StartApplication extends UnicomApplicationWrapper{
	
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		Helper.install(StartApplication.this);
		
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Log.i("","apple-进入StartApplication:onCreate函数");
		System.loadLibrary("gugame164");
		Log.i("","apple-StartApplication:onCreate1");
		
		int proType = TelephoneUtils.getProvidersType(this);
		
		if(proType==1)
		{
			System.loadLibrary("megjb");
		}
		
		Ed_Sdk.onAppCreate(this);
		
		Log.i("","apple-StartApplication:onCreate函数结束");
	}
	
}
