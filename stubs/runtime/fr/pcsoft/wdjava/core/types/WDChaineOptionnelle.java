// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: an optional string [ "x" ], added only where it is not there yet.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineOptionnelle extends WDChaine
{
	public WDChaineOptionnelle(String valeur)
	{
		super(valeur);
	}

	@Override
	public WDObjet opPlus(WDObjet o)
	{
		String s = o.getString();
		return new WDChaineU(s.startsWith(m_valeur) ? s : m_valeur + s);
	}
}
