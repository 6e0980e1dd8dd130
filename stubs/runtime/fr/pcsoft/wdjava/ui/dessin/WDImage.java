// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: an Image variable (an Android Bitmap).
package fr.pcsoft.wdjava.ui.dessin;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDImage extends WDObjet
{
	private Bitmap m_bitmap;

	public WDImage()
	{
	}

	public WDImage(Bitmap bitmap)
	{
		m_bitmap = bitmap;
	}

	public Bitmap getBitmap()
	{
		return m_bitmap;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		if (v instanceof WDImage)
			m_bitmap = ((WDImage) v).m_bitmap;
		else
		{
			byte[] octets = v.getBytes();
			m_bitmap = BitmapFactory.decodeByteArray(octets, 0, octets.length);
			if (m_bitmap == null)
				m_bitmap = BitmapFactory.decodeFile(v.getString());
		}
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		switch (prop)
		{
			case PROP_LARGEUR: return new WDEntier4(m_bitmap == null ? 0 : m_bitmap.getWidth());
			case PROP_HAUTEUR: return new WDEntier4(m_bitmap == null ? 0 : m_bitmap.getHeight());
			default: return super.getProp(prop);
		}
	}
}
