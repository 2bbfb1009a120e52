/*
 * Keeps one OkHttpClient for the app, built on first request with 30-second connect, read and
 * write timeouts and an interceptor that adds the saved login token to each outgoing request.
 * Callers share the client through getInstance. The token is read again for every request, so a
 * login or logout takes effect without rebuilding the client.
 */
package com.quavetra.doctor.net.api;

import android.text.TextUtils;

import com.quavetra.doctor.AppApplication;
import com.quavetra.doctor.utils.SharedPreferencesUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpManager {

    private static OkHttpClient mOkHttpClient;

    /**
     * 每个请求带上登录后保存的 token
     */
    public static synchronized OkHttpClient getInstance() {
        // The synchronized method plus this null check means concurrent first callers still build
        // only one client.
        if (mOkHttpClient == null) {
            mOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            // An empty or absent token leaves the request unchanged, so calls made
                            // before login go out without the header.
                            String token = (String) SharedPreferencesUtils.getParam(AppApplication.getAppContext(), "login_token", "");
                            if (!TextUtils.isEmpty(token)) {
                                request = request.newBuilder().header("token", token).build();
                            }
                            return chain.proceed(request);
                        }
                    })
                    .build();
        }
        return mOkHttpClient;
    }
}
