package com.alrenix.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alrenix.sdk.model.Account;

import java.io.IOException;
import java.net.URL;

import database.AccountDatabase;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Interceptor.Chain;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A Retrofit custom interceptor to set dynamic base URLs
 */
class BaseUrlInterceptor implements Interceptor
{
    private static final String TAG = "h";

    private Context context;

    BaseUrlInterceptor( Context context )
    {
        this.context = context;
    }

    private Request applyBaseUrl( Request original, String baseUrl )
        throws IOException
    {
        String scheme;
        String host;
        int port;
        try
        {
            URL url = new URL( baseUrl );
            scheme = url.getProtocol();
            host = url.getHost();
            port = url.getPort() == -1 ? 443 : url.getPort();
        }
        catch( Exception e )
        {
            Log.e( TAG, e.getMessage(), e );
            throw new IOException( "Malformed Base URL. Cannot send request." );
        }

        // Create a new request and modify it accordingly using the new url
        HttpUrl newUrl = original.url().newBuilder()
            .scheme( scheme )
            .host( host )
            .port( port )
            .build();

        return original.newBuilder()
            .url( newUrl )
            .build();
    }

    @Override
    public Response intercept( Chain chain ) throws IOException
    {
        Request original = chain.request();

        // -----------------------------------------------------------------------------------------
        // Check if a URL is set during call creation

        String baseUrl = original.header( "FTR-BASE-URL" );

        if( !TextUtils.isEmpty( baseUrl ) )
        {
            // Remove special FTR-BASE-URL header
            original = original.newBuilder()
                .removeHeader( "FTR-BASE-URL" )
                .build();

            original = applyBaseUrl( original, baseUrl );

            return chain.proceed( original );
        }

        // -----------------------------------------------------------------------------------------
        // Otherwise, try to get it from account database (using the USER-ID)

        String userId = original.header( "SP-USER-ID" );

        if( TextUtils.isEmpty( userId ) )
        {
            // If no USER-ID, continue with default base url
            Log.w( TAG, "Making request with default base url" );
            return chain.proceed( original );
        }

        // Fetch account from local storage
        Account account;
        try
        {
            account = AccountDatabase.getInstance( context ).getAccountByUserId( userId );
        }
        catch( Exception e )
        {
            throw new IOException( e.getMessage() );
        }

        if( account == null )
        {
            throw new IOException( "No account found for the specified user-id found in header" );
        }

        baseUrl = account.getFtApiServerBaseUrl();

        if( TextUtils.isEmpty( baseUrl ) )
        {
            // No base url stored for the account, continue with default base url
            Log.w( TAG, "Making request with default base url" );
            return chain.proceed( original );
        }

        original = applyBaseUrl( original, baseUrl );

        return chain.proceed( original );
    }
}
