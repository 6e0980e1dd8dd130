// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: FOR EACH over a data file, a query or a data source.
package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public class WDParcoursFichier
{
	public static IWDParcours pourTout(WDObjet source, WDObjet rubrique, boolean b)
	{
		throw new UnsupportedOperationException("WDParcoursFichier.pourTout");
	}

	public static IWDParcours pourTout(WDObjet fichier, WDObjet rubrique, WDObjet valeur, int options, boolean b)
	{
		throw new UnsupportedOperationException("WDParcoursFichier.pourTout");
	}

}
