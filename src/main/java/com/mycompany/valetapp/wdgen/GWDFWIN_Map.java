/*
 * Builds a map screen that locates the device, marks positions on a map, and lets taps place, move
 * or clear parking-slot markers. creerChamps instantiates the six controls, and initialiserObjet
 * configures each one and registers it under its name. declarerGlobale then creates three shared
 * markers and a fixed start position, and passes that position to fWD_show_Map, which drops a
 * marker named after the current slot record and centers the map on it. The locate button clears
 * the coordinate field and the info label, then reads a position three times under different GPS
 * settings, appending each reading to STC_GPS_Info and placing one shared marker per reading. Taps
 * on the map run one of five marker procedures, chosen by the RADIO_MapOptions value; two
 * map-level globals remember whether a tapped marker exists and the name of the last one.
 */
package com.mycompany.valetapp.wdgen;

import fr.pcsoft.wdjava.api.WDAPICarte;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMultitouch;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.geo.map.WDMarqueurImage;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.carte.WDChampCarteV2;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDBoutonRadio;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDSelecteur;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Each control is an inner class, so its handlers reach sibling controls such as mWD_MAP_Position
 * and the window-level markers gMyMarker1..3 directly through the enclosing instance, with no
 * lookup by name.
 */
public class GWDFWIN_Map extends WDFenetre {
  /**
   * Action bar attached to this window. Only the left button is enabled (first argument true); the
   * right one is configured off.
   */
  class GWDACTB_ActionBar extends WDActionBar {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      // Every control first attaches itself to the enclosing window through getWDFenetreThis,
      // before any other setter runs.
      super.setFenetre(GWDFWIN_Map.this.getWDFenetreThis());
      super.setNom("ACTB_ActionBar");
      super.setNote("", "");
      super.setParamBoutonGauche(true, 1, "", "");
      super.setParamBoutonDroit(false, 0, "", "");
      super.setStyleActionBar(16777215, 6381921, true, true);
      super.setImageFond("");
      super.setStyleBarreNavigation(-16777215, 8421504);
      super.setHauteurBarre(56);
      // Closes initialization after all setters have run. Every control in this window ends its
      // initialiserObjet with this call.
      this.terminerInitialisation();
    }

