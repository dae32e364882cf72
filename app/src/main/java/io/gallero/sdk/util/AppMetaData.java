/*
 * Reads one string value from this app's manifest meta-data by its key.
 */
package io.gallero.sdk.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import logging.LoggerFactory;

public class AppMetaData {

    /**
     * Returns "" when the package info can't be read (the error is logged), when the app has no
     * meta-data, or when the key is missing or not a string, so callers never get null.
     */
    public static String getMetaDataString(Context context, String name) {
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            LoggerFactory.getLogger().logException(e);
        }
        return (applicationInfo != null && applicationInfo.metaData != null && applicationInfo.metaData.getString(name) != null) ? applicationInfo.metaData.getString(name) : "";
    }
}
