// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: fDelete.
package fr.pcsoft.wdjava.api;

public class WDAPIFichier
{
	public static void fSupprime(String fichier)
	{
		throw new UnsupportedOperationException("WDAPIFichier.fSupprime");
	}

}
