/*
 * Hosts a web page in a full-screen dialog and turns links beginning with "exchange" into
 * reward-exchange requests. The page loads into a WebView only when the device is online;
 * otherwise, or when loading fails, a centred text message takes its place. An exchange link opens
 * a confirmation or code-entry dialog. The chosen exchange method then posts device and channel
 * details to the server on a worker thread and hands the reply back to the main looper, where
 * items are granted through FaDaoJu and toasts or dialogs report the outcome.
 */
package com.PRILEVO;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.SyriTo.ServiceControler;
import com.dorsaren.launch.Bridge;
import com.fendelix.zhuzhuxiawulinkupao.mi.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WebViewDialog extends Dialog {
	/**
	 * Stays null when the device was offline at construction, so every WebView access must check
	 * for null first.
	 */
	WebView mWebView = null;
	private String mUrl;
	private ProgressBar mProgressBar;
	private Activity activity;
	private String urp = "";
	
	/**
	 * The context must be an Activity, because the cast below throws ClassCastException for any
	 * other Context; the Activity is kept for the channel lookup on worker threads.
	 */
	public WebViewDialog(Context context, String url) {
		super(context);
		this.activity = (Activity) context;
		// Must run before setContentView, since window features cannot be requested once content
		// has been set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mUrl = url;
		RelativeLayout mRootView = new RelativeLayout(this.getContext());
		// The online check happens only once, here; the offline branch never creates the WebView,
		// progress bar or client.
		if (NetStateManager.isOnline(getContext())) {
			mWebView = new WebView(this.getContext());
			mWebView.setWebViewClient(new QMWebViewClient());
			mWebView.setWebChromeClient(new WebChromeClient());
			mWebView.setVerticalScrollBarEnabled(false);
			WebSettings webSettings = mWebView.getSettings();
			webSettings.setJavaScriptEnabled(true);
			webSettings.setCacheMode(WebSettings.LOAD_NORMAL);
			mProgressBar = new ProgressBar(getContext(), null,
					android.R.attr.progressBarStyleLarge);
			mProgressBar.setVisibility(View.VISIBLE);
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			mProgressBar.setLayoutParams(layoutParams);
			mRootView.addView(mWebView, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			// Views are added in z-order: the page first, the spinner over it, and the toolbar
			// last so it stays on top at the bottom edge.
			mRootView.addView(mProgressBar);
			mRootView.addView(getBottomToolsBar());
			setContentView(mRootView);
			// Loading starts only after the views are attached, and QMWebViewClient shows and
			// hides the spinner as pages load.
			mWebView.loadUrl(mUrl);
		} else {
			TextView mTextView = new TextView(this.getContext());
			mTextView.setText("连接失败,请检查网络或返回重试");
			RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			mLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			mRootView.addView(mTextView, mLayoutParams);
			mRootView.setBackgroundColor(Color.WHITE);
			mRootView.addView(getBottomToolsBar());
			setContentView(mRootView);
		}
		// Makes the dialog fill the screen, because a plain Dialog otherwise sizes itself to wrap
		// its content.
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
	}

	/**
	 * Back steps through the WebView history first and closes the dialog only when there is
	 * nothing left to go back to; other keys get the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (KeyEvent.KEYCODE_BACK == keyCode && mWebView != null
				&& mWebView.canGoBack()) {
			mWebView.goBack();
		} else if (KeyEvent.KEYCODE_BACK == keyCode) {
			dismiss();
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}

	/**
	 * Builds a 44dp bar pinned to the parent's bottom edge, holding one exit button that dismisses
	 * the dialog.
	 */
	private View getBottomToolsBar() {
		// 最底部的widget
		RelativeLayout bottomlayout = new RelativeLayout(getContext());
		RelativeLayout.LayoutParams bottomLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				DensityUtil.DipToPixels(getContext(), 44));
		bottomLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		bottomlayout.setBackgroundResource(R.drawable.lcwx_banner);
		bottomlayout.setLayoutParams(bottomLayoutParams);

		LinearLayout toolsLayout = new LinearLayout(getContext());
		LinearLayout.LayoutParams toolsLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);
		toolsLayout.setOrientation(LinearLayout.HORIZONTAL);
		bottomlayout.addView(toolsLayout, toolsLayoutParams);

		ImageButton button = new ImageButton(getContext());
		button.setBackgroundResource(android.R.color.transparent);
		button.setImageResource(R.drawable.lcwx_exit);
		LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// With a weight of 1 as the only child, the button takes the full row width, so its icon
		// sits centred in the bar.
		buttonLayoutParams.weight = 1;
		toolsLayout.addView(button, buttonLayoutParams);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				WebViewDialog.this.dismiss();
			}
		});

		// Swaps the icon to its pressed image on ACTION_DOWN and back on ACTION_UP, giving visual
		// feedback without a state-list drawable.
		button.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				ImageButton imgButton = (ImageButton) v;
				if (imgButton.isEnabled()) {
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						imgButton.setImageResource(R.drawable.lcwx_exit_on);
					} else if (event.getAction() == MotionEvent.ACTION_UP) {
						imgButton.setImageResource(R.drawable.lcwx_exit);
					}
				}
				// Returning false leaves the event unconsumed, so the click listener above still
				// fires and dismisses the dialog.
				return false;
			}
		});
		return bottomlayout;
	}

	/**
	 * Attached only in the online branch, so mProgressBar is always non-null whenever these
	 * callbacks run.
	 */
	private class QMWebViewClient extends WebViewClient {
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			mProgressBar.setVisibility(View.VISIBLE);
			// Brings the spinner back in front of the page when each new load starts, including
			// loads begun from shouldOverrideUrlLoading.
			mProgressBar.bringToFront();
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			// 加载错误时用提示页面替换整个对话框内容
			RelativeLayout mRootView = new RelativeLayout(WebViewDialog.this.getContext());
			TextView mTextView = new TextView(WebViewDialog.this.getContext());
			mTextView.setText("***连接失败,请检查网络或返回重试***");
			RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			mLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			mRootView.addView(mTextView, mLayoutParams);
			mRootView.setBackgroundColor(Color.WHITE);
			// Swaps out the whole view tree, toolbar included, so after an error the dialog can be
			// closed only with Back.
			WebViewDialog.this.setContentView(mRootView);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			// Hides the spinner on every finished load, including a load that ended in an error.
			mProgressBar.setVisibility(View.GONE);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, final String url) {
			// Every URL is handled here and true is always returned; ordinary links are loaded
			// again into the same view so they stay inside the dialog.
			if( url.startsWith("exchange") ){
				if( url.length() > 11 ){
					final String key = url.substring(11);
					if( "1".equals(key) ){
						Dialog alertDialog = new AlertDialog.Builder(WebViewDialog.this.getContext())
							.setTitle("温馨提示")
							.setMessage("确认兑换奖品？")
							.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface arg0, int arg1) {
								// 兑换砸金蛋奖品
								exchange_zajindan(key);
							}
						}).setNegativeButton("取消", null).create();
						alertDialog.show();
					}else if( "2".equals(key)){
						final EditText edit = new EditText(WebViewDialog.this.getContext());
						Dialog alertDialog = new AlertDialog.Builder(WebViewDialog.this.getContext())
							.setTitle("兑换码兑换").setView(edit)
							.setPositiveButton("确定", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface arg0, int arg1) {
									// 兑换奖码
									String awardCode = edit.getText() + "";
									// An empty code is rejected locally with a toast, and no
									// request is sent.
									if( awardCode.equals("") ){
										Toast.makeText(getContext(), "兑奖码不能为空", Toast.LENGTH_SHORT).show();
									}else{
										exchange_duihuan(awardCode);
									}
								}
							}).setNegativeButton("取消", null).create();
						alertDialog.show();
					}else if( "4".equals(key)){
						Dialog alertDialog = new AlertDialog.Builder(WebViewDialog.this.getContext())
							.setTitle("温馨提示")
							.setMessage("确认兑换奖品？")
							.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface arg0, int arg1) {
								// 转盘抽奖兑换
								exchange_zhuanpan(key);
							}
						}).setNegativeButton("取消", null).create();
						alertDialog.show();
					}
				}
			}else{
				view.loadUrl(url);
			}
			return true;
		}
	}
	
	/**
	 * Shows a modal spinner, posts to the eggs endpoint on a new thread, then on the main thread
	 * maps the plain-text reply to fixed grants.
	 */
	public void exchange_zajindan(final String key){
		final ProgressDialog loadingDialog = new ProgressDialog(getContext());
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置进度条的形式为圆形转动的进度条
		loadingDialog.setMessage("处理中...");// 设置提示信息
		loadingDialog.setCanceledOnTouchOutside(false);
		loadingDialog.show();
		new Thread() {
			public void run() {
				String res = null;
				try {
					Map<String, Object> params = new HashMap<String, Object>();
					params.put("aid", key);
					params.put("ProID", ServiceControler.productId);
					params.put("imsi", TelephoneUtils.getIMSI(getContext()));
					params.put("ChannelID", TelephoneUtils.getChannelID(activity, "channelId") + "");
					// Any exception, including a network failure, leaves res null, and null falls
					// through to the retry toast below.
					res = ApiClient.http_post(Ed_Shared.SERVER + "eggs/isExchange.php", params, null);
				} catch (Exception e) {
				}
				String result = res;
				//公共类可以通过一个Looper.getMainLooper()获得主线程的消息队列。
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					public void run() {
						loadingDialog.dismiss();
						// For replies 3, 4 and 5, the grants are made before the success message
						// and the dialog is then dismissed; reply 0 and anything else keep the
						// dialog open.
						if( "3".equals(result) ){
							FaDaoJu("251","3");FaDaoJu("203","3");FaDaoJu("1","3800");
							Toast.makeText(getContext(), "兑换成功", Toast.LENGTH_SHORT).show();
							new AlertDialog.Builder(getContext()).setMessage("您成功兑换磁铁3个、护盾3个、金币3800").show();
							dismiss();
						}else if( "4".equals(result) ){
							FaDaoJu("402","60");
							Toast.makeText(getContext(), "兑换成功", Toast.LENGTH_SHORT).show();
							new AlertDialog.Builder(getContext()).setMessage("您成功兑换钻石x60").show();
							dismiss();
						}else if( "5".equals(result) ){
							FaDaoJu("203","3");
							Toast.makeText(getContext(), "兑换成功", Toast.LENGTH_SHORT).show();
							new AlertDialog.Builder(getContext()).setMessage("您成功兑换补充护盾x3").show();
							dismiss();
						}else if( "0".equals(result) ){
							Toast.makeText(getContext(), "兑换失败,暂无奖品可以兑换", Toast.LENGTH_SHORT).show();
						}else{
							Toast.makeText(getContext(), "兑换失败,请稍后重试", Toast.LENGTH_SHORT).show();
						}
					}
				});
			}
		}.start();
	}
	
	/**
	 * Sends the entered code to the Exchange endpoint and expects a JSON reply; its status selects
	 * the message, and typeAndNumber lists the items to grant.
	 */
	public void exchange_duihuan(final String awardCode) {
		final ProgressDialog loadingDialog = new ProgressDialog(getContext());
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置进度条的形式为圆形转动的进度条
		loadingDialog.setMessage("处理中...");// 设置提示信息
		loadingDialog.setCanceledOnTouchOutside(false);
		loadingDialog.show();
		new Thread() {
			public void run() {
				// -99 stands for "no usable reply": a network failure, an empty body or a JSON
				// parse error all leave it set and reach the default retry toast.
				int status = -99;
				String typeAndNumber = "";
				String note = "";
				try {
					Map<String, Object> params = new HashMap<String, Object>();
					String imsi = TelephoneUtils.getIMSI(WebViewDialog.this.getContext());
					String channelID = TelephoneUtils.getChannelID(
							WebViewDialog.this.activity, "channelId")
							+ "";
					params.put("imsi", imsi);
					params.put("ProID", ServiceControler.productId);
					params.put("ChannelID", channelID);
					params.put("awardCode", awardCode);
					String res = ApiClient.http_post(
							Ed_Shared.SERVER + "Exchange/isExchange.php",
							params, null);
					if (res != null && !"".equals(res)) {
						JSONObject jsonObj = new JSONObject(res);
						// optInt returns 0 when the key is absent, so a reply with no status field
						// is reported as an already-used code.
						status = jsonObj.optInt("status"); // 返回状态。 -1：无效兑换码，0:该兑换码已使用，1：兑换成功
						typeAndNumber = jsonObj.optString("typeAndNumber");
						note = jsonObj.optString("note");
					}
				} catch (Exception e) {}
				Log.i("", "apple-status = " + status + "，note = " + note);
				// Final copies are needed because the main-thread Runnable can capture only final
				// or effectively final locals.
				final int fStatus = status;
				final String ftypeAndNumber = typeAndNumber;
				final String fNote = note;
				// 公共类可以通过一个Looper.getMainLooper()获得主线程的消息队列。
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					public void run() {
						loadingDialog.dismiss();
						switch (fStatus) {
							case -1:
								Toast.makeText(getContext(), "抱歉，无效兑换码", Toast.LENGTH_SHORT).show();
								break;
							case 0:
								Toast.makeText(getContext(), "该兑换码已使用", Toast.LENGTH_SHORT).show();
								break;
							case 1:
								// For example, typeAndNumber "00001100|004025" becomes {00001=100,
								// 00402=5}, and each pair is granted in turn. HashMap order means
								// the grant order is not fixed.
								HashMap<CharSequence, CharSequence> map = WebViewDialog.this.getMapByString(ftypeAndNumber);
								for (Map.Entry<CharSequence, CharSequence> entry : map.entrySet()) {
									FaDaoJu((entry.getKey()+""),(entry.getValue()+""));
								}
								Toast.makeText(getContext(), "兑换成功", Toast.LENGTH_SHORT).show();
								break;
							// Status 2 shows no toast, so only the note dialog below, if any,
							// tells the user the outcome.
							case 2:
								break;
							default:
								Toast.makeText(getContext(), "兑换失败,请稍后重试", Toast.LENGTH_SHORT).show();
								break;
						}
						// The server's note is shown after any status, alongside the status toast,
						// whenever it is not blank.
						if( !"".equals(fNote.trim()) ){
							new AlertDialog.Builder(WebViewDialog.this.getContext()).setMessage(fNote.trim()).create().show();
						}
					}
				});
			}
		}.start();
	}
	
	/**
	 * Same flow as exchange_zajindan, but it posts to the award endpoint and recognises replies 0
	 * and 3 to 9.
	 */
	public void exchange_zhuanpan(final String key) {
		final ProgressDialog loadingDialog = new ProgressDialog(getContext());
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置进度条的形式为圆形转动的进度条
		loadingDialog.setMessage("处理中...");// 设置提示信息
		loadingDialog.setCanceledOnTouchOutside(false);
		loadingDialog.show();
		new Thread() {
			public void run() {
				String res = null;
				try {
					Map<String, Object> params = new HashMap<String, Object>();
					params.put("aid", key);
					params.put("ProID", ServiceControler.productId);
					params.put("imsi", TelephoneUtils.getIMSI(getContext()));
					params.put("ChannelID", TelephoneUtils.getChannelID(activity, "channelId") + "");
					res = ApiClient.http_post(Ed_Shared.SERVER + "award/isExchange.php", params, null);
				} catch (Exception e) {
				}
				String result = res;
				//公共类可以通过一个Looper.getMainLooper()获得主线程的消息队列。
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					public void run() {
						loadingDialog.dismiss();
						// Replies 3, 8 and 9 grant nothing here, and replies 5, 6 and 7 grant
						// different items; all of them report success and close the dialog.
						if( "3".equals(result) ){
							Toast.makeText(getContext(), "兑换成功", Toast.LENGTH_SHORT).show();
							dismiss();
						}else if( "4".equals(result) ){
							FaDaoJu("251","3");FaDaoJu("203","3");FaDaoJu("1","3800"); // 磁铁*3、护盾*3、金币*3800
							Toast.makeText(getContext(), "兑换成功", Toast.LENGTH_SHORT).show();
							new AlertDialog.Builder(getContext()).setMessage("您成功过兑换磁铁3个、护盾3个、金币3800").show();
							dismiss();
						}else if( "5".equals(result) ){
							FaDaoJu("201","2");
							Toast.makeText(getContext(), "兑换成功", Toast.LENGTH_SHORT).show();
							new AlertDialog.Builder(getContext()).setMessage("您成功过兑换冲刺x2").show();
							dismiss();
						}else if( "6".equals(result) ){
							FaDaoJu("203","3");
							Toast.makeText(getContext(), "兑换成功", Toast.LENGTH_SHORT).show();
							new AlertDialog.Builder(getContext()).setMessage("您成功过兑换补充护盾x3 ").show();
							dismiss();
						}else if( "7".equals(result) ){
							FaDaoJu("1","1000");FaDaoJu("402","10");// 金币*1000、钻石*10
							Toast.makeText(getContext(), "兑换成功", Toast.LENGTH_SHORT).show();
							new AlertDialog.Builder(getContext()).setMessage("您成功过兑换1000金币+10钻石").show();
							dismiss();
						}else if( "8".equals(result) ){
							Toast.makeText(getContext(), "兑换成功", Toast.LENGTH_SHORT).show();
							dismiss();
						}else if( "9".equals(result) ){
							Toast.makeText(getContext(), "兑换成功", Toast.LENGTH_SHORT).show();
							dismiss();
						}else if( "0".equals(result) ){
							Toast.makeText(getContext(), "兑换失败,暂无奖品可以兑换", Toast.LENGTH_SHORT).show();
						}else{
							Toast.makeText(getContext(), "兑换失败,请稍后重试", Toast.LENGTH_SHORT).show();
						}
					}
				});
			}
		}.start();
	}
	
	// 发道具
	public void FaDaoJu(String itemId, String numberStr){
		// Both strings are parsed as decimal ints; a bad number, or any failure in the game
		// bridge, is caught and shown as a failure toast instead of crashing. The call runs on the
		// main thread, since callers invoke it from posted Runnables.
		try {
			Bridge.Instance().GameActGift(Integer.parseInt(itemId), Integer.parseInt(numberStr));
		} catch (Throwable e) {
			Log.i("", "apple-发道具异常");
			Toast.makeText(getContext(), "兑换失败", Toast.LENGTH_SHORT).show();
		}
	}
	
	// 将以'|'分隔、每段前5位为道具id、其余为数量的字符串转成map
	private HashMap<CharSequence, CharSequence> getMapByString(String strAll){
		HashMap<CharSequence, CharSequence> map = new HashMap<CharSequence, CharSequence>();
		// Each pass cuts off one '|'-separated segment; the loop ends once the remainder is null
		// (no '|' left) or empty (trailing '|').
		while( strAll != null && !"".equals(strAll) ){
			try {
				String strFID = null;
				if( strAll.contains("|") ){
					strFID = strAll;
					strAll = strAll.substring(strAll.indexOf("|")+1, strAll.length());
					strFID = strFID.substring(0, strFID.indexOf("|"));
				}else{
					strFID = strAll;
					strAll = null;
				}
				// Empty segments, such as those from "a||b", are skipped; continue re-tests the
				// loop condition, so the loop still ends.
				if( strFID == null || "".equals(strFID) ){ continue; }
				// A segment shorter than 5 characters throws here; it is logged and skipped, and
				// the other segments are still parsed.
				CharSequence itemId = strFID.subSequence(0, 5);
				CharSequence itemNumber = strFID.subSequence(5, strFID.length());
				// A repeated item id overwrites the earlier count instead of adding to it.
				map.put(itemId, itemNumber);
			} catch (Throwable e) {
				Log.i("", "apple-活动-道具参数异常-e=" + e);
			}
		}
		return map;
	}
	
	/**
	 * Each Runnable only shows a fixed toast, so whoever posts it must use a main-thread Handler.
	 */
	final Runnable mnewtoast = new Runnable() {
		@Override				
		public void run() {
			Toast.makeText(getContext(), "使用三分钟即可获得积分",
					Toast.LENGTH_LONG).show();
		}
	};
	final Runnable mMakeNotice = new Runnable() {
		@Override				
		public void run() {
			Toast.makeText(getContext(), "应用已经开始下载",
					Toast.LENGTH_LONG).show();
		}		
	};
	final Runnable mDuplicateDownload = new Runnable() {
		@Override				
		public void run() {
			Toast.makeText(getContext(), "该应用已经在下载中，不需重复下载",
					Toast.LENGTH_LONG).show();
		}		
	};
	final Runnable mInstalledApp = new Runnable() {
		@Override				
		public void run() {
			Toast.makeText(getContext(), "该应用已经安装过",
					Toast.LENGTH_SHORT).show();
		}		
	};
	
}
