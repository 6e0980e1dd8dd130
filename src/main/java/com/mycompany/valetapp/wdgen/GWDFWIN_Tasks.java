/*
 * Shows the tasks returned by fWD_disp_CarTask in a looper and lets the user mark the selected one
 * done with a result memo. fWD_loadTasks sorts garrTasks and then adds one looper row per element
 * in the same order. BTN_Done can therefore use the looper's selected row number as an index into
 * garrTasks. After a task is saved, both the array and the looper are rebuilt together, and
 * selecting another row clears the memo.
 */
package com.mycompany.valetapp.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class GWDFWIN_Tasks extends WDFenetre
{
	public GWDLOOP_Tasks mWD_LOOP_Tasks;
	public GWDEDT_ResultMemo mWD_EDT_ResultMemo;
	public GWDBTN_Done mWD_BTN_Done;
	/**
	 * Holds the shared unallocated reference until declarerGlobale puts an array here.
	 * fWD_loadTasks and BTN_Done both depend on that array.
	 */
	public WDObjet vWD_garrTasks = WDVarNonAllouee.ref;

	///////////////////////////
	// Procédure locale: LoadTasks
	///////////////////////////
	public void fWD_loadTasks()
	{
		initExecProcLocale("LoadTasks");

		try
		{
			// The open tasks by date group, newest first in each
			vWD_garrTasks.setValeur(GWDCPDataFileProcedures.fWD_disp_CarTask());
			// The sort runs before the looper is filled, so looper row n shows garrTasks element
			// n. BTN_Done depends on that match.
			WDAPITableau.tableauTrie(vWD_garrTasks, 4, new WDChaineA("DateGroupIndex"));
			// The looper is emptied first so a reload replaces rows instead of appending them.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_LOOP_Tasks);
			IWDParcours parcours = null;
			try
			{
				parcours = WDParcoursFactory.pourTout(vWD_garrTasks, WDParcoursFactory.creerVariableParcours(vWD_garrTasks), null, null, null, 0, 2);
				while (parcours.testParcours())
				{
					WDObjet vWD_Task = parcours.getVariableParcours();
					// A task without a due date gets an empty due text.
					WDObjet vWD_sDue = new WDChaineU("");
					if (vWD_Task.get("HasDueDate").getBoolean())
					{
						// The due date is formatted as day/month/year with two-digit day and
						// month.
						vWD_sDue.setValeur(WDAPIChaine.chaineConstruit(new WDChaineA("Due %1"), WDAPIDate.dateHeureVersChaine(vWD_Task.get("DueDate"), "dd/MM/yyyy")));
						if (vWD_Task.get("IsOverTime").getBoolean())
						{
							// The overdue mark is appended only to tasks that have a due date and
							// are over time.
							vWD_sDue.opPlusEgal(" (overdue)");
						}
					}
					// The six values follow the order in which the looper's attributes are added:
					// date group, car, action, slots, due text and login. The car reads "plate
					// car", and the slots read, for example, "Slot A4, key 12".
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_LOOP_Tasks, new WDObjet[]{vWD_Task.get("DateGroup"), vWD_Task.get("LicensePlate").opPlus(" ").opPlus(vWD_Task.get("Car")), vWD_Task.get("Action"), WDAPIChaine.chaineConstruit(new WDChaineA("Slot %1, key %2"), vWD_Task.get("CarSlot"), vWD_Task.get("CarKeySlot")), vWD_sDue, vWD_Task.get("Login")});
				}
			}
			finally
			{
				if (parcours != null)
				{
					parcours.finParcours();
				}
			}
		}
		catch (WDErreurNonFatale e)
		{
			e.catch_GEN();
		}
		catch (WDException e)
		{
			e.catch_GEN();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	@Override()
	public void declarerGlobale(WDObjet[] lstParams)
	{
		super.declarerGlobale(lstParams,0,0);
		try
		{
			// The array is created here and filled right away by fWD_loadTasks.
			vWD_garrTasks = new WDTableauSimple(1,new int[]{0},0,31,0);
			super.ajouterVariableGlobale("garrTasks", vWD_garrTasks);
			// The task list is loaded as soon as the window's globals exist.
			fWD_loadTasks();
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
	protected void creerChamps()
	{
		mWD_LOOP_Tasks = new GWDLOOP_Tasks();
		mWD_EDT_ResultMemo = new GWDEDT_ResultMemo();
		mWD_BTN_Done = new GWDBTN_Done();
	}

	@Override()
	public void initialiserObjet()
	{
		super.setQuid(3100L);
		super.setNom("WIN_Tasks");
		super.setType(1);
		super.setTitre("Tasks");
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(360,640);
		super.setVisibleInitial(true);
		activerEcoute();

		mWD_LOOP_Tasks.initialiserObjet();
		super.ajouter("LOOP_Tasks",mWD_LOOP_Tasks);

		mWD_EDT_ResultMemo.initialiserObjet();
		super.ajouter("EDT_ResultMemo",mWD_EDT_ResultMemo);

		mWD_BTN_Done.initialiserObjet();
		super.ajouter("BTN_Done",mWD_BTN_Done);

		super.terminerInitialisation();
	}

	@Override()
	public WDProjet getProjet()
	{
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
	public void activerEcoute()
	{
	}

	class GWDLOOP_Tasks extends WDZoneRepetee
	{
		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Tasks.this.getWDFenetreThis());
			super.setQuid(3101L);
			super.setNom("LOOP_Tasks");
			super.setType(30);
			super.setPositionInitiale(0,0);
			super.setTailleInitiale(360,420);
			super.setVisibleInitial(true);
			activerEcoute();

			// The attributes and labels must be added before terminerInitialisation completes the
			// looper.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override()
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}

		@Override()
		public void initialiserSousObjets()
		{
			// Attributes are added in the same order as the values in zoneRepeteeAjouteLigne.
			// Reordering one without the other would put values under the wrong labels.
			super.initialiserSousObjets();
			mWD_ATT_DateGroup.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_DateGroup);
			mWD_ATT_Car.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Car);
			mWD_ATT_Action.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Action);
			mWD_ATT_Slots.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Slots);
			mWD_ATT_Due.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Due);
			mWD_ATT_Login.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Login);
			mWD_STC_DateGroup.initialiserObjet();
			super.ajouterChamp("STC_DateGroup",mWD_STC_DateGroup);
			mWD_STC_Car.initialiserObjet();
			super.ajouterChamp("STC_Car",mWD_STC_Car);
			mWD_STC_Action.initialiserObjet();
			super.ajouterChamp("STC_Action",mWD_STC_Action);
			mWD_STC_Slots.initialiserObjet();
			super.ajouterChamp("STC_Slots",mWD_STC_Slots);
			mWD_STC_Due.initialiserObjet();
			super.ajouterChamp("STC_Due",mWD_STC_Due);
			mWD_STC_Login.initialiserObjet();
			super.ajouterChamp("STC_Login",mWD_STC_Login);
		}

		@Override()
		public void selectionLigne()
		{
			super.selectionLigne();
			try
			{
				// Clearing the memo on each selection keeps text typed for one task from being
				// saved with another.
				mWD_EDT_ResultMemo.setValeur("");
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
		 * These instances are created with the looper, so they already exist when
		 * initialiserSousObjets initialises and adds them.
		 */
		public GWDATT_DateGroup mWD_ATT_DateGroup = new GWDATT_DateGroup();
		public GWDATT_Car mWD_ATT_Car = new GWDATT_Car();
		public GWDATT_Action mWD_ATT_Action = new GWDATT_Action();
		public GWDATT_Slots mWD_ATT_Slots = new GWDATT_Slots();
		public GWDATT_Due mWD_ATT_Due = new GWDATT_Due();
		public GWDATT_Login mWD_ATT_Login = new GWDATT_Login();
		public GWDSTC_DateGroup mWD_STC_DateGroup = new GWDSTC_DateGroup();
		public GWDSTC_Car mWD_STC_Car = new GWDSTC_Car();
		public GWDSTC_Action mWD_STC_Action = new GWDSTC_Action();
		public GWDSTC_Slots mWD_STC_Slots = new GWDSTC_Slots();
		public GWDSTC_Due mWD_STC_Due = new GWDSTC_Due();
		public GWDSTC_Login mWD_STC_Login = new GWDSTC_Login();

		class GWDATT_DateGroup extends WDAttributZR
		{
			@Override()
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_DateGroup");
				// Each attribute feeds its label's value, so a row's value becomes that label's
				// text. The other five attributes follow the same pattern.
				super.setChampAssocie(GWDLOOP_Tasks.this.mWD_STC_DateGroup);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}

		class GWDATT_Car extends WDAttributZR
		{
			@Override()
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Car");
				super.setChampAssocie(GWDLOOP_Tasks.this.mWD_STC_Car);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}

		class GWDATT_Action extends WDAttributZR
		{
			@Override()
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Action");
				super.setChampAssocie(GWDLOOP_Tasks.this.mWD_STC_Action);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}

		class GWDATT_Slots extends WDAttributZR
		{
			@Override()
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Slots");
				super.setChampAssocie(GWDLOOP_Tasks.this.mWD_STC_Slots);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}

		class GWDATT_Due extends WDAttributZR
		{
			@Override()
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Due");
				super.setChampAssocie(GWDLOOP_Tasks.this.mWD_STC_Due);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}

		class GWDATT_Login extends WDAttributZR
		{
			@Override()
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Login");
				super.setChampAssocie(GWDLOOP_Tasks.this.mWD_STC_Login);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}

		/**
		 * The labels start empty and get their text only from the row attributes.
		 */
		class GWDSTC_DateGroup extends WDLibelle
		{
			@Override()
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Tasks.this.getWDFenetreThis());
				super.setNom("STC_DateGroup");
				super.setType(3);
				super.setLibelle("");
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		class GWDSTC_Car extends WDLibelle
		{
			@Override()
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Tasks.this.getWDFenetreThis());
				super.setNom("STC_Car");
				super.setType(3);
				super.setLibelle("");
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		class GWDSTC_Action extends WDLibelle
		{
			@Override()
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Tasks.this.getWDFenetreThis());
				super.setNom("STC_Action");
				super.setType(3);
				super.setLibelle("");
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		class GWDSTC_Slots extends WDLibelle
		{
			@Override()
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Tasks.this.getWDFenetreThis());
				super.setNom("STC_Slots");
				super.setType(3);
				super.setLibelle("");
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		class GWDSTC_Due extends WDLibelle
		{
			@Override()
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Tasks.this.getWDFenetreThis());
				super.setNom("STC_Due");
				super.setType(3);
				super.setLibelle("");
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		class GWDSTC_Login extends WDLibelle
		{
			@Override()
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Tasks.this.getWDFenetreThis());
				super.setNom("STC_Login");
				super.setType(3);
				super.setLibelle("");
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}
	}

	class GWDEDT_ResultMemo extends WDChampSaisieSimple
	{
		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Tasks.this.getWDFenetreThis());
			super.setQuid(3102L);
			super.setNom("EDT_ResultMemo");
			super.setType(20001);
			super.setLibelle("Result");
			super.setVisibleInitial(true);
			super.setValeurInitiale("");
			activerEcoute();

			super.terminerInitialisation();
		}

		@Override()
		public void activerEcoute()
		{
		}
	}

	class GWDBTN_Done extends WDBouton
	{
		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Tasks.this.getWDFenetreThis());
			super.setQuid(3103L);
			super.setNom("BTN_Done");
			super.setType(4);
			super.setLibelle("Task done");
			super.setVisibleInitial(true);
			activerEcoute();

			super.terminerInitialisation();
		}

		@Override()
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override()
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// A looper value of 0 or below means no row is selected.
				if (mWD_LOOP_Tasks.opInfEgal(0))
				{
					GWDCPMessageProcedures.fWD_toastMessage(new WDChaineA("Please select a task"));
					return;
				}
				// The task is done: what WS_Sync_TASKS sends at the next sync
				if (!WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("car_task"), WDAPIHF.getFichierSansCasseNiAccent("car_task").getRubriqueSansCasseNiAccent("idcartask"), vWD_garrTasks.get(mWD_LOOP_Tasks).get("IDCarTask")).getBoolean())
				{
					// A task that is no longer in the file shows the file error and changes
					// nothing.
					GWDCPMessageProcedures.fWD_mSG_Error_HerrorInfo();
					return;
				}
				WDAPIHF.getFichierSansCasseNiAccent("car_task").getRubriqueSansCasseNiAccent("isdone").setValeur(true);
				WDAPIHF.getFichierSansCasseNiAccent("car_task").getRubriqueSansCasseNiAccent("resultmemo").setValeur(mWD_EDT_ResultMemo);
				WDAPIHF.getFichierSansCasseNiAccent("car_task").getRubriqueSansCasseNiAccent("issynced").setValeur(false);
				// hModifie writes the current task record. If it fails, the memo is kept and the
				// list is not reloaded.
				if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("car_task")).getBoolean())
				{
					GWDCPMessageProcedures.fWD_mSG_Error_Save();
					return;
				}
				GWDCPMessageProcedures.fWD_toastMessage(new WDChaineA("Task done"));
				// After a successful save, the memo is cleared and the list reloaded, so the array
				// and the looper are rebuilt together and their indexes stay matched.
				mWD_EDT_ResultMemo.setValeur("");
				fWD_loadTasks();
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

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override()
		protected WDFenetre getFenetre()
		{
			// Links this screen's activity to the application's single WIN_Tasks instance.
			return GWDPValetApp.getInstance().mWD_WIN_Tasks;
		}
	}
}
