/*
 * Declares the backend calls as Retrofit methods, each returning an unstarted Call that callers
 * run with enqueue or execute. Most methods take a header map per call. That lets callers attach
 * the headers BaseUrlInterceptor reads, FTR-BASE-URL or SP-USER-ID, to send a request to a
 * particular backend. Paths begin with a slash, so Retrofit resolves them against the host root of
 * the base URL and drops any path the base URL has.
 */
package com.alrenix.sdk;

import com.alrenix.sdk.model.AccountEnrollment;
import com.alrenix.sdk.model.AccountRequest;
import com.alrenix.sdk.model.AccountsResponse;
import com.alrenix.sdk.model.AccountsMigrationResource;
import com.alrenix.sdk.model.EmptyResponse;
import com.alrenix.sdk.model.SessionInfo;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Retrofit interface with the backend API methods.
 */
interface ApiService
{
    /**
     * The fixed FTR-DEVICE-SIGNING header is added to every request of this method and of
     * getAccountsStatus. Neither method takes a header map, so callers cannot add per-call headers
     * to them.
     */
    @Headers( "FTR-DEVICE-SIGNING: true" )
    @POST( "/usr/v1/pushtokens" )
    Call<ResponseBody> updatePushTokens( @Body Map<String, Object> params );

    @Headers( "FTR-DEVICE-SIGNING: true" )
    @POST( "/usr/v1/accounts_status" )
    Call<AccountsResponse> getAccountsStatus( @Body Map<String, Object> params );

    @POST( "/usr/v1/publickey" )
    Call<ResponseBody> uploadPublicKey( @HeaderMap Map<String, String> headers,
            @Body Map<String, String> publicKey );

    @POST( "/usr/v1/logout" )
    Call<ResponseBody> logout( @HeaderMap Map<String, String> headers );

    /**
     * recording_id is sent as a query parameter, and Retrofit leaves the parameter out when the
     * value is null.
     */
    @GET( "/usr/v1/time" )
    Call<EmptyResponse> getTime( @HeaderMap Map<String, String> headers,
        @Query( "recording_id" ) String recordingId );

    @POST( "/usr/v1/record" )
    Call<Object> postRecord( @HeaderMap Map<String, String> headers,
        @Body Map<String, Object> params,
        @Query( "recording_id" ) String recordingId );

    @GET( "/usr/v1/audio/wav" )
    Call<ResponseBody> getAudio( @HeaderMap Map<String, String> headers,
        @Query( "recording_id" ) String recordingId );

    /**
     * Takes SP-USER-ID as a plain argument instead of a header map. BaseUrlInterceptor uses this
     * header to look up the account's stored base URL. The contentType argument becomes the
     * request's Content-Type header.
     */
    @PUT( "/usr/v1/audio/debug/wav" )
    Call<ResponseBody> uploadDebugAudio( @Body RequestBody requestBody,
            @Header( "Content-Type" ) String contentType,
            @Header( "SP-USER-ID" ) String userId,
            @Query( "recording_id" ) String recordingId );

    @POST( "/usr/v1/session_info" )
    Call<SessionInfo> getSessionInfo( @HeaderMap Map<String, String> headers,
                                      @Body Map<String, Object> params );

    /**
     * The session is identified by the session_token query parameter, while the reply data travels
     * in the JSON body.
     */
    @POST( "/usr/v1/mobile_auth_reply" )
    Call<ResponseBody> replyMobileAuth( @Body Map<String, Object> params,
                                        @HeaderMap Map<String, String> headers,
                                        @Query( "session_token" ) String sessionToken );

    @POST( "/usr/v1/qr_code_reply" )
    Call<ResponseBody> replyQrCode( @HeaderMap Map<String, String> headers,
            @Body Map<String, Object> params,
            @Query( "session_token" ) String sessionToken );

    @POST( "/usr/v1/approve_reply" )
    Call<ResponseBody> replyApprove( @HeaderMap Map<String, String> headers,
                                     @Body Map<String, Object> params,
                                     @Query( "session_id" ) String sessionId );

    @POST( "/usr/v1/soundproof_reply" )
    Call<ResponseBody> replySoundproof( @HeaderMap Map<String, String> headers,
                                        @Body Map<String, Object> params,
                                        @Query( "recording_id" ) String recordingId );

    @POST( "/usr/v1/multi_enroll" )
    Call<AccountEnrollment> multiEnroll( @HeaderMap Map<String, String> headers,
            @Body Map<String, Object> params );

    @POST( "/usr/v1/mobile/totp" )
    Call<AccountRequest> getMobileTotp( @HeaderMap Map<String, String> headers,
                                        @Body Map<String, Object> params );

    @POST( "/usr/v1/accounts/migrate" )
    Call<AccountsMigrationResource> migrateAccounts( @HeaderMap Map<String, String> headers,
            @Body Map<String, Object> params );

    /**
     * Uses the same path as migrateAccounts plus a bare check query with no value, which Retrofit
     * keeps from the relative URL. The response is parsed into the smaller CheckResource instead
     * of a full migration result.
     */
    @POST( "/usr/v1/accounts/migrate?check" )
    Call<AccountsMigrationResource.CheckResource> checkAccountsMigration(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, Object> params );
}
