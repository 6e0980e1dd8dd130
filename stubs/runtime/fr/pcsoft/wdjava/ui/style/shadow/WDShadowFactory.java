// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: shadows (appearance only).
package fr.pcsoft.wdjava.ui.style.shadow;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDShadowFactory
{
	public static WDObjet creerOmbre_GEN(int a, int b, int c, int d, int e) { return WDObjet.NULL; }
}
