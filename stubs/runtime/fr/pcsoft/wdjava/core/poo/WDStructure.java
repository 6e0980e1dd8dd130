// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: the base of the project's structures: members mWD_<Name>, reachable by their WL name.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import java.lang.reflect.Field;

public abstract class WDStructure extends WDObjet
{
	private Field membre(String nom)
	{
		for (Field f : getClass().getFields())
			if (f.getName().equalsIgnoreCase("mWD_" + nom))
				return f;
		return null;
	}

	@Override
	public WDObjet get(String nom)
	{
		try
		{
			Field f = membre(nom);
			if (f != null)
				return (WDObjet) f.get(this);
		}
		catch (IllegalAccessException e)
		{
			// not reachable: the members are public
		}
		WDErreurManager.raiseError("The member '" + nom + "' does not exist.");
		return null;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur;
		while (!getClass().isInstance(v) && v.getValeur() != v)
			v = v.getValeur();
		if (!getClass().isInstance(v))
			WDErreurManager.raiseError("Only a structure of the same type can be assigned.");
		if (v == this)
			return;
		for (Field f : getClass().getFields())
			if (f.getName().startsWith("mWD_"))
				get(f.getName().substring(4)).setValeur(v.get(f.getName().substring(4)));
	}

	@Override
	public WDObjet inferCopie()
	{
		try
		{
			WDObjet copie = getClass().getDeclaredConstructor().newInstance();
			copie.setValeur(this);
			return copie;
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
