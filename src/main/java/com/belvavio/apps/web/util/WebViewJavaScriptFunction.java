/*
 * Callback through which JavaScript in a web page invokes native code, identified by a tag.
 */
package com.belvavio.apps.web.util;

public interface WebViewJavaScriptFunction {
    /**
     * 定义JS需要调用的方法
     */
    void onJsFunctionCalled(String tag);
}
