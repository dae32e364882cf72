// Stand-in for androidx.camera.core.ImageProxy (CameraX, served only as an aar): only the members the io.gallero SDK calls;
// there is no camera device behind it.
package androidx.camera.core;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {
  @Override void close();

  int getFormat();

  int getWidth();

  int getHeight();

  PlaneProxy[] getPlanes();

  ImageInfo getImageInfo();

  interface PlaneProxy {
    int getRowStride();

    int getPixelStride();

    ByteBuffer getBuffer();
  }
}
