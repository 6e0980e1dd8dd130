// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: colour gradients (appearance only).
package fr.pcsoft.wdjava.ui.style.degrade;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDDegradeFactory
{
	public static WDObjet creerDegrade_GEN(int[] couleurs, int a, WDObjet b) { return WDObjet.NULL; }
}
