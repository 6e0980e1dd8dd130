// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a WL error that is not fatal.
package fr.pcsoft.wdjava.core.erreur;

public class WDErreurNonFatale extends WDErreur
{
	public WDErreurNonFatale(int code, String message)
	{
		super(code, message);
	}
}
