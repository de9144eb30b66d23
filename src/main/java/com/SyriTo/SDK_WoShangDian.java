/*
 * Pays through a Unicom plugin, the channel pay_LC picks for provider type 2. preorder shows a
 * spinner, hands it to SDK_Jd.closeDialogAfter60s, and posts the pay call to the UI thread, where
 * a listener is given the same dialog to close when the result arrives. The pay code keys the
 * price and name tables in SDK_LC, while WoSDPayCodes maps codes "1" to "15" to three-digit
 * strings.
 */
package com.SyriTo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.PRILEVO.TelephoneUtils;

import java.util.HashMap;
import java.util.Map;

public class SDK_WoShangDian
{
    public static int isWoInit=0;
    static Map<String ,String > WoSDPayCodes = new HashMap<String ,String>() {//监控点数据字符
        {
            put("1", "001");
            put("2", "002");
            put("3", "003");
            put("4", "004");
            put("5", "005");
            put("6", "006");
            put("7", "007");
            put("8", "008");
            put("9", "009");
            put("10", "010");
            put("11", "011");
            put("12", "012");
            put("13", "013");
            put("14", "014");
            put("15", "015");
        }
    };

    public static void init(Activity context)
    {
        Log.i("","apple-初始化2--开始");
        // The flag is set only for provider type 2 and only on the first call, so later calls just
        // log.
        if(TelephoneUtils.getProvidersType(context)==2&&isWoInit!=1)
        {
            isWoInit=1;//防止多次初始化
            Log.i("","apple-初始化2--结束");
        }
        else
        {
            Log.i("","apple-不初始化Wo");
        }
    }

    public static void preorder(Activity actInstance, final String paycode) { //预定
        order(actInstance, paycode, true);
        Log.i("","apple-执行2");
    }
    public static void order(final Activity activity, final String payCode, boolean wait)
    {
        Log.i("","apple-进入2");
        // The dialog is built even when wait is false, so the listener always has an object to
        // close; it is only shown when wait is true.
        final ProgressDialog loadingDialog = new ProgressDialog(activity);
        if( wait )
        {
            loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);//圆形进度条
            loadingDialog.setMessage("处理中...");
            loadingDialog.setCanceledOnTouchOutside(false);//点击其他区域不关闭
            loadingDialog.show();
            // 需要判断计费点击后出现等待对话框后,没收到短信回调,所以预留一个切换选择的空间
            SDK_Jd.closeDialogAfter60s( loadingDialog );
        }

        activity.runOnUiThread(new Runnable()
        {
            public void run()
            {
                UnipayPayResultListener listener = new UnipayPayResultListener('A');
                listener.setActivity( activity );
                listener.setCloseListener(loadingDialog); //联通回调时本地关闭对话框
                // A non-numeric code throws NumberFormatException here; a code such as "05"
                // becomes "unicom5".
                int pc = Integer.parseInt(payCode);                 /**-----------------传入参数---------------**/
                // The price from SDK_LC is multiplied by 100 before it is passed, for example 6
                // becomes 600.
                UnipayPlugin.getInstance().pay(activity,SDK_LC.prices.get(payCode)*100, listener,"unicom"+pc ,SDK_LC.names.get(payCode),"player","留个纪念");
            }
        });
    }


}
