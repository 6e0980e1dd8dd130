// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a query (its description and parameters).
package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public class WDRequeteSQL extends WDObjet
{
	public WDRequeteSQL(WDDescRequeteWDR description)
	{
	}

}
