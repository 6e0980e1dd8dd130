// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: what the generated catch blocks do with an error.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;

public interface b_2
{
	void catch_GEN();

	WDObjet getValeurRetour();
}
