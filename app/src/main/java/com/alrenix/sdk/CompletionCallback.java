package com.alrenix.sdk;

/**
 * Callback of an SDK call that returns no result.
 */
public interface CompletionCallback {
    void onSuccess();

    void onFailure(Throwable t);
}
