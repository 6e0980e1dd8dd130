// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: assertions (off, as in a deployed application).
package fr.pcsoft.wdjava.api;

public class WDAPIAssert
{
	public static void dbgAssertion(boolean condition, String message)
	{
	}
}
