/*
 * Checks for and runs the transfer of accounts to this device, driven by migration info stored
 * through PushTokenStore. checkMigration and runMigration both load that info, collect the user
 * IDs of the accounts already in AccountDatabase, choose a backend URL and its token, and post
 * them asynchronously to the matching ApiService endpoint. runMigration also sends this device's
 * details and its public signing key. Results reach the integrator only through the optional
 * MigrationCallback. After a successful migration, insertMigratedData saves the returned device
 * identity and accounts before the callback is told of success.
 */
package com.alrenix.sdk;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.alrenix.sdk.model.Account;
import com.alrenix.sdk.model.AccountsMigrationResource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import crypto.CryptoUtils;

import database.AccountDatabase;

/**
 * Helper class to check for and run the migration of accounts.
 */
class AccountsMigrator
{
    private static final String TAG = "a";

    /**
     * Callback that the integrator receives in case the migration process was successful or not.
     */
    public interface MigrationCallback
    {
        /**
         * Callback in case the migration was successful.
         *
         * @param resource the success resource
         */
        void onSuccess( Context context, Object resource );

        /**
         * Callback in case that migration failed.
         *
         * @param e The exception
         */
        void onFailure( Context context, Throwable e );
    }

    /**
     * Asks the backend how many accounts can be migrated, without moving any. Each failure path
     * calls onFailure at most once and returns. When the response has a body, onSuccess receives
     * an AlrenixClient.MigrationConfig rather than the raw resource, holding the stored name, the
     * UDID and the account count.
     */
    static void checkMigration( Context context, ApiService apiService,
        MigrationCallback callback )
    {
        // get stored migrationInfo
        PushTokenStore.MigrationInfo migrationInfo;

        try
        {
            // This call can throw or return null. Both cases end below with an
            // AccountMigrationNoMigrationInfoException, and a thrown exception is kept as its
            // cause.
            migrationInfo = PushTokenStore.loadMigrationInfo( context );
        }
        catch( Exception e )
        {
            // There was an issue during retrieve of the migration info from shared preferences.
            Log.e( TAG, "Error while retrieving accounts migration configuration from shared" +
                        " preferences." );
            Log.e( TAG, e.getMessage(), e );

            if( callback != null )
            {
                // notify integrator
                callback.onFailure(
                    context,
                    new AccountMigrationNoMigrationInfoException(
                        "Error while retrieving accounts migration info from shared preferences.",
                        e ) );
            }

            return;
        }

        if( migrationInfo == null )
        {
            // There is no migration info in the shared preferences.
            Log.e( TAG, "No accounts migration info found in shared preferences." );

            if( callback != null )
            {
                // notify integrator
                callback.onFailure( context, new AccountMigrationNoMigrationInfoException(
                    "Checking for accounts migration failed - No accounts migration info found" +
                    " in shared preferences." ) );
            }

            return;
        }

        // Every stored account adds its user ID. An empty database gives an empty list, which is
        // still sent to the backend.
        List<String> userIdsOnDevice = new ArrayList<>();

        AccountDatabase accountDatabase = AccountDatabase.getInstance( context );

        for( Account migratableAccount : accountDatabase.getAccounts() )
        {
            String userId = migratableAccount.getUserId();

            userIdsOnDevice.add( userId );
        }

        String token = null;
        String baseUrl = null;

        // Only one backend is used. When the map holds several entries the loop keeps overwriting
        // both variables, so the last key the iteration returns supplies baseUrl and token. For
        // example, with entries A and B visited in that order, B and B's token are sent. An empty
        // map fails here, before any request is made.
        if( migrationInfo.getBackends().size() != 0 )
        {
            for( String backend : migrationInfo.getBackends().keySet() )
            {
                baseUrl = backend;
                token = migrationInfo.getBackends().get( baseUrl );
            }
        }
        else
        {
            // There is no backend associated with the provided UDID.
            Log.e( TAG, "No backend associated with the provided UDID was found." );

            if( callback != null )
            {
                // notify integrator
                callback.onFailure( context, new AccountMigrationNoMigrationInfoException(
                    "Checking for accounts migration failed" +
                    " - No backend associated with the provided UDID was found." ) );
            }

            return;
        }

        AlrenixClient.MigrationConfig config = new AlrenixClient.MigrationConfig();
        config.name = migrationInfo.getName();
        // This token field gets the stored UDID, not the backend's migration token. The migration
        // token is sent only in the request parameters below.
        config.token = migrationInfo.getUdid();

        // Prepare request params
        Map<String, Object> params = new HashMap<>();
        params.put( "migration_device_udid", migrationInfo.getUdid() );
        params.put( "migration_token", token );
        params.put( "user_ids_on_device", userIdsOnDevice );

        // Perform request
        Call<AccountsMigrationResource.CheckResource> call =
            apiService.checkAccountsMigration( AlrenixClient.baseUrlHeader( baseUrl ), params );

        // enqueue returns at once. The outcome arrives later in exactly one of the two methods
        // below, and the callback is notified from there.
        call.enqueue( new Callback<AccountsMigrationResource.CheckResource>()
        {
            @Override
            public void onResponse( Call<AccountsMigrationResource.CheckResource> call,
                                    Response<AccountsMigrationResource.CheckResource> response )
            {
                // Retrofit gives a null body for non-2xx responses. An HTTP error here is
                // therefore reported as AccountsMigrationUnexpectedException, not as the
                // HttpException that runMigration reports, and logMigrationError is not called for
                // it.
                AccountsMigrationResource.CheckResource resource = response.body();

                if( resource != null )
                {
                    //Set number of accounts to migrate
                    config.accountCount = resource.getNumAccounts();
                    if( callback != null ) { callback.onSuccess( context, config ); }
                }
                else
                {
                    if( callback != null )
                    {
                        // notify integrator
                        callback.onFailure( context, new AccountsMigrationUnexpectedException(
                            "Checking for accounts migration failed - No resource was returned." ) );
                    }
                }
            }

            @Override
            public void onFailure( Call<AccountsMigrationResource.CheckResource> call,
                                   Throwable e )
            {
                // Network and conversion errors arrive here. They are logged and then passed to
                // the integrator unchanged.
                logMigrationError( e );

                if( callback != null ) { callback.onFailure( context, e ); }
            }
        } );
    }

