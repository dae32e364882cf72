/*
 * Final class with no members, so it holds no state or behavior.
 */
package com.alrenix.sdk.model;

public final class ModelUtils {

}
