// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a geoPosition.
package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDGeoPosition extends WDObjet
{
}
