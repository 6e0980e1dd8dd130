// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a Variant: a simple value, or members (an object), or elements (an array), as JSON and jsonVersVariant give them.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDCollection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WDVariant extends WDObjet implements IWDCollection
{
	protected WDObjet m_valeur = WDObjet.NULL;
	protected LinkedHashMap<String, WDVariant> m_membres;
	protected ArrayList<WDVariant> m_elements;
	// a member read before it was written: it joins its parent when it is written
	private WDVariant m_parent;
	private String m_nom;

	public WDVariant()
	{
	}

	protected WDVariant nouveauNoeud()
	{
		return new WDVariant();
	}

	@Override
	public WDObjet getValeur()
	{
		return m_membres == null && m_elements == null ? m_valeur.getValeur() : this;
	}

	@Override
	public String getString()
	{
		return m_membres == null && m_elements == null ? m_valeur.getString() : "";
	}

	@Override
	public boolean isNull()
	{
		return m_membres == null && m_elements == null && m_valeur.isNull();
	}

	private boolean existe()
	{
		return m_parent == null || (m_nom != null ? m_parent.m_membres != null && m_parent.m_membres.get(m_nom) == this : m_parent.m_elements != null && m_parent.m_elements.contains(this));
	}

	private void attacher()
	{
		if (m_parent == null || existe())
			return;
		m_parent.attacher();
		if (m_parent.m_membres == null)
		{
			m_parent.m_membres = new LinkedHashMap<>();
			m_parent.m_valeur = WDObjet.NULL;
		}
		m_parent.m_membres.put(m_nom, this);
	}

	public void vider()
	{
		m_valeur = WDObjet.NULL;
		m_membres = null;
		m_elements = null;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		attacher();
		WDObjet v = valeur;
		while (!(v instanceof WDVariant) && !(v instanceof IWDCollection) && v.getValeur() != v)
			v = v.getValeur();
		if (v == this)
			return;
		vider();
		if (v instanceof WDVariant && (((WDVariant) v).m_membres != null || ((WDVariant) v).m_elements != null))
			copier((WDVariant) v);
		else if (v instanceof IWDCollection && !(v instanceof WDVariant))
		{
			m_elements = new ArrayList<>();
			for (WDObjet e : ((IWDCollection) v).getElementsParcours())
				ajouterElement(e);
		}
		else
			m_valeur = v.getValeur().inferCopie();
	}

	private void copier(WDVariant v)
	{
		if (v.m_membres != null)
		{
			m_membres = new LinkedHashMap<>();
			for (Map.Entry<String, WDVariant> e : v.m_membres.entrySet())
			{
				WDVariant n = nouveauNoeud();
				n.m_parent = this;
				n.m_nom = e.getKey();
				n.setValeur(e.getValue());
				m_membres.put(e.getKey(), n);
			}
		}
		else
		{
			m_elements = new ArrayList<>();
			for (WDVariant e : v.m_elements)
				ajouterElement(e);
		}
	}

	/** Becomes an empty array. */
	public void devenirTableau()
	{
		attacher();
		vider();
		m_elements = new ArrayList<>();
	}

	/** Becomes an object without members. */
	public void devenirObjet()
	{
		attacher();
		vider();
		m_membres = new LinkedHashMap<>();
	}

	/** Adds a copy of the value at the end of the array (ArrayAdd). */
	public void ajouterElement(WDObjet valeur)
	{
		attacher();
		if (m_elements == null)
		{
			vider();
			m_elements = new ArrayList<>();
		}
		WDVariant n = nouveauNoeud();
		n.setValeur(valeur);
		n.m_parent = this;
		m_elements.add(n);
	}

	@Override
	public WDObjet inferCopie()
	{
		WDVariant v = nouveauNoeud();
		v.setValeur(this);
		return v;
	}

	@Override
	public WDObjet get(String nom)
	{
		if (m_membres != null)
		{
			WDVariant m = m_membres.get(nom);
			if (m != null)
				return m;
			for (Map.Entry<String, WDVariant> e : m_membres.entrySet())
				if (e.getKey().equalsIgnoreCase(nom))
					return e.getValue();
		}
		WDVariant m = nouveauNoeud();
		m.m_parent = this;
		m.m_nom = nom;
		return m;
	}

	@Override
	public WDObjet get(int indice)
	{
		if (m_elements != null && indice >= 1 && indice <= m_elements.size())
			return m_elements.get(indice - 1);
		if (m_elements != null && indice == m_elements.size() + 1 || m_elements == null && indice == 1 && isNull())
		{
			ajouterElement(WDObjet.NULL);
			return m_elements.get(indice - 1);
		}
		fr.pcsoft.wdjava.core.erreur.WDErreurManager.raiseError("Subscript " + indice + " out of range.");
		return null;
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		switch (prop)
		{
			case PROP_EXISTE:
				return new WDBooleen(existe());
			case PROP_NOM:
				return new WDChaineU(m_nom == null ? "" : m_nom);
			case PROP_OCCURRENCE:
				return new WDEntier4(m_elements != null ? m_elements.size() : m_membres != null ? m_membres.size() : 0);
			case PROP_MEMBRE:
				WDVariant liste = new WDVariant();
				liste.m_elements = new ArrayList<>(m_membres == null ? List.of() : m_membres.values());
				return liste;
			case PROP_VALEUR:
				return this;
			default:
				if (m_membres == null && m_elements == null)
					return m_valeur.getProp(prop);
				return super.getProp(prop);
		}
	}

	@Override
	public WDObjet executer(WDObjet... params)
	{
		return m_valeur.executer(params);
	}

	@Override
	public void opPriseReference(WDObjet objet)
	{
		attacher();
		vider();
		m_valeur = objet;
	}

	@Override
	public List<? extends WDObjet> getElementsParcours()
	{
		if (m_elements != null)
			return m_elements;
		if (m_membres != null)
			return new ArrayList<>(m_membres.values());
		return List.of();
	}

	@Override
	public WDObjet getCleParcours(int indice)
	{
		if (m_membres != null)
			return new WDChaineU(new ArrayList<>(m_membres.keySet()).get(indice));
		return new WDEntier4(indice + 1);
	}

	public boolean isObjet()
	{
		return m_membres != null;
	}

	public boolean isTableau()
	{
		return m_elements != null;
	}

	public Map<String, WDVariant> getMembres()
	{
		return m_membres;
	}

	public List<WDVariant> getElements()
	{
		return m_elements;
	}

}
