// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: FOR EACH over arrays, associative arrays, variants and JSON.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDVariant;
import java.util.List;

public class WDParcoursFactory
{
	public static WDObjet creerVariableParcours(WDObjet collection)
	{
		return new WDVariant();
	}

	public static WDObjet creerCleParcours(WDObjet collection)
	{
		return new WDVariant();
	}

	public static IWDParcours pourTout(WDObjet collection, WDObjet variable, WDObjet cle, WDObjet x1, WDObjet x2, int options, int sens)
	{
		WDObjet c = collection;
		while (!(c instanceof IWDCollection) && c.getValeur() != c)
			c = c.getValeur();
		if (!(c instanceof IWDCollection))
		{
			if (c.isNull())
				return parcours(List.of(), null, cle);
			WDErreurManager.raiseError("FOR EACH: this value cannot be browsed.");
		}
		IWDCollection col = (IWDCollection) c;
		return parcours(col.getElementsParcours(), col, cle);
	}

	private static IWDParcours parcours(List<? extends WDObjet> elements, IWDCollection col, WDObjet cle)
	{
		return new IWDParcours()
		{
			private int m_indice = -1;

			@Override
			public boolean testParcours()
			{
				m_indice++;
				if (m_indice >= elements.size())
					return false;
				if (cle != null)
					cle.setValeur(col.getCleParcours(m_indice));
				return true;
			}

			@Override
			public WDObjet getVariableParcours()
			{
				return elements.get(m_indice);
			}

			@Override
			public void finParcours()
			{
			}
		};
	}
}
