// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: the common part of the WL numeric types.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

abstract class WDNombre extends WDObjet
{
	@Override
	public boolean isNumerique()
	{
		return true;
	}

	@Override
	public String getString()
	{
		return nombreVersChaine(getDouble());
	}

	@Override
	public boolean getBoolean()
	{
		return getDouble() != 0;
	}

	protected static double convertir(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		return v.isNumerique() ? v.getDouble() : parseNombre(v.getString());
	}
}
