// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: the base of the camera control
// (its container view, barcode decoding state and decoder (zxing), the events it calls back).
package fr.pcsoft.wdjava.ui.champs.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import fr.pcsoft.wdjava.core.CallbackSource;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.media.MediaException;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WindowContainer;

public abstract class WDChampCameraBase extends WDChamp
{
	/** The frame drawn over the preview where a barcode is sought. */
	public static class BarcodeOverlayView extends View
	{
		public BarcodeOverlayView(Context contexte)
		{
			super(contexte);
		}

		@Override
		protected void onDraw(Canvas canvas)
		{
		}
	}

	/** Reads barcodes in the images of the preview. */
	public class BarcodeDecoder implements ImageAnalysis.Analyzer
	{
		public void setDecodeAreaPercent(int pourcentage)
		{
			decodeAreaPercent = pourcentage;
		}

		public void setDecodingType(int type)
		{
			decodingType = type;
		}

		/** Looks for a barcode in the image. */
		@Override
		public void analyze(ImageProxy image)
		{
			Bitmap b = image.toBitmap();
			image.close();
			Result resultat = decoder(b);
			if (resultat != null)
				onBarcodeDecoded(resultat);
			else
				onDecodingFailed();
		}
	}

	/** The barcode in a picture (zxing, every format), or null. */
	public static Result decoder(Bitmap b)
	{
		int[] pixels = new int[b.getWidth() * b.getHeight()];
		b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
		try
		{
			return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels))));
		}
		catch (NotFoundException e)
		{
			return null;
		}
	}

	protected BarcodeDecoder barcodeDecoder;
	protected int decodeAreaPercent = 100;
	protected Rect decodeFrameRect;
	protected int decodingMode = -1;
	protected int decodingType;
	protected BarcodeOverlayView overlayView;
	private FrameLayout m_conteneur;
	private boolean m_libere;
	private WDCallback m_decodage;

	public WDChampCameraBase()
	{
		m_conteneur = new FrameLayout(contexte());
	}

	@Override
	protected View creerVue(Context contexte)
	{
		return m_conteneur;
	}

	public View getCompConteneur()
	{
		return m_conteneur;
	}

	public String getName()
	{
		return m_nom;
	}

	public boolean isActive()
	{
		return m_etat == 0;
	}

	public boolean isBloqueTouchEvent()
	{
		return false;
	}

	public boolean isReleased()
	{
		return m_libere;
	}

	public boolean isBarCodeDecodingEnabled()
	{
		return decodingMode >= 0;
	}

	@Override
	public void setFenetre(WDFenetre fenetre)
	{
		setFenetre((WindowContainer) fenetre);
	}

	public void setFenetre(WindowContainer fenetre)
	{
		super.setFenetre((WDFenetre) fenetre);
	}

	/** Calls back the code of the control for an event: 237 barcode decoded (the procedure its decodageCodeBarres names), others through executerTraitement (18 click, 297 zoom). */
	public WDObjet appelPCode(int evenement, WDObjet... parametres)
	{
		WDObjet[] resultat = {WDObjet.NULL};
		evenement(() -> {
			WDErreurManager.setErreurDetectee(false, null);
			if (evenement != 237)
				resultat[0] = executerTraitement(evenement);
			else
			{
				if (m_decodage == null)
					decodageCodeBarres();
				if (m_decodage != null)
					resultat[0] = m_decodage.execute(parametres.length, parametres);
			}
		});
		return resultat[0];
	}

	/** The procedure of the control run when a barcode is decoded. */
	public void setCallbackPCodeDecodage(String nom)
	{
		m_decodage = new WDCallback(this, nom);
	}

	/** Event "barcode decoded": the generated control names its procedure here. */
	public WDObjet decodageCodeBarres()
	{
		return WDObjet.NULL;
	}

	/** The control decodes barcodes (mode 0: none), in the given share of the preview. */
	protected void setParamDecodageCodeBarres(int mode, int type, int taux)
	{
		barcodeDecoder = new BarcodeDecoder();
		decodingMode = mode;
	}

	public void setPropString(EWDPropriete prop, String valeur)
	{
		super.setProp(prop, valeur);
	}

	protected WDObjet executerTraitement(int traitement)
	{
		if (traitement == 18)
			clicSurBoutonGauche();
		return WDObjet.NULL;
	}

	public void appliquerVisibilite(boolean visible, boolean animation)
	{
		setVisible(visible);
	}

	public void release()
	{
		m_libere = true;
	}

	public abstract int getApiVersion();
	public abstract void onBarcodeDecoded(Result resultat);
	public abstract void onDecodingFailed();
	public abstract void enableBarCodeDecoding(int mode);
	public abstract void disableBarCodeDecoding();
	public abstract View getCompPrincipal();
	public abstract Rect getDecodeFrameRect();
	public abstract void takePicture(CallbackSource callback);
	public abstract void startRecording(CallbackSource callback);
	public abstract void stopRecording();
	public abstract void startPreview();
	public abstract int getPreviewState();
	public abstract void capture(String fichier, int format, int qualite, int flash, boolean b) throws MediaException;
	public abstract void stopCapture(boolean b);
	public abstract void stopPreview();
}
