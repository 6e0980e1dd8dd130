// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a variable holding an object (httpRequest, JSON, pointGeo, Marker...).
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDInstance extends WDObjet
{
	private WDObjet m_objet;

	public WDInstance(WDObjet objet)
	{
		m_objet = objet;
	}

	@Override
	public WDObjet getValeur()
	{
		return m_objet;
	}

	/** Assigning an object of the same class takes that object; anything else is given to the object to read. */
	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur;
		while (!m_objet.getClass().isInstance(v) && v.getValeur() != v)
			v = v.getValeur();
		if (m_objet.getClass().isInstance(v))
			m_objet = v;
		else
			m_objet.setValeur(valeur);
	}

	/** Back to a new object of the same class. */
	public void raz()
	{
		try
		{
			m_objet = m_objet.getClass().getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	@Override
	public WDObjet inferCopie()
	{
		return new WDInstance(m_objet);
	}
}
