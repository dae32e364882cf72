// Stand-in for com.commonsware.cwac.camera.DeviceProfile (CWAC-Camera fork, not served by any registry):
// only the members the io.gallero SDK calls; a plain device with no quirks.
package com.commonsware.cwac.camera;

import android.content.Context;

public class DeviceProfile {

  private static final DeviceProfile INSTANCE = new DeviceProfile();

  public static DeviceProfile getInstance(Context context) {
    return INSTANCE;
  }

  public boolean useTextureView() {
    return false;
  }
}
