/*
 * Rewrites each outgoing request's Authorization header. The client's auth header is fetched first
 * and replaced only when the request carries the marker header.
 */
package com.alrenix.sdk;

import android.util.Base64;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Authorizes each request: with the SDK's credentials, or with the device's own for calls marked FTR-DEVICE-SIGNING.
 */
class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        String authorization = AlrenixClient.getInstance().getAuthHeader();
        if (original.header("FTR-DEVICE-SIGNING") != null) {
            // E.g. device id abc and token xyz give Basic followed by the Base64 of abc:xyz, with
            // NO_WRAP so no line break ends the header.
            String credentials = CryptoConstants.deviceId + ":" + CryptoConstants.deviceToken;
            authorization = "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
        }
        return chain.proceed(original.newBuilder()
                .removeHeader("FTR-DEVICE-SIGNING")
                .header("Authorization", authorization)
                .build());
    }
}
