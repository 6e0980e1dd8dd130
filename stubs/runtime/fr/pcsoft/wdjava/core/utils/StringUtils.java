// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: string helpers.
package fr.pcsoft.wdjava.core.utils;

public class StringUtils
{
	public static boolean isNullOrEmpty(String s)
	{
		return s == null || s.isEmpty();
	}
}
