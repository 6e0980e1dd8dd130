/*
 * Implements a settings screen with two sliders, for image quality and maximum image size, and a
 * list of recent log entries read from the LOGGING file. When the window declares its globals
 * (declarerGlobale), it loads both settings from configuration into the sliders and then fills the
 * log list through fWD_loadLog. Each slider rewrites its own label on every change and saves its
 * value back to configuration only when the finger is released. Controls are nested inner classes:
 * creerChamps constructs the top-level objects, then initialiserObjet configures each one and
 * attaches it, and every container initializes its children before it calls
 * terminerInitialisation. Closing the window opens the Login window, and the action bar's left
 * button opens the Menu window.
 */
package com.mycompany.valetapp.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.database.WDRequeteSQL;
import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampCellule;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.potentiometre.WDPotentiometreNatif;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

/**
 * Window class that owns the layout cell, the action bar and the context menu, plus two integer
 * globals that mirror the stored image settings.
 */
public class GWDFWIN_Settings extends WDFenetre
{
	/**
	 * Layout cell that owns every visible control; fWD_loadLog and declarerGlobale reach the log
	 * list and both sliders through it, so it must be constructed and initialized before either of
	 * them runs.
	 */
	public GWDCELL_NoName1 mWD_CELL_NoName1;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDMMENU_NoName1 mWD_MENU_NoName1;
	/**
	 * Holds the stored image quality once declarerGlobale has run; until then it is the
	 * unallocated-variable reference, and afterwards it is registered as the window global
	 * "iImageQuality".
	 */
	public WDObjet vWD_iImageQuality = WDVarNonAllouee.ref;
	/**
	 * Holds the stored maximum image size, filled and registered as "iImageMaxSize" by
	 * declarerGlobale in the same way as the quality value.
	 */
	public WDObjet vWD_iImageMaxSize = WDVarNonAllouee.ref;

