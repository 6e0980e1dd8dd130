/*
 * Registers the ValetApp project with the runtime through WDProjet. getInstance builds one
 * instance on first use. Its field initializers create one object per window, and the constructor
 * adds four procedure collections and thirteen windows, each window under its WIN_ name. The
 * runtime's hooks do the rest: initCollections calls init on the four collections, and
 * trtInitProjet allocates the global variables and reads the two logging flags from configuration.
 */
package com.mycompany.valetapp.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class GWDPValetApp extends WDProjet
{
	/**
	 * Null until the first getInstance call, then the one instance that every later call returns.
	 */
	private static GWDPValetApp ms_instance = null;

	// Fenêtres du projet
	public GWDFWIN_Login mWD_WIN_Login = new GWDFWIN_Login();
	public GWDFWIN_Menu mWD_WIN_Menu = new GWDFWIN_Menu();
	public GWDFWIN_Tasks mWD_WIN_Tasks = new GWDFWIN_Tasks();
	public GWDFWIN_Car mWD_WIN_Car = new GWDFWIN_Car();
	public GWDFWIN_CarPhotos mWD_WIN_CarPhotos = new GWDFWIN_CarPhotos();
	public GWDFWIN_Slot mWD_WIN_Slot = new GWDFWIN_Slot();
	public GWDFWIN_Parking mWD_WIN_Parking = new GWDFWIN_Parking();
	public GWDFWIN_GpsSlot mWD_WIN_GpsSlot = new GWDFWIN_GpsSlot();
	public GWDFWIN_Map mWD_WIN_Map = new GWDFWIN_Map();
	public GWDFWIN_Settings mWD_WIN_Settings = new GWDFWIN_Settings();
	public GWDFWIN_Options mWD_WIN_Options = new GWDFWIN_Options();
	public GWDFWIN_Camera mWD_WIN_Camera = new GWDFWIN_Camera();
	public GWDFWIN_Mobile_Camera_UI mWD_WIN_Mobile_Camera_UI = new GWDFWIN_Mobile_Camera_UI();

	// Variables globales du projet
	public WDObjet vWD_G_Login = WDVarNonAllouee.ref;
	/**
	 * Static, unlike vWD_G_Login, so the log flags can be read without the instance; they hold the
	 * unallocated reference until trtInitProjet assigns them.
	 */
	public static WDObjet vWD_G_Log_Error = WDVarNonAllouee.ref;
	public static WDObjet vWD_G_Log_Info = WDVarNonAllouee.ref;

	/**
	 * Retourne l'instance du projet "ValetApp".
	 */
	public static GWDPValetApp getInstance()
	{
		if (ms_instance == null)
		{
			ms_instance = new GWDPValetApp();
		}
		return ms_instance;
	}

	/**
	 * Private, so getInstance is the only way to get an instance; the window fields are already
	 * built by their initializers when this body registers them.
	 */
	private GWDPValetApp()
	{
		// Collections de procédures
		ajouterCollectionProcedures(GWDCPGlobalProcedures.getInstance());
		ajouterCollectionProcedures(GWDCPMessageProcedures.getInstance());
		ajouterCollectionProcedures(GWDCPDataFileProcedures.getInstance());
		ajouterCollectionProcedures(GWDCPWebserviceCalls.getInstance());

		// Fenêtres
		ajouterFenetre("WIN_Login", mWD_WIN_Login);
		ajouterFenetre("WIN_Menu", mWD_WIN_Menu);
		ajouterFenetre("WIN_Tasks", mWD_WIN_Tasks);
		ajouterFenetre("WIN_Car", mWD_WIN_Car);
		ajouterFenetre("WIN_CarPhotos", mWD_WIN_CarPhotos);
		ajouterFenetre("WIN_Slot", mWD_WIN_Slot);
		ajouterFenetre("WIN_Parking", mWD_WIN_Parking);
		ajouterFenetre("WIN_GpsSlot", mWD_WIN_GpsSlot);
		ajouterFenetre("WIN_Map", mWD_WIN_Map);
		ajouterFenetre("WIN_Settings", mWD_WIN_Settings);
		ajouterFenetre("WIN_Options", mWD_WIN_Options);
		ajouterFenetre("WIN_Camera", mWD_WIN_Camera);
		ajouterFenetre("WIN_Mobile_Camera_UI", mWD_WIN_Mobile_Camera_UI);
	}

	@Override
	public String getNomProjet()
	{
		// The project and its analysis share the name ValetApp.
		return "ValetApp";
	}

	@Override
	public String getNomAnalyse()
	{
		return "ValetApp";
	}

	@Override
	protected void initCollections()
	{
		// Each collection's static init runs here, apart from the getInstance calls the
		// constructor uses to register them.
		GWDCPGlobalProcedures.init();
		GWDCPMessageProcedures.init();
		GWDCPDataFileProcedures.init();
		GWDCPWebserviceCalls.init();
	}

	///////////////////////////
	// Code d'initialisation du projet
	///////////////////////////
	@Override
	protected void trtInitProjet()
	{
		try
		{
			// The login starts as an empty Unicode string.
			vWD_G_Login = new WDChaineU();

			// Logging of errors and infos, as chosen in WIN_Options
			vWD_G_Log_Error = new WDBooleen();
			// Each flag is allocated as a boolean first, so setValeur converts the value
			// fWD_getConf returns for its key into a boolean.
			vWD_G_Log_Error.setValeur(GWDCPGlobalProcedures.fWD_getConf(new WDChaineA("Option_Log_Errors")));
			vWD_G_Log_Info = new WDBooleen();
			vWD_G_Log_Info.setValeur(GWDCPGlobalProcedures.fWD_getConf(new WDChaineA("Option_Log_Info")));
		}
		catch (WDErreurNonFatale e)
		{
			// Either kind of error is handled by catch_GEN, so trtInitProjet returns instead of
			// throwing; a read that fails here leaves vWD_G_Log_Info unallocated.
			e.catch_GEN();
		}
		catch (WDException e)
		{
			e.catch_GEN();
		}
	}
}
