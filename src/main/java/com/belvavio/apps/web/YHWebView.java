/*
 * Extends WebView so a host activity can show an H5 page with JavaScript and DOM storage on, get
 * the page title through a callback, add query parameters to a URL before loading it, and answer
 * the page's file inputs. Call create before loading so the clients are installed. A file request
 * starts the system chooser from the hosting activity and keeps the page's callback until the
 * activity passes its result to onActivityResult, which returns the chosen uris and clears the
 * callback.
 */
package com.belvavio.apps.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

/**
 * WebView for the customer-service H5 page: reports the page title, passes parameters on the URL
 * and lets the page pick a file.
 */
public class YHWebView extends WebView {

    public interface YHWebTitleCallback {
        void onTitleChange(String pageTitle);
    }

    /**
     * The same code starts the chooser and matches its result in onActivityResult.
     */
    public static final int REQUEST_FILE = 0x5948;

    private YHWebTitleCallback titleCallback;
    private ValueCallback<Uri[]> fileCallback;

    public YHWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YHWebView setYHWebTitleCallback(YHWebTitleCallback callback) {
        this.titleCallback = callback;
        return this;
    }

    /** Turns on JavaScript and the title / file-chooser handling. */
    public void create() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (titleCallback != null) {
                    titleCallback.onTitleChange(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                // Kept until the activity result arrives; returning true tells WebView that this
                // callback will be answered later.
                fileCallback = callback;
                ((Activity) getContext()).startActivityForResult(params.createIntent(), REQUEST_FILE);
                return true;
            }
        });
    }

    public void loadUrl(String url, Map<String, String> params) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        // Uri.Builder encodes each key and value and appends it, so a key already in the url gets
        // a second value rather than being replaced.
        for (Map.Entry<String, String> e : params.entrySet()) {
            builder.appendQueryParameter(e.getKey(), e.getValue());
        }
        loadUrl(builder.build().toString());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_FILE && fileCallback != null) {
            fileCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            // Cleared so a later result with the same request code is not sent to a callback that
            // has already been answered.
            fileCallback = null;
        }
    }
}
