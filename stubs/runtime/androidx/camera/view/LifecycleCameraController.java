// Stand-in for CameraX (androidx.camera), which is not served: the camera, bound to a lifecycle (a device that cannot be had:
// it keeps its settings; a photo is a blank JPEG and a video an empty MP4 written at the path given; the image analysis
// is fed, while the camera is bound and started, with the picture named by the system property valetapp.camera.picture).
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.TorchState;
import androidx.camera.core.ZoomState;
import androidx.camera.view.video.OnVideoSavedCallback;
import androidx.camera.view.video.OutputFileOptions;
import androidx.camera.view.video.OutputFileResults;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public class LifecycleCameraController
{
	public static final int IMAGE_CAPTURE = 1;
	public static final int IMAGE_ANALYSIS = 2;
	public static final int VIDEO_CAPTURE = 4;

	/** The system property naming the picture the camera sees. */
	public static final String PROPRIETE_IMAGE = "valetapp.camera.picture";
	/** Time between two images given to the analysis. */
	private static final long PERIODE_IMAGE_MS = 100;

	private CameraSelector m_camera = CameraSelector.DEFAULT_BACK_CAMERA;
	private int m_flash = ImageCapture.FLASH_MODE_OFF;
	private final MutableLiveData<Integer> m_torche = new MutableLiveData<>(TorchState.OFF);
	private final MutableLiveData<ZoomState> m_zoom = new MutableLiveData<>(etatZoom(1f));
	private boolean m_tapToFocus = true, m_pinchToZoom = true;
	private int m_usages = IMAGE_CAPTURE | IMAGE_ANALYSIS;
	private LifecycleOwner m_proprietaire;
	private final Handler m_handler = new Handler(Looper.getMainLooper());
	private Runnable m_images;
	private OnVideoSavedCallback m_video;
	private Executor m_executeurVideo;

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
	/** Tells the zoom's observers of a new ratio only: a ratio the camera has already is no change. */
	public Object setZoomRatio(float ratio)
	{
		float r = Math.max(1f, Math.min(4f, ratio));
		if (r != m_zoom.getValue().getZoomRatio())
			m_zoom.setValue(etatZoom(r));
		return null;
	}
	public boolean isTapToFocusEnabled() { return m_tapToFocus; }
	public void setTapToFocusEnabled(boolean b) { m_tapToFocus = b; }
	public boolean isPinchToZoomEnabled() { return m_pinchToZoom; }
	public void setPinchToZoomEnabled(boolean b) { m_pinchToZoom = b; }
	public boolean isRecording() { return m_video != null; }
	public void unbind() { m_proprietaire = null; }
	public Object bindToLifecycle(LifecycleOwner proprietaire) { m_proprietaire = proprietaire; return null; }
	public void setEnabledUseCases(int usages) { m_usages = usages; }

	/** The camera runs while it is bound to a lifecycle that is started. */
	private boolean isActive()
	{
		return m_proprietaire != null && m_proprietaire.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
	}

	public void clearImageAnalysisAnalyzer()
	{
		if (m_images != null)
			m_handler.removeCallbacks(m_images);
		m_images = null;
	}

	/** Gives the analyser an image of what the camera sees, every PERIODE_IMAGE_MS. */
	public void setImageAnalysisAnalyzer(Executor executeur, ImageAnalysis.Analyzer analyseur)
	{
		clearImageAnalysisAnalyzer();
		m_images = new Runnable()
		{
			@Override
			public void run()
			{
				String image = System.getProperty(PROPRIETE_IMAGE);
				Bitmap b = image == null ? null : BitmapFactory.decodeFile(image);
				if (b != null && isActive() && (m_usages & IMAGE_ANALYSIS) != 0)
					executeur.execute(() -> analyseur.analyze(new ImageProxy()
					{
						public Bitmap toBitmap() { return b; }
						public void close() { }
					}));
				if (m_images == this)
					m_handler.postDelayed(this, PERIODE_IMAGE_MS);
			}
		};
		m_handler.postDelayed(m_images, PERIODE_IMAGE_MS);
	}

	/** A photo: a blank JPEG written at the path given. */
	public void takePicture(ImageCapture.OutputFileOptions options, Executor executeur, ImageCapture.OnImageSavedCallback callback)
	{
		try (FileOutputStream sortie = new FileOutputStream(options.getFile()))
		{
			Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, sortie);
			executeur.execute(() -> callback.onImageSaved(new ImageCapture.OutputFileResults()));
		}
		catch (IOException e)
		{
			executeur.execute(() -> callback.onError(new ImageCaptureException(e.getMessage())));
		}
	}

	/** A video: an empty MP4 at the path given, finished by stopRecording. */
	public void startRecording(OutputFileOptions options, Executor executeur, OnVideoSavedCallback callback)
	{
		try
		{
			new FileOutputStream(options.getFile()).close();
			m_video = callback;
			m_executeurVideo = executeur;
		}
		catch (IOException e)
		{
			executeur.execute(() -> callback.onError(1, e.getMessage(), e));
		}
	}

	public void stopRecording()
	{
		OnVideoSavedCallback callback = m_video;
		m_video = null;
		if (callback != null)
			m_executeurVideo.execute(() -> callback.onVideoSaved(new OutputFileResults()));
	}
}
