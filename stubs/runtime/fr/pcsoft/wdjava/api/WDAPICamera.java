// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: camera functions (on the camera control).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.CallbackSource;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCameraBase;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;

public class WDAPICamera
{
	/** CameraCapture: takes a photo; the procedure gets (success, path). */
	public static void cameraPhoto(WDChampCameraBase camera, WDProcedureInterne callback)
	{
		camera.takePicture(new CallbackSource(callback));
	}

	public static void cameraVideoArrete(WDChampCameraBase camera)
	{
		camera.stopRecording();
	}

	/** CameraVideoStart: records a video; the procedure gets (success, path) when it stops. */
	public static void cameraVideoDemarre(WDChampCameraBase camera, WDProcedureInterne callback)
	{
		camera.startRecording(new CallbackSource(callback));
	}

	public static void videoArreteDecodage(WDChampCameraBase camera)
	{
		camera.disableBarCodeDecoding();
	}

	public static void videoDemarreDecodage(WDChampCameraBase camera, int mode)
	{
		camera.enableBarCodeDecoding(mode);
	}
}
