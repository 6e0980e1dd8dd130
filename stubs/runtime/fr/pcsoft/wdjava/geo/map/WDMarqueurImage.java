// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a marker image.
package fr.pcsoft.wdjava.geo.map;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDMarqueurImage extends WDObjet
{
}
