/*
 * OkHttp interceptor that adds two version headers to every outgoing request, with the values read
 * from the AlrenixClient singleton on each call.
 */
package com.alrenix.sdk;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Tells the server the SDK's and the app's versions.
 */
class SdkVersionInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        AlrenixClient client = AlrenixClient.getInstance();
        // header() replaces any header of the same name, and the SDK value is sent with the prefix
        // android-.
        return chain.proceed(chain.request().newBuilder()
                .header("FTR-SDK-VERSION", "android-" + client.getSdkVersion())
                .header("FTR-APP-VERSION", client.getAppVersion())
                .build());
    }
}
