// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: the Activity in front.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.Context;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class ActivityManager
{
	private static Activity s_courante;

	static void setCurrentActivity(Activity activite)
	{
		s_courante = activite;
	}

	static void oublier(Activity activite)
	{
		if (s_courante == activite)
			s_courante = null;
	}

	/** The Activity of the window being opened, else the one in front. */
	public static Activity getCurrentActivity()
	{
		WDFenetre f = WDFenetre.getFenetreEnCreation();
		if (f != null && f.getActivite() != null)
			return f.getActivite();
		return s_courante;
	}

	public static Context getContext()
	{
		Activity a = getCurrentActivity();
		return a != null ? a : ApplicationContext.getInstance().getContexte();
	}
}
