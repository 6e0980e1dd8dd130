// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a window, shown by its Activity
// (its nested WDActiviteFenetre): controls stacked in a scrolling column under the action bar, options in the options menu.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.ActivityListener;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;
import java.util.ArrayList;
import java.util.List;

public abstract class WDFenetre extends WDChamp implements WindowContainer
{
	private static WDFenetre s_enCreation;
	private static volatile WDFenetre s_courante;

	private Activity m_activite;
	private LinearLayout m_racine;
	private WDActionBar m_actionBar;
	private final List<WDChamp> m_champs = new ArrayList<>();
	private final List<WDOptionMenu> m_options = new ArrayList<>();
	private final List<ActivityListener> m_ecouteurs = new ArrayList<>();
	private WDObjet[] m_parametres = new WDObjet[0];
	private WDObjet m_valeurRenvoyee = WDObjet.NULL;
	private WDProcedureInterne m_apresFermeture;
	private String m_titre = "";
	private WDObjet m_plan = new WDEntier4(1);
	private boolean m_ouverte, m_fermetureDemandee;
	private final WDTraitements m_traitements = new WDTraitements();

	/** The procedures added to the window's events (MyWindow..Process[event] += procedure). */
	private static class WDTraitements extends WDObjet
	{
		private final java.util.Map<Integer, java.util.List<WDProcedureInterne>> m_procedures = new java.util.HashMap<>();

		@Override
		public WDObjet get(int evenement)
		{
			java.util.List<WDProcedureInterne> liste = m_procedures.computeIfAbsent(evenement, k -> new ArrayList<>());
			return new WDObjet()
			{
				@Override
				public void opPlusEgal(WDProcedureInterne procedure)
				{
					liste.add(procedure);
				}
			};
		}
	}

	/** The refresh requested by RequestRefreshUI: the window's code and the procedures added to that event. */
	public void executerMiseAJourUI()
	{
		demandeMAJAffichage();
		for (WDProcedureInterne p : new ArrayList<>(m_traitements.m_procedures.getOrDefault(EVENEMENT_MISE_A_JOUR_UI, new ArrayList<>())))
			p.executer();
	}

	private static final int EVENEMENT_MISE_A_JOUR_UI = 234;

	public static WDFenetre getFenetreEnCreation()
	{
		return s_enCreation;
	}

	public static WDFenetre getFenetreCourante()
	{
		return s_courante;
	}

	public static void setFenetreCourante(WDFenetre fenetre)
	{
		s_courante = fenetre;
	}

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	// ---------------------------------------------------------------- hooks of the generated windows

	protected abstract void creerChamps();

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	public String getNomGabarit() { return ""; }
	public int getModeBarreSysteme() { return 0; }
	public boolean isAvecBarreDeTitre() { return true; }
	public boolean isGabaritSombre() { return false; }
	public boolean isIgnoreModeNuit() { return false; }
	public boolean isUniteAffichageLogique() { return false; }
	public boolean isMaximisee() { return true; }
	public int getModeActionBar() { return 1; }
	public boolean isAvecAscenseurAuto() { return true; }
	public boolean isMasquageAutomatiqueActionBar() { return false; }
	public int getModeContexteHF() { return 1; }
	public boolean isAvecChampCarteV2() { return false; }

	/** The window's declaration code, with the parameters it was opened with. */
	public void declarerGlobale(WDObjet[] parametres)
	{
	}

	/** Keeps the parameters (the generated code names them itself). */
	public void declarerGlobale(WDObjet[] parametres, int nbMin, int nbMax)
	{
	}

	/** Closing of the window. */
	public void fermetureFenetre()
	{
	}

	/** Request to refresh the display (RequestRefreshUI). */
	public void demandeMAJAffichage()
	{
	}

	// ---------------------------------------------------------------- opening and closing

	/** Parameters, and the procedure to run when the window closes (OpenSister / asynchronous Open). */
	public void preparerOuverture(WDObjet[] parametres, WDProcedureInterne apresFermeture)
	{
		m_parametres = parametres == null ? new WDObjet[0] : parametres;
		m_apresFermeture = apresFermeture;
	}

