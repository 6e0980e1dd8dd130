// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a WL error raised as an exception.
package fr.pcsoft.wdjava.core.erreur;

public class WDException extends WDErreur
{
	public WDException(int code, String message)
	{
		super(code, message);
	}

	public static void local()
	{
	}

	public static void reset()
	{
	}
}
