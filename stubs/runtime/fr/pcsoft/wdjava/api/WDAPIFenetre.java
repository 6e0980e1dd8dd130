// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: opening and closing windows: each window is shown by the Activity its class declares.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.thread.ThreadUtils;
import fr.pcsoft.wdjava.ui.activite.ActivityManager;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIFenetre
{
	/** The state Active, given by WinStatus for a window that is open. */
	private static final int ACTIF = 0, INEXISTANT = -1;

	public static void ouvreFille(WDFenetre fenetre)
	{
		ouvreFille(fenetre, new WDObjet[0]);
	}

	/** OpenSister: the window opens beside the current one. */
	public static void ouvreFille(WDFenetre fenetre, WDObjet[] parametres)
	{
		fenetre.preparerOuverture(copier(parametres), null);
		demarrer(fenetre);
	}

	/** Open with a procedure run when the window closes (it receives the returned value). */
	public static void ouvreAsynchrone(WDFenetre fenetre, WDObjet[] parametres, WDProcedureInterne apresFermeture)
	{
		fenetre.preparerOuverture(copier(parametres), apresFermeture);
		demarrer(fenetre);
	}

	private static WDObjet[] copier(WDObjet[] parametres)
	{
		WDObjet[] p = new WDObjet[parametres == null ? 0 : parametres.length];
		for (int i = 0; i < p.length; i++)
			p[i] = parametres[i].getValeur().inferCopie();
		return p;
	}

	private static void demarrer(WDFenetre fenetre)
	{
		ThreadUtils.executerUI(() -> {
			Context contexte = ActivityManager.getContext();
			Intent intent = new Intent(contexte, classeActivite(fenetre));
			if (!(contexte instanceof Activity))
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			contexte.startActivity(intent);
		});
	}

	/** The Activity of a window: its nested class WDActiviteFenetre. */
	public static Class<?> classeActivite(WDFenetre fenetre)
	{
		for (Class<?> c : fenetre.getClass().getDeclaredClasses())
			if (c.getSimpleName().equals("WDActiviteFenetre"))
				return c;
		throw new IllegalStateException(fenetre.getClass() + " has no WDActiviteFenetre");
	}

	public static void ferme()
	{
		WDFenetre f = WDFenetre.getFenetreCourante();
		if (f != null)
			ThreadUtils.executerUI(f::fermer);
	}

	/** Close, giving the window's returned value. */
	public static void ferme(WDFenetre fenetre, WDObjet valeur)
	{
		if (valeur != null)
			fenetre.setValeurRenvoyee(valeur);
		ThreadUtils.executerUI(fenetre::fermer);
	}

	public static WDObjet fenEtat(WDFenetre fenetre)
	{
		return new WDEntier4(fenetre.isOuverte() ? ACTIF : INEXISTANT);
	}
}
