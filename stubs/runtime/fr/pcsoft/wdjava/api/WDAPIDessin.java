// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: gLink (the value linked to a list item), images loaded from a file, resized and saved as JPEG.
package fr.pcsoft.wdjava.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.dessin.WDImage;
import java.io.ByteArrayOutputStream;

public class WDAPIDessin
{
	private static final char DEBUT_LIEN = '\u0001', FIN_LIEN = '\u0002';

	/** gLink: the value travels inside the item's text and is taken out by ListAdd. */
	public static WDObjet gLien(String valeur)
	{
		return new WDChaineU(DEBUT_LIEN + valeur + FIN_LIEN);
	}

	public static WDObjet gLien(WDObjet valeur)
	{
		return gLien(valeur.getString());
	}

	/** The linked value of an item ("" when none). */
	public static String lien(String texte)
	{
		int d = texte.indexOf(DEBUT_LIEN), f = texte.indexOf(FIN_LIEN, d + 1);
		return d >= 0 && f > d ? texte.substring(d + 1, f) : "";
	}

	/** The item's text without its link. */
	public static String sansLien(String texte)
	{
		int d = texte.indexOf(DEBUT_LIEN), f = texte.indexOf(FIN_LIEN, d + 1);
		return d >= 0 && f > d ? texte.substring(0, d) + texte.substring(f + 1) : texte;
	}

	/** dLoadImage: the image of a file. */
	public static WDObjet dChargeImage(WDObjet fichier)
	{
		Bitmap b = BitmapFactory.decodeFile(fichier.getString());
		if (b == null)
			WDErreurManager.raiseError("The image " + fichier.getString() + " cannot be loaded.");
		return new WDImage(b);
	}

	/** dResize: the image at the given size. */
	public static void dRedimensionne(WDObjet image, int largeur, int hauteur)
	{
		image.setValeur(new WDImage(Bitmap.createScaledBitmap(((WDImage) image.getValeur()).getBitmap(), largeur, hauteur, true)));
	}

	/** dSaveImageJPEG to "*MEMORY*": the JPEG bytes of the image. */
	public static WDObjet dSauveImageJPEG(WDObjet image, String destination, int qualite)
	{
		WDObjet v = image.getValeur();
		Bitmap b = v instanceof WDImage ? ((WDImage) v).getBitmap() : null;
		if (b == null)
		{
			byte[] octets = v.getBytes();
			b = BitmapFactory.decodeByteArray(octets, 0, octets.length);
		}
		if (b == null)
			WDErreurManager.raiseError("dSaveImageJPEG: no image.");
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		b.compress(Bitmap.CompressFormat.JPEG, qualite, sortie);
		return new WDBuffer(sortie.toByteArray());
	}
}
