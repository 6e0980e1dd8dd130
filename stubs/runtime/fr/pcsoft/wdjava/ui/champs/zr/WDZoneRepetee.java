// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a looper (an Android LinearLayout of rows); each row shows its attributes' values in views tagged with the
// names of the controls they belong to; a tap on a row selects it and runs the row selection event.
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDListe;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import java.util.ArrayList;
import java.util.List;

public class WDZoneRepetee extends WDChamp implements WDListe
{
	private final List<WDAttributZR> m_attributs = new ArrayList<>();
	private final List<WDObjet[]> m_lignes = new ArrayList<>();
	private int m_selection = -1;

	@Override
	protected View creerVue(Context contexte)
	{
		LinearLayout l = new LinearLayout(contexte);
		l.setOrientation(isHorizontale() ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
		return l;
	}

	protected boolean isHorizontale()
	{
		return false;
	}

	public void ajouterAttributZR(WDAttributZR attribut)
	{
		m_attributs.add(attribut);
		attribut.setZone(this);
	}

	/** The controls of a looper are the pattern of its rows: they are not shown by themselves. */
	@Override
	public void ajouterChamp(String nom, WDObjet champ)
	{
	}

	public void creerAttributAuto()
	{
	}

	public synchronized void ajouterLigne(WDObjet[] valeurs)
	{
		WDObjet[] ligne = new WDObjet[m_attributs.size()];
		for (int i = 0; i < ligne.length; i++)
			ligne[i] = i < valeurs.length ? valeurs[i].getValeur().inferCopie() : WDObjet.NULL;
		m_lignes.add(ligne);
		int indice = m_lignes.size();
		ui(() -> ((ViewGroup) getVue()).addView(creerLigne(ligne, indice)));
	}

	private View creerLigne(WDObjet[] ligne, int indice)
	{
		LinearLayout l = new LinearLayout(getVue().getContext());
		l.setOrientation(LinearLayout.VERTICAL);
		l.setTag(m_nom + "[" + indice + "]");
		for (int i = 0; i < ligne.length; i++)
		{
			WDAttributZR a = m_attributs.get(i);
			// An image control shows its picture, another control its text
			View t = a.getChampAssocie() instanceof WDChampImage ? new ImageView(l.getContext()) : new TextView(l.getContext());
			t.setTag(a.getChampAssocie() != null ? a.getChampAssocie().getNom() : a.getNom());
			EWDPropriete p = a.getProprieteAssociee();
			boolean valeur = p == EWDPropriete.PROP_VALEUR || p == EWDPropriete.PROP_LIBELLE;
			// An image control shows the row's value, or its own image when the attribute is another property
			if (t instanceof ImageView)
				WDChampImage.afficher((ImageView) t, valeur ? ligne[i] : a.getChampAssocie().getValeur());
			else if (valeur)
				((TextView) t).setText(ligne[i].getString());
			if (p == EWDPropriete.PROP_VISIBLE)
				t.setVisibility(ligne[i].getBoolean() ? View.VISIBLE : View.GONE);
			l.addView(t);
		}
		l.setOnClickListener(v -> selectionner(indice));
		return l;
	}

	private void selectionner(int indice)
	{
		m_selection = indice;
		ViewGroup g = (ViewGroup) getVue();
		for (int i = 0; i < g.getChildCount(); i++)
			g.getChildAt(i).setBackgroundColor(i + 1 == indice ? Color.LTGRAY : Color.TRANSPARENT);
		evenement(this::selectionLigne);
	}

	/** The value of an attribute in a row. */
	public WDObjet getValeurAttribut(int ligne, String nomAttribut)
	{
		for (int i = 0; i < m_attributs.size(); i++)
			if (m_attributs.get(i).getNom().equalsIgnoreCase(nomAttribut))
				return m_lignes.get(ligne - 1)[i];
		return WDObjet.NULL;
	}

	public void selectionnerLigne(int indice)
	{
		m_selection = indice;
	}

	@Override
	public synchronized void supprimerTout()
	{
		m_lignes.clear();
		m_selection = -1;
		ui(() -> ((ViewGroup) getVue()).removeAllViews());
	}

	@Override
	public void ajouterElement(String texte, String lien)
	{
		ajouterLigne(new WDObjet[] {new fr.pcsoft.wdjava.core.types.WDChaineU(texte)});
	}

	@Override
	public int chercher(String valeur, boolean exacte)
	{
		for (int i = 0; i < m_lignes.size(); i++)
			for (WDObjet v : m_lignes.get(i))
				if (v.getString().equals(valeur))
					return i + 1;
		return -1;
	}

	@Override
	public WDObjet getValeur()
	{
		return new WDEntier4(m_selection);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_selection = valeur.getInt();
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		if (prop == EWDPropriete.PROP_OCCURRENCE)
			return new WDEntier4(m_lignes.size());
		return super.getProp(prop);
	}

	public void setBtnEnrouleDeroule(boolean b) { }
	public void setCouleurCellule(int a, int b, int c, int d, int e) { }
	public void setDeplacementParDnd(int a) { }
	public void setDessinerLigneVide(boolean b) { }
	public void setEnregistrementSortieLigne(boolean b) { }
	public void setImagePlusMoins(String image) { }
	public void setModeSelection(int mode) { }
	public void setRecyclageChamp(boolean b) { }
	public void setSaisieEnCascade(boolean b) { }
	public void setScrollRapide(boolean b, Object o) { }
	public void setStyleSeparateurHorizontaux(int a, int b) { }
	public void setStyleSeparateurVerticaux(boolean a, int b) { }
	public void setSwipe(int a, String b, boolean c, boolean d, String e, boolean f, boolean g) { }
}
