// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a cell of a layout control.
package fr.pcsoft.wdjava.ui.champs.layout;

import fr.pcsoft.wdjava.ui.champs.WDConteneur;

public class WDCellule extends WDConteneur
{
}
