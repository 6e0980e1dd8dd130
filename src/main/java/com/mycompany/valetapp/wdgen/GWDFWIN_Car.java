/*
 * Lets the user search cars by plate or chassis text within a chosen address, pick one, and change
 * its parking slot and key slot. fWD_searchCars fills COMBO_Car from garrCars. Picking a car runs
 * fWD_showCar, which stores its ID in giCarID and fills the slot combos. BTN_Save and BTN_Photos
 * both read giCarID. The Scan VIN button reads a barcode, asks the server for cars missing
 * locally, then reuses the same search-and-show path. declarerGlobale creates the two window
 * globals and must fill the address combo before the first search, because the search reads that
 * combo's stored value.
 */
package com.mycompany.valetapp.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

public class GWDFWIN_Car extends WDFenetre
{
	public GWDCOMBO_Address mWD_COMBO_Address;
	public GWDEDT_Search mWD_EDT_Search;
	public GWDBTN_Search mWD_BTN_Search;
	public GWDBTN_ScanVIN mWD_BTN_ScanVIN;
	public GWDCOMBO_Car mWD_COMBO_Car;
	public GWDCOMBO_Slot mWD_COMBO_Slot;
	public GWDCOMBO_KeySlot mWD_COMBO_KeySlot;
	public GWDBTN_Save mWD_BTN_Save;
	public GWDBTN_Photos mWD_BTN_Photos;
	/**
	 * Holds the shared unallocated reference until declarerGlobale puts a variant here.
	 * fWD_searchCars writes its result into this variable, so it relies on declarerGlobale having
	 * run first.
	 */
	public WDObjet vWD_garrCars = WDVarNonAllouee.ref;
	/**
	 * Holds the ID of the car on screen. fWD_showCar sets it before checking that the car exists,
	 * so after a failed lookup it can hold an ID with no car row. BTN_Save repeats the lookup for
	 * that reason, and any value of 0 or below means no car.
	 */
	public WDObjet vWD_giCarID = WDVarNonAllouee.ref;

