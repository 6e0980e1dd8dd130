// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a Color variable.
package fr.pcsoft.wdjava.ui.dessin;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDCouleurWL extends WDObjet
{
	private final WDEntier4 m_couleur = new WDEntier4();

	@Override
	public WDObjet getValeur()
	{
		return m_couleur;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_couleur.setValeur(valeur);
	}
}
