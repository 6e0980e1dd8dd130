// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: Error and Info dialogs, shown as an android AlertDialog.
package fr.pcsoft.wdjava.api;

import android.app.AlertDialog;
import fr.pcsoft.wdjava.thread.ThreadUtils;
import fr.pcsoft.wdjava.ui.activite.ActivityManager;

public class WDAPIDialogue
{
	public static void erreur(String message)
	{
		afficher("Error", message);
	}

	public static void info(String message)
	{
		afficher("Information", message);
	}

	private static void afficher(String titre, String message)
	{
		ThreadUtils.executerUI(() -> {
			if (ActivityManager.getCurrentActivity() != null)
				new AlertDialog.Builder(ActivityManager.getCurrentActivity()).setTitle(titre).setMessage(message).setPositiveButton("OK", null).show();
		});
	}
}
