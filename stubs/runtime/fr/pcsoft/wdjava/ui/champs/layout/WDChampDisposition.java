// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a layout control (its cells one under the other).
package fr.pcsoft.wdjava.ui.champs.layout;

import fr.pcsoft.wdjava.ui.champs.WDConteneur;

public class WDChampDisposition extends WDConteneur
{
	public void ajouterCellule(WDCellule cellule)
	{
		ajouterChamp("", cellule);
	}

	public void setIndiceCelluleAncree(int indice) { }
	public void setParamDisposition(int a, int b, int c, int d, boolean e) { }
}
