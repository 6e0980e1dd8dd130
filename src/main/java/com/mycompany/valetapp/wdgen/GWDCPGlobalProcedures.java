/*
 * Holds the app's shared procedures: settings kept in Android shared preferences, choosing a text
 * by device language, computing the next key value of a data file, opening the main child windows,
 * reading the GPS, scanning a barcode, placing map markers and managing photos. Each procedure
 * registers itself with initExecProcGlobale and always leaves through finExecProcGlobale in a
 * finally block, so early returns still close the call. A WLanguage error raised in the body is
 * caught, reported with catch_GEN, and the value the exception carries is returned instead. Photos
 * take a path through ResizePhoto_KeepRatio (JPEG bytes), PhotoAdd (a photo record plus an
 * unsynced photo_link record), UpdatePhoto or DeletePhoto on that link, and UploadPhoto, which
 * hands a JSON body to the web service call.
 */
package com.mycompany.valetapp.wdgen;

import android.content.Context;
import android.content.SharedPreferences;
import fr.pcsoft.wdjava.api.WDAPICarte;
import fr.pcsoft.wdjava.api.WDAPICodeBarres;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIEncode;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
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
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.geo.map.WDMarqueurImage;
import fr.pcsoft.wdjava.json.WDJSON;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.champs.carte.WDChampCarteV2;
import fr.pcsoft.wdjava.ui.dessin.WDImage;
import java.util.Locale;

public class GWDCPGlobalProcedures extends WDCollProcAndroid {
	/**
	 * The single instance is created when the class loads; every static procedure enters and
	 * leaves execution through it.
	 */
	private final static GWDCPGlobalProcedures ms_instance = new GWDCPGlobalProcedures();

	/**
	 * The collection belongs to the application's project, which also serves as its element set
	 * below.
	 */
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

