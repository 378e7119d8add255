/*
 * Adds fixed client headers to every request: device type, version type and app type. It also adds
 * the stored version code, the device model and the OS release, plus the saved token when there is
 * one.
 */
package app.net.interceptor;

import android.os.Build;
import android.text.TextUtils;

import d.s.a.util.SpUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request original = chain.request();
        // The token and version code are read from preferences on every request, so a login or
        // logout applies to the next call without rebuilding the client.
        final String token = SpUtils.getDefault().getString("token");
        final int versionCode = SpUtils.getDefault().getInt("version_code");
        Request.Builder builder = original.newBuilder();
        // addHeader appends rather than replaces, so a header the request already has would be
        // sent twice.
        builder.addHeader("deviceType", "0")
                .addHeader("version", String.valueOf(versionCode))
                .addHeader("versionType", "1")
                .addHeader("appType", "2")
                .addHeader("deviceModel", Build.MODEL)
                .addHeader("osName", "Android " + Build.VERSION.RELEASE);
        // Without a stored token the header is left out entirely rather than sent empty.
        if (!TextUtils.isEmpty(token)) builder.addHeader("token", token);
        final Request request = builder.build();
        return chain.proceed(request);
    }
}