	///////////////////////////
	// Procédure locale: SearchCars
	///////////////////////////
	public void fWD_searchCars()
	{
		// initExecProcLocale is paired with finExecProcLocale in the outer finally, so every exit,
		// including a caught error, closes the procedure context.
		initExecProcLocale("SearchCars");

		try
		{
			// The cars whose plate or chassis number holds the text, at the chosen address
			vWD_garrCars.setValeur(GWDCPDataFileProcedures.fWD_search_Car(mWD_EDT_Search, mWD_COMBO_Address.getProp(EWDPropriete.PROP_VALEURMEMORISEE)));
			// The combo is emptied before refilling so repeated searches replace rows instead of
			// appending to them.
			WDAPIListe.listeSupprimeTout(mWD_COMBO_Car);
			// The first row shows "<>" and is tagged through gLien with 0. Choosing it hands 0 to
			// fWD_showCar, which returns at once on any ID of 0 or below.
			WDAPIListe.listeAjoute(mWD_COMBO_Car, new WDChaineA("<>").opPlus(WDAPIDessin.gLien("0")).getString());
			IWDParcours parcours = null;
			try
			{
				// Walks every element of the search result. The iteration variable exposes each
				// element's fields by name.
				parcours = WDParcoursFactory.pourTout(vWD_garrCars, WDParcoursFactory.creerVariableParcours(vWD_garrCars), null, null, null, 0, 2);
				while (parcours.testParcours())
				{
					// Each row reads "plate car (slot)" and is tagged with the car's IDCar. For
					// example, plate AB-123, car Golf and slot A4 give "AB-123 Golf (A4)". The tag
					// is what COMBO_Car later returns as its stored value.
					WDAPIListe.listeAjoute(mWD_COMBO_Car, WDAPIChaine.chaineConstruit(new WDChaineA("%1 %2 (%3)"), parcours.getVariableParcours().get("LicensePlate"), parcours.getVariableParcours().get("Car"), parcours.getVariableParcours().get("CarSlot")).opPlus(WDAPIDessin.gLien(parcours.getVariableParcours().get("IDCar").getString())).getString());
				}
			}
			finally
			{
				// finParcours runs in finally so the iteration is released even when adding a row
				// raises an error.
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

	///////////////////////////
	// Procédure locale: ShowCar
	///////////////////////////
	public void fWD_showCar(WDObjet pCarID)
	{
		initExecProcLocale("ShowCar");

		try
		{
			WDObjet vWD_iAddress = new WDEntier8();
			// The ID is stored before validation, so callers see the requested ID in giCarID even
			// when the method returns early.
			vWD_giCarID.setValeur(pCarID);
			// Stops when the ID is 0 or below or no car has that ID. A successful lookup leaves
			// that car as the current car record, whose idslot and idcarkeyslot fields are read
			// below.
			if (vWD_giCarID.opInfEgal(0) || !WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("car"), WDAPIHF.getFichierSansCasseNiAccent("car").getRubriqueSansCasseNiAccent("idcar"), vWD_giCarID).getBoolean())
			{
				return;
			}
			// The slots of the address where the car is parked, and the key slots
			vWD_iAddress.setValeur(mWD_COMBO_Address.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
			// When the car's slot exists, that slot's address replaces the combo's address. For
			// example, with address 3 chosen and the car parked in a slot of address 5, the slots
			// of address 5 are listed.
			if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("slot"), WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("idslot"), WDAPIHF.getFichierSansCasseNiAccent("car").getRubriqueSansCasseNiAccent("idslot")).getBoolean())
			{
				vWD_iAddress.setValeur(WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("idaddress"));
			}
			// The car's current slot ID is passed along with the address to the fill procedure.
			GWDCPDataFileProcedures.fWD_fILL_CB_Slots(mWD_COMBO_Slot, vWD_iAddress, WDAPIHF.getFichierSansCasseNiAccent("car").getRubriqueSansCasseNiAccent("idslot"));
			// Key slots come from the work table under the code "CKS", with the car's key slot ID
			// passed in.
			GWDCPDataFileProcedures.fWD_fill_CB_WorkTable(mWD_COMBO_KeySlot, new WDChaineA("CKS"), WDAPIHF.getFichierSansCasseNiAccent("car").getRubriqueSansCasseNiAccent("idcarkeyslot"));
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
			// A variant is used so the variable takes whatever result fWD_search_Car returns.
			vWD_garrCars = new WDVariant();
			super.ajouterVariableGlobale("garrCars", vWD_garrCars);
			vWD_giCarID = new WDEntier8();
			super.ajouterVariableGlobale("giCarID", vWD_giCarID);
			// Order matters here: the address combo is filled first, and only then does the
			// initial search run, because fWD_searchCars reads the combo's stored value.
			GWDCPDataFileProcedures.fWD_fILL_CB_AddressWithCars(mWD_COMBO_Address);
			fWD_searchCars();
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
		// Each control object is created here before initialiserObjet configures and registers it.
		mWD_COMBO_Address = new GWDCOMBO_Address();
		mWD_EDT_Search = new GWDEDT_Search();
		mWD_BTN_Search = new GWDBTN_Search();
		mWD_BTN_ScanVIN = new GWDBTN_ScanVIN();
		mWD_COMBO_Car = new GWDCOMBO_Car();
		mWD_COMBO_Slot = new GWDCOMBO_Slot();
		mWD_COMBO_KeySlot = new GWDCOMBO_KeySlot();
		mWD_BTN_Save = new GWDBTN_Save();
		mWD_BTN_Photos = new GWDBTN_Photos();
	}

	@Override()
	public void initialiserObjet()
	{
		super.setQuid(3200L);
		super.setNom("WIN_Car");
		super.setType(1);
		super.setTitre("Car");
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(360,640);
		super.setVisibleInitial(true);
		activerEcoute();

		// Each control is initialised and then added under its name. terminerInitialisation runs
		// only after all nine controls are added.
		mWD_COMBO_Address.initialiserObjet();
		super.ajouter("COMBO_Address",mWD_COMBO_Address);

		mWD_EDT_Search.initialiserObjet();
		super.ajouter("EDT_Search",mWD_EDT_Search);

		mWD_BTN_Search.initialiserObjet();
		super.ajouter("BTN_Search",mWD_BTN_Search);

		mWD_BTN_ScanVIN.initialiserObjet();
		super.ajouter("BTN_ScanVIN",mWD_BTN_ScanVIN);

		mWD_COMBO_Car.initialiserObjet();
		super.ajouter("COMBO_Car",mWD_COMBO_Car);

		mWD_COMBO_Slot.initialiserObjet();
		super.ajouter("COMBO_Slot",mWD_COMBO_Slot);

		mWD_COMBO_KeySlot.initialiserObjet();
		super.ajouter("COMBO_KeySlot",mWD_COMBO_KeySlot);

		mWD_BTN_Save.initialiserObjet();
		super.ajouter("BTN_Save",mWD_BTN_Save);

		mWD_BTN_Photos.initialiserObjet();
		super.ajouter("BTN_Photos",mWD_BTN_Photos);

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

	/**
	 * Changing the address reruns the search, so COMBO_Car always matches the chosen address.
	 */
	class GWDCOMBO_Address extends WDCombo
	{
		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Car.this.getWDFenetreThis());
			super.setQuid(3201L);
			super.setNom("COMBO_Address");
			super.setType(10002);
			super.setLibelle("Address");
			super.setVisibleInitial(true);
			activerEcoute();

			super.terminerInitialisation();
		}

		@Override()
		public void activerEcoute()
		{
			// Without this selection listener, selectionLigne would never be called.
			super.activerEcouteurSelection();
		}

		@Override()
		public void selectionLigne()
		{
			// The base handler runs first, so the combo's new stored value is in place before
			// fWD_searchCars reads it.
			super.selectionLigne();
			try
			{
				fWD_searchCars();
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
	 * This field has no listener. Typing does not search; only BTN_Search, an address change or a
	 * scan does.
	 */
	class GWDEDT_Search extends WDChampSaisieSimple
	{
		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Car.this.getWDFenetreThis());
			super.setQuid(3202L);
			super.setNom("EDT_Search");
			super.setType(20001);
			super.setLibelle("License plate or chassis number");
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

	/**
	 * A click reruns the search with the current text and address.
	 */
	class GWDBTN_Search extends WDBouton
	{
		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Car.this.getWDFenetreThis());
			super.setQuid(3203L);
			super.setNom("BTN_Search");
			super.setType(4);
			super.setLibelle("Search");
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
				fWD_searchCars();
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

	class GWDBTN_ScanVIN extends WDBouton
	{
		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Car.this.getWDFenetreThis());
			super.setQuid(3204L);
			super.setNom("BTN_ScanVIN");
			super.setType(4);
			super.setLibelle("Scan VIN");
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
				WDObjet WD_Barcode = new WDInstance(new WDCodeBarres());
				WDObjet vWD_sVIN = new WDChaineU();
				// A scan that returns false, such as a failed or cancelled scan, ends the handler
				// with nothing changed.
				if (!GWDCPGlobalProcedures.fWD_barcodeScan(WD_Barcode).getBoolean())
				{
					return;
				}
				// The raw barcode value is used as the chassis number to look up.
				vWD_sVIN.setValeur(WD_Barcode.getProp(EWDPropriete.PROP_VALEURBRUTE));
				// A car the device does not know yet is asked of the server
				if (!WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("car"), WDAPIHF.getFichierSansCasseNiAccent("car").getRubriqueSansCasseNiAccent("chassisnr"), vWD_sVIN).getBoolean())
				{
					// The server call only matters through the local car file. That is why the
					// lookup below is repeated rather than using a result from this call.
					GWDCPWebserviceCalls.fWD_wS_GetCarByVIN(vWD_sVIN);
				}
				// A second miss means neither the device nor the server produced the car, so a
				// toast names the scanned value and the handler stops.
				if (!WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("car"), WDAPIHF.getFichierSansCasseNiAccent("car").getRubriqueSansCasseNiAccent("chassisnr"), vWD_sVIN).getBoolean())
				{
					GWDCPMessageProcedures.fWD_toastMessage(WDAPIChaine.chaineConstruit(new WDChaineA("Unknown car: %1"), vWD_sVIN), new WDBooleen(true));
					return;
				}
				// The search runs with the VIN as text and address combo value 0, so the found car
				// should be among COMBO_Car's rows before it is selected.
				mWD_EDT_Search.setValeur(vWD_sVIN);
				mWD_COMBO_Address.setValeur(0);
				fWD_searchCars();
				// The car record found by the VIN lookup supplies the ID that selects the matching
				// combo row. fWD_showCar is then called directly instead of relying on the combo's
				// selection event.
				mWD_COMBO_Car.setValeur(WDAPIHF.getFichierSansCasseNiAccent("car").getRubriqueSansCasseNiAccent("idcar"));
				fWD_showCar(WDAPIHF.getFichierSansCasseNiAccent("car").getRubriqueSansCasseNiAccent("idcar"));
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
	 * Selecting a row shows that car. The "<>" row yields 0, which fWD_showCar treats as no car.
	 */
	class GWDCOMBO_Car extends WDCombo
	{
		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Car.this.getWDFenetreThis());
			super.setQuid(3205L);
			super.setNom("COMBO_Car");
			super.setType(10002);
			super.setLibelle("Car");
			super.setVisibleInitial(true);
			activerEcoute();

			super.terminerInitialisation();
		}

		@Override()
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}

