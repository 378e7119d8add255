/*
 * Builds one shared OkHttp client and one shared Retrofit instance on first use, with
 * double-checked locking on the class. getRetrofit pulls in getOkHttpClient, so every call made
 * through it passes the base-URL, header and logging interceptors in that order. The base URL is
 * read once from the "station.server.url" system property, with a default. Setting the property
 * after the first getRetrofit call has no effect, because the instance is cached.
 */
package app.net;

import java.util.concurrent.TimeUnit;

import app.net.interceptor.BaseUrlInterceptor;
import app.net.interceptor.HeaderInterceptor;
import app.net.interceptor.LoggingInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiFactory {

    /**
     * Cached Retrofit instance; it stays null until getRetrofit first runs.
     */
    public static volatile Retrofit retrofit;
    public static OkHttpClient okHttpClient;

    /**
     * Lazily builds the client with 60-second read, connect and write timeouts. Interceptors run
     * in the order they are added, so the logger sees the headers HeaderInterceptor adds,
     * including the token it then masks.
     */
    public static OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            synchronized (ApiFactory.class) {
                if (okHttpClient == null) {
                    //HTTP 请求
                    HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                    httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                    //OkHttp
                    okHttpClient = new OkHttpClient().newBuilder()
                            .readTimeout(60, TimeUnit.SECONDS)
                            .connectTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .addInterceptor(new BaseUrlInterceptor())
                            .addInterceptor(new HeaderInterceptor())
                            .addInterceptor(new LoggingInterceptor())
                            //失败后是否会重新连接
                            .retryOnConnectionFailure(true)
                            .build();
                }
            }
        }
        return okHttpClient;
    }

    /**
     * Retrofit expects the base URL to end with "/", so a value set in the property should keep
     * the trailing slash.
     */
    public static Retrofit getRetrofit(){
        if (retrofit == null){
            synchronized (ApiFactory.class){
                if (retrofit == null){
                    retrofit = new Retrofit.Builder()
                            .client(getOkHttpClient())
                            .baseUrl(System.getProperty("station.server.url", "http://test.example:15667/"))
                            //表示支持更多的类型
                            .addConverterFactory(ScalarsConverterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create())
                            //对OkHttp的接口请求和返回进行处理
                            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                            .build();
                }
            }
        }
        return retrofit;
    }

}
