// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a combo box (an Android Spinner) with its items and their linked values (gLink); a choice runs its selection event.
package fr.pcsoft.wdjava.ui.champs.combo;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDListe;
import java.util.ArrayList;
import java.util.List;

public class WDCombo extends WDChamp implements WDListe
{
	private final List<String> m_textes = new ArrayList<>();
	private final List<String> m_liens = new ArrayList<>();
	private int m_selection = -1;
	private boolean m_retourneValeur;
	private ArrayAdapter<String> m_adaptateur;

	@Override
	protected View creerVue(Context contexte)
	{
		Spinner s = new Spinner(contexte, Spinner.MODE_DROPDOWN);
		m_adaptateur = new ArrayAdapter<>(contexte, android.R.layout.simple_spinner_item, new ArrayList<>(m_textes));
		s.setAdapter(m_adaptateur);
		s.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View vue, int position, long id)
			{
				if (position + 1 == m_selection)
					return;
				m_selection = position + 1;
				evenement(WDCombo.this::selectionLigne);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
			}
		});
		return s;
	}

	private void afficher()
	{
		List<String> textes = new ArrayList<>(m_textes);
		int selection = m_selection;
		ui(() -> {
			getVue();
			m_adaptateur.clear();
			m_adaptateur.addAll(textes);
			if (selection > 0)
				((Spinner) getVue()).setSelection(selection - 1, false);
		});
	}

	@Override
	public synchronized void ajouterElement(String texte, String lien)
	{
		m_textes.add(texte);
		m_liens.add(lien);
		if (m_selection < 1)
			m_selection = 1;
		afficher();
	}

	@Override
	public synchronized void supprimerTout()
	{
		m_textes.clear();
		m_liens.clear();
		m_selection = -1;
		afficher();
	}

	@Override
	public synchronized int chercher(String valeur, boolean exacte)
	{
		for (int i = 0; i < m_textes.size(); i++)
			if (valeur.equals(m_liens.get(i)) || (exacte ? m_textes.get(i).equals(valeur) : m_textes.get(i).startsWith(valeur)))
				return i + 1;
		return -1;
	}

	public int getNbElements()
	{
		return m_textes.size();
	}

	public String getTexte(int indice)
	{
		return m_textes.get(indice - 1);
	}

	private WDObjet valeurMemorisee()
	{
		return m_selection > 0 ? new WDChaineU(m_liens.get(m_selection - 1)) : new WDChaineU("");
	}

	@Override
	public WDObjet getValeur()
	{
		return m_retourneValeur ? valeurMemorisee() : new WDEntier4(m_selection);
	}

	/** Selects the item with that linked value, else the item of that number. */
	@Override
	public synchronized void setValeur(WDObjet valeur)
	{
		int i = m_liens.indexOf(valeur.getString()) + 1;
		if (i == 0 && !m_retourneValeur)
			i = valeur.getInt();
		if (i < 1 || i > m_textes.size())
			return;
		m_selection = i;
		afficher();
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		switch (prop)
		{
			case PROP_VALEURMEMORISEE: return valeurMemorisee();
			case PROP_VALEURAFFICHEE: return new WDChaineU(m_selection > 0 ? m_textes.get(m_selection - 1) : "");
			case PROP_OCCURRENCE: return new WDEntier4(m_textes.size());
			default: return super.getProp(prop);
		}
	}

	public void setRetourneValeurProgrammation(boolean b)
	{
		m_retourneValeur = b;
	}

	public void ouvrir()
	{
		ui(() -> ((Spinner) getVue()).performClick());
	}

	/**
	 * The initial content is ignored in this stub, so the combo starts with no items, unlike
	 * WinDev, where the content set in the editor fills the list.
	 */
	public void setContenuInitial(String contenu) { }
	/**
	 * Sorting is ignored in this stub, so items keep the order they were added in, unlike a sorted
	 * WinDev combo, which keeps them in alphabetical order.
	 */
	public void setTriee(boolean triee) { }
	public void setStyleBouton(WDObjet a, WDObjet b, WDObjet c, WDObjet d, WDObjet e, int f, int g, int h, int i, int j) { }
	public void setStyleElement(int a, int b, WDObjet c, int d) { }
	public void setStyleSelection(int a, int b, WDObjet c) { }
}
