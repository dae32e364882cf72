// Stand-in for com.kazakago.cryptore.DecryptResult (Cryptore; no registry serves it).
package com.kazakago.cryptore;

public final class DecryptResult {
    private final byte[] bytes;

    DecryptResult(byte[] bytes) { this.bytes = bytes; }

    public byte[] getBytes() { return bytes; }
}
