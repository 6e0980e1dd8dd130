// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: chooses the syntax of a procedure that has several, from its arguments.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;

public abstract class WDSelecteurSyntaxe
{
	public static class Parametre
	{
		public int m_nTypeWL;
		public boolean m_bLocal;
		public Class m_class;
	}

	public abstract int getNbSyntaxe();

	public abstract String getNom();

	public abstract int getNbParametreMin(int syntaxe);

	public abstract int getNbParametreMax(int syntaxe);

	public abstract void getParametre(int syntaxe, int parametre, Parametre param);

	/** The first syntax whose count and types fit the arguments; else the first whose count fits. */
	public int select(WDObjet[] args)
	{
		int parNombre = -1;
		for (int s = 0; s < getNbSyntaxe(); s++)
		{
			if (args.length < getNbParametreMin(s) || args.length > getNbParametreMax(s))
				continue;
			if (parNombre < 0)
				parNombre = s;
			boolean ok = true;
			for (int i = 0; i < args.length && ok; i++)
			{
				Parametre p = new Parametre();
				getParametre(s, i, p);
				WDObjet v = args[i].getValeur();
				if (p.m_nTypeWL == 1)
					ok = v instanceof WDBooleen;
				else if (p.m_nTypeWL == 19)
					ok = !(v instanceof WDBooleen);
			}
			if (ok)
				return s;
		}
		return Math.max(parNombre, 0);
	}
}
