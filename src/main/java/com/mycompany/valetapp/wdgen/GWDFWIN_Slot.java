/*
 * Drives one mobile screen for viewing and editing a single parking-slot record in the "slot" data
 * file. The user picks a slot by address, barcode scan or nearby GPS position, sees its point on a
 * map, chooses the slot that blocks it, and saves the result locally and to a web service.
 * declarerGlobale creates the window-wide variables and fills the combos; when a positive slot id
 * is passed in and found, it calls fWD_show_Slot, which reads the record, reveals the hidden edit
 * controls and plots the stored point through fWD_show_Map. G_iSlotID, G_iParentSlotID,
 * G_SlotLastGPS and gbCustomMarkerOnMap are the shared state: combo selections, scans, GPS buttons
 * and map taps write them, and fWD_saveSlot reads them when SAVE is pressed. Nested control
 * classes hold their own layout setup and event handlers, and creerChamps must build the top-level
 * controls before initialiserObjet wires them in.
 */
package com.mycompany.valetapp.wdgen;

import fr.pcsoft.wdjava.api.WDAPICarte;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIGeometry;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIMultitouch;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.geo.map.WDMarqueurImage;
import fr.pcsoft.wdjava.geometry.WDPointGeo;
import fr.pcsoft.wdjava.json.WDJSON;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.actionbar.WDNavigationBarOption;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.carte.WDChampCarteV2;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

/**
 * Window object; every nested control class refers back to it through GWDFWIN_Slot.this, so
 * handlers in any cell read and write the window variables declared here.
 */
public class GWDFWIN_Slot extends WDFenetre {

	/**
	 * Top-level controls stay null until creerChamps constructs them; initialiserObjet
	 * dereferences all three, so it relies on creerChamps having run first.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDBTN_GpsRetrieveCoordinate mWD_BTN_GpsRetrieveCoordinate;
	public GWDLAYOUT_Slot mWD_LAYOUT_Slot;

	// Paramètre de la fenêtre : identifiant du slot à afficher
	public WDObjet vWD_PiSlotID = WDVarNonAllouee.ref;

	// Variables globales de la fenêtre
	public WDObjet vWD_G_iSlotID = WDVarNonAllouee.ref;
	/**
	 * Id of the slot chosen as blocker, written by the blocker combo's selection handler and by
	 * the blocker scan button; fWD_saveSlot copies it into parentslotid only when it is positive.
	 * Like the other variables here, it holds the unallocated reference until declarerGlobale
	 * replaces it with a value of 0.
	 */
	public WDObjet vWD_G_iParentSlotID = WDVarNonAllouee.ref;
	/**
	 * Point that fWD_saveSlot writes to the geoposition column and serialises into the JSON body.
	 * fWD_show_Slot sets it from the stored record, and a GPS button or a map tap sets it from a
	 * fresh reading. Each of these resets it with variableRAZ before copying latitude and
	 * longitude.
	 */
	public WDObjet vWD_G_SlotLastGPS = WDVarNonAllouee.ref;
	/**
	 * Becomes true once a map tap has added the NewParkingSlotPosition marker, so later taps move
	 * that marker with carteModifieMarqueur instead of adding another. fWD_saveSlot sets it back
	 * to false after clearing every marker from the map.
	 */
	public WDObjet vWD_gbCustomMarkerOnMap = WDVarNonAllouee.ref;
	// Adresse courante
	public WDObjet vWD_G_iAddressID = WDVarNonAllouee.ref;

