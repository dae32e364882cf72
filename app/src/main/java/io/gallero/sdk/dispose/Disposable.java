/*
 * Declares the single cleanup action that DisposableReference runs once, when its referrer is
 * released or dispose() is called.
 */
package io.gallero.sdk.dispose;

public interface Disposable {
    void dispose();
}
