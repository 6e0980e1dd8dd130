/*
 * Builds the options screen and ties its controls to stored settings: before display,
 * declarerGlobale reads nine on/off switches and the web service URL field through fWD_getConf,
 * then fWD_loadLog fills the LOOP_LOG list with LOGGING records created in the last day, ordered
 * by creation time. Those nine switches write their value back through fWD_setConf from their
 * modification handlers, and the two log switches also update application globals. Two further
 * switches only show or hide a button: one button deletes every LOGGING record and reloads the
 * list, the other stores -1 under USER_OldFirmID and closes the window. Preset buttons write a
 * fixed URL into the field and save it, and closing the window or pressing the action bar's left
 * button opens the login window. All controls sit inside one cell container, and creerChamps must
 * create the window's children before initialiserObjet wires them up.
 */
package com.mycompany.valetapp.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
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
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window class whose instance the application object exposes as mWD_WIN_Options (see
 * WDActiviteFenetre below). All control state lives in the nested cell's fields; the window itself
 * keeps only the three child references assigned in creerChamps.
 */
public class GWDFWIN_Options extends WDFenetre
{
	/**
	 * Global declaration step of the window. The base declarerGlobale receives param before
	 * anything else; the array length is read but no element is used, so every opening shows the
	 * same stored settings whatever arguments are passed.
	 */
	@Override
	public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param, 0, 0);
		if(param!=null)
		{
			int taille=param.length;
			// ---> Code des valeurs passées en paramètres à la fenêtre
		}
		// ---> Code exécuté juste avant l'affichage de la fenêtre
		try
		{
			// Paramètres utilisateur
			mWD_CELL_NoName1.mWD_CBOX_SuperUser.setValeur(GWDCPGlobalProcedures.fWD_getConf(new WDChaineA("USER_IsSuperUser")));
			// Each stored key read here must be spelled exactly like the key written by the
			// matching control's handler further down, for example USER_IsSuperUser here and in
			// GWDCBOX_SuperUser.modification; a mismatch makes the control show a value that its
			// own changes never update. WS_URL fills the text field, which has no change listener,
			// so in this window only the two preset buttons write this key.
			mWD_CELL_NoName1.mWD_EDT_WS.setValeur(GWDCPGlobalProcedures.fWD_getConf(new WDChaineA("WS_URL")));
			// Data Options
			mWD_CELL_NoName1.mWD_CBOX_Async.setValeur(GWDCPGlobalProcedures.fWD_getConf(new WDChaineA("Option_Async_Data_Loading")));
			// Switches are set straight from what fWD_getConf returns. Their on and off values are
			// the strings 1 and 0 declared in setOptionOnOff, which is the form a switch holds
			// when its handler passes itself to fWD_setConf.
			mWD_CELL_NoName1.mWD_CBOX_FullSync.setValeur(GWDCPGlobalProcedures.fWD_getConf(new WDChaineA("Option_Full_Sync_Data")));
			// The key Option_show_data_loading_timer uses lower case, unlike its neighbours; it
			// must stay exactly as written in GWDCBOX_SyncTimer.modification, because the same
			// literal is used on the read and the write side.
			mWD_CELL_NoName1.mWD_CBOX_SyncTimer.setValeur(GWDCPGlobalProcedures.fWD_getConf(new WDChaineA("Option_show_data_loading_timer")));
			// Log options
			mWD_CELL_NoName1.mWD_CBOX_LOG_Errors.setValeur(GWDCPGlobalProcedures.fWD_getConf(new WDChaineA("Option_Log_Errors")));
			// Only the switches are filled here. The application globals vWD_G_Log_Error and
			// vWD_G_Log_Info are assigned solely in the log switches' modification handlers, so
			// opening this window does not by itself change them.
			mWD_CELL_NoName1.mWD_CBOX_LOG_Info.setValeur(GWDCPGlobalProcedures.fWD_getConf(new WDChaineA("Option_Log_Info")));
			// APP Options
			mWD_CELL_NoName1.mWD_CBOX_DevMode.setValeur(GWDCPGlobalProcedures.fWD_getConf(new WDChaineA("USER_IsDeveloper")));
			// DevMode, BioAuth and GPS are independent reads; their order here has no effect
			// because none of the handlers reads another switch.
			mWD_CELL_NoName1.mWD_CBOX_BioAuth.setValeur(GWDCPGlobalProcedures.fWD_getConf(new WDChaineA("Option_BiometricAuthenticationEnabled")));
			// CBOX_Truncate and CBOX_LogClear are not loaded from settings, so they keep the
			// initial value 0 from their initialiserObjet, and the buttons they control stay
			// hidden because BTN_DB_Drop and BTN_LOG_Clear start with setVisibleInitial(false).
			// All reads share one try block: if one fWD_getConf call throws a WD error, the
			// remaining reads and fWD_loadLog are skipped and the error goes to catch_GEN.
			mWD_CELL_NoName1.mWD_CBOX_GPS.setValeur(GWDCPGlobalProcedures.fWD_getConf(new WDChaineA("Option_GPS_Mode_Satellite")));
			// Load last logs
			fWD_loadLog();
		}
		catch (WDErreurNonFatale e)
		{
			// Both error kinds go to catch_GEN. The same two-branch pattern wraps every event
			// handler in this file, so a failing setting, query or window call is handled by the
			// framework instead of leaving the UI callback.
			e.catch_GEN();
		} catch (WDException e) {
			e.catch_GEN();
		}
	}
	
	// ----- Gestion des procédures locales
	public void fWD_loadLog()
	{
		// Marks the start of the local procedure LoadLog. The finally block at the end calls
		// finExecProcLocale, so the pair stays balanced even when a non-WD runtime exception
		// leaves the method. fWD_loadLog is called on window display and again after the clear-log
		// button empties the LOGGING file.
		initExecProcLocale("LoadLog");
		try
		{
			// A new query object is built on every call from the descriptor below. The descriptor
			// describes in tree form the same SELECT that getCodeSQLOriginal gives as text: two
			// LOGGING columns, a filter on CreationDateTime greater than the PdDate parameter, and
			// ordering by CreationDateTime. The tree and the text need to be changed together.
			WDRequeteSQL myQuery = new WDRequeteSQL(
					new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR()
			{
				@Override
				public String getNomLogique()
				{
					// Logical name under which this query is known to the data layer.
					return "gMyQuery_log";
				}

				@Override
				public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre()
				        throws WDInvalidSQLException
				{
					// The SELECT clause lists the returned columns; each Rubrique carries a field
					// name, the alias the row is read back by, and the file it belongs to.
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select select = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select();
					select.setType(1);

					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique2 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
					rubrique2.setNom("CreationDateTime");
					rubrique2.setAlias("CreationDateTime");
					rubrique2.setNomFichier("LOGGING");
					rubrique2.setAliasFichier("LOGGING");
					select.ajouterElement(rubrique2);

					// The MESSAGE field is returned under the alias LogMessage, and the loop below
					// reads it with myQuery.get("LogMessage"); renaming the alias here without
					// changing that read would break it.
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique3 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
					rubrique3.setNom("MESSAGE");
					rubrique3.setAlias("LogMessage");
					rubrique3.setNomFichier("LOGGING");
					rubrique3.setAliasFichier("LOGGING");
					select.ajouterElement(rubrique3);

					// FROM names the single file LOGGING, matching getNomFichier and
					// getAliasFichier, which answer only for index 0.
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From from = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From();

					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fichier6 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
					fichier6.setNom("LOGGING");
					fichier6.setAlias("LOGGING");
					from.ajouterElement(fichier6);
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete requete = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete(1);
					requete.ajouterClause(select);
					requete.ajouterClause(from);

					// WHERE condition: CreationDateTime greater than the named parameter PdDate.
					// The name set on parametre14 must equal the key used in myQuery.get("PdDate")
					// before execution; the text form writes the same parameter as {PdDate#0}.
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expression12 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(13, ">", "LOGGING.CreationDateTime > {PdDate}");
					// The left operand uses the file-qualified field name, while its alias stays
					// CreationDateTime like the SELECT column.
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique8 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
					rubrique8.setNom("LOGGING.CreationDateTime");
					rubrique8.setAlias("CreationDateTime");
					rubrique8.setNomFichier("LOGGING");
					rubrique8.setAliasFichier("LOGGING");
					expression12.ajouterElement(rubrique8);

					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre parametre14 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
					parametre14.setNom("PdDate");
					expression12.ajouterElement(parametre14);

					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where where = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();
					where.ajouterElement(expression12);
					requete.ajouterClause(where);

					// ORDER BY on CreationDateTime; its direction is carried by the TRI option set
					// below, and the text form of the query states DESC.
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.OrderBy orderBy = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.OrderBy();

					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique16 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
					rubrique16.setNom("CreationDateTime");
					rubrique16.setAlias("CreationDateTime");
					rubrique16.setNomFichier("LOGGING");
					rubrique16.setAliasFichier("LOGGING");
					rubrique16.ajouterOption(EWDOptionRequete.TRI, "1");
					rubrique16.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
					orderBy.ajouterElement(rubrique16);
					requete.ajouterClause(orderBy);

					// The finished tree holds the SELECT, FROM, WHERE and ORDER BY clauses, added
					// in that order.
					return requete;
				}

				// Only index 0 is defined because the query reads one file; any other index
				// returns null, and getAliasFichier below follows the same rule.
				@Override
				public String getNomFichier(int indice) {
					switch(indice)
					{
						case 0: return "LOGGING";
					}
					return null;
				}

				@Override
				public String getAliasFichier(int indice) {
					switch(indice)
					{
						case 0: return "LOGGING";
					}
					return null;
				}

				// Readable SQL matching the tree above; the parameter appears as {PdDate#0} and
				// the rows are ordered by CreationDateTime DESC.
				@Override
				public String getCodeSQLOriginal() {
					return "\tSELECT LOGGING.CreationDateTime, LOGGING.Message AS LogMessage FROM LOGGING\r\n"+
					"\tWHERE LOGGING.CreationDateTime > {PdDate#0}\r\n"+
					"\tORDER BY LOGGING.CreationDateTime DESC";
				}
			});
			// Holds the lower bound for the log filter, computed below as one day before the
			// current moment.
			WDDateHeure vWD_PdDate = new WDDateHeure();
			try
			{
				// Empties the looper before querying, so calling fWD_loadLog again after a clear
				// or on a new display replaces the rows instead of appending duplicates; if the
				// query fails or returns nothing, the list stays empty.
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_CELL_NoName1.mWD_LOOP_LOG);
				// Combines today's date with the current time to get the current date-time.
				// Example: at 14:30 on day D this gives 14:30 on day D, and the next line turns it
				// into 14:30 on day D-1, so only records created after that instant are listed.
				vWD_PdDate.setValeur(WDAPIDate.dateDuJour().opPlus(WDAPIDate.maintenant()));
				// Only the day part is decreased; the time of day from the previous line is kept,
				// so the cut-off is the same clock time yesterday rather than midnight.
				vWD_PdDate.opDecProp(EWDPropriete.PROP_JOUR, new WDEntier4(1));
				// Binds the computed value to the query parameter by the name declared in the
				// WHERE tree; this has to happen before hExecuteRequete runs.
				myQuery.get("PdDate").setValeur(vWD_PdDate);

				// When hExecuteRequete reports false no rows are read, and the already cleared
				// list stays empty with no message shown here.
				if (WDAPIHF.hExecuteRequete(myQuery).getBoolean())
				{
					IWDParcours parcours = null;
					try
					{
						// Opens a forward walk over the query result; the loop body runs once per
						// row, and the finally block releases the walk with finParcours even if
						// adding a row throws.
						parcours = WDParcoursFichier.pourTout(myQuery, null, true);
						while (parcours.testParcours())
						{
							// A fresh date-time is created for each row so no value carries over
							// between iterations; it receives the CreationDateTime column of the
							// current row.
							WDDateHeure vWD_Date = new WDDateHeure();
							vWD_Date.setValeur(myQuery.get("CreationDateTime"));
							WDChaineA vWD_TimeString = new WDChaineA();
							// Formats the timestamp with the pattern HH:mm:SS dd/MM/yyyy, putting
							// the time before the date; the result is the text shown in the Time
							// label of the row.
							vWD_TimeString.setValeur(WDAPIDate.dateHeureVersChaine(vWD_Date, "HH:mm:SS dd/MM/yyyy"));
							// Adds one looper row from two values, the formatted time and the
							// LogMessage column. They are listed in the same order in which
							// LOOP_LOG registers its attributes, ATT_Time then ATT_Message, whose
							// values feed the STC_Log_Time and STC_Log_Message labels.
							WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_CELL_NoName1.mWD_LOOP_LOG, new WDObjet[]{vWD_TimeString, myQuery.get("LogMessage")});
						}
					}
					finally
					{
						// parcours stays null if pourTout itself throws, hence the check before
						// finParcours.
						if (parcours!=null)
							parcours.finParcours();
					}
				}
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			} catch (WDException e) {
				e.catch_GEN();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * Runs as the window closes: after the base close logic, the login window is opened as a
	 * child. Closing through ferme(), as the drop-database button does, therefore also leads back
	 * to login.
	 */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		try
		{
			WDAPIFenetre.ouvreFille(GWDPValetApp.getInstance().mWD_WIN_Login);
		}
		catch (WDErreurNonFatale e)
		{
			e.catch_GEN();
		} catch (WDException e) {
			e.catch_GEN();
		}
	}
	
	// -----Gestion des champs page
	@Override
	protected void creerChamps()
	{
		// Creates the three children. mWD_CELL_NoName1, mWD_ACTB_ActionBar and mWD_MENU_NoName1
		// have no initializer at their declarations, so this must run before initialiserObjet and
		// declarerGlobale, which dereference them. The cell's own controls are created by its
		// field initializers when the cell is constructed here.
		mWD_CELL_NoName1=new GWDCELL_NoName1();
		mWD_ACTB_ActionBar=new GWDACTB_ActionBar();
		mWD_MENU_NoName1=new GWDMMENU_NoName1();
	}
	
	/**
	 * Sets window-level properties, then initialises and registers the children in order: the cell
	 * holding every control, the action bar, then the context menu, and calls
	 * terminerInitialisation once all three are attached.
	 */
	@Override
	public void initialiserObjet()
	{
		// Identifier and checksum are fixed literals passed to the base class.
		super.setQuid(2809457921016800661L);
		super.setChecksum("965149350");
		super.setNom("WIN_Options");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0X000000);
		super.setCouleurFond(0XFFFFFF);
		super.setPositionInitiale(0,0);
		// Initial size 360 by 1515. The cell below starts at y=1 with height 1514, so it ends
		// exactly at 1515, and the log looper at y=1132 with height 374 ends at 1506, inside the
		// cell; controls added below the looper need the cell and window heights raised.
		super.setTailleInitiale(360,1515);
		super.setTitre("Options");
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
		// The window's activerEcoute hook runs before any child's initialiserObjet; it holds no
		// code here, so listeners added there would be set up before the controls are initialised.
		activerEcoute();
		// Each child is initialised before being added, so its name, geometry and listeners are
		// set when the window registers it; the cell's own initialiserObjet in turn initialises
		// and adds all of its controls.
		mWD_CELL_NoName1.initialiserObjet();
		super.ajouter("CELL_NoName1", mWD_CELL_NoName1);

		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar is attached through ajouterActionBar and the menu through
		// ajouterMenuContextuel, not through ajouter like the cell.
		super.ajouterActionBar(mWD_ACTB_ActionBar);

		mWD_MENU_NoName1.initialiserObjet();
		ajouterMenuContextuel(mWD_MENU_NoName1);
		// Stays last: it closes the initialisation after every child is attached.
		super.terminerInitialisation();
	}
	
	// ----- Gestion récurrente des écouteurs de la page
	@Override
	public void activerEcoute()
	{
		// ---> Code exécuté juste avant l'activation des écouteurs de la page
	}
	
	/**
	 * Activity class for this window. getFenetre returns the window held by the application object
	 * from GWDPValetApp.getInstance(), so the activity and mWD_WIN_Options refer to the same
	 * window object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPValetApp.getInstance().mWD_WIN_Options;
		}
	}
	
	/**
	 * The project and the element set of this window are both the application object returned by
	 * GWDPValetApp.getInstance().
	 */
	@Override
	public WDProjet getProjet()
	{
		return GWDPValetApp.getInstance();
	}
	
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPValetApp.getInstance();
	}
	
	/**
	 * This and the following overrides give fixed answers to framework queries; they hold no state
	 * and return the same value on every call.
	 */
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	
	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}
	
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	
	@Override
	public int getModeActionBar()
	{
		return 1;
	}
	
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	
	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	
	@Override
	public String getNomGabarit()
	{
		// Name of the visual template for the window, returned as a fixed string.
		return "250 PHOENIX#WM";
	}

	// ----- Déclaration anticipée des champs de la page
	public GWDCELL_NoName1 mWD_CELL_NoName1;
	/**
	 * Cell container that owns every control of the screen as a field. Fields are initialised at
	 * construction in declaration order, so by the time any handler runs, controls declared later
	 * exist too (CBOX_Truncate's handler uses mWD_BTN_DB_Drop); initialiserSousObjets later
	 * initialises and registers them one by one.
	 */
	class GWDCELL_NoName1 extends fr.pcsoft.wdjava.ui.champs.layout.WDChampCellule
	{
		/**
		 * Progress bar across the top of the cell, 363 wide and 8 high; no handler in this window
		 * sets its value.
		 */
		public GWDPROGBAR_Sync mWD_PROGBAR_Sync=new GWDPROGBAR_Sync();
		class GWDPROGBAR_Sync extends fr.pcsoft.wdjava.ui.champs.jauge.WDJauge
		{
			// ----- Chargement des informations associées à cet élément
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Options.this.getWDFenetreThis());
				// setRectCompPrincipal and setTailleInitiale both use 363 by 8, so the bar's main
				// component fills the whole control.
				super.setRectCompPrincipal(0,0,363,8);
				super.setQuid(2809457921017718165L);
				super.setChecksum("950561405");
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
				super.setAncrageInitial(8,1000,1000,500,1000,0, false);
				super.setParamAccessibilite(false,"","");
				super.setNumTab(-1);
				super.setParamJauge(0,11,0,false,false);
				super.setImage("",1,0,1);
				super.setImageFond("",1,0,1);
				super.setStyleJauge(15767352,4863738,14474460,0xFFFFFFFF,false);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2500134,creerPolice_GEN("Roboto",-8,2,0,1,0),0xFFFFFFFF,0,8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0xFFFFFFFF,0xFFFFFFFF,0xFFFFFFFF,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0xFFFFFFFF,0xFFFFFFFF,0xFFFFFFFF,2.0,2.0,0,1,0,null));
				activerEcoute();
				super.terminerInitialisation();
			}
			
			// --------------------------- Ecouteurs déclarés sur l'élément ---------------------------
			public void activerEcoute()
			{
				// ---> Code exécuté juste avant l'activation des écouteurs de l'objet 'PROGBAR_Sync'
			}
		}
		
		/**
		 * On/off switch for async data loading, read and saved under Option_Async_Data_Loading.
		 */
		public GWDCBOX_Async mWD_CBOX_Async=new GWDCBOX_Async();
		/**
		 * Like the other switches in this cell, it sets its appearance in initialiserObjet, its
		 * activerEcoute enables the change listener, and modification reacts to a new state;
		 * without activerEcouteurModification the modification handler would not be reached.
		 */
		class GWDCBOX_Async extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
			
			// ----- Chargement des informations associées à cet élément
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Options.this.getWDFenetreThis());
				super.setQuid(2809458419444410483L);
				super.setChecksum("1161103135");
				super.setNom("CBOX_Async");
				super.setType(132);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				// Data section layout: heading at y=291, this switch at 334, FullSync at 392,
				// SyncTimer at 450 and Truncate at 508, each 58 pixels below the previous one.
				super.setPositionInitiale(18,334);
				super.setTailleInitiale(301,36);
				// Initial value 0 is what the switch shows until declarerGlobale overwrites it
				// from settings.
				setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0,1000,1000,1000,1000,0, false);
				super.setParamAccessibilite(false,"","");
				// Tab numbers follow the vertical layout from the preset buttons (1 and 2) down to
				// LOOP_LOG (17); this switch is 6, and a control inserted between others needs the
				// numbers after it shifted.
				super.setNumTab(6);
				super.setLettreAppel(0);
				super.setTauxParallaxe(0,0,false);
				super.setModeAffichage(4,1,false);
				// On value is the string 1 and off value the string 0; the two texts are the
				// labels shown for each state.
				super.setOptionOnOff("Async data loading ON","1","Async data loading OFF","0");
				super.setOpacite(100);
				super.setStyleGlissiere("",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),"",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),0,0,56,28,6);
				super.setStyleCurseur("",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),"",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),22,22,-3);
				super.setStyleLibelleOn(6841183,14736602,creerPolice_GEN("Roboto",-8,2,0,1,0));
				super.setStyleLibelleOff(6841183,14736602,creerPolice_GEN("Roboto",-8,2,0,1,0));
				super.setParamAnimationChamp(40,1202,100);
				super.setParamAnimationChamp(42,1,200);
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			
			// --------------------------- Ecouteurs déclarés sur l'élément ---------------------------
			public void modification()
			{
				// The base modification runs first, then the switch passes itself to fWD_setConf
				// under its key, so the saved value is taken from the switch at that moment.
				super.modification();
				try
				{
					// ---> Code exécuté lorsque la valeur de l'objet 'CBOX_Async' est modifiée
					GWDCPGlobalProcedures.fWD_setConf(new WDChaineA("Option_Async_Data_Loading"), this);
				}
				catch (WDErreurNonFatale e)
				{
					e.catch_GEN();
				} catch (WDException e) {
					e.catch_GEN();
				}
			}
			/**
			 * Enables the change listener that leads to modification above; the other saving
			 * switches do the same.
			 */
			public void activerEcoute()
			{
				super.activerEcouteurModification();
			}
		}
		
		/**
		 * Switch for full-table synchronisation, read and saved under Option_Full_Sync_Data.
		 */
		public GWDCBOX_FullSync mWD_CBOX_FullSync=new GWDCBOX_FullSync();
		class GWDCBOX_FullSync extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
			
			// ----- Chargement des informations associées à cet élément
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Options.this.getWDFenetreThis());
				super.setQuid(2809459244084287294L);
				super.setChecksum("1167259306");
				super.setNom("CBOX_FullSync");
				super.setType(132);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(21,392);
				super.setTailleInitiale(301,36);
				setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(0,1000,1000,1000,1000,0, false);
				super.setParamAccessibilite(false,"","");
				super.setNumTab(7);
				super.setLettreAppel(0);
				super.setTauxParallaxe(0,0,false);
				super.setModeAffichage(4,1,false);
				super.setOptionOnOff("Sync full table ON","1","Sync full table OFF","0");
				super.setOpacite(100);
				super.setStyleGlissiere("",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),"",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),0,0,56,28,6);
				super.setStyleCurseur("",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),"",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),22,22,-3);
				super.setStyleLibelleOn(6841183,14736602,creerPolice_GEN("Roboto",-8,2,0,1,0));
				super.setStyleLibelleOff(6841183,14736602,creerPolice_GEN("Roboto",-8,2,0,1,0));
				super.setParamAnimationChamp(40,1202,100);
				super.setParamAnimationChamp(42,1,200);
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			
			// --------------------------- Ecouteurs déclarés sur l'élément ---------------------------
			public void modification()
			{
				// Same save step as CBOX_Async with the key Option_Full_Sync_Data; load and save
				// use the identical literal.
				super.modification();
				try
				{
					// ---> Code exécuté lorsque la valeur de l'objet 'CBOX_FullSync' est modifiée
					GWDCPGlobalProcedures.fWD_setConf(new WDChaineA("Option_Full_Sync_Data"), this);
				}
				catch (WDErreurNonFatale e)
				{
					e.catch_GEN();
				} catch (WDException e) {
					e.catch_GEN();
				}
			}
			public void activerEcoute()
			{
				super.activerEcouteurModification();
			}
		}
		
		/**
		 * Switch for showing the sync duration, read and saved under
		 * Option_show_data_loading_timer.
		 */
		public GWDCBOX_SyncTimer mWD_CBOX_SyncTimer=new GWDCBOX_SyncTimer();
		class GWDCBOX_SyncTimer extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
			
			// ----- Chargement des informations associées à cet élément
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Options.this.getWDFenetreThis());
				super.setQuid(2809460236230351996L);
				super.setChecksum("1175878863");
				super.setNom("CBOX_SyncTimer");
				super.setType(132);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(18,450);
				super.setTailleInitiale(301,36);
				setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(0,1000,1000,1000,1000,0, false);
				super.setParamAccessibilite(false,"","");
				super.setNumTab(8);
				super.setLettreAppel(0);
				super.setTauxParallaxe(0,0,false);
				super.setModeAffichage(4,1,false);
				super.setOptionOnOff("Show sync duration ON","1","Show sync duration OFF","0");
				super.setOpacite(100);
				super.setStyleGlissiere("",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),"",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),0,0,56,28,6);
				super.setStyleCurseur("",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),"",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),22,22,-3);
				super.setStyleLibelleOn(6841183,14736602,creerPolice_GEN("Roboto",-8,2,0,1,0));
				super.setStyleLibelleOff(6841183,14736602,creerPolice_GEN("Roboto",-8,2,0,1,0));
				super.setParamAnimationChamp(40,1202,100);
				super.setParamAnimationChamp(42,1,200);
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			
			// --------------------------- Ecouteurs déclarés sur l'élément ---------------------------
			public void modification()
			{
				// Saves under the mixed-case key Option_show_data_loading_timer; the read in
				// declarerGlobale uses the same literal, and both must change together.
				super.modification();
				try
				{
					// ---> Code exécuté lorsque la valeur de l'objet 'CBOX_SyncTimer' est modifiée
					GWDCPGlobalProcedures.fWD_setConf(new WDChaineA("Option_show_data_loading_timer"), this);
				}
				catch (WDErreurNonFatale e)
				{
					e.catch_GEN();
				} catch (WDException e) {
					e.catch_GEN();
				}
			}
			public void activerEcoute()
			{
				super.activerEcouteurModification();
			}
		}
		
		/**
		 * Section heading at y=291, above the three data switches and the drop-database controls;
		 * headings have no listeners.
		 */
		public GWDSTC_Window_title mWD_STC_Window_title=new GWDSTC_Window_title();
		class GWDSTC_Window_title extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			// ----- Chargement des informations associées à cet élément
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Options.this.getWDFenetreThis());
				super.setQuid(2809460511120185660L);
				super.setChecksum("1187746823");
				super.setNom("STC_Window_title");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Data Options");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(18,291);
				super.setTailleInitiale(321,26);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(0,1000,1000,1000,1000,0, false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(0);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0xFFFFFF,0xFFFFFFFF,creerPolice_GEN("Roboto",-11,2,1,1,0),3,0,0,0);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14736602,6315098,0xFFFFFFFF,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
			
			// --------------------------- Ecouteurs déclarés sur l'élément ---------------------------
			public void activerEcoute()
			{
				// ---> Code exécuté juste avant l'activation des écouteurs de l'objet 'STC_Window_title'
			}
		}
		
		/**
		 * Heading for the log section at y=822, above the two log switches and the clear-log
		 * controls.
		 */
		public GWDSTC_Window_title1 mWD_STC_Window_title1=new GWDSTC_Window_title1();
		class GWDSTC_Window_title1 extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			// ----- Chargement des informations associées à cet élément
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Options.this.getWDFenetreThis());
				super.setQuid(2809462010064185921L);
				super.setChecksum("1188161129");
				super.setNom("STC_Window_title1");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Log Options");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(20,822);
				super.setTailleInitiale(321,26);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(6);
				super.setAncrageInitial(0,1000,1000,1000,1000,0, false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(0);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0xFFFFFF,0xFFFFFFFF,creerPolice_GEN("Roboto",-11,2,1,1,0),3,0,0,0);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14736602,6315098,0xFFFFFFFF,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
			
			// --------------------------- Ecouteurs déclarés sur l'élément ---------------------------
			public void activerEcoute()
			{
				// ---> Code exécuté juste avant l'activation des écouteurs de l'objet 'STC_Window_title1'
			}
		}
		
		/**
		 * Switch that only reveals the drop-database button; it is neither saved to nor read from
		 * settings, so each load starts from 0 with the button hidden.
		 */
		public GWDCBOX_Truncate mWD_CBOX_Truncate=new GWDCBOX_Truncate();
		class GWDCBOX_Truncate extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
			
			// ----- Chargement des informations associées à cet élément
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Options.this.getWDFenetreThis());
				super.setQuid(2809462284944385355L);
				super.setChecksum("1190512507");
				super.setNom("CBOX_Truncate");
				super.setType(132);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(18,508);
				super.setTailleInitiale(321,36);
				setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(7);
				super.setAncrageInitial(0,1000,1000,1000,1000,0, false);
				super.setParamAccessibilite(false,"","");
				super.setNumTab(9);
				super.setLettreAppel(0);
				super.setTauxParallaxe(0,0,false);
				super.setModeAffichage(4,1,false);
				// The on value 1 is the state that makes BTN_DB_Drop visible in modification
				// below; the off value 0 hides it again.
				super.setOptionOnOff("Disable drop database","1","Enable drop database","0");
				super.setOpacite(100);
				super.setStyleGlissiere("",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),"",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),0,0,56,28,6);
				super.setStyleCurseur("",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),"",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),22,22,-3);
				super.setStyleLibelleOn(6841183,14736602,creerPolice_GEN("Roboto",-8,2,0,1,0));
				super.setStyleLibelleOff(6841183,14736602,creerPolice_GEN("Roboto",-8,2,0,1,0));
				super.setParamAnimationChamp(40,1202,100);
				super.setParamAnimationChamp(42,1,200);
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			
			// --------------------------- Ecouteurs déclarés sur l'élément ---------------------------
			public void modification()
			{
				// After the base call, the button's visibility is set from the switch itself.
				// Example: moving the switch to the 1 state makes BTN_DB_Drop visible; moving it
				// back to 0 hides it.
				super.modification();
				try
				{
					// ---> Code exécuté lorsque la valeur de l'objet 'CBOX_Truncate' est modifiée
					mWD_BTN_DB_Drop.setProp(EWDPropriete.PROP_VISIBLE, this);
				}
				catch (WDErreurNonFatale e)
				{
					e.catch_GEN();
				} catch (WDException e) {
					e.catch_GEN();
				}
			}
			public void activerEcoute()
			{
				super.activerEcouteurModification();
			}
		}
		
		/**
		 * Button that stores -1 under USER_OldFirmID and closes the window; it starts hidden and
		 * appears only through CBOX_Truncate.
		 */
		public GWDBTN_DB_Drop mWD_BTN_DB_Drop=new GWDBTN_DB_Drop();
		class GWDBTN_DB_Drop extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
		{
			// ----- Chargement des informations associées à cet élément
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Options.this.getWDFenetreThis());
				super.setQuid(2809463113955579683L);
				super.setChecksum("1272960532");
				super.setNom("BTN_DB_Drop");
				super.setType(4);
				super.setBulle("");
				super.setLibelle("Drop database");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(78,557);
				super.setTailleInitiale(160,48);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(5);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				// Hidden at start; only CBOX_Truncate's handler makes it visible.
				super.setVisibleInitial(false);
				super.setAltitude(8);
				super.setAncrageInitial(4,1000,1000,500,1000,0, false);
				super.setParamAccessibilite(false,"","");
				super.setNumTab(10);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0,0,false);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(5);
				super.setPresenceLibelle(true);
				super.setImage("C:\\My Projects\\ValetAPP\\Templates\\WM\\250 Phoenix\\Phoenix_Pict_Delete_16_5@dpi2x.png",0,1,1,null,null,null);
				super.setOpacite(100);
				super.setStyleLibelleRepos(255,creerPolice_GEN("Roboto",-8,2,0,1,0),0,0);
				super.setStyleLibelleSurvol(255,creerPolice_GEN("Roboto",-8,2,0,1,0),0,0);
				super.setStyleLibelleEnfonce(255,creerPolice_GEN("Roboto",-8,2,0,1,0),0,0);
				super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,16024898,7603456,0xFFFFFFFF,2.0,2.0,1,1,0,null));
				super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,16024898,7603456,15255216,2.0,2.0,1,1,0,null));
				super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,16024898,7603456,0xFFFFFFFF,2.0,2.0,1,1,0,null));
				super.setCadreGrise(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,16024898,7603456,0xFFFFFFFF,2.0,2.0,1,1,0,null));
				super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
				super.setImageFond("C:\\My Projects\\ValetAPP\\Templates\\WM\\250 Phoenix\\Phoenix_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10",1,0,1,1);
				super.setParamAnimationChamp(41,32,300);
				super.setParamAnimationChamp(42,1,200);
				super.setMarges(3,3,2);
				activerEcoute();
				super.terminerInitialisation();
			}
			
			// --------------------------- Ecouteurs déclarés sur l'élément ---------------------------
			public void clicSurBoutonGauche()
			{
				// The setting is written before ferme() closes the window, so the value is stored
				// before the window goes away. Closing then runs fermetureFenetre, which opens the
				// login window.
				super.clicSurBoutonGauche();
				try
				{
					// ---> Code exécuté lorsque l'objet 'BTN_DB_Drop' est cliqué (clic unique)
					GWDCPGlobalProcedures.fWD_setConf(new WDChaineA("USER_OldFirmID"), new WDEntier4(-1));
					WDAPIFenetre.ferme();
				}
				catch (WDErreurNonFatale e)
				{
					e.catch_GEN();
				} catch (WDException e) {
					e.catch_GEN();
				}
			}
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}
		
		/**
		 * Switch for error logging, saved under Option_Log_Errors and copied into the application
		 * global vWD_G_Log_Error.
		 */
		public GWDCBOX_LOG_Errors mWD_CBOX_LOG_Errors=new GWDCBOX_LOG_Errors();
		class GWDCBOX_LOG_Errors extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
			
			// ----- Chargement des informations associées à cet élément
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Options.this.getWDFenetreThis());
				super.setQuid(2809479722650802566L);
				super.setChecksum("1329712018");
				super.setNom("CBOX_LOG_Errors");
				super.setType(132);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				// Log section layout: this switch at y=863, LOG_Info at 923, CBOX_LogClear at 976
				// and BTN_LOG_Clear at 1016, all below the heading at 822.
				super.setPositionInitiale(20,863);
				super.setTailleInitiale(301,36);
				setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(9);
				super.setAncrageInitial(0,1000,1000,1000,1000,0, false);
				super.setParamAccessibilite(false,"","");
				super.setNumTab(13);
				super.setLettreAppel(0);
				super.setTauxParallaxe(0,0,false);
				super.setModeAffichage(4,1,false);
				super.setOptionOnOff("Log errors ON","1","Log errors OFF","0");
				super.setOpacite(100);
				super.setStyleGlissiere("",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),"",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),0,0,56,28,6);
				super.setStyleCurseur("",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),"",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),22,22,-3);
				super.setStyleLibelleOn(6841183,14736602,creerPolice_GEN("Roboto",-8,2,0,1,0));
				super.setStyleLibelleOff(6841183,14736602,creerPolice_GEN("Roboto",-8,2,0,1,0));
				super.setParamAnimationChamp(40,1202,100);
				super.setParamAnimationChamp(42,1,200);
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			
			// --------------------------- Ecouteurs déclarés sur l'élément ---------------------------
			public void modification()
			{
				// Saves the setting and then copies the switch's value into
				// GWDPValetApp.vWD_G_Log_Error, so code reading that global sees the change in the
				// running session without reading the setting again.
				super.modification();
				try
				{
					// ---> Code exécuté lorsque la valeur de l'objet 'CBOX_LOG_Errors' est modifiée
					GWDCPGlobalProcedures.fWD_setConf(new WDChaineA("Option_Log_Errors"), this);
					GWDPValetApp.vWD_G_Log_Error.setValeur(this);
				}
				catch (WDErreurNonFatale e)
				{
					e.catch_GEN();
				} catch (WDException e) {
					e.catch_GEN();
				}
			}
			public void activerEcoute()
			{
				super.activerEcouteurModification();
			}
		}
		
		/**
		 * Switch for info logging; same two steps as the errors switch, with key Option_Log_Info
		 * and global vWD_G_Log_Info.
		 */
		public GWDCBOX_LOG_Info mWD_CBOX_LOG_Info=new GWDCBOX_LOG_Info();
		class GWDCBOX_LOG_Info extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
			
			// ----- Chargement des informations associées à cet élément
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Options.this.getWDFenetreThis());
				super.setQuid(2809482699086572045L);
				super.setChecksum("1353146062");
				super.setNom("CBOX_LOG_Info");
				super.setType(132);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(20,923);
				super.setTailleInitiale(301,36);
				setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(10);
				super.setAncrageInitial(0,1000,1000,1000,1000,0, false);
				super.setParamAccessibilite(false,"","");
				super.setNumTab(14);
				super.setLettreAppel(0);
				super.setTauxParallaxe(0,0,false);
				super.setModeAffichage(4,1,false);
				super.setOptionOnOff("Log info ON","1","Log info OFF","0");
				super.setOpacite(100);
				super.setStyleGlissiere("",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),"",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),0,0,56,28,6);
				super.setStyleCurseur("",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),"",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),22,22,-3);
				super.setStyleLibelleOn(6841183,14736602,creerPolice_GEN("Roboto",-8,2,0,1,0));
				super.setStyleLibelleOff(6841183,14736602,creerPolice_GEN("Roboto",-8,2,0,1,0));
				super.setParamAnimationChamp(40,1202,100);
				super.setParamAnimationChamp(42,1,200);
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			
			// --------------------------- Ecouteurs déclarés sur l'élément ---------------------------
			public void modification()
			{
				super.modification();
				try
				{
					// ---> Code exécuté lorsque la valeur de l'objet 'CBOX_LOG_Info' est modifiée
					GWDCPGlobalProcedures.fWD_setConf(new WDChaineA("Option_Log_Info"), this);
					GWDPValetApp.vWD_G_Log_Info.setValeur(this);
				}
				catch (WDErreurNonFatale e)
				{
					e.catch_GEN();
				} catch (WDException e) {
					e.catch_GEN();
				}
			}
			public void activerEcoute()
			{
				super.activerEcouteurModification();
			}
		}
		
		/**
		 * Hidden button that deletes all LOGGING records; CBOX_LogClear makes it visible.
		 */
		public GWDBTN_LOG_Clear mWD_BTN_LOG_Clear=new GWDBTN_LOG_Clear();
		class GWDBTN_LOG_Clear extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
		{
			// ----- Chargement des informations associées à cet élément
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Options.this.getWDFenetreThis());
				super.setQuid(2809484137924872158L);
				super.setChecksum("1377343982");
				super.setNom("BTN_LOG_Clear");
				super.setType(4);
				super.setBulle("");
				super.setLibelle("Clear log");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(80,1016);
				super.setTailleInitiale(160,48);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(5);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				// Starts hidden; CBOX_LogClear shows it and its own click hides it again.
				super.setVisibleInitial(false);
				super.setAltitude(11);
				super.setAncrageInitial(4,1000,1000,500,1000,0, false);
				super.setParamAccessibilite(false,"","");
				super.setNumTab(16);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0,0,false);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(5);
				super.setPresenceLibelle(true);
				super.setImage("C:\\My Projects\\ValetAPP\\Templates\\WM\\250 Phoenix\\Phoenix_Pict_Delete_16_5@dpi2x.png",0,1,1,null,null,null);
				super.setOpacite(100);
				super.setStyleLibelleRepos(255,creerPolice_GEN("Roboto",-8,2,0,1,0),0,0);
				super.setStyleLibelleSurvol(255,creerPolice_GEN("Roboto",-8,2,0,1,0),0,0);
				super.setStyleLibelleEnfonce(255,creerPolice_GEN("Roboto",-8,2,0,1,0),0,0);
				super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,16024898,7603456,0xFFFFFFFF,2.0,2.0,1,1,0,null));
				super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,16024898,7603456,15255216,2.0,2.0,1,1,0,null));
				super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,16024898,7603456,0xFFFFFFFF,2.0,2.0,1,1,0,null));
				super.setCadreGrise(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,16024898,7603456,0xFFFFFFFF,2.0,2.0,1,1,0,null));
				super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
				super.setImageFond("C:\\My Projects\\ValetAPP\\Templates\\WM\\250 Phoenix\\Phoenix_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10",1,0,1,1);
				super.setParamAnimationChamp(41,32,300);
				super.setParamAnimationChamp(42,1,200);
				super.setMarges(3,3,2);
				activerEcoute();
				super.terminerInitialisation();
			}
			
			// --------------------------- Ecouteurs déclarés sur l'élément ---------------------------
			public void clicSurBoutonGauche()
			{
				// Deletes every record of the file resolved from the name logging, then resets the
				// guard switch to 0, hides this button and reloads the list, which then shows only
				// records written after the delete.
				super.clicSurBoutonGauche();
				try
				{
					// ---> Code exécuté lorsque l'objet 'BTN_LOG_Clear' est cliqué (clic unique)
				WDAPIHF.hSupprimeTout(
					WDAPIHF.getFichierSansCasseNiAccent("logging"));
				// Resetting the switch and also hiding the button explicitly keeps the button
				// hidden whether or not this assignment triggers the switch's own modification
				// handler.
				mWD_CBOX_LogClear.setValeur(0);
				mWD_BTN_LOG_Clear.setProp(EWDPropriete.PROP_VISIBLE, false);
				// fWD_loadLog clears the looper itself before querying, so no row removal is
				// needed here.
				fWD_loadLog();
				}
				catch (WDErreurNonFatale e)
				{
					e.catch_GEN();
				} catch (WDException e) {
					e.catch_GEN();
				}
			}
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}
		
		/**
		 * Guard switch for clear-log: it is not saved or loaded, starts at 0, and its change
		 * handler shows or hides BTN_LOG_Clear.
		 */
		public GWDCBOX_LogClear mWD_CBOX_LogClear=new GWDCBOX_LogClear();
		class GWDCBOX_LogClear extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
			
			// ----- Chargement des informations associées à cet élément
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Options.this.getWDFenetreThis());
				super.setQuid(2809484137925134380L);
				super.setChecksum("1377664572");
				super.setNom("CBOX_LogClear");
				super.setType(132);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(20,976);
				super.setTailleInitiale(321,36);
				setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(12);
				super.setAncrageInitial(0,1000,1000,1000,1000,0, false);
				super.setParamAccessibilite(false,"","");
				super.setNumTab(15);
				super.setLettreAppel(0);
				super.setTauxParallaxe(0,0,false);
				super.setModeAffichage(4,1,false);
				super.setOptionOnOff("Disable clear log","1","Enable clear log","0");
				super.setOpacite(100);
				super.setStyleGlissiere("",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),"",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),0,0,56,28,6);
				super.setStyleCurseur("",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),"",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),22,22,-3);
				super.setStyleLibelleOn(6841183,14736602,creerPolice_GEN("Roboto",-8,2,0,1,0));
				super.setStyleLibelleOff(6841183,14736602,creerPolice_GEN("Roboto",-8,2,0,1,0));
				super.setParamAnimationChamp(40,1202,100);
				super.setParamAnimationChamp(42,1,200);
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			
			// --------------------------- Ecouteurs déclarés sur l'élément ---------------------------
			public void modification()
			{
				// Visibility of BTN_LOG_Clear follows the switch: the 1 state shows the button, 0
				// hides it.
				super.modification();
				try
				{
					// ---> Code exécuté lorsque la valeur de l'objet 'CBOX_LogClear' est modifiée
					mWD_BTN_LOG_Clear.setProp(EWDPropriete.PROP_VISIBLE, this);
				}
				catch (WDErreurNonFatale e)
				{
					e.catch_GEN();
				} catch (WDException e) {
					e.catch_GEN();
				}
			}
			public void activerEcoute()
			{
				super.activerEcouteurModification();
			}
		}
		
		/**
		 * Looper listing log rows; rows are added only by fWD_loadLog, each carrying two attribute
		 * values bound to two labels.
		 */
		public GWDLOOP_LOG mWD_LOOP_LOG=new GWDLOOP_LOG();
		class GWDLOOP_LOG extends fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee
		{
			/**
			 * Attribute ATT_Time; for each row its value goes into the PROP_VALEUR property of
			 * STC_Log_Time.
			 */
			public GWDATT_Time mWD_ATT_Time=new GWDATT_Time();
			class GWDATT_Time extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
			{
				// ----- Chargement des informations associées à cet élément
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_Time");
					// mWD_STC_Log_Time is declared further down, but field initializers have
					// already run when initialiserObjet is called from initialiserSousObjets, so
					// the reference is not null here.
					super.setChampAssocie(mWD_STC_Log_Time);
					super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
					// Calls the looper's activerEcoute, which is empty, rather than an
					// attribute-level hook.
					GWDLOOP_LOG.this.activerEcoute();
					super.terminerInitialisation();
				}
			}
			
			/**
			 * Attribute ATT_Message, bound the same way to the value of STC_Log_Message.
			 */
			public GWDATT_Message mWD_ATT_Message=new GWDATT_Message();
			class GWDATT_Message extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
			{
				// ----- Chargement des informations associées à cet élément
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_Message");
					super.setChampAssocie(mWD_STC_Log_Message);
					super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
					GWDLOOP_LOG.this.activerEcoute();
					super.terminerInitialisation();
				}
			}
			
			/**
			 * Time label of a row, at y=4 with height 19, above the message label that starts at
			 * y=20.
			 */
			public GWDSTC_Log_Time mWD_STC_Log_Time=new GWDSTC_Log_Time();
			class GWDSTC_Log_Time extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
			{
				// ----- Chargement des informations associées à cet élément
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFWIN_Options.this.getWDFenetreThis());
					super.setQuid(2809489184689042713L);
					super.setChecksum("1554942456");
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
					super.setAncrageInitial(0,1000,1000,1000,1000,0, false);
					super.setParamAccessibilite(false,"","");
					super.setEllipse(0);
					super.setTauxParallaxe(0,0,false);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(8421504,0xFFFFFFFF,creerPolice_GEN("Roboto",-5,2,0,1,0),3,0,0,0);
					super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14736602,6315098,0xFFFFFFFF,2.0,2.0,0,1,0,null),0,0,0,0);
					super.setParamAnimationChamp(42,1,200);
					super.setMiseABlancSiZero(true);
					super.setOpacite(100);
					activerEcoute();
					super.terminerInitialisation();
				}
				
				// --------------------------- Ecouteurs déclarés sur l'élément ---------------------------
				public void activerEcoute()
				{
					// ---> Code exécuté juste avant l'activation des écouteurs de l'objet 'STC_Log_Time'
				}
			}
			
			/**
			 * Message label of a row, 331 wide and 34 high from y=20; 20 + 34 = 54 reaches the
			 * 54-pixel row height set by setRectCompPrincipal and setParamAffichage.
			 */
			public GWDSTC_Log_Message mWD_STC_Log_Message=new GWDSTC_Log_Message();
			class GWDSTC_Log_Message extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
			{
				// ----- Chargement des informations associées à cet élément
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFWIN_Options.this.getWDFenetreThis());
					super.setQuid(2809489485337020463L);
					super.setChecksum("1555209556");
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
					super.setAncrageInitial(0,1000,1000,1000,1000,0, false);
					super.setParamAccessibilite(false,"","");
					super.setEllipse(0);
					super.setTauxParallaxe(0,0,false);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(0xFFFFFF,0xFFFFFFFF,creerPolice_GEN("Roboto",-7,2,0,1,0),3,0,0,0);
					super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14736602,6315098,0xFFFFFFFF,2.0,2.0,0,1,0,null),0,0,0,0);
					super.setParamAnimationChamp(42,1,200);
					super.setMiseABlancSiZero(true);
					super.setOpacite(100);
					activerEcoute();
					super.terminerInitialisation();
				}
				
				// --------------------------- Ecouteurs déclarés sur l'élément ---------------------------
				public void activerEcoute()
				{
					// ---> Code exécuté juste avant l'activation des écouteurs de l'objet 'STC_Log_Message'
				}
			}
			
			/**
			 * Registers the two attributes before the two labels, then calls creerAttributAuto;
			 * the attribute order is the order of the values passed to zoneRepeteeAjouteLigne in
			 * fWD_loadLog.
			 */
			@Override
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
			
			// ----- Chargement des informations associées à cet élément
			@Override
			public void initialiserObjet()
			{
				// Looper setup: rows of 346 by 54 inside a control of 346 by 374 placed at
				// (9,1132), so 374 / 54 gives six full rows visible at once.
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Options.this.getWDFenetreThis());
				super.setRectCompPrincipal(0,0,346,54);
				super.setQuid(2809489111674319506L);
				super.setChecksum("1554675576");
				super.setNom("LOOP_LOG");
				super.setType(30);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(9,1132);
				super.setTailleInitiale(346,374);
				// Empty initial value; the list has no rows until fWD_loadLog fills it.
				setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(13);
				super.setAncrageInitial(10,1000,1000,1000,1000,0, false);
				super.setParamAccessibilite(false,"","");
				super.setNumTab(17);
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
				super.setStyleLibelle(2500134,creerPolice_GEN("Roboto",-8,2,0,1,0),0xFFFFFFFF,0,8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0xFFFFFFFF,0xFFFFFFFF,0xFFFFFFFF,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setStyleSeparateurVerticaux(false,0xFFFFFFFF);
				super.setStyleSeparateurHorizontaux(0,0xFFFFFFFF);
				super.setDessinerLigneVide(false);
				super.setCouleurCellule(0xFFFFFFFF,0xFFFFFFFF,0,12237498,0xFFFFFFFF);
				super.setImagePlusMoins("C:\\My Projects\\ValetAPP\\Templates\\WM\\250 Phoenix\\Phoenix_Break_Pict@dpi1x.png?E2_4O");
				super.setParamAnimationChamp(42,1,200);
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			
			// --------------------------- Ecouteurs déclarés sur l'élément ---------------------------
			public void activerEcoute()
			{
				// ---> Code exécuté juste avant l'activation des écouteurs de l'objet 'LOOP_LOG'
			}
		}
		
		/**
		 * Heading for the log list at y=1097, just above LOOP_LOG at 1132.
		 */
		public GWDSTC_Window_title2 mWD_STC_Window_title2=new GWDSTC_Window_title2();
		class GWDSTC_Window_title2 extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			// ----- Chargement des informations associées à cet élément
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Options.this.getWDFenetreThis());
				super.setQuid(2809507279758917372L);
				super.setChecksum("1927603280");
				super.setNom("STC_Window_title2");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Log");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(18,1097);
				super.setTailleInitiale(321,26);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(14);
				super.setAncrageInitial(0,1000,1000,1000,1000,0, false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(0);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0xFFFFFF,0xFFFFFFFF,creerPolice_GEN("Roboto",-11,2,1,1,0),3,0,0,0);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14736602,6315098,0xFFFFFFFF,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
			
			// --------------------------- Ecouteurs déclarés sur l'élément ---------------------------
			public void activerEcoute()
			{
				// ---> Code exécuté juste avant l'activation des écouteurs de l'objet 'STC_Window_title2'
			}
		}
		
		/**
		 * Top heading of the screen at y=23, above the preset buttons and the web service URL
		 * field.
		 */
		public GWDSTC_Window_title3 mWD_STC_Window_title3=new GWDSTC_Window_title3();
		class GWDSTC_Window_title3 extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			// ----- Chargement des informations associées à cet élément
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Options.this.getWDFenetreThis());
				super.setQuid(2809778321169739069L);
				super.setChecksum("837339412");
				super.setNom("STC_Window_title3");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Connection Options");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(16,23);
				super.setTailleInitiale(321,26);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(15);
				super.setAncrageInitial(0,1000,1000,1000,1000,0, false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(0);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0xFFFFFF,0xFFFFFFFF,creerPolice_GEN("Roboto",-11,2,1,1,0),3,0,0,0);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14736602,6315098,0xFFFFFFFF,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
			
			// --------------------------- Ecouteurs déclarés sur l'élément ---------------------------
			public void activerEcoute()
			{
				// ---> Code exécuté juste avant l'activation des écouteurs de l'objet 'STC_Window_title3'
			}
		}
		
		/**
		 * Text field for the web service URL, loaded from WS_URL in declarerGlobale. It has no
		 * change listener, so text typed here is not saved by this window; the preset buttons set
		 * its value and then save it.
		 */
		public GWDEDT_WS mWD_EDT_WS=new GWDEDT_WS();
		class GWDEDT_WS extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
		{
			// ----- Chargement des informations associées à cet élément
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Options.this.getWDFenetreThis());
				// The label takes the top 21 pixels and the edit box the next 40, so together they
				// use 61 of the 63-pixel control height.
				super.setRectLibelle(0,0,328,21);
				super.setRectCompPrincipal(0,21,328,40);
				super.setQuid(2809778565986142455L);
				super.setChecksum("840606527");
				super.setNom("EDT_WS");
				super.setType(20001);
				super.setBulle("");
				super.setLibelle("Web Service URL");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setTaille(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(18,110);
				super.setTailleInitiale(328,63);
				setValeurInitiale("");
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setMotDePasse(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(16);
				super.setAncrageInitial(8,1000,1000,300,1000,0, false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(0);
				super.setIndication("");
				super.setNumTab(3);
				super.setModeAscenseur(2,2);
				super.setEffacementAutomatique(false);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setParamBtnActionClavier(0,"");
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0,0,false);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setOpacite(100);
				super.setStyleLibelle(0xFFFFFF,creerPolice_GEN("Roboto",-8,2,0,1,0),3,0,0);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14736602,6315098,0xFFFFFFFF,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("C:\\My Projects\\ValetApp\\Templates\\WM\\250 Phoenix\\Phoenix_Edt@dpi1x.png?E5_3NP_8_8_8_8",new int[]{1,4,1,2,2,2,1,4,1},new int[]{8,8,8,8},0xFFFFFF,5,1,null),7,0,0,0);
				super.setStyleSaisie(0x000000,creerPolice_GEN("Roboto",-8,2,0,1,0));
				super.setStyleTexteIndication(9143936,creerPolice_GEN("Roboto",-8,2,0,1,0),0x000000);
				super.setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16024898,7603456,16777215,16.0,16.0,1,1,0,null),16024898,0xFF000001,"",1);
				super.setParamSaisieObligatoire(false,true);
				super.setParamErreurSaisieInvalide("",true,false,false);
				super.setParamErreurSaisieObligatoire("",true,false,false);
				super.setParamIndicationSaisieObligatoire(true,false,false);
				super.setVisualisationMarkdown(false);
				super.setStyleChampErreurSaisieInvalide(null,null,0xFF,0xFF);
				super.setStyleLibelleErreurSaisieInvalide(6841183,creerPolice_GEN("Roboto",-8,2,0,1,0));
				super.setStylePictoErreurSaisieInvalide(0x15,0x8D);
				super.setStyleChampErreurSaisieObligatoire(null,null,0xFF,0xFF);
				super.setStyleLibelleErreurSaisieObligatoire(6841183,creerPolice_GEN("Roboto",-8,2,0,1,0));
				super.setStylePictoErreurSaisieObligatoire(0x15,0x8D);
				super.setStyleChampIndicationSaisieObligatoire(null,null,0xFF,0xFF);
				super.setStyleLibelleIndicationSaisieObligatoire(6841183,creerPolice_GEN("Roboto",-8,2,0,1,0));
				super.setStylePictoIndicationSaisieObligatoire(0x15,0x8D);
				super.setParamAnimationChamp(42,1,200);
				super.setParamBoutonActionGauche("",1,0,0,false);
				super.setParamBoutonActionDroit("",1,0,0,false);
				super.setMargeBoutonActionGauche(2,2,2,2);
				super.setMargeBoutonActionDroit(2,2,2,2);
				activerEcoute();
				super.terminerInitialisation();
			}
			
			// --------------------------- Ecouteurs déclarés sur l'élément ---------------------------
			public void activerEcoute()
			{
				// ---> Code exécuté juste avant l'activation des écouteurs de l'objet 'EDT_WS'
			}
		}
		
		/**
		 * First preset button: writes a fixed remote URL into EDT_WS and saves it under WS_URL.
		 */
		public GWDBTN_WS_1 mWD_BTN_WS_1=new GWDBTN_WS_1();
		class GWDBTN_WS_1 extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
		{
			// ----- Chargement des informations associées à cet élément
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Options.this.getWDFenetreThis());
				super.setQuid(2809778565986273590L);
				super.setChecksum("840738574");
				super.setNom("BTN_WS_1");
				super.setType(4);
				super.setBulle("");
				super.setLibelle("PCS Cloud");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(140,62);
				super.setTailleInitiale(104,40);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(5);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(17);
				super.setAncrageInitial(4,400,1000,1000,1000,0, false);
				super.setParamAccessibilite(false,"","");
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0,0,false);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(5);
				super.setPresenceLibelle(true);
				super.setImage("",0,1,1,null,null,null);
				super.setOpacite(100);
				super.setStyleLibelleRepos(16024898,creerPolice_GEN("Roboto",-8,2,0,1,0),0,0);
				super.setStyleLibelleSurvol(16024898,creerPolice_GEN("Roboto",-8,2,0,1,0),0,0);
				super.setStyleLibelleEnfonce(16024898,creerPolice_GEN("Roboto",-8,2,0,1,0),0,0);
				super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,16024898,7603456,0xFFFFFFFF,2.0,2.0,1,1,0,null));
				super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,16024898,7603456,15255216,2.0,2.0,1,1,0,null));
				super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,16024898,7603456,0xFFFFFFFF,2.0,2.0,1,1,0,null));
				super.setCadreGrise(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,16024898,7603456,0xFFFFFFFF,2.0,2.0,1,1,0,null));
				super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
				super.setImageFond("",1,0,1,1);
				super.setParamAnimationChamp(41,32,300);
				super.setParamAnimationChamp(42,1,200);
				super.setMarges(3,3,2);
				activerEcoute();
				super.terminerInitialisation();
			}
			
			// --------------------------- Ecouteurs déclarés sur l'élément ---------------------------
			public void clicSurBoutonGauche()
			{
				// The field is assigned first and then passed to fWD_setConf, so the saved value
				// is the one just written; reversing the two calls would save the previous URL.
				super.clicSurBoutonGauche();
				try
				{
					// ---> Code exécuté lorsque l'objet 'BTN_WS_1' est cliqué (clic unique)
				mWD_EDT_WS.setValeur("https://app.parking-cloud.example");
				GWDCPGlobalProcedures.fWD_setConf(new WDChaineA("WS_URL"), mWD_EDT_WS);
				}
				catch (WDErreurNonFatale e)
				{
					e.catch_GEN();
				} catch (WDException e) {
					e.catch_GEN();
				}
			}
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}
		
		/**
		 * Second preset button: same two steps as BTN_WS_1 with a fixed local address.
		 */
		public GWDBTN_WS_2 mWD_BTN_WS_2=new GWDBTN_WS_2();
		class GWDBTN_WS_2 extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
		{
			// ----- Chargement des informations associées à cet élément
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Options.this.getWDFenetreThis());
				super.setQuid(2809778565986404693L);
				super.setChecksum("840869677");
				super.setNom("BTN_WS_2");
				super.setType(4);
				super.setBulle("");
				super.setLibelle("Local");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(261,62);
				super.setTailleInitiale(86,40);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(5);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(18);
				super.setAncrageInitial(4,400,1000,1000,1000,0, false);
				super.setParamAccessibilite(false,"","");
				super.setNumTab(2);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0,0,false);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(5);
				super.setPresenceLibelle(true);
				super.setImage("",0,1,1,null,null,null);
				super.setOpacite(100);
				super.setStyleLibelleRepos(16024898,creerPolice_GEN("Roboto",-8,2,0,1,0),0,0);
				super.setStyleLibelleSurvol(16024898,creerPolice_GEN("Roboto",-8,2,0,1,0),0,0);
				super.setStyleLibelleEnfonce(16024898,creerPolice_GEN("Roboto",-8,2,0,1,0),0,0);
				super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,16024898,7603456,0xFFFFFFFF,2.0,2.0,1,1,0,null));
				super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,16024898,7603456,15255216,2.0,2.0,1,1,0,null));
				super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,16024898,7603456,0xFFFFFFFF,2.0,2.0,1,1,0,null));
				super.setCadreGrise(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,16024898,7603456,0xFFFFFFFF,2.0,2.0,1,1,0,null));
				super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
				super.setImageFond("",1,0,1,1);
				super.setParamAnimationChamp(41,32,300);
				super.setParamAnimationChamp(42,1,200);
				super.setMarges(3,3,2);
				activerEcoute();
				super.terminerInitialisation();
			}
			
			// --------------------------- Ecouteurs déclarés sur l'élément ---------------------------
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				try
				{
					// ---> Code exécuté lorsque l'objet 'BTN_WS_2' est cliqué (clic unique)
				mWD_EDT_WS.setValeur("http://203.0.113.69");
				GWDCPGlobalProcedures.fWD_setConf(new WDChaineA("WS_URL"), mWD_EDT_WS);
				}
				catch (WDErreurNonFatale e)
				{
					e.catch_GEN();
				} catch (WDException e) {
					e.catch_GEN();
				}
			}
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}
		
		/**
		 * Label at (19,71), to the left of the two preset buttons at x=140 and x=261.
		 */
		public GWDSTC_Window_title4 mWD_STC_Window_title4=new GWDSTC_Window_title4();
		class GWDSTC_Window_title4 extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			// ----- Chargement des informations associées à cet élément
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Options.this.getWDFenetreThis());
				super.setQuid(2809779274656173861L);
				super.setChecksum("841034714");
				super.setNom("STC_Window_title4");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Presets:");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(19,71);
				super.setTailleInitiale(84,26);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(19);
				super.setAncrageInitial(4,1000,1000,1000,1000,0, false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(0);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0xFFFFFF,0xFFFFFFFF,creerPolice_GEN("Roboto",-9,2,0,1,0),3,0,0,0);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14736602,6315098,0xFFFFFFFF,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
			
			// --------------------------- Ecouteurs déclarés sur l'élément ---------------------------
			public void activerEcoute()
			{
				// ---> Code exécuté juste avant l'activation des écouteurs de l'objet 'STC_Window_title4'
			}
		}
		
		/**
		 * Switch for the super-user flag, read and saved under USER_IsSuperUser.
		 */
		public GWDCBOX_SuperUser mWD_CBOX_SuperUser=new GWDCBOX_SuperUser();
		class GWDCBOX_SuperUser extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
			
			// ----- Chargement des informations associées à cet élément
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Options.this.getWDFenetreThis());
				super.setQuid(2809786485954145584L);
				super.setChecksum("888976956");
				super.setNom("CBOX_SuperUser");
				super.setType(132);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(18,185);
				super.setTailleInitiale(301,36);
				setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(20);
				super.setAncrageInitial(0,1000,1000,1000,1000,0, false);
				super.setParamAccessibilite(false,"","");
				super.setNumTab(4);
				super.setLettreAppel(0);
				super.setTauxParallaxe(0,0,false);
				super.setModeAffichage(4,1,false);
				super.setOptionOnOff("SuperUser ON","1","SuperUser OFF","0");
				super.setOpacite(100);
				super.setStyleGlissiere("",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),"",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),0,0,56,28,6);
				super.setStyleCurseur("",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),"",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),22,22,-3);
				super.setStyleLibelleOn(6841183,14736602,creerPolice_GEN("Roboto",-8,2,0,1,0));
				super.setStyleLibelleOff(6841183,14736602,creerPolice_GEN("Roboto",-8,2,0,1,0));
				super.setParamAnimationChamp(40,1202,100);
				super.setParamAnimationChamp(42,1,200);
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			
			// --------------------------- Ecouteurs déclarés sur l'élément ---------------------------
			public void modification()
			{
				// Saved immediately on change; elsewhere in this window the flag is only read back
				// in declarerGlobale.
				super.modification();
				try
				{
					// ---> Code exécuté lorsque la valeur de l'objet 'CBOX_SuperUser' est modifiée
					GWDCPGlobalProcedures.fWD_setConf(new WDChaineA("USER_IsSuperUser"), this);
				}
				catch (WDErreurNonFatale e)
				{
					e.catch_GEN();
				} catch (WDException e) {
					e.catch_GEN();
				}
			}
			public void activerEcoute()
			{
				super.activerEcouteurModification();
			}
		}
		
		/**
		 * Developer-mode switch, read and saved under USER_IsDeveloper; no other control here
		 * depends on it.
		 */
		public GWDCBOX_DevMode mWD_CBOX_DevMode=new GWDCBOX_DevMode();
		class GWDCBOX_DevMode extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
			
			// ----- Chargement des informations associées à cet élément
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Options.this.getWDFenetreThis());
				super.setQuid(2814236282846659801L);
				super.setChecksum("1210473718");
				super.setNom("CBOX_DevMode");
				super.setType(132);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(18,230);
				super.setTailleInitiale(301,36);
				setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(21);
				super.setAncrageInitial(0,1000,1000,1000,1000,0, false);
				super.setParamAccessibilite(false,"","");
				super.setNumTab(5);
				super.setLettreAppel(0);
				super.setTauxParallaxe(0,0,false);
				super.setModeAffichage(4,1,false);
				super.setOptionOnOff("Developer Mode ON","1","Developer Mode OFF","0");
				super.setOpacite(100);
				super.setStyleGlissiere("",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),"",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),0,0,56,28,6);
				super.setStyleCurseur("",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),"",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),22,22,-3);
				super.setStyleLibelleOn(6841183,14736602,creerPolice_GEN("Roboto",-8,2,0,1,0));
				super.setStyleLibelleOff(6841183,14736602,creerPolice_GEN("Roboto",-8,2,0,1,0));
				super.setParamAnimationChamp(40,1202,100);
				super.setParamAnimationChamp(42,1,200);
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			
			// --------------------------- Ecouteurs déclarés sur l'élément ---------------------------
			public void modification()
			{
				super.modification();
				try
				{
					// ---> Code exécuté lorsque la valeur de l'objet 'CBOX_DevMode' est modifiée
					GWDCPGlobalProcedures.fWD_setConf(new WDChaineA("USER_IsDeveloper"), this);
				}
				catch (WDErreurNonFatale e)
				{
					e.catch_GEN();
				} catch (WDException e) {
					e.catch_GEN();
				}
			}
			public void activerEcoute()
			{
				super.activerEcouteurModification();
			}
		}
		
		/**
		 * Heading for the app section at y=638, above GPS at 679 and BioAuth at 732.
		 */
		public GWDSTC_Window_title5 mWD_STC_Window_title5=new GWDSTC_Window_title5();
		class GWDSTC_Window_title5 extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			// ----- Chargement des informations associées à cet élément
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Options.this.getWDFenetreThis());
				super.setQuid(2819527982825354220L);
				super.setChecksum("833958663");
				super.setNom("STC_Window_title5");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("APP Options");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(16,638);
				super.setTailleInitiale(321,26);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(22);
				super.setAncrageInitial(0,1000,1000,1000,1000,0, false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(0);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0xFFFFFF,0xFFFFFFFF,creerPolice_GEN("Roboto",-11,2,1,1,0),3,0,0,0);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14736602,6315098,0xFFFFFFFF,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
			
			// --------------------------- Ecouteurs déclarés sur l'élément ---------------------------
			public void activerEcoute()
			{
				// ---> Code exécuté juste avant l'activation des écouteurs de l'objet 'STC_Window_title5'
			}
		}
		
		/**
		 * GPS mode switch, read and saved under Option_GPS_Mode_Satellite; per its labels, 1 is
		 * the satellite state and 0 the automatic one.
		 */
		public GWDCBOX_GPS mWD_CBOX_GPS=new GWDCBOX_GPS();
		class GWDCBOX_GPS extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
			
			// ----- Chargement des informations associées à cet élément
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Options.this.getWDFenetreThis());
				super.setQuid(2819527982825616442L);
				super.setChecksum("834279709");
				super.setNom("CBOX_GPS");
				super.setType(132);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(16,679);
				super.setTailleInitiale(301,36);
				setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(23);
				super.setAncrageInitial(0,1000,1000,1000,1000,0, false);
				super.setParamAccessibilite(false,"","");
				super.setNumTab(11);
				super.setLettreAppel(0);
				super.setTauxParallaxe(0,0,false);
				super.setModeAffichage(4,1,false);
				super.setOptionOnOff("GPS mode Satelitte","1","GPS mode AUTO","0");
				super.setOpacite(100);
				super.setStyleGlissiere("",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),"",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),0,0,56,28,6);
				super.setStyleCurseur("",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),"",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),22,22,-3);
				super.setStyleLibelleOn(6841183,14736602,creerPolice_GEN("Roboto",-8,2,0,1,0));
				super.setStyleLibelleOff(6841183,14736602,creerPolice_GEN("Roboto",-8,2,0,1,0));
				super.setParamAnimationChamp(40,1202,100);
				super.setParamAnimationChamp(42,1,200);
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			
			// --------------------------- Ecouteurs déclarés sur l'élément ---------------------------
			public void modification()
			{
				super.modification();
				try
				{
					// ---> Code exécuté lorsque la valeur de l'objet 'CBOX_GPS' est modifiée
					GWDCPGlobalProcedures.fWD_setConf(new WDChaineA("Option_GPS_Mode_Satellite"), this);
				}
				catch (WDErreurNonFatale e)
				{
					e.catch_GEN();
				} catch (WDException e) {
					e.catch_GEN();
				}
			}
			public void activerEcoute()
			{
				super.activerEcouteurModification();
			}
		}
		
		/**
		 * Biometric authentication switch, read and saved under
		 * Option_BiometricAuthenticationEnabled.
		 */
		public GWDCBOX_BioAuth mWD_CBOX_BioAuth=new GWDCBOX_BioAuth();
		class GWDCBOX_BioAuth extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
			
			// ----- Chargement des informations associées à cet élément
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Options.this.getWDFenetreThis());
				super.setQuid(2833617043826589740L);
				super.setChecksum("1444590332");
				super.setNom("CBOX_BioAuth");
				super.setType(132);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(16,732);
				super.setTailleInitiale(301,36);
				setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(24);
				super.setAncrageInitial(0,1000,1000,1000,1000,0, false);
				super.setParamAccessibilite(false,"","");
				super.setNumTab(12);
				super.setLettreAppel(0);
				super.setTauxParallaxe(0,0,false);
				super.setModeAffichage(4,1,false);
				super.setOptionOnOff("Biometric Authentication ON","1","Biometric Authentication OFF","0");
				super.setOpacite(100);
				super.setStyleGlissiere("",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16024898,16.0,16.0,1,1,0,null),"",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),0,0,56,28,6);
				super.setStyleCurseur("",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16777215,8355711,16777215,12.0,12.0,1,1,0,null),"",fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,14408667,5987163,14736602,12.0,12.0,1,1,0,null),22,22,-3);
				super.setStyleLibelleOn(6841183,14736602,creerPolice_GEN("Roboto",-8,2,0,1,0));
				super.setStyleLibelleOff(6841183,14736602,creerPolice_GEN("Roboto",-8,2,0,1,0));
				super.setParamAnimationChamp(40,1202,100);
				super.setParamAnimationChamp(42,1,200);
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			
			// --------------------------- Ecouteurs déclarés sur l'élément ---------------------------
			public void modification()
			{
				super.modification();
				try
				{
					// ---> Code exécuté lorsque la valeur de l'objet 'CBOX_BioAuth' est modifiée
					GWDCPGlobalProcedures.fWD_setConf(new WDChaineA("Option_BiometricAuthenticationEnabled"), this);
				}
				catch (WDErreurNonFatale e)
				{
					e.catch_GEN();
				} catch (WDException e) {
					e.catch_GEN();
				}
			}
			public void activerEcoute()
			{
				super.activerEcouteurModification();
			}
		}
		
		/**
		 * Initialises each control and registers it in the cell under the same name it gives
		 * itself through setNom; a new control needs both its field and an initialise-and-add pair
		 * of lines here.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_PROGBAR_Sync.initialiserObjet();
			super.ajouter("PROGBAR_Sync",mWD_PROGBAR_Sync);
			mWD_CBOX_Async.initialiserObjet();
			super.ajouter("CBOX_Async",mWD_CBOX_Async);
			mWD_CBOX_FullSync.initialiserObjet();
			super.ajouter("CBOX_FullSync",mWD_CBOX_FullSync);
			mWD_CBOX_SyncTimer.initialiserObjet();
			super.ajouter("CBOX_SyncTimer",mWD_CBOX_SyncTimer);
			mWD_STC_Window_title.initialiserObjet();
			super.ajouter("STC_Window_title",mWD_STC_Window_title);
			mWD_STC_Window_title1.initialiserObjet();
			super.ajouter("STC_Window_title1",mWD_STC_Window_title1);
			mWD_CBOX_Truncate.initialiserObjet();
			super.ajouter("CBOX_Truncate",mWD_CBOX_Truncate);
			mWD_BTN_DB_Drop.initialiserObjet();
			super.ajouter("BTN_DB_Drop",mWD_BTN_DB_Drop);
			mWD_CBOX_LOG_Errors.initialiserObjet();
			super.ajouter("CBOX_LOG_Errors",mWD_CBOX_LOG_Errors);
			mWD_CBOX_LOG_Info.initialiserObjet();
			super.ajouter("CBOX_LOG_Info",mWD_CBOX_LOG_Info);
			mWD_BTN_LOG_Clear.initialiserObjet();
			super.ajouter("BTN_LOG_Clear",mWD_BTN_LOG_Clear);
			mWD_CBOX_LogClear.initialiserObjet();
			super.ajouter("CBOX_LogClear",mWD_CBOX_LogClear);
			// LOOP_LOG's initialiserObjet calls its own initialiserSousObjets, so its attributes
			// and labels are ready when it is added here.
			mWD_LOOP_LOG.initialiserObjet();
			super.ajouter("LOOP_LOG",mWD_LOOP_LOG);
			mWD_STC_Window_title2.initialiserObjet();
			super.ajouter("STC_Window_title2",mWD_STC_Window_title2);
			mWD_STC_Window_title3.initialiserObjet();
			super.ajouter("STC_Window_title3",mWD_STC_Window_title3);
			mWD_EDT_WS.initialiserObjet();
			super.ajouter("EDT_WS",mWD_EDT_WS);
			mWD_BTN_WS_1.initialiserObjet();
			super.ajouter("BTN_WS_1",mWD_BTN_WS_1);
			mWD_BTN_WS_2.initialiserObjet();
			super.ajouter("BTN_WS_2",mWD_BTN_WS_2);
			mWD_STC_Window_title4.initialiserObjet();
			super.ajouter("STC_Window_title4",mWD_STC_Window_title4);
			mWD_CBOX_SuperUser.initialiserObjet();
			super.ajouter("CBOX_SuperUser",mWD_CBOX_SuperUser);
			mWD_CBOX_DevMode.initialiserObjet();
			super.ajouter("CBOX_DevMode",mWD_CBOX_DevMode);
			mWD_STC_Window_title5.initialiserObjet();
			super.ajouter("STC_Window_title5",mWD_STC_Window_title5);
			mWD_CBOX_GPS.initialiserObjet();
			super.ajouter("CBOX_GPS",mWD_CBOX_GPS);
			mWD_CBOX_BioAuth.initialiserObjet();
			super.ajouter("CBOX_BioAuth",mWD_CBOX_BioAuth);
		}
		
		// ----- Chargement des informations associées à cet élément
		@Override
		public void initialiserObjet()
		{
			// Cell setup, then activerEcoute, then initialiserSousObjets to attach every control,
			// and terminerInitialisation last.
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Options.this.getWDFenetreThis());
			super.setQuid(2809457921017193877L);
			super.setChecksum("950098677");
			super.setNom("CELL_NoName1");
			super.setType(50014);
			super.setBulle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Placed at (-2,1) with size 363 by 1514, so it spans x from -2 to 361 across the
			// 360-wide window and y from 1 to 1515.
			super.setPositionInitiale(-2,1);
			super.setTailleInitiale(363,1514);
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000,0, false);
			super.setParamAccessibilite(false,"","");
			super.setNumTab(1);
			super.setTauxParallaxe(0,0,false);
			super.setParamCellule(false);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,16777215,8355711,fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory.creerDegrade_GEN(new int[]{16574822,177912},0,null),2.0,2.0,0,1,0,null),0,0,0,0);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		
		// --------------------------- Ecouteurs déclarés sur l'élément ---------------------------
		public void activerEcoute()
		{
			// ---> Code exécuté juste avant l'activation des écouteurs de l'objet 'CELL_NoName1'
		}
	}
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * Action bar with its left button shown and its right button hidden; the left button opens the
	 * login window.
	 */
	class GWDACTB_ActionBar extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar
	{
		// ----- Chargement des informations associées à cet élément
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Options.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("","");
			super.setParamBoutonGauche(true,0,"","C:\\My Projects\\ValetAPP\\Templates\\WM\\250 Phoenix\\Phoenix_Pict_BrwForward_H_24_5@dpi3x.png");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(0xFFFFFF,6381921,true,true);
			super.setImageFond("");
			super.setStyleBarreNavigation(0xFF000001,8421504);
			super.setHauteurBarre(56);
			super.terminerInitialisation();
		}
		
		// ----- Code associé aux événements de l'élément
		@Override
		public boolean isBarrePersonnalisee()
		{
			return false;
		}
		
		/**
		 * Left button handler: after the base call, opens the login window as a child, the same
		 * target as fermetureFenetre.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// ---> Code exécuté lors de l'appui sur le bouton gauche de la barre d'action.
				WDAPIFenetre.ouvreFille(GWDPValetApp.getInstance().mWD_WIN_Login);
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			} catch (WDException e) {
				e.catch_GEN();
			}
		}
		
		/**
		 * When the bar's value changes, the bar itself is passed to the global procedure
		 * fWD_actionBar.
		 */
		public void modification()
		{
			super.modification();
			try
			{
				// ---> Code exécuté lorsque la valeur de l'objet 'ACTB_ActionBar' est modifiée
				GWDCPGlobalProcedures.fWD_actionBar(this);
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			} catch (WDException e) {
				e.catch_GEN();
			}
		}
	}
	/**
	 * Context menu, created in creerChamps and attached with ajouterMenuContextuel.
	 */
	public GWDMMENU_NoName1 mWD_MENU_NoName1;
	class GWDMMENU_NoName1 extends fr.pcsoft.wdjava.ui.menu.WDMenuContextuel
	{
		/**
		 * The single option is built with true for its action-bar display argument, matching
		 * setAffichageDansActionBar(true) in its setup.
		 */
		public GWDMOPT_NoName1 mWD_OPT_NoName1=new GWDMOPT_NoName1(true);
		class GWDMOPT_NoName1 extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_NoName1(boolean bAffichageActionBarArg)
			{
				super(bAffichageActionBarArg);
			}
			
			// ----- Chargement des informations associées à cet élément
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Options.this.getWDFenetreThis());
				// The option is tied to its menu through GWDMMENU_NoName1.this before
				// initialiserSousObjets adds it.
				super.setConteneurMenu(GWDMMENU_NoName1.this);
				super.setQuid(2809457921018045845L);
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
				// Calls the window's activerEcoute, not an option-level hook; the window version
				// holds no code.
				GWDFWIN_Options.this.activerEcoute();
			}
		}
		
		/**
		 * Unlike the cell and the looper, this override does not call the base
		 * initialiserSousObjets; it only initialises and adds the one option.
		 */
		@Override
		public void initialiserSousObjets()
		{
			mWD_OPT_NoName1.initialiserObjet();
			super.ajouterMenu(mWD_OPT_NoName1);
		}
		
		// ----- Chargement des informations associées à cet élément
		@Override
		public void initialiserObjet()
		{
			// Menu setup ends by calling initialiserSousObjets itself, so the option exists once
			// the window's initialiserObjet has called this method.
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Options.this.getWDFenetreThis());
			super.setQuid(2809457921017980309L);
			super.setNom("MENU_NoName1");
			super.setType(40001);
			super.setTitreMenu("Menu");
			super.setStyleOptionRepos(-16777215,-16777215,GWDFWIN_Options.this.creerPolice_GEN("Tahoma",-11,2,0,1,0));
			super.setStyleOptionSurvol(-16777215,-16777215,GWDFWIN_Options.this.creerPolice_GEN("Tahoma",-11,2,0,1,0));
			GWDFWIN_Options.this.activerEcoute();
			initialiserSousObjets();
		}
		
		@Override
		public boolean isModeActionBar()
		{
			return true;
		}
		
	}
}
