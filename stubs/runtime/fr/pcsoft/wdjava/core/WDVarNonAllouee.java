// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a variable not allocated yet.
package fr.pcsoft.wdjava.core;

public class WDVarNonAllouee extends WDObjet
{
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	@Override
	public boolean isNull()
	{
		return true;
	}
}