	/**
	 * Reloads the log list by clearing it, running a query for LOGGING rows created in the last 24
	 * hours and appending one row per result, so the newest entry comes first because the query
	 * sorts by creation time descending.
	 */
	public void fWD_loadLog()
	{
		// Paired with finExecProcLocale in the outer finally, so every exit closes the local
		// procedure context, including the early return after a failed query and any exception.
		initExecProcLocale("LoadLog");

		try
		{
			// The query is built from an anonymous descriptor that supplies the SQL text, the file
			// names and aliases, and a parsed clause tree; the text and the tree describe the same
			// query, so an edit to one needs the matching edit in the other.
			WDObjet gMyQuery_log = new WDRequeteSQL(new WDDescRequeteWDR()
			{
				@Override
			    public String getNomLogique()
			    {
			        return "gMyQuery_log";
			    }

				@Override
			    public String getCodeSQLOriginal()
			    {
			        // The {PdDate#0} placeholder is the named parameter bound through
			        // gMyQuery_log.get("PdDate") before execution; that name must match both the
			        // binding below and the Parametre in the tree.
			        return
			            	"	SELECT LOGGING.CreationDateTime, LOGGING.Message AS LogMessage FROM LOGGING\r\n" +
			            	"	WHERE LOGGING.CreationDateTime > {PdDate#0}\r\n" +
			            	"	ORDER BY LOGGING.CreationDateTime DESC";
			    }

				@Override
			    public String getNomFichier(int indiceArg)
			    {
			        // Only index 0 resolves because the query reads a single file; any other index
			        // yields null.
			        switch (indiceArg)
			        {
			            case 0 : return "LOGGING";
			            default : return null;
			        }
			    }

				@Override
			    public String getAliasFichier(int indiceArg)
			    {
			        // Alias lookup mirrors getNomFichier: the single file is aliased to its own
			        // name, and other indexes give null.
			        switch (indiceArg)
			        {
			            case 0 : return "LOGGING";
			            default : return null;
			        }
			    }

				@Override
				public Requete initArbre() throws WDInvalidSQLException
			    {
	 			    // Clauses are added in SELECT, FROM, WHERE, ORDER BY order, following the SQL
	 			    // text clause for clause.
	 			    Requete wdRequDescWDR = new Requete(1);

	 				Select clauseSelect = new Select();

	 				clauseSelect.setType(1);
	 				Rubrique elemRubrique = new Rubrique();

	 				// First selected column, kept under its own name so the loop below can read it
	 				// as "CreationDateTime".
	 				elemRubrique.setNom("CreationDateTime");

	 				elemRubrique.setAlias("CreationDateTime");

	 				elemRubrique.setNomFichier("LOGGING");

	 				elemRubrique.setAliasFichier("LOGGING");

	 				clauseSelect.ajouterElement(elemRubrique);

	 				elemRubrique = new Rubrique();

	 				// The column is selected under the alias LogMessage, and the row fill reads it
	 				// by that alias, so renaming the alias here without changing the read would
	 				// break the list.
	 				elemRubrique.setNom("MESSAGE");

	 				elemRubrique.setAlias("LogMessage");

	 				elemRubrique.setNomFichier("LOGGING");

	 				elemRubrique.setAliasFichier("LOGGING");

	 				clauseSelect.ajouterElement(elemRubrique);

	 				wdRequDescWDR.ajouterClause(clauseSelect);

	 				From clauseFrom = new From();

	 				Fichier elemFichier = new Fichier();

	 				elemFichier.setNom("LOGGING");

	 				elemFichier.setAlias("LOGGING");

	 				clauseFrom.ajouterElement(elemFichier);

	 				wdRequDescWDR.ajouterClause(clauseFrom);

	 				// The comparison node holds two operands, added in order: the column first,
	 				// then the parameter, which gives "column > parameter" as in the SQL text.
	 				Expression elemExpression = new Expression(13, ">", "LOGGING.CreationDateTime > {PdDate}");

					Rubrique subRubrique = new Rubrique();

	 				subRubrique.setNom("LOGGING.CreationDateTime");

	 				subRubrique.setAlias("CreationDateTime");

	 				subRubrique.setNomFichier("LOGGING");

	 				subRubrique.setAliasFichier("LOGGING");

					elemExpression.ajouterElement(subRubrique);

	 				Parametre subParametre = new Parametre();

	 				subParametre.setNom("PdDate");

					elemExpression.ajouterElement(subParametre);

	 				Where clauseWhere = new Where();

					clauseWhere.ajouterElement(elemExpression);

	 				wdRequDescWDR.ajouterClause(clauseWhere);

	 				OrderBy clauseOrderBy = new OrderBy();

	 				subRubrique = new Rubrique();

	 				subRubrique.setNom("CreationDateTime");

	 				subRubrique.setAlias("CreationDateTime");

	 				subRubrique.setNomFichier("LOGGING");

	 				subRubrique.setAliasFichier("LOGGING");

	 				// The sort and index options attached to the ORDER BY column are kept as
	 				// given; the SQL text states the order as descending.
	 				subRubrique.ajouterOption(EWDOptionRequete.TRI, "1");

	 				subRubrique.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");

	 				clauseOrderBy.ajouterElement(subRubrique);

	 				wdRequDescWDR.ajouterClause(clauseOrderBy);

	 				return wdRequDescWDR;
				}
			});

			// Threshold date-time bound to the WHERE parameter; it is created before the inner try
			// so the binding below can use it.
			WDObjet PdDate = new WDDateHeure();

			try
			{
				// Clearing first makes a reload replace the rows instead of appending duplicates;
				// if the query later fails, the list stays empty.
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_CELL_NoName1.mWD_LOOP_LOG);

				// Only entries from the last day are listed
				PdDate.setValeur(WDAPIDate.dateDuJour().opPlus(WDAPIDate.maintenant()));
				// Example: today's date plus the current time gives now, say 14:30 on the 10th;
				// taking one off the day part gives 14:30 on the 9th, and only rows strictly later
				// than that pass the ">" test.
				PdDate.opDecProp(EWDPropriete.PROP_JOUR,new WDEntier4(1));

				// Binds the threshold by parameter name; this must happen before hExecuteRequete,
				// or the query runs without the intended date.
				gMyQuery_log.get("PdDate").setValeur(PdDate);

				// On failure the method returns with the list already cleared, and the outer
				// finally still closes the procedure context.
				if (!WDAPIHF.hExecuteRequete(gMyQuery_log).getBoolean())
					return;	

				// Iterate over the query results
				IWDParcours parcours = null;
				try
				{
					// Walks the result rows of the executed query; on each pass,
					// gMyQuery_log.get(...) reads the columns of the current row.
					parcours = WDParcoursFichier.pourTout(gMyQuery_log,null, true);
					while(parcours.testParcours())
					{
						WDObjet creationDate = new WDDateHeure();
						// The creation timestamp is copied into a date-time variable so that
						// dateHeureVersChaine can format it with the pattern given on the next
						// line.
						creationDate.setValeur(gMyQuery_log.get("CreationDateTime"));
						WDObjet timeString = new WDChaineA();
						timeString.setValeur(WDAPIDate.dateHeureVersChaine(creationDate,"HH:mm:SS dd/MM/yyyy"));					
						// Values are passed in attribute order, the formatted time first and then
						// the message, matching the order in which LOOP_LOG adds ATT_Time and
						// ATT_Message.
						WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_CELL_NoName1.mWD_LOOP_LOG, new WDObjet[]{ timeString, gMyQuery_log.get("LogMessage") });
					}
				}
				finally
				{
					// The traversal is closed even when formatting or adding a row throws;
					// parcours stays null if pourTout itself fails, which is why the check is
					// there.
					if (parcours!=null)
					{
						parcours.finParcours();
					}
				}						
			}
			catch (WDErreurNonFatale e) { e.catch_GEN(); }
			catch (WDException e) {  e.catch_GEN(); }
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Runs the window's global declaration: it reads both image settings from configuration,
	 * pushes positive values into the sliders and then loads the log list, so the screen is
	 * populated before the user sees it.
	 */
	@Override()
	public void declarerGlobale(WDObjet[] lstParams)
	{
		super.declarerGlobale(lstParams,0,0);
		if (lstParams!=null)
		{
			int dimParams=lstParams.length;

		}
		try
		{
			vWD_iImageQuality = new WDEntier4();
			// fWD_getConf returns the stored text and val converts it to a number, so "85" gives
			// 85, while empty or non-numeric text gives 0.
			vWD_iImageQuality.setValeur(WDAPIChaine.val(GWDCPGlobalProcedures.fWD_getConf(new WDChaineA("Option_Image_Quality"))));
			super.ajouterVariableGlobale("iImageQuality", vWD_iImageQuality);

			// Only a positive stored value overrides the slider, so a 0 from an unsaved setting
			// leaves the slider at its designed initial value.
			if (vWD_iImageQuality.opSup(0))
			{
				mWD_CELL_NoName1.mWD_SLD_ImageQuality.setProp(EWDPropriete.PROP_VALEUR, vWD_iImageQuality);
			}

			vWD_iImageMaxSize = new WDEntier4();
			// Same conversion as for the quality: a stored "1200" becomes 1200 in
			// vWD_iImageMaxSize before it is registered as a global.
			vWD_iImageMaxSize.setValeur(WDAPIChaine.val(GWDCPGlobalProcedures.fWD_getConf(new WDChaineA("Option_Image_MaxSize"))));
			super.ajouterVariableGlobale("iImageMaxSize", vWD_iImageMaxSize);

			// This test is applied to the configuration value as fWD_getConf returns it, while the
			// slider receives the converted integer held in vWD_iImageMaxSize.
			if (GWDCPGlobalProcedures.fWD_getConf(new WDChaineA("Option_Image_MaxSize")).opSup(0))
			{
				mWD_CELL_NoName1.mWD_SLD_ImageMaxSize.setProp(EWDPropriete.PROP_VALEUR, vWD_iImageMaxSize);
			}
			// The log is loaded only after both sliders have been handled, so any log failure
			// happens after the settings are already shown.
			fWD_loadLog();
		}
		catch (WDErreurNonFatale e)
		{
			e.catch_GEN();
		}
		catch (WDException e)
		{
			e.catch_GEN();
		}
	}

