// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a Marker.
package fr.pcsoft.wdjava.geo.map;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDMarqueur extends WDObjet
{
}
