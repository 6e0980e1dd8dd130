// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: the action bar (a row with its left button, the window title and the navigation options); its value is the
// chosen navigation option (1..n), a choice runs its modification event, the left button its click event.
package fr.pcsoft.wdjava.ui.actionbar;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import java.util.ArrayList;
import java.util.List;

public class WDActionBar extends WDChamp
{
	private final List<WDNavigationBarOption> m_options = new ArrayList<>();
	private boolean m_boutonGauche;
	private int m_choix;
	private Button m_gauche;

	@Override
	protected View creerVue(Context contexte)
	{
		LinearLayout l = new LinearLayout(contexte);
		l.setOrientation(LinearLayout.HORIZONTAL);
		m_gauche = new Button(contexte);
		m_gauche.setText("<");
		m_gauche.setTag(m_nom + ".Left");
		m_gauche.setVisibility(m_boutonGauche ? View.VISIBLE : View.GONE);
		m_gauche.setOnClickListener(v -> evenement(this::clicSurBoutonGauche));
		l.addView(m_gauche);
		return l;
	}

	@Override
	public void setNom(String nom)
	{
		super.setNom(nom);
		getVue();
		m_gauche.setTag(nom + ".Left");
	}

	public void ajouterOptionNavigation(WDNavigationBarOption option)
	{
		m_options.add(option);
		int indice = m_options.size();
		View b = option.getVue();
		b.setOnClickListener(v -> {
			m_choix = indice;
			evenement(this::modification);
		});
		((LinearLayout) getVue()).addView(b);
	}

	@Override
	public WDObjet getValeur()
	{
		return new WDEntier4(m_choix);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_choix = valeur.getInt();
	}

	public void setParamBoutonGauche(boolean visible, int a, String b, String image)
	{
		m_boutonGauche = visible;
		getVue();
		m_gauche.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public boolean isBarrePersonnalisee()
	{
		return false;
	}

	public void setParamBoutonDroit(boolean visible, int a, String b, String image) { }
	public void setHauteurBarre(int hauteur) { }
	public void setStyleActionBar(int a, int b, boolean c, boolean d) { }
	public void setStyleBarreNavigation(int a, int b) { }
}
