/*
 * Wraps one Mac that is initialised once with the key and then reused for each counter.
 */
package hmac;

import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Computes the HMAC of a counter (8 bytes, big-endian) with the given key.
 */
public class HmacGenerator {
    private final Mac mac;

    public HmacGenerator(HmacAlgorithm algorithm, byte[] key) throws NoSuchAlgorithmException, InvalidKeyException {
        this.mac = Mac.getInstance(algorithm.getName());
        this.mac.init(new SecretKeySpec(key, "RAW"));
    }

    public byte[] generate(long counter) {
        // doFinal resets the Mac, so generate can be called again and again. Counter 1 is hashed
        // as seven zero bytes followed by 0x01.
        return mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array());
    }
}
