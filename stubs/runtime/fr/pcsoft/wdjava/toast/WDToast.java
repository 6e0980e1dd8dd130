// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a Toast variable (text, duration, colour).
package fr.pcsoft.wdjava.toast;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDToast extends WDObjet
{
	public String getTexte()
	{
		return getProp(EWDPropriete.PROP_TEXTE).getString();
	}
}
