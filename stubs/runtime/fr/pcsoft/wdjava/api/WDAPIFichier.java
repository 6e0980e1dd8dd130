// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: fDelete.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import java.io.File;

public class WDAPIFichier
{
	public static void fSupprime(String fichier)
	{
		// fDelete returns a boolean in WLanguage; this stub returns nothing and only sets
		// ErrorOccurred.
		WDErreurManager.setErreurDetectee(!new File(fichier).delete(), "fDelete: the file " + fichier + " cannot be deleted.");
	}
}
