// Stand-in for com.kazakago.cryptore.CipherAlgorithm (Cryptore; no registry serves it).
package com.kazakago.cryptore;

public enum CipherAlgorithm {
    RSA
}
