/*
 * Dagger factory for DeviceCameraInfo. One shared factory instance is reachable through
 * getInstance. get and both static helpers build a fresh DeviceCameraInfo on every call, so no
 * instance is cached or reused.
 */
package io.gallero.sdk.util;

import dagger.internal.Factory;

public final class DeviceCameraInfoFactory implements Factory<DeviceCameraInfo> {
    private static final DeviceCameraInfoFactory INSTANCE = new DeviceCameraInfoFactory();

    public static DeviceCameraInfoFactory getInstance() {
        return INSTANCE;
    }

    public static DeviceCameraInfo newDeviceCameraInfo() {
        return new DeviceCameraInfo();
    }

    public static DeviceCameraInfo provideDeviceCameraInfo() {
        return new DeviceCameraInfo();
    }

    @Override
    public DeviceCameraInfo get() {
        return provideDeviceCameraInfo();
    }
}
