// Stand-in for com.kazakago.cryptore.EncryptResult (Cryptore; no registry serves it).
package com.kazakago.cryptore;

public final class EncryptResult {
    private final byte[] bytes;

    EncryptResult(byte[] bytes) { this.bytes = bytes; }

    public byte[] getBytes() { return bytes; }
}
