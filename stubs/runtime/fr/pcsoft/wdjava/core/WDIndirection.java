// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: indirection { }: "FILE.ITEM" is that item of the
// data file, "FILE" the data file.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.api.WDAPIHF;

public class WDIndirection
{
	public static WDObjet get(WDObjet nom, int options)
	{
		String s = nom.getString();
		int point = s.indexOf('.');
		if (point < 0)
			return WDAPIHF.getFichierSansCasseNiAccent(s);
		return WDAPIHF.getFichierSansCasseNiAccent(s.substring(0, point)).getRubriqueSansCasseNiAccent(s.substring(point + 1));
	}
}
