/*
 * Relays the owner's lifecycle to the camera view: on start and stop it calls onCameraStarted or
 * onCameraStopped on every entry in the view's stateCallbacks, which it reaches through the bind
 * closure.
 */
package io.gallero.sdk.ui.camera

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class CameraStateObserver internal constructor(private val bind: GalleroCameraXViewBindCameraUseCasesClosure) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(lifecycleOwner: LifecycleOwner) {
        bind.view.stateCallbacks.forEach { it.onCameraStarted() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop(lifecycleOwner: LifecycleOwner) {
        bind.view.stateCallbacks.forEach { it.onCameraStopped() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(lifecycleOwner: LifecycleOwner) {
        // Detaches itself so the lifecycle keeps no reference to this observer after destruction.
        lifecycleOwner.lifecycle.removeObserver(this)
    }
}
