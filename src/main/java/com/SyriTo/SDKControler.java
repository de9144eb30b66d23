/*
 * Routes each in-game purchase to a billing channel and reports the outcome back to the game.
 * onCreate starts the carrier SDKs, the update check and shared storage on the Unity activity,
 * then initialises two statistics SDKs five seconds later on the UI thread. pay_LC stores the pay
 * code in lcPayCode, checks the syriTo flag and the SIM, and picks a channel by provider type and
 * ServiceControler flags. The WeChat path ends in payResult, which shows a notice, refreshes buy
 * info and sends TongJi a statistic priced from the code pay_LC last stored.
 */
package com.SyriTo;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.PRILEVO.CheckLacTool;
import com.PRILEVO.Ed_Shared;
import com.PRILEVO.NetStateManager;
import com.PRILEVO.TelephoneUtils;
import com.casgame.update.sdk.UpdateManagerInterface;
import com.game.sdk.app.GudaInterface;
import com.gu.game.sdk.CasgameInterface;
import com.dorsaren.launch.SDKInfo;
import com.newgu.sdk.GuDaConnect;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.gamecenter.wxwap.HyWxWapPay;
import com.xiaomi.gamecenter.wxwap.PayResultCallback;
import com.xiaomi.gamecenter.wxwap.model.WxUnrepeatPurchase;

public class SDKControler
{
    /**
     * Captured once when the class loads. It must stay declared above providersType, which reads it
     * during static initialisation.
     */
    public static Activity activity = UnityPlayer.currentActivity;
    public static String lcPayCode = " ";
    static int providersType=TelephoneUtils.getProvidersType(activity);

