// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a multimedia control (it keeps the file it shows).
package fr.pcsoft.wdjava.ui.champs.multimedia;

import android.content.Context;
import android.view.View;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampMultimedia extends WDChamp
{
	private String m_fichier = "";

	@Override
	protected View creerVue(Context contexte)
	{
		return new View(contexte);
	}

	@Override
	public WDObjet getValeur()
	{
		return new WDChaineU(m_fichier);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_fichier = valeur.getString();
	}

	public void setParamControles(int controles) { }
}
