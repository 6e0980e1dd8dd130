// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a pointGeo.
package fr.pcsoft.wdjava.geometry;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDPointGeo extends WDObjet
{
}