	/** Builds the window in its Activity: controls, declaration code, init of the controls, init of the window. */
	public void ouvrir(Activity activite)
	{
		WDFenetre precedente = s_enCreation;
		s_enCreation = this;
		s_courante = this;
		m_activite = activite;
		m_champs.clear();
		m_options.clear();
		m_ecouteurs.clear();
		m_actionBar = null;
		m_traitements.m_procedures.clear();
		m_valeurRenvoyee = WDObjet.NULL;
		m_fermetureDemandee = false;
		m_racine = new LinearLayout(activite);
		m_racine.setOrientation(LinearLayout.VERTICAL);
		try
		{
			creerChamps();
			initialiserObjet();
			activite.setTitle(m_titre);
			declarerGlobale(m_parametres);
			for (WDChamp champ : new ArrayList<>(m_champs))
				champ.evenementInit();
			m_ouverte = true;
			init();
		}
		finally
		{
			s_enCreation = precedente;
		}
		LinearLayout page = new LinearLayout(activite);
		page.setOrientation(LinearLayout.VERTICAL);
		if (m_actionBar != null)
			page.addView(m_actionBar.getVue());
		ScrollView defilement = new ScrollView(activite);
		defilement.addView(m_racine);
		page.addView(defilement, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		activite.setContentView(page);
		// A window closed during its opening closes once it is open
		if (m_fermetureDemandee)
			fermer();
	}

	public void enregistrerChamp(WDChamp champ)
	{
		m_champs.add(champ);
	}

	public Activity getActivite()
	{
		return m_activite;
	}

	public boolean isOuverte()
	{
		return m_ouverte;
	}

	/** Close: the closing code runs, the Activity ends, an asynchronous opener gets the returned value. */
	public void fermer()
	{
		if (!m_ouverte)
		{
			m_fermetureDemandee = s_enCreation == this;
			return;
		}
		m_ouverte = false;
		WDFenetre precedente = s_courante;
		s_courante = this;
		try
		{
			fermetureFenetre();
		}
		finally
		{
			s_courante = precedente == this ? null : precedente;
		}
		if (m_activite != null && !m_activite.isFinishing())
			m_activite.finish();
		WDProcedureInterne apres = m_apresFermeture;
		m_apresFermeture = null;
		if (apres != null)
			apres.executer(m_valeurRenvoyee);
	}

	public WDObjet getValeurRenvoyee()
	{
		return m_valeurRenvoyee;
	}

	public void setValeurRenvoyee(WDObjet valeur)
	{
		m_valeurRenvoyee = valeur.getValeur().inferCopie();
	}

	// ---------------------------------------------------------------- controls, action bar, menus

	@Override
	protected View creerVue(Context contexte)
	{
		return m_racine != null ? m_racine : new LinearLayout(contexte);
	}

	@Override
	protected ViewGroup getConteneur()
	{
		return m_racine;
	}

	public void ajouterActionBar(WDActionBar actionBar)
	{
		m_actionBar = actionBar;
	}


	public void ajouterMenuContextuel(WDMenuContextuel menu)
	{
		if (menu.isModeActionBar())
			m_options.addAll(menu.getOptions());
	}

	public void ajouterMenuPrincipal(WDMenuPrincipal menu)
	{
		m_options.addAll(menu.getOptions());
	}

	/** The options of the window's menus, for the Activity's options menu. */
	public void remplirMenu(Menu menu)
	{
		for (int i = 0; i < m_options.size(); i++)
			if (m_options.get(i).isVisible())
				menu.add(Menu.NONE, i + 1, i, m_options.get(i).getLibelle());
	}

	public void selectionOption(int id)
	{
		if (id >= 1 && id <= m_options.size())
			m_options.get(id - 1).selectionner();
	}

	public void ajouterEcouteurActivite(ActivityListener ecouteur)
	{
		m_ecouteurs.add(ecouteur);
	}

	public List<ActivityListener> getEcouteursActivite()
	{
		return m_ecouteurs;
	}

	// ---------------------------------------------------------------- properties

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		switch (prop)
		{
			case PROP_TITRE: return new WDChaineU(m_titre);
			case PROP_PLAN: return m_plan;
			case PROP_VALEURRENVOYEE: return m_valeurRenvoyee;
			case PROP_TRAITEMENT: return m_traitements;
			default: return super.getProp(prop);
		}
	}

	@Override
	public void setProp(EWDPropriete prop, WDObjet valeur)
	{
		switch (prop)
		{
			case PROP_TITRE: setTitre(valeur.getString()); break;
			case PROP_PLAN:
				m_plan = valeur.getValeur().inferCopie();
				for (WDChamp champ : m_champs)
					champ.appliquerPlan();
				break;
			case PROP_VALEURRENVOYEE: setValeurRenvoyee(valeur); break;
			default: super.setProp(prop, valeur);
		}
	}

	public void setTitre(String titre)
	{
		m_titre = titre;
		if (m_activite != null)
			ui(() -> m_activite.setTitle(titre));
	}

	public void ajouter(String nom, WDObjet champ)
	{
		ajouterChamp(nom, champ);
	}

	public void setAncrageAuContenu(int ancrage) { }
	public void setAnimationFenetre(int animation) { }
	public void setCopieEcranAutorisee(boolean autorisee) { }
	public void setCouleur(int couleur) { }
	public void setCouleurBarreSysteme(int couleur) { }
	public void setCouleurTexteAutomatique(int couleur) { }
	public void setGFI(boolean gfi) { }
	public void setPositionFenetre(int position) { }
}
