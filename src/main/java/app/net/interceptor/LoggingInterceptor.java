/*
 * Logs each request and response through LogUtils. It masks the token, cuts the request part to
 * 1000 characters, and then rebuilds the response because reading the body uses it up.
 */
package app.net.interceptor;

import d.s.a.util.LogUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

//打印
public class LoggingInterceptor implements Interceptor {

    /**
     * Masking is done on a rebuilt copy, so the request actually sent still carries the real
     * token.
     */
    public final String formatRequest(Request request) {
        if (request == null) return "";
        //token 不写入日志
        if (request.header("token") != null) {
            request = request.newBuilder().header("token", "***").build();
        }
        String params = "";
        params += request.headers().toString();
        final RequestBody requestBody = request.body();
        if (requestBody == null) {
            // A request without a body returns request.toString(), and the headers collected above
            // are discarded.
            return request.toString();
        }
        try {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            params += buffer.readString(StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return params;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String hint = "请求地址：" + request.url().toString() + "\n请求参数：\n" + formatRequest(request);
        // Only the request part is limited to 1000 characters; the response text appended later is
        // not cut.
        if (hint.length() > 1000) {
            hint = hint.substring(0, 1000);
        }
        LogUtils.writeLog(hint);
        LogUtils.printLog("\n" + hint);
        // Proceeds with the original request rather than the masked copy used for logging.
        Response response = chain.proceed(chain.request());
        //获取请求后的返回内容
        MediaType mediaType = response.body().contentType();
        String content = response.body().string();
        hint += "\n返回参数：\n" + content;
        LogUtils.writeLog(hint);
        LogUtils.printLog("\n" + hint);
        // string() has consumed the body, so a new body with the same content and media type is
        // attached for the callers downstream.
        return response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build();
    }

}