		@Override()
		public void selectionLigne()
		{
			super.selectionLigne();
			try
			{
				// The stored value read here is the IDCar tag added in fWD_searchCars.
				fWD_showCar(getProp(EWDPropriete.PROP_VALEURMEMORISEE));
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
	 * The selection listener is enabled, but no handler is defined. The chosen slot is read only
	 * when Save is clicked.
	 */
	class GWDCOMBO_Slot extends WDCombo
	{
		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Car.this.getWDFenetreThis());
			super.setQuid(3206L);
			super.setNom("COMBO_Slot");
			super.setType(10002);
			super.setLibelle("Slot");
			super.setVisibleInitial(true);
			activerEcoute();

			super.terminerInitialisation();
		}

		@Override()
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
	}

	/**
	 * Like COMBO_Slot, its value is read only by BTN_Save.
	 */
	class GWDCOMBO_KeySlot extends WDCombo
	{
		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Car.this.getWDFenetreThis());
			super.setQuid(3207L);
			super.setNom("COMBO_KeySlot");
			super.setType(10002);
			super.setLibelle("Key slot");
			super.setVisibleInitial(true);
			activerEcoute();

			super.terminerInitialisation();
		}

		@Override()
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
	}

	class GWDBTN_Save extends WDBouton
	{
		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Car.this.getWDFenetreThis());
			super.setQuid(3208L);
			super.setNom("BTN_Save");
			super.setType(4);
			super.setLibelle("Save");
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
				// The car is read again so it becomes the current car record before modification;
				// a scan or search may have run since fWD_showCar.
				if (vWD_giCarID.opInfEgal(0) || !WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("car"), WDAPIHF.getFichierSansCasseNiAccent("car").getRubriqueSansCasseNiAccent("idcar"), vWD_giCarID).getBoolean())
				{
					GWDCPMessageProcedures.fWD_toastMessage(new WDChaineA("Please select a car"), new WDBooleen(true));
					return;
				}
				// What WS_Sync_CARS sends at the next sync
				WDAPIHF.getFichierSansCasseNiAccent("car").getRubriqueSansCasseNiAccent("idslot").setValeur(mWD_COMBO_Slot.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
				WDAPIHF.getFichierSansCasseNiAccent("car").getRubriqueSansCasseNiAccent("idcarkeyslot").setValeur(mWD_COMBO_KeySlot.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
				WDAPIHF.getFichierSansCasseNiAccent("car").getRubriqueSansCasseNiAccent("issynced").setValeur(false);
				// hModifie writes the current car record. If it fails, an error message is shown
				// and the success toast is skipped.
				if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("car")).getBoolean())
				{
					GWDCPMessageProcedures.fWD_mSG_Error_Save();
					return;
				}
				GWDCPMessageProcedures.fWD_toastMessage(new WDChaineA("Car saved"));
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

	class GWDBTN_Photos extends WDBouton
	{
		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Car.this.getWDFenetreThis());
			super.setQuid(3209L);
			super.setNom("BTN_Photos");
			super.setType(4);
			super.setLibelle("Photos");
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
				// Photos open only for an ID above 0. Because fWD_showCar stores the ID before
				// checking it, the value can belong to a car that was not found.
				if (vWD_giCarID.opSup(0))
				{
					// The car ID is passed as the child window's only parameter.
					WDAPIFenetre.ouvreFille(GWDPValetApp.getInstance().mWD_WIN_CarPhotos, new WDObjet[]{vWD_giCarID});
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
		}
	}

	/**
	 * Links this screen's activity to the application's single WIN_Car instance.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override()
		protected WDFenetre getFenetre()
		{
			return GWDPValetApp.getInstance().mWD_WIN_Car;
		}
	}
}