	/**
	 * Opens the declaration phase on the instance and then closes it, so the two calls stay
	 * paired; term does the same for the termination phase.
	 */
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
		// Each call looks up the same "ValetApp" file, private to the app, so getConf and setConf
		// read and write the same entries.
		return ApplicationContext.getInstance().getContexte().getSharedPreferences("ValetApp", Context.MODE_PRIVATE);
	}

	/*---------------------------------------------------------------
	-- PROCEDURE : getConf
	---------------------------------------------------------------*/
	public static WDObjet fWD_getConf(WDObjet pKey) {
		// The name given here identifies the running procedure until finExecProcGlobale in the
		// finally block closes it.
		ms_instance.initExecProcGlobale("getConf");
		try {
			// A key that was never saved reads as this empty string, because getString below
			// defaults to "".
			WDObjet wReturnValue = new WDChaineU("");
			pKey = WDParametre.traiterParametre(pKey, 1, 19, 0);
			try {
				// Keys are lower-cased with Locale.ROOT, so the device language cannot change the
				// mapping; for example "WS_URL" and "ws_url" both reach the entry "ws_url".
				wReturnValue.setValeur(parametres().getString(pKey.getString().toLowerCase(Locale.ROOT), ""));
			} catch(WDErreurNonFatale _e) {
				// On an error the procedure returns the exception's value rather than the empty
				// default.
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
				// The key is lower-cased the same way getConf does it, while the value is stored
				// unchanged; commit writes synchronously, so a getConf straight afterwards sees
				// the new value.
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
				// Dutch takes the second text, French the third and "tr" the fourth; any other
				// language leaves the result empty.
				if (wLanguage.opEgal("nl", 0)) {
					wReturnValue.setValeur(pDescription2);
				} else if (wLanguage.opEgal("fr", 0)) {
					wReturnValue.setValeur(pDescription3);
				} else if (wLanguage.opEgal("tr", 0)) {
					wReturnValue.setValeur(pDescription4);
				}
				// An empty result falls back to the first text: for example, French with an empty
				// third text returns the first text, and so does any language not listed above.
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
			// The result stays false unless a positive key value is computed.
			WDObjet wReturnValue = new WDBooleen(false);
			WDSourceDonnees dsMaxID = new WDSourceDonnees();
			try {
				// The next value of the key item of the file: its highest value + 1
				WDAPIHF.hExecuteRequeteSQL(dsMaxID, new WDEntier4(1), new WDChaineU("SELECT MAX(" + pItem.getProp(EWDPropriete.PROP_NOM).getString() + ") AS MaxID FROM " + pItem.getProp(EWDPropriete.PROP_FICHIERORIGINE).getString()));
				// The new value is written into the item itself, so the caller's current record
				// already holds it; for example, MaxID 41 gives 42.
				pItem.setValeur(dsMaxID.get("MaxID").opPlus(1));
				// True only when the value written is above zero.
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
				// The caller's parameter is written only when no error was raised and the position
				// is flagged valid; otherwise it is left as it was and false is returned.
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
		ms_instance.initExecProcGlobale("BarcodeScan");
		try {
			WDObjet wReturnValue = new WDBooleen(false);
			// The argument has to be a barcode object, because its properties are written below.
			pBarcode = WDParametre.traiterParametreClasse(pBarcode, 1, WDCodeBarres.class, 111, 0);
			WDObjet oBarcode = new WDInstance(new WDCodeBarres());
			try {
				// The barcode the device camera sees (BCCapture)
				oBarcode.setValeur(WDAPICodeBarres.cbCapture());
				// A capture that raised an error or read nothing returns false, and the caller's
				// barcode is left untouched; finally still runs on this return.
				if (WDObjet.ErreurDetectee.getBoolean() || oBarcode.getProp(EWDPropriete.PROP_VALEURBRUTE).opEgal("", 0)) {
					return wReturnValue;
				}
				// Only the raw value and the barcode type are copied into the caller's object.
				pBarcode.setProp(EWDPropriete.PROP_VALEURBRUTE, oBarcode.getProp(EWDPropriete.PROP_VALEURBRUTE));
				pBarcode.setProp(EWDPropriete.PROP_TYPECODEBARRES, oBarcode.getProp(EWDPropriete.PROP_TYPECODEBARRES));
				wReturnValue.setValeur(true);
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
			// A new marker and a new marker image are built on every call.
			WDObjet oMarker = new WDInstance(new WDMarqueur());
			WDObjet oMarkerImage = new WDInstance(new WDMarqueurImage());
			try {
				// Only the size is set on the image here; the custom variant below also sets its
				// background colour.
				oMarkerImage.setProp(EWDPropriete.PROP_TAILLE, pSize);
				oMarker.setProp(EWDPropriete.PROP_NOM, pName);
				oMarker.setProp(EWDPropriete.PROP_DESCRIPTION, pCaption);
				oMarker.setProp(EWDPropriete.PROP_POSITION, pPosition);
				oMarker.setProp(EWDPropriete.PROP_IMAGE, oMarkerImage);
				// A marker of that name is already on the map: it is modified
				if (!WDAPICarte.carteAjouteMarqueur(pMap, oMarker).getBoolean()) {
					WDAPICarte.carteModifieMarqueur(pMap, oMarker);
				}
				// When asked to, the map centres on the marker's position and sets zoom to 20.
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
				// The colour and size go on the marker's image before it is attached to the
				// marker.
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
			// The marker built here is returned to the caller.
			return oMarker;
		} finally {
			finExecProcGlobale();
		}
	}

	/*---------------------------------------------------------------
	-- PROCEDURE : PhotoAdd
	---------------------------------------------------------------*/
	public static WDObjet fWD_photoAdd(WDObjet pPhoto, WDObjet pDatafile, WDObjet pIDDatafile) {
		ms_instance.initExecProcGlobale("PhotoAdd");
		try {
			// Zero is returned on any failure; on success the result is the new idphotolink.
			WDObjet wReturnValue = new WDEntier8(0);
			pPhoto = WDParametre.traiterParametre(pPhoto, 1, 15, 0);
			pDatafile = WDParametre.traiterParametre(pDatafile, 2, 19, 0);
			pIDDatafile = WDParametre.traiterParametre(pIDDatafile, 3, 9, 0);
			try {
				// The photo
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("photo"));
				// GetNewID writes the next idphoto straight into the buffer; if it fails, nothing
				// has been written and 0 is returned.
				if (!fWD_getNewID(WDAPIHF.getFichierSansCasseNiAccent("photo").getRubriqueSansCasseNiAccent("idphoto")).getBoolean()) {
					return wReturnValue;
				}
				WDAPIHF.getFichierSansCasseNiAccent("photo").getRubriqueSansCasseNiAccent("photo").setValeur(pPhoto);
				if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("photo")).getBoolean()) {
					return wReturnValue;
				}
				// Its link to the record it belongs to, to be uploaded
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("photo_link"));
				// The link gets its own key in the same way, from photo_link's idphotolink.
				if (!fWD_getNewID(WDAPIHF.getFichierSansCasseNiAccent("photo_link").getRubriqueSansCasseNiAccent("idphotolink")).getBoolean()) {
					// No link: the photo is not kept
					WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("photo"));
					return wReturnValue;
				}
				// The link points at the photo through the idphoto still held in the photo buffer.
				WDAPIHF.getFichierSansCasseNiAccent("photo_link").getRubriqueSansCasseNiAccent("idphoto").setValeur(WDAPIHF.getFichierSansCasseNiAccent("photo").getRubriqueSansCasseNiAccent("idphoto"));
				WDAPIHF.getFichierSansCasseNiAccent("photo_link").getRubriqueSansCasseNiAccent("datafile").setValeur(pDatafile);
				WDAPIHF.getFichierSansCasseNiAccent("photo_link").getRubriqueSansCasseNiAccent("iddatafile").setValeur(pIDDatafile);
				// Both flags start false; issynced false marks the link as not yet uploaded.
				WDAPIHF.getFichierSansCasseNiAccent("photo_link").getRubriqueSansCasseNiAccent("salesphoto").setValeur(false);
				WDAPIHF.getFichierSansCasseNiAccent("photo_link").getRubriqueSansCasseNiAccent("issynced").setValeur(false);
				if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("photo_link")).getBoolean()) {
					// No link: the photo is not kept
					WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("photo"));
					return wReturnValue;
				}
				// The new link key is returned, and UpdatePhoto, DeletePhoto and UploadPhoto use
				// it to find the link.
				wReturnValue.setValeur(WDAPIHF.getFichierSansCasseNiAccent("photo_link").getRubriqueSansCasseNiAccent("idphotolink"));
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
	-- PROCEDURE : UpdatePhoto
	---------------------------------------------------------------*/
	public static WDObjet fWD_updatePhoto(WDObjet pIDPhotoLink, WDObjet pSalesPhoto) {
		ms_instance.initExecProcGlobale("UpdatePhoto");
		try {
			WDObjet wReturnValue = new WDBooleen(false);
			pIDPhotoLink = WDParametre.traiterParametre(pIDPhotoLink, 1, 9, 0);
			pSalesPhoto = WDParametre.traiterParametre(pSalesPhoto, 2, 1, 0);
			try {
				// The link is looked up by its key; if none is found the result stays false and
				// nothing changes.
				if (!WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("photo_link"), WDAPIHF.getRubriqueSansCasseNiAccent("idphotolink"), pIDPhotoLink).getBoolean()) {
					return wReturnValue;
				}
				// The change is uploaded with the photo
				WDAPIHF.getFichierSansCasseNiAccent("photo_link").getRubriqueSansCasseNiAccent("salesphoto").setValeur(pSalesPhoto);
				// Resetting issynced marks the edited link for upload again.
				WDAPIHF.getFichierSansCasseNiAccent("photo_link").getRubriqueSansCasseNiAccent("issynced").setValeur(false);
				// The result is whatever hModifie returns.
				wReturnValue.setValeur(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("photo_link")));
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
	-- PROCEDURE : DeletePhoto
	---------------------------------------------------------------*/
	public static void fWD_deletePhoto(WDObjet pIDPhotoLink) {
		ms_instance.initExecProcGlobale("DeletePhoto");
		try {
			pIDPhotoLink = WDParametre.traiterParametre(pIDPhotoLink, 1, 9, 0);
			try {
				// An unknown link key deletes nothing.
				if (!WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("photo_link"), WDAPIHF.getRubriqueSansCasseNiAccent("idphotolink"), pIDPhotoLink).getBoolean()) {
					return;
				}
				// The photo is found through the link's idphoto and deleted only if it exists; the
				// link is deleted either way.
				if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("photo"), WDAPIHF.getRubriqueSansCasseNiAccent("idphoto"), WDAPIHF.getFichierSansCasseNiAccent("photo_link").getRubriqueSansCasseNiAccent("idphoto")).getBoolean()) {
					WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("photo"));
				}
				WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("photo_link"));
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
	-- PROCEDURE : ResizePhoto_KeepRatio
	---------------------------------------------------------------*/
	public static WDObjet fWD_resizePhoto_KeepRatio(WDObjet pPhoto, WDObjet pQuality, WDObjet pMaxSize, WDObjet pWidth, WDObjet pHeight) {
		ms_instance.initExecProcGlobale("ResizePhoto_KeepRatio");
		try {
			WDObjet wReturnValue = new WDBuffer();
			pPhoto = WDParametre.traiterParametre(pPhoto, 1, 15, 0);
			pQuality = WDParametre.traiterParametre(pQuality, 2, 8, 1);
			pMaxSize = WDParametre.traiterParametre(pMaxSize, 3, 8, 0);
			pWidth = WDParametre.traiterParametre(pWidth, 4, 8, 1);
			pHeight = WDParametre.traiterParametre(pHeight, 5, 8, 1);
			WDObjet oPhoto = new WDInstance(new WDImage());
			try {
				oPhoto.setValeur(pPhoto);
				// Settings never saved: the slider's default quality and the size unchanged
				if (pQuality.opInfEgal(0)) {
					pQuality.setValeur(80);
				}
				// The longest side at most MaxSize, keeping the ratio
				if (pMaxSize.opSup(0) && (pWidth.opSup(pMaxSize) || pHeight.opSup(pMaxSize))) {
					if (pWidth.opSupEgal(pHeight)) {
						// Height is computed before width is overwritten, because the formula
						// needs the old width: 4000×3000 with MaxSize 1600 gives height
						// round(3000×1600/4000) = 1200 and width 1600.
						pHeight.setValeur(WDAPIMath.arrondi(pHeight.opMult(pMaxSize).opDiv(pWidth)));
						pWidth.setValeur(pMaxSize);
					} else {
						// In portrait the roles swap: 3000×4000 with MaxSize 1600 gives width 1200
						// and height 1600.
						pWidth.setValeur(WDAPIMath.arrondi(pWidth.opMult(pMaxSize).opDiv(pHeight)));
						pHeight.setValeur(pMaxSize);
					}
					WDAPIDessin.dRedimensionne(oPhoto, pWidth.getInt(), pHeight.getInt());
				}
				// "*EN MEMOIRE*" makes the JPEG come back as a buffer instead of being written to
				// a file, and that buffer is the result.
				wReturnValue.setValeur(WDAPIDessin.dSauveImageJPEG(oPhoto, "*EN MEMOIRE*", pQuality.getInt()));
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
	-- PROCEDURE : UploadPhoto
	---------------------------------------------------------------*/
	public static WDObjet fWD_uploadPhoto(WDObjet pIDPhotoLink, WDObjet pPhoto, WDObjet pDatafile, WDObjet pIDDatafile, WDObjet pSalesPhoto, WDObjet pDeleteLocal) {
		ms_instance.initExecProcGlobale("UploadPhoto");
		try {
			WDObjet wReturnValue = new WDBooleen(false);
			pIDPhotoLink = WDParametre.traiterParametre(pIDPhotoLink, 1, 9, 0);
			pPhoto = WDParametre.traiterParametre(pPhoto, 2, 15, 0);
			pDatafile = WDParametre.traiterParametre(pDatafile, 3, 19, 0);
			pIDDatafile = WDParametre.traiterParametre(pIDDatafile, 4, 9, 0);
			pSalesPhoto = WDParametre.traiterParametre(pSalesPhoto, 5, 1, 0);
			pDeleteLocal = WDParametre.traiterParametre(pDeleteLocal, 6, 1, 0);
			// The JSON body carries the link key, the encoded photo, the data file name and key,
			// and the sales flag.
			WDObjet oJSONPhoto = new WDInstance(new WDJSON());
			try {
				oJSONPhoto.get("IDPhotoLink").setValeur(pIDPhotoLink);
				oJSONPhoto.get("Photo").setValeur(WDAPIEncode.encode(pPhoto, 11));
				oJSONPhoto.get("Datafile").setValeur(pDatafile);
				oJSONPhoto.get("IDDatafile").setValeur(pIDDatafile);
				oJSONPhoto.get("SalesPhoto").setValeur(pSalesPhoto);
				// The web service procedure receives the link key and the local-delete flag
				// separately from the body, and its result becomes this procedure's result.
				wReturnValue.setValeur(GWDCPWebserviceCalls.fWD_wS_SendAddPhoto(pIDPhotoLink, oJSONPhoto, pDeleteLocal));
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

	@Override
	protected String getNomCollection() {
		// The name under which the project knows this collection.
		return "GlobalProcedures";
	}

}
///////////////////////////////////////////////////////////
// FIN DE LA COLLECTION GlobalProcedures
///////////////////////////////////////////////////////////
