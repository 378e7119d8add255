/*
 * Redirects a request to another scheme, host and port when it carries a "url_name" header, and
 * leaves the path and query unchanged. The header is stripped so that it never reaches the server.
 */
package app.net.interceptor;

import android.text.TextUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseUrlInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl oldHttpUrl = request.url();
        Request.Builder builder = request.newBuilder();
        // Removing the colon leaves the header name "url_name".
        String headerKey = "url_name:".replaceAll(":", "");
        List<String> head = request.headers(headerKey);//获取以“url_name”标识的header集合
        if (head.size() > 0) {
            builder.removeHeader(headerKey);
            // the setting "station.server.url" points every host at one server
            String headerValue = System.getProperty("station.server.url", head.get(0));
            HttpUrl newBaseUrl = !TextUtils.isEmpty(headerValue) ? HttpUrl.parse(headerValue) : oldHttpUrl;
            if (newBaseUrl == null)
                newBaseUrl = oldHttpUrl;
            HttpUrl newFullUrl = oldHttpUrl
                    .newBuilder()
                    .scheme(newBaseUrl.scheme())
                    .host(newBaseUrl.host())
                    .port(newBaseUrl.port())
                    .build();
            Request newRequest = builder.url(newFullUrl).build();
            return chain.proceed(newRequest);
        } else {
            return chain.proceed(request);
        }
    }

}
