// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: the position of the last touch on a
// control (set by the control that was touched), in pixels of that control.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIMultitouch
{
	private static int s_x, s_y;

	public static void setPosition(int x, int y)
	{
		s_x = x;
		s_y = y;
	}

	public static WDObjet gestePosX()
	{
		return new WDEntier4(s_x);
	}

	public static WDObjet gestePosY()
	{
		return new WDEntier4(s_y);
	}
}
