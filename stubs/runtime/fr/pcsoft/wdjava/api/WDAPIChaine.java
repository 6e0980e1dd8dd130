// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: string functions (StringBuild, Val, Upper, Replace, StringDelete).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDReel;

public class WDAPIChaine
{
	/** StringBuild: %1..%n replaced by the parameters. */
	public static WDObjet chaineConstruit(WDObjet format, Object... parametres)
	{
		String s = format.getString();
		StringBuilder r = new StringBuilder();
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if (c == '%' && i + 1 < s.length() && Character.isDigit(s.charAt(i + 1)))
			{
				int j = i + 1;
				while (j < s.length() && Character.isDigit(s.charAt(j)))
					j++;
				int n = Integer.parseInt(s.substring(i + 1, j));
				if (n >= 1 && n <= parametres.length)
				{
					r.append(WDObjet.valeur(parametres[n - 1]).getString());
					i = j - 1;
					continue;
				}
			}
			r.append(c);
		}
		return new WDChaineU(r.toString());
	}

	public static WDObjet chaineSupprime(WDObjet chaine, WDObjet aSupprimer)
	{
		String s = aSupprimer.getString();
		return new WDChaineU(s.isEmpty() ? chaine.getString() : chaine.getString().replace(s, ""));
	}

	public static WDObjet majuscule(WDObjet chaine)
	{
		return new WDChaineU(chaine.getString().toUpperCase());
	}

	public static WDObjet remplace(WDObjet chaine, WDObjet avant, WDObjet apres)
	{
		String s = avant.getString();
		return new WDChaineU(s.isEmpty() ? chaine.getString() : chaine.getString().replace(s, apres.getString()));
	}

	/** Val: the number written at the start of the text (a number stays itself). */
	public static WDObjet val(WDObjet chaine)
	{
		WDObjet v = chaine.getValeur();
		return new WDReel(v.isNumerique() ? v.getDouble() : WDObjet.parseNombre(v.getString())).entierSiPossible();
	}
}
