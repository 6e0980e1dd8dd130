// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: creates the elements of an array of objects or structures.
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDAllocateur
{
	WDObjet creerInstance();

	Class getClasseWD();

	int getTypeWL();

	boolean isDynamique();
}
