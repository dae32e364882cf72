package io.gallero.sdk

/**
 * Error reported to frame handlers when the SDK license does not cover the requested feature.
 */
class SdkLicenseError : Exception()
