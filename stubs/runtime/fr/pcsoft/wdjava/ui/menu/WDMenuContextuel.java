// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a popup menu (its options go to the options menu when it is in action-bar mode).
package fr.pcsoft.wdjava.ui.menu;

public class WDMenuContextuel extends WDMenuPrincipal
{
	public boolean isModeActionBar()
	{
		return false;
	}

	public void setTitreMenu(String titre) { }
}
