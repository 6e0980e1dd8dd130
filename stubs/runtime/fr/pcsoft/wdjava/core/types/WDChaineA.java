// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a WL string (ANSI).
package fr.pcsoft.wdjava.core.types;

public class WDChaineA extends WDChaine
{
	public WDChaineA()
	{
		super("");
	}

	public WDChaineA(String valeur)
	{
		super(valeur);
	}
}
