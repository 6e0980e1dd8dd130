// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a WL dynamic array (1-based), of a simple type or of objects/structures made by an allocator.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDCollection;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import java.util.ArrayList;
import java.util.List;

public class WDTableauSimple extends WDObjet implements IWDCollection
{
	private final int m_typeWL;
	private final IWDAllocateur m_allocateur;
	private final ArrayList<WDObjet> m_elements = new ArrayList<>();

	public WDTableauSimple(int nbDimensions, int[] tailles, int options, int typeWL, int options2)
	{
		m_typeWL = typeWL;
		m_allocateur = null;
		redimensionner(tailles);
	}

	public WDTableauSimple(int nbDimensions, int[] tailles, int options, IWDAllocateur allocateur, int options2)
	{
		m_typeWL = allocateur.getTypeWL();
		m_allocateur = allocateur;
		redimensionner(tailles);
	}

	private void redimensionner(int[] tailles)
	{
		// Only the first dimension's size is used and nbDimensions is ignored here, unlike
		// WLanguage, whose arrays can have several dimensions.
		for (int i = 0; tailles != null && tailles.length > 0 && i < tailles[0]; i++)
			m_elements.add(creerElement());
	}

	private WDObjet creerElement()
	{
		return m_allocateur != null ? m_allocateur.creerInstance() : WDTypes.creer(m_typeWL);
	}

	/** ArrayAdd: a copy of a simple value or structure; an object is added by reference. */
	public void ajouter(WDObjet valeur)
	{
		if (m_typeWL == 111)
		{
			m_elements.add(valeur.getValeur());
			return;
		}
		WDObjet e = creerElement();
		e.setValeur(valeur);
		m_elements.add(e);
	}

	public void supprimerTout()
	{
		m_elements.clear();
	}

	public List<WDObjet> getElements()
	{
		return m_elements;
	}

	@Override
	public WDObjet get(int indice)
	{
		if (indice < 1 || indice > m_elements.size())
			WDErreurManager.raiseError("Subscript " + indice + " out of range (1 to " + m_elements.size() + ").");
		return m_elements.get(indice - 1);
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
		while (!(v instanceof IWDCollection) && v.getValeur() != v)
			v = v.getValeur();
		if (v == this)
			return;
		m_elements.clear();
		if (v instanceof IWDCollection)
			for (WDObjet e : ((IWDCollection) v).getElementsParcours())
				ajouter(e);
		else if (!v.isNull())
			WDErreurManager.raiseError("Only an array can be assigned to an array.");
	}

	@Override
	public WDObjet inferCopie()
	{
		WDTableauSimple t = m_allocateur != null ? new WDTableauSimple(1, null, 0, m_allocateur, 0) : new WDTableauSimple(1, null, 0, m_typeWL, 0);
		t.setValeur(this);
		return t;
	}

	@Override
	public List<? extends WDObjet> getElementsParcours()
	{
		return new ArrayList<>(m_elements);
	}

	@Override
	public WDObjet getCleParcours(int indice)
	{
		return new WDEntier4(indice + 1);
	}
}
