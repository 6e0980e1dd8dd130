// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: the base of the camera control
// (its container view, barcode decoding state, the events it calls back).
package fr.pcsoft.wdjava.ui.champs.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import com.google.zxing.r_2;
import fr.pcsoft.wdjava.core.CallbackSource;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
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

		@Override
		public void analyze(ImageProxy image)
		{
			throw new UnsupportedOperationException("WDChampCameraBase.BarcodeDecoder.analyze");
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

	/** Calls back the code of the control for an event: 237 barcode decoded, 18 click, 297 zoom. */
	public WDObjet appelPCode(int evenement, WDObjet... parametres)
	{
		throw new UnsupportedOperationException("WDChampCameraBase.appelPCode");
	}

	public void setCallbackPCodeDecodage(String nom)
	{
		throw new UnsupportedOperationException("WDChampCameraBase.setCallbackPCodeDecodage");
	}

	public WDObjet decodageCodeBarres()
	{
		return WDObjet.NULL;
	}

	protected void setParamDecodageCodeBarres(int avecNom, int type, int taux)
	{
	}

	public void setPropString(EWDPropriete prop, String valeur)
	{
		super.setProp(prop, valeur);
	}

	protected WDObjet executerTraitement(int traitement)
	{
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
	public abstract void onBarcodeDecoded(r_2 resultat);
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
