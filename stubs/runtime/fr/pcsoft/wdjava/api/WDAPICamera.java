// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: camera functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.champs.camera.WDChampCameraBase;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;

public class WDAPICamera
{
	public static void cameraPhoto(WDChampCameraBase camera, WDProcedureInterne callback)
	{
		throw new UnsupportedOperationException("WDAPICamera.cameraPhoto");
	}

	public static void cameraVideoArrete(WDChampCameraBase camera)
	{
		throw new UnsupportedOperationException("WDAPICamera.cameraVideoArrete");
	}

	public static void cameraVideoDemarre(WDChampCameraBase camera, WDProcedureInterne callback)
	{
		throw new UnsupportedOperationException("WDAPICamera.cameraVideoDemarre");
	}

	public static void videoArreteDecodage(WDChampCameraBase camera)
	{
		throw new UnsupportedOperationException("WDAPICamera.videoArreteDecodage");
	}

	public static void videoDemarreDecodage(WDChampCameraBase camera, int mode)
	{
		throw new UnsupportedOperationException("WDAPICamera.videoDemarreDecodage");
	}

}