    /**
     * Performs the migration itself. It repeats checkMigration's info loading, account collection
     * and backend choice, then adds this device's details, push token and public signing key to
     * the request. On success the integrator receives the AccountsMigrationResource itself, not a
     * MigrationConfig.
     */
    static void runMigration( Context context, ApiService apiService, String name,
                              MigrationCallback callback )
    {
        // get stored migrationInfo
        PushTokenStore.MigrationInfo migrationInfo;

        try
        {
            migrationInfo = PushTokenStore.loadMigrationInfo( context );
        }
        catch( Exception e )
        {
            // There was an issue during retrieve of the migration info from shared preferences.
            Log.e( TAG, "Error while retrieving accounts migration configuration from shared" +
                        " preferences." );
            Log.e( TAG, e.getMessage(), e );

            if( callback != null )
            {
                // notify integrator
                callback.onFailure(
                    context,
                    new AccountMigrationNoMigrationInfoException(
                        "Error while retrieving accounts migration info from shared preferences.",
                        e ) );
            }

            return;
        }

        // Reached when the stored info loads without error but is absent. The message is prefixed
        // differently from checkMigration's so the two flows can be told apart in callbacks.
        if( migrationInfo == null )
        {
            // There is no migration info in the shared preferences.
            Log.e( TAG, "No accounts migration info found in shared preferences." );

            if( callback != null )
            {
                // notify integrator
                callback.onFailure( context, new AccountMigrationNoMigrationInfoException(
                    "Error while executing accounts migration: No accounts migration info found" +
                    " in shared preferences." ) );
            }

            return;
        }

        List<String> userIdsOnDevice = new ArrayList<>();

        AccountDatabase accountDatabase = AccountDatabase.getInstance( context );

        for( Account migratableAccount : accountDatabase.getAccounts() )
        {
            String userId = migratableAccount.getUserId();

            userIdsOnDevice.add( userId );
        }

        String token = null;
        String baseUrl = null;

        if( migrationInfo.getBackends().size() != 0 )
        {
            for( String backend : migrationInfo.getBackends().keySet() )
            {
                baseUrl = backend;
                token = migrationInfo.getBackends().get( baseUrl );
            }
        }
        else
        {
            // There is no backend associated with the provided UDID.
            Log.e( TAG, "No backend associated with the provided UDID was found." );

            if( callback != null )
            {
                // notify integrator
                callback.onFailure( context, new AccountMigrationNoMigrationInfoException(
                    "Error while executing accounts migration:" +
                    " No backend associated with the provided UDID was found." ) );
            }

            return;
        }

        AlrenixClient.MigrationConfig config = new AlrenixClient.MigrationConfig();
        config.name = migrationInfo.getName();
        config.token = migrationInfo.getUdid();

        DeviceInfo deviceInfo = new DeviceInfo( context );

        // Prepare request params
        Map<String, Object> params = new HashMap<>();
        params.put( "migration_device_udid", migrationInfo.getUdid() );
        params.put( "migration_token", token );
        params.put( "user_ids_on_device", userIdsOnDevice );
        params.put( "capabilities", deviceInfo.getCapabilities() );
        params.put( "name", deviceInfo.getName() );
        params.put( "device_type", deviceInfo.getDeviceType() );
        params.put( "device_udid", deviceInfo.getDeviceUdid() );
        params.put( "pns_token", PushTokenStore.getPnsToken( context ) );
        params.put( "mobile_app_version", "1.3.2" );

        // Add public key
        String publicKeyBase64Encoded;

        try
        {
            // Encodes the public half of the current signing key pair. An IOException aborts the
            // migration before any request is made and is reported as
            // AccountsMigrationUnexpectedException.
            publicKeyBase64Encoded = CryptoUtils.encodePublicKey(
                CryptoConstants.signingKeyPair.getPublic() );
        }
        catch( IOException e )
        {
            Log.e( TAG, "Error while getting public key." );
            Log.e( TAG, e.getMessage(), e );

            if( callback != null )
            {
                callback.onFailure( context, new AccountsMigrationUnexpectedException(
                        "Error while executing accounts migration: Error while getting public key.",
                        e ) );
            }

            return;
        }

        params.put( "public_key", publicKeyBase64Encoded );

        // Perform request
        Call<AccountsMigrationResource> call =
            apiService.migrateAccounts( AlrenixClient.baseUrlHeader( baseUrl ), params );

        call.enqueue( new Callback<AccountsMigrationResource>()
        {
            @Override
            public void onResponse( Call<AccountsMigrationResource> call,
                                    Response<AccountsMigrationResource> response )
            {
                // Unlike checkMigration, a non-2xx status becomes an HttpException.
                // logMigrationError can then choose a message by status code, and the same
                // exception goes to the integrator.
                if( !response.isSuccessful() )
                {
                    HttpException httpException = new HttpException( response );
                    logMigrationError( httpException );

                    if( callback != null ) { callback.onFailure( context, httpException ); }

                    return;
                }

                try
                {
                    AccountsMigrationResource resource = response.body();

                    // Data is stored before onSuccess, so success is reported only after the
                    // device identity and accounts are saved. Any exception thrown while storing
                    // goes to onFailure instead, including the one raised when a 2xx response has
                    // a null body and getDevice is called on it.
                    insertMigratedData( context, resource );

                    if( callback != null ) { callback.onSuccess( context, resource ); }
                }
                catch( Exception e )
                {
                    if( callback != null )
                    {
                        // notify integrator
                        callback.onFailure( context, e );
                    }
                }
            }

            @Override
            public void onFailure( Call<AccountsMigrationResource> call, Throwable e )
            {
                logMigrationError( e );

                if( callback != null ) { callback.onFailure( context, e ); }
            }
        } );
    }