    public static void onCreate()
    {
        // Only provider type 1 gets the network-check dialog, and it is shown before any SDK
        // starts.
        if(TelephoneUtils.getProvidersType(activity)==1)
        {
            SDK_LC.show_DialogCheckNet(activity);
        }
        SDK_Jd.onCreate(activity);
        SDK_LC.onCreate(activity);
        Ed_Sdk.onCreate(activity);
        UpdateManagerInterface.checkAppUpdate(activity);
        Ed_Shared.init(activity, ServiceControler.productId);
        ServiceControler.setBuyInfo(activity);

        // 延迟5秒后在UI线程初始化统计SDK
        new Thread(new Runnable()
        {
            public void run()
            {
                try
                {
                    // The sleep runs on a worker thread so onCreate returns at once; the SDK calls
                    // are then posted back to the UI thread.
                    Thread.sleep(5000);
                    activity.runOnUiThread(new Runnable()
                    {
                        public void run()
                        {
                            GudaInterface.init(activity, true);
                            GuDaConnect.init(activity);
                        }
                    });
                }
                catch (InterruptedException e)
                {
                    // An interrupt skips both init calls, because runOnUiThread is never reached.
                    e.printStackTrace();
                }
            }
        }).start();
    }
    /**--------------------------------------------------------------------------------------------**/
    public static void pay_LC(final Activity sContext, final String paycode)
    {
        Log.i("","apple-pay-paycode="+paycode);
        lcPayCode = paycode;
        // When syriTo is false, no payment starts. Only a1 == 6 shows the notice and reports
        // failure; any other value returns with no callback at all.
        if(ServiceControler.syriTo==false)
        {
            if(ServiceControler.a1==6)
            {
                ServiceControler.TiShi(sContext,"非法包，可能对您手机及资料造成损坏，请到正规渠道下载游戏包！");
                SDKInfo.SDK_Fail();
            }
            return;
        }
        // Without a usable SIM the device cannot take carrier billing, so WeChat pay is the only
        // route.
        if (!TelephoneUtils.getSimUsable(sContext))
        {
            sContext.runOnUiThread(new Runnable()
            {
                public void run()
                {
                    miWeixinPay(activity,paycode);
                }
            });
            return;
        }
        else
        {
            sContext.runOnUiThread(new Runnable()
            {
                public void run()
                {
                    int type = TelephoneUtils.getProvidersType(sContext);
                    Log.i("","apple-type"+type);
                    // Offline with a non-zero isGoodLac result, the player only sees a notice: no
                    // channel is called and SDKInfo gets no callback.
                    if(NetStateManager.isOnline(sContext)==false && CheckLacTool.isGoodLac(sContext,type)!=0)
                    {
                        sContext.runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                ServiceControler.TiShi(sContext, "在城市用户较少的省份下载才能正常游戏！");
                            }
                        });
                        return;
                    }
                    // The branches are tested top to bottom, so j1 == 2 sends every provider to
                    // WeChat, type 1 with j1 == 1 goes to SDK_Jd, and types 2 and 3 go to their
                    // own SDKs.
                    if(ServiceControler.j1==2)
                    {
                        miWeixinPay(activity,paycode);
                    }
                    else if (type == 1&&ServiceControler.j1==1)
                    {
                        SDK_Jd.preorder(sContext,paycode);
                    }
                    else if(type == 2)
                    {
                        SDK_WoShangDian.preorder(sContext,paycode);
                    }
                    else if(type == 3)
                    {
                        SDK_AiYouXi.order(sContext,paycode);
                    }
                    else if(type == 1 && ServiceControler.j1==0&&paycode.equals("15"))
                    {
                        SDKInfo.SDK_Success();
                    }
                    else if(type==3&& NetStateManager.isOnline(sContext)&&ServiceControler.c1==0)
                    {
                        SDK_LC.CPAorder(sContext,paycode,type);
                    }
                    else
                    {
                        // Every remaining case lands here, for example type 1 with j1 == 0 and any
                        // code other than "15".
                        SDK_LC.order(sContext,paycode,type);
                    }
                }
            });
        }
    }
    /**--------------------------------------------------------------------------------------------**/
    public static void buySuccess()
    {
        SDKInfo.SDK_Success();           //通知计费反馈成功
        ServiceControler.TiShi(activity,"道具下发成功！");
        ServiceControler.setBuyInfo(activity);
    }

    public static void buyFailed()
    {
        SDKInfo.SDK_Fail();	//通知计费反馈失败
        ServiceControler.TiShi(activity,"道具下发失败！");
        ServiceControler.setBuyInfo(activity);
    }

    /** A billing's answer. */
    public static void payResult(boolean success)
    {
        // Success adds 20 and failure adds 30 to the price in the statistic sent to TongJi, after
        // the notice and the buy-info refresh.
        if (success)
        {
            buySuccess();
            TongJi(20);
        }
        else
        {
            buyFailed();
            TongJi(30);
        }
    }

    public static void TongJi(int num)   //统计
    {
        // For example, a code priced 6 gives 26 on success and 36 on failure.
        int pr=num+SDK_LC.prices.get(lcPayCode);
        if(SDK_LC.prices.get(lcPayCode)==10)
        {
            // && binds tighter than ||, so this reads as j1 == 1 with provider type 1 or 2; then a
            // price of 10 counts as 9, giving 29 instead of 30 on success.
            if(TelephoneUtils.getProvidersType(activity)==1&&ServiceControler.j1==1||
               TelephoneUtils.getProvidersType(activity)==2&&ServiceControler.j1==1)
            {
                pr=num+9;
            }
        }
        CasgameInterface.order(activity,pr , new Handler(),null);
        Log.i("","apple-TongJi-prices="+pr);
    }
    /**--------------------------------------------------------------------------------------------**/
    public static void miWeixinPay(Activity context,final String paycode)
    {
        HyWxWapPay mHyWxWapPay = new HyWxWapPay(context,"YOUR_MI_APP_ID","YOUR_MI_APP_KEY");
        WxUnrepeatPurchase purchase=new WxUnrepeatPurchase();
        // The current time in milliseconds serves as the order id, so two purchases started in the
        // same millisecond would share it.
        purchase.setCpOrderId(System.currentTimeMillis()+"");
        // The Mi charge code is the pay code with an "MI" prefix, for example "MI5".
        purchase.setChargeCode("MI"+paycode);
        // Both outcomes go through payResult, so the statistic uses lcPayCode as set by pay_LC.
        mHyWxWapPay.pay(purchase,new PayResultCallback() {
            @Override
            public void onSuccess(String orderId) {
                payResult(true);
            }
            @Override
            public void onError(int returnCode, String errorMsg) {
                payResult(false);
            }
        });
    }

}
