// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: array functions (ArrayAdd, ArrayDeleteAll, ArraySort on a member).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDAPITableau
{
	private static WDObjet tableau(WDObjet t)
	{
		WDObjet v = t;
		while (!(v instanceof WDTableauSimple) && !(v instanceof WDVariant) && v.getValeur() != v)
			v = v.getValeur();
		return v;
	}

	public static void tableauAjoute(WDObjet tableau, WDObjet valeur)
	{
		WDObjet t = tableau(tableau);
		if (t instanceof WDTableauSimple)
			((WDTableauSimple) t).ajouter(valeur);
		else if (t instanceof WDVariant)
			((WDVariant) t).ajouterElement(valeur);
		else
			WDErreurManager.raiseError("ArrayAdd: this value is not an array.");
	}

	public static void tableauSupprimeTout(WDObjet tableau)
	{
		WDObjet t = tableau(tableau);
		if (t instanceof WDTableauSimple)
			((WDTableauSimple) t).supprimerTout();
		else if (t instanceof WDVariant)
			((WDVariant) t).vider();
	}

	/** ArraySort on a member: "Member" ascending, "-Member" descending; equal elements keep their order. */
	public static void tableauTrie(WDObjet tableau, int mode, WDObjet membres)
	{
		// The mode is ignored in this stub, and only a leading "-" sets the order; WinDev's
		// ArraySort applies the options given in it.
		String m = membres.getString().trim();
		boolean decroissant = m.startsWith("-");
		String nom = m.replaceFirst("^[+-]", "");
		((WDTableauSimple) tableau(tableau)).getElements().sort((a, b) -> {
			int c = WDObjet.comparer(a.get(nom), b.get(nom));
			return decroissant ? -c : c;
		});
	}
}
