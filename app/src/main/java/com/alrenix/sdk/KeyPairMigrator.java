package com.alrenix.sdk;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;

class KeyPairMigrator
{
    private static final String TAG = "f";

    public static void migrateSigningKeys( Context context )
    {
        if( isSigningKeyBroken() )
        {
            // Need to replace app keypair with one that can be used for signing
            // Will do this by deleting the old app keypair and creating a new one
            // and then upload the new public key

            Log.d( TAG, "Will delete app keypair to recreate one that can be used for signing" );

            CryptoConstants.signingKeyPair = null;

            try
            {
                PushTokenStore.KeyPairStore.deleteKeyPair();
                Log.d( TAG, "Will create a new RSA app keypair and upload the public key" );
                CryptoConstants.signingKeyPair =
                    PushTokenStore.KeyPairStore.createKeyPair( context, true );
            }
            catch( GeneralSecurityException | IOException e )
            {
                e.printStackTrace();
                return;
            }

            if( CryptoConstants.signingKeyPair != null )
            {
                // Mark the public key to be uploaded
                PushTokenStore.setPublicKeyUploadPending( context, true );
            }
        }
        else
        {
            // No need to replace app keypair
            Log.d( TAG, "No need to migrate app keypair for reply signing" );

            if( needsPublicKeyReformat( context ) )
            {
                // Need to send the existing public key again in the correct format
                Log.d( TAG, "Need to send the existing public key again in the correct format" );
                PushTokenStore.setPublicKeyUploadPending( context, true );
            }
            else
            {
                // No need to send correctly formatted public key
                Log.d( TAG, "No need to send correctly formatted public key" );
            }
        }
    }

    private static boolean isSigningKeyBroken()
    {
        if( Build.VERSION.SDK_INT < Build.VERSION_CODES.M || CryptoConstants.signingKeyPair == null )
        {
            // No need to replace or modify the app key pair
            return false;
        }

        // Try to use the key for signing. If it fails, the key pair must be replaced

        PrivateKey key = CryptoConstants.signingKeyPair.getPrivate();

        String testInput = "test signing";

        try
        {
            // Try to sign with the key
            Signature signature = Signature.getInstance( "SHA256withRSA" );
            signature.initSign( key );

            byte[] bytes;
            bytes = testInput.getBytes( "UTF-8" );
            signature.update( bytes );
            signature.sign();

            return false;
        }
        catch( NoSuchAlgorithmException | UnsupportedEncodingException e )
        {
            throw new RuntimeException( e );
        }
        catch( InvalidKeyException | SignatureException e )
        {
            // The existing app keypair cannot be used for signing
            return true;
        }
    }

    private static boolean needsPublicKeyReformat( Context context )
    {
        // Only applies below Android 6.0 when the public key has not been reformatted yet
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M &&
            !PushTokenStore.isPublicKeyReformatted( context );
    }
}
