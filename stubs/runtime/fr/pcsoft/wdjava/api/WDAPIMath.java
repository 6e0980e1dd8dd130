// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: Round, and the LogN function (called as a statement by the project).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDReel;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class WDAPIMath
{
	public static WDObjet arrondi(WDObjet valeur)
	{
		return arrondi(valeur, 0);
	}

	public static WDObjet arrondi(WDObjet valeur, int decimales)
	{
		double d = valeur.getValeur().isNumerique() ? valeur.getDouble() : WDObjet.parseNombre(valeur.getString());
		return new WDReel(BigDecimal.valueOf(d).setScale(decimales, RoundingMode.HALF_UP).doubleValue()).entierSiPossible();
	}

	public static void log(double valeur)
	{
		Math.log(valeur);
	}
}
