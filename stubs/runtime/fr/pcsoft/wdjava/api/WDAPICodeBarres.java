// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: barcode functions: BCCapture reads the
// barcode the device camera sees (the camera stand-in's picture, decoded as the camera control decodes it).
package fr.pcsoft.wdjava.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.camera.view.LifecycleCameraController;
import com.google.zxing.Result;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.media.BarcodeUtils;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCameraBase;

public class WDAPICodeBarres
{
	/** BCCapture: the barcode the camera sees; an empty barcode and ErrorOccurred when none is read. */
	public static WDObjet cbCapture()
	{
		String image = System.getProperty(LifecycleCameraController.PROPRIETE_IMAGE);
		Bitmap b = image == null ? null : BitmapFactory.decodeFile(image);
		Result resultat = b == null ? null : WDChampCameraBase.decoder(b);
		WDErreurManager.setErreurDetectee(resultat == null, "BCCapture: no barcode was read.");
		return resultat == null ? new WDCodeBarres() : new WDCodeBarres(BarcodeUtils.convertFormat(resultat.getBarcodeFormat().toString()), resultat.getText());
	}
}
