package io.gallero.sdk.ui

/**
 * Interface, which all polygon views must implement.
 */
interface BasePolygonView
