/*
 * Builds the ApiService implementation by wiring an HTTP client, a Gson-based converter, an RxJava
 * call adapter and a base URL taken from the doctor.api.url system property, with a built-in
 * default.
 */
package com.quavetra.doctor.net.api;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class ControlClient {

    private final ApiService mAppApi;

    public ControlClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30, TimeUnit.SECONDS);

        // Retrofit requires the base URL to end with a slash and throws on build otherwise; an
        // overriding property value must also end with one.
        mAppApi = new Retrofit.Builder()
                .client(builder.build())
                .client(OkHttpManager.getInstance())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(System.getProperty("doctor.api.url", "https://api.doctor-app.example/v1/"))
                .build()
                .create(ApiService.class);
    }


    public ApiService getControlApi() {
        return mAppApi;
    }

}
