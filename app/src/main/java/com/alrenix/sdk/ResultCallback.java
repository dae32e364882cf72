package com.alrenix.sdk;

/**
 * Callback of an SDK call that returns a result.
 */
public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFailure(Throwable t);
}
