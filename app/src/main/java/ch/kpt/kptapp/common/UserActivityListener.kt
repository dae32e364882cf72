/*
 * A callback interface with a single method, onUserActivity, which takes no arguments and returns
 * nothing.
 */
package ch.kpt.kptapp.common

interface UserActivityListener {

    fun onUserActivity()
}
