// Stand-in for com.kazakago.cryptore.Cryptore (Cryptore; no registry serves it): RSA/ECB/PKCS1Padding with a key
// pair kept in the Android KeyStore under the alias, or, where that provider is missing (the JVM), in memory.
package com.kazakago.cryptore;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * Encrypts and decrypts with RSA/ECB/PKCS1Padding under one key pair per alias. build() takes that
 * pair from the Android KeyStore, or makes one there if the alias is missing. When getting or
 * loading that store throws a GeneralSecurityException, it instead uses a 2048-bit pair kept in a
 * process-wide map, so every Cryptore built for the same alias shares one pair.
 */
public final class Cryptore {
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private static final Map<String, KeyPair> inMemoryKeys = new HashMap<>();

    private final KeyPair keyPair;

    private Cryptore(KeyPair keyPair) { this.keyPair = keyPair; }

    public EncryptResult encrypt(byte[] plainBytes) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, keyPair.getPublic());
        return new EncryptResult(cipher.doFinal(plainBytes));
    }

    public DecryptResult decrypt(byte[] encryptedBytes) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
        return new DecryptResult(cipher.doFinal(encryptedBytes));
    }

    public static final class Builder {
        private final String alias;
        private Context context;

        public Builder(String alias, CipherAlgorithm algorithm) { this.alias = alias; }

        public Context getContext() { return context; }

        public void setContext(Context context) { this.context = context; }

        public Cryptore build() throws Exception {
            KeyStore keyStore;
            try {
                keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
                keyStore.load(null);
            } catch (GeneralSecurityException e) {
                synchronized (inMemoryKeys) {
                    KeyPair keyPair = inMemoryKeys.get(alias);
                    if (keyPair == null) {
                        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                        generator.initialize(2048);
                        keyPair = generator.generateKeyPair();
                        inMemoryKeys.put(alias, keyPair);
                    }
                    return new Cryptore(keyPair);
                }
            }
            if (!keyStore.containsAlias(alias)) {
                KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEY_STORE);
                generator.initialize(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                        .build());
                return new Cryptore(generator.generateKeyPair());
            }
            return new Cryptore(new KeyPair(keyStore.getCertificate(alias).getPublicKey(), (PrivateKey) keyStore.getKey(alias, null)));
        }
    }
}
