// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: an image control (an Android ImageView); its value is the image (a file path or the image's bytes).
// An image the project names by its Windows path shows as its placeholder of res/, with the placeholder's word beside it where it has one.
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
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
		ImageView i = new ImageView(contexte)
		{
			/** The word of a placeholder, beside it. */
			@Override
			protected void onDraw(Canvas canvas)
			{
				super.onDraw(canvas);
				if (getContentDescription() == null || getDrawable() == null)
					return;
				Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
				p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
				canvas.drawText(getContentDescription().toString(), (getWidth() + getDrawable().getIntrinsicWidth()) / 2f + p.getTextSize() / 2, (getHeight() - p.ascent() - p.descent()) / 2, p);
			}
		};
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
		WDObjet image = m_image;
		ui(() -> afficher((ImageView) getVue(), image));
	}

	/** Shows an image: the placeholder of an image the project names by its Windows path, with its word, else the picture of the image's bytes or of the file at its path. */
	public static void afficher(ImageView vue, WDObjet image)
	{
		boolean octets = image instanceof fr.pcsoft.wdjava.core.types.WDBuffer;
		String chemin = octets ? "" : image.getString();
		int dessin = ressource(chemin, "drawable"), mot = ressource(chemin, "string");
		byte[] b = octets ? image.getBytes() : null;
		if (dessin != 0)
			vue.setImageResource(dessin);
		else
			vue.setImageBitmap(octets ? BitmapFactory.decodeByteArray(b, 0, b.length) : BitmapFactory.decodeFile(chemin));
		vue.setContentDescription(mot != 0 ? vue.getContext().getString(mot) : null);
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
