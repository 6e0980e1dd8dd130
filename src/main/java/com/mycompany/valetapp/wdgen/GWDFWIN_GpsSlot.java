/*
 * Records a parking slot's outline from GPS fixes and fills in the slot nearest to the device. A
 * shared polyline, G_GeoSlotPostion, collects the points. Define location starts a four-step
 * wizard, and each Retrieve coordinates click appends one fix and advances the prompt. After the
 * fourth point, fWD_wizardNextStep closes the outline into a polygon, stores its area and shape in
 * the slot record keyed by EDT_Slot, and then resets through fWD_initWizard. Get SLOT BY GPS runs
 * a distance-ordered query and copies the Location it reads into EDT_Slot. GPS settings are
 * applied in init and released when the window closes.
 */
package com.mycompany.valetapp.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIGeometry;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.types.database.WDRequeteSQL;
import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.geometry.WDPointGeo;
import fr.pcsoft.wdjava.geometry.WDPolygoneGeo;
import fr.pcsoft.wdjava.geometry.WDPolyligneGeo;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

public class GWDFWIN_GpsSlot extends WDFenetre
{
	/**
	 * Text field whose value is the slot's location string. fWD_wizardNextStep searches the slot
	 * file's location key with it and writes it into new records, and the Get SLOT BY GPS click
	 * overwrites it.
	 */
	class GWDEDT_Slot extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the control to the enclosing window instance, which the inner class reaches
			// through GWDFWIN_GpsSlot.this; every control class below makes the same call right
			// after the base initialisation.
			super.setFenetre(GWDFWIN_GpsSlot.this.getWDFenetreThis());
			// The label takes the top 21 units and the input area the next 40, which together fit
			// inside the 63-unit height given to setTailleInitiale.
			super.setRectLibelle(0,0,296,21);
			super.setRectCompPrincipal(0,21,296,40);
			super.setQuid(2783524105187870342L);
			super.setChecksum("806804099");
			super.setNom("EDT_Slot");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("Parking slot");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Starting at x=8 and 296 wide, the field ends at x=304, exactly where BTN_NoName1
			// begins.
			super.setPositionInitiale(8,50);
			super.setTailleInitiale(296,63);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			super.setParamAccessibilite(false,"","");
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(1);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(true);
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
			super.setStyleLibelle(6841183,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),3,0,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14736602,6315098,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\My Projects\\ValetApp\\Templates\\WM\\250 Phoenix\\Phoenix_Edt@dpi1x.png?E5_3NP_8_8_8_8",new int[]{1,4,1,2,2,2,1,4,1},new int[]{8,8,8,8},16777215,5,1,null),7,0,0,0);
			super.setStyleSaisie(0,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
			super.setStyleTexteIndication(9143936,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0);
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27,16024898,7603456,16777215,16.0,16.0,1,1,0,null),16024898,-16777215,"",1);
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide("",true,false,false);
			super.setParamErreurSaisieObligatoire("",true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null,null,255,255);
			super.setStyleLibelleErreurSaisieInvalide(6841183,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
			super.setStylePictoErreurSaisieInvalide(21,141);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(6841183,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(6841183,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42,1,200);
			// Média pour le Bouton d'action Gauche
			super.setParamBoutonActionGauche("",1,0,0,false);
			// Média pour le Bouton d'action Droit
			super.setParamBoutonActionDroit("",1,0,0,false);
			super.setMargeBoutonActionGauche(2,2,2,2);
			super.setMargeBoutonActionDroit(2,2,2,2);
			// activerEcoute runs before terminerInitialisation; in this class it registers
			// nothing, so the field has no event handling defined here.
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Label showing the fixed placeholder text "<Info slot>"; no code in this window changes its
	 * value.
	 */
	class GWDSTC_InfoSlot extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_GpsSlot.this.getWDFenetreThis());
			super.setQuid(2783524341411913007L);
			super.setChecksum("807645995");
			super.setNom("STC_InfoSlot");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("<Info slot>");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// y=121 places it just below the slot field, which ends at 50+63=113, leaving an
			// 8-unit gap.
			super.setPositionInitiale(8,121);
			super.setTailleInitiale(344,35);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			super.setParamAccessibilite(false,"","");
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(6841183,-1,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),3,0,0,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14736602,6315098,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Square image button next to the slot field. Its activerEcoute is empty and it overrides no
	 * click method, so clicking it runs nothing defined here.
	 */
	class GWDBTN_NoName1 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_GpsSlot.this.getWDFenetreThis());
			super.setQuid(2783524599113614732L);
			super.setChecksum("811310476");
			super.setNom("BTN_NoName1");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Button");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// At (304,65) and 48 by 48 it spans x 304–352 and y 65–113, so its bottom edge lines
			// up with EDT_Slot's (50+63=113).
			super.setPositionInitiale(304,65);
			super.setTailleInitiale(48,48);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			super.setParamAccessibilite(false,"","");
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			// Hides the "Button" caption, so only the image is shown.
			super.setPresenceLibelle(false);
			super.setImage("C:\\My Projects\\ValetApp\\barcodex40.png?E5",0,2,5,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(6841183,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,8421504);
			super.setStyleLibelleSurvol(6841183,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,8421504);
			super.setStyleLibelleEnfonce(6841183,creerPolice_GEN("Roboto",-8.0F,2,4,1.0F,0.0F),0,8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null));
			super.setImageFond("",1,0,2,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			super.setMarges(3,3,2);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Button that starts the outline wizard. fWD_initWizard shows it and fWD_wizardNextStep hides
	 * it, so it is visible only while no wizard run is in progress.
	 */
	class GWDBTN_StartLocationWizard extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_GpsSlot.this.getWDFenetreThis());
			super.setQuid(2783852635715137141L);
			super.setChecksum("695742670");
			super.setNom("BTN_StartLocationWizard");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Define location");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// y=156 is the bottom of STC_InfoSlot (121+35), so the two controls stack without a
			// gap.
			super.setPositionInitiale(78,156);
			super.setTailleInitiale(205,48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			super.setParamAccessibilite(false,"","");
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("",0,2,1,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,16777215);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,16777215);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,16777215);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null));
			super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("C:\\My Projects\\ValetApp\\Templates\\WM\\250 Phoenix\\Phoenix_Btn_Menu@dpi1_5x.png?E5_3NP_10_10_10_10",1,0,1,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			super.setMarges(3,3,2);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
			// Registering the click listener is what makes clicSurBoutonGauche below get called;
			// controls with an empty activerEcoute receive no click handling.
			super.activerEcouteurClic();
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// The button is visible only after fWD_initWizard has emptied the polyline, so the
				// step count here is 0+1=1. That shows the "First" corner prompt and swaps the
				// visible buttons.
				fWD_wizardNextStep();
			}
			catch(WDErreurNonFatale e)
			{
				// Errors raised during the step are handed to catch_GEN instead of propagating out
				// of the click handler.
				e.catch_GEN();
			}
			catch(WDException e)
			{
				e.catch_GEN();
			}
		}
	}
	
	/**
	 * Label that carries the wizard prompt. fWD_initWizard hides it at rest, and
	 * fWD_wizardNextStep shows it and replaces the "Static" caption with a "Please stand in the
	 * ... corner" text.
	 */
	class GWDSTC_LocationWizard extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_GpsSlot.this.getWDFenetreThis());
			super.setQuid(2783854559865192886L);
			super.setChecksum("700449799");
			super.setNom("STC_LocationWizard");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Static");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// y=219 leaves a gap below the Define location button, which ends at 156+48=204.
			super.setPositionInitiale(8,219);
			super.setTailleInitiale(344,35);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			super.setParamAccessibilite(false,"","");
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(6841183,-1,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),3,0,0,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14736602,6315098,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Button that takes one GPS fix per click and feeds it to the wizard; it is visible only while
	 * the wizard is running.
	 */
	class GWDBTN_GpsRetrieveCoordinate extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_GpsSlot.this.getWDFenetreThis());
			super.setQuid(2783860469759918355L);
			super.setChecksum("720177804");
			super.setNom("BTN_GpsRetrieveCoordinate");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Retrieve coordinates");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Spans y 292–340, just above STC_Coordinaten at y=348.
			super.setPositionInitiale(78,292);
			super.setTailleInitiale(205,48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			super.setParamAccessibilite(false,"","");
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("",0,2,1,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,16777215);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,16777215);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,16777215);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null));
			super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("C:\\My Projects\\ValetApp\\Templates\\WM\\250 Phoenix\\Phoenix_Btn_Menu@dpi1_5x.png?E5_3NP_10_10_10_10",1,0,1,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			super.setMarges(3,3,2);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Wait up to 2 seconds for a GPS fix
				WDObjet PsGPSPostionResult = new WDInstance(new WDGeoPosition());
				// The returned position is assigned into a new geo-position instance, whose
				// validity properties are tested next.
				PsGPSPostionResult.setValeur(WDAPIGPS.gpsRecuperePosition(new WDEntier4(2000)));
				// GPS failures are reported through the ErreurDetectee flag rather than an
				// exception, so the flag is checked right after the call. On error the message
				// includes erreurInfo, the click ends, and no point is added.
				if (WDObjet.ErreurDetectee.getBoolean())
				{
					GWDCPMessageProcedures.fWD_error(new WDChaineA("error ").opPlus(WDAPIVM.erreurInfo()));
					return;
				}
				// An inaccurate fix only produces a warning and execution continues, so the point
				// is still recorded if the position itself is valid.
				if (!PsGPSPostionResult.getProp(EWDPropriete.PROP_PRECISIONVALIDE).getBoolean())
				{
					GWDCPMessageProcedures.fWD_error(new WDChaineA("accuracy problem"));
				}
				// An invalid position is shown with its latitude and longitude and the click ends
				// here, leaving the polyline and therefore the step count unchanged.
				if (!PsGPSPostionResult.getProp(EWDPropriete.PROP_POSITIONVALIDE).getBoolean())
				{
					GWDCPMessageProcedures.fWD_error(new WDChaineA("Ongeldige positie"),new WDChaineA("La: ").opPlus(PsGPSPostionResult.getProp(EWDPropriete.PROP_LATITUDE)),new WDChaineA("Lo:").opPlus(PsGPSPostionResult.getProp(EWDPropriete.PROP_LONGITUDE)));
					return;
				}
				// Each accepted fix adds exactly one point, and the polyline's point count is what
				// fWD_wizardNextStep turns into the step number.
				WDAPIGeometry.polyligneGeoAjoutePoint(vWD_G_GeoSlotPostion,PsGPSPostionResult.getProp(EWDPropriete.PROP_LATITUDE).getDouble(),PsGPSPostionResult.getProp(EWDPropriete.PROP_LONGITUDE).getDouble());
				// Appends a CRLF and then "La: <lat>   Lo:<lon>" to the coordinates label. The
				// separator comes first, so the text starts with a line break. fWD_initWizard does
				// not clear this label, so lines from earlier runs remain.
				mWD_STC_Coordinaten.setValeur(mWD_STC_Coordinaten.opPlus(new WDChaineOptionnelle("\r\n").opPlus(new WDChaineA("La: ").opPlus(PsGPSPostionResult.getProp(EWDPropriete.PROP_LATITUDE)).opPlus("   ").opPlus("Lo:").opPlus(PsGPSPostionResult.getProp(EWDPropriete.PROP_LONGITUDE)))));
				// Trace: after the first fix the polyline holds 1 point, so the step is 2 and the
				// prompt reads "Second". After the fourth fix the step is 5, and the outline is
				// closed and saved.
				fWD_wizardNextStep();
			}
			catch(WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch(WDException e)
			{
				e.catch_GEN();
			}
		}
	}
	
	/**
	 * Running log of the coordinates taken, one per line, appended to by the Retrieve coordinates
	 * click.
	 */
	class GWDSTC_Coordinaten extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_GpsSlot.this.getWDFenetreThis());
			super.setQuid(2783884452903450316L);
			super.setChecksum("766334029");
			super.setNom("STC_Coordinaten");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(8,348);
			// A height of 144 gives room for several appended lines; the label ends at
			// 348+144=492, just above Get SLOT BY GPS at y=496.
			super.setTailleInitiale(344,144);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			super.setParamAccessibilite(false,"","");
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(6841183,-1,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),3,0,0,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14736602,6315098,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Button that orders the slots by their distance from the device position and puts the
	 * Location of the query's current row into EDT_Slot.
	 */
	class GWDBTN_GetSlot extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_GpsSlot.this.getWDFenetreThis());
			super.setQuid(2784144680585820585L);
			super.setChecksum("675267999");
			super.setNom("BTN_GetSlot");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Get SLOT BY GPS");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(78,496);
			super.setTailleInitiale(205,48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			super.setParamAccessibilite(false,"","");
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("",0,2,1,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,16777215);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,16777215);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,16777215);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null));
			super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("C:\\My Projects\\ValetApp\\Templates\\WM\\250 Phoenix\\Phoenix_Btn_Menu@dpi1_5x.png?E5_3NP_10_10_10_10",1,0,1,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			super.setMarges(3,3,2);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Slots ordered by distance to the given GPS position
			WDObjet MyQuery_SlotDistance = new WDRequeteSQL(new WDDescRequeteWDR()
			{
				@Override
				public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
				{
					WDDescRequeteWDR.Select select = new WDDescRequeteWDR.Select();
					select.setType(1);
					// The eleven Slot columns listed here keep this order, so the Distance
					// expression added after them is the twelfth select item. Counted from zero,
					// that is index 11, the value given to INDEX_RUB below.
					WDDescRequeteWDR.Rubrique rubriqueIDSlot = new WDDescRequeteWDR.Rubrique();
					rubriqueIDSlot.setNom("IDSlot");
					rubriqueIDSlot.setAlias("IDSlot");
					rubriqueIDSlot.setNomFichier("slot");
					rubriqueIDSlot.setAliasFichier("Slot");
					select.ajouterElement(rubriqueIDSlot);
					WDDescRequeteWDR.Rubrique rubriqueLocation = new WDDescRequeteWDR.Rubrique();
					rubriqueLocation.setNom("Location");
					rubriqueLocation.setAlias("Location");
					rubriqueLocation.setNomFichier("slot");
					rubriqueLocation.setAliasFichier("Slot");
					select.ajouterElement(rubriqueLocation);
					WDDescRequeteWDR.Rubrique rubriqueIsActive = new WDDescRequeteWDR.Rubrique();
					rubriqueIsActive.setNom("IsActive");
					rubriqueIsActive.setAlias("IsActive");
					rubriqueIsActive.setNomFichier("slot");
					rubriqueIsActive.setAliasFichier("Slot");
					select.ajouterElement(rubriqueIsActive);
					WDDescRequeteWDR.Rubrique rubriqueElectric = new WDDescRequeteWDR.Rubrique();
					rubriqueElectric.setNom("Electric");
					rubriqueElectric.setAlias("Electric");
					rubriqueElectric.setNomFichier("slot");
					rubriqueElectric.setAliasFichier("Slot");
					select.ajouterElement(rubriqueElectric);
					WDDescRequeteWDR.Rubrique rubriqueAreaSize = new WDDescRequeteWDR.Rubrique();
					rubriqueAreaSize.setNom("AreaSize");
					rubriqueAreaSize.setAlias("AreaSize");
					rubriqueAreaSize.setNomFichier("slot");
					rubriqueAreaSize.setAliasFichier("Slot");
					select.ajouterElement(rubriqueAreaSize);
					WDDescRequeteWDR.Rubrique rubriqueOccupied = new WDDescRequeteWDR.Rubrique();
					rubriqueOccupied.setNom("Occupied");
					rubriqueOccupied.setAlias("Occupied");
					rubriqueOccupied.setNomFichier("slot");
					rubriqueOccupied.setAliasFichier("Slot");
					select.ajouterElement(rubriqueOccupied);
					WDDescRequeteWDR.Rubrique rubriqueIDAddress = new WDDescRequeteWDR.Rubrique();
					rubriqueIDAddress.setNom("IDAddress");
					rubriqueIDAddress.setAlias("IDAddress");
					rubriqueIDAddress.setNomFichier("slot");
					rubriqueIDAddress.setAliasFichier("Slot");
					select.ajouterElement(rubriqueIDAddress);
					WDDescRequeteWDR.Rubrique rubriqueGeoPosition = new WDDescRequeteWDR.Rubrique();
					rubriqueGeoPosition.setNom("GeoPosition");
					rubriqueGeoPosition.setAlias("GeoPosition");
					rubriqueGeoPosition.setNomFichier("slot");
					rubriqueGeoPosition.setAliasFichier("Slot");
					select.ajouterElement(rubriqueGeoPosition);
					WDDescRequeteWDR.Rubrique rubriqueIsSynced = new WDDescRequeteWDR.Rubrique();
					rubriqueIsSynced.setNom("IsSynced");
					rubriqueIsSynced.setAlias("IsSynced");
					rubriqueIsSynced.setNomFichier("slot");
					rubriqueIsSynced.setAliasFichier("Slot");
					select.ajouterElement(rubriqueIsSynced);
					WDDescRequeteWDR.Rubrique rubriqueSyncDate = new WDDescRequeteWDR.Rubrique();
					rubriqueSyncDate.setNom("SyncDate");
					rubriqueSyncDate.setAlias("SyncDate");
					rubriqueSyncDate.setNomFichier("slot");
					rubriqueSyncDate.setAliasFichier("Slot");
					select.ajouterElement(rubriqueSyncDate);
					WDDescRequeteWDR.Rubrique rubriqueParentSlotID = new WDDescRequeteWDR.Rubrique();
					rubriqueParentSlotID.setNom("ParentSlotID");
					rubriqueParentSlotID.setAlias("ParentSlotID");
					rubriqueParentSlotID.setNomFichier("slot");
					rubriqueParentSlotID.setAliasFichier("Slot");
					select.ajouterElement(rubriqueParentSlotID);
					// Computes ST_DISTANCE between the PsGpsPosition parameter and each row's
					// GeoPosition and exposes it under the alias Distance, the name the ORDER BY
					// entry sorts on.
					WDDescRequeteWDR.Expression expressionDistance = new WDDescRequeteWDR.Expression(227,"ST_DISTANCE","ST_DISTANCE({PsGpsPosition},Slot.GeoPosition)");
					WDDescRequeteWDR.Parametre parametrePosition = new WDDescRequeteWDR.Parametre();
					// This name must match the key used in
					// MyQuery_SlotDistance.get("PsGpsPosition") below, or the position would not
					// be bound to the expression.
					parametrePosition.setNom("PsGpsPosition");
					expressionDistance.ajouterElement(parametrePosition);
					WDDescRequeteWDR.Rubrique rubriqueDistanceGeoPosition = new WDDescRequeteWDR.Rubrique();
					rubriqueDistanceGeoPosition.setNom("slot.GeoPosition");
					rubriqueDistanceGeoPosition.setAlias("GeoPosition");
					rubriqueDistanceGeoPosition.setNomFichier("slot");
					rubriqueDistanceGeoPosition.setAliasFichier("Slot");
					expressionDistance.ajouterElement(rubriqueDistanceGeoPosition);
					expressionDistance.setAlias("Distance");
					select.ajouterElement(expressionDistance);
					WDDescRequeteWDR.From from = new WDDescRequeteWDR.From();
					WDDescRequeteWDR.Fichier fichier = new WDDescRequeteWDR.Fichier();
					fichier.setNom("slot");
					fichier.setAlias("slot");
					from.ajouterElement(fichier);
					// Clauses are added in SQL order: SELECT, FROM, then ORDER BY.
					WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
					requete.ajouterClause(select);
					requete.ajouterClause(from);
					WDDescRequeteWDR.OrderBy orderBy = new WDDescRequeteWDR.OrderBy();
					WDDescRequeteWDR.Rubrique rubriqueTriDistance = new WDDescRequeteWDR.Rubrique();
					// The sort entry refers to the Distance alias rather than a file column, so
					// its name and file fields are left empty.
					rubriqueTriDistance.setNom("");
					rubriqueTriDistance.setAlias("Distance");
					rubriqueTriDistance.setNomFichier("");
					rubriqueTriDistance.setAliasFichier("");
					rubriqueTriDistance.ajouterOption(EWDOptionRequete.TRI,"0");
					rubriqueTriDistance.ajouterOption(EWDOptionRequete.INDEX_RUB,"11");
					orderBy.ajouterElement(rubriqueTriDistance);
					requete.ajouterClause(orderBy);
					return requete;
				}
				
				@Override
				public String getAliasFichier(int index)
				{
					// FROM names only one file, so index 0 is the only valid one and any other
					// index returns null.
					if (index != 0)
					{
						return null;
					}
					return "slot";
				}
				
				@Override
				public String getCodeSQLOriginal()
				{
					// Text form of the same query, where PsGpsPosition#0 marks the parameter. No
					// ASC or DESC is given, so under standard SQL the Distance order is ascending,
					// nearest slot first.
					return "\tSELECT Slot.*,ST_DISTANCE({PsGpsPosition#0},Slot.GeoPosition) as Distance from slot order by Distance";
				}
				
				@Override
				public String getNomFichier(int index)
				{
					// Same single-file rule as getAliasFichier: only index 0 maps to the slot
					// file.
					if (index != 0)
					{
						return null;
					}
					return "slot";
				}
				
				@Override
				public String getNomLogique()
				{
					return "MyQuery_SlotDistance";
				}
			});
			try
			{
				// A fresh geo point is filled in by the global procedure, which reports failure
				// through its boolean result; on failure the click ends before the query is run.
				WDInstance PsGpsPosition = new WDInstance(new WDPointGeo());
				if (!GWDCPGlobalProcedures.fWD_gPS_GetPosition(PsGpsPosition).getBoolean())
				{
					return;
				}
				// Binds the device position to the query parameter; this must happen before
				// hExecuteRequete so the distance expression has a point to measure from.
				MyQuery_SlotDistance.get("PsGpsPosition").setValeur(PsGpsPosition);
				// A failed execution shows the database error and leaves EDT_Slot unchanged.
				if (!WDAPIHF.hExecuteRequete(MyQuery_SlotDistance).getBoolean())
				{
					GWDCPMessageProcedures.fWD_mSG_Error_HerrorInfo();
					return;
				}
				// Reads Location from the query's current record and copies it into the slot
				// field, replacing whatever the user had typed.
				mWD_EDT_Slot.setValeur(MyQuery_SlotDistance.get("Location"));
			}
			catch(WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch(WDException e)
			{
				e.catch_GEN();
			}
		}
	}
	
	/**
	 * Action bar of the window. It is added with ajouterActionBar rather than ajouter, so it is
	 * not registered under a control name like the other controls.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_GpsSlot.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("","");
			super.setParamBoutonGauche(true,1,"","");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(16777215,6381921,true,true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215,8421504);
			super.setHauteurBarre(56);
			super.terminerInitialisation();
		}
		
		@Override
		public boolean isBarrePersonnalisee()
		{
			return false;
		}
	}
	
	/**
	 * Control instances: they are created in creerChamps, initialised in initialiserObjet, and
	 * used by the click handlers and wizard procedures to read values and toggle visibility.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDBTN_GetSlot mWD_BTN_GetSlot;
	public GWDSTC_Coordinaten mWD_STC_Coordinaten;
	public GWDBTN_GpsRetrieveCoordinate mWD_BTN_GpsRetrieveCoordinate;
	public GWDSTC_LocationWizard mWD_STC_LocationWizard;
	public GWDBTN_StartLocationWizard mWD_BTN_StartLocationWizard;
	public GWDBTN_NoName1 mWD_BTN_NoName1;
	public GWDSTC_InfoSlot mWD_STC_InfoSlot;
	public GWDEDT_Slot mWD_EDT_Slot;
	/**
	 * Shared outline being recorded. It holds the unallocated marker until declarerGlobale
	 * replaces it with a geo polyline; fWD_initWizard, fWD_wizardNextStep and the Retrieve
	 * coordinates click all read or append to it.
	 */
	public WDObjet vWD_G_GeoSlotPostion = WDVarNonAllouee.ref;
	
	/**
	 * Activity bound to this window. It returns the window instance held by the project singleton
	 * rather than creating a new one.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPValetApp.getInstance().mWD_WIN_GpsSlot;
		}
	}
	
	@Override
	public void declarerGlobale(WDObjet[] lstParams)
	{
		super.declarerGlobale(lstParams,0,0);
		
		if (lstParams!=null)
		{
			int dimParams=lstParams.length;
		}		
		try
		{
			// Allocates the polyline and registers it as the window global G_GeoSlotPostion in one
			// expression, so the field and the named global refer to the same instance.
			super.ajouterVariableGlobale("G_GeoSlotPostion", vWD_G_GeoSlotPostion = new WDInstance(new WDPolyligneGeo()));
		}
		catch(WDErreurNonFatale e)
		{
			e.catch_GEN();
		}
		catch(WDException e)
		{
			e.catch_GEN();
		}
	}
	@Override
	public void init()
	{
		super.init();
		try
		{
			// Resetting the wizard first empties the polyline and sets the initial button
			// visibility; this relies on G_GeoSlotPostion already being allocated.
			fWD_initWizard();
			// GPS parameters are applied once when the window opens, before any Retrieve
			// coordinates or Get SLOT BY GPS click can use the GPS.
			WDAPIGPS.gpsInitParametre(2,130);
		}
		catch(WDErreurNonFatale e)
		{
			e.catch_GEN();
		}
		catch(WDException e)
		{
			e.catch_GEN();
		}
	}
	
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		try
		{
			// Releases the GPS when the window closes, pairing with the gpsInitParametre call in
			// init.
			WDAPIGPS.gpsTermine();
		}
		catch(WDErreurNonFatale e)
		{
			e.catch_GEN();
		}
		catch(WDException e)
		{
			e.catch_GEN();
		}
	}
	
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	
	/**
	 * Creates every control object. initialiserObjet calls methods on these fields, so this must
	 * run before it or those calls would hit null.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_EDT_Slot = new GWDEDT_Slot();
		mWD_STC_InfoSlot = new GWDSTC_InfoSlot();
		mWD_BTN_NoName1 = new GWDBTN_NoName1();
		mWD_BTN_StartLocationWizard = new GWDBTN_StartLocationWizard();
		mWD_STC_LocationWizard = new GWDSTC_LocationWizard();
		mWD_BTN_GpsRetrieveCoordinate = new GWDBTN_GpsRetrieveCoordinate();
		mWD_STC_Coordinaten = new GWDSTC_Coordinaten();
		mWD_BTN_GetSlot = new GWDBTN_GetSlot();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}
	
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2783523387924887470L);
		super.setChecksum("809488589");
		super.setNom("WIN_GpsSlot");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(7917265);
		super.setPositionInitiale(0,0);
		// 360 by 577 units: the widest controls end at x=352, and the last button ends at
		// y=496+48=544.
		super.setTailleInitiale(360,577);
		super.setTitre("");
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
		// The window's own activerEcoute is empty, so the window itself registers no events here.
		activerEcoute();
		
		// Initialisation des composants
		mWD_EDT_Slot.initialiserObjet();
		// Each control is initialised and then added under the same name it gave itself with
		// setNom, in the order the controls were created.
		super.ajouter("EDT_Slot", mWD_EDT_Slot);
		mWD_STC_InfoSlot.initialiserObjet();
		super.ajouter("STC_InfoSlot", mWD_STC_InfoSlot);
		mWD_BTN_NoName1.initialiserObjet();
		super.ajouter("BTN_NoName1", mWD_BTN_NoName1);
		mWD_BTN_StartLocationWizard.initialiserObjet();
		super.ajouter("BTN_StartLocationWizard", mWD_BTN_StartLocationWizard);
		mWD_STC_LocationWizard.initialiserObjet();
		super.ajouter("STC_LocationWizard", mWD_STC_LocationWizard);
		mWD_BTN_GpsRetrieveCoordinate.initialiserObjet();
		super.ajouter("BTN_GpsRetrieveCoordinate", mWD_BTN_GpsRetrieveCoordinate);
		mWD_STC_Coordinaten.initialiserObjet();
		super.ajouter("STC_Coordinaten", mWD_STC_Coordinaten);
		mWD_BTN_GetSlot.initialiserObjet();
		super.ajouter("BTN_GetSlot", mWD_BTN_GetSlot);
		// The action bar is initialised last and goes through ajouterActionBar, just before the
		// window completes its own initialisation.
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}
	
	@Override
	public void activerEcoute()
	{
	}
	
	/**
	 * The getters from here on return fixed settings for the window's action bar, system bar,
	 * template, scrolling, title bar, theme handling and maximised state.
	 */
	@Override
	public int getModeActionBar()
	{
		return 1;
	}
	
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	
	/**
	 * Both the project and the element set resolve to the same application singleton.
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
	
	@Override
	public String getNomGabarit()
	{
		return "250 PHOENIX#WM";
	}
	
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	
	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}
	
	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	
	/**
	 * Advances the outline wizard by one step, using the number of points already in
	 * G_GeoSlotPostion as its only state. With fewer than four points it only shows the next
	 * corner prompt; with four it closes the outline, writes the slot record and resets the
	 * wizard. Callers append their new point before calling.
	 */
	public void fWD_wizardNextStep()
	{
		// Each entry through initExecProcLocale is matched by finExecProcLocale in the finally
		// block, including the early returns inside the try.
		initExecProcLocale("WizardNextStep");
		try
		{
			WDObjet vWD_NbrStep = new WDEntier4();
			try
			{
				// Switches the screen to wizard mode on every call, even the final one, which
				// fWD_initWizard then reverses.
				mWD_BTN_GpsRetrieveCoordinate.setProp(EWDPropriete.PROP_VISIBLE,true);
				mWD_BTN_StartLocationWizard.setProp(EWDPropriete.PROP_VISIBLE,false);
				mWD_STC_LocationWizard.setProp(EWDPropriete.PROP_VISIBLE,true);
				// Step = points + 1: an empty polyline gives 1, and four points give 5.
				vWD_NbrStep.setValeur(vWD_G_GeoSlotPostion.getProp(EWDPropriete.PROP_POINT).getProp(EWDPropriete.PROP_OCCURRENCE).opPlus(1));
				// Four corners are collected before the slot is saved
				if (vWD_NbrStep.opInf(5))
				{
					// Word list indexed by the step, so step 1 picks "First" and step 4 picks
					// "Fourth". Indexing starts at 1, as with get(1) for the first point below.
					WDObjet _T_WordBook = new WDTableauSimple(1,new int[]{0},0,19,0);
					_T_WordBook.setValeur(new WDSerie(new WDObjet[]{new WDChaineU("First"),new WDChaineU("Second"),new WDChaineU("Third"),new WDChaineU("Fourth")}));
					// chaineConstruit replaces %1 with the chosen word; for example, step 3 gives
					// "Please stand in the Third corner".
					mWD_STC_LocationWizard.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("Please stand in the %1 corner"),_T_WordBook.get(vWD_NbrStep)));
					// Returns through the finally block; the record is not touched until the
					// fourth point is in.
					return;
				}
				// Close the outline by repeating the first point
				WDObjet PsGpsPosition = new WDInstance(new WDPointGeo());
				// Copies the first point, so after the append below the polyline holds five points
				// whose first and last are equal.
				PsGpsPosition.setValeur(vWD_G_GeoSlotPostion.getProp(EWDPropriete.PROP_POINT).get(1));
				WDAPIGeometry.polyligneGeoAjoutePoint(vWD_G_GeoSlotPostion,PsGpsPosition.getProp(EWDPropriete.PROP_LATITUDE).getDouble(),PsGpsPosition.getProp(EWDPropriete.PROP_LONGITUDE).getDouble());
				// Searches the slot file's location key for the text in EDT_Slot. A match loads
				// that record, so the fields set below apply to the existing slot.
				if (!WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("slot"),WDAPIHF.getRubriqueSansCasseNiAccent("location"),mWD_EDT_Slot).getBoolean())
				{
					// With no match, the record buffer is cleared before a new slot is filled, so
					// values from a previously read record do not carry over.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("slot"));
					// fWD_getNewID fills idslot. If it fails, the step returns without saving and
					// without calling fWD_initWizard, so the five points stay in the polyline.
					if (!GWDCPGlobalProcedures.fWD_getNewID(WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("idslot")).getBoolean())
					{
						return;
					}
					// A new slot gets its location from EDT_Slot and is marked active; an existing
					// slot keeps its stored values for these fields.
					WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("location").setValeur(mWD_EDT_Slot);
					WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("isactive").setValeur(true);
				}
				WDObjet PGeometrie = new WDInstance(new WDPolygoneGeo());
				// The polyline becomes the polygon's contour, and the repeated first point closes
				// it.
				PGeometrie.setProp(EWDPropriete.PROP_CONTOUR,vWD_G_GeoSlotPostion);
				// The corrected geometry replaces the polygon. A failure here is only shown, and
				// the area and save steps still run.
				PGeometrie.setValeur(WDAPIGeometry.geometrieCorrige(PGeometrie));
				if (WDObjet.ErreurDetectee.getBoolean())
				{
					GWDCPMessageProcedures.fWD_error(WDAPIVM.erreurInfo());
				}
				// The area is computed from the corrected polygon and stored in areasize, and the
				// info box below then shows that stored value as text.
				WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("areasize").setValeur(WDAPIGeometry.geometrieAire(PGeometrie));
				if (WDObjet.ErreurDetectee.getBoolean())
				{
					GWDCPMessageProcedures.fWD_error(WDAPIVM.erreurInfo());
				}
				WDAPIDialogue.info(WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("areasize").getString());
				// The polygon, not the polyline, is stored as the slot's geoposition, the same
				// column the distance query measures against.
				WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("geoposition").setValeur(PGeometrie);
				// A failed save shows an error, but the wizard is still reset below, so the
				// collected points are cleared either way.
				if (!WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("slot")).getBoolean())
				{
					GWDCPMessageProcedures.fWD_mSG_Error_Save();
				}
				// Empties the polyline and restores the start layout for the next slot.
				fWD_initWizard();
			}
			catch(WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch(WDException e)
			{
				e.catch_GEN();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * Puts the wizard back at its start: removes every point from G_GeoSlotPostion and leaves only
	 * the Define location button visible. It is called from init and at the end of a completed
	 * step.
	 */
	public void fWD_initWizard()
	{
		initExecProcLocale("InitWizard");
		try
		{
			// Clears the polyline's point array in place, so the step count in fWD_wizardNextStep
			// starts again from 1.
			WDAPITableau.tableauSupprimeTout(vWD_G_GeoSlotPostion.getProp(EWDPropriete.PROP_POINT));
			// The prompt label and the Retrieve coordinates button are hidden until the next
			// wizard step shows them.
			mWD_BTN_StartLocationWizard.setProp(EWDPropriete.PROP_VISIBLE,true);
			mWD_STC_LocationWizard.setProp(EWDPropriete.PROP_VISIBLE,false);
			mWD_BTN_GpsRetrieveCoordinate.setProp(EWDPropriete.PROP_VISIBLE,false);
		}
		catch(WDErreurNonFatale e)
		{
			e.catch_GEN();
		}
		catch(WDException e)
		{
			e.catch_GEN();
		}
		finally
		{
			finExecProcLocale();
		}
	}
}
