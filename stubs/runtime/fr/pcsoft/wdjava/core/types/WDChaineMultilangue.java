// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a text in the project languages (English, Dutch, French, 4th), shown in the language of nation().
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.api.WDAPIVM;

public class WDChaineMultilangue
{
	public static String getString(String... traductions)
	{
		int i = WDAPIVM.indiceLangue();
		String s = i < traductions.length ? traductions[i] : null;
		return s == null || s.isEmpty() ? traductions[0] : s;
	}
}
