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

import github.nisrulz.easydeviceinfo.base.g_2;
import github.nisrulz.easydeviceinfo.base.i_2;
import github.nisrulz.easydeviceinfo.base.l_2;
import github.nisrulz.easydeviceinfo.base.m_2;
import github.nisrulz.easydeviceinfo.base.r_2;
import github.nisrulz.easydeviceinfo.base.u_2;

import java.util.Locale;
import java.util.TimeZone;

public class DeviceInfoCollector {
    private static final String logTag = "b";

    public DeviceInfoCollector(Context ctx) {
        try {
            i_2 rooted = new i_2(ctx);
            rooted.e();

            l_2 ram = new l_2(ctx);
            ram.u();
            ram.m();
            ram.v();
            ram.w();
            ram.E();

            m_2 screen = new m_2(ctx);
            String[] res = screen.e().split("x");
            float height = Float.parseFloat(res[0]);
            float width = Float.parseFloat(res[1]);

            u_2 processors = new u_2(ctx);
            processors.b();
            processors.c();

            g_2 device = new g_2(ctx);
            device.b();
            device.i();

            r_2 simDevice = new r_2(ctx);
            if (TextUtils.isEmpty(simDevice.b())) {
                simDevice.b();
            } else {
                simDevice.a();
            }

            TelephonyManager tManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);

            tManager.getSimState();

            String networkType = getNetworkGeneration(tManager);

            inspectAudioOutputs(ctx);

            int cpuCores = Runtime.getRuntime().availableProcessors();

            boolean debugConnected = Debug.isDebuggerConnected();

            String _Country = Locale.getDefault().getCountry();
            String _language = Locale.getDefault().getDisplayLanguage();
            String _displayName = TimeZone.getDefault().getDisplayName();
            PushTokenStore.getPushToken(ctx);
        } catch (Exception e) {
            Log.e(logTag, "Could not instantiate object: " + e.getLocalizedMessage());
            e.printStackTrace();
        }
    }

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

            default:
                return "unidentified";
        }
    }
}
