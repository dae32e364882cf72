/*
 * Class with no fields, usable where a JSON reply carries no data.
 */
package com.alrenix.sdk.model;

public class EmptyResponse {

}
