// Stand-in for CameraX (androidx.camera), which is not served: an image of the preview.
package androidx.camera.core;

import android.graphics.Bitmap;

public interface ImageProxy
{
	Bitmap toBitmap();

	void close();
}
