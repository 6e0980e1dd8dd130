// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: ToastDisplay, shown as an android.widget.Toast.
package fr.pcsoft.wdjava.api;

import android.widget.Toast;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.thread.ThreadUtils;
import fr.pcsoft.wdjava.toast.WDToast;
import fr.pcsoft.wdjava.ui.activite.ActivityManager;

public class WDAPIToast
{
	public static void toastAffiche(WDObjet message)
	{
		WDObjet v = message.getValeur();
		afficher(v instanceof WDToast ? ((WDToast) v).getTexte() : v.getString(), Toast.LENGTH_SHORT);
	}

	/**
	 * a and b are ignored; ToastDisplay uses them to place the toast.
	 */
	public static void toastAffiche(String message, int duree, int a, int b)
	{
		afficher(message, duree == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
	}

	private static void afficher(String message, int duree)
	{
		ThreadUtils.executerUI(() -> Toast.makeText(ActivityManager.getContext(), message, duree).show());
	}
}
