/*
 * Holds a snapshot of one camera's supported modes, formats and sizes, and formats it together
 * with build details into a device description. load has to run before the camera part appears,
 * because getDeviceInfo adds it only once loaded is true. The getters return the stored lists.
 */
package io.gallero.sdk.util;

import android.content.Context;
import android.hardware.Camera;
import android.os.Build;
import android.text.TextUtils;

import ch.kpt.KPTnetApp.R;

import di.Injectable;
import di.Scoped;

import java.util.List;

@Scoped
public class DeviceCameraInfo {

    private List<String> flashModes;
    private List<String> focusModes;
    private List<Integer> previewFormats;
    private List<Integer> pictureFormats;
    private List<Camera.Size> previewSizes;
    private List<Camera.Size> pictureSizes;
    /**
     * Set by load; until then every list is null.
     */
    private boolean loaded = false;

    @Injectable
    public DeviceCameraInfo() {
    }

    /**
     * Formats each size as "WxH" and joins them with the delimiter. For example, 640x480 and
     * 1280x720 with ", " give "640x480, 1280x720", and an empty list gives "".
     */
    private String joinSizes(String delimiter, List<Camera.Size> sizes) {
        String str = "";
        for (Camera.Size size : sizes) {
            if (!str.isEmpty()) {
                str += delimiter;
            }
            str += size.width + "x" + size.height;
        }
        return str;
    }

    /**
     * Keeps the lists exactly as the parameters return them; any of them may be null, such as the
     * flash modes of a camera without a flash.
     */
    public void load(Camera.Parameters cameraParameters) {
        flashModes = cameraParameters.getSupportedFlashModes();
        focusModes = cameraParameters.getSupportedFocusModes();
        previewFormats = cameraParameters.getSupportedPreviewFormats();
        pictureFormats = cameraParameters.getSupportedPictureFormats();
        previewSizes = cameraParameters.getSupportedPreviewSizes();
        pictureSizes = cameraParameters.getSupportedPictureSizes();
        loaded = true;
    }

    /**
     * Fills the device_configuration string resource with build fields. If load has run, it then
     * appends camera_configuration with each list comma-joined, and a null list becomes an empty
     * string so the format arguments stay in order.
     */
    public String getDeviceInfo(Context context) {
        String info = context.getString(R.string.device_configuration,
                Build.PRODUCT, Build.DEVICE, Build.BOARD, Build.HARDWARE,
                Build.MANUFACTURER, Build.BRAND, Build.MODEL, Build.HARDWARE,
                Build.SERIAL, Build.FINGERPRINT);
        if (loaded) {
            info += context.getString(R.string.camera_configuration,
                    getFlashModes() == null ? "" : TextUtils.join(", ", getFlashModes()),
                    getFocusModes() == null ? "" : TextUtils.join(", ", getFocusModes()),
                    getPreviewFormats() == null ? "" : TextUtils.join(", ", getPreviewFormats()),
                    getPictureFormats() == null ? "" : TextUtils.join(", ", getPictureFormats()),
                    getPreviewSizes() == null ? "" : joinSizes(", ", getPreviewSizes()),
                    getPictureSizes() == null ? "" : joinSizes(", ", getPictureSizes())
            );
        }
        return info;
    }

    public List<String> getFlashModes() {
        return flashModes;
    }

    public List<String> getFocusModes() {
        return focusModes;
    }

    public List<Integer> getPictureFormats() {
        return pictureFormats;
    }

    public List<Camera.Size> getPictureSizes() {
        return pictureSizes;
    }

    public List<Integer> getPreviewFormats() {
        return previewFormats;
    }

    public List<Camera.Size> getPreviewSizes() {
        return previewSizes;
    }

    public boolean isLoaded() {
        return loaded;
    }
}
