// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a polylineGeo.
package fr.pcsoft.wdjava.geometry;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDPolyligneGeo extends WDObjet
{
}
