// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: the device's information, from android.os.Build.
// SysInfoDevice: 1 the model, 2 the manufacturer. SysAndroidVersion: 1 the API level, 3 the release, 6 the code name.
package fr.pcsoft.wdjava.api;

import android.os.Build;
import android.provider.Settings;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPISys
{
	public static WDObjet sysIdentifiant()
	{
		String id = Settings.Secure.getString(ApplicationContext.getInstance().getContexte().getContentResolver(), Settings.Secure.ANDROID_ID);
		return new WDChaineU(id == null ? "" : id);
	}

	public static WDObjet sysInfoAppareil(int info)
	{
		return new WDChaineU(info == 1 ? Build.MODEL : info == 2 ? Build.MANUFACTURER : "");
	}

	public static WDObjet sysVersionAndroid(int info)
	{
		return new WDChaineU(info == 1 ? String.valueOf(Build.VERSION.SDK_INT) : info == 3 ? Build.VERSION.RELEASE : info == 6 ? Build.VERSION.CODENAME : "");
	}
}
