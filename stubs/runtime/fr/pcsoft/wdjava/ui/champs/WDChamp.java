// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: what every control has
// (name, caption, value, visibility, its Android view tagged with its name, its events). Appearance setters do nothing, but images show
// as the placeholders of res/ named after their files.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.ActivityManager;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDChamp extends WDObjet
{
	protected String m_nom = "";
	protected String m_libelle = "";
	protected int m_type;
	protected boolean m_visible = true;
	protected int m_etat;
	protected WDFenetre m_fenetre;
	private View m_vue;
	private int[] m_plans = {0};

	// ---------------------------------------------------------------- the Android view

	/** Makes the Android view of the control. */
	protected abstract View creerVue(Context contexte);

	public View getVue()
	{
		if (m_vue == null)
		{
			m_vue = creerVue(contexte());
			m_vue.setTag(m_nom);
			m_vue.setVisibility(isAffiche() ? View.VISIBLE : View.GONE);
		}
		return m_vue;
	}

	protected static Context contexte()
	{
		return ActivityManager.getContext();
	}

	/** The resource of that type (drawable, string) that stands for an image the project names by its Windows path: the file's name in lower case, other signs as _ (0 for none). */
	protected static int ressource(String image, String type)
	{
		if (image.indexOf('\\') < 0)
			return 0;
		String nom = image.replaceAll("\\?.*", "");
		nom = nom.substring(nom.lastIndexOf('\\') + 1).replaceAll("\\.[^.]*$", "").toLowerCase().replaceAll("[^a-z0-9]", "_");
		return contexte().getResources().getIdentifier(nom, type, contexte().getPackageName());
	}

	/** Where the controls added to this one go (containers override it). */
	protected ViewGroup getConteneur()
	{
		return null;
	}

	/** Runs a change of the view on the main thread. */
	protected static void ui(Runnable r)
	{
		fr.pcsoft.wdjava.thread.ThreadUtils.executerUI(r);
	}

	/** Runs one of the control's events, as code of its window. */
	protected void evenement(Runnable r)
	{
		WDFenetre precedente = WDFenetre.getFenetreCourante();
		WDFenetre.setFenetreCourante(m_fenetre != null ? m_fenetre : precedente);
		try
		{
			r.run();
		}
		finally
		{
			WDFenetre.setFenetreCourante(precedente);
		}
	}

	public String getNom()
	{
		return m_nom;
	}


	// ---------------------------------------------------------------- state the code reads back

	public void setNom(String nom)
	{
		m_nom = nom;
		if (m_vue != null)
			m_vue.setTag(nom);
	}

	public void setLibelle(String libelle)
	{
		m_libelle = libelle;
		afficherLibelle();
	}

	/** Shows the caption in the view (controls with a visible caption override it). */
	protected void afficherLibelle()
	{
	}

	public void setType(int type)
	{
		m_type = type;
	}

	public void setFenetre(WDFenetre fenetre)
	{
		m_fenetre = fenetre;
	}

	public void setVisibleInitial(boolean visible)
	{
		setVisible(visible);
	}

	protected void setVisible(boolean visible)
	{
		m_visible = visible;
		if (m_vue != null)
			ui(() -> m_vue.setVisibility(isAffiche() ? View.VISIBLE : View.GONE));
	}

	/** Shown: visible and on the window's current plane (a control of plane 0 is on every plane). */
	private boolean isAffiche()
	{
		if (!m_visible || m_plans[0] == 0 || m_fenetre == null)
			return m_visible;
		int plan = m_fenetre.getProp(EWDPropriete.PROP_PLAN).getInt();
		for (int p : m_plans)
			if (p == plan)
				return true;
		return false;
	}

	/** The window changed its plane. */
	public void appliquerPlan()
	{
		setVisible(m_visible);
	}

	public void setEtatInitial(int etat)
	{
		m_etat = etat;
	}

	public void setValeurInitiale(String valeur)
	{
		if (!valeur.isEmpty())
			setValeur(new WDChaineU(valeur));
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		switch (prop)
		{
			case PROP_NOM: return new WDChaineU(m_nom);
			case PROP_LIBELLE: return new WDChaineU(m_libelle);
			case PROP_VISIBLE: return new WDBooleen(m_visible);
			case PROP_TYPE: return new WDEntier4(m_type);
			case PROP_VALEUR: return getValeur();
			case PROP_EXISTE: return new WDBooleen(true);
			default: return super.getProp(prop);
		}
	}

	@Override
	public void setProp(EWDPropriete prop, WDObjet valeur)
	{
		switch (prop)
		{
			case PROP_LIBELLE: setLibelle(valeur.getString()); break;
			case PROP_VISIBLE: case PROP_VISIBLEAVECANIMATION: setVisible(valeur.getBoolean()); break;
			case PROP_VALEUR: setValeur(valeur); break;
			case PROP_NOM: setNom(valeur.getString()); break;
			default: super.setProp(prop, valeur);
		}
	}

	/** The value of a control without one is its caption. */
	@Override
	public WDObjet getValeur()
	{
		return new WDChaineU(m_libelle);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		setLibelle(valeur.getString());
	}

	@Override
	public WDObjet inferCopie()
	{
		return getValeur().inferCopie();
	}

	// ---------------------------------------------------------------- events (overridden by the generated controls)

	public void initialiserObjet()
	{
	}

	public void initialiserSousObjets()
	{
	}

	/** End of the initialisation: the control joins the window that is being opened (for its init event). */
	public void terminerInitialisation()
	{
		WDFenetre f = WDFenetre.getFenetreEnCreation();
		if (f != null && f != this)
			f.enregistrerChamp(this);
	}

	public void activerEcoute()
	{
	}

	public void init()
	{
	}

	/** Runs the init event of the control when its window opens. */
	public void evenementInit()
	{
		evenement(this::init);
	}

	public void clicSurBoutonGauche()
	{
	}

	public void appuiSurBoutonGauche()
	{
	}

	public void relacheBoutonGauche()
	{
	}

	public void modification()
	{
	}

	public void selectionLigne()
	{
	}

	// ---------------------------------------------------------------- containers

	public void ajouter(String nom, WDObjet champ)
	{
		ajouterChamp(nom, champ);
	}

	public void ajouterChamp(WDObjet champ)
	{
		ajouterChamp(((WDChamp) champ).getNom(), champ);
	}

	public void ajouterChamp(String nom, WDObjet champ)
	{
		ViewGroup conteneur = getConteneur();
		View vue = ((WDChamp) champ).getVue();
		if (conteneur != null && vue.getParent() == null)
			conteneur.addView(vue, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	// ---------------------------------------------------------------- what runs with no visible effect here

	public void activerEcouteurClic() { }
	public void activerEcouteurModification() { }
	public void activerEcouteurSelection() { }
	public void ajouterVariableGlobale(String nom, WDObjet variable) { }
	public WDObjet creerPolice_GEN(String nom, float taille, int a, int b, float c, float d) { return WDObjet.NULL; }
	public void initExecProcLocale(String nom) { }
	public void finExecProcLocale() { }
	public void setAltitude(int altitude) { }
	public void setAncrageInitial(int a, int b, int c, int d, int e, int f, boolean g) { }
	public void setBulle(String bulle) { }
	public void setCadrageHorizontal(int cadrage) { }
	public void setCadreExterieur(WDObjet cadre, int a, int b, int c, int d) { }
	public void setCadreInterne(WDObjet cadre) { }
	public void setCadreInterne(WDObjet cadre, int a, int b, int c, int d) { }
	public void setChecksum(String checksum) { }
	public void setCouleurFond(int couleur) { }
	public void setCurseurSouris(int curseur) { }
	public void setEllipse(int ellipse) { }
	public void setImage(String image) { }
	public void setImage(String image, int a, int b, int c) { }
	public void setImage(String image, int a, int b, int c, Object d, Object e, Object f) { }
	public void setImageFond(String image) { }
	public void setImageFond(String image, int a, int b, int c) { }
	public void setImageFond(String image, int a, int b, int c, int d) { }
	public void setLettreAppel(int lettre) { }
	public void setLiaisonFichier(String fichier, String rubrique) { }
	public void setMasqueSaisie(WDChaineU masque) { }
	public void setMenuContextuel(WDObjet menu) { }
	public void setMenuContextuelSysteme() { }
	public void setMiseABlancSiZero(boolean b) { }
	public void setModeAffichage(int mode) { }
	public void setModeAffichage(int mode, int a, boolean b) { }
	public void setModeAscenseur(int a, int b) { }
	public void setNavigable(boolean navigable) { }
	public void setNote(String a, String b) { }
	public void setNumTab(int numero) { }
	public void setOpacite(int opacite) { }
	public void setParamAccessibilite(boolean a, String b, String c) { }
	public void setParamAffichage(int a, int b, int c, int d, int e) { }
	public void setParamAffichage(int a, boolean b, boolean c, boolean d) { }
	public void setParamAnimationChamp(int a, int b, int c) { }
	public void setParamErreurSaisieObligatoire(String a, boolean b, boolean c, boolean d) { }
	public void setParamIndicationSaisieObligatoire(boolean a, boolean b, boolean c) { }
	public void setParamSaisieObligatoire(boolean a) { }
	public void setParamSaisieObligatoire(boolean a, boolean b) { }
	public void setPersistant(boolean persistant) { }
	public void setPlan(int plan) { m_plans = new int[]{plan}; }
	public void setPlans(int[] plans) { m_plans = plans; }
	public void setPositionInitiale(int x, int y) { }
	public void setPresenceLibelle(boolean presence) { }
	public void setQuid(long quid) { }
	public void setRectCompPrincipal(int a, int b, int c, int d) { }
	public void setRectLibelle(int a, int b, int c, int d) { }
	public void setStyleChampErreurSaisieObligatoire(Object a, Object b, int c, int d) { }
	public void setStyleChampErreurSaisieObligatoire(Object a, int b, int c) { }
	public void setStyleChampIndicationSaisieObligatoire(Object a, Object b, int c, int d) { }
	public void setStyleLibelle(int a, WDObjet b, int c, int d, int e) { }
	public void setStyleLibelle(int a, int b, WDObjet c, int d, int e, int f, int g) { }
	public void setStyleLibelleErreurSaisieObligatoire(int a, WDObjet b) { }
	public void setStyleLibelleIndicationSaisieObligatoire(int a, WDObjet b) { }
	public void setStyleLibelleOption(int a, WDObjet b) { }
	public void setStyleOptionRepos(int a, int b, WDObjet c) { }
	public void setStyleOptionSurvol(int a, int b, WDObjet c) { }
	public void setStylePictoErreurSaisieObligatoire(int a, int b) { }
	public void setStylePictoIndicationSaisieObligatoire(int a, int b) { }
	public void setTailleInitiale(int largeur, int hauteur) { }
	public void setTailleMax(int largeur, int hauteur) { }
	public void setTailleMin(int largeur, int hauteur) { }
	public void setTauxParallaxe(int a, int b, boolean c) { }
	public void setTypeSaisie(int type) { }
}
