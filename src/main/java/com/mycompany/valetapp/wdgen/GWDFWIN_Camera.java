/*
 * A camera window that runs in one of three modes, chosen by the first parameter passed to
 * declarerGlobale: barcode scanning, photo capture or video recording. declarerGlobale copies that
 * parameter into Gmode, creates an empty barcode array, hides the info label, sets the title and
 * either starts barcode decoding or shows the capture button. In barcode mode,
 * fWD_decodageCodeBarres collects consecutive identical raw values until a threshold is reached,
 * then stops decoding and closes the window with the barcode. In photo mode the button click takes
 * a picture and closes with its path. In video mode each click toggles recording: the info label's
 * visibility is the shared flag for whether recording is running, and a system timer writes the
 * elapsed time into that label.
 */
package com.mycompany.valetapp.wdgen;

import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.api.WDAPIChrono;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIMedia;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCameraV2;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFWIN_Camera extends WDFenetre {
   /**
    * Activity for this window; getFenetre does not create a window but returns the one held by the
    * project singleton, so the activity and the project share one window object.
    */
   static public class WDActiviteFenetre extends WDActivite {
      @Override
      protected WDFenetre getFenetre() {
         return GWDPValetApp.getInstance().mWD_WIN_Camera;
      }
   }
   
   /**
    * Raw first parameter given to declarerGlobale; it stays the unallocated reference until
    * declarerGlobale runs, and becomes null when no parameter is passed.
    */
   public WDObjet vWD_Pmode = WDVarNonAllouee.ref;
   /**
    * Mode string compared with "BARCODE", "PHOTO" and "VIDEO" in declarerGlobale and in the
    * button's click handler; it is only filled in declarerGlobale.
    */
   public WDObjet vWD_Gmode = WDVarNonAllouee.ref;
   /**
    * Run of consecutive identical raw barcode values read by the decoder; it is rebuilt empty by
    * declarerGlobale and cleared whenever a different value is read.
    */
   public WDObjet vWD_GsArrayBarcodeScan = WDVarNonAllouee.ref;

   /**
    * Camera field that fills the window; it is the target of the decoding, photo and video calls
    * made elsewhere in the window.
    */
   class GWDCAM_MyCamera extends WDChampCameraV2
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();

         // Links the field to the enclosing window instance so that setup and later property
         // access resolve against this window.
         super.setFenetre(GWDFWIN_Camera.this.getWDFenetreThis());
         super.setQuid(2785741957488913646L);
         super.setChecksum("716196155");
         super.setNom("CAM_MyCamera");
         super.setType(24);
         super.setBulle("");
         super.setLibelle("");
         super.setCurseurSouris(0);
         super.setNote("","");
         super.setCouleurFond(15790320);
         super.setEtatInitial(0);
         super.setPositionInitiale(0, 1);
         super.setTailleInitiale(359, 576);
         super.setPlan(0);
         super.setTailleMin(0, 0);
         super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
         super.setVisibleInitial(true);
         super.setAncrageInitial(10, 1000, 1000, 500, 1000, 0, false);
         super.setParamAccessibilite(false, "", "");
         super.setParamDecodageCodeBarres(3, 0, 60);
         super.setTauxParallaxe(0, 0, false);
         super.setPresenceLibelle(false);
         super.setParamCamera(1, 2);
         super.setParamPrevisualisation(1);
         super.setParamGesture(true, true);
         super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -11, 2, 0, 1,0), -1, 0, 8421504);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 15790320, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
         // activerEcoute is empty here, so this call enables no listeners; barcode results reach
         // the window only through the callback named in decodageCodeBarres.
         this.activerEcoute();
         super.terminerInitialisation();
      }
      
      @Override
      public void activerEcoute()
      {
      }

    /**
     * Registers fWD_decodageCodeBarres by name as the decoding callback, then returns a void
     * marker carrying that same name.
     */
    @Override
    public WDObjet decodageCodeBarres()
    {
        this.setCallbackPCodeDecodage("fWD_decodageCodeBarres");
        return new WDVoid("fWD_decodageCodeBarres");
    }

   /**
    * Handles one decoded barcode. It accepts the read only after enough identical reads in a row.
    * For example, with the array holding ["A","A"], a new "A" matches both entries, so nothing is
    * cleared and "A" is appended; the count becomes 3, which reaches the default threshold of 3.
    * With ["A","A"] and a new "B", the mismatch clears the array and "B" is appended, so the count
    * restarts at 1.
    */
   public WDObjet fWD_decodageCodeBarres( WDObjet pWD_Barcode ) {
      
      WDObjet vWD_bSameBarcode = new WDBooleen();
      WDObjet vWD_iMaxCount = new WDEntier4();
      
      //{redirection des parametres}
      WDObjet vWD_Barcode = pWD_Barcode;
      
      // Converts parameter 1 into a WDCodeBarres object, so the raw-value and barcode-type
      // properties read below are available.
      vWD_Barcode = WDParametre.traiterParametreClasse(vWD_Barcode, 1, WDCodeBarres.class,111, 0);
      
      
      try
      {
         {
            // Checks the runtime error flag first. If it is set, the error is reported with
            // erreurInfo and the method returns before the array is read or changed.
            if (WDObjet.ErreurDetectee.getBoolean())
            {
               GWDCPMessageProcedures.fWD_error(
                  new WDChaineU(WDChaineMultilangue.getString("Unable to scan barcode","Barcode niet kunnen scannen","Impossible de scanner le code-barres","Barcode niet kunnen scannen")), 
                  WDAPIVM.erreurInfo());
               return new WDVoid("fWD_decodageCodeBarres");
            }
            
            // The flag starts true; on an empty array the loop body never runs, so the flag stays
            // true and the array is not cleared.
            vWD_bSameBarcode.setValeur(true);
            
            WDEntier4 loc_Tmp_1 = new WDEntier4(vWD_GsArrayBarcodeScan.getProp(EWDPropriete.PROP_OCCURRENCE));
            WDObjet vWD_i = null;
            // Loop indexes run from 1 up to the occurrence count inclusive, so the loop covers the
            // whole array.
            for(vWD_i = new WDEntier4(1) ; vWD_i.opInfEgal(loc_Tmp_1) ; vWD_i.opInc())
            {
               // Any stored value that differs from the new raw value clears the flag. The loop
               // does not break, so it scans every element even after a mismatch.
               if (vWD_GsArrayBarcodeScan.get(vWD_i).opDiff(vWD_Barcode.getProp(EWDPropriete.PROP_VALEURBRUTE)))
               {
                  vWD_bSameBarcode.setValeur(false);
               }
            }
            
            
            if (!vWD_bSameBarcode.getBoolean())
            {
               
               // Drops the whole previous run, so the new value is counted from 1 when it is
               // appended below.
               WDAPITableau.tableauSupprimeTout(vWD_GsArrayBarcodeScan);
            }
            
            // The raw value is appended in both cases: after a match it extends the run, and after
            // a mismatch it starts a new one.
            WDAPITableau.tableauAjoute(vWD_GsArrayBarcodeScan, vWD_Barcode.getProp(EWDPropriete.PROP_VALEURBRUTE));
            // By default, three identical consecutive reads are needed before a barcode is
            // accepted.
            vWD_iMaxCount.setValeur(3);
            
            // A barcode of type 23 is accepted on its first read, because the threshold drops to
            // 1.
            if (vWD_Barcode.getProp(EWDPropriete.PROP_TYPECODEBARRES).opEgal(23, 0))
            {
               vWD_iMaxCount.setValeur(1);
            }
            
            if (vWD_GsArrayBarcodeScan.getProp(EWDPropriete.PROP_OCCURRENCE).opSupEgal(vWD_iMaxCount))
            {
               // Decoding is stopped as soon as the threshold is reached, before the window state
               // is checked. Because of this, no further reads reach this method even if the
               // window stays open.
               WDAPICamera.videoArreteDecodage(this);
               
               // The sound and the close happen only when fenEtat returns 0 for this window. Any
               // other state leaves decoding stopped and the window open.
               if (WDAPIFenetre.fenEtat(GWDPValetApp.getInstance().mWD_WIN_Camera).opDiff(0))
               {
               }
               else
               {
                  
                  WDAPIMedia.son("ScanBarcode.mp3", 1);
                  
                  // Closes the window and hands ferme the WDCodeBarres object itself, not just its
                  // raw value.
                  WDAPIFenetre.ferme(GWDPValetApp.getInstance().mWD_WIN_Camera, vWD_Barcode);
               }
            }
         }
      }
      catch (WDErreurNonFatale e)
      {
         // Both catch branches let catch_GEN process the error, then return the exception's own
         // return value instead of the void marker.
         e.catch_GEN();
         return e.getValeurRetour();
      }
      catch(WDException e)
      {
         e.catch_GEN();
         return e.getValeurRetour();
      }
      

    return new WDVoid("fWD_decodageCodeBarres");
   }
   }

   /**
    * Image field used as an image source: declarerGlobale assigns it to the button's image
    * property in photo mode.
    */
   class GWDIMG_Photo extends WDChampImage
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();

         super.setFenetre(GWDFWIN_Camera.this.getWDFenetreThis());
         super.setQuid(2785744066322672608L);
         super.setChecksum("721005976");
         super.setNom("IMG_Photo");
         super.setType(30001);
         super.setBulle("");
         super.setLibelle("");
         super.setMenuContextuelSysteme();
         super.setCurseurSouris(0);
         super.setNote("","");
         super.setNavigable(false);
         super.setEtatInitial(0);
         super.setPositionInitiale(654, -16);
         super.setTailleInitiale(64, 64);
         super.setValeurInitiale("C:\\My Projects\\ValetApp\\TakePhoto.png");
         super.setPlan(0);
         super.setTailleMin(0, 0);
         super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
         super.setVisibleInitial(true);
         super.setAltitude(2);
         super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
         super.setParamAccessibilite(false, "", "");
         super.setTransparence(1);
         super.setParamImage(2097158, 0, true, 100);
         super.setSymetrie(0);
         super.setZoneClicage(true);
         super.setPCodeMultitouch(false);
         super.setChargementEnTacheDeFond(false);
         super.setOrientationExif(true);
         super.setParamAnimation(1, 1, false, 300, true, false);
         super.setAnimationInitiale(false);
         super.setTauxParallaxe(0, 0, false);
         super.setPresenceLibelle(false);
         super.setOpacite(100);
         super.setStyleLibelle(6841183, creerPolice_GEN("Roboto", -8, 2, 0, 1,0), -1, 0, 0);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
         super.setParamAnimationChamp(42, 1, 200);
         this.activerEcoute();
         super.terminerInitialisation();
      }
      
      @Override
      public void activerEcoute()
      {
      }
   }

   /**
    * Image source for the button while video mode is idle. It is set in declarerGlobale and set
    * again when a recording ends.
    */
   class GWDIMG_CameraStart extends WDChampImage
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();

         super.setFenetre(GWDFWIN_Camera.this.getWDFenetreThis());
         super.setQuid(2785744092092743950L);
         super.setChecksum("721273548");
         super.setNom("IMG_CameraStart");
         super.setType(30001);
         super.setBulle("");
         super.setLibelle("");
         super.setMenuContextuelSysteme();
         super.setCurseurSouris(0);
         super.setNote("","");
         super.setNavigable(false);
         super.setEtatInitial(0);
         super.setPositionInitiale(732, -24);
         super.setTailleInitiale(64, 64);
         super.setValeurInitiale("C:\\My Projects\\ValetApp\\CameraStart.png");
         super.setPlan(0);
         super.setTailleMin(0, 0);
         super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
         super.setVisibleInitial(true);
         super.setAltitude(3);
         super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
         super.setParamAccessibilite(false, "", "");
         super.setTransparence(1);
         super.setParamImage(2097158, 0, true, 100);
         super.setSymetrie(0);
         super.setZoneClicage(true);
         super.setPCodeMultitouch(false);
         super.setChargementEnTacheDeFond(false);
         super.setOrientationExif(true);
         super.setParamAnimation(1, 1, false, 300, true, false);
         super.setAnimationInitiale(false);
         super.setTauxParallaxe(0, 0, false);
         super.setPresenceLibelle(false);
         super.setOpacite(100);
         super.setStyleLibelle(6841183, creerPolice_GEN("Roboto", -8, 2, 0, 1,0), -1, 0, 0);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
         super.setParamAnimationChamp(42, 1, 200);
         this.activerEcoute();
         super.terminerInitialisation();
      }
      
      @Override
      public void activerEcoute()
      {
      }
   }

   /**
    * Label showing the elapsed recording time. Its visibility also tells the click handler whether
    * a recording is in progress.
    */
   class GWDSTC_Info extends WDLibelle
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();

         super.setFenetre(GWDFWIN_Camera.this.getWDFenetreThis());
         super.setQuid(2785744757816041187L);
         super.setChecksum("724637780");
         super.setNom("STC_Info");
         super.setType(3);
         super.setBulle("");
         super.setTypeSaisie(0);
         super.setMasqueSaisie(new WDChaineU("0"));
         super.setLibelle("<info>");
         super.setNote("","");
         super.setCurseurSouris(0);
         super.setEtatInitial(0);
         super.setPositionInitiale(8, 8);
         super.setTailleInitiale(344, 46);
         super.setPlan(0);
         super.setCadrageHorizontal(0);
         super.setCadrageVertical(0);
         super.setTailleMin(0, 0);
         super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
         super.setVisibleInitial(true);
         super.setAltitude(4);
         super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
         super.setParamAccessibilite(false, "", "");
         super.setEllipse(0);
         super.setTauxParallaxe(0, 0, false);
         super.setPresenceLibelle(true);
         // The label style sets its text colour to 255, which the window's color values otherwise
         // leave unused.
         super.setStyleLibelle(255, -1, creerPolice_GEN("Roboto", -8, 2, 0, 1,0), 3, 0, 0, 0);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
         super.setParamAnimationChamp(42, 1, 200);
         super.setMiseABlancSiZero(true);
         super.setOpacite(100);
         this.activerEcoute();
         super.terminerInitialisation();
      }
      
      @Override
      public void activerEcoute()
      {
      }
   }

   /**
    * Image source shown on the button while a video is recording. The click handler swaps it in
    * when recording starts.
    */
   class GWDIMG_CameraStop extends WDChampImage
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();

         super.setFenetre(GWDFWIN_Camera.this.getWDFenetreThis());
         super.setQuid(2785745771435112393L);
         super.setChecksum("731429646");
         super.setNom("IMG_CameraStop");
         super.setType(30001);
         super.setBulle("");
         super.setLibelle("");
         super.setMenuContextuelSysteme();
         super.setCurseurSouris(0);
         super.setNote("","");
         super.setNavigable(false);
         super.setEtatInitial(0);
         super.setPositionInitiale(675, 120);
         super.setTailleInitiale(64, 64);
         super.setValeurInitiale("C:\\My Projects\\ValetApp\\CameraStop.png");
         super.setPlan(0);
         super.setTailleMin(0, 0);
         super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
         super.setVisibleInitial(true);
         super.setAltitude(5);
         super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
         super.setParamAccessibilite(false, "", "");
         super.setTransparence(1);
         super.setParamImage(2097158, 0, true, 100);
         super.setSymetrie(0);
         super.setZoneClicage(true);
         super.setPCodeMultitouch(false);
         super.setChargementEnTacheDeFond(false);
         super.setOrientationExif(true);
         super.setParamAnimation(1, 1, false, 300, true, false);
         super.setAnimationInitiale(false);
         super.setTauxParallaxe(0, 0, false);
         super.setPresenceLibelle(false);
         super.setOpacite(100);
         super.setStyleLibelle(6841183, creerPolice_GEN("Roboto", -8, 2, 0, 1,0), -1, 0, 0);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
         super.setParamAnimationChamp(42, 1, 200);
         this.activerEcoute();
         super.terminerInitialisation();
      }
      
      @Override
      public void activerEcoute()
      {
      }
   }

   /**
    * Capture button. It is hidden at first and only made visible by declarerGlobale in photo and
    * video modes.
    */
   class GWDBTN_TakePhoto extends WDBouton
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();

         super.setFenetre(GWDFWIN_Camera.this.getWDFenetreThis());
         super.setQuid(2785743486500051479L);
         super.setChecksum("718967848");
         super.setNom("BTN_TakePhoto");
         super.setType(4);
         super.setBulle("");
         super.setLibelle("");
         super.setMenuContextuelSysteme();
         super.setCurseurSouris(0);
         super.setNote("","");
         super.setNavigable(true);
         super.setEtatInitial(0);
         super.setPositionInitiale(288, 257);
         super.setTailleInitiale(64, 64);
         super.setPlan(0);
         super.setImageEtat(1);
         super.setImageFondEtat(1);
         super.setTailleMin(0, 0);
         super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
         super.setVisibleInitial(false);
         super.setAltitude(6);
         super.setAncrageInitial(5, 1000, 1000, 1000, 500, 0, false);
         super.setParamAccessibilite(false, "", "");
         super.setNumTab(1);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         super.setTypeActionPredefinie(0);
         super.setBoutonOnOff(false);
         super.setTauxParallaxe(0, 0, false);
         super.setLibelleVAlign(1);
         super.setLibelleHAlign(1);
         super.setPresenceLibelle(true);
         super.setImage("C:\\My Projects\\ValetApp\\CameraStop.png", 0, 2, 1, null,null, null);
         super.setOpacite(100);
         super.setStyleLibelleRepos(6841183, creerPolice_GEN("Roboto", -8, 2, 0, 1,0), 0, 8421504);
         super.setStyleLibelleSurvol(6841183, creerPolice_GEN("Roboto", -8, 2, 0, 1,0), 0, 8421504);
         super.setStyleLibelleEnfonce(6841183, creerPolice_GEN("Roboto", -8, 2, 4, 1,0), 0, 8421504);
         super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1, 0, null));
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1, 0, null));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1, 0, null));
         super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1, 0, null));
         super.setImageFond("", 1, 0, 2, 1);
         super.setParamAnimationChamp(41, 32, 300);
         super.setParamAnimationChamp(42, 1, 200);
         super.setMarges(3, 3, 2);
         this.activerEcoute();
         super.terminerInitialisation();
      }
      
      @Override
      public void activerEcoute()
      {
         // This button is the only field in the window that enables a listener, here a click
         // listener.
         this.activerEcouteurClic();
      }

      /**
       * Each click builds three internal procedures and declares them to the current context, then
       * acts on Gmode. In barcode mode, or any other mode, the click does nothing further once the
       * procedures are declared.
       */
      @Override
      public void clicSurBoutonGauche()
      {
         super.clicSurBoutonGauche();

         // Photo callback passed to cameraPhoto; it receives a success flag and the path of the
         // photo.
         WDProcedureInterne CameraPhoto_Callback = new WDProcedureInterne() {
         @Override
         public void executer_void(WDObjet ... listeParam) {
            // The callback must be given exactly two arguments; verifNbParametres checks this
            // before it dispatches to the typed method.
            verifNbParametres(listeParam.length, 2);
            fWD_cameraPhoto_Callback( listeParam[0], listeParam[1] );
         }
         @Override
         public String getNom() {
            return "CameraPhoto_Callback";
         }
         
         public void fWD_cameraPhoto_Callback( WDObjet pWD_bSuccess, WDObjet pWD_sPhotoPath ) {
            
            //{redirection des parametres}
            WDObjet vWD_bSuccess = pWD_bSuccess;
            WDObjet vWD_sPhotoPath = pWD_sPhotoPath;
            
            
            // initExecProcInterne is paired with finExecProcInterne in the finally block, so the
            // pairing holds on every exit, including the returns from the catch branches.
            initExecProcInterne();
         try
         {
            
            vWD_bSuccess = WDParametre.traiterParametre(vWD_bSuccess, 1, 1, 0);
            vWD_sPhotoPath = WDParametre.traiterParametre(vWD_sPhotoPath, 2, 19, 0);
         try
            {
               // On failure, a toast shows the message, a line break and erreurInfo, and the
               // window stays open.
               if( !vWD_bSuccess.getBoolean() )
               {
                  WDAPIToast.toastAffiche(
                     new WDChaineU(WDChaineMultilangue.getString("Can't take photo.","Kan geen foto nemen.","Impossible de prendre une photo.","Fotoğraf çekilemez.")).opPlus("\r\n").opPlus(WDAPIVM.erreurInfo()));
               }
               else
               {
                  
                  WDAPIMedia.son("TakePhoto.mp3", 1);
                  
                  // On success, the sound plays first and then the window closes, with the photo
                  // path handed to ferme.
                  WDAPIFenetre.ferme(GWDPValetApp.getInstance().mWD_WIN_Camera, vWD_sPhotoPath);
               }
            }
         catch (WDErreurNonFatale e)
         {
            e.catch_GEN();
            return;
         }
         catch(WDException e)
         {
            e.catch_GEN();
            return;
         }
         }
         
         finally
         {
				finExecProcInterne();
         }
         }
         
         };
         
         WDAppelContexte.getContexte().declarerProcedureInterne(CameraPhoto_Callback);
         
         // Timer callback started in video mode. It takes no arguments and writes the chrono's
         // current value into the label in the HH:MM:SS format.
         WDProcedureInterne TimerSys_Callback = new WDProcedureInterne() {
         @Override
         public void executer_void(WDObjet ... listeParam) {
            verifNbParametres(listeParam.length, 0);
            fWD_timerSys_Callback();
         }
         @Override
         public String getNom() {
            return "TimerSys_Callback";
         }
         
         public void fWD_timerSys_Callback() {
            
            initExecProcInterne();
         try
         {
            
            WDObjet vWD_dElapsedTime = new WDDuree();
         try
            {
               // chronoValeur measures from the chronoDebut call made when recording starts, so
               // the label shows the time elapsed in the current recording.
               vWD_dElapsedTime.setValeur(WDAPIChrono.chronoValeur());
               GWDFWIN_Camera.this.mWD_STC_Info.setValeur(
                  WDAPIDate.dureeVersChaine(vWD_dElapsedTime, new WDChaineA("HH:MM:SS")));
            }
         catch (WDErreurNonFatale e)
         {
            e.catch_GEN();
            return;
         }
         catch(WDException e)
         {
            e.catch_GEN();
            return;
         }
         }
         
         finally
         {
				finExecProcInterne();
         }
         }
         
         };
         
         WDAppelContexte.getContexte().declarerProcedureInterne(TimerSys_Callback);
         
         // Video callback passed to cameraVideoDemarre; it receives a success flag and the path of
         // the video.
         WDProcedureInterne CameraVideoStart_Callback = new WDProcedureInterne() {
         @Override
         public void executer_void(WDObjet ... listeParam) {
            verifNbParametres(listeParam.length, 2);
            fWD_cameraVideoStart_Callback( listeParam[0], listeParam[1] );
         }
         @Override
         public String getNom() {
            return "CameraVideoStart_Callback";
         }
         
         public void fWD_cameraVideoStart_Callback( WDObjet pWD_bSuccess, WDObjet pWD_sVideoPath ) {
            
            //{redirection des parametres}
            WDObjet vWD_bSuccess = pWD_bSuccess;
            WDObjet vWD_sVideoPath = pWD_sVideoPath;
            
            
            initExecProcInterne();
         try
         {
            
            vWD_bSuccess = WDParametre.traiterParametre(vWD_bSuccess, 1, 1, 0);
            vWD_sVideoPath = WDParametre.traiterParametre(vWD_sVideoPath, 2, 19, 0);
         try
            {
               
               // The chrono and the system timer are stopped first, and they are stopped on both
               // success and failure, so the label is no longer updated afterwards.
               WDAPIChrono.chronoFin();
               
               WDAPITimer.finTimerSys();
               
               // Restores the start image and hides the label. Hiding the label resets the
               // recording flag, so the next click starts a new recording instead of stopping one.
               GWDFWIN_Camera.this.mWD_BTN_TakePhoto.setProp(EWDPropriete.PROP_IMAGE, GWDFWIN_Camera.this.mWD_IMG_CameraStart);
               GWDFWIN_Camera.this.mWD_STC_Info.setProp(EWDPropriete.PROP_VISIBLE, false);
               
               if( !vWD_bSuccess.getBoolean() )
               {
                  WDAPIToast.toastAffiche(
                     new WDChaineU(WDChaineMultilangue.getString("Cannot record video.","Kan geen video opnemen.","Impossible d'enregistrer la vidéo.","Video kaydedilemiyor.")).opPlus("\r\n").opPlus(WDAPIVM.erreurInfo()));
               }
               else
               {
                  // Sets the current window's returned value to the video path, and the same path
                  // is also handed to ferme below.
                  WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_VALEURRENVOYEE , vWD_sVideoPath);
                  WDAPIMedia.son("ScanBarcode.mp3", 1);
                  
                  WDAPIFenetre.ferme(GWDPValetApp.getInstance().mWD_WIN_Camera, vWD_sVideoPath);
               }
            }
         catch (WDErreurNonFatale e)
         {
            e.catch_GEN();
            return;
         }
         catch(WDException e)
         {
            e.catch_GEN();
            return;
         }
         }
         
         finally
         {
				finExecProcInterne();
         }
         }
         
         };
         
         WDAppelContexte.getContexte().declarerProcedureInterne(CameraVideoStart_Callback);
         
         try
         {
            // Photo mode needs one call; video mode toggles on the label's visibility. For any
            // other Gmode value neither branch runs.
            if (GWDFWIN_Camera.this.vWD_Gmode.opEgal("PHOTO", 0))
            {
               
               WDAPICamera.cameraPhoto(GWDFWIN_Camera.this.mWD_CAM_MyCamera, CameraPhoto_Callback);
            }
            else
            {
               if (GWDFWIN_Camera.this.vWD_Gmode.opEgal("VIDEO", 0))
               {
                  
                  // A visible label means a recording is running, so this click stops it. The
                  // timer, chrono, label and image are restored only in CameraVideoStart_Callback.
                  if (GWDFWIN_Camera.this.mWD_STC_Info.getProp(EWDPropriete.PROP_VISIBLE).getBoolean())
                  {
                     
                     WDAPICamera.cameraVideoArrete(GWDFWIN_Camera.this.mWD_CAM_MyCamera);
                  }
                  else
                  {
                     // Resets the text before the label is shown, so a time left over from an
                     // earlier recording is not displayed before the first timer tick.
                     GWDFWIN_Camera.this.mWD_STC_Info.setValeur("00:00:00");
                     
                     GWDFWIN_Camera.this.mWD_STC_Info.setProp(EWDPropriete.PROP_VISIBLE, true);
                     
                     // Here this is the button, whose image is switched to the stop picture for
                     // the length of the recording.
                     this.setProp(EWDPropriete.PROP_IMAGE, GWDFWIN_Camera.this.mWD_IMG_CameraStop);
                     
                     // The chrono starts before the timer is armed, so the first timer tick
                     // already reads a running chrono.
                     WDAPIChrono.chronoDebut();
                     
                     // Arms the system timer with the duration given here. Each tick runs
                     // TimerSys_Callback until finTimerSys is called in the video callback.
                     WDAPITimer.timerSys(TimerSys_Callback, new WDDuree("0000001000"));
                     
                     // Recording starts only after the label, image, chrono and timer are set up;
                     // when it finishes, cameraVideoDemarre reports through
                     // CameraVideoStart_Callback.
                     WDAPICamera.cameraVideoDemarre(GWDFWIN_Camera.this.mWD_CAM_MyCamera, CameraVideoStart_Callback);
                     
                     WDAPIMedia.son("ScanBarcode.mp3", 1);
                  }
               }
            }
         }
         catch (WDErreurNonFatale e)
         {
            e.catch_GEN();
            return;
         }
         catch(WDException e)
         {
            e.catch_GEN();
            return;
         }
      }
      
   }

   /**
    * Action bar of the window; only its left button is enabled.
    */
   class GWDACTB_ActionBar extends WDActionBar
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();

         super.setFenetre(GWDFWIN_Camera.this.getWDFenetreThis());
         super.setNom("ACTB_ActionBar");
         super.setNote("","");
         super.setParamBoutonGauche(true, 1, "", "");
         super.setParamBoutonDroit(false, 0, "", "");
         super.setStyleActionBar(16777215, 6381921, true, true);
         super.setImageFond("");
         super.setStyleBarreNavigation(-16777215, 8421504);
         super.setHauteurBarre(56);
         super.terminerInitialisation();
      }
      
      @Override
      public boolean isBarrePersonnalisee()
      {
         // Returns false, so the action bar is not marked as customised.
         return false;
      }
   }

   /**
    * These fields are only instantiated in creerChamps. They stay unconfigured until
    * initialiserObjet runs on each of them.
    */
   public GWDCAM_MyCamera mWD_CAM_MyCamera;
   public GWDIMG_Photo mWD_IMG_Photo;
   public GWDIMG_CameraStart mWD_IMG_CameraStart;
   public GWDSTC_Info mWD_STC_Info;
   public GWDIMG_CameraStop mWD_IMG_CameraStop;
   public GWDBTN_TakePhoto mWD_BTN_TakePhoto;
   public GWDACTB_ActionBar mWD_ACTB_ActionBar;
   
   /**
    * Only constructs the fields. Any use of their properties depends on initialiserObjet having
    * run afterwards.
    */
   @Override
   protected void creerChamps()
   {
      mWD_CAM_MyCamera = new GWDCAM_MyCamera();
      mWD_IMG_Photo = new GWDIMG_Photo();
      mWD_IMG_CameraStart = new GWDIMG_CameraStart();
      mWD_STC_Info = new GWDSTC_Info();
      mWD_IMG_CameraStop = new GWDIMG_CameraStop();
      mWD_BTN_TakePhoto = new GWDBTN_TakePhoto();
      mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
   }

   @Override
   public WDProjet getProjet()
   {
      // getProjet and getEnsemble both return the same project singleton.
      return GWDPValetApp.getInstance();
   }

   /**
    * Sets the window's own properties, then initialises each field and registers it under its
    * name, in declaration order. The action bar is attached separately through ajouterActionBar,
    * and terminerInitialisation runs last.
    */
   @Override
   public void initialiserObjet()
   {
      super.setQuid(2785741871588695398L);
      super.setChecksum("721442872");
      super.setNom("WIN_Camera");
      super.setType(1);
      super.setBulle("");
      super.setMenuContextuelSysteme();
      super.setCurseurSouris(0);
      super.setNote("","");
      super.setCouleur(0);
      super.setCouleurFond(16777215);
      super.setPositionInitiale(0, 0);
      super.setTailleInitiale(360, 577);
      super.setTitre("Take photo");
      super.setTailleMin(-1, -1);
      super.setTailleMax(20000, 20000);
      super.setVisibleInitial(true);
      super.setPositionFenetre(1);
      // The window is set as persistent, and declarerGlobale rebuilds the mode, the array and the
      // decoding state each time it runs.
      super.setPersistant(true);
      super.setGFI(true);
      super.setAnimationFenetre(0);
      super.setImageFond("", 1, 0, 1);
      super.setCouleurTexteAutomatique(6841183);
      super.setCouleurBarreSysteme(0xFF000001);
      super.setCopieEcranAutorisee(true);
      super.setAncrageAuContenu(1);
      this.activerEcoute();
      mWD_CAM_MyCamera.initialiserObjet();
      super.ajouter("CAM_MyCamera", mWD_CAM_MyCamera);
      mWD_IMG_Photo.initialiserObjet();
      super.ajouter("IMG_Photo", mWD_IMG_Photo);
      mWD_IMG_CameraStart.initialiserObjet();
      super.ajouter("IMG_CameraStart", mWD_IMG_CameraStart);
      mWD_STC_Info.initialiserObjet();
      super.ajouter("STC_Info", mWD_STC_Info);
      mWD_IMG_CameraStop.initialiserObjet();
      super.ajouter("IMG_CameraStop", mWD_IMG_CameraStop);
      mWD_BTN_TakePhoto.initialiserObjet();
      super.ajouter("BTN_TakePhoto", mWD_BTN_TakePhoto);
      mWD_ACTB_ActionBar.initialiserObjet();
      super.ajouterActionBar(mWD_ACTB_ActionBar);
      super.terminerInitialisation();
   }
   
   @Override
   public void activerEcoute()
   {
   }

   @Override
   public IWDEnsembleElement getEnsemble()
   {
      return GWDPValetApp.getInstance();
   }

   @Override
   public String getNomGabarit()
   {
      return "250 PHOENIX#WM";
   }

   /**
    * Runs the window's start-up logic. It stores the first parameter, resets the returned value
    * and decoding, builds the mode string and barcode array, hides the info label, and then
    * configures the title and controls for the chosen mode.
    */
   @Override
   public void declarerGlobale(WDObjet[] p) {
      super.declarerGlobale(p, 1, 1);
      // Pmode is the first element of p, or null when p is null or empty.
      vWD_Pmode = (p!=null && p.length>0) ? p[0] : null;
      super.ajouterVariableGlobale("Pmode", vWD_Pmode);
      try
      {
         // Clears the returned value to NULL before any mode logic runs; only the barcode close,
         // photo close and video callback paths supply another value.
         WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VALEURRENVOYEE , WDObjet.NULL);
         // Decoding is stopped before the mode is known. It is restarted below only in barcode
         // mode.
         WDAPICamera.videoArreteDecodage(mWD_CAM_MyCamera);
         
         // Gmode is a string copy of Pmode, and every later mode comparison uses it rather than
         // Pmode.
         vWD_Gmode = new WDChaineA();
         vWD_Gmode.setValeur(vWD_Pmode);
         super.ajouterVariableGlobale("Gmode", vWD_Gmode);
         
         // A new empty array is created on each call, so a scan run from an earlier call is not
         // carried over.
         vWD_GsArrayBarcodeScan = new WDTableauSimple(1,new int[]{0},0,19,0);
         super.ajouterVariableGlobale("GsArrayBarcodeScan", vWD_GsArrayBarcodeScan);
         // The label is hidden in every mode. This also leaves the video recording flag in its
         // not-running state.
         mWD_STC_Info.setProp(EWDPropriete.PROP_VISIBLE, false);
         
         if (vWD_Gmode.opEgal("BARCODE", 0))
         {
            WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_TITRE, WDChaineMultilangue.getString("Scan barcode", "Barcode scannen", "Scanner le code-barres", "Barkodu tara"));
            // Starts decoding on the camera field; each decoded read then reaches
            // fWD_decodageCodeBarres.
            WDAPICamera.videoDemarreDecodage(mWD_CAM_MyCamera, 0);
         }
         else if (vWD_Gmode.opEgal("PHOTO", 0))
         {
            WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_TITRE, WDChaineMultilangue.getString("Take a picture", "Neem een foto", "Prendre une photo", "Bir fotoğraf çek"));
            // Photo and video modes both show the button; they differ only in the title and the
            // starting image.
            mWD_BTN_TakePhoto.setProp(EWDPropriete.PROP_VISIBLE, true);
            mWD_BTN_TakePhoto.setProp(EWDPropriete.PROP_IMAGE, mWD_IMG_Photo);
         }
         else if (vWD_Gmode.opEgal("VIDEO", 0))
         {
            WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_TITRE, WDChaineMultilangue.getString("Record a video", "Record een video", "Enregistrer une vidéo", "video çek"));
            mWD_BTN_TakePhoto.setProp(EWDPropriete.PROP_VISIBLE, true);
            mWD_BTN_TakePhoto.setProp(EWDPropriete.PROP_IMAGE, mWD_IMG_CameraStart);
         }
         else
         {
            // Any other mode value reports an error and closes the window with NULL as its value.
            GWDCPMessageProcedures.fWD_error(new WDChaineA(WDChaineMultilangue.getString("Unknown type","Onbekende type","Type inconnu","Onbekende type")));
            WDAPIFenetre.ferme(GWDPValetApp.getInstance().mWD_WIN_Camera, WDObjet.NULL);
         }
      }
      catch (WDErreurNonFatale e)
      {
         e.catch_GEN();
         return;
      }
      catch(WDException e)
      {
         e.catch_GEN();
         return;
      }
   }
   
   /**
    * This override and the ones below each return a constant, so none of these window settings
    * change at run time.
    */
   @Override
   public int getModeBarreSysteme() {
     return 1;
   }
   @Override
   public boolean isAvecBarreDeTitre() {
     return true;
   }
   @Override
   public boolean isGabaritSombre() {
     return false;
   }
   @Override
   public boolean isIgnoreModeNuit() {
     return false;
   }
   @Override
   public boolean isUniteAffichageLogique() {
     return false;
   }
   @Override
   public boolean isMaximisee() {
     return true;
   }
   @Override
   public int getModeActionBar() {
     return 1;
   }
   @Override
   public boolean isAvecAscenseurAuto() {
     return true;
   }
   @Override
   public boolean isMasquageAutomatiqueActionBar() {
     return false;
   }
   @Override
   public int getModeContexteHF()
   {
      return 1;
   }
}
