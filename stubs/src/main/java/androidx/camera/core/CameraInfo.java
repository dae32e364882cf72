// Stand-in for androidx.camera.core.CameraInfo (CameraX, served only as an aar): only the members the io.gallero SDK calls;
// there is no camera device behind it.
package androidx.camera.core;

public interface CameraInfo {
}
