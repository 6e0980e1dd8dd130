// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a cell control.
package fr.pcsoft.wdjava.ui.champs.layout;

import fr.pcsoft.wdjava.ui.champs.WDConteneur;

public class WDChampCellule extends WDConteneur
{
	public void setParamCellule(boolean b) { }
}