    /**
     * Logs e and returns the HTTP status for an HttpException, or -1 for anything else. Codes 400,
     * 401, 403 and 404 get a fixed explanation with the code and message appended in parentheses.
     * For example, a 401 with message Unauthorized logs "Invalid migration token (401
     * Unauthorized)". Any other code logs only the code and message.
     */
    private static int logMigrationError( Throwable e )
    {
        if( e instanceof HttpException )
        {
            HttpException httpException = (HttpException)e;

            final String errMsg = httpException.code() + " " + httpException.message();

            switch( httpException.code() )
            {
                case 403:
                    Log.e( TAG, "Accounts migration disabled for service (" + errMsg + ")" );
                    break;
                case 400:
                    Log.e( TAG, "Bad parameters, or device not found (" + errMsg + ")" );
                    break;
                case 401:
                    Log.e( TAG, "Invalid migration token (" + errMsg + ")" );
                    break;
                case 404:
                    Log.e( TAG, "No accounts applicable for migration found (" + errMsg + ")" );
                    break;
                default:
                    Log.e( TAG, errMsg );
                    break;
            }

            return httpException.code();
        }
        else
        {
            Log.e( TAG, "Could not complete accounts migration: ", e );
            return -1;
        }
    }

    /**
     * Stores a successful migration in a fixed order. First the new device's migration info, then
     * its ID and token, each set in CryptoConstants and persisted through PushTokenStore, then one
     * Account per returned entry. Any exception propagates to onResponse, which reports it through
     * the callback.
     */
    @RequiresApi( api = Build.VERSION_CODES.FROYO )
    private static void insertMigratedData( Context context,
        AccountsMigrationResource accountsMigrationResource )
            throws Exception
    {
        AccountsMigrationResource.MigrationDevice device = accountsMigrationResource.getDevice();

        // Save udid and token in shared preferences
        PushTokenStore.saveMigrationInfo( context, device.getUdid(), device.getMigrationToken(),
        accountsMigrationResource.getBaseUrl() );

        Log.d( TAG, "Insert Migration Device: " + device.getUdid() + " "
                            + accountsMigrationResource.getBaseUrl() );

        // The ID is kept both in memory and in storage, so the running process and later launches
        // see the migrated device. The token below follows the same pattern.
        CryptoConstants.deviceId = device.getUdid();
        PushTokenStore.storeDeviceId( context,
            CryptoConstants.deviceId );

        CryptoConstants.deviceToken = device.getToken();
        PushTokenStore.storeDeviceToken( context,
            CryptoConstants.deviceToken );

        AccountDatabase accountDatabase =
            AccountDatabase.getInstance( context );

        for( AccountsMigrationResource.MigrationAccount migrationAccount :
            accountsMigrationResource.getAccounts() )
        {
            // Every account is built with the base URL of the whole response, not with a URL of
            // its own.
            Account account =
                new Account( migrationAccount, accountsMigrationResource.getBaseUrl() );

            // Insert account to database
            accountDatabase.insertAccount( account );

            Log.d( TAG, "Insert new Account: " +
                account.getUserId() + " " +
                account.getServiceName() );
        }
    }
}
