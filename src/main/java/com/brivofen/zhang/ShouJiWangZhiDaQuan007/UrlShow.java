/*
 * Shows one web address, passed as the "Url" extra, in a full-screen WebView with back, forward,
 * reload and home buttons. onCreate binds the views through BindingLayout, configures the WebView,
 * strips the "*NotPracticalWebView" marker and loads the address. When the marker is absent, a
 * custom WebViewClient records each finished page's URL under the "CurrentURL" preference, turns
 * on network images and hands tel: and sms: links to other apps. When the marker is present, none
 * of that is set up. Pressing back resets "CurrentURL" to "0" and ends the process.
 */
package com.brivofen.zhang.ShouJiWangZhiDaQuan007;

import android.Wei.NetworkOper;
import android.Wei.StringOper;
import android.Wei.WebViewDownLoadListener;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebSettings.RenderPriority;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import com.cnzz.mobile.android.sdk.MobileProbe;

public class UrlShow extends PublicClass2 {

	private WebView webView1;
	private Button button1;
	private Button button2;
	private Button button3;
	private Button button4;

	private String Url = "";

	@Override
	protected void onResume() {
		super.onResume();
		// CNZZ.COM
		MobileProbe.onResume(this, "内容详情页");
		// Keeps the WebView's pause state in step with the activity; webView1 is already bound
		// because onCreate runs first.
		webView1.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// CNZZ.COM
		MobileProbe.onPause(this, "内容详情页");
		webView1.onPause();
	}

	@Override
	public void onBackPressed() {
		// Overwrites the last URL stored by onPageFinished; System.exit then ends the whole
		// process, not only this screen.
		SetPreferences("CurrentURL", "0");
		this.finish();
		System.exit(0);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.url_show);
		// Must run before any use of webView1 or the buttons, which are null until bound here.
		BindingLayout();
		NetworkOper.GuideTheUser(UrlShow.this, Toast.LENGTH_LONG, 0, 200);
		// 取得从上一个Activity当中传递过来的Intent对象
		Intent intent = this.getIntent();
		// 取得Intent当中的Bundle对象
		Bundle bundle = intent.getExtras();
		Url = bundle.getString("Url");

		WebSettings webSettings = webView1.getSettings();
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webView1.getSettings().setSupportZoom(true);
		webView1.getSettings().setBuiltInZoomControls(true);
		webView1.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView1.getSettings().setRenderPriority(RenderPriority.HIGH);
		// Images stay blocked until a page finishes, when onPageFinished unblocks them; with the
		// marker present, nothing unblocks them.
		webView1.getSettings().setBlockNetworkImage(true);// 是否显示网络图片
		webView1.getSettings().setJavaScriptEnabled(true);

		// True only when the marker is absent, since replace then leaves the string unchanged.
		if (StringOper.equals(Url.replace("*NotPracticalWebView", ""), Url)) {
			webView1.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView view, String url) {
					try {
						super.onPageFinished(view, url);
						SetPreferences("CurrentURL", webView1.getUrl());
						webView1.getSettings().setBlockNetworkImage(false);
					} catch (Exception e) {
						// A failure while storing the URL or enabling images shows a network
						// warning instead of crashing.
						LocatableMessage("手机网络不给力！请更换网络。。。", 0, 200);
					}
				}

				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					// false lets the WebView load the link itself; true means a dial or SMS intent
					// was started instead.
					boolean ret = false;
					if (url.startsWith("tel:") || url.startsWith("sms:")) {
						Intent intent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(url));
						startActivity(intent);
						ret = true;
					}
					return ret;
				}
			});
		}

		webView1.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onShowCustomView(View view, CustomViewCallback callback) {
				super.onShowCustomView(view, callback);
			}
		});

		webView1.setDownloadListener(new WebViewDownLoadListener(UrlShow.this));
		// The marker is stripped before loading in both branches, so it never reaches the WebView.
		webView1.loadUrl(Url.replace("*NotPracticalWebView", ""));
		button1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				webView1.goBack();
			}
		});
		button2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				webView1.goForward();
			}
		});
		button3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				webView1.reload();
			}
		});
		button4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The home button loads a fixed search page in the same WebView, replacing the
				// current one.
				webView1.loadUrl("http://www.baidu.com");
			}
		});
	}

	public void BindingLayout() {
		this.webView1 = findViewById(R.id.webView1);
		this.button1 = findViewById(R.id.button1);
		this.button2 = findViewById(R.id.button2);
		this.button3 = findViewById(R.id.button3);
		this.button4 = findViewById(R.id.button4);
	}
}
