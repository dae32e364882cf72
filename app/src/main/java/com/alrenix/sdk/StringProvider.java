package com.alrenix.sdk;

/**
 * Used for resource strings.
 */

public interface StringProvider
{
    /**
     * Returns null when no string has the given name.
     */
    String getString( String name );
}
