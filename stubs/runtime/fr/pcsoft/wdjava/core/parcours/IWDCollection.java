// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: what a FOR EACH can go through (arrays, associative arrays, variants, JSON).
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;
import java.util.List;

public interface IWDCollection
{
	List<? extends WDObjet> getElementsParcours();

	WDObjet getCleParcours(int indice);
}
