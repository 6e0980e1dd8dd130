// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: IsNumeric.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class WDAPINum
{
	public static WDObjet estNumerique(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		return new WDBooleen(!v.isNull() && (v.isNumerique() || WDObjet.estNombre(v.getString())));
	}
}
