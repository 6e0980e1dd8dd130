// Stand-in for CameraX (androidx.camera), which is not served: a failed photo.
package androidx.camera.core;

public class ImageCaptureException extends Exception
{
	public ImageCaptureException(String message)
	{
		super(message);
	}
}
