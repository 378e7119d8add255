/*
 * Shows a titled web page in an embedded WebView, with the title and address passed as intent
 * extras by start. handleIntent stores both extras in fields; initViews configures the WebView and
 * loads url; loadData puts the title on the toolbar. A chrome client drives the progress bar while
 * the page loads. Back presses walk the page history first, and onDestroy clears cookies and cache
 * before destroying the WebView.
 */
package com.melvator.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.base.BaseActivity;
import app.ui.binding2.WebPageBinding;

public class CommonWebActivity extends BaseActivity<WebPageBinding> {

    public String url;
    public String title;

    /**
     * Builds the intent whose "title" and "url" extras handleIntent reads back, so the key strings
     * must match on both sides.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Fills url and title, which initWebView and loadData read later; handleIntent must run first,
     * or loadUrl receives null.
     */
    @Override
    public void handleIntent(Intent intent) {
        super.handleIntent(intent);
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initViews() {
        initWebView();
    }

    @Override
    public void loadData() {
        binding.toolbar.setTitle(title);
    }

    @Override
    public WebPageBinding createBinding() {
        return WebPageBinding.inflate(getLayoutInflater());
    }

    /**
     * Applies every setting before loadUrl, because settings such as JavaScript and DOM storage
     * must be in place when the page starts loading.
     */
    public final void initWebView() {
        WebSettings webSettings = binding.webView.getSettings();
        //如果访问的页面中有Javascript，则webview必须设置支持Javascript。
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        //是否可以缩放
        webSettings.setSupportZoom(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.supportMultipleWindows();
        // Every load goes to the network and never uses the HTTP cache, so pages are always
        // fetched fresh.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setAllowFileAccess(true);
        webSettings.setNeedInitialFocus(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBlockNetworkImage(false);
        //适配5.0不允许http和https混合使用情况
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page load some http subresources instead of
            // blocking all mixed content, which is the default from API 21.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //设置webview的client（必须设置，否则shouldOverrideUrlLoading()不会响应）
        binding.webView.setWebViewClient(new WebViewClient() {
            // Returning false from both overloads lets the WebView follow every link itself, so
            // navigation stays inside this activity rather than opening an external browser.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String requestUrl) {
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
        });
        binding.webView.loadUrl(url);

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides; any lower value shows it again, so a new navigation after
                // a finished one brings the bar back.
                if (newProgress == 100) {
                    //加载完毕隐藏进度条
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    //更新进度
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(newProgress);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Steps back through the page history until none is left, and only then closes the
        // activity.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes all cookies held by the process-wide CookieManager, not just this page's, and
        // syncs that removal.
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
        binding.webView.setWebChromeClient(null);
        binding.webView.setWebViewClient(null);
        binding.webView.getSettings().setJavaScriptEnabled(false);
        binding.webView.clearCache(true);
        // Detaches the WebView from its parent before destroy, since a WebView should not be
        // destroyed while still attached to the window.
        if (binding.webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
        }
        binding.webView.destroy();
    }

    @Override
    public void showToast(String msg) {

    }
}
