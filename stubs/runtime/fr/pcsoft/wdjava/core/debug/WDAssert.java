// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: assertions (off, as in a deployed application).
package fr.pcsoft.wdjava.core.debug;

public class WDAssert
{
	public static boolean isAssertionActive()
	{
		return false;
	}
}
