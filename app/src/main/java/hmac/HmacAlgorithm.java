package hmac;

/**
 * HMAC algorithms, by their JCA names.
 */
public enum HmacAlgorithm {
    SHA1("HmacSHA1");

    private final String name;

    HmacAlgorithm(String name) {
        this.name = name;
    }

    public String getName() { return this.name; }
}
