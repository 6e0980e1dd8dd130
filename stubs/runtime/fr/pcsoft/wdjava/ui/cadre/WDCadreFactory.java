// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: control frames (appearance only).
package fr.pcsoft.wdjava.ui.cadre;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDCadreFactory
{
	public static WDObjet creerCadre_GEN(int a, int b, int c, int d, double e, double f, int g, int h, int i, WDObjet j) { return WDObjet.NULL; }
	public static WDObjet creerCadre_GEN(int a, int b, int c, WDObjet d, double e, double f, int g, int h, int i, WDObjet j) { return WDObjet.NULL; }
	public static WDObjet creerCadre_GEN(String a, int[] b, int[] c, int d, int e, int f, WDObjet g) { return WDObjet.NULL; }
}
