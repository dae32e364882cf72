/*
 * Reads a series of device properties when constructed: root state, memory sizes, screen
 * resolution, CPU ABIs, manufacturer and model, SIM carrier or country, SIM state, network
 * generation, audio outputs, core count, debugger state, locale, time zone and the stored push
 * token. Each reading lands in a local variable or is a bare call, and the object keeps no fields.
 * All the steps share one try block, so the first exception is logged under logTag and the
 * remaining readings are skipped.
 */
package com.alrenix.sdk.model;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Debug;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.alrenix.sdk.PushTokenStore;

import github.nisrulz.easydeviceinfo.base.EasyCpuMod;
import github.nisrulz.easydeviceinfo.base.EasyDeviceMod;
import github.nisrulz.easydeviceinfo.base.EasyDisplayMod;
import github.nisrulz.easydeviceinfo.base.EasyMemoryMod;
import github.nisrulz.easydeviceinfo.base.EasySimMod;

import java.util.Locale;
import java.util.TimeZone;

public class DeviceInfoCollector {
    private static final String logTag = "b";

    public DeviceInfoCollector(Context ctx) {
        try {
            EasyDeviceMod rooted = new EasyDeviceMod(ctx);
            rooted.isDeviceRooted();

            EasyMemoryMod ram = new EasyMemoryMod(ctx);
            ram.getTotalRAM();
            ram.getAvailableInternalMemorySize();
            ram.getTotalInternalMemorySize();
            ram.getAvailableExternalMemorySize();
            ram.getTotalExternalMemorySize();

            EasyDisplayMod screen = new EasyDisplayMod(ctx);
            // The resolution string is split on "x", with the first part parsed as height and the
            // second as width. A string without "x" throws ArrayIndexOutOfBoundsException on
            // res[1], and non-numeric parts throw NumberFormatException; either one ends the
            // constructor's readings.
            String[] res = screen.getResolution().split("x");
            float height = Float.parseFloat(res[0]);
            float width = Float.parseFloat(res[1]);

            EasyCpuMod processors = new EasyCpuMod();
            processors.getStringSupportedABIS();
            processors.getStringSupported32bitABIS();

            EasyDeviceMod device = new EasyDeviceMod(ctx);
            device.getManufacturer();
            device.getModel();

            EasySimMod simDevice = new EasySimMod(ctx);
            // An empty carrier leads to a second getCarrier call; otherwise the SIM country is
            // read.
            if (TextUtils.isEmpty(simDevice.getCarrier())) {
                simDevice.getCarrier();
            } else {
                simDevice.getCountry();
            }

            // getSystemService returns null when the telephony service is unavailable, and the
            // next call then throws NullPointerException into the outer catch.
            TelephonyManager tManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);

            tManager.getSimState();

            String networkType = getNetworkGeneration(tManager);

            inspectAudioOutputs(ctx);

            int cpuCores = Runtime.getRuntime().availableProcessors();

            boolean debugConnected = Debug.isDebuggerConnected();

            String _Country = Locale.getDefault().getCountry();
            String _language = Locale.getDefault().getDisplayLanguage();
            String _displayName = TimeZone.getDefault().getDisplayName();
            PushTokenStore.getPnsToken(ctx);
        } catch (Exception e) {
            Log.e(logTag, "Could not instantiate object: " + e.getLocalizedMessage());
            e.printStackTrace();
        }
    }

    /**
     * Without an AudioManager it returns early. On API 23 and later it lists output devices and
     * reads each device type through getDevices, which exists only from that level. Older versions
     * fall back to the wired-headset and Bluetooth A2DP flags.
     */
    private void inspectAudioOutputs(Context ctx) {
        AudioManager audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            AudioDeviceInfo[] audioDevices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            for (AudioDeviceInfo deviceInfo : audioDevices) {
                deviceInfo.getType();
            }
        } else {
            boolean isWiredHeadsetOn = audioManager.isWiredHeadsetOn();
            boolean isBluetoothA2dpOn = audioManager.isBluetoothA2dpOn();
        }
    }

    /**
     * Buckets the current radio type into "2G", "3G" or "4G". For example NETWORK_TYPE_HSPA gives
     * "3G" and NETWORK_TYPE_LTE gives "4G". A SecurityException from getNetworkType, which occurs
     * without phone-state permission, also gives "unidentified".
     */
    private String getNetworkGeneration(TelephonyManager tm) {
        int networkType = -1;
        try {
            networkType = tm.getNetworkType();
        } catch (SecurityException e) {
            return "unidentified";
        }

        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";

            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_UMTS:
                return "3G";

            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";

            // Any type not listed above, including unknown and newer radio types, maps to
            // "unidentified".
            default:
                return "unidentified";
        }
    }
}