	/**
	 * Closing this window runs the base close first and then opens the Login window held by the
	 * application singleton.
	 */
	@Override()
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		try
		{
			// Errors from opening the Login window are handed to catch_GEN rather than propagated
			// to the framework's close handling.
			WDAPIFenetre.ouvreFille(GWDPValetApp.getInstance().mWD_WIN_Login);
		}
		catch (WDErreurNonFatale e)
		{
			e.catch_GEN();
		}
		catch (WDException e)
		{
			e.catch_GEN();
		}
	}

	/**
	 * Only constructs the three top-level objects; initialiserObjet configures and attaches them
	 * and dereferences these fields, so this must run first.
	 */
	@Override()
	protected void creerChamps()
	{
		mWD_CELL_NoName1 = new GWDCELL_NoName1();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_MENU_NoName1 = new GWDMMENU_NoName1();
	}

	/**
	 * Configures the window itself, then initializes and registers the cell, the action bar and
	 * the context menu in that order, and calls terminerInitialisation only after all three are
	 * attached.
	 */
	@Override()
	public void initialiserObjet()
	{
		super.setQuid(2848033324919139904L);
		super.setChecksum("1479533473");
		super.setNom("WIN_Settings");
		super.setType(1);
		super.setBulle("");

		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(360,606);
		super.setTitre("Settings");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(6841183);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		super.setAncrageAuContenu(1);
		// activerEcoute is empty in this class, so the window registers no listeners of its own.
		activerEcoute();

		// Each child is fully initialized before it is added, and "CELL_NoName1" is the name under
		// which the cell is registered with the window.
		mWD_CELL_NoName1.initialiserObjet();
		super.ajouter("CELL_NoName1",mWD_CELL_NoName1);

		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);

		mWD_MENU_NoName1.initialiserObjet();
		ajouterMenuContextuel(mWD_MENU_NoName1);

		super.terminerInitialisation();
	}

	@Override()
	public WDProjet getProjet()
	{
		// Both getProjet and getEnsemble return the same application singleton, which also holds
		// the other windows this screen opens.
		return GWDPValetApp.getInstance();
	}

	@Override()
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPValetApp.getInstance();
	}

	@Override()
	public String getNomGabarit()
	{
		return "250 PHOENIX#WM";
	}

	@Override()
	public boolean isMaximisee()
	{
		return true;
	}

	@Override()
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override()
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override()
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override()
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override()
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	@Override()
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override()
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override()
	public int getModeActionBar()
	{
		return 1;
	}

	@Override()
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	/**
	 * Left empty, so no window-level events are listened for; child controls enable their own
	 * listeners where they need them.
	 */
	@Override()
	public void activerEcoute()
	{
	}

	/**
	 * Cell holding the six controls of the screen; its fields are created when the cell is
	 * constructed, so they exist before initialiserSousObjets configures and attaches them.
	 */
	class GWDCELL_NoName1 extends WDChampCellule
	{
		public GWDPROGBAR_Sync mWD_PROGBAR_Sync = new GWDPROGBAR_Sync();

		public GWDSTC_Window_title mWD_STC_Window_title = new GWDSTC_Window_title();

		/**
		 * Log list, which is filled only by fWD_loadLog.
		 */
		public GWDLOOP_LOG mWD_LOOP_LOG = new GWDLOOP_LOG();

		public GWDSTC_Window_title2 mWD_STC_Window_title2 = new GWDSTC_Window_title2();

		/**
		 * Quality slider; declarerGlobale sets its value from configuration when a positive value
		 * is stored.
		 */
		public GWDSLD_ImageQuality mWD_SLD_ImageQuality = new GWDSLD_ImageQuality();

		public GWDSLD_ImageMaxSize mWD_SLD_ImageMaxSize = new GWDSLD_ImageMaxSize();

		/**
		 * Each control is configured first and then registered under its name, in the same order
		 * the fields are declared.
		 */
		@Override()
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_PROGBAR_Sync.initialiserObjet();
			super.ajouter("PROGBAR_Sync",mWD_PROGBAR_Sync);
			mWD_STC_Window_title.initialiserObjet();
			super.ajouter("STC_Window_title",mWD_STC_Window_title);
			mWD_LOOP_LOG.initialiserObjet();
			super.ajouter("LOOP_LOG",mWD_LOOP_LOG);
			mWD_STC_Window_title2.initialiserObjet();
			super.ajouter("STC_Window_title2",mWD_STC_Window_title2);
			mWD_SLD_ImageQuality.initialiserObjet();
			super.ajouter("SLD_ImageQuality",mWD_SLD_ImageQuality);
			mWD_SLD_ImageMaxSize.initialiserObjet();
			super.ajouter("SLD_ImageMaxSize",mWD_SLD_ImageMaxSize);
		}

		/**
		 * Sets the cell's own properties, then calls initialiserSousObjets, so all children are
		 * attached before the cell's terminerInitialisation runs.
		 */
		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the cell to the enclosing window instance, as every nested control here does
			// with getWDFenetreThis.
			super.setFenetre(GWDFWIN_Settings.this.getWDFenetreThis());
			super.setQuid(2848033324919336512L);
			super.setChecksum("1473376192");
			super.setNom("CELL_NoName1");
			super.setType(50014);
			super.setBulle("");

			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-2,1);
			super.setTailleInitiale(363,606);
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000,0,false);
			super.setParamAccessibilite(false,"","");
			super.setNumTab(1);
			super.setTauxParallaxe(0,0,false);
			super.setParamCellule(false);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,16777215,8355711,WDDegradeFactory.creerDegrade_GEN(new int[]{16574822,177912},0,null),2.0,2.0,0,1,0,null),0,0,0,0);
			activerEcoute();

			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override()
		public void activerEcoute()
		{
		}

		/**
		 * Quality slider: its label shows the current value, the label is refreshed on every
		 * change, and the value is saved to configuration when the finger is released.
		 */
		class GWDSLD_ImageQuality extends WDPotentiometreNatif
		{
			@Override()
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Settings.this.getWDFenetreThis());
				super.setRectLibelle(0,0,326,25);
				super.setRectCompPrincipal(0,25,326,60);
				super.setQuid(2848034321417844536L);
				super.setChecksum("1539411128");
				super.setNom("SLD_ImageQuality");
				super.setType(12);
				super.setBulle("");

				super.setLibelle("Image Quality");
				super.setCurseurSouris(0);
				super.setNote("","");
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(17,92);
				super.setTailleInitiale(326,85);
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setNumTab(1);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setParamPotar(0,100,80,true);
				super.setStyleLibelle(16777215,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),0,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setPersistant(false);
				activerEcoute();

				super.terminerInitialisation();
			}

			/**
			 * Enables the click and modification listeners; the modification and
			 * relacheBoutonGauche handlers below respond to those events.
			 */
			@Override()
			public void activerEcoute()
			{
				super.activerEcouteurClic();
				super.activerEcouteurModification();
			}

			/**
			 * Builds the initial label from the current value; chaineConstruit replaces %1 with
			 * that value, so 80 gives "Image quality: 80%".
			 */
			@Override()
			public void init()
			{
				super.init();
				try
				{
					setProp(EWDPropriete.PROP_LIBELLE,WDAPIChaine.chaineConstruit(new WDChaineA("Image quality: %1%"),getProp(EWDPropriete.PROP_VALEUR)));

				}
				catch (WDErreurNonFatale e)
				{
					e.catch_GEN();
				}
				catch (WDException e)
				{
					e.catch_GEN();
				}
			}

			/**
			 * Rebuilds the same label on each value change so it tracks the slider while it is
			 * dragged; nothing is saved here.
			 */
			@Override()
			public void modification()
			{
				super.modification();
				try
				{
					setProp(EWDPropriete.PROP_LIBELLE,WDAPIChaine.chaineConstruit(new WDChaineA("Image quality: %1%"),getProp(EWDPropriete.PROP_VALEUR)));

				}
				catch (WDErreurNonFatale e)
				{
					e.catch_GEN();
				}
				catch (WDException e)
				{
					e.catch_GEN();
				}
			}

			/**
			 * Saves the value under "Option_Image_Quality", the key declarerGlobale reads on the
			 * next opening; the write happens once per release, not for every intermediate value.
			 */
			@Override()
			public void relacheBoutonGauche()
			{
				super.relacheBoutonGauche();
				try
				{
					GWDCPGlobalProcedures.fWD_setConf(new WDChaineA("Option_Image_Quality"),getProp(EWDPropriete.PROP_VALEUR));

				}
				catch (WDErreurNonFatale e)
				{
					e.catch_GEN();
				}
				catch (WDException e)
				{
					e.catch_GEN();
				}
			}
		}

		/**
		 * Progress bar with no event handlers (its activerEcoute is empty), and no code in this
		 * window changes its value.
		 */
		class GWDPROGBAR_Sync extends WDJauge
		{
			@Override()
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Settings.this.getWDFenetreThis());
				super.setRectCompPrincipal(0,0,363,8);
				super.setQuid(2848033324919402048L);
				super.setChecksum("1473380168");
				super.setNom("PROGBAR_Sync");
				super.setType(10);
				super.setBulle("");

				super.setLibelle("");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(0,0);
				super.setTailleInitiale(363,8);
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,500,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setNumTab(-1);
				super.setParamJauge(0,11,0,false,false);
				super.setImage("",1,0,1);
				super.setImageFond("",1,0,1);
				super.setStyleJauge(15767352,4863738,14474460,-1,false);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2500134,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),-1,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null));
				activerEcoute();

				super.terminerInitialisation();
			}

			@Override()
			public void activerEcoute()
			{
			}
		}

		/**
		 * Maximum-size slider following the same pattern as the quality slider, but with its own
		 * range, label text and configuration key.
		 */
		class GWDSLD_ImageMaxSize extends WDPotentiometreNatif
		{
			@Override()
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Settings.this.getWDFenetreThis());
				super.setRectLibelle(0,0,326,25);
				super.setRectCompPrincipal(0,25,326,60);
				super.setQuid(2848035811781608534L);
				super.setChecksum("1549523761");
				super.setNom("SLD_ImageMaxSize");
				super.setType(12);
				super.setBulle("");

				super.setLibelle("Image Max Size");
				super.setCurseurSouris(0);
				super.setNote("","");
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(18,185);
				super.setTailleInitiale(326,85);
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(6);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setNumTab(2);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				// Sets the slider's range parameters; a stored value passed in by declarerGlobale
				// is shown against these settings.
				super.setParamPotar(600,4000,80,true);
				super.setStyleLibelle(16777215,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),0,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setPersistant(false);
				activerEcoute();

				super.terminerInitialisation();
			}

			@Override()
			public void activerEcoute()
			{
				super.activerEcouteurClic();
				super.activerEcouteurModification();
			}

			/**
			 * Builds the initial label, for example a value of 1200 gives "Image max size:
			 * 1200px".
			 */
			@Override()
			public void init()
			{
				super.init();
				try
				{
					setProp(EWDPropriete.PROP_LIBELLE,WDAPIChaine.chaineConstruit(new WDChaineA("Image max size: %1px"),getProp(EWDPropriete.PROP_VALEUR)));

				}
				catch (WDErreurNonFatale e)
				{
					e.catch_GEN();
				}
				catch (WDException e)
				{
					e.catch_GEN();
				}
			}

			/**
			 * Keeps the label in step with the value during dragging, with the same text pattern
			 * as init; configuration is not touched here.
			 */
			@Override()
			public void modification()
			{
				super.modification();
				try
				{
					setProp(EWDPropriete.PROP_LIBELLE,WDAPIChaine.chaineConstruit(new WDChaineA("Image max size: %1px"),getProp(EWDPropriete.PROP_VALEUR)));

				}
				catch (WDErreurNonFatale e)
				{
					e.catch_GEN();
				}
				catch (WDException e)
				{
					e.catch_GEN();
				}
			}

			/**
			 * Saves the value under "Option_Image_MaxSize" on release; the key must match the one
			 * declarerGlobale reads, or the setting won't reload.
			 */
			@Override()
			public void relacheBoutonGauche()
			{
				super.relacheBoutonGauche();
				try
				{
					GWDCPGlobalProcedures.fWD_setConf(new WDChaineA("Option_Image_MaxSize"),getProp(EWDPropriete.PROP_VALEUR));

				}
				catch (WDErreurNonFatale e)
				{
					e.catch_GEN();
				}
				catch (WDException e)
				{
					e.catch_GEN();
				}
			}
		}

		/**
		 * Static heading above the two sliders; it has no handlers.
		 */
		class GWDSTC_Window_title extends WDLibelle
		{
			@Override()
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Settings.this.getWDFenetreThis());
				super.setQuid(2848033324920057408L);
				super.setChecksum("1474032336");
				super.setNom("STC_Window_title");
				super.setType(3);
				super.setBulle("");

				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Image settings");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(17,31);
				super.setTailleInitiale(321,26);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(0);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215,-1,creerPolice_GEN("Roboto",-11.0F,2,1,1.0F,0.0F),3,0,0,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14736602,6315098,-1,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();

				super.terminerInitialisation();
			}

			@Override()
			public void activerEcoute()
			{
			}
		}

		/**
		 * Repeating list whose rows are added only through zoneRepeteeAjouteLigne in fWD_loadLog;
		 * each row shows a time label above a message label.
		 */
		class GWDLOOP_LOG extends WDZoneRepetee
		{
			@Override()
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Settings.this.getWDFenetreThis());
				super.setRectCompPrincipal(0,0,346,54);
				super.setQuid(2848033324921105984L);
				super.setChecksum("1475093224");
				super.setNom("LOOP_LOG");
				super.setType(30);
				super.setBulle("");

				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(9,364);
				super.setTailleInitiale(346,234);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(10,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setNumTab(3);
				super.setModeAscenseur(1,1);
				super.setModeSelection(99);
				super.setSaisieEnCascade(false);
				super.setLettreAppel(65535);
				super.setEnregistrementSortieLigne(true);
				super.setPersistant(false);
				super.setParamAffichage(0,0,1,346,54);
				super.setBtnEnrouleDeroule(true);
				super.setScrollRapide(false,null);
				super.setDeplacementParDnd(0);
				super.setSwipe(0,"",false,false,"",false,false);
				super.setRecyclageChamp(true);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2500134,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),-1,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setStyleSeparateurVerticaux(false,-1);
				super.setStyleSeparateurHorizontaux(0,-1);
				super.setDessinerLigneVide(false);
				super.setCouleurCellule(-1,-1,0,12237498,-1);
				super.setImagePlusMoins("C:\\My Projects\\ValetAPP\\Templates\\WM\\250 Phoenix\\Phoenix_Break_Pict@dpi1x.png?E2_4O");
				super.setParamAnimationChamp(42,1,200);
				activerEcoute();

				initialiserSousObjets();
				super.terminerInitialisation();
			}

			@Override()
			public void activerEcoute()
			{
			}

			/**
			 * The two attributes are added before the labels they bind to are registered, which
			 * works because every field below is created when the list is constructed;
			 * creerAttributAuto is called after all explicit attributes and controls are attached.
			 */
			@Override()
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_ATT_Time.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Time);
				mWD_ATT_Message.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Message);
				mWD_STC_Log_Time.initialiserObjet();
				super.ajouterChamp("STC_Log_Time",mWD_STC_Log_Time);
				mWD_STC_Log_Message.initialiserObjet();
				super.ajouterChamp("STC_Log_Message",mWD_STC_Log_Message);
				creerAttributAuto();
			}

			/**
			 * Declared after the method that uses it, but initialized at construction, before any
			 * method of the list runs.
			 */
			public GWDATT_Time mWD_ATT_Time = new GWDATT_Time();

			public GWDATT_Message mWD_ATT_Message = new GWDATT_Message();

			public GWDSTC_Log_Time mWD_STC_Log_Time = new GWDSTC_Log_Time();

			public GWDSTC_Log_Message mWD_STC_Log_Message = new GWDSTC_Log_Message();

			/**
			 * Binds each row's first value to the value property of STC_Log_Time, so the formatted
			 * time passed by fWD_loadLog lands there.
			 */
			class GWDATT_Time extends WDAttributZR
			{
				@Override()
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_Time");
					super.setChampAssocie(GWDLOOP_LOG.this.mWD_STC_Log_Time);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDLOOP_LOG.this.activerEcoute();

					super.terminerInitialisation();
				}
			}

			/**
			 * Binds each row's second value, the log message, to the value property of
			 * STC_Log_Message.
			 */
			class GWDATT_Message extends WDAttributZR
			{
				@Override()
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_Message");
					super.setChampAssocie(GWDLOOP_LOG.this.mWD_STC_Log_Message);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDLOOP_LOG.this.activerEcoute();

					super.terminerInitialisation();
				}
			}

			/**
			 * Time label inside each row; "Time" is its design text, and the row value bound
			 * through ATT_Time takes its place.
			 */
			class GWDSTC_Log_Time extends WDLibelle
			{
				@Override()
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFWIN_Settings.this.getWDFenetreThis());
					super.setQuid(2848033324921302592L);
					super.setChecksum("1475277520");
					super.setNom("STC_Log_Time");
					super.setType(3);
					super.setBulle("");

					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle("Time");
					super.setNote("","");
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					super.setPositionInitiale(8,4);
					super.setTailleInitiale(331,19);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin(0,0);
					super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(1);
					super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
					super.setParamAccessibilite(false,"","");
					super.setEllipse(0);
					super.setTauxParallaxe(0,0,false);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(8421504,-1,creerPolice_GEN("Roboto",-5.0F,2,0,1.0F,0.0F),3,0,0,0);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14736602,6315098,-1,2.0,2.0,0,1,0,null),0,0,0,0);
					super.setParamAnimationChamp(42,1,200);
					super.setMiseABlancSiZero(true);
					super.setOpacite(100);
					activerEcoute();

					super.terminerInitialisation();
				}

				@Override()
				public void activerEcoute()
				{
				}
			}

			/**
			 * Message label inside each row, with a taller size than the time label; its value
			 * comes from ATT_Message.
			 */
			class GWDSTC_Log_Message extends WDLibelle
			{
				@Override()
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFWIN_Settings.this.getWDFenetreThis());
					super.setQuid(2848033324921368128L);
					super.setChecksum("1475343056");
					super.setNom("STC_Log_Message");
					super.setType(3);
					super.setBulle("");

					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle("Message");
					super.setNote("","");
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					super.setPositionInitiale(8,20);
					super.setTailleInitiale(331,34);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin(0,0);
					super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(2);
					super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
					super.setParamAccessibilite(false,"","");
					super.setEllipse(0);
					super.setTauxParallaxe(0,0,false);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(16777215,-1,creerPolice_GEN("Roboto",-7.0F,2,0,1.0F,0.0F),3,0,0,0);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14736602,6315098,-1,2.0,2.0,0,1,0,null),0,0,0,0);
					super.setParamAnimationChamp(42,1,200);
					super.setMiseABlancSiZero(true);
					super.setOpacite(100);
					activerEcoute();

					super.terminerInitialisation();
				}

				@Override()
				public void activerEcoute()
				{
				}
			}
		}

		/**
		 * Static heading above the log list.
		 */
		class GWDSTC_Window_title2 extends WDLibelle
		{
			@Override()
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Settings.this.getWDFenetreThis());
				super.setQuid(2848033324921433664L);
				super.setChecksum("1475408592");
				super.setNom("STC_Window_title2");
				super.setType(3);
				super.setBulle("");

				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Log");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(17,324);
				super.setTailleInitiale(321,26);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(0);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215,-1,creerPolice_GEN("Roboto",-11.0F,2,1,1.0F,0.0F),3,0,0,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14736602,6315098,-1,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();

				super.terminerInitialisation();
			}

			@Override()
			public void activerEcoute()
			{
			}
		}
	}

	/**
	 * Action bar with only the left button enabled; pressing it opens the Menu window, and the
	 * right button is switched off.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Settings.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("","");
			super.setParamBoutonGauche(true,0,"","C:\\My Projects\\ValetAPP\\Templates\\WM\\250 Phoenix\\Phoenix_Pict_BrwForward_H_24_5@dpi3x.png");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(16777215,6381921,true,true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215,8421504);
			super.setHauteurBarre(56);
			super.terminerInitialisation();
		}

		@Override()
		public void clicSurBoutonGauche()
		{
			// The base handler runs first; the Menu window is then opened from the application
			// singleton, and any error goes to catch_GEN.
			super.clicSurBoutonGauche();
			try
			{
				WDAPIFenetre.ouvreFille(GWDPValetApp.getInstance().mWD_WIN_Menu);

			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}

		@Override()
		public void modification()
		{
			// Delegates to the shared fWD_actionBar procedure, passing this bar so the procedure
			// works on this window's action bar.
			super.modification();
			try
			{
				GWDCPGlobalProcedures.fWD_actionBar(this);

			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}

		@Override()
		public boolean isBarrePersonnalisee()
		{
			return false;
		}
	}

	/**
	 * Context menu shown in action-bar mode, with a single option attached through
	 * initialiserSousObjets.
	 */
	class GWDMMENU_NoName1 extends WDMenuContextuel
	{
		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Settings.this.getWDFenetreThis());
			super.setQuid(2848033324922678848L);
			super.setNom("MENU_NoName1");
			super.setType(40001);
			super.setTitreMenu("Menu");
			super.setStyleOptionRepos(-16777215,-16777215,GWDFWIN_Settings.this.creerPolice_GEN("Tahoma",-11.0F,2,0,1.0F,0.0F));
			super.setStyleOptionSurvol(-16777215,-16777215,GWDFWIN_Settings.this.creerPolice_GEN("Tahoma",-11.0F,2,0,1.0F,0.0F));
			// Calls the window's activerEcoute, which is empty, so the menu registers no listeners
			// here.
			GWDFWIN_Settings.this.activerEcoute();

			initialiserSousObjets();
		}

		@Override()
		public boolean isModeActionBar()
		{
			return true;
		}

		@Override()
		public void initialiserSousObjets()
		{
			mWD_OPT_NoName1.initialiserObjet();
			super.ajouterMenu(mWD_OPT_NoName1);
		}

		/**
		 * Constructed with true for action-bar display, which matches the
		 * setAffichageDansActionBar(true) call in its initialization.
		 */
		public GWDMOPT_NoName1 mWD_OPT_NoName1 = new GWDMOPT_NoName1(true);

		/**
		 * Single menu option; its container is set to the enclosing context menu instance during
		 * initialization.
		 */
		class GWDMOPT_NoName1 extends WDOptionMenu
		{
			public GWDMOPT_NoName1(boolean bAffichageActionBarArg)
			{
				super(bAffichageActionBarArg);
			}

			@Override()
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Settings.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_NoName1.this);
				super.setQuid(2848033324922744384L);
				super.setNom("OPT_NoName1");
				super.setType(40001);
				super.setLibelle("Menu option");
				super.setEtat(0);
				super.setImage("");
				super.setVisibleInitial(true);
				super.setCochee(false);
				super.setNumero(3);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				GWDFWIN_Settings.this.activerEcoute();

			}
		}
	}

	/**
	 * Activity wrapper for the window; getFenetre returns the Settings window held by the
	 * application singleton, so the activity and the rest of the application share one window
	 * object.
	 */
	public static class WDActiviteFenetre extends WDActivite 
	{
		@Override()
		protected WDFenetre getFenetre()
		{
			return GWDPValetApp.getInstance().mWD_WIN_Settings;
		}
	}
}
