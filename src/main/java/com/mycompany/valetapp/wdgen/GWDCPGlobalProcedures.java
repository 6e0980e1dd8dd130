package com.mycompany.valetapp.wdgen;

import android.content.Context;
import android.content.SharedPreferences;
import fr.pcsoft.wdjava.api.WDAPICarte;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.geo.map.WDMarqueurImage;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.champs.carte.WDChampCarteV2;
import java.util.Locale;

public class GWDCPGlobalProcedures extends WDCollProcAndroid {
	private final static GWDCPGlobalProcedures ms_instance = new GWDCPGlobalProcedures();

	@Override
	public WDProjet getProjet() {
		return GWDPValetApp.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPValetApp.getInstance();
	}

	/**
	 * Retourne l'instance de la collection de procédures "GlobalProcedures".
	 * 
	 * @return GWDCPGlobalProcedures instance de la collection "GlobalProcedures".
	 */
	public static final GWDCPGlobalProcedures getInstance() {
		return ms_instance;
	}

	public static void init() {
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}

	public static void term() {
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	// The settings of the application (LoadParameter / SaveParameter), keys without case
	private static SharedPreferences parametres() {
		return ApplicationContext.getInstance().getContexte().getSharedPreferences("ValetApp", Context.MODE_PRIVATE);
	}

	/*---------------------------------------------------------------
	-- PROCEDURE : getConf
	---------------------------------------------------------------*/
	public static WDObjet fWD_getConf(WDObjet pKey) {
		ms_instance.initExecProcGlobale("getConf");
		try {
			WDObjet wReturnValue = new WDChaineU("");
			pKey = WDParametre.traiterParametre(pKey, 1, 19, 0);
			try {
				wReturnValue.setValeur(parametres().getString(pKey.getString().toLowerCase(Locale.ROOT), ""));
			} catch(WDErreurNonFatale _e) {
				_e.catch_GEN();
				wReturnValue=_e.getValeurRetour();
			} catch(WDException _e) {
				_e.catch_GEN();
				wReturnValue=_e.getValeurRetour();
			}
			return wReturnValue;
		} finally {
			finExecProcGlobale();
		}
	}

	/*---------------------------------------------------------------
	-- PROCEDURE : setConf
	---------------------------------------------------------------*/
	public static void fWD_setConf(WDObjet pKey, WDObjet pValue) {
		ms_instance.initExecProcGlobale("setConf");
		try {
			pKey = WDParametre.traiterParametre(pKey, 1, 19, 0);
			pValue = WDParametre.traiterParametre(pValue, 2, 19, 0);
			try {
				parametres().edit().putString(pKey.getString().toLowerCase(Locale.ROOT), pValue.getString()).commit();
			} catch(WDErreurNonFatale _e) {
				_e.catch_GEN();
			} catch(WDException _e) {
				_e.catch_GEN();
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/*---------------------------------------------------------------
	-- PROCEDURE : Translate
	---------------------------------------------------------------*/
	public static WDObjet fWD_translate(WDObjet pDescription, WDObjet pDescription2, WDObjet pDescription3, WDObjet pDescription4) {
		ms_instance.initExecProcGlobale("Translate");
		try {
			WDObjet wReturnValue = new WDChaineU();
			pDescription = WDParametre.traiterParametre(pDescription, 1, 19, 0);
			pDescription2 = WDParametre.traiterParametre(pDescription2, 2, 19, 0);
			pDescription3 = WDParametre.traiterParametre(pDescription3, 3, 19, 0);
			pDescription4 = WDParametre.traiterParametre(pDescription4, 4, 19, 0);
			try {
				// Project languages: English, Dutch, French, then the fourth one
				WDObjet wLanguage = WDAPIVM.nation();
				if (wLanguage.opEgal("nl", 0)) {
					wReturnValue.setValeur(pDescription2);
				} else if (wLanguage.opEgal("fr", 0)) {
					wReturnValue.setValeur(pDescription3);
				} else if (wLanguage.opEgal("tr", 0)) {
					wReturnValue.setValeur(pDescription4);
				}
				if (wReturnValue.opEgal("", 0)) {
					wReturnValue.setValeur(pDescription);
				}
			} catch(WDErreurNonFatale _e) {
				_e.catch_GEN();
				wReturnValue=_e.getValeurRetour();
			} catch(WDException _e) {
				_e.catch_GEN();
				wReturnValue=_e.getValeurRetour();
			}
			return wReturnValue;
		} finally {
			finExecProcGlobale();
		}
	}

	/*---------------------------------------------------------------
	-- PROCEDURE : GetNewID
	---------------------------------------------------------------*/
	public static WDObjet fWD_getNewID(WDObjet pItem) {
		ms_instance.initExecProcGlobale("GetNewID");
		try {
			WDObjet wReturnValue = new WDBooleen(false);
			WDSourceDonnees dsMaxID = new WDSourceDonnees();
			try {
				// The next value of the key item of the file: its highest value + 1
				WDAPIHF.hExecuteRequeteSQL(dsMaxID, new WDEntier4(1), new WDChaineU("SELECT MAX(" + pItem.getProp(EWDPropriete.PROP_NOM).getString() + ") AS MaxID FROM " + pItem.getProp(EWDPropriete.PROP_FICHIERORIGINE).getString()));
				pItem.setValeur(dsMaxID.get("MaxID").opPlus(1));
				wReturnValue.setValeur(pItem.opSup(0));
				WDAPIHF.hLibereRequete(dsMaxID);
			} catch(WDErreurNonFatale _e) {
				_e.catch_GEN();
				wReturnValue=_e.getValeurRetour();
			} catch(WDException _e) {
				_e.catch_GEN();
				wReturnValue=_e.getValeurRetour();
			}
			return wReturnValue;
		} finally {
			finExecProcGlobale();
		}
	}

	/*---------------------------------------------------------------
	-- PROCEDURE : ActionBar
	---------------------------------------------------------------*/
	public static void fWD_actionBar(WDObjet pActionBar) {
		ms_instance.initExecProcGlobale("ActionBar");
		try {
			try {
				// The navigation options of the action bars: Menu, Tasks, Slot, Car
				if (pActionBar.opEgal(1, 0)) {
					WDAPIFenetre.ouvreFille(GWDPValetApp.getInstance().mWD_WIN_Menu);
				} else if (pActionBar.opEgal(2, 0)) {
					WDAPIFenetre.ouvreFille(GWDPValetApp.getInstance().mWD_WIN_Tasks);
				} else if (pActionBar.opEgal(3, 0)) {
					WDAPIFenetre.ouvreFille(GWDPValetApp.getInstance().mWD_WIN_Slot);
				} else if (pActionBar.opEgal(4, 0)) {
					WDAPIFenetre.ouvreFille(GWDPValetApp.getInstance().mWD_WIN_Car);
				}
			} catch(WDErreurNonFatale _e) {
				_e.catch_GEN();
			} catch(WDException _e) {
				_e.catch_GEN();
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/*---------------------------------------------------------------
	-- PROCEDURE : GPS_GetPosition
	---------------------------------------------------------------*/
	public static WDObjet fWD_gPS_GetPosition(WDObjet pPosition) {
		ms_instance.initExecProcGlobale("GPS_GetPosition");
		try {
			WDObjet wReturnValue = new WDBooleen(false);
			pPosition = WDParametre.traiterParametre(pPosition, 1, 0, 0);
			WDObjet oGPSPosition = new WDInstance(new WDGeoPosition());
			try {
				// The position of the provider chosen with gpsInitParametre by the caller (wait up to 2 seconds)
				oGPSPosition.setValeur(WDAPIGPS.gpsRecuperePosition(new WDEntier4(2000)));
				if (WDObjet.ErreurDetectee.opEgal(false, 0) && oGPSPosition.getProp(EWDPropriete.PROP_POSITIONVALIDE).getBoolean()) {
					// A geoPosition takes all of it, a pointGeo its latitude and longitude
					pPosition.setValeur(oGPSPosition);
					wReturnValue.setValeur(true);
				}
			} catch(WDErreurNonFatale _e) {
				_e.catch_GEN();
				wReturnValue=_e.getValeurRetour();
			} catch(WDException _e) {
				_e.catch_GEN();
				wReturnValue=_e.getValeurRetour();
			}
			return wReturnValue;
		} finally {
			finExecProcGlobale();
		}
	}

	/*---------------------------------------------------------------
	-- PROCEDURE : BarcodeScan
	---------------------------------------------------------------*/
	public static WDObjet fWD_barcodeScan(WDObjet pBarcode) {
		throw new UnsupportedOperationException("GWDCPGlobalProcedures.fWD_barcodeScan");
	}

	/*---------------------------------------------------------------
	-- PROCEDURE : MAP_AddMarker
	---------------------------------------------------------------*/
	public static void fWD_mAP_AddMarker(WDChampCarteV2 pMap, WDObjet pPosition, WDObjet pName, WDObjet pCaption, WDObjet pSize, WDObjet pShow) {
		ms_instance.initExecProcGlobale("MAP_AddMarker");
		try {
			pPosition = WDParametre.traiterParametreClasse(pPosition, 2, WDGeoPosition.class, 111, 0);
			pName = WDParametre.traiterParametre(pName, 3, 19, 0);
			pCaption = WDParametre.traiterParametre(pCaption, 4, 19, 0);
			pSize = WDParametre.traiterParametre(pSize, 5, 8, 0);
			pShow = WDParametre.traiterParametre(pShow, 6, 1, 0);
			WDObjet oMarker = new WDInstance(new WDMarqueur());
			WDObjet oMarkerImage = new WDInstance(new WDMarqueurImage());
			try {
				oMarkerImage.setProp(EWDPropriete.PROP_TAILLE, pSize);
				oMarker.setProp(EWDPropriete.PROP_NOM, pName);
				oMarker.setProp(EWDPropriete.PROP_DESCRIPTION, pCaption);
				oMarker.setProp(EWDPropriete.PROP_POSITION, pPosition);
				oMarker.setProp(EWDPropriete.PROP_IMAGE, oMarkerImage);
				// A marker of that name is already on the map: it is modified
				if (!WDAPICarte.carteAjouteMarqueur(pMap, oMarker).getBoolean()) {
					WDAPICarte.carteModifieMarqueur(pMap, oMarker);
				}
				if (pShow.getBoolean()) {
					WDAPICarte.carteAffichePosition(pMap, pPosition);
					pMap.setProp(EWDPropriete.PROP_ZOOM, 20);
				}
			} catch(WDErreurNonFatale _e) {
				_e.catch_GEN();
			} catch(WDException _e) {
				_e.catch_GEN();
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/*---------------------------------------------------------------
	-- PROCEDURE : MAP_AddCustomMarker
	---------------------------------------------------------------*/
	public static WDObjet fWD_mAP_AddCustomMarker(WDChampCarteV2 pMap, WDObjet pPosition, WDObjet pName, WDObjet pCaption, WDObjet pColor, WDObjet pSize) {
		ms_instance.initExecProcGlobale("MAP_AddCustomMarker");
		try {
			pPosition = WDParametre.traiterParametreClasse(pPosition, 2, WDGeoPosition.class, 111, 0);
			pName = WDParametre.traiterParametre(pName, 3, 19, 0);
			pCaption = WDParametre.traiterParametre(pCaption, 4, 19, 0);
			pColor = WDParametre.traiterParametre(pColor, 5, 8, 0);
			pSize = WDParametre.traiterParametre(pSize, 6, 8, 0);
			WDObjet oMarker = new WDInstance(new WDMarqueur());
			WDObjet oMarkerImage = new WDInstance(new WDMarqueurImage());
			try {
				oMarkerImage.setProp(EWDPropriete.PROP_COULEURFOND, pColor);
				oMarkerImage.setProp(EWDPropriete.PROP_TAILLE, pSize);
				oMarker.setProp(EWDPropriete.PROP_NOM, pName);
				oMarker.setProp(EWDPropriete.PROP_DESCRIPTION, pCaption);
				oMarker.setProp(EWDPropriete.PROP_POSITION, pPosition);
				oMarker.setProp(EWDPropriete.PROP_IMAGE, oMarkerImage);
				// A marker of that name is already on the map: it is modified
				if (!WDAPICarte.carteAjouteMarqueur(pMap, oMarker).getBoolean()) {
					WDAPICarte.carteModifieMarqueur(pMap, oMarker);
				}
			} catch(WDErreurNonFatale _e) {
				_e.catch_GEN();
			} catch(WDException _e) {
				_e.catch_GEN();
			}
			return oMarker;
		} finally {
			finExecProcGlobale();
		}
	}

	/*---------------------------------------------------------------
	-- PROCEDURE : PhotoAdd
	---------------------------------------------------------------*/
	public static WDObjet fWD_photoAdd(WDObjet pPhoto, WDObjet pDatafile, WDObjet pIDDatafile) {
		throw new UnsupportedOperationException("GWDCPGlobalProcedures.fWD_photoAdd");
	}

	/*---------------------------------------------------------------
	-- PROCEDURE : UpdatePhoto
	---------------------------------------------------------------*/
	public static WDObjet fWD_updatePhoto(WDObjet pIDPhotoLink, WDObjet pSalesPhoto) {
		throw new UnsupportedOperationException("GWDCPGlobalProcedures.fWD_updatePhoto");
	}

	/*---------------------------------------------------------------
	-- PROCEDURE : DeletePhoto
	---------------------------------------------------------------*/
	public static void fWD_deletePhoto(WDObjet pIDPhotoLink) {
		throw new UnsupportedOperationException("GWDCPGlobalProcedures.fWD_deletePhoto");
	}

	/*---------------------------------------------------------------
	-- PROCEDURE : ResizePhoto_KeepRatio
	---------------------------------------------------------------*/
	public static WDObjet fWD_resizePhoto_KeepRatio(WDObjet pPhoto, WDObjet pQuality, WDObjet pMaxSize, WDObjet pWidth, WDObjet pHeight) {
		throw new UnsupportedOperationException("GWDCPGlobalProcedures.fWD_resizePhoto_KeepRatio");
	}

	/*---------------------------------------------------------------
	-- PROCEDURE : UploadPhoto
	---------------------------------------------------------------*/
	public static WDObjet fWD_uploadPhoto(WDObjet pIDPhotoLink, WDObjet pPhoto, WDObjet pDatafile, WDObjet pIDDatafile, WDObjet pSalesPhoto, WDObjet pDeleteLocal) {
		throw new UnsupportedOperationException("GWDCPGlobalProcedures.fWD_uploadPhoto");
	}

	@Override
	protected String getNomCollection() {
		return "GlobalProcedures";
	}

}
///////////////////////////////////////////////////////////
// FIN DE LA COLLECTION GlobalProcedures
///////////////////////////////////////////////////////////
