/*
 * Static helpers for AES/CBC string encryption with Base64 output, for Base64 and PEM-style public
 * key text, and for SHA256withRSA signatures over a colon-joined reply message. signQrCode and
 * signReply build that message and hand it to sign, which reads the private key from
 * CryptoConstants.signingKeyPair.
 */
package crypto;

import android.util.Base64;

import com.alrenix.sdk.CryptoConstants;
import com.alrenix.sdk.model.Account;
import com.alrenix.sdk.model.ApproveInfo;
import com.alrenix.sdk.model.QrCodeInfo;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The SDK's cryptography: AES for the local store, RSA signatures of replies with the app's signing key pair.
 */
public final class CryptoUtils {

    private static final String AES = "AES/CBC/PKCS5Padding";
    private static final String SIGNATURE = "SHA256withRSA";

    private CryptoUtils() {
    }

    /**
     * The UTF-8 bytes of the key string are the AES key, so they must be 16, 24 or 32 bytes long
     * and the IV 16 bytes, or init throws. The result is Base64 with no line breaks.
     */
    public static String encrypt(String plainText, String key, byte[] iv) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(AES);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(iv));
        return Base64.encodeToString(cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    /**
     * Reverses encrypt and needs the same key string and IV. A wrong key or damaged text usually
     * fails the padding check with a GeneralSecurityException.
     */
    public static String decrypt(String encrypted, String key, byte[] iv) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(AES);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(iv));
        return new String(cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    public static String encodePublicKey(PublicKey publicKey) throws IOException {
        return Base64.encodeToString(publicKey.getEncoded(), Base64.NO_WRAP);
    }

    /**
     * Base64.DEFAULT wraps lines and ends with a newline, which puts the END marker on its own
     * line.
     */
    public static String exportPublicKey(PublicKey publicKey) {
        return "-----BEGIN PUBLIC KEY-----\n"
                + Base64.encodeToString(publicKey.getEncoded(), Base64.DEFAULT)
                + "-----END PUBLIC KEY-----";
    }

    /**
     * The signed text is userId:sessionToken:reply followed by :key=value for each extra entry,
     * e.g. u1:t9:yes:amount=5. A null extra adds nothing.
     */
    public static String signReply(String userId, String sessionToken, ApproveInfo[] extra, String reply) {
        StringBuilder message = new StringBuilder(userId).append(':').append(sessionToken).append(':').append(reply);
        if (extra != null) {
            for (ApproveInfo info : extra) {
                message.append(':').append(info.getKey()).append('=').append(info.getValue());
            }
        }
        return sign(message.toString());
    }

    public static String signQrCode(QrCodeInfo qrCodeInfo, Account account, String reply) {
        // The QR code's transaction id takes the place of the session token in the signed text.
        return signReply(account.getUserId(), qrCodeInfo.getTransactionId(), qrCodeInfo.getExtraInfo(), reply);
    }

    private static String sign(String message) {
        try {
            Signature signature = Signature.getInstance(SIGNATURE);
            signature.initSign(CryptoConstants.signingKeyPair.getPrivate());
            signature.update(message.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // Signing failures are rethrown unchecked, so callers handle no checked exception.
            throw new IllegalStateException("Could not sign the reply", e);
        }
    }
}