    /**
     * Returning false tells the framework this bar is not a custom bar, so only the parameters set
     * above shape it.
     */
    @Override
    public boolean isBarrePersonnalisee() {
      return false;
    }
  }

  /**
   * Image-only locate button. setPresenceLibelle(false) hides its caption, and a click runs the
   * three-reading GPS sequence in clicSurBoutonGauche.
   */
  class GWDBTN_GpsRetrieve extends WDBouton {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFWIN_Map.this.getWDFenetreThis());
      super.setQuid(2819076302557218048l);
      super.setChecksum("801401622");
      super.setNom("BTN_GpsRetrieve");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("Blocked by");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(291, 52);
      super.setTailleInitiale(48, 39);
      super.setPlan(0);
      super.setImageEtat(5);
      super.setImageFondEtat(1);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(2);
      super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
      super.setParamAccessibilite(false, "", "");
      super.setNumTab(2);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0, 0, false);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(1);
      super.setPresenceLibelle(false);
      // Image shown on the button. The numbers after the path are layout parameters passed
      // straight to the framework.
      super.setImage("C:\\My Projects\\ValetAPP\\gps_white_32.png?E5", 0, 2,
          5, null, null, null);
      super.setOpacite(100);
      super.setStyleLibelleRepos(6841183, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), 0, 8421504);
      super.setStyleLibelleSurvol(6841183, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), 0, 8421504);
      super.setStyleLibelleEnfonce(6841183, creerPolice_GEN("Roboto", -8.0f, 2, 4, 1.0f, 0.0f), 0, 8421504);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 12632256, 4210752, 11520930, 2.0, 2.0, 0, 1, 0, null));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 12632256, 4210752, 11520930, 2.0, 2.0, 0, 1, 0, null));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 12632256, 4210752, 11520930, 2.0, 2.0, 0, 1, 0, null));
      super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, 12632256, 4210752, 11520930, 2.0, 2.0, 0, 1, 0, null));
      super.setImageFond("", 1, 0, 2, 1);
      super.setParamAnimationChamp(41, 32, 300);
      super.setParamAnimationChamp(42, 1, 200);
      super.setMarges(3, 3, 2);
      // Calls the override further down, which turns on click listening. Without that call,
      // clicSurBoutonGauche is never reached.
      this.activerEcoute();
      this.terminerInitialisation();
    }

    /**
     * Click handler. It declares the __GetGPS internal procedure, resets the coordinate field and
     * info label, and calls __GetGPS for modes 2, 1 and 3 in that order. It writes the first
     * result into EDT_GeoPosition and ends GPS use once all three calls are done.
     */
    @Override
    public void clicSurBoutonGauche() {
      super.clicSurBoutonGauche();
      // Flag passed as bSetMarker to every __GetGPS call. The try block below sets it: true first,
      // then false when the coordinate field is empty.
      final WDObjet var___gWDSuccess___local = new WDBooleen();
      final WDVarNonAllouee p00_non_alloue = WDVarNonAllouee.ref;
      // PROCEDURE(INTERNE) __GetGPS(eType, bSetMarker)
      final WDProcedureInterne __GetGPS = new WDProcedureInterne() {
        @Override
        public WDObjet executer(WDObjet ... tableauParam) {
          // Zero is the minimum argument count. The switch supplies defaults for missing
          // arguments: eType 2 and bSetMarker true. With more than two arguments, the default
          // branch uses only the first two.
          verifNbParametres(tableauParam.length, 0) ;
          switch (tableauParam.length) {
            case 0 :
              return fWD___GetGPS() ;
  
            case 1 :
              return fWD___GetGPS(tableauParam[0]) ;
  
            default :
              return fWD___GetGPS(tableauParam[0], tableauParam[1]) ;
  
          } 
        }
  
        // No arguments: mode 2 with bSetMarker true.
        public WDObjet fWD___GetGPS() {
          return fWD___GetGPS(new WDEntier4 ( 2 ), new WDBooleen(true)) ;
        }
  
        // Mode given, bSetMarker defaults to true.
        public WDObjet fWD___GetGPS(WDObjet p00_eType) {
          return fWD___GetGPS(p00_eType, new WDBooleen(true)) ;
        }
        
        // Reads one position under the GPS setting chosen by eType, then appends a labelled block
        // to STC_GPS_Info. It then updates or adds the marker tied to that mode, centers the map
        // on the position and zooms in.
        public WDObjet fWD___GetGPS(WDObjet p00_eType, WDObjet p01_bSetMarker) {
          // Paired with finExecProcInterne in the outer finally, so the procedure's execution
          // context is closed on every return path, including the early failure return.
          this.initExecProcInterne();
          try {
            final WDVarNonAllouee p02_non_alloue = WDVarNonAllouee.ref;
            final WDVarNonAllouee p05_non_alloue = WDVarNonAllouee.ref;
            final WDVarNonAllouee p08_non_alloue = WDVarNonAllouee.ref;
            
            // Starts from the label's current text (loaded just below). Each call therefore
            // appends its block after what earlier calls wrote, instead of replacing it.
            WDObjet p00_plocoGeoLoc = new WDChaineA ();
            // Normalizes eType as parameter 1 and bSetMarker as parameter 2 before either is
            // compared or read.
            p00_eType = WDParametre.traiterParametre(p00_eType, 1, 8, 0);
            // bSetMarker est un booléen par défaut VRAI
            p01_bSetMarker = WDParametre.traiterParametre(p01_bSetMarker, 2, 1, 0);
            try {
              final WDObjet p00_poiPosition = new WDInstance(new WDGeoPosition());
              
              // Snapshot of the info label. The click handler clears it before its first call, so
              // the first block starts from an empty string.
              p00_plocoGeoLoc.setValeur(mWD_STC_GPS_Info.getProp(EWDPropriete.PROP_LIBELLE));
              // CASE eType
              if (p00_eType.opEgal(2,0)) {
                WDAPIGPS.gpsInitParametre(2, 130);
              }
              else {
                if (p00_eType.opEgal(3,0)) {
                  WDAPIGPS.gpsInitParametre(4, 130);
                }
                else {
                  WDAPIGPS.gpsInitParametre(1, 130);
                }
              }
              // SI :NOT gPS_GetPosition(oPosition)
              if (!GWDCPGlobalProcedures.fWD_gPS_GetPosition(p00_poiPosition).getBoolean()) {
                mWD_STC_GPS_Info.setProp(EWDPropriete.PROP_LIBELLE,"Failed to retreive GPS coordinates!");
                // Ends GPS use on this failure path too, because the early return skips the rest
                // of the procedure.
                WDAPIGPS.gpsTermine();
                // Returns the same position object that was passed to the failed call, so callers
                // still get a geo position object rather than an unallocated value.
                return p00_poiPosition;
              }
              // CASE eType
              if (p00_eType.opEgal(2,0)) {
                // Appends a line break, a style prefix from gStylo, and the network name for this
                // mode. Mode 2 gives "Mobile Network" and mode 3 gives "Auto Network"; any other
                // mode gives "GPS Network". The gStylo argument for each mode matches the marker
                // background value that mode uses below.
                p00_plocoGeoLoc.setValeur(p00_plocoGeoLoc.opPlus(new WDChaineOptionnelle("\r\n").opPlus(WDAPIDivers.gStylo(
                    128).opPlus("Mobile Network"))));
              }
              else {
                if (p00_eType.opEgal(3,0)) {
                  p00_plocoGeoLoc.setValeur(p00_plocoGeoLoc.opPlus(new WDChaineOptionnelle("\r\n").opPlus(WDAPIDivers.gStylo(
                      32768).opPlus("Auto Network"))));
                }
                else {
                  p00_plocoGeoLoc.setValeur(p00_plocoGeoLoc.opPlus(new WDChaineOptionnelle("\r\n").opPlus(WDAPIDivers.gStylo(
                      8388608).opPlus("GPS Network"))));
                }
              }
              // chaineConstruit replaces %1 with the longitude and %2 with the latitude. For
              // example, longitude 3.6395 and latitude 50.956 produce the line "Lo: 3.6395   La:
              // 50.956".
              p00_plocoGeoLoc.setValeur(p00_plocoGeoLoc.opPlus(new WDChaineOptionnelle("\r\n").opPlus(WDAPIChaine.chaineConstruit(
                  new WDChaineA("Lo: %1   La: %2"),
                  new String [] { 
                    p00_poiPosition.getProp(EWDPropriete.PROP_LONGITUDE).getString(),
                    p00_poiPosition.getProp(EWDPropriete.PROP_LATITUDE).getString()                    }))));
              // Adds a line such as "Accuracy: 20" built from the position's precision property,
              // then a dashed separator line closes the block.
              p00_plocoGeoLoc.setValeur(p00_plocoGeoLoc.opPlus(new WDChaineOptionnelle("\r\n").opPlus(WDAPIChaine.chaineConstruit(
                  new WDChaineA("%1: %2"),
                  new String [] { 
                    "Accuracy",
                    p00_poiPosition.getProp(EWDPropriete.PROP_PRECISION).getString()                    }))));
              p00_plocoGeoLoc.setValeur(p00_plocoGeoLoc.opPlus(new WDChaineOptionnelle("\r\n").opPlus(
                  "------------------------")));
              // Writes the whole accumulated text back. After three calls, the label holds three
              // blocks, in the order the calls were made.
              mWD_STC_GPS_Info.setProp(EWDPropriete.PROP_LIBELLE,p00_plocoGeoLoc);
              
              // Fresh local marker and marker image. The marker's value is replaced just below by
              // one of the window-level shared markers.
              WDObjet p01_poiMarker = new WDInstance(new WDMarqueur());
              WDObjet p02_poiMarkerImage = new WDInstance(new WDMarqueurImage());
              
              // CASE eType
              if (p00_eType.opEgal(2,0)) {
                p01_poiMarker.setValeur(vWD_gMyMarker2);
                p01_poiMarker.setProp(EWDPropriete.PROP_NOM,"ValetMap2");
                p02_poiMarkerImage.setProp(EWDPropriete.PROP_COULEURFOND,128);
              }
              else {
                if (p00_eType.opEgal(3,0)) {
                  p01_poiMarker.setValeur(vWD_gMyMarker3);
                  p01_poiMarker.setProp(EWDPropriete.PROP_NOM,"ValetMap3");
                  p02_poiMarkerImage.setProp(EWDPropriete.PROP_COULEURFOND,32768);
                }
                else {
                  p01_poiMarker.setValeur(vWD_gMyMarker1);
                  p01_poiMarker.setProp(EWDPropriete.PROP_NOM,"ValetMap1");
                  p02_poiMarkerImage.setProp(EWDPropriete.PROP_COULEURFOND,8388608);
                }
              }
              // Size 15 makes these GPS markers larger than the size-10 markers placed by map taps
              // and by fWD_show_Map with an image.
              p02_poiMarkerImage.setProp(EWDPropriete.PROP_TAILLE,15);
              p01_poiMarker.setProp(EWDPropriete.PROP_IMAGE,p02_poiMarkerImage);
              p01_poiMarker.setProp(EWDPropriete.PROP_POSITION,p00_poiPosition);
              // CASE bSetMarker
              if (p01_bSetMarker.getBoolean()) {
                WDAPICarte.carteModifieMarqueur(mWD_MAP_Position, p01_poiMarker);
                
              }
              else {
                // SI :NOT carteAjouteMarqueur(MAP_Position, oMarker)
                if (!WDAPICarte.carteAjouteMarqueur(mWD_MAP_Position, p01_poiMarker).getBoolean()) {
                  WDAPICarte.carteModifieMarqueur(mWD_MAP_Position, p01_poiMarker);
                  
                }
              }
              // fin /* SI :NOT carteAjouteMarqueur... */
              // fin /* CASE bSetMarker */
              WDAPICarte.carteAffichePosition(mWD_MAP_Position, p00_poiPosition);
              
              mWD_MAP_Position.setProp(EWDPropriete.PROP_ZOOM,21);
              return p00_poiPosition;
            }
            catch (WDErreurNonFatale | WDException exception) {
              exception.catch_GEN();
              return exception.getValeurRetour();
            }
          }
          finally {
            this.finExecProcInterne();
          }
        } // ---- FIN PROCEDURE INTERNE __GetGPS

        @Override
        public String getNom() {
          return "__GetGPS";
        }
      };
      
      // Registers the internal procedure with the current call context before it is first executed
      // in the try block below.
      WDAppelContexte.getContexte().declarerProcedureInterne(__GetGPS);
      
      try {
        // EDT_GeoPosition=""
        mWD_EDT_GeoPosition.setValeur("");
        // STC_GPS_Info..Libelle=""
        mWD_STC_GPS_Info.setProp(EWDPropriete.PROP_LIBELLE,"");
        // gWDSuccess=vrai
        var___gWDSuccess___local.setValeur(true);
        // SI EDT_GeoPosition=""
        if (mWD_EDT_GeoPosition.opEgal("",0)) {
          // gWDSuccess=faux
          var___gWDSuccess___local.setValeur(false);
        }
        // Opens a local exception scope. The matching reset in the finally closes it whether the
        // three readings succeed or throw.
        WDException.local();
        try {
          final WDObjet p04_poiGeolocalisation = new WDInstance(new WDGeoPosition());
          
          // First reading, mode 2. Its result is copied into a local position and formatted into
          // the field, e.g. latitude 50.956 and longitude 3.6395 give "La: 50.956   Lo:3.6395".
          p04_poiGeolocalisation.setValeur(__GetGPS.executer(new WDEntier4(2),var___gWDSuccess___local));
          mWD_EDT_GeoPosition.setValeur(new WDChaineA("La: ").opPlus(p04_poiGeolocalisation.getProp(EWDPropriete.PROP_LATITUDE)).opPlus("   ").opPlus("Lo:").opPlus(p04_poiGeolocalisation.getProp(EWDPropriete.PROP_LONGITUDE)));
          // Modes 1 and 3 run only to append their blocks to the label and place their markers;
          // their returned positions are discarded.
          __GetGPS.executer(new WDEntier4(1),var___gWDSuccess___local);
          __GetGPS.executer(new WDEntier4(3),var___gWDSuccess___local);
        }
        catch (WDException exception) {
          exception.catch_GEN();
          // Any exception from the three readings ends the sequence early and shows this message
          // as a toast.
          GWDCPMessageProcedures.fWD_toastMessage(new WDChaineA("Couldn't retrieve GPS coordinates."),new WDBooleen(true));
        }
        finally {
          WDException.reset();
        }
        // Ends GPS use once the whole sequence is over, after the local exception scope has been
        // reset.
        WDAPIGPS.gpsTermine();
      }
      catch (WDErreurNonFatale | WDException error) {
        error.catch_GEN();
      }
    }

    /**
     * Enables click listening for this button, which is what lets clicSurBoutonGauche run.
     */
    @Override
    public void activerEcoute() {
      super.activerEcouteurClic();
    }
  }

  /**
   * Single-line entry field labelled "Coordinates". The locate button writes the formatted
   * latitude/longitude of its first reading here.
   */
  class GWDEDT_GeoPosition extends WDChampSaisieSimple {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFWIN_Map.this.getWDFenetreThis());
      // The caption occupies the top 21 pixels, and the input area starts below it at y 21 with
      // height 40; together they fill the 63-pixel height set further down.
      super.setRectLibelle(0, 0, 269, 21);
      super.setRectCompPrincipal(0, 21, 269, 40);
      super.setQuid(2819076298262119415l);
      super.setChecksum("801269372");
      super.setNom("EDT_GeoPosition");
      super.setType(20001);
      super.setBulle("");
      super.setLibelle("Coordinates");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setCurseurSouris(0);
      super.setTaille(0);
      super.setNavigable(true);
      super.setEtatInitial(1);
      super.setPositionInitiale(22, 30);
      super.setTailleInitiale(269, 63);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setMotDePasse(false);
      // Links the field to the geoposition item of the slot data file.
      super.setLiaisonFichier("slot", "geoposition");
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(1);
      super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
      super.setParamAccessibilite(false, "", "");
      super.setEllipse(0);
      super.setIndication("");
      super.setNumTab(1);
      super.setModeAscenseur(2, 2);
      super.setEffacementAutomatique(false);
      super.setFinSaisieAutomatique(false);
      super.setLettreAppel(65535);
      super.setSelectionEnAffichage(true);
      super.setPersistant(false);
      super.setClavierEnSaisie(true);
      super.setMasqueAffichage(new WDChaineU(""));
      super.setParamBtnActionClavier(0, "");
      super.setMiseABlancSiZero(false);
      super.setVerifieOrthographe(true);
      super.setTauxParallaxe(0, 0, false);
      super.setBoutonSuppression(0);
      super.setPresenceLibelle(true);
      super.setOpacite(100);
      super.setStyleLibelle(6841183, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), 3, 0, 0);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
      // Inner frame drawn from a template image; the two int arrays are the frame's segment and
      // margin parameters, passed through as they are.
      super.setCadreInterne(WDCadreFactory
          .creerCadre_GEN(
              "C:\\My Projects\\ValetAPP\\Templates\\WM\\250 Phoenix\\Phoenix_Edt@dpi1x.png?E5_3NP_8_8_8_8", new int[] {
                  1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[] {8, 8, 8, 8}, 16777215, 5, 1, null), 7, 0, 0, 0);
      super.setStyleSaisie(0, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
      super.setStyleTexteIndication(9143936, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), 0);
      super
          .setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16024898, 7603456, 16777215, 16.0, 16.0, 1, 1, 0, null),
              16024898, -16777215, "", 1);
      super.setParamSaisieObligatoire(false, true);
      super.setParamErreurSaisieInvalide("", true, false, false);
      super.setParamErreurSaisieObligatoire("", true, false, false);
      super.setParamIndicationSaisieObligatoire(true, false, false);
      super.setVisualisationMarkdown(false);
      super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
      super.setStyleLibelleErreurSaisieInvalide(6841183, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
      super.setStylePictoErreurSaisieInvalide(21, 141);
      super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
      super.setStyleLibelleErreurSaisieObligatoire(6841183, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
      super.setStylePictoErreurSaisieObligatoire(21, 141);
      super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
      super.setStyleLibelleIndicationSaisieObligatoire(6841183, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
      super.setStylePictoIndicationSaisieObligatoire(21, 141);
      super.setParamAnimationChamp(42, 1, 200);
      super.setParamBoutonActionGauche("", 1, 0, 0, false);
      super.setParamBoutonActionDroit("", 1, 0, 0, false);
      super.setMargeBoutonActionGauche(2, 2, 2, 2);
      super.setMargeBoutonActionDroit(2, 2, 2, 2);
      this.activerEcoute();
      this.terminerInitialisation();
    }

    /**
     * Empty override: the field registers no event listeners of its own.
     */
    @Override
    public void activerEcoute() {
    }
  }

  /**
   * Map control. It holds two globals of its own that track tap-placed markers, and its tap
   * handler dispatches on the RADIO_MapOptions value.
   */
  class GWDMAP_Position extends WDChampCarteV2 {
    /**
     * True once any tap procedure has placed a marker. Option1 and Option2 read it to choose
     * between modifying and adding.
     */
    public WDObjet vWD_gbCustomMarkerOnMap = WDVarNonAllouee.ref;
    /**
     * Name of the marker last added by Option4, or an empty string when there is none. Option4
     * deletes the marker with this name before adding the next one.
     */
    public WDObjet vWD_gPrevMarkerID = WDVarNonAllouee.ref;

    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFWIN_Map.this.getWDFenetreThis());
      super.setQuid(2819077187341789788l);
      super.setChecksum("822750720");
      super.setNom("MAP_Position");
      super.setType(30001);
      super.setBulle("");
      super.setLibelle("MapView");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setNavigable(false);
      super.setEtatInitial(0);
      super.setPositionInitiale(0, 387);
      super.setTailleInitiale(360, 358);
      super.setPlan(0);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(3);
      super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
      super.setParamAccessibilite(false, "", "");
      super.setPersistant(false);
      super.setImageMarqueur("");
      super.setParamGesture(true, true, true, true);
      super.setParamAffichage(2, true, false, false);
      super.setTauxParallaxe(0, 0, false);
      super.setFenetreInternePopup("");
      super.setPresenceLibelle(false);
      super.setStyleLibelle(6841183, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), -1, 0, 0);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0,
          0, 0);
      super.setParamAnimationChamp(42, 1, 200);
      this.activerEcoute();
      this.terminerInitialisation();
    }

    /**
     * Allocates the two map globals and registers each under a name. Until this runs, both still
     * hold the unallocated reference they were declared with.
     */
    @Override
    public void init() {
      super.init();
      try {
        // _gbCustomMarkerOnMap est un booléen
        // _gbCustomMarkerOnMap=Faux
        (vWD_gbCustomMarkerOnMap = new WDBooleen()).setValeur(false);
        // Registered by name so that code resolving "gbCustomMarkerOnMap" reaches this same
        // object.
        super.ajouterVariableGlobale("gbCustomMarkerOnMap", vWD_gbCustomMarkerOnMap);
        // _gPrevMarkerID est une chaîne
        // _gPrevMarkerID=""
        (vWD_gPrevMarkerID = new WDChaineA()).setValeur("");
        super.ajouterVariableGlobale("gPrevMarkerID", vWD_gPrevMarkerID);
      }
      catch (WDErreurNonFatale | WDException error) {
        error.catch_GEN();
      }
    }

    /**
     * Registers fWD_trtMiseAJourCluster, by name, as the cluster-update callback, then returns
     * void.
     */
    @Override
    public WDObjet trtMiseAJourCluster() {
      setCallbackPCodeMajCluster("fWD_trtMiseAJourCluster");
      return new WDVoid ( "fWD_trtMiseAJourCluster" ) ;
    }

    /**
     * Cluster-update callback. It only normalizes its argument as an array of markers and returns
     * void, leaving the markers unchanged.
     */
    public WDObjet fWD_trtMiseAJourCluster(WDObjet p00_mtabMarqueurs) {
      p00_mtabMarqueurs = WDParametre.traiterParametreTableau(p00_mtabMarqueurs, 1, new int[] { 0}, 111, WDMarqueur.class, 0);
      return new WDVoid ( "fWD_trtMiseAJourCluster" ) ;
    }

    /**
     * Tap handler. It declares five internal procedures, then runs exactly one of them, chosen by
     * the value of RADIO_MapOptions. Each procedure converts the tap's screen point to a geo
     * position and stops silently if that conversion reports an error.
     */
    @Override
    public void appuiSurBoutonGauche() {
      super.appuiSurBoutonGauche();
      // Each procedure is held in a final one-element array and filled in below, so it can be both
      // declared with the context and called from the dispatch at the end.
      final WDProcedureInterne[] Option1_Default = new WDProcedureInterne[1];
      final WDProcedureInterne[] Option2_ModifyPoint = new WDProcedureInterne[1];
      final WDProcedureInterne[] Option3_AddRemoveSamePoint = new WDProcedureInterne[1];
      final WDProcedureInterne[] Option4_AddRemovePoint = new WDProcedureInterne[1];
      final WDProcedureInterne[] Option5_RemoveAllPoints = new WDProcedureInterne[1];
      // PROCEDURE(INTERNE) Option1_Default()
      Option1_Default[0] = new WDProcedureInterne () {
        @Override
        public void executer_void(WDObjet ... tableauParam) {
          verifNbParametres(tableauParam.length, 0) ;
          this.fWD_option1_Default();
        }

        // Places or moves the single tap marker, named "New Parking Slot Position". The first tap
        // adds it; later taps modify it, because the flag is set to true after either path.
        public void fWD_option1_Default() {
          this.initExecProcInterne();
          try {
            final WDVarNonAllouee p00_non_alloue = WDVarNonAllouee.ref;
            final WDVarNonAllouee p02_non_alloue = WDVarNonAllouee.ref;
            final WDVarNonAllouee p03_non_alloue = WDVarNonAllouee.ref;
            try {
              final WDObjet p00_poiLocalisation = new WDInstance(new WDGeoPosition());
              
              // carteInfoXY maps the gesture's X/Y screen coordinates on this map to a geo
              // position.
              p00_poiLocalisation.setValeur(WDAPICarte.carteInfoXY(mWD_MAP_Position, WDAPIMultitouch.gestePosX().getInt(), WDAPIMultitouch.gestePosY().getInt()));
              // SI (NOT ErreurDétectée)
              if (WDObjet.ErreurDetectee.opEgal(false, 0)) {
                final WDObjet p02_poiMarkerImage = new WDInstance(new WDMarqueurImage());
                
                // Tap markers use size 10 and background 65280, the same values fWD_show_Map uses
                // when it is asked for a marker image.
                p02_poiMarkerImage.setProp(EWDPropriete.PROP_TAILLE,10);
                p02_poiMarkerImage.setProp(EWDPropriete.PROP_COULEURFOND,65280);
                final WDObjet p03_poiMarker = new WDInstance(new WDMarqueur());
                
                p03_poiMarker.setProp(EWDPropriete.PROP_NOM,"New Parking Slot Position");
                p03_poiMarker.setProp(EWDPropriete.PROP_POSITION,p00_poiLocalisation);
                p03_poiMarker.setProp(EWDPropriete.PROP_IMAGE,p02_poiMarkerImage);
                // SI _gbCustomMarkerOnMap
                if (vWD_gbCustomMarkerOnMap.getBoolean()) {
                  WDAPICarte.carteModifieMarqueur(mWD_MAP_Position, p03_poiMarker);
                  
                }
                else {
                  WDAPICarte.carteAjouteMarqueur(mWD_MAP_Position, p03_poiMarker);
                  
                }
                // fin /* SI _gbCustomMarkerOnMap */
                vWD_gbCustomMarkerOnMap.setValeur(true);
              }
              // fin /* SI (NOT ErreurDétectée) */
            }
            catch (WDErreurNonFatale | WDException error) {
              error.catch_GEN();
            }
          }
          finally {
            this.finExecProcInterne();
          }
        } // ---- FIN PROCEDURE INTERNE Option1_Default

        @Override
        public String getNom() {
          return "Option1_Default";
        }
      };
      
      WDAppelContexte.getContexte().declarerProcedureInterne(Option1_Default[0]);
      // PROCEDURE(INTERNE) Option2_ModifyPoint()
      Option2_ModifyPoint[0] = new WDProcedureInterne () {
        @Override
        public void executer_void(WDObjet ... tableauParam) {
          verifNbParametres(tableauParam.length, 0) ;
          this.fWD_option2_ModifyPoint();
        }

        // Same steps as Option1_Default: converts the tap to a position, then adds or modifies the
        // "New Parking Slot Position" marker depending on gbCustomMarkerOnMap.
        public void fWD_option2_ModifyPoint() {
          this.initExecProcInterne();
          try {
            final WDVarNonAllouee p00_non_alloue = WDVarNonAllouee.ref;
            final WDVarNonAllouee p04_non_alloue = WDVarNonAllouee.ref;
            final WDVarNonAllouee p05_non_alloue = WDVarNonAllouee.ref;
            try {
              final WDObjet p00_poiLocalisation = new WDInstance(new WDGeoPosition());
              
              p00_poiLocalisation.setValeur(WDAPICarte.carteInfoXY(mWD_MAP_Position, WDAPIMultitouch.gestePosX().getInt(), WDAPIMultitouch.gestePosY().getInt()));
              // SI (NOT ErreurDétectée)
              if (WDObjet.ErreurDetectee.opEgal(false, 0)) {
                final WDObjet p02_poiMarkerImage = new WDInstance(new WDMarqueurImage());
                
                p02_poiMarkerImage.setProp(EWDPropriete.PROP_TAILLE,10);
                p02_poiMarkerImage.setProp(EWDPropriete.PROP_COULEURFOND,65280);
                final WDObjet p03_poiMarker = new WDInstance(new WDMarqueur());
                
                p03_poiMarker.setProp(EWDPropriete.PROP_NOM,"New Parking Slot Position");
                p03_poiMarker.setProp(EWDPropriete.PROP_POSITION,p00_poiLocalisation);
                p03_poiMarker.setProp(EWDPropriete.PROP_IMAGE,p02_poiMarkerImage);
                // SI _gbCustomMarkerOnMap
                if (vWD_gbCustomMarkerOnMap.getBoolean()) {
                  WDAPICarte.carteModifieMarqueur(mWD_MAP_Position, p03_poiMarker);
                  
                }
                else {
                  WDAPICarte.carteAjouteMarqueur(mWD_MAP_Position, p03_poiMarker);
                  
                }
                // fin /* SI _gbCustomMarkerOnMap */
                vWD_gbCustomMarkerOnMap.setValeur(true);
              }
              // fin /* SI (NOT ErreurDétectée) */
            }
            catch (WDErreurNonFatale | WDException error) {
              error.catch_GEN();
            }
          }
          finally {
            this.finExecProcInterne();
          }
        } // ---- FIN PROCEDURE INTERNE Option2_ModifyPoint

        @Override
        public String getNom() {
          return "Option2_ModifyPoint";
        }
      };
      
      WDAppelContexte.getContexte().declarerProcedureInterne(Option2_ModifyPoint[0]);
      // PROCEDURE(INTERNE) Option3_AddRemoveSamePoint()
      Option3_AddRemoveSamePoint[0] = new WDProcedureInterne () {
        @Override
        public void executer_void(WDObjet ... tableauParam) {
          verifNbParametres(tableauParam.length, 0) ;
          this.fWD_option3_AddRemoveSamePoint();
        }

        // Deletes the "New Parking Slot Position" marker, then adds it again at the tapped
        // position. This works whether or not the marker was already on the map.
        public void fWD_option3_AddRemoveSamePoint() {
          this.initExecProcInterne();
          try {
            final WDVarNonAllouee p00_non_alloue = WDVarNonAllouee.ref;
            final WDVarNonAllouee p06_non_alloue = WDVarNonAllouee.ref;
            final WDVarNonAllouee p07_non_alloue = WDVarNonAllouee.ref;
            try {
              final WDObjet p00_poiLocalisation = new WDInstance(new WDGeoPosition());
              
              p00_poiLocalisation.setValeur(WDAPICarte.carteInfoXY(mWD_MAP_Position, WDAPIMultitouch.gestePosX().getInt(), WDAPIMultitouch.gestePosY().getInt()));
              // SI (NOT ErreurDétectée)
              if (WDObjet.ErreurDetectee.opEgal(false, 0)) {
                final WDObjet p02_poiMarkerImage = new WDInstance(new WDMarqueurImage());
                
                p02_poiMarkerImage.setProp(EWDPropriete.PROP_TAILLE,10);
                p02_poiMarkerImage.setProp(EWDPropriete.PROP_COULEURFOND,65280);
                final WDObjet p03_poiMarker = new WDInstance(new WDMarqueur());
                
                p03_poiMarker.setProp(EWDPropriete.PROP_NOM,"New Parking Slot Position");
                // The deletion runs before the position and image are set, so it identifies the
                // marker only by its name.
                WDAPICarte.carteSupprimeMarqueur(mWD_MAP_Position, p03_poiMarker);
                
                p03_poiMarker.setProp(EWDPropriete.PROP_POSITION,p00_poiLocalisation);
                p03_poiMarker.setProp(EWDPropriete.PROP_IMAGE,p02_poiMarkerImage);
                WDAPICarte.carteAjouteMarqueur(mWD_MAP_Position, p03_poiMarker);
                
                // Set for consistency with the other options, although this option's own path does
                // not read it.
                vWD_gbCustomMarkerOnMap.setValeur(true);
              }
              // fin /* SI (NOT ErreurDétectée) */
            }
            catch (WDErreurNonFatale | WDException error) {
              error.catch_GEN();
            }
          }
          finally {
            this.finExecProcInterne();
          }
        } // ---- FIN PROCEDURE INTERNE Option3_AddRemoveSamePoint

        @Override
        public String getNom() {
          return "Option3_AddRemoveSamePoint";
        }
      };
      
      WDAppelContexte.getContexte().declarerProcedureInterne(Option3_AddRemoveSamePoint[0]);
      // PROCEDURE(INTERNE) Option4_AddRemovePoint()
      Option4_AddRemovePoint[0] = new WDProcedureInterne () {
        @Override
        public void executer_void(WDObjet ... tableauParam) {
          verifNbParametres(tableauParam.length, 0) ;
          this.fWD_option4_AddRemovePoint();
        }

        // Replaces the previous Option4 marker with a new one whose name encodes the tapped
        // coordinates. The name is remembered in gPrevMarkerID for the next tap.
        public void fWD_option4_AddRemovePoint() {
          this.initExecProcInterne();
          try {
            final WDVarNonAllouee p00_non_alloue = WDVarNonAllouee.ref;
            final WDVarNonAllouee p02_non_alloue = WDVarNonAllouee.ref;
            final WDVarNonAllouee p03_non_alloue = WDVarNonAllouee.ref;
            try {
              final WDObjet p00_poiLocalisation = new WDInstance(new WDGeoPosition());
              
              p00_poiLocalisation.setValeur(WDAPICarte.carteInfoXY(mWD_MAP_Position, WDAPIMultitouch.gestePosX().getInt(), WDAPIMultitouch.gestePosY().getInt()));
              // SI (NOT ErreurDétectée)
              if (WDObjet.ErreurDetectee.opEgal(false, 0)) {
                final WDObjet p02_poiMarkerImage = new WDInstance(new WDMarqueurImage());
                
                p02_poiMarkerImage.setProp(EWDPropriete.PROP_TAILLE,10);
                p02_poiMarkerImage.setProp(EWDPropriete.PROP_COULEURFOND,65280);
                // SI _gPrevMarkerID<>""
                if (!vWD_gPrevMarkerID.opEgal("", 0))
                    {
                  // A temporary marker carrying only the previous name, used as the key for
                  // carteSupprimeMarqueur.
                  final WDObjet p04_poiPrevMarker = new WDInstance(new WDMarqueur());
                  
                  p04_poiPrevMarker.setProp(EWDPropriete.PROP_NOM,vWD_gPrevMarkerID);
                  WDAPICarte.carteSupprimeMarqueur(mWD_MAP_Position, p04_poiPrevMarker);
                  
                  // FIN
                }
                final WDObjet p05_poiMarker = new WDInstance(new WDMarqueur());
                
                // _gPrevMarkerID="Marker_La: " + oPosition..Latitude+"   "+"Lo:"+oPosition..Longitude
                vWD_gPrevMarkerID.setValeur(new WDChaineA("Marker_La: ").opPlus(p00_poiLocalisation.getProp(EWDPropriete.PROP_LATITUDE)).opPlus("   ").opPlus("Lo:").opPlus(p00_poiLocalisation.getProp(EWDPropriete.PROP_LONGITUDE)));
                p05_poiMarker.setProp(EWDPropriete.PROP_NOM,vWD_gPrevMarkerID);
                p05_poiMarker.setProp(EWDPropriete.PROP_POSITION,p00_poiLocalisation);
                p05_poiMarker.setProp(EWDPropriete.PROP_IMAGE,p02_poiMarkerImage);
                WDAPICarte.carteAjouteMarqueur(mWD_MAP_Position, p05_poiMarker);
                
                vWD_gbCustomMarkerOnMap.setValeur(true);
              }
              // fin /* SI (NOT ErreurDétectée) */
            }
            catch (WDErreurNonFatale | WDException error) {
              error.catch_GEN();
            }
          }
          finally {
            this.finExecProcInterne();
          }
        } // ---- FIN PROCEDURE INTERNE Option4_AddRemovePoint

        @Override
        public String getNom() {
          return "Option4_AddRemovePoint";
        }
      };
      
      WDAppelContexte.getContexte().declarerProcedureInterne(Option4_AddRemovePoint[0]);
      // PROCEDURE(INTERNE) Option5_RemoveAllPoints()
      Option5_RemoveAllPoints[0] = new WDProcedureInterne () {
        @Override
        public void executer_void(WDObjet ... tableauParam) {
          verifNbParametres(tableauParam.length, 0) ;
          this.fWD_option5_RemoveAllPoints();
        }

        // Removes everything on the map, including the GPS markers and the slot marker, then adds
        // one marker named "Marker" at the tapped position.
        public void fWD_option5_RemoveAllPoints() {
          this.initExecProcInterne();
          try {
            final WDVarNonAllouee p00_non_alloue = WDVarNonAllouee.ref;
            final WDVarNonAllouee p02_non_alloue = WDVarNonAllouee.ref;
            final WDVarNonAllouee p03_non_alloue = WDVarNonAllouee.ref;
            try {
              final WDObjet p00_poiLocalisation = new WDInstance(new WDGeoPosition());
              
              p00_poiLocalisation.setValeur(WDAPICarte.carteInfoXY(mWD_MAP_Position, WDAPIMultitouch.gestePosX().getInt(), WDAPIMultitouch.gestePosY().getInt()));
              // SI (NOT ErreurDétectée)
              if (WDObjet.ErreurDetectee.opEgal(false, 0)) {
                // Clears the map only after the tap converted without error, so a failed
                // conversion leaves every marker in place.
                WDAPICarte.carteSupprimeTout(mWD_MAP_Position);
                
                final WDObjet p02_poiMarkerImage = new WDInstance(new WDMarqueurImage());
                
                p02_poiMarkerImage.setProp(EWDPropriete.PROP_TAILLE,10);
                p02_poiMarkerImage.setProp(EWDPropriete.PROP_COULEURFOND,65280);
                final WDObjet p03_poiMarker = new WDInstance(new WDMarqueur());
                
                p03_poiMarker.setProp(EWDPropriete.PROP_NOM,"Marker");
                p03_poiMarker.setProp(EWDPropriete.PROP_POSITION,p00_poiLocalisation);
                p03_poiMarker.setProp(EWDPropriete.PROP_IMAGE,p02_poiMarkerImage);
                WDAPICarte.carteAjouteMarqueur(mWD_MAP_Position, p03_poiMarker);
                
                vWD_gbCustomMarkerOnMap.setValeur(true);
              }
              // fin /* SI (NOT ErreurDétectée) */
            }
            catch (WDErreurNonFatale | WDException error) {
              error.catch_GEN();
            }
          }
          finally {
            this.finExecProcInterne();
          }
        } // ---- FIN PROCEDURE INTERNE Option5_RemoveAllPoints

        @Override
        public String getNom() {
          return "Option5_RemoveAllPoints";
        }
      };
      
      WDAppelContexte.getContexte().declarerProcedureInterne(Option5_RemoveAllPoints[0]);
      
      try {
        // CASE RADIO_MapOptions
        final WDObjet p08_const = mWD_RADIO_MapOptions;
        if (p08_const.opEgal(1,0)) {
          Option1_Default[0].executer_void();
        }
        else {
          if (p08_const.opEgal(2,0)) {
            Option2_ModifyPoint[0].executer_void();
          }
          else {
            if (p08_const.opEgal(3,0)) {
              Option3_AddRemoveSamePoint[0].executer_void();
            }
            else {
              if (p08_const.opEgal(4,0)) {
                Option4_AddRemovePoint[0].executer_void();
              }
              else {
                if (p08_const.opEgal(5,0)) {
                  Option5_RemoveAllPoints[0].executer_void();
                }
              }
            }
          }
        }
      }
      catch (WDErreurNonFatale | WDException error) {
        error.catch_GEN();
      }
    }

    @Override
    public void activerEcoute() {
      super.activerEcouteurClic();
    }
  }

  /**
   * Selector with five options whose current value picks the map-tap behaviour. The options are
   * listed in the same order as the five procedures in the map's tap handler.
   */
  class GWDRADIO_MapOptions extends WDSelecteur {
    class GWDRADIO_MapOptions_Option_0 extends WDBoutonRadio {
      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        super.setLibelle("Default");
        super.setHauteurOption(0);
        super.setValeurRenvoyee(new WDChaineU(""));
        super.setNom("");
        super.setStyleLibelleOption(6841183, GWDRADIO_MapOptions.this.creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f,
            0.0f));
        this.terminerInitialisation();
      }
    }

    class GWDRADIO_MapOptions_Option_1 extends WDBoutonRadio {
      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        super.setLibelle("Modify");
        super.setHauteurOption(0);
        super.setValeurRenvoyee(new WDChaineU("1"));
        super.setNom("");
        super.setStyleLibelleOption(6841183, GWDRADIO_MapOptions.this.creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f,
            0.0f));
        this.terminerInitialisation();
      }
    }

    class GWDRADIO_MapOptions_Option_2 extends WDBoutonRadio {
      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        super.setLibelle("Remove & Add same");
        super.setHauteurOption(0);
        super.setValeurRenvoyee(new WDChaineU(""));
        super.setNom("");
        super.setStyleLibelleOption(6841183, GWDRADIO_MapOptions.this.creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f,
            0.0f));
        this.terminerInitialisation();
      }
    }

    class GWDRADIO_MapOptions_Option_3 extends WDBoutonRadio {
      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        super.setLibelle("Remove & Add new");
        super.setHauteurOption(0);
        super.setValeurRenvoyee(new WDChaineU(""));
        super.setNom("");
        super.setStyleLibelleOption(6841183, GWDRADIO_MapOptions.this.creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f,
            0.0f));
        this.terminerInitialisation();
      }
    }

    class GWDRADIO_MapOptions_Option_4 extends WDBoutonRadio {
      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        super.setLibelle("Remove all");
        super.setHauteurOption(0);
        super.setValeurRenvoyee(new WDChaineU(""));
        super.setNom("");
        super.setStyleLibelleOption(6841183, GWDRADIO_MapOptions.this.creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f,
            0.0f));
        this.terminerInitialisation();
      }
    }

    /**
     * The five option objects, created with the selector and attached in initialiserSousObjets.
     */
    public GWDRADIO_MapOptions_Option_0 mWD_RADIO_MapOptions_Option_0 = new GWDRADIO_MapOptions_Option_0();
    public GWDRADIO_MapOptions_Option_1 mWD_RADIO_MapOptions_Option_1 = new GWDRADIO_MapOptions_Option_1();
    public GWDRADIO_MapOptions_Option_2 mWD_RADIO_MapOptions_Option_2 = new GWDRADIO_MapOptions_Option_2();
    public GWDRADIO_MapOptions_Option_3 mWD_RADIO_MapOptions_Option_3 = new GWDRADIO_MapOptions_Option_3();
    public GWDRADIO_MapOptions_Option_4 mWD_RADIO_MapOptions_Option_4 = new GWDRADIO_MapOptions_Option_4();

    /**
     * Adds the five options in display order, then lays them out. positionnerOptions runs only
     * after every option has been added.
     */
    @Override
    public void initialiserSousObjets() {
      super.initialiserSousObjets();
      super.ajouterOption(mWD_RADIO_MapOptions_Option_0);
      super.ajouterOption(mWD_RADIO_MapOptions_Option_1);
      super.ajouterOption(mWD_RADIO_MapOptions_Option_2);
      super.ajouterOption(mWD_RADIO_MapOptions_Option_3);
      super.ajouterOption(mWD_RADIO_MapOptions_Option_4);
      this.positionnerOptions();
    }

    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFWIN_Map.this.getWDFenetreThis());
      super.setRectCompPrincipal(0, 0, 344, 185);
      super.setQuid(2829518699438749352l);
      super.setChecksum("748927388");
      super.setNom("RADIO_MapOptions");
      super.setType(6);
      super.setBulle("");
      super.setLibelle("&Radio Button");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(8, 194);
      super.setTailleInitiale(344, 185);
      // Initial value "1", which makes the map's tap handler start on Option1_Default.
      super.setValeurInitiale("1");
      super.setPlan(0);
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(5);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
      super.setParamAccessibilite(false, "", "");
      super.setNumTab(3);
      super.setLettreAppel(65535);
      super.setPersistant(false);
      super.setParamOptions(false, 1, false, true, 0);
      super.setValeurRenvoyeeParProgrammation(false);
      super.setTauxParallaxe(0, 0, false);
      super.setPresenceLibelle(false);
      super.setStyleLibelle(6841183, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), -1, 0, 8421504);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1, 0, null));
      super.setParamAnimationChamp(42, 1, 200);
      super
          .setImageCoche(
              "C:\\My Projects\\ValetAPP\\Templates\\WM\\250 Phoenix\\Phoenix_Radio@dpi1x.png?E12_8O", 1);
      super.setParamSaisieObligatoire(false);
      super.setParamErreurSaisieObligatoire("", true, false, false);
      super.setOpacite(100);
      super.setStyleChampErreurSaisieObligatoire(null, 255, 255);
      super.setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
      super.setStylePictoErreurSaisieObligatoire(8, 141);
      super.setStyleLibelleOption(6841183, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
      this.activerEcoute();
      // Options are attached after the selector's own settings and before terminerInitialisation,
      // so they exist when initialization finishes.
      this.initialiserSousObjets();
      this.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {
    }
  }

  /**
   * Multi-line information label that __GetGPS appends reading blocks to and the locate button
   * clears.
   */
  class GWDSTC_GPS_Info extends WDLibelle {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFWIN_Map.this.getWDFenetreThis());
      super.setQuid(2819077346257320817l);
      super.setChecksum("824451250");
      super.setNom("STC_GPS_Info");
      super.setType(3);
      super.setBulle("");
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      super.setLibelle("");
      super.setNote("", "");
      super.setCurseurSouris(0);
      super.setEtatInitial(0);
      super.setPositionInitiale(22, 101);
      super.setTailleInitiale(317, 82);
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setCadrageVertical(0);
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(4);
      super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
      super.setParamAccessibilite(false, "", "");
      super.setEllipse(0);
      super.setTauxParallaxe(0, 0, false);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(6841183, -1, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), 3, 0, 0, 0);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0,
          0, 0);
      super.setParamAnimationChamp(42, 1, 200);
      super.setMiseABlancSiZero(true);
      super.setOpacite(100);
      this.activerEcoute();
      this.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {
    }
  }

  /**
   * Control instances, created by creerChamps and configured in initialiserObjet.
   */
  public GWDACTB_ActionBar mWD_ACTB_ActionBar;
  public GWDBTN_GpsRetrieve mWD_BTN_GpsRetrieve;
  public GWDEDT_GeoPosition mWD_EDT_GeoPosition;
  public GWDMAP_Position mWD_MAP_Position;
  public GWDRADIO_MapOptions mWD_RADIO_MapOptions;
  public GWDSTC_GPS_Info mWD_STC_GPS_Info;
  /**
   * Shared markers for the three GPS modes plus the start position. They stay unallocated until
   * declarerGlobale creates them.
   */
  public WDObjet vWD_gMyMarker1 = WDVarNonAllouee.ref;
  public WDObjet vWD_gMyMarker2 = WDVarNonAllouee.ref;
  public WDObjet vWD_gMyMarker3 = WDVarNonAllouee.ref;
  public WDObjet vWD_gGeoPosition = WDVarNonAllouee.ref;

  /**
   * Activity hosting this window. It returns the WIN_Map instance held by the project singleton,
   * rather than creating a new window.
   */
  public static class WDActiviteFenetre extends WDActivite {
    @Override
    protected WDFenetre getFenetre() {
      return GWDPValetApp.getInstance().mWD_WIN_Map;
    }
  }

  /**
   * Shows the map and places a marker at the given position, named after the current slot record's
   * idslot. With bMarkerImage true, the marker is renamed with a "NEW_" prefix and given a size-10
   * image. The map is then centered on the position and zoomed to 20.
   */
  public void fWD_show_Map(WDObjet p00_poiPosition, WDObjet p01_bMarkerImage) {
    // Paired with finExecProcLocale in the outer finally, so the local procedure context is closed
    // on every exit.
    this.initExecProcLocale("Show_Map");
    try {
      final WDVarNonAllouee p00_non_alloue = WDVarNonAllouee.ref;
      
      // Normalizes the first parameter as a geo position class parameter, and the second as a
      // boolean that defaults to false.
      p00_poiPosition = WDParametre.traiterParametreClasse(p00_poiPosition, 1, WDGeoPosition.class, 111, 0);
      // p01_bMarkerImage est un booléen par défaut Faux
      p01_bMarkerImage = WDParametre.traiterParametre(p01_bMarkerImage, 2, 1, 0);
      // Local exception scope. On failure, the catch below hides the map and reports an error, and
      // the finally resets the scope either way.
      WDException.local();
      try {
        // VISIBLE(MAP_Position)=Vrai
        mWD_MAP_Position.setProp(EWDPropriete.PROP_VISIBLE,true);
        
        //'Dynamic Marker Adding
        final WDObjet p02_poiMarker = new WDInstance(new WDMarqueur());
        
        p02_poiMarker.setProp(EWDPropriete.PROP_POSITION,p00_poiPosition);
        // Reads idslot from the current record of the slot file. For example, an idslot of 12
        // gives "SLOT_12", or "NEW_12" when a marker image is requested.
        p02_poiMarker.setProp(EWDPropriete.PROP_NOM,new WDChaineA("SLOT_").opPlus(WDAPIHF
            .getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("idslot")));
        // SI  :ImageMarker
        if (p01_bMarkerImage.getBoolean()) {
          final WDObjet p03_poiMarkerImage = new WDInstance(new WDMarqueurImage());
          
          p03_poiMarkerImage.setProp(EWDPropriete.PROP_TAILLE,10);
          p03_poiMarkerImage.setProp(EWDPropriete.PROP_COULEURFOND,65280);
          p02_poiMarker.setProp(EWDPropriete.PROP_NOM,new WDChaineA("NEW_").opPlus(WDAPIHF
              .getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("idslot")));
          p02_poiMarker.setProp(EWDPropriete.PROP_IMAGE,p03_poiMarkerImage);
        }
        // fin /* SI  :ImageMarker */
        // SI NOT carteAjouteMarqueur(MAP_Position, oMarker)
        if (!WDAPICarte.carteAjouteMarqueur(mWD_MAP_Position, p02_poiMarker).getBoolean()) {
          WDAPICarte.carteModifieMarqueur(mWD_MAP_Position, p02_poiMarker);
          
        }
        // fin /* SI NOT carteAjouteMarqueur... */
        WDAPICarte.carteAffichePosition(mWD_MAP_Position, p00_poiPosition);
        
        mWD_MAP_Position.setProp(EWDPropriete.PROP_ZOOM,20);
      }
      catch (WDException exception) {
        exception.catch_GEN();
        
        // Hides the map again, since it was made visible at the start of the try, then shows the
        // error.
        mWD_MAP_Position.setProp(EWDPropriete.PROP_VISIBLE,false);
        GWDCPMessageProcedures.fWD_error(new WDChaineA("Map failed"),new WDBooleen(true),new WDBooleen(true));
      }
      finally {
        WDException.reset();
      }
    }
    catch (WDErreurNonFatale | WDException error) {
      error.catch_GEN();
    }
    finally {
      this.finExecProcLocale();
    }
  } // ================ fin Procédure Show_Map


  /**
   * One-argument form: no marker image, so the marker keeps its "SLOT_" name.
   */
  public void fWD_show_Map(WDObjet p00_poiPosition) {
    fWD_show_Map(p00_poiPosition, new WDBooleen ( false )) ;
  }

  /**
   * Window globals: creates the three shared GPS markers and the start position, registers each by
   * name, and shows the map at latitude 50.956, longitude 3.6395.
   */
  @Override
  public void declarerGlobale(WDObjet[] tableauParam) {
    // Lets the base class take the window parameters first; the zeros are passed straight through
    // to it.
    super.declarerGlobale(tableauParam, 0, 0);
    if (tableauParam != null) {
      int p00_n = tableauParam.length;
    }
    
    try {
      // Each marker is created and registered under its name in one step, so the name-based global
      // and the field refer to the same instance.
      super.ajouterVariableGlobale("gMyMarker1", vWD_gMyMarker1 = new WDInstance(new WDMarqueur()));
      super.ajouterVariableGlobale("gMyMarker2", vWD_gMyMarker2 = new WDInstance(new WDMarqueur()));
      super.ajouterVariableGlobale("gMyMarker3", vWD_gMyMarker3 = new WDInstance(new WDMarqueur()));
      super.ajouterVariableGlobale("gGeoPosition", vWD_gGeoPosition = new WDInstance(new WDGeoPosition()));
      vWD_gGeoPosition.setProp(EWDPropriete.PROP_LATITUDE,50.956);
      vWD_gGeoPosition.setProp(EWDPropriete.PROP_LONGITUDE,3.6395);
      // Shows the start position with the default no-image marker. Its name takes idslot from the
      // slot file's record at this moment.
      this.fWD_show_Map(vWD_gGeoPosition);
    }
    catch (WDErreurNonFatale | WDException error) {
      error.catch_GEN();
    }
  }

  /**
   * Only instantiates the controls; each is configured later, in initialiserObjet.
   */
  @Override
  protected void creerChamps() {
    mWD_EDT_GeoPosition = new GWDEDT_GeoPosition();
    mWD_BTN_GpsRetrieve = new GWDBTN_GpsRetrieve();
    mWD_MAP_Position = new GWDMAP_Position();
    mWD_STC_GPS_Info = new GWDSTC_GPS_Info();
    mWD_RADIO_MapOptions = new GWDRADIO_MapOptions();
    mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
  }

  /**
   * Configures the window, then initializes each control and registers it under its name, in the
   * same order they were created. The action bar is attached separately with ajouterActionBar.
   */
  @Override
  public void initialiserObjet() {
    super.setQuid(2819075701235573405l);
    super.setChecksum("782986464");
    super.setNom("WIN_Map");
    super.setType(1);
    super.setBulle("");
    super.setMenuContextuelSysteme();
    super.setCurseurSouris(0);
    super.setNote("", "");
    super.setCouleur(0);
    super.setCouleurFond(16777215);
    super.setPositionInitiale(0, 0);
    super.setTailleInitiale(360, 745);
    super.setTitre("Map");
    super.setTailleMin(-1, -1);
    super.setTailleMax(20000, 20000);
    super.setVisibleInitial(true);
    super.setPositionFenetre(1);
    super.setPersistant(true);
    super.setGFI(true);
    super.setAnimationFenetre(0);
    super.setImageFond("", 1, 0, 1);
    super.setCouleurTexteAutomatique(6841183);
    super.setCouleurBarreSysteme(-16777215);
    super.setCopieEcranAutorisee(true);
    super.setAncrageAuContenu(1);
    this.activerEcoute();
    // Each control is initialized before it is added, so it is registered fully configured.
    mWD_EDT_GeoPosition.initialiserObjet();
    super.ajouter("EDT_GeoPosition", mWD_EDT_GeoPosition);
    mWD_BTN_GpsRetrieve.initialiserObjet();
    super.ajouter("BTN_GpsRetrieve", mWD_BTN_GpsRetrieve);
    mWD_MAP_Position.initialiserObjet();
    super.ajouter("MAP_Position", mWD_MAP_Position);
    mWD_STC_GPS_Info.initialiserObjet();
    super.ajouter("STC_GPS_Info", mWD_STC_GPS_Info);
    mWD_RADIO_MapOptions.initialiserObjet();
    super.ajouter("RADIO_MapOptions", mWD_RADIO_MapOptions);
    mWD_ACTB_ActionBar.initialiserObjet();
    super.ajouterActionBar(mWD_ACTB_ActionBar);
    this.terminerInitialisation();
  }

  @Override
  public void activerEcoute() {
  }

  @Override
  public boolean isGabaritSombre() {
    return false;
  }

  @Override
  public boolean isMaximisee() {
    return true;
  }

  @Override
  public boolean isUniteAffichageLogique() {
    return false;
  }

  /**
   * getProjet and getEnsemble both return the same project singleton.
   */
  @Override
  public WDProjet getProjet() {
    return GWDPValetApp.getInstance();
  }

  @Override
  public boolean isAvecChampCarteV2() {
    return true;
  }

  @Override
  public String getNomGabarit() {
    return "250 PHOENIX#WM";
  }

  @Override
  public int getModeActionBar() {
    return 1;
  }

  @Override
  public boolean isMasquageAutomatiqueActionBar() {
    return false;
  }

  @Override
  public int getModeBarreSysteme() {
    return 1;
  }

  @Override
  public IWDEnsembleElement getEnsemble() {
    return GWDPValetApp.getInstance();
  }

  @Override
  public int getModeContexteHF() {
    return 1;
  }

  @Override
  public boolean isAvecAscenseurAuto() {
    return true;
  }

  @Override
  public boolean isAvecBarreDeTitre() {
    return true;
  }

  @Override
  public boolean isIgnoreModeNuit() {
    return false;
  }
}
