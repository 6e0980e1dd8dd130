// Stand-in for CameraX (androidx.camera), which is not served: the camera, bound to a lifecycle (a device that cannot be had: it keeps its settings; photos and videos are a later step).
package androidx.camera.view;

import android.content.Context;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.TorchState;
import androidx.camera.core.ZoomState;
import androidx.camera.view.video.OnVideoSavedCallback;
import androidx.camera.view.video.OutputFileOptions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import java.util.concurrent.Executor;

public class LifecycleCameraController
{
	public static final int IMAGE_CAPTURE = 1;
	public static final int IMAGE_ANALYSIS = 2;
	public static final int VIDEO_CAPTURE = 4;

	private CameraSelector m_camera = CameraSelector.DEFAULT_BACK_CAMERA;
	private int m_flash = ImageCapture.FLASH_MODE_OFF;
	private final MutableLiveData<Integer> m_torche = new MutableLiveData<>(TorchState.OFF);
	private final MutableLiveData<ZoomState> m_zoom = new MutableLiveData<>(etatZoom(1f));
	private boolean m_tapToFocus = true, m_pinchToZoom = true, m_enregistrement;
	private int m_usages = IMAGE_CAPTURE | IMAGE_ANALYSIS;

	public LifecycleCameraController(Context contexte)
	{
	}

	private static ZoomState etatZoom(float ratio)
	{
		return new ZoomState()
		{
			public float getZoomRatio() { return ratio; }
			public float getMinZoomRatio() { return 1f; }
			public float getMaxZoomRatio() { return 4f; }
			public float getLinearZoom() { return (ratio - 1f) / 3f; }
		};
	}

	public CameraSelector getCameraSelector() { return m_camera; }
	public void setCameraSelector(CameraSelector camera) { m_camera = camera; }
	public int getImageCaptureFlashMode() { return m_flash; }
	public void setImageCaptureFlashMode(int flash) { m_flash = flash; }
	public LiveData<Integer> getTorchState() { return m_torche; }
	public Object enableTorch(boolean allumee) { m_torche.setValue(allumee ? TorchState.ON : TorchState.OFF); return null; }
	public LiveData<ZoomState> getZoomState() { return m_zoom; }
	public Object setZoomRatio(float ratio) { m_zoom.setValue(etatZoom(Math.max(1f, Math.min(4f, ratio)))); return null; }
	public boolean isTapToFocusEnabled() { return m_tapToFocus; }
	public void setTapToFocusEnabled(boolean b) { m_tapToFocus = b; }
	public boolean isPinchToZoomEnabled() { return m_pinchToZoom; }
	public void setPinchToZoomEnabled(boolean b) { m_pinchToZoom = b; }
	public boolean isRecording() { return m_enregistrement; }
	public void unbind() { }
	public Object bindToLifecycle(LifecycleOwner proprietaire) { return null; }
	public void setEnabledUseCases(int usages) { m_usages = usages; }
	public void clearImageAnalysisAnalyzer() { }
	public void setImageAnalysisAnalyzer(Executor executeur, ImageAnalysis.Analyzer analyseur) { }

	public void takePicture(ImageCapture.OutputFileOptions options, Executor executeur, ImageCapture.OnImageSavedCallback callback)
	{
		throw new UnsupportedOperationException("LifecycleCameraController.takePicture");
	}

	public void startRecording(OutputFileOptions options, Executor executeur, OnVideoSavedCallback callback)
	{
		throw new UnsupportedOperationException("LifecycleCameraController.startRecording");
	}

	public void stopRecording()
	{
		m_enregistrement = false;
	}
}
