// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: how a procedure receives its parameters: typed ones are converted to that type (a copy), the others are taken by reference.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTypes;

public class WDParametre
{
	public static WDObjet traiterParametre(WDObjet parametre, int indice, int typeWL, int local)
	{
		if (parametre == null)
			parametre = WDObjet.NULL;
		Class<?> classe;
		switch (typeWL)
		{
			case 1: classe = WDBooleen.class; break;
			case 8: classe = WDEntier4.class; break;
			case 9: classe = WDEntier8.class; break;
			case 12: classe = WDReel.class; break;
			case 19: classe = WDChaine.class; break;
			default: return parametre;
		}
		if (classe.isInstance(parametre) && local == 0)
			return parametre;
		WDObjet copie = WDTypes.creer(typeWL);
		copie.setValeur(parametre);
		return copie;
	}

	public static WDObjet traiterParametreClasse(WDObjet parametre, int indice, Class classe, int typeWL, int local)
	{
		return parametre == null ? WDObjet.NULL : parametre;
	}

	public static WDObjet traiterParametreTableau(WDObjet parametre, int indice, int[] dimensions, int typeWL, Class classe, int local)
	{
		return parametre == null ? WDObjet.NULL : parametre;
	}
}