	/**
	 * Loads the record whose idslot equals G_iSlotID into the form, refreshes both combos and
	 * plots the stored point; callers set G_iSlotID before calling. A zero id, or an id with no
	 * matching record, leaves the screen as it was.
	 */
	public void fWD_show_Slot(){
		// initExecProcLocale opens the procedure's execution context and finExecProcLocale in the
		// finally block closes it. The early return below sits inside the try, so the two calls
		// stay paired on every path.
		initExecProcLocale("Show_Slot");
		try {
			// Aucun slot sélectionné
			if (vWD_G_iSlotID.opEgal(0, 0)) 
			  return; 

			// hLitRecherchePremier places the slot file buffer on the first record with this
			// idslot. Every getRubriqueSansCasseNiAccent read in this branch takes its value from
			// that buffer, so none of it runs for an unknown id.
			if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("slot"),WDAPIHF.getRubriqueSansCasseNiAccent("idslot"),vWD_G_iSlotID).getBoolean())
			{
				// On RAZ la variable
				WDAPIVM.variableRAZ(vWD_G_SlotLastGPS);
			
				// All of these except COMBO_Slot start hidden through setVisibleInitial(false) in
				// their own initialiserObjet. They appear only once a record has been loaded, so
				// the edit form stays out of view until a slot is chosen.
				mWD_LAYOUT_Slot.mWD_EDT_Name.setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_LAYOUT_Slot.mWD_CELL_COMBO_SLOT.mWD_COMBO_Slot.setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_LAYOUT_Slot.mWD_CBOX_Active.setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_LAYOUT_Slot.mWD_CBOX_Electric.setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_LAYOUT_Slot.mWD_EDT_GeoPosition.setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_LAYOUT_Slot.mWD_BTN_Done.setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_LAYOUT_Slot.mWD_BTN_GpsRetrieve.setProp(EWDPropriete.PROP_VISIBLE, true);
				
				// The blocker combo and its two helper buttons are also hidden at start and are
				// revealed here together with the rest of the form.
				mWD_LAYOUT_Slot.mWD_COMBO_ParentSlot.setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_LAYOUT_Slot.mWD_BTN_ParentGpsSlot.setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_LAYOUT_Slot.mWD_BTN_ParentScanSlot.setProp(EWDPropriete.PROP_VISIBLE, true);
			
				// Remplir la liste des slots
				GWDCPDataFileProcedures.fWD_fILL_CB_Slots(
					mWD_LAYOUT_Slot.mWD_CELL_COMBO_SLOT.mWD_COMBO_Slot,
					WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("idaddress"),
					WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("idslot")
					);
				
				// Remplir le formulaire
				mWD_LAYOUT_Slot.mWD_EDT_Name.setValeur(WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("location"));
				// The two toggles take the record's isactive and electric values directly; their
				// option pairs map "1" to the on state and "0" to the off state.
				mWD_LAYOUT_Slot.mWD_CBOX_Active.setValeur(WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("isactive"));
				// electric is copied exactly like isactive; both toggles are also bound to these
				// columns in their initialiserObjet.
				mWD_LAYOUT_Slot.mWD_CBOX_Electric.setValeur(WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("electric"));
				// The coordinate field is blanked first, so a record with no usable point shows an
				// empty field rather than text left over from the previously loaded slot.
				mWD_LAYOUT_Slot.mWD_EDT_GeoPosition.setValeur("");
				
				// On remplie le champ geoposition
				if (
					(!WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("geoposition").isNull()) &&
					(!WDAPIGeometry.geometrieSerialiseWKT(WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("geoposition")).opEgal("POINT(0 0)", 0))
				   )
				{
				
					// A point is usable only when the column is not null and its WKT text is not
					// "POINT(0 0)". WKT puts longitude first, so a point at latitude 48.85,
					// longitude 2.35 reads roughly "POINT(2.35 48.85)" and is displayed. A zero
					// point is handled like a missing one: the field stays blank and no marker is
					// drawn.
					mWD_LAYOUT_Slot.mWD_EDT_GeoPosition.setValeur(WDAPIGeometry.geometrieSerialiseWKT(
												WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("geoposition")
												)
											   );				
					
					// PositionGPS en champ
					vWD_G_SlotLastGPS.setValeur(WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("geoposition"));

					// LATLON GPS
					WDObjet LP_GPS = new WDInstance(new WDGeoPosition());
					// A new WDGeoPosition is built from G_SlotLastGPS's latitude and longitude
					// because fWD_show_Map converts its first argument against that class. The
					// one-argument call below draws the standard SLOT_ marker.
					LP_GPS.setProp(EWDPropriete.PROP_LATITUDE,vWD_G_SlotLastGPS.getProp(EWDPropriete.PROP_LATITUDE));
					LP_GPS.setProp(EWDPropriete.PROP_LONGITUDE,vWD_G_SlotLastGPS.getProp(EWDPropriete.PROP_LONGITUDE));

					// Afficher sur la carte
					fWD_show_Map(LP_GPS);
					
				}// Fin du traitement du champ geoposition

				// The blocker list is chosen by a plain null test, not by the usable-point test
				// above. A non-null "POINT(0 0)" therefore still takes the by-distance branch,
				// while a null position falls back to slots sharing the record's address.
				if (WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("geoposition").isNotNull())
				{
					// On remplie la liste des slots par distance à la position
					GWDCPDataFileProcedures.fWD_fILL_CB_SlotsByPosition(
						mWD_LAYOUT_Slot.mWD_COMBO_ParentSlot,
						WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("geoposition")
						); 

				}
				else
				{
					// on Remplie la liste des slots par addresse
					GWDCPDataFileProcedures.fWD_fILL_CB_Slots(
						mWD_LAYOUT_Slot.mWD_COMBO_ParentSlot,
						WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("idaddress")
						); 
				}

				// Selectionner un slot parent si présent
				if (WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("parentslotid").opSup(0))
				{
					// Only a positive parentslotid is searched. listeCherche looks for its text
					// among the rows of the freshly filled blocker combo, and a positive result
					// means a row matched. An id absent from that list leaves the combo without a
					// selection.
					if (WDAPIListe.listeCherche(mWD_LAYOUT_Slot.mWD_COMBO_ParentSlot,WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("parentslotid").getString(),true).opSup(0))
					{
						// Setting the combo's value to the id selects the row whose stored value
						// is that id; G_iParentSlotID is not written here.
						mWD_LAYOUT_Slot.mWD_COMBO_ParentSlot.setValeur(WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("parentslotid"));
					}
				}
				
			}
		}
		catch(WDErreurNonFatale | WDException e){
			// catch_GEN passes framework errors to the generic error handling, and the method then
			// ends normally through the finally block.
			e.catch_GEN();
		}
		finally {
			finExecProcLocale();
		}
	}

	/**
	 * Writes the form state back to the record identified by G_iSlotID, posts it as JSON through
	 * the web-service helper and redraws the map. It returns true after a successful save and
	 * false when the slot is missing or hModifie fails. When a framework error is caught, it
	 * returns the value taken from the exception. The SAVE button calls it.
	 */
	public WDObjet fWD_saveSlot(){
		initExecProcLocale("SaveSlot");
		try {
			// Si lookup actif --> parentslotID
			if (mWD_LAYOUT_Slot.mWD_EDT_GeoPosition.opDiff(""))
			{
				// When the coordinate field holds text, G_iParentSlotID is looked up and, if
				// found, reassigned from the record's idslot. That is the same number, so the
				// variable keeps its value either way. The read does move the file buffer, which
				// hRaz and the second read below then replace with the slot being edited.
				if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("slot"),WDAPIHF.getRubriqueSansCasseNiAccent("idslot"),vWD_G_iParentSlotID).getBoolean())
				{
					// Assigning idslot back from the record found by that same idslot leaves
					// G_iParentSlotID numerically unchanged; for example, 17 stays 17.
					vWD_G_iParentSlotID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("idslot"));
				}
			}
			
			// RAZ fichier
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("slot"));
			
			// hRaz has blanked the buffer before this read, so a miss keeps no values from the
			// blocker lookup and the method returns false through the else branch.
			if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("slot"),WDAPIHF.getRubriqueSansCasseNiAccent("idslot"),vWD_G_iSlotID).getBoolean())
			{
				
				// Only geoposition, isactive, electric, issynced and, when positive, parentslotid
				// are written; location and any other columns keep the values just read. The point
				// comes from G_SlotLastGPS, not from the coordinate field's text.
				WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("geoposition").setValeur(vWD_G_SlotLastGPS);
				// setValeur with the toggle control copies the control's current value into the
				// column.
				WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("isactive").setValeur(mWD_LAYOUT_Slot.mWD_CBOX_Active);
				WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("electric").setValeur(mWD_LAYOUT_Slot.mWD_CBOX_Electric);
				// issynced is forced to false on every save that reaches this point, before
				// hModifie and before the web-service call below.
				WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("issynced").setValeur(false);
				// A zero blocker id leaves parentslotid as it was read, so the form never clears
				// an existing blocker link on its own.
				if (vWD_G_iParentSlotID.opSup(0))
				{
					// parentslotid receives the blocker chosen through the combo or the scan
					// button, or the value loaded when no new choice was made.
					WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("parentslotid").setValeur(vWD_G_iParentSlotID);
					
				}
				
				// Mise à jour de l'enregistrement
				if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("slot")).getBoolean())
				{
					// Echec de la mise à jour
					GWDCPMessageProcedures.fWD_toastMessage(new WDChaineA("Error on update parking slot"),
						new WDBooleen(true), 
						WDAPIHF.hErreurInfo()
					);
					
					// On failure the user sees a toast that carries hErreurInfo, and neither the
					// JSON call nor the map redraw runs.
					return new WDBooleen(false);
				}
				
				{
					// Corps JSON du slot
					WDObjet JSONBODY = new WDInstance(new WDJSON());

					// The JSON body is filled from the buffer just stored by hModifie, so IDSlot,
					// IsActive, Electric and ParentSlotID match the saved record.
					JSONBODY.get("IDSlot").setValeur(WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("idslot"));
					// GeoPosition is sent as WKT text serialised from G_SlotLastGPS, the same
					// point written to the geoposition column above.
					JSONBODY.get("GeoPosition").setValeur(WDAPIGeometry.geometrieSerialiseWKT(vWD_G_SlotLastGPS));
					JSONBODY.get("IsActive").setValeur(WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("isactive"));
					JSONBODY.get("Electric").setValeur(WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("electric"));
					// ParentSlotID is read from the buffer, so it carries either the newly chosen
					// blocker or the value the record already held.
					JSONBODY.get("ParentSlotID").setValeur(WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("parentslotid"));
					
					// REST API Call
					GWDCPWebserviceCalls.fWD_wS_SendSlot(JSONBODY,WDAPIHF.getFichierSansCasseNiAccent("slot"));
				}
				
				// On supprime tous les marqueurs
				WDAPICarte.carteSupprimeTout(mWD_LAYOUT_Slot.mWD_MAP_Position);
				// carteSupprimeTout has removed both the slot marker and any tapped marker, so the
				// flag is reset; the next tap then adds a marker instead of modifying one that no
				// longer exists.
				vWD_gbCustomMarkerOnMap.setValeur(false);
				
				// On redessine le marqueur
				WDObjet LP_GPS = new WDInstance(new WDGeoPosition());
				// The saved point is redrawn as a standard SLOT_ marker, taking the place of the
				// tapped marker the user may have placed.
				LP_GPS.setProp(EWDPropriete.PROP_LATITUDE,vWD_G_SlotLastGPS.getProp(EWDPropriete.PROP_LATITUDE));
				LP_GPS.setProp(EWDPropriete.PROP_LONGITUDE,vWD_G_SlotLastGPS.getProp(EWDPropriete.PROP_LONGITUDE));
				
				fWD_show_Map(LP_GPS);				

				// Confirmation de l'enregistrement
				GWDCPMessageProcedures.fWD_toastMessage(new WDChaineA("Parking slot saved"),
					new WDBooleen(false)
				);
				
			}
			else
			{
				// Slot non trouvé
			   return new WDBooleen(false);
			}
			
			// Reached only after the record was found and hModifie succeeded; the confirmation
			// toast has already been shown.
			return new WDBooleen(true);
		}
		catch(WDErreurNonFatale | WDException e){
			e.catch_GEN();
			// After catch_GEN the method still has to return a value, and the exception supplies
			// it.
			return e.getValeurRetour();
		}
		finally {
			finExecProcLocale();
		}
	}

	/**
	 * Shows the map and its mode toggle, adds or updates one marker for the current slot at
	 * A_GeoPostion, centres the map there and sets zoom 20. With A_bUseCustomMarker true, the
	 * marker is named NEW_ plus idslot and uses a size-10 image marker; otherwise it is named
	 * SLOT_ plus idslot with the default look. Any map error hides both controls again and reports
	 * "Map failed".
	 */
	public void fWD_show_Map(final WDObjet A_GeoPostion,final WDObjet A_bUseCustomMarker){
		initExecProcLocale("Show_Map");
		try {

		// Argument 1 is checked and converted against the WDGeoPosition class before any map call
		// uses it.
		WDObjet LP_GeoPosition = WDParametre.traiterParametreClasse(A_GeoPostion, 1, WDGeoPosition.class, 111, 0);
		// Argument 2 is later read with getBoolean; the one-argument overload always passes false.
		WDObjet LP_bUseCustomMakrer = WDParametre.traiterParametre(A_bUseCustomMarker, 2, 1, 0);

		try{		
			// local() here and reset() in the finally block below are paired around the map calls.
			// reset runs even when a map call throws, so keep both together if this block changes.
			WDException.local();			// Afficher la carte
			try{

				// declarerGlobale hides the map and mode toggle; they become visible the first
				// time a position is displayed.
				mWD_LAYOUT_Slot.mWD_MAP_Position.setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_LAYOUT_Slot.mWD_CBOX_MapMode.setProp(EWDPropriete.PROP_VISIBLE, true);
				
				// Creer un marqueur
				WDObjet LP_Marker = new WDInstance(new WDMarqueur());
					
				LP_Marker.setProp(EWDPropriete.PROP_POSITION,LP_GeoPosition);
				// The name uses the idslot currently in the slot file buffer, so repeated calls
				// for the same slot reuse one name; for idslot 42 it is "SLOT_42". When
				// carteAjouteMarqueur reports false, the same-named marker is modified instead.
				LP_Marker.setProp(EWDPropriete.PROP_NOM,new WDChaineA("SLOT_").opPlus(WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("idslot")));
				
				// Custom Marker
				if (LP_bUseCustomMakrer.getBoolean())
				{
					// Marker Image
					WDObjet LP_MarkerImage = new WDInstance(new WDMarqueurImage());
					// The custom marker gets size 10 and background 65280. The map's tap handler
					// sets the same two values, written there as 0x00FF00, which is the same
					// number.
					LP_MarkerImage.setProp(EWDPropriete.PROP_TAILLE,10);
					LP_MarkerImage.setProp(EWDPropriete.PROP_COULEURFOND,65280);					
					
					// The NEW_ prefix replaces SLOT_, so for idslot 42 the custom marker is
					// "NEW_42" and keeps a name separate from the slot's standard marker.
					LP_Marker.setProp(EWDPropriete.PROP_NOM,new WDChaineA("NEW_").opPlus(WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("idslot")));
					LP_Marker.setProp(EWDPropriete.PROP_IMAGE,LP_MarkerImage);					
				}
					
				// Ajouter ou modifier le marqueur
				if (!WDAPICarte.carteAjouteMarqueur(mWD_LAYOUT_Slot.mWD_MAP_Position,LP_Marker).getBoolean()) 
				{
					// Le marqueur existe, on le modifie
					WDAPICarte.carteModifieMarqueur(mWD_LAYOUT_Slot.mWD_MAP_Position,LP_Marker);
				}				
				// On afffiche la position
				WDAPICarte.carteAffichePosition(mWD_LAYOUT_Slot.mWD_MAP_Position,LP_GeoPosition);
				// On zoom
				mWD_LAYOUT_Slot.mWD_MAP_Position.setProp(EWDPropriete.PROP_ZOOM,20);
				
			}
			catch(WDException e){
			    // A map failure goes through catch_GEN and is then handled locally. Both map
			    // controls are hidden again and fWD_error reports "Map failed", while the rest of
			    // the form is left as it was.
			    e.catch_GEN();
				// On désactive l'affichage
				mWD_LAYOUT_Slot.mWD_MAP_Position.setProp(EWDPropriete.PROP_VISIBLE, false);
				mWD_LAYOUT_Slot.mWD_CBOX_MapMode.setProp(EWDPropriete.PROP_VISIBLE, false);
				GWDCPMessageProcedures.fWD_error(new WDChaineA("Map failed"), new WDBooleen(true),new WDBooleen(true) );
				
    		}
    		finally
		        {
		        WDException.reset();
		        }
		}
    		catch(WDErreurNonFatale | WDException e){
    		    // Catches framework errors that escape the inner block, such as any raised by the
    		    // inner catch's own calls.
    		    e.catch_GEN();
    		}
		}
		finally {
			finExecProcLocale();
		}
	}

	/**
	 * Overload used by fWD_show_Slot, fWD_saveSlot and BTN_GpsRetrieve; it always draws the
	 * standard SLOT_ marker.
	 */
	public void fWD_show_Map(final WDObjet A_GeoPostion){
		fWD_show_Map(A_GeoPostion,new WDBooleen(false));
	}

	/**
	 * Runs when the window opens with its arguments. It stores the optional slot id, creates and
	 * registers the window-wide variables, fills the three combos, hides the map, and loads the
	 * slot when a positive id is found. The variables must be created before the fills and before
	 * fWD_show_Slot, which read G_iSlotID and the other variables.
	 */
	public void declarerGlobale(final WDObjet[] pWDParams) {
		super.declarerGlobale(pWDParams, 0, 1);
		// A null argument array is treated like an empty one, so opening the window with no
		// arguments is valid and gives PiSlotID the value 0.
		int nNbParam = (pWDParams != null) ? pWDParams.length : 0;
		// On récupère l'identifiant du slot
		if (nNbParam>0)
		{
			vWD_PiSlotID=pWDParams[0];
		}
		else
		{
			vWD_PiSlotID=new WDEntier8(0);
		}

		// The raw argument is converted by traiterParametre and then registered under the name
		// PiSlotID; later comparisons use the converted value.
		ajouterVariableGlobale("PiSlotID",vWD_PiSlotID=WDParametre.traiterParametre(vWD_PiSlotID,1,9,0));

	    try	{
			// On ajoute nos variables globales
			vWD_G_iSlotID=new WDEntier8();
			// Zero is the no-slot-selected value that fWD_show_Slot tests before reading any
			// record.
			vWD_G_iSlotID.setValeur(0);
			
			ajouterVariableGlobale("G_iSlotID",vWD_G_iSlotID);

			// On ajoute nos variables globales
			vWD_G_iParentSlotID=new WDEntier8();
			vWD_G_iParentSlotID.setValeur(0);
			
			ajouterVariableGlobale("G_iParentSlotID",vWD_G_iParentSlotID);
			
			// Dernière position stocké en global
			vWD_G_SlotLastGPS= new WDInstance(new WDPointGeo());
			// G_SlotLastGPS is a WDPointGeo, the geometry type that fWD_saveSlot writes into
			// geoposition and serialises with geometrieSerialiseWKT.
			ajouterVariableGlobale("G_SlotLastGPS",vWD_G_SlotLastGPS);

			// Y a un custumMarker sur la map
			vWD_gbCustomMarkerOnMap=new WDBooleen();
			// The flag starts false, so the first map tap adds its marker rather than modifying
			// one.
			vWD_gbCustomMarkerOnMap.setValeur(false);
			
			ajouterVariableGlobale("gbCustomMarkerOnMap",vWD_gbCustomMarkerOnMap);
			
			// Les éléments du formulaire  d'addresse courant
			vWD_G_iAddressID=new WDEntier8();
			vWD_G_iAddressID.setValeur(0);
			
			ajouterVariableGlobale("G_iAddressID",vWD_G_iAddressID);
			
			// On remplie une combo
			GWDCPDataFileProcedures.fWD_fILL_CB_Slots(mWD_LAYOUT_Slot.mWD_CELL_COMBO_SLOT.mWD_COMBO_Slot,new WDEntier4(1),vWD_G_iSlotID,new WDEntier4(-1));

			// On remplie une combo
			GWDCPDataFileProcedures.fWD_fILL_CB_Slots(mWD_LAYOUT_Slot.mWD_COMBO_ParentSlot,new WDEntier4(1),new WDEntier4(0),new WDEntier4(-1));
			
			// On remplie la liste des addresses
			GWDCPDataFileProcedures.fWD_fILL_CB_Address(mWD_LAYOUT_Slot.mWD_CELL_COMBO_SLOT.mWD_COMBO_Address,new WDBooleen(true));
			
			// In test mode, G_SlotLastGPS gets a fixed point with latitude and longitude both
			// 1.1111111. A later fWD_show_Slot resets it and copies a point back only when the
			// record holds a usable one.
			if (WDAPIVM.enModeTest().getBoolean())
			{
				// Position fixe en mode test
				vWD_G_SlotLastGPS.setProp(EWDPropriete.PROP_LATITUDE,1.1111111);
				vWD_G_SlotLastGPS.setProp(EWDPropriete.PROP_LONGITUDE,1.1111111);
			}

			// On cache le champ de cartographie
			mWD_LAYOUT_Slot.mWD_MAP_Position.setProp(EWDPropriete.PROP_VISIBLE, false);
			mWD_LAYOUT_Slot.mWD_CBOX_MapMode.setProp(EWDPropriete.PROP_VISIBLE, false);
			
			// Only a positive id is checked. An unknown id leaves G_iSlotID at 0 and the form
			// hidden; a found id is copied and the full load starts.
			if (vWD_PiSlotID.opSup(0))
			{
				// Vérifier si l'ID slot est correct
				if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("slot"),WDAPIHF.getRubriqueSansCasseNiAccent("idslot"),vWD_PiSlotID).getBoolean())
				{
					// Slot trouvé
					vWD_G_iSlotID.setValeur(vWD_PiSlotID);
					// on fait tout partir
					fWD_show_Slot();
				}																
			}																				
		}
		catch (WDErreurNonFatale | WDException e) { e.catch_GEN(); }
	}

	/**
	 * Applies the window's designer properties, then initialises and registers its children in
	 * order: the layout with all its cells, the standalone GPS button and the action bar.
	 * terminerInitialisation closes setup. The children must already exist, which creerChamps
	 * provides.
	 */
	public void initialiserObjet()	{
		setQuid(2793874173607345801l);
		setChecksum("1214802820");
		setNom("WIN_Slot");
		setType(1);
		setBulle("");
		setMenuContextuelSysteme();
		setCurseurSouris(0);
		setNote("", "");
		setCouleur(0);
		setCouleurFond(16777215);
		setPositionInitiale(0, 0);
		setTailleInitiale(360, 1023);
		setTitre("Slot");
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPositionFenetre(1);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond("", 1, 0, 1);
		setCouleurTexteAutomatique(6841183);
		setCouleurBarreSysteme(-16777215);
		setCopieEcranAutorisee(true);
		setAncrageAuContenu(1);
		activerEcoute();
		mWD_LAYOUT_Slot.initialiserObjet();
		ajouter("LAYOUT_Slot", mWD_LAYOUT_Slot);
		mWD_BTN_GpsRetrieveCoordinate.initialiserObjet();
		ajouter("BTN_GpsRetrieveCoordinate", mWD_BTN_GpsRetrieveCoordinate);
		mWD_ACTB_ActionBar.initialiserObjet();
		ajouterActionBar(mWD_ACTB_ActionBar);
		terminerInitialisation();
	}

	/**
	 * Constructs the three top-level controls. Each constructor also builds that control's nested
	 * controls through field initialisers, so the whole control tree exists before
	 * initialiserObjet walks it.
	 */
	protected void creerChamps () {
		mWD_LAYOUT_Slot = new GWDLAYOUT_Slot();
		mWD_BTN_GpsRetrieveCoordinate = new GWDBTN_GpsRetrieveCoordinate();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	public boolean isAvecBarreDeTitre()	{
		return true;
		}

	public boolean isMaximisee()	{
		return true;
		}

	public int getModeContexteHF()	{
		return 1;
	}

	public void activerEcoute()	{
	}

	public String getNomGabarit()	{
		return "250 PHOENIX#WM";
	}

	public boolean isGabaritSombre()	{
		return false;
	}

	public int getModeBarreSysteme()	{
		return 1;
	}

	public boolean isAvecAscenseurAuto()	{
		return true;
	}

	public int getModeActionBar()	{
		return 1;
	}

	public boolean isMasquageAutomatiqueActionBar()	{
		return false;
	}

	public boolean isIgnoreModeNuit()	{
		return false;
	}

	public boolean isAvecChampCarteV2()	{
		return true;
	}

	/**
	 * Both the project accessor and the element-set accessor return the same application
	 * singleton.
	 */
	public WDProjet getProjet() {
	   return GWDPValetApp.getInstance();
	}

	public IWDEnsembleElement getEnsemble() {
	   return GWDPValetApp.getInstance();
	}

	public boolean isUniteAffichageLogique()	{
		return false;
	}

	/**
	 * Vertical layout of four cells, added in order by initialiserSousObjets: the search header,
	 * the edit form, the map with its mode toggle, and the SAVE button. The controls are fields of
	 * this layout, so window code reaches them as mWD_LAYOUT_Slot.mWD_… and nested handlers reach
	 * them by simple name.
	 */
	class GWDLAYOUT_Slot extends WDChampDisposition {
		/**
		 * Header cell that groups the ways of picking a slot: title, scan button, nearby-slots
		 * button, slot combo and address combo.
		 */
		class GWDCELL_COMBO_SLOT extends WDChampCellule {
			class GWDSTC_Window_title extends WDLibelle {
				public void activerEcoute()	{
				}

				public void initialiserObjet()	{
					super.initialiserObjet();
					setFenetre(GWDFWIN_Slot.this.getWDFenetreThis());
					setQuid(2793909285399019029l);
					setChecksum("1638250782");
					setNom("STC_Window_title");
					setType(3);
					setBulle("");
					setTypeSaisie(0);
					setMasqueSaisie(new WDChaineU("0"));
					setLibelle("Search parking slot");
					setNote("", "");
					setCurseurSouris(0);
					setEtatInitial(0);
					setPositionInitiale(22, 12);
					setTailleInitiale(323, 26);
					setPlan(0);
					setCadrageHorizontal(0);
					setCadrageVertical(0);
					setTailleMin(0, 0);
					setTailleMax(134217727, 134217727);
					setVisibleInitial(true);
					setAltitude(1);
					setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
					setParamAccessibilite(false, "", "");
					setEllipse(0);
					setTauxParallaxe(0, 0, false);
					setPresenceLibelle(true);
					setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto", -11.0f, 2, 1, 1.0f, 0.0f), 3, 0, 0, 0);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
					setParamAnimationChamp('*', 1, 200);
					setMiseABlancSiZero(true);
					setOpacite(100);
					activerEcoute();
					terminerInitialisation();
				};
			}
			public GWDSTC_Window_title mWD_STC_Window_title = new GWDSTC_Window_title();

			/**
			 * Scan button: reads a barcode and looks up the slot whose location text equals the
			 * scanned value.
			 */
			class GWDBTN_ScanSlot extends WDBouton {
				public void clicSurBoutonGauche() {
					super.clicSurBoutonGauche();
					WDObjet WD_BARCODE_READ = new WDChaineA();
					try	{
						WDObjet WD_Barcode=new WDInstance(new WDCodeBarres());
						// fWD_barcodeScan fills WD_Barcode and returns whether a code was read; a
						// scan that returns false leaves the screen unchanged.
						if (GWDCPGlobalProcedures.fWD_barcodeScan(WD_Barcode).getBoolean())
						{
							WD_BARCODE_READ.setValeur(WD_Barcode.getProp(EWDPropriete.PROP_VALEURBRUTE));
							// On vérifie si on a un scan non vide
							if (!WD_BARCODE_READ.opEgal("", 0))
							{
								//Charger le code lue dans les slots
								vWD_G_iSlotID.setValeur(0);

								// G_iSlotID is cleared before the search, so scanned text that
								// matches no location leaves no slot selected, although the form
								// keeps showing the last loaded record. On a match, the combo is
								// reduced to that single slot: the row shows the location, and
								// gLien(idslot) attaches idslot as the row's stored value. For
								// location "A12" and idslot 42, the combo shows A12 and stores 42;
								// that id is then selected and fWD_show_Slot loads the record.
								if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("slot"),WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("location"),WD_BARCODE_READ).getBoolean()) 
								{
									// slot trouvé dans la base
									vWD_G_iSlotID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("idslot"));
									// On vide la liste						
									WDAPIListe.listeSupprimeTout(mWD_COMBO_Slot);						
									// on ajoute le nouvelle item
									WDAPIListe.listeAjoute(mWD_COMBO_Slot,
									WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("location").opPlus
											(
												WDAPIDessin.gLien
												(
													WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("idslot").getString()
													)
												).getString()
										);					
									// on sélectionne le nouveau
									mWD_COMBO_Slot.setValeur(WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("idslot"));
									
									// On active l'affichage du slot
									fWD_show_Slot(); 
								}
							}
						}
					}
					catch (WDErreurNonFatale | WDException e) { e.catch_GEN(); }
				}

				/**
				 * activerEcouteurClic registers the click listener that leads to
				 * clicSurBoutonGauche, as in every button of this window.
				 */
				public void activerEcoute()	{
					// Activation de l'écoute de l'exécution
					activerEcouteurClic();
				}

				/**
				 * Designer properties. Every control in this window uses the same sequence:
				 * super.initialiserObjet, setFenetre, property setters, activerEcoute,
				 * terminerInitialisation.
				 */
				public void initialiserObjet()	{
					super.initialiserObjet();
					setFenetre(GWDFWIN_Slot.this.getWDFenetreThis());
					setQuid(2794544660654464767l);
					setChecksum("906911151");
					setNom("BTN_ScanSlot");
					setType(4);
					setBulle("");
					setLibelle("Button");
					setMenuContextuelSysteme();
					setNote("", "");
					setCurseurSouris(0);
					setNavigable(true);
					setEtatInitial(0);
					setPositionInitiale(291, 46);
					setTailleInitiale(48, 39);
					setPlan(0);
					setImageEtat(5);
					setImageFondEtat(1);
					setTailleMin(0, 0);
					setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
					setVisibleInitial(true);
					setAltitude(2);
					setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
					setParamAccessibilite(false, "", "");
					setNumTab(3);
					setLettreAppel(0xFFFF);
					setTypeBouton(0);
					setTypeActionPredefinie(0);
					setBoutonOnOff(false);
					setTauxParallaxe(0, 0, false);
					setLibelleVAlign(1);
					setLibelleHAlign(1);
					setPresenceLibelle(false);
					setImage("C:\\My Projects\\ValetApp\\barcodex40.png?E5", 0, 2, 5, null, null, null);
					setOpacite(100);
					setStyleLibelleRepos(6841183, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), 0, 8421504);
					setStyleLibelleSurvol(6841183, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), 0, 8421504);
					setStyleLibelleEnfonce(6841183, creerPolice_GEN("Roboto", -8.0f, 2, 4, 1.0f, 0.0f), 0, 8421504);
					setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 12632256, 4210752, 13420948, 2.0, 2.0, 0, 1, 0, null));
					setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 12632256, 4210752, 13420948, 2.0, 2.0, 0, 1, 0, null));
					setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 12632256, 4210752, 13420948, 2.0, 2.0, 0, 1, 0, null));
					setCadreGrise(WDCadreFactory.creerCadre_GEN(1, 12632256, 4210752, 13420948, 2.0, 2.0, 0, 1, 0, null));
					setImageFond("", 1, 0, 2, 1);
					setParamAnimationChamp(41, 32, 300);
					setParamAnimationChamp('*', 1, 200);
					setMarges(3, 3, 2);
					activerEcoute();
					terminerInitialisation();
				};
			}
			public GWDBTN_ScanSlot mWD_BTN_ScanSlot = new GWDBTN_ScanSlot();

			/**
			 * Nearby-slots button: fills the slot combo through the GPS-based fill procedure,
			 * passing it 25, then opens the list. A choice made there goes through COMBO_Slot's
			 * selection handler.
			 */
			class GWDBTN_GpsSlot extends WDBouton {
				public void clicSurBoutonGauche() {
					super.clicSurBoutonGauche();
					try	{
						// Generere la donnée
						GWDCPDataFileProcedures.fWD_fILL_CB_SlotsByGPS(mWD_COMBO_Slot,new WDEntier4(25));
						// On l'affiche
						WDAPIListe.comboOuvre(mWD_COMBO_Slot);
					}
					catch (WDErreurNonFatale | WDException e) { e.catch_GEN(); }
				}

				public void activerEcoute()	{
					// Activation de l'écoute de l'exécution
					activerEcouteurClic();
				}

				public void initialiserObjet()	{
					super.initialiserObjet();
					setFenetre(GWDFWIN_Slot.this.getWDFenetreThis());
					setQuid(2794544660654595855l);
					setChecksum("907042239");
					setNom("BTN_GpsSlot");
					setType(4);
					setBulle("");
					setLibelle("Button");
					setMenuContextuelSysteme();
					setNote("", "");
					setCurseurSouris(0);
					setNavigable(true);
					setEtatInitial(0);
					setPositionInitiale(243, 46);
					setTailleInitiale(48, 39);
					setPlan(0);
					setImageEtat(5);
					setImageFondEtat(1);
					setTailleMin(0, 0);
					setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
					setVisibleInitial(true);
					setAltitude(3);
					setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
					setParamAccessibilite(false, "", "");
					setNumTab(2);
					setLettreAppel(0xFFFF);
					setTypeBouton(0);
					setTypeActionPredefinie(0);
					setBoutonOnOff(false);
					setTauxParallaxe(0, 0, false);
					setLibelleVAlign(1);
					setLibelleHAlign(1);
					setPresenceLibelle(false);
					setImage("C:\\My Projects\\ValetAPP\\gps_white_32.png?E5", 0, 2, 5, null, null, null);
					setOpacite(100);
					setStyleLibelleRepos(6841183, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), 0, 8421504);
					setStyleLibelleSurvol(6841183, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), 0, 8421504);
					setStyleLibelleEnfonce(6841183, creerPolice_GEN("Roboto", -8.0f, 2, 4, 1.0f, 0.0f), 0, 8421504);
					setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 12632256, 4210752, 11520930, 2.0, 2.0, 0, 1, 0, null));
					setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 12632256, 4210752, 11520930, 2.0, 2.0, 0, 1, 0, null));
					setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 12632256, 4210752, 11520930, 2.0, 2.0, 0, 1, 0, null));
					setCadreGrise(WDCadreFactory.creerCadre_GEN(1, 12632256, 4210752, 11520930, 2.0, 2.0, 0, 1, 0, null));
					setImageFond("", 1, 0, 2, 1);
					setParamAnimationChamp(41, 32, 300);
					setParamAnimationChamp('*', 1, 200);
					setMarges(3, 3, 2);
					activerEcoute();
					terminerInitialisation();
				};
			}
			public GWDBTN_GpsSlot mWD_BTN_GpsSlot = new GWDBTN_GpsSlot();

			/**
			 * Slot picker whose rows each store an idslot as their value.
			 */
			class GWDCOMBO_Slot extends WDCombo {
				/**
				 * A selection copies the row's stored value into G_iSlotID and reloads the whole
				 * form through fWD_show_Slot. That call also refills this combo with arguments
				 * taken from the loaded record's idaddress and idslot.
				 */
				public void selectionLigne() {
					super.selectionLigne();
					try	{
						// on active l'affiche du slot
						vWD_G_iSlotID.setValeur(getProp(EWDPropriete.PROP_VALEURMEMORISEE));
						// on fait tout partir
						fWD_show_Slot();
					}
					catch (WDErreurNonFatale | WDException e) { e.catch_GEN(); }
				}

				public void activerEcoute()	{
					// Activation de l'écoute de l'exécution
					activerEcouteurSelection();
				}

				public void initialiserObjet()	{
					super.initialiserObjet();
					setFenetre(GWDFWIN_Slot.this.getWDFenetreThis());
					setRectLibelle(0, 0, 221, 21);
					setRectCompPrincipal(0, 21, 221, 40);
					setQuid(2794544660654858014l);
					setChecksum("908108980");
					setNom("COMBO_Slot");
					setType(10002);
					setBulle("");
					setLibelle("");
					setMenuContextuelSysteme();
					setNote("", "");
					setCurseurSouris(0);
					setNavigable(true);
					setEtatInitial(0);
					setPositionInitiale(22, 25);
					setTailleInitiale(221, 63);
					setValeurInitiale("");
					setPlan(0);
					setCadrageHorizontal(0);
					setContenuInitial("");
					setTriee(false);
					setTailleMin(0, 0);
					setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
					setVisibleInitial(true);
					setAltitude(4);
					setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
					setParamAccessibilite(false, "", "");
					setNumTab(1);
					setLettreAppel(0xFFFF);
					setRetourneValeurProgrammation(false);
					setPersistant(false);
					setTauxParallaxe(0, 0, false);
					setPresenceLibelle(true);
					setOpacite(100);
					setStyleLibelle(6841183, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), 0, 0, 8421504);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
					setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\My Projects\\ValetApp\\Phoenix_Combo@dpi1x.png?E5_3NP_30_8_26_8", new int[] { 1, 2, 1, 4, 2, 4, 1, 2, 1 }, new int[] { 8, 26, 8, 30 }, -1, 5, 1, null));
					setStyleElement(2500134, -1, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), 60);
					setStyleSelection(0, 12237498, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
					setStyleBouton(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), -1, -1, -1, -1, -1);
					setParamSaisieObligatoire(false);
					setParamErreurSaisieObligatoire("", true, false, false);
					setParamIndicationSaisieObligatoire(true, false, false);
					setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
					setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
					setStylePictoErreurSaisieObligatoire(21, 141);
					setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
					setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
					setStylePictoIndicationSaisieObligatoire(21, 141);
					setParamAnimationChamp('*', 1, 200);
					activerEcoute();
					terminerInitialisation();
				};
			}
			public GWDCOMBO_Slot mWD_COMBO_Slot = new GWDCOMBO_Slot();

			class GWDCOMBO_Address extends WDCombo {
				/**
				 * Choosing an address stores its id in G_iAddressID and refills the slot combo
				 * with that address's slots. The form is not loaded until a slot is then chosen.
				 */
				public void selectionLigne() {
					super.selectionLigne();
					try	{
						// Si on a pointé sur un adrress
						vWD_G_iAddressID.setValeur(getProp(EWDPropriete.PROP_VALEURMEMORISEE));
						// On charge les slots associées à l'address
						GWDCPDataFileProcedures.fWD_fILL_CB_Slots(mWD_COMBO_Slot,vWD_G_iAddressID,new WDEntier4(0),new WDEntier4(-1));
					}
					catch (WDErreurNonFatale | WDException e) { e.catch_GEN(); }
				}

				public void activerEcoute()	{
					// Activation de l'écoute de l'exécution
					activerEcouteurSelection();
				}

				public void initialiserObjet()	{
					super.initialiserObjet();
					setFenetre(GWDFWIN_Slot.this.getWDFenetreThis());
					setRectCompPrincipal(0, 2, 317, 38);
					setQuid(2811304443199309900l);
					setChecksum("731277521");
					setNom("COMBO_Address");
					setType(10002);
					setBulle("");
					setLibelle("");
					setMenuContextuelSysteme();
					setNote("", "");
					setCurseurSouris(0);
					setNavigable(true);
					setEtatInitial(0);
					setPositionInitiale(22, 105);
					setTailleInitiale(317, 42);
					setValeurInitiale("");
					setPlan(0);
					setCadrageHorizontal(0);
					setContenuInitial("");
					setTriee(false);
					setTailleMin(0, 0);
					setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
					setVisibleInitial(true);
					setAltitude(5);
					setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
					setParamAccessibilite(false, "", "");
					setNumTab(4);
					setLettreAppel(0xFFFF);
					setRetourneValeurProgrammation(false);
					setPersistant(false);
					setTauxParallaxe(0, 0, false);
					setPresenceLibelle(false);
					setOpacite(100);
					setStyleLibelle(6841183, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), -1, 0, 8421504);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
					setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\My Projects\\ValetApp\\Phoenix_Combo@dpi1x.png?E5_3NP_30_8_26_8", new int[] { 1, 2, 1, 4, 2, 4, 1, 2, 1 }, new int[] { 8, 26, 8, 30 }, -1, 5, 1, null));
					setStyleElement(2500134, -1, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), 60);
					setStyleSelection(0, 12237498, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
					setStyleBouton(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), -1, -1, -1, -1, -1);
					setParamSaisieObligatoire(false);
					setParamErreurSaisieObligatoire("", true, false, false);
					setParamIndicationSaisieObligatoire(true, false, false);
					setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
					setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
					setStylePictoErreurSaisieObligatoire(21, 141);
					setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
					setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
					setStylePictoIndicationSaisieObligatoire(21, 141);
					setParamAnimationChamp('*', 1, 200);
					activerEcoute();
					terminerInitialisation();
				};
			}
			public GWDCOMBO_Address mWD_COMBO_Address = new GWDCOMBO_Address();

			/**
			 * Sub-controls are set up in initialiserSousObjets, called after activerEcoute and
			 * before terminerInitialisation, the same order used by the layout and its cells.
			 */
			public void initialiserObjet()	{
				super.initialiserObjet();
				setFenetre(GWDFWIN_Slot.this.getWDFenetreThis());
				setQuid(2793910075678690705l);
				setChecksum("1644004930");
				setNom("CELL_COMBO_SLOT");
				setType(50014);
				setBulle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(0, 0);
				setTailleInitiale(361, 162);
				setPlan(0);
				setTailleMin(0, 0);
				setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
				setParamAccessibilite(false, "", "");
				setNumTab(1);
				setTauxParallaxe(0, 0, false);
				setParamCellule(false);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, WDDegradeFactory.creerDegrade_GEN(new int[] { 6016745, 13420948 }, 180, null), 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				activerEcoute();
				initialiserSousObjets();
				terminerInitialisation();
			}

			public void initialiserSousObjets()	{
				super.initialiserSousObjets();
				mWD_STC_Window_title.initialiserObjet();
				ajouter("STC_Window_title", mWD_STC_Window_title);
				mWD_BTN_ScanSlot.initialiserObjet();
				ajouter("BTN_ScanSlot", mWD_BTN_ScanSlot);
				mWD_BTN_GpsSlot.initialiserObjet();
				ajouter("BTN_GpsSlot", mWD_BTN_GpsSlot);
				mWD_COMBO_Slot.initialiserObjet();
				ajouter("COMBO_Slot", mWD_COMBO_Slot);
				mWD_COMBO_Address.initialiserObjet();
				ajouter("COMBO_Address", mWD_COMBO_Address);
			}

			public void activerEcoute()	{
			}
		}
		public GWDCELL_COMBO_SLOT mWD_CELL_COMBO_SLOT = new GWDCELL_COMBO_SLOT();

		/**
		 * Wraps the header cell control as the layout's first cell.
		 */
		class GWDLAYOUT_Slot_Cell1 extends WDCellule {
			public void initialiserObjet()	{
				super.initialiserObjet();
				setTailleInitiale(361, 172);
				setVisibleInitial(true);
				setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
				initialiserSousObjets();
				terminerInitialisation();
			}

			public void initialiserSousObjets()	{
				super.initialiserSousObjets();
				mWD_CELL_COMBO_SLOT.initialiserObjet();
				ajouterChamp(mWD_CELL_COMBO_SLOT);
			}
		}
		public GWDLAYOUT_Slot_Cell1 mWD_LAYOUT_Slot_Cell1 = new GWDLAYOUT_Slot_Cell1();

		/**
		 * On/off toggle bound to slot.isactive and hidden until a record is loaded. Its
		 * activerEcoute is empty, so a change only reaches the record when fWD_saveSlot copies it.
		 */
		class GWDCBOX_Active extends WDInterrupteurABascule {
			public void activerEcoute()	{
			}

			public void initialiserObjet()	{
				super.initialiserObjet();
				setFenetre(GWDFWIN_Slot.this.getWDFenetreThis());
				setQuid(2793905475714822813l);
				setChecksum("1590104055");
				setNom("CBOX_Active");
				setType(132);
				setBulle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(22, 109);
				setTailleInitiale(317, 36);
				setValeurInitiale("0");
				setPlan(0);
				// Besides this binding, fWD_show_Slot and fWD_saveSlot copy the value explicitly
				// in both directions.
				setLiaisonFichier("slot", "isactive");
				setTailleMin(0, 0);
				setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
				setVisibleInitial(false);
				setAltitude(1);
				setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				setParamAccessibilite(false, "", "");
				setNumTab(2);
				setLettreAppel(0);
				setTauxParallaxe(0, 0, false);
				setModeAffichage(4, 1, false);
				// Option values: "1" for on, "0" for off; setValeurInitiale("0") above starts the
				// toggle off.
				setOptionOnOff("Parking slot is active", "1", "Parking slot is not active", "0");
				setOpacite(100);
				setStyleGlissiere("", WDCadreFactory.creerCadre_GEN(27, 12237498, 3815994, 16777215, 16.0, 16.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, 12237498, 3815994, 16777215, 16.0, 16.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, 12237498, 3815994, 16777215, 16.0, 16.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, 12237498, 3815994, 16777215, 16.0, 16.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, 12237498, 3815994, 16777215, 16.0, 16.0, 1, 1, 0, null), "", WDCadreFactory.creerCadre_GEN(27, 14736602, 6315098, 16777215, 16.0, 16.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, 14736602, 6315098, 16777215, 16.0, 16.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, 14736602, 6315098, 16777215, 16.0, 16.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, 14736602, 6315098, 16777215, 16.0, 16.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, 14736602, 6315098, 16777215, 16.0, 16.0, 1, 1, 0, null), 0, 0, 56, 28, 6);
				setStyleCurseur("", WDCadreFactory.creerCadre_GEN(27, -1, -1, 16024898, 12.0, 12.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, -1, -1, 16024898, 12.0, 12.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, -1, -1, 16024898, 12.0, 12.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, -1, -1, 16024898, 12.0, 12.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, -1, -1, 16024898, 12.0, 12.0, 1, 1, 0, null), "", WDCadreFactory.creerCadre_GEN(27, -1, -1, 14736602, 12.0, 12.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, -1, -1, 14736602, 12.0, 12.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, -1, -1, 14736602, 12.0, 12.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, -1, -1, 14736602, 12.0, 12.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, -1, -1, 14736602, 12.0, 12.0, 1, 1, 0, null), 22, 22, -3);
				setStyleLibelleOn(6841183, 14736602, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
				setStyleLibelleOff(6841183, 14736602, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
				setParamAnimationChamp('(', 1202, 100);
				setParamAnimationChamp('*', 1, 200);
				activerEcoute();
				initialiserSousObjets();
				terminerInitialisation();
			}

			public void initialiserSousObjets()	{
				super.initialiserSousObjets();
			}
		}
		public GWDCBOX_Active mWD_CBOX_Active = new GWDCBOX_Active();

		/**
		 * Same kind of toggle, bound to slot.electric and handled the same way by load and save.
		 */
		class GWDCBOX_Electric extends WDInterrupteurABascule {
			public void activerEcoute()	{
			}

			public void initialiserObjet()	{
				super.initialiserObjet();
				setFenetre(GWDFWIN_Slot.this.getWDFenetreThis());
				setQuid(2793904887302724485l);
				setChecksum("1588525142");
				setNom("CBOX_Electric");
				setType(132);
				setBulle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(22, 171);
				setTailleInitiale(317, 36);
				setValeurInitiale("0");
				setPlan(0);
				setLiaisonFichier("slot", "electric");
				setTailleMin(0, 0);
				setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
				setVisibleInitial(false);
				setAltitude(2);
				setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				setParamAccessibilite(false, "", "");
				setNumTab(3);
				setLettreAppel(0);
				setTauxParallaxe(0, 0, false);
				setModeAffichage(4, 1, false);
				setOptionOnOff("Parking slot has electric charger", "1", "Parking slot has no electric charger", "0");
				setOpacite(100);
				setStyleGlissiere("", WDCadreFactory.creerCadre_GEN(27, 12237498, 3815994, 16777215, 16.0, 16.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, 12237498, 3815994, 16777215, 16.0, 16.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, 12237498, 3815994, 16777215, 16.0, 16.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, 12237498, 3815994, 16777215, 16.0, 16.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, 12237498, 3815994, 16777215, 16.0, 16.0, 1, 1, 0, null), "", WDCadreFactory.creerCadre_GEN(27, 14736602, 6315098, 16777215, 16.0, 16.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, 14736602, 6315098, 16777215, 16.0, 16.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, 14736602, 6315098, 16777215, 16.0, 16.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, 14736602, 6315098, 16777215, 16.0, 16.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, 14736602, 6315098, 16777215, 16.0, 16.0, 1, 1, 0, null), 0, 0, 56, 28, 6);
				setStyleCurseur("", WDCadreFactory.creerCadre_GEN(27, -1, -1, 16024898, 12.0, 12.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, -1, -1, 16024898, 12.0, 12.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, -1, -1, 16024898, 12.0, 12.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, -1, -1, 16024898, 12.0, 12.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, -1, -1, 16024898, 12.0, 12.0, 1, 1, 0, null), "", WDCadreFactory.creerCadre_GEN(27, -1, -1, 14736602, 12.0, 12.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, -1, -1, 14736602, 12.0, 12.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, -1, -1, 14736602, 12.0, 12.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, -1, -1, 14736602, 12.0, 12.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, -1, -1, 14736602, 12.0, 12.0, 1, 1, 0, null), 22, 22, -3);
				setStyleLibelleOn(6841183, 14736602, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
				setStyleLibelleOff(6841183, 14736602, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
				setParamAnimationChamp('(', 1202, 100);
				setParamAnimationChamp('*', 1, 200);
				activerEcoute();
				initialiserSousObjets();
				terminerInitialisation();
			}

			public void initialiserSousObjets()	{
				super.initialiserSousObjets();
			}
		}
		public GWDCBOX_Electric mWD_CBOX_Electric = new GWDCBOX_Electric();

		/**
		 * Coordinates field bound to slot.geoposition. It shows WKT text when fWD_show_Slot loads
		 * a stored point, or La/Lo text after a GPS button or a map tap. fWD_saveSlot tests only
		 * whether it is empty, not what it says.
		 */
		class GWDEDT_GeoPosition extends WDChampSaisieSimple {
			public void activerEcoute()	{
			}

			public void initialiserObjet()	{
				super.initialiserObjet();
				setFenetre(GWDFWIN_Slot.this.getWDFenetreThis());
				setRectLibelle(0, 0, 269, 21);
				setRectCompPrincipal(0, 21, 269, 40);
				setQuid(2793902847165324645l);
				setChecksum("1560531147");
				setNom("EDT_GeoPosition");
				setType(20001);
				setBulle("");
				setLibelle("Coordinates");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setTaille(0);
				setNavigable(true);
				setEtatInitial(1);
				setPositionInitiale(22, 233);
				setTailleInitiale(269, 63);
				setValeurInitiale("");
				setPlan(0);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				setLiaisonFichier("slot", "geoposition");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				// Starts hidden like the rest of the edit form; fWD_show_Slot reveals it.
				setVisibleInitial(false);
				setAltitude(3);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
				setParamAccessibilite(false, "", "");
				setEllipse(0);
				setIndication("");
				setNumTab(4);
				setModeAscenseur(2, 2);
				setEffacementAutomatique(false);
				setFinSaisieAutomatique(false);
				setLettreAppel(0xFFFF);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setClavierEnSaisie(true);
				setMasqueAffichage(new WDChaineU(""));
				setParamBtnActionClavier(0, "");
				setMiseABlancSiZero(false);
				setVerifieOrthographe(true);
				setTauxParallaxe(0, 0, false);
				setBoutonSuppression(0);
				setPresenceLibelle(true);
				setOpacite(100);
				setStyleLibelle(6841183, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), 3, 0, 0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\My Projects\\ValetAPP\\Templates\\WM\\250 Phoenix\\Phoenix_Edt@dpi1x.png?E5_3NP_8_8_8_8", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 8, 8, 8, 8 }, 16777215, 5, 1, null), 7, 0, 0, 0);
				setStyleSaisie(0, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
				setStyleTexteIndication(9143936, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), 0);
				setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16024898, 7603456, 16777215, 16.0, 16.0, 1, 1, 0, null), 16024898, -16777215, "", 1);
				setParamSaisieObligatoire(false, true);
				setParamErreurSaisieInvalide("", true, false, false);
				setParamErreurSaisieObligatoire("", true, false, false);
				setParamIndicationSaisieObligatoire(true, false, false);
				setVisualisationMarkdown(false);
				setStyleChampErreurSaisieInvalide(null, null, 255, 255);
				setStyleLibelleErreurSaisieInvalide(6841183, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
				setStylePictoErreurSaisieInvalide(21, 141);
				setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
				setStyleLibelleErreurSaisieObligatoire(6841183, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
				setStylePictoErreurSaisieObligatoire(21, 141);
				setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
				setStyleLibelleIndicationSaisieObligatoire(6841183, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
				setStylePictoIndicationSaisieObligatoire(21, 141);
				setParamAnimationChamp('*', 1, 200);
				setParamBoutonActionGauche("", 1, 0, 0, false);
				setParamBoutonActionDroit("", 1, 0, 0, false);
				setMargeBoutonActionGauche(2, 2, 2, 2);
				setMargeBoutonActionDroit(2, 2, 2, 2);
				activerEcoute();
				terminerInitialisation();
			}
		}
		public GWDEDT_GeoPosition mWD_EDT_GeoPosition = new GWDEDT_GeoPosition();

		/**
		 * Name field bound to slot.location, the same column the two scan buttons search with the
		 * barcode text; fWD_show_Slot fills it.
		 */
		class GWDEDT_Name extends WDChampSaisieSimple {
			public void activerEcoute()	{
			}

			public void initialiserObjet()	{
				super.initialiserObjet();
				setFenetre(GWDFWIN_Slot.this.getWDFenetreThis());
				setRectLibelle(0, 0, 317, 21);
				setRectCompPrincipal(0, 21, 317, 40);
				setQuid(2793910423574923581l);
				setChecksum("1647821703");
				setNom("EDT_Name");
				setType(20001);
				setBulle("");
				setLibelle("Parking slot name");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setTaille(0);
				setNavigable(true);
				setEtatInitial(1);
				setPositionInitiale(22, 20);
				setTailleInitiale(317, 63);
				setValeurInitiale("");
				setPlan(0);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				setLiaisonFichier("slot", "location");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				setVisibleInitial(false);
				setAltitude(4);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
				setParamAccessibilite(false, "", "");
				setEllipse(0);
				setIndication("");
				setNumTab(1);
				setModeAscenseur(2, 2);
				setEffacementAutomatique(false);
				setFinSaisieAutomatique(false);
				setLettreAppel(0xFFFF);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setClavierEnSaisie(true);
				setMasqueAffichage(new WDChaineU(""));
				setParamBtnActionClavier(0, "");
				setMiseABlancSiZero(false);
				setVerifieOrthographe(true);
				setTauxParallaxe(0, 0, false);
				setBoutonSuppression(0);
				setPresenceLibelle(true);
				setOpacite(100);
				setStyleLibelle(6841183, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), 3, 0, 0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\My Projects\\ValetAPP\\Templates\\WM\\250 Phoenix\\Phoenix_Edt@dpi1x.png?E5_3NP_8_8_8_8", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 8, 8, 8, 8 }, 16777215, 5, 1, null), 7, 0, 0, 0);
				setStyleSaisie(0, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
				setStyleTexteIndication(9143936, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), 0);
				setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16024898, 7603456, 16777215, 16.0, 16.0, 1, 1, 0, null), 16024898, -16777215, "", 1);
				setParamSaisieObligatoire(false, true);
				setParamErreurSaisieInvalide("", true, false, false);
				setParamErreurSaisieObligatoire("", true, false, false);
				setParamIndicationSaisieObligatoire(true, false, false);
				setVisualisationMarkdown(false);
				setStyleChampErreurSaisieInvalide(null, null, 255, 255);
				setStyleLibelleErreurSaisieInvalide(6841183, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
				setStylePictoErreurSaisieInvalide(21, 141);
				setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
				setStyleLibelleErreurSaisieObligatoire(6841183, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
				setStylePictoErreurSaisieObligatoire(21, 141);
				setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
				setStyleLibelleIndicationSaisieObligatoire(6841183, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
				setStylePictoIndicationSaisieObligatoire(21, 141);
				setParamAnimationChamp('*', 1, 200);
				setParamBoutonActionGauche("", 1, 0, 0, false);
				setParamBoutonActionDroit("", 1, 0, 0, false);
				setMargeBoutonActionGauche(2, 2, 2, 2);
				setMargeBoutonActionDroit(2, 2, 2, 2);
				activerEcoute();
				terminerInitialisation();
			}
		}
		public GWDEDT_Name mWD_EDT_Name = new GWDEDT_Name();

		class GWDCOMBO_ParentSlot extends WDCombo {
			/**
			 * A selection only records the row's stored id in G_iParentSlotID. The form is not
			 * reloaded, and fWD_saveSlot stores the choice if the id is positive.
			 */
			public void selectionLigne() {
				super.selectionLigne();
				try	{
					// on active l'affiche du slot
					vWD_G_iParentSlotID.setValeur(getProp(EWDPropriete.PROP_VALEURMEMORISEE));
					// on fait tout partir
				}
				catch (WDErreurNonFatale | WDException e) { e.catch_GEN(); }
			}

			public void activerEcoute()	{
				// Activation de l'écoute de l'exécution
				activerEcouteurSelection();
			}

			public void initialiserObjet()	{
				super.initialiserObjet();
				setFenetre(GWDFWIN_Slot.this.getWDFenetreThis());
				setRectLibelle(0, 0, 221, 21);
				setRectCompPrincipal(0, 21, 221, 40);
				setQuid(2798986227880338110l);
				setChecksum("729412841");
				setNom("COMBO_ParentSlot");
				setType(10002);
				setBulle("");
				setLibelle("Blocked by");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(22, 322);
				setTailleInitiale(221, 63);
				setValeurInitiale("");
				setPlan(0);
				setCadrageHorizontal(0);
				setContenuInitial("");
				setTriee(false);
				setTailleMin(0, 0);
				setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
				setVisibleInitial(false);
				setAltitude(5);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
				setParamAccessibilite(false, "", "");
				setNumTab(6);
				setLettreAppel(0xFFFF);
				setRetourneValeurProgrammation(false);
				setPersistant(false);
				setTauxParallaxe(0, 0, false);
				setPresenceLibelle(true);
				setOpacite(100);
				setStyleLibelle(6841183, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), 0, 0, 8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\My Projects\\ValetApp\\Phoenix_Combo@dpi1x.png?E5_3NP_30_8_26_8", new int[] { 1, 2, 1, 4, 2, 4, 1, 2, 1 }, new int[] { 8, 26, 8, 30 }, -1, 5, 1, null));
				setStyleElement(2500134, -1, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), 60);
				setStyleSelection(0, 12237498, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
				setStyleBouton(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), -1, -1, -1, -1, -1);
				setParamSaisieObligatoire(false);
				setParamErreurSaisieObligatoire("", true, false, false);
				setParamIndicationSaisieObligatoire(true, false, false);
				setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
				setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
				setStylePictoErreurSaisieObligatoire(21, 141);
				setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
				setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
				setStylePictoIndicationSaisieObligatoire(21, 141);
				setParamAnimationChamp('*', 1, 200);
				activerEcoute();
				terminerInitialisation();
			};
		}
		public GWDCOMBO_ParentSlot mWD_COMBO_ParentSlot = new GWDCOMBO_ParentSlot();

		class GWDBTN_ParentGpsSlot extends WDBouton {
			/**
			 * Same flow as BTN_GpsSlot but aimed at the blocker combo, calling the GPS fill
			 * without the extra numeric argument.
			 */
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				try	{
					// Generere la donnée
					GWDCPDataFileProcedures.fWD_fILL_CB_SlotsByGPS(mWD_COMBO_ParentSlot);
					// On l'affiche
					WDAPIListe.comboOuvre(mWD_COMBO_ParentSlot);
				}
				catch (WDErreurNonFatale | WDException e) { e.catch_GEN(); }
			}

			public void activerEcoute()	{
				// Activation de l'écoute de l'exécution
				activerEcouteurClic();
			}

			public void initialiserObjet()	{
				super.initialiserObjet();
				setFenetre(GWDFWIN_Slot.this.getWDFenetreThis());
				setQuid(2798986227880469291l);
				setChecksum("719235440");
				setNom("BTN_ParentGpsSlot");
				setType(4);
				setBulle("");
				setLibelle("Blocked by");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(243, 344);
				setTailleInitiale(48, 39);
				setPlan(0);
				setImageEtat(5);
				setImageFondEtat(1);
				setTailleMin(0, 0);
				setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
				setVisibleInitial(false);
				setAltitude(6);
				setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
				setParamAccessibilite(false, "", "");
				setNumTab(7);
				setLettreAppel(0xFFFF);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(0, 0, false);
				setLibelleVAlign(1);
				setLibelleHAlign(1);
				setPresenceLibelle(false);
				setImage("C:\\My Projects\\ValetAPP\\gps_white_32.png?E5", 0, 2, 5, null, null, null);
				setOpacite(100);
				setStyleLibelleRepos(6841183, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), 0, 8421504);
				setStyleLibelleSurvol(6841183, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), 0, 8421504);
				setStyleLibelleEnfonce(6841183, creerPolice_GEN("Roboto", -8.0f, 2, 4, 1.0f, 0.0f), 0, 8421504);
				setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 12632256, 4210752, 11520930, 2.0, 2.0, 0, 1, 0, null));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 12632256, 4210752, 11520930, 2.0, 2.0, 0, 1, 0, null));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 12632256, 4210752, 11520930, 2.0, 2.0, 0, 1, 0, null));
				setCadreGrise(WDCadreFactory.creerCadre_GEN(1, 12632256, 4210752, 11520930, 2.0, 2.0, 0, 1, 0, null));
				setImageFond("", 1, 0, 2, 1);
				setParamAnimationChamp(41, 32, 300);
				setParamAnimationChamp('*', 1, 200);
				setMarges(3, 3, 2);
				activerEcoute();
				terminerInitialisation();
			};
		}
		public GWDBTN_ParentGpsSlot mWD_BTN_ParentGpsSlot = new GWDBTN_ParentGpsSlot();

		class GWDBTN_ParentScanSlot extends WDBouton {
			/**
			 * Same scan-and-match flow as BTN_ScanSlot. The match goes to G_iParentSlotID and the
			 * blocker combo, and the form is not reloaded. fWD_saveSlot resets the buffer and
			 * rereads by G_iSlotID, so the record this scan reads is not the one it saves.
			 */
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				WDObjet WD_BARCODE_READ = new WDChaineA();
				try	{
					WDObjet WD_Barcode=new WDInstance(new WDCodeBarres());
					if (GWDCPGlobalProcedures.fWD_barcodeScan(WD_Barcode).getBoolean())
					{
						WD_BARCODE_READ.setValeur(WD_Barcode.getProp(EWDPropriete.PROP_VALEURBRUTE));
						// On vérifie si on a un scan non vide
						if (!WD_BARCODE_READ.opEgal("", 0))
						{
							//Charger le code lue dans les slots
							vWD_G_iParentSlotID.setValeur(0);

							// G_iParentSlotID was cleared just before this search, so scanned text
							// matching no location leaves the blocker id at 0, and fWD_saveSlot
							// then keeps the stored parentslotid.
							if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("slot"),WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("location"),WD_BARCODE_READ).getBoolean()) 
							{
								// slot trouvé dans la base
								vWD_G_iParentSlotID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("idslot"));
								// On vide la liste						
								WDAPIListe.listeSupprimeTout(mWD_COMBO_ParentSlot);						
								// on ajoute le nouvelle item
								WDAPIListe.listeAjoute(mWD_COMBO_ParentSlot,
								WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("location").opPlus
										(
											WDAPIDessin.gLien
											(
												WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("idslot").getString()
												)
											).getString()
									);					
								// on sélectionne le nouveau
								mWD_COMBO_ParentSlot.setValeur(WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("idslot"));
							}
						}
					}
				}
				catch (WDErreurNonFatale | WDException e) { e.catch_GEN(); }
			}

			public void activerEcoute()	{
				// Activation de l'écoute de l'exécution
				activerEcouteurClic();
			}

			public void initialiserObjet()	{
				super.initialiserObjet();
				setFenetre(GWDFWIN_Slot.this.getWDFenetreThis());
				setQuid(2798986227880600410l);
				setChecksum("719366559");
				setNom("BTN_ParentScanSlot");
				setType(4);
				setBulle("");
				setLibelle("Blocked by");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(291, 344);
				setTailleInitiale(48, 39);
				setPlan(0);
				setImageEtat(5);
				setImageFondEtat(1);
				setTailleMin(0, 0);
				setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
				setVisibleInitial(false);
				setAltitude(7);
				setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
				setParamAccessibilite(false, "", "");
				setNumTab(8);
				setLettreAppel(0xFFFF);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(0, 0, false);
				setLibelleVAlign(1);
				setLibelleHAlign(1);
				setPresenceLibelle(false);
				setImage("C:\\My Projects\\ValetApp\\barcodex40.png?E5", 0, 2, 5, null, null, null);
				setOpacite(100);
				setStyleLibelleRepos(6841183, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), 0, 8421504);
				setStyleLibelleSurvol(6841183, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), 0, 8421504);
				setStyleLibelleEnfonce(6841183, creerPolice_GEN("Roboto", -8.0f, 2, 4, 1.0f, 0.0f), 0, 8421504);
				setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 12632256, 4210752, 13420948, 2.0, 2.0, 0, 1, 0, null));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 12632256, 4210752, 13420948, 2.0, 2.0, 0, 1, 0, null));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 12632256, 4210752, 13420948, 2.0, 2.0, 0, 1, 0, null));
				setCadreGrise(WDCadreFactory.creerCadre_GEN(1, 12632256, 4210752, 13420948, 2.0, 2.0, 0, 1, 0, null));
				setImageFond("", 1, 0, 2, 1);
				setParamAnimationChamp(41, 32, 300);
				setParamAnimationChamp('*', 1, 200);
				setMarges(3, 3, 2);
				activerEcoute();
				terminerInitialisation();
			};
		}
		public GWDBTN_ParentScanSlot mWD_BTN_ParentScanSlot = new GWDBTN_ParentScanSlot();

		class GWDBTN_GpsRetrieve extends WDBouton {
			/**
			 * Replaces the slot's point with the device's current GPS position and shows it on the
			 * map.
			 */
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				/* Mise à jours du champ coordonnées par la position GPS actuelle */
				try {
					// The field is blanked first, so every exit that rejects a position leaves it
					// empty. An empty field also skips the blocker lookup at the start of
					// fWD_saveSlot.
					mWD_EDT_GeoPosition.setValeur("");
					/* Recherche GPS*/
					WDException.local();
					try	{
						WDObjet WD_GPS=new WDInstance(new WDGeoPosition());
						// A failed position request shows a toast and stops tracking; the accuracy
						// and validity checks below then decide whether the returned object is
						// used.
						if (!GWDCPGlobalProcedures.fWD_gPS_GetPosition(WD_GPS).getBoolean())
						{
							GWDCPMessageProcedures.fWD_toastMessage(new WDChaineA("Failed to retrieve GPS coordinates."),new WDBooleen(true));
							/* Arret du tracking GPS*/
							WDAPIGPS.gpsTermine();				
						}
						// Outside test mode, a reading whose precision flag is not valid is
						// rejected; in test mode only the position-valid check applies.
						if (!WDAPIVM.enModeTest().getBoolean())
						{
							/* Si le GPs n'est pas précis--> On ne prend pas en compte*/
							if (!WD_GPS.getProp(EWDPropriete.PROP_PRECISIONVALIDE).getBoolean())
							{
								/* Imprécison du GPS*/
								GWDCPMessageProcedures.fWD_toastMessage(new WDChaineA("Accuracy issue GPS."),new WDBooleen(true));
								// Each early return stops GPS tracking itself, because the
								// gpsTermine call after the try/finally is not reached on these
								// paths; the finally block still resets the error scope.
								WDAPIGPS.gpsTermine();
								return;
							}

						}

						// On test si la position est valide
						if (WD_GPS.getProp(EWDPropriete.PROP_POSITIONVALIDE).getBoolean())
						{
							// On RAZ la variable
							WDAPIVM.variableRAZ(vWD_G_SlotLastGPS);

							// G_SlotLastGPS is cleared and then receives only latitude and
							// longitude, so nothing from the previous point remains in it.
							vWD_G_SlotLastGPS.setProp(EWDPropriete.PROP_LATITUDE,WD_GPS.getProp(EWDPropriete.PROP_LATITUDE));
							vWD_G_SlotLastGPS.setProp(EWDPropriete.PROP_LONGITUDE,WD_GPS.getProp(EWDPropriete.PROP_LONGITUDE));
								
							// The field gets display text, not WKT: latitude 45.5 and longitude
							// -73.6 appear as "La: 45.5   Lo:-73.6". fWD_saveSlot takes the point
							// from G_SlotLastGPS instead.
							mWD_EDT_GeoPosition.setValeur(
								new WDChaineA("La: ").opPlus(
									WD_GPS.getProp(EWDPropriete.PROP_LATITUDE)
									)
								.opPlus("   ")
									.opPlus("Lo:")
								.opPlus(WD_GPS.getProp(EWDPropriete.PROP_LONGITUDE)
									)
								);
							// On appelle l'affichage de la carte
							fWD_show_Map(WD_GPS);
						}
						else
						{
							/* FALSE --> Position Incorrecte*/
							GWDCPMessageProcedures.fWD_toastMessage(new WDChaineA("Retrieved Incorrect GPS coordinates."),new WDBooleen(true));
							WDAPIGPS.gpsTermine();
							return;
						}
					}
					catch(WDException e){
						// A framework error during the GPS request becomes a toast; execution then
						// continues to the scope reset and the gpsTermine call below.
						e.catch_GEN();
						// Pas de coordonnées GPS
						GWDCPMessageProcedures.fWD_toastMessage(new WDChaineA("Couldn't retrieve GPS coordinates."),new WDBooleen(true));
					}

					finally
		        {
		        // reset() closes the local scope opened above on every path. The gpsTermine after
		        // it runs only on paths that did not return early.
		        WDException.reset();
		        }
					// Arret du tracking GPS
					WDAPIGPS.gpsTermine();
				}
				catch (WDErreurNonFatale | WDException e) { e.catch_GEN(); }
			}

			public void activerEcoute()	{
				// Activation de l'écoute de l'exécution
				activerEcouteurClic();
			}

			public void initialiserObjet()	{
				super.initialiserObjet();
				setFenetre(GWDFWIN_Slot.this.getWDFenetreThis());
				setQuid(2799001299044740831l);
				setChecksum("843268825");
				setNom("BTN_GpsRetrieve");
				setType(4);
				setBulle("");
				setLibelle("Blocked by");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(291, 255);
				setTailleInitiale(48, 39);
				setPlan(0);
				setImageEtat(5);
				setImageFondEtat(1);
				setTailleMin(0, 0);
				setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
				setVisibleInitial(false);
				setAltitude(8);
				setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
				setParamAccessibilite(false, "", "");
				setNumTab(5);
				setLettreAppel(0xFFFF);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(0, 0, false);
				setLibelleVAlign(1);
				setLibelleHAlign(1);
				setPresenceLibelle(false);
				setImage("C:\\My Projects\\ValetAPP\\gps_white_32.png?E5", 0, 2, 5, null, null, null);
				setOpacite(100);
				setStyleLibelleRepos(6841183, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), 0, 8421504);
				setStyleLibelleSurvol(6841183, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), 0, 8421504);
				setStyleLibelleEnfonce(6841183, creerPolice_GEN("Roboto", -8.0f, 2, 4, 1.0f, 0.0f), 0, 8421504);
				setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 12632256, 4210752, 11520930, 2.0, 2.0, 0, 1, 0, null));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 12632256, 4210752, 11520930, 2.0, 2.0, 0, 1, 0, null));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 12632256, 4210752, 11520930, 2.0, 2.0, 0, 1, 0, null));
				setCadreGrise(WDCadreFactory.creerCadre_GEN(1, 12632256, 4210752, 11520930, 2.0, 2.0, 0, 1, 0, null));
				setImageFond("", 1, 0, 2, 1);
				setParamAnimationChamp(41, 32, 300);
				setParamAnimationChamp('*', 1, 200);
				setMarges(3, 3, 2);
				activerEcoute();
				terminerInitialisation();
			};
		}
		public GWDBTN_GpsRetrieve mWD_BTN_GpsRetrieve = new GWDBTN_GpsRetrieve();

		class GWDLAYOUT_Slot_Cell2 extends WDCellule {
			public void initialiserObjet()	{
				super.initialiserObjet();
				setTailleInitiale(361, 405);
				setVisibleInitial(true);
				setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
				initialiserSousObjets();
				terminerInitialisation();
			}

			public void initialiserSousObjets()	{
				super.initialiserSousObjets();
				mWD_CBOX_Active.initialiserObjet();
				ajouterChamp(mWD_CBOX_Active);
				mWD_CBOX_Electric.initialiserObjet();
				ajouterChamp(mWD_CBOX_Electric);
				mWD_EDT_GeoPosition.initialiserObjet();
				ajouterChamp(mWD_EDT_GeoPosition);
				mWD_EDT_Name.initialiserObjet();
				ajouterChamp(mWD_EDT_Name);
				mWD_COMBO_ParentSlot.initialiserObjet();
				ajouterChamp(mWD_COMBO_ParentSlot);
				mWD_BTN_ParentGpsSlot.initialiserObjet();
				ajouterChamp(mWD_BTN_ParentGpsSlot);
				mWD_BTN_ParentScanSlot.initialiserObjet();
				ajouterChamp(mWD_BTN_ParentScanSlot);
				mWD_BTN_GpsRetrieve.initialiserObjet();
				ajouterChamp(mWD_BTN_GpsRetrieve);
			}
		}
		public GWDLAYOUT_Slot_Cell2 mWD_LAYOUT_Slot_Cell2 = new GWDLAYOUT_Slot_Cell2();

		/**
		 * Map control; tapping it places or moves the NewParkingSlotPosition marker and makes the
		 * tapped point the slot's new position.
		 */
		class GWDMAP_Position extends WDChampCarteV2 {
			/**
			 * Cluster-update callback. It only checks that its argument is an array of WDMarqueur
			 * and returns an empty value, so marker clusters get no extra processing here.
			 */
			public WDObjet fWD_trtMiseAJourCluster(final WDObjet p00_mtabMarqueurs)
			{
				WDParametre.traiterParametreTableau(p00_mtabMarqueurs, 1, new int[]{0}, 111, WDMarqueur.class, 0);

				return new WDVoid("fWD_trtMiseAJourCluster");
			}

			public void appuiSurBoutonGauche() {
				super.appuiSurBoutonGauche();
				try {
					// carteInfoXY turns the gesture's screen coordinates into a geographic
					// position. The handler then checks ErreurDetectee instead of catching, and
					// does nothing if the conversion failed.
					WDObjet GP_POSITION_ON_CLICK=new WDInstance(new WDGeoPosition());
					// Position géographique du point touché sur la carte
					GP_POSITION_ON_CLICK.setValeur(WDAPICarte.carteInfoXY(this,WDAPIMultitouch.gestePosX().getInt(),WDAPIMultitouch.gestePosY().getInt()));

					// Position obtenue sans erreur
					if (WDObjet.ErreurDetectee.opEgal(false, 0))
					{
						// Creation du marqueur
						WDObjet LP_MarkerImage = new WDInstance(new WDMarqueurImage());

						// Size 10 and background 0x00FF00 match the custom marker built in
						// fWD_show_Map, where the same background is written as 65280.
						LP_MarkerImage.setProp(EWDPropriete.PROP_TAILLE,10);
						LP_MarkerImage.setProp(EWDPropriete.PROP_COULEURFOND,0x00FF00);

						WDObjet LP_Marker = new WDInstance(new WDMarqueur());

						// The fixed name means there is one tapped marker at a time: the first tap
						// adds it, and later taps modify it, as chosen by gbCustomMarkerOnMap.
						LP_Marker.setProp(EWDPropriete.PROP_NOM,"NewParkingSlotPosition");
						LP_Marker.setProp(EWDPropriete.PROP_POSITION,GP_POSITION_ON_CLICK);
						LP_Marker.setProp(EWDPropriete.PROP_IMAGE,LP_MarkerImage);
						if (vWD_gbCustomMarkerOnMap.getBoolean())
						{
							//  On déplace le marqueur existant
							WDAPICarte.carteModifieMarqueur(this,LP_Marker);
						}
						else
						{
							// On ajoute un marqueur
							WDAPICarte.carteAjouteMarqueur(this,LP_Marker);
						}
						// Store that we add a marker to the map
						vWD_gbCustomMarkerOnMap.setValeur(true);

						// On RAZ la variable
						WDAPIVM.variableRAZ(vWD_G_SlotLastGPS);
						
						// Same reset-then-copy of latitude and longitude as the GPS buttons, so a
						// tap replaces any earlier GPS reading, and fWD_saveSlot will store the
						// tapped point.
						vWD_G_SlotLastGPS.setProp(EWDPropriete.PROP_LATITUDE,
							GP_POSITION_ON_CLICK.getProp(EWDPropriete.PROP_LATITUDE));
						vWD_G_SlotLastGPS.setProp(EWDPropriete.PROP_LONGITUDE,
							GP_POSITION_ON_CLICK.getProp(EWDPropriete.PROP_LONGITUDE));

						// Display text in the La/Lo format; a tap at latitude 10 and longitude 20
						// shows "La: 10   Lo:20".
						mWD_EDT_GeoPosition.setValeur(
							new WDChaineA("La: ").opPlus(
								GP_POSITION_ON_CLICK.getProp(EWDPropriete.PROP_LATITUDE)
								)
							.opPlus("   ")
								.opPlus("Lo:")
							.opPlus(GP_POSITION_ON_CLICK.getProp(EWDPropriete.PROP_LONGITUDE)
								)
							);

					}
				}
				catch (WDErreurNonFatale | WDException e) { e.catch_GEN(); }
			}

			/**
			 * Registers fWD_trtMiseAJourCluster by name as the cluster callback, so the string
			 * must keep matching that method's name.
			 */
			public WDObjet trtMiseAJourCluster() {
				setCallbackPCodeMajCluster("fWD_trtMiseAJourCluster");
				return new WDVoid("fWD_trtMiseAJourCluster");
			}

			public void activerEcoute()	{
				// Activation de l'écoute des clics
				activerEcouteurClic();
			}

			public void initialiserObjet()	{
				super.initialiserObjet();
				setFenetre(GWDFWIN_Slot.this.getWDFenetreThis());
				setQuid(2819517885445395930l);
				setChecksum("922151502");
				setNom("MAP_Position");
				setType(30001);
				setBulle("");
				setLibelle("MapView");
				setMenuContextuelSysteme();
				setNote("", "");
				setNavigable(false);
				setEtatInitial(0);
				setPositionInitiale(22, 5);
				setTailleInitiale(317, 278);
				setPlan(0);
				setTailleMin(0, 0);
				setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
				setParamAccessibilite(false, "", "");
				setPersistant(false);
				setImageMarqueur("");
				setParamGesture(true, true, true, true);
				setParamAffichage(1, true, false, false);
				setTauxParallaxe(0, 0, false);
				setFenetreInternePopup("");
				setPresenceLibelle(false);
				setStyleLibelle(6841183, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), -1, 0, 0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				setParamAnimationChamp('*', 1, 200);
				activerEcoute();
				terminerInitialisation();
			}
		}
		public GWDMAP_Position mWD_MAP_Position = new GWDMAP_Position();

		class GWDCBOX_MapMode extends WDInterrupteurABascule {
			/**
			 * Map-mode toggle: every change first sets mode 1, then switches to mode 2 when the
			 * toggle is on. By the option pair below, on is "Satellite" and off is "Map", so each
			 * change leaves exactly one mode applied.
			 */
			public void modification() {
				super.modification();
				try	{
					// Inversion normale satteliite
					mWD_MAP_Position.setProp(EWDPropriete.PROP_MODECARTE,1);
					if (this.getBoolean())
					{
						mWD_MAP_Position.setProp(EWDPropriete.PROP_MODECARTE,2);
					}
				}
				catch (WDErreurNonFatale | WDException e) { e.catch_GEN(); }
			}

			public void activerEcoute()	{
				// Activation de l'écoute des modifications
				activerEcouteurModification();
			}

			public void initialiserObjet()	{
				super.initialiserObjet();
				setFenetre(GWDFWIN_Slot.this.getWDFenetreThis());
				setQuid(2847666295019190595l);
				setChecksum("-1996581429");
				setNom("CBOX_MapMode");
				setType(132);
				setBulle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(186, 290);
				setTailleInitiale(153, 31);
				setValeurInitiale("0");
				setPlan(0);
				setTailleMin(0, 0);
				setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(4, 0, 1000, 1000, 1000, 0, false);
				setParamAccessibilite(false, "", "");
				setNumTab(1);
				setLettreAppel(0);
				setTauxParallaxe(0, 0, false);
				setModeAffichage(0, 2, false);
				setOptionOnOff("Satellite", "1", "Map", "0");
				setOpacite(100);
				setStyleGlissiere("", WDCadreFactory.creerCadre_GEN(27, 6841183, 0, -1, 16.0, 16.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, 6841183, 0, -1, 16.0, 16.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, 6841183, 0, -1, 16.0, 16.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, 6841183, 0, -1, 16.0, 16.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, 6841183, 0, -1, 16.0, 16.0, 1, 1, 0, null), "", WDCadreFactory.creerCadre_GEN(27, 6841183, 0, -1, 16.0, 16.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, 6841183, 0, -1, 16.0, 16.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, 6841183, 0, -1, 16.0, 16.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, 6841183, 0, -1, 16.0, 16.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, 6841183, 0, -1, 16.0, 16.0, 1, 1, 0, null), 0, 0, 56, 28, 6);
				setStyleCurseur("", WDCadreFactory.creerCadre_GEN(27, 6841183, 0, 6841183, 12.0, 12.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, 6841183, 0, 6841183, 12.0, 12.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, 6841183, 0, 6841183, 12.0, 12.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, 6841183, 0, 6841183, 12.0, 12.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, 6841183, 0, 6841183, 12.0, 12.0, 1, 1, 0, null), "", WDCadreFactory.creerCadre_GEN(27, 6841183, 0, 6841183, 12.0, 12.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, 6841183, 0, 6841183, 12.0, 12.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, 6841183, 0, 6841183, 12.0, 12.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, 6841183, 0, 6841183, 12.0, 12.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(27, 6841183, 0, 6841183, 12.0, 12.0, 1, 1, 0, null), 22, 22, -3);
				setStyleLibelleOn(16777215, 14736602, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
				setStyleLibelleOff(16777215, 14736602, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
				setParamAnimationChamp('(', 1202, 100);
				setParamAnimationChamp('*', 1, 200);
				activerEcoute();
				initialiserSousObjets();
				terminerInitialisation();
			}

			public void initialiserSousObjets()	{
				super.initialiserSousObjets();
			}
		}
		public GWDCBOX_MapMode mWD_CBOX_MapMode = new GWDCBOX_MapMode();

		public void initialiserObjet()	{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Slot.this.getWDFenetreThis());
			setQuid(2793909044878435251l);
			setChecksum("1635891612");
			setNom("LAYOUT_Slot");
			setType(126);
			setBulle("");
			setNote("", "");
			setMenuContextuelSysteme();
			setEtatInitial(0);
			setPositionInitiale(0, 0);
			setTailleInitiale(361, 1015);
			setTailleMin(0, 0);
			setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
			setVisibleInitial(true);
			setPlan(0);
			setAltitude(1);
			setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setNumTab(1);
			setTauxParallaxe(0, 0, false);
			setParamDisposition(1, 0, 3, 6, false);
			setIndiceCelluleAncree(3);
			setOpacite(100);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			setParamAnimationChamp('+', 1201, 200);
			setParamAnimationChamp(',', 1201, 200);
			setParamAnimationChamp('*', 1, 200);
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		/**
		 * Cells are added in display order. Cell3 and Cell4 are declared further down but are
		 * created by field initialisers when the layout is constructed, so they already exist when
		 * this runs.
		 */
		public void initialiserSousObjets()	{
			super.initialiserSousObjets();
			mWD_LAYOUT_Slot_Cell1.initialiserObjet();
			ajouterCellule(mWD_LAYOUT_Slot_Cell1);
			mWD_LAYOUT_Slot_Cell2.initialiserObjet();
			ajouterCellule(mWD_LAYOUT_Slot_Cell2);
			mWD_LAYOUT_Slot_Cell3.initialiserObjet();
			ajouterCellule(mWD_LAYOUT_Slot_Cell3);
			mWD_LAYOUT_Slot_Cell4.initialiserObjet();
			ajouterCellule(mWD_LAYOUT_Slot_Cell4);
		}

		public void activerEcoute()	{
		}

		class GWDLAYOUT_Slot_Cell3 extends WDCellule {
			public void initialiserObjet()	{
				super.initialiserObjet();
				setTailleInitiale(361, 321);
				setVisibleInitial(true);
				setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
				initialiserSousObjets();
				terminerInitialisation();
			}

			public void initialiserSousObjets()	{
				super.initialiserSousObjets();
				mWD_MAP_Position.initialiserObjet();
				ajouterChamp(mWD_MAP_Position);
				mWD_CBOX_MapMode.initialiserObjet();
				ajouterChamp(mWD_CBOX_MapMode);
			}
		}
		public GWDLAYOUT_Slot_Cell3 mWD_LAYOUT_Slot_Cell3 = new GWDLAYOUT_Slot_Cell3();

		class GWDBTN_Done extends WDBouton {
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				try	{
					// The Boolean from fWD_saveSlot is not used here; the user gets feedback
					// through the toasts it shows.
					fWD_saveSlot();
				}
				catch (WDErreurNonFatale | WDException e) { e.catch_GEN(); }
			}

			public void activerEcoute()	{
				// Activation de l'écoute de l'exécution
				activerEcouteurClic();
			}

			public void initialiserObjet()	{
				super.initialiserObjet();
				setFenetre(GWDFWIN_Slot.this.getWDFenetreThis());
				setQuid(2794547151751608479l);
				setChecksum("923023763");
				setNom("BTN_Done");
				setType(4);
				setBulle("");
				setLibelle("SAVE");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(22, 25);
				setTailleInitiale(317, 40);
				setPlan(0);
				setImageEtat(5);
				setImageFondEtat(5);
				setTailleMin(0, 0);
				setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
				setVisibleInitial(false);
				setAltitude(1);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
				setParamAccessibilite(false, "", "");
				setNumTab(1);
				setLettreAppel(0xFFFF);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(0, 0, false);
				setLibelleVAlign(1);
				setLibelleHAlign(4);
				setPresenceLibelle(true);
				setImage("C:\\My Projects\\ValetAPP\\save_white_32.png?E5", 0, 2, 5, null, null, null);
				setOpacite(100);
				setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), 0, 16777215);
				setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), 0, 16777215);
				setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), 0, 16777215);
				setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null));
				setCadreGrise(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null));
				setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
				setImageFond("C:\\My Projects\\ValetAPP\\Phoenix_Btn_Menu@dpi1_5x.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
				setParamAnimationChamp(41, 32, 300);
				setParamAnimationChamp('*', 1, 200);
				setMarges(10, 10, 2);
				activerEcoute();
				terminerInitialisation();
			};
		}
		public GWDBTN_Done mWD_BTN_Done = new GWDBTN_Done();

		class GWDLAYOUT_Slot_Cell4 extends WDCellule {
			public void initialiserObjet()	{
				super.initialiserObjet();
				setTailleInitiale(361, 87);
				setVisibleInitial(true);
				setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
				initialiserSousObjets();
				terminerInitialisation();
			}

			public void initialiserSousObjets()	{
				super.initialiserSousObjets();
				mWD_BTN_Done.initialiserObjet();
				ajouterChamp(mWD_BTN_Done);
			}
		}
		public GWDLAYOUT_Slot_Cell4 mWD_LAYOUT_Slot_Cell4 = new GWDLAYOUT_Slot_Cell4();

	}

	/**
	 * Window-level GPS button, hidden at start. It follows BTN_GpsRetrieve's flow, with two
	 * differences: a failed position request shows no toast, and an accepted point updates
	 * G_SlotLastGPS and the coordinate field without redrawing the map.
	 */
	class GWDBTN_GpsRetrieveCoordinate extends WDBouton {
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			/* Mise à jours du champ coordonnées par la position GPS actuelle */
			try {
				mWD_LAYOUT_Slot.mWD_EDT_GeoPosition.setValeur("");
				/* Recherche GPS*/
				WDException.local();
				try	{
					WDObjet WD_GPS=new WDInstance(new WDGeoPosition());
					// On a failed request only tracking is stopped; the checks below still run on
					// the returned object.
					if (!GWDCPGlobalProcedures.fWD_gPS_GetPosition(WD_GPS).getBoolean())
					{
						/* Arret du tracking GPS*/
						WDAPIGPS.gpsTermine();				
					}
					if (!WDAPIVM.enModeTest().getBoolean())
					{
						/* Si le GPs n'est pas précis--> On ne prend pas en compte*/
						if (!WD_GPS.getProp(EWDPropriete.PROP_PRECISIONVALIDE).getBoolean())
						{
							/* Imprécison du GPS*/
							GWDCPMessageProcedures.fWD_toastMessage(new WDChaineA("Accuracy issue GPS."),new WDBooleen(true));
							WDAPIGPS.gpsTermine();
							return;
						}
				  }
					// On test si la position est valide
					if (WD_GPS.getProp(EWDPropriete.PROP_POSITIONVALIDE).getBoolean())
					{
						// On RAZ la variable
						WDAPIVM.variableRAZ(vWD_G_SlotLastGPS);

						vWD_G_SlotLastGPS.setProp(EWDPropriete.PROP_LATITUDE,WD_GPS.getProp(EWDPropriete.PROP_LATITUDE));
						vWD_G_SlotLastGPS.setProp(EWDPropriete.PROP_LONGITUDE,WD_GPS.getProp(EWDPropriete.PROP_LONGITUDE));
							
						// Same La/Lo display text as the layout's GPS button, written to the
						// layout's coordinate field.
						mWD_LAYOUT_Slot.mWD_EDT_GeoPosition.setValeur(
							new WDChaineA("La: ").opPlus(
								WD_GPS.getProp(EWDPropriete.PROP_LATITUDE)
								)
							.opPlus("   ")
								.opPlus("Lo:")
							.opPlus(WD_GPS.getProp(EWDPropriete.PROP_LONGITUDE)
								)
							);
					}
					else
					{
						/* FALSE --> Position Incorrecte*/
						GWDCPMessageProcedures.fWD_toastMessage(new WDChaineA("Retrieved Incorrect GPS coordinates."),new WDBooleen(true));
						// This early return stops tracking itself, because the gpsTermine after
						// the finally block is skipped on this path.
						WDAPIGPS.gpsTermine();
						return;
					}
				}
				catch(WDException e){
					e.catch_GEN();
					// Pas de coordonnées GPS
					GWDCPMessageProcedures.fWD_toastMessage(new WDChaineA("Couldn't retrieve GPS coordinates."),new WDBooleen(true));
				}

				finally
	        {
	        WDException.reset();
	        }
				// Arret du tracking GPS
				WDAPIGPS.gpsTermine();
			}
			catch (WDErreurNonFatale | WDException e) { e.catch_GEN(); }
		}

		public void activerEcoute()	{
			// Activation de l'écoute de l'exécution
			activerEcouteurClic();
		}

		public void initialiserObjet()	{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Slot.this.getWDFenetreThis());
			setQuid(2793874173607739017l);
			setChecksum("1204607851");
			setNom("BTN_GpsRetrieveCoordinate");
			setType(4);
			setBulle("");
			setLibelle("GPS");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(592, 331);
			setTailleInitiale(98, 41);
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
			setVisibleInitial(false);
			setAltitude(2);
			setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setNumTab(2);
			setLettreAppel(0xFFFF);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0, false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("C:\\My Projects\\ValetAPP\\gps_white_32.png?E5", 0, 2, 5, null, null, null);
			setOpacite(100);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), 0, 16777215);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), 0, 16777215);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), 0, 16777215);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null));
			setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
			setImageFond("C:\\My Projects\\ValetApp\\Templates\\WM\\250 Phoenix\\Phoenix_Btn_Menu@dpi1_5x.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp('*', 1, 200);
			setMarges(10, 10, 2);
			activerEcoute();
			terminerInitialisation();
		};
	}

	/**
	 * Action bar with four navigation options, added in index order 0 to 3. Any change is passed
	 * to the shared fWD_actionBar procedure, which receives the bar itself.
	 */
	class GWDACTB_ActionBar extends WDActionBar {
		class GWDACTB_ActionBar_Option_0 extends WDNavigationBarOption {
			public void initialiserObjet()	{
				super.initialiserObjet();
				setLibelle("autoValet");
				setImage("C:\\My Projects\\ValetAPP\\Valet_icon_black_64.png?_16O");
				setFenetreInterne("");
				terminerInitialisation();
			};
		}
		public GWDACTB_ActionBar_Option_0 mWD_ACTB_ActionBar_Option_0 = new GWDACTB_ActionBar_Option_0();

		class GWDACTB_ActionBar_Option_1 extends WDNavigationBarOption {
			public void initialiserObjet()	{
				super.initialiserObjet();
				setLibelle("Tasks");
				setImage("C:\\My Projects\\ValetAPP\\menu_task_black_64.png?_16O");
				setFenetreInterne("");
				terminerInitialisation();
			};
		}
		public GWDACTB_ActionBar_Option_1 mWD_ACTB_ActionBar_Option_1 = new GWDACTB_ActionBar_Option_1();

		class GWDACTB_ActionBar_Option_2 extends WDNavigationBarOption {
			public void initialiserObjet()	{
				super.initialiserObjet();
				setLibelle("Slot");
				setImage("C:\\My Projects\\ValetAPP\\menu_slot_black_64.png?E2_16O");
				setFenetreInterne("");
				terminerInitialisation();
			};
		}
		public GWDACTB_ActionBar_Option_2 mWD_ACTB_ActionBar_Option_2 = new GWDACTB_ActionBar_Option_2();

		class GWDACTB_ActionBar_Option_3 extends WDNavigationBarOption {
			public void initialiserObjet()	{
				super.initialiserObjet();
				setLibelle("Car");
				setImage("C:\\My Projects\\ValetAPP\\menu_car_black_64.png?E2_16O");
				setFenetreInterne("");
				terminerInitialisation();
			};
		}
		public GWDACTB_ActionBar_Option_3 mWD_ACTB_ActionBar_Option_3 = new GWDACTB_ActionBar_Option_3();

		public void initialiserSousObjets()	{
			super.initialiserSousObjets();
			mWD_ACTB_ActionBar_Option_0.initialiserObjet();
			ajouterOptionNavigation(mWD_ACTB_ActionBar_Option_0);
			mWD_ACTB_ActionBar_Option_1.initialiserObjet();
			ajouterOptionNavigation(mWD_ACTB_ActionBar_Option_1);
			mWD_ACTB_ActionBar_Option_2.initialiserObjet();
			ajouterOptionNavigation(mWD_ACTB_ActionBar_Option_2);
			mWD_ACTB_ActionBar_Option_3.initialiserObjet();
			ajouterOptionNavigation(mWD_ACTB_ActionBar_Option_3);
		}

		public void modification() {
			super.modification();
			try	{
				GWDCPGlobalProcedures.fWD_actionBar(this);
			}
			catch (WDErreurNonFatale | WDException e) { e.catch_GEN(); }
		}

		public boolean isBarrePersonnalisee()	{
			return false;
		}

		public void initialiserObjet()	{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Slot.this.getWDFenetreThis());
			setNom("ACTB_ActionBar");
			setNote("", "");
			setParamBoutonGauche(true, 1, "", "");
			setParamBoutonDroit(false, 0, "", "");
			setStyleActionBar(16777215, 6381921, true, true);
			setImageFond("");
			setStyleBarreNavigation(-16777215, 8421504);
			setHauteurBarre(56);
			initialiserSousObjets();
			terminerInitialisation();
		}
	}

	/**
	 * Activity class for this window; getFenetre returns the window instance held by the
	 * application singleton in mWD_WIN_Slot instead of building a new one.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		protected WDFenetre getFenetre() {
			return GWDPValetApp.getInstance().mWD_WIN_Slot;
		}
	}
}
