// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a WL associative array (key -> element).
package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDCollection;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class WDTableauAssociatif extends WDObjet implements IWDCollection
{
	private final int m_typeWL;
	private final LinkedHashMap<String, WDObjet> m_elements = new LinkedHashMap<>();

	/**
	 * The options, default value and key type are ignored here, unlike WLanguage, where an
	 * associative array's declared options, default value and key type take effect.
	 */
	public WDTableauAssociatif(int options, WDChaine valeurDefaut, int typeCle, int options2, int typeWL)
	{
		m_typeWL = typeWL;
	}

	/** The element of that key; a missing one (..Exist false) joins the array when it is assigned. */
	@Override
	public WDObjet get(String cle)
	{
		WDObjet e = m_elements.get(cle);
		if (e != null)
			return e;
		WDObjet vide = WDTypes.creer(m_typeWL);
		return new WDObjet()
		{
			@Override
			public WDObjet getValeur()
			{
				return m_elements.getOrDefault(cle, vide);
			}

			@Override
			public void setValeur(WDObjet valeur)
			{
				m_elements.computeIfAbsent(cle, k -> vide).setValeur(valeur);
			}

			@Override
			public WDObjet getProp(EWDPropriete prop)
			{
				return prop == EWDPropriete.PROP_EXISTE && !m_elements.containsKey(cle) ? new WDBooleen(false) : super.getProp(prop);
			}
		};
	}

	@Override
	public WDObjet get(WDObjet cle)
	{
		return get(cle.getString());
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		if (prop == EWDPropriete.PROP_OCCURRENCE)
			return new WDEntier4(m_elements.size());
		return super.getProp(prop);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur;
		while (!(v instanceof WDTableauAssociatif) && v.getValeur() != v)
			v = v.getValeur();
		if (v == this)
			return;
		m_elements.clear();
		if (v instanceof WDTableauAssociatif)
			for (String k : ((WDTableauAssociatif) v).m_elements.keySet())
				get(k).setValeur(((WDTableauAssociatif) v).m_elements.get(k));
	}

	@Override
	public List<? extends WDObjet> getElementsParcours()
	{
		return new ArrayList<>(m_elements.values());
	}

	@Override
	public WDObjet getCleParcours(int indice)
	{
		return new WDChaineU(new ArrayList<>(m_elements.keySet()).get(indice));
	}
}
