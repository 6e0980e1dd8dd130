// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: an image control (an Android ImageView); its value is the image (a file path or the image's bytes).
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampImage extends WDChamp
{
	private WDObjet m_image = WDObjet.NULL;

	@Override
	protected View creerVue(Context contexte)
	{
		ImageView i = new ImageView(contexte);
		i.setOnClickListener(v -> evenement(this::clicSurBoutonGauche));
		return i;
	}

	@Override
	public WDObjet getValeur()
	{
		return m_image;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_image = valeur.getValeur().inferCopie();
		Bitmap b = image(m_image);
		ui(() -> ((ImageView) getVue()).setImageBitmap(b));
	}

	/** The picture of an image value: the image's bytes, or the file at its path. */
	public static Bitmap image(WDObjet image)
	{
		byte[] octets = image.getBytes();
		return image instanceof fr.pcsoft.wdjava.core.types.WDBuffer ? BitmapFactory.decodeByteArray(octets, 0, octets.length) : BitmapFactory.decodeFile(image.getString());
	}

	public void setAnimationInitiale(boolean b) { }
	public void setChargementEnTacheDeFond(boolean b) { }
	public void setOrientationExif(boolean b) { }
	public void setParamAnimation(int a, int b, boolean c, int d, boolean e, boolean f) { }
	public void setParamImage(int a, int b, boolean c, int d) { }
	public void setPCodeMultitouch(boolean b) { }
	public void setSymetrie(int a) { }
	public void setTransparence(int a) { }
	public void setZoneClicage(boolean b) { }
}
