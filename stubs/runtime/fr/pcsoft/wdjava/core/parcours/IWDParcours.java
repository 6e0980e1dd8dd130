// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: the cursor of a FOR EACH.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDParcours
{
	boolean testParcours();

	WDObjet getVariableParcours();

	void finParcours();
}
