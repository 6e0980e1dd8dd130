// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: ExeInfo ("VERSION": the app's version name).
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.content.pm.PackageManager;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIExe
{
	public static WDObjet exeInfo(String info)
	{
		if (!info.equalsIgnoreCase("VERSION"))
			WDErreurManager.raiseError("ExeInfo: " + info + " is not known.");
		Context c = ApplicationContext.getInstance().getContexte();
		try
		{
			String version = c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName;
			return new WDChaineU(version == null ? "" : version);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			return new WDChaineU("");
		}
	}
}
