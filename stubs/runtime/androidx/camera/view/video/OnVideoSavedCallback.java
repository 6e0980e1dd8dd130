// Stand-in for CameraX (androidx.camera), which is not served: the end of a recording.
package androidx.camera.view.video;

public interface OnVideoSavedCallback
{
	void onVideoSaved(OutputFileResults resultats);

	void onError(int erreur, String message, Throwable cause);
}
