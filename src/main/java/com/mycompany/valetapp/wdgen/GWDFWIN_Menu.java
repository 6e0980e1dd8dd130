/*
 * Builds the app's main menu screen and runs the data sync with the web service. creerChamps
 * creates four parts: a cell, an action bar, a main menu and a context menu. initialiserObjet then
 * configures each part and attaches it to the window, and each part configures its own children
 * the same way. The cell holds a 2x2 grid of icon buttons that open child windows, plus captions,
 * a hidden task badge, a firm caption and a sync gauge. When the window initialises,
 * fWD_wS_SyncAll uploads local changes and downloads tables. It does this either in sequence or
 * through parallel tasks, depending on a stored option, and advances the gauge and refreshes the
 * badge. Closing the window opens the login window.
 */
package com.mycompany.valetapp.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPITacheParallele;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.task.WDTacheParallele;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.actionbar.WDNavigationBarOption;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampCellule;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;
import fr.pcsoft.wdjava.ui.style.shadow.WDShadowFactory;

/**
 * Window class whose four part fields stay null until creerChamps runs. initialiserObjet, init and
 * the sync procedures all dereference those fields, so creerChamps has to come first.
 */
public class GWDFWIN_Menu extends WDFenetre
{
	// ///////////////////////////////////////////
	// Déclaration de la classe locale GWDCELL_NoName1;
	// ///////////////////////////////////////////
	// Déclaration de la classe locale GWDACTB_ActionBar;
	// ///////////////////////////////////////////
	// Déclaration de la classe locale GWDM_Menu;
	// ///////////////////////////////////////////
	// Déclaration de la classe locale GWDMMENU_NoName1;

	class GWDCELL_NoName1 extends WDChampCellule
	{
		/**
		 * Each child control is built together with the cell, but it has no properties until
		 * initialiserSousObjets calls its initialiserObjet and registers it with the cell under
		 * its name.
		 */
		public GWDSTC_Window_title1		mWD_STC_Window_title1	= new GWDSTC_Window_title1();
		public GWDSTC_Window_title3		mWD_STC_Window_title3	= new GWDSTC_Window_title3();
		public GWDBTN_Tasks		mWD_BTN_Tasks	= new GWDBTN_Tasks();
		public GWDSTC_Badge		mWD_STC_Badge	= new GWDSTC_Badge();
		public GWDBTN_Car		mWD_BTN_Car	= new GWDBTN_Car();
		public GWDBTN_Slot		mWD_BTN_Slot	= new GWDBTN_Slot();
		public GWDSTC_ForCompany		mWD_STC_ForCompany	= new GWDSTC_ForCompany();
		public GWDPROGBAR_Sync		mWD_PROGBAR_Sync	= new GWDPROGBAR_Sync();
		public GWDBTN_Parking		mWD_BTN_Parking	= new GWDBTN_Parking();
		public GWDSTC_Caption_Tasks		mWD_STC_Caption_Tasks	= new GWDSTC_Caption_Tasks();
		public GWDSTC_Caption_Cars		mWD_STC_Caption_Cars	= new GWDSTC_Caption_Cars();
		public GWDSTC_Caption_Parking		mWD_STC_Caption_Parking	= new GWDSTC_Caption_Parking();
		public GWDSTC_Caption_Slots		mWD_STC_Caption_Slots	= new GWDSTC_Caption_Slots();
		public GWDIMG_Valet		mWD_IMG_Valet	= new GWDIMG_Valet();
		/**
		 * Left half of the window title, placed beside STC_Window_title3. It has no events.
		 */
		class GWDSTC_Window_title1 extends WDLibelle
		{

			// ///////////////////////////////////////////
			// Evénements du champ : STC_Window_title1
			// ///////////////////////////////////////////

			public void initialiserObjet()
			{
				// Initialisation de l'étiquette
				super.initialiserObjet();
				// Affectation de la fenêtre propriétaire du champ
				super.setFenetre(GWDFWIN_Menu.this.getWDFenetreThis());

				// The fixed identifier, checksum, name and control type tell the framework which
				// control this is. The name matches the key that the cell's initialiserSousObjets
				// passes to ajouter.
				super.setQuid(2791282311582308549L);
				super.setChecksum("1617854102");
				super.setNom("STC_Window_title1");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("auto");
				super.setNote("", "");
				super.setCurseurSouris(0);

				// Info liées à la position dans l'analyse
				super.setEtatInitial(0);
				// Position and size are in pixels, because the window's isUniteAffichageLogique
				// returns false. This label spans x 73 to 167 and y 141 to 205, just left of
				// title3 at x 156.
				super.setPositionInitiale(73, 141);
				super.setTailleInitiale(94, 64);
				super.setPlan(0);

				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);

				// Mode de calcul de la position
				super.setAltitude(1);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
				// Accessibilité du champ
				super.setParamAccessibilite(false, "", "");

				super.setEllipse(0);
			        super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				// Caption style differs from STC_Window_title3 only in the first colour argument
				// and in the font size value (-21 here, -27 there).
				super.setStyleLibelle(16777215,-1,creerPolice_GEN("Roboto",-21.0F,2,1,1.0F,0.0F),3,0,0,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14736602,6315098,-1,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);

				super.setOpacite(100);
				// activerEcoute is empty for labels, so no event handler is attached. As in every
				// control here, it runs after the properties are set and before
				// terminerInitialisation finalises the control.
				activerEcoute() ;

				// Finalisation
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

		}

		/**
		 * Second part of the window title, showing the fixed caption "Valet". It has no events.
		 */
		class GWDSTC_Window_title3 extends WDLibelle
		{

			// ///////////////////////////////////////////
			// Evénements du champ : STC_Window_title3
			// ///////////////////////////////////////////

			public void initialiserObjet()
			{
				// Initialisation de l'étiquette
				super.initialiserObjet();
				// Affectation de la fenêtre propriétaire du champ
				super.setFenetre(GWDFWIN_Menu.this.getWDFenetreThis());

				super.setQuid(2791282311582439652L);
				super.setChecksum("1617985205");
				super.setNom("STC_Window_title3");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Valet");
				super.setNote("", "");
				super.setCurseurSouris(0);

				// Info liées à la position dans l'analyse
				super.setEtatInitial(0);
				// Placed at x 156 to 286, which slightly overlaps title1 (x 73 to 167). Altitude 2
				// puts it above title1's altitude 1.
				super.setPositionInitiale(156, 131);
				super.setTailleInitiale(130, 64);
				super.setPlan(0);

				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);

				// Mode de calcul de la position
				super.setAltitude(2);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
				// Accessibilité du champ
				super.setParamAccessibilite(false, "", "");

				super.setEllipse(0);
			        super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0,-1,creerPolice_GEN("Roboto",-27.0F,2,1,1.0F,0.0F),3,0,0,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14736602,6315098,-1,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);

				super.setOpacite(100);
				activerEcoute() ;

				// Finalisation
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

		}

		/**
		 * Top-left button of the 2x2 navigation grid. Its "Tasks" caption is not drawn because
		 * setPresenceLibelle is false, so STC_Caption_Tasks below it supplies the visible text.
		 */
		class GWDBTN_Tasks extends WDBouton
		{

			// ///////////////////////////////////////////
			// Evénements du champ : BTN_Tasks
			// ///////////////////////////////////////////

			public void initialiserObjet()
			{
				// Initialisation du bouton
				super.initialiserObjet();
				// Affectation de la fenêtre propriétaire du champ
				super.setFenetre(GWDFWIN_Menu.this.getWDFenetreThis());

				super.setQuid(2793845955592831288L);
				super.setChecksum("1124828272");
				super.setNom("BTN_Tasks");
				super.setType(4);
				super.setBulle("");
				super.setLibelle("Tasks");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(true);

				// Info liées à la position dans l'analyse
				super.setEtatInitial(0);
				// The four 120x120 buttons form a grid: Tasks at (42,272), Car at (199,272),
				// Parking at (43,465) and Slot at (200,465). Each caption label sits about 11
				// pixels under its button.
				super.setPositionInitiale(42, 272);
				super.setTailleInitiale(120, 120);
				super.setPlan(0);

				super.setImageEtat(1);
				super.setImageFondEtat(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);

				// Mode de calcul de la position
				super.setAltitude(3);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
				// Accessibilité du champ
				super.setParamAccessibilite(false, "", "");

				// Tab order follows the grid row by row: Tasks 1, Car 2, Parking 3, Slot 4. This
				// is why Slot, declared before Parking, gets 4.
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
			        super.setTauxParallaxe(0,0,false);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(false);
				// The button shows only this image, with its caption hidden. The other three
				// buttons call setImage the same way with their own icon file.
				super.setImage("C:\\My Projects\\ValetApp\\task_white_64.png",0,2,1,null,null,null);
				super.setOpacite(100);
				super.setStyleLibelleRepos(6841183,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,8421504);
				super.setStyleLibelleSurvol(6841183,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,8421504);
				super.setStyleLibelleEnfonce(6841183,creerPolice_GEN("Roboto",-8.0F,2,4,1.0F,0.0F),0,8421504);
				// The rest, hover, pressed and greyed frames are identical, so the button looks
				// the same in every state. The four buttons differ only in the second colour of
				// the gradient array.
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,-1,-1,WDDegradeFactory.creerDegrade_GEN(new int[]{ 6875904,15037957},180,null),2.0,2.0,1,1,0,null));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,-1,-1,WDDegradeFactory.creerDegrade_GEN(new int[]{ 6875904,15037957},180,null),2.0,2.0,1,1,0,null));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,-1,-1,WDDegradeFactory.creerDegrade_GEN(new int[]{ 6875904,15037957},180,null),2.0,2.0,1,1,0,null));
				super.setCadreGrise(WDCadreFactory.creerCadre_GEN(31,-1,-1,WDDegradeFactory.creerDegrade_GEN(new int[]{ 6875904,15037957},180,null),2.0,2.0,1,1,0,null));
				super.setImageFond("",1,0,2,1);
				// Buttons set two animation parameter groups (41 and 42). Labels and the image set
				// only group 42.
				super.setParamAnimationChamp(41,32,300);
				super.setParamAnimationChamp(42,1,200);
				super.setMarges(15,15,15);

				activerEcoute() ;

				// Finalisation
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
				// Buttons enable the click listener here, which is how clicSurBoutonGauche below
				// gets attached. Labels, the gauge and the image leave activerEcoute empty.
				super.activerEcouteurClic();
			}

			// ///////////////////////////////////////////
			// Evénements
			// ///////////////////////////////////////////
			@Override
			public void clicSurBoutonGauche()
			{
				// The base handler runs first. Then the Tasks window is opened as a child of this
				// window, using the project singleton's window instance.
				super.clicSurBoutonGauche();

				try {
// Same pattern as the other buttons and the Options menu item: only the target window field of
// GWDPValetApp differs.
WDAPIFenetre.ouvreFille( GWDPValetApp.getInstance().mWD_WIN_Tasks); 
				}
				catch(WDErreurNonFatale e)
				{
					// Non-fatal errors have their own catch ahead of the general WDException
					// catch. Both go to catch_GEN, so a failure to open the window stays inside
					// the click event.
					e.catch_GEN() ;
				}
				catch(WDException e_1)
				{
					e_1.catch_GEN() ;
				}
			}
		}

		/**
		 * Task counter drawn over the Tasks button. It spans x 111 to 157 and y 264 to 300,
		 * covering the button's top-right corner (x 42 to 162, y 272 to 392). Altitude 4 puts it
		 * above the button's altitude 3.
		 */
		class GWDSTC_Badge extends WDLibelle
		{

			// ///////////////////////////////////////////
			// Evénements du champ : STC_Badge
			// ///////////////////////////////////////////

			public void initialiserObjet()
			{
				// Initialisation de l'étiquette
				super.initialiserObjet();
				// Affectation de la fenêtre propriétaire du champ
				super.setFenetre(GWDFWIN_Menu.this.getWDFenetreThis());

				super.setQuid(2793845959887929797L);
				super.setChecksum("1124959030");
				super.setNom("STC_Badge");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				// The "Tasks" caption is only a placeholder. fWD_changeBadgeCountTask replaces it
				// with the count the first time the count differs from it.
				super.setLibelle("Tasks");
				super.setNote("", "");
				super.setCurseurSouris(0);

				// Info liées à la position dans l'analyse
				super.setEtatInitial(0);
				super.setPositionInitiale(111, 264);
				super.setTailleInitiale(46, 36);
				super.setPlan(0);

				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				// Starts hidden and is shown only when fWD_changeBadgeCountTask gets a non-empty
				// count.
				super.setVisibleInitial(false);

				// Mode de calcul de la position
				super.setAltitude(4);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
				// Accessibilité du champ
				super.setParamAccessibilite(false, "", "");

				super.setEllipse(32768);
			        super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215,2700997,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),3,0,8421504,3);
				// Unlike the other labels, the badge gets a filled frame with a shadow and a small
				// inner margin on all four sides.
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(31,-1,-1,2700997,2.0,2.0,1,1,0,WDShadowFactory.creerOmbre_GEN(-4,4,0,20,4)),2,2,2,2);
				super.setParamAnimationChamp(34,31,250);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);

				super.setOpacite(100);
				activerEcoute() ;

				// Finalisation
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

		}

		/**
		 * Top-right grid button. Its caption is empty and it opens the car window.
		 */
		class GWDBTN_Car extends WDBouton
		{

			// ///////////////////////////////////////////
			// Evénements du champ : BTN_Car
			// ///////////////////////////////////////////

			public void initialiserObjet()
			{
				// Initialisation du bouton
				super.initialiserObjet();
				// Affectation de la fenêtre propriétaire du champ
				super.setFenetre(GWDFWIN_Menu.this.getWDFenetreThis());

				super.setQuid(2793862495535006175L);
				super.setChecksum("1147950114");
				super.setNom("BTN_Car");
				super.setType(4);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(true);

				// Info liées à la position dans l'analyse
				super.setEtatInitial(0);
				// Same row as BTN_Tasks (y 272), one column to the right.
				super.setPositionInitiale(199, 272);
				super.setTailleInitiale(120, 120);
				super.setPlan(0);

				super.setImageEtat(1);
				super.setImageFondEtat(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);

				// Mode de calcul de la position
				super.setAltitude(5);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
				// Accessibilité du champ
				super.setParamAccessibilite(false, "", "");

				super.setNumTab(2);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0,0,false);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(false);
				super.setImage("C:\\My Projects\\ValetApp\\car_front_white_64.png",0,2,1,null,null,null);
				super.setOpacite(100);
				super.setStyleLibelleRepos(6841183,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,8421504);
				super.setStyleLibelleSurvol(6841183,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,8421504);
				super.setStyleLibelleEnfonce(6841183,creerPolice_GEN("Roboto",-8.0F,2,4,1.0F,0.0F),0,8421504);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,-1,-1,WDDegradeFactory.creerDegrade_GEN(new int[]{ 6875904,16711833},180,null),2.0,2.0,1,1,0,null));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,-1,-1,WDDegradeFactory.creerDegrade_GEN(new int[]{ 6875904,16711833},180,null),2.0,2.0,1,1,0,null));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,-1,-1,WDDegradeFactory.creerDegrade_GEN(new int[]{ 6875904,16711833},180,null),2.0,2.0,1,1,0,null));
				super.setCadreGrise(WDCadreFactory.creerCadre_GEN(31,-1,-1,WDDegradeFactory.creerDegrade_GEN(new int[]{ 6875904,16711833},180,null),2.0,2.0,1,1,0,null));
				super.setImageFond("",1,0,1,1);
				super.setParamAnimationChamp(41,32,300);
				super.setParamAnimationChamp(42,1,200);
				super.setMarges(15,15,15);

				activerEcoute() ;

				// Finalisation
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}

			// ///////////////////////////////////////////
			// Evènements
			// ///////////////////////////////////////////
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();

				try {
// Opens the project's car window as a child of this window.
WDAPIFenetre.ouvreFille( GWDPValetApp.getInstance().mWD_WIN_Car); 
				}
				catch(WDErreurNonFatale e)
				{
					e.catch_GEN() ;
				}
				catch(WDException e_1)
				{
					e_1.catch_GEN() ;
				}
			}
		}

		/**
		 * Bottom-right grid button. Its "Parking slot" caption is hidden, and clicking it opens
		 * the slot window.
		 */
		class GWDBTN_Slot extends WDBouton
		{

			// ///////////////////////////////////////////
			// Evènements du champ : BTN_Slot
			// ///////////////////////////////////////////

			public void initialiserObjet()
			{
				// Initialisation du bouton
				super.initialiserObjet();
				// Affectation de la fenêtre propriétaire du champ
				super.setFenetre(GWDFWIN_Menu.this.getWDFenetreThis());

				super.setQuid(2793864754689837761L);
				super.setChecksum("1149984530");
				super.setNom("BTN_Slot");
				super.setType(4);
				super.setBulle("");
				super.setLibelle("Parking slot");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(true);

				// Info liées à la position dans l'analyse
				super.setEtatInitial(0);
				super.setPositionInitiale(200, 465);
				super.setTailleInitiale(120, 120);
				super.setPlan(0);

				super.setImageEtat(1);
				super.setImageFondEtat(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);

				// Mode de calcul de la position
				super.setAltitude(6);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
				// Accessibilité du champ
				super.setParamAccessibilite(false, "", "");

				// Tab number 4, because the slot button is last in row-by-row grid order even
				// though it is declared before BTN_Parking.
				super.setNumTab(4);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0,0,false);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(false);
				super.setImage("C:\\My Projects\\ValetApp\\icon_slot_white_64.png",0,2,1,null,null,null);
				super.setOpacite(100);
				super.setStyleLibelleRepos(6841183,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,8421504);
				super.setStyleLibelleSurvol(6841183,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,8421504);
				super.setStyleLibelleEnfonce(6841183,creerPolice_GEN("Roboto",-8.0F,2,4,1.0F,0.0F),0,8421504);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,-1,-1,WDDegradeFactory.creerDegrade_GEN(new int[]{ 6875904,6974186},180,null),2.0,2.0,1,1,0,null));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,-1,-1,WDDegradeFactory.creerDegrade_GEN(new int[]{ 6875904,6974186},180,null),2.0,2.0,1,1,0,null));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,-1,-1,WDDegradeFactory.creerDegrade_GEN(new int[]{ 6875904,6974186},180,null),2.0,2.0,1,1,0,null));
				super.setCadreGrise(WDCadreFactory.creerCadre_GEN(31,-1,-1,WDDegradeFactory.creerDegrade_GEN(new int[]{ 6875904,6974186},180,null),2.0,2.0,1,1,0,null));
				super.setImageFond("",1,0,1,1);
				super.setParamAnimationChamp(41,32,300);
				super.setParamAnimationChamp(42,1,200);
				super.setMarges(15,15,15);

				activerEcoute() ;

				// Finalisation
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}

			// ///////////////////////////////////////////
			// Evènements
			// ///////////////////////////////////////////
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();

				try {
// Opens the project's slot window as a child of this window.
WDAPIFenetre.ouvreFille( GWDPValetApp.getInstance().mWD_WIN_Slot); 
				}
				catch(WDErreurNonFatale e)
				{
					e.catch_GEN() ;
				}
				catch(WDException e_1)
				{
					e_1.catch_GEN() ;
				}
			}
		}

		/**
		 * Firm line under the title. It starts empty and is filled only by init, when the stored
		 * USER_Firm value is not empty.
		 */
		class GWDSTC_ForCompany extends WDLibelle
		{

			// ///////////////////////////////////////////
			// Evènements du champ : STC_ForCompany
			// ///////////////////////////////////////////

			public void initialiserObjet()
			{
				// Initialisation de l'étiquette
				super.initialiserObjet();
				// Affectation de la fenêtre propriétaire du champ
				super.setFenetre(GWDFWIN_Menu.this.getWDFenetreThis());

				super.setQuid(2807567886256662437L);
				super.setChecksum("907405595");
				super.setNom("STC_ForCompany");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setCurseurSouris(0);

				// Info liées à la position dans l'analyse
				super.setEtatInitial(0);
				super.setPositionInitiale(16, 186);
				// At 270 pixels it is the widest label, spanning x 16 to 286 under the title, so
				// the built "for ..." text has room.
				super.setTailleInitiale(270, 32);
				super.setPlan(0);

				super.setCadrageHorizontal(2);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);

				// Mode de calcul de la position
				super.setAltitude(7);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
				// Accessibilité du champ
				super.setParamAccessibilite(false, "", "");

				super.setEllipse(0);
			        super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215,-1,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),3,0,0,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14736602,6315098,-1,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);

				super.setOpacite(100);
				activerEcoute() ;

				// Finalisation
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

		}

		/**
		 * Thin sync gauge across the top of the cell. fWD_wS_SyncAll resets it to 0, and the sync
		 * procedures add 1 per finished step.
		 */
		class GWDPROGBAR_Sync extends WDJauge
		{

			// ///////////////////////////////////////////
			// Evènements du champ : PROGBAR_Sync
			// ///////////////////////////////////////////

			public void initialiserObjet()
			{
				// Initialisation de la jauge
				super.initialiserObjet();
				// Affectation de la fenêtre propriétaire du champ
				super.setFenetre(GWDFWIN_Menu.this.getWDFenetreThis());
				// The main rectangle is the same as the initial size below. At 363 wide it is as
				// wide as the cell, so the bar spans the full screen width.
				super.setRectCompPrincipal(0, 0, 363, 8);

				super.setQuid(2809137263207707188L);
				super.setChecksum("1103827833");
				super.setNom("PROGBAR_Sync");
				super.setType(10);
				super.setBulle("");
				super.setLibelle("");
				super.setNote("", "");
				super.setCurseurSouris(0);

				// [Non-navigable]
				super.setNavigable(false);

				// Info liées à la position dans l'analyse
				super.setEtatInitial(0);
				// At the cell's origin, above the logo that starts at y 44.
				super.setPositionInitiale(0, 0);
				super.setTailleInitiale(363, 8);
				super.setPlan(0);

				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);

				// Mode de calcul de la position
				super.setAltitude(8);
				super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0, false);
				// Accessibilité du champ
				super.setParamAccessibilite(false, "", "");

				super.setNumTab(-1);
				// Each sync run advances this gauge eleven times: three upload steps plus one per
				// table for the eight tables CAR, FIRM, WORKTABLE, CAR_BRAND, CAR_MODEL, CAR_TASK,
				// ADDRESS and SLOT.
				super.setParamJauge(0,11,0,false,false);
				super.setImage("",1,0,1);
				super.setImageFond("",1,0,1);
				super.setStyleJauge(15767352,4863738,14474460,-1,false);
			        super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2500134,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),-1,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null));
				activerEcoute() ;

				// Finalisation
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

		}

		/**
		 * Bottom-left grid button. Its "Parking" caption is hidden, and clicking it opens the
		 * parking window.
		 */
		class GWDBTN_Parking extends WDBouton
		{

			// ///////////////////////////////////////////
			// Evènements du champ : BTN_Parking
			// ///////////////////////////////////////////

			public void initialiserObjet()
			{
				// Initialisation du bouton
				super.initialiserObjet();
				// Affectation de la fenêtre propriétaire du champ
				super.setFenetre(GWDFWIN_Menu.this.getWDFenetreThis());

				super.setQuid(2846536584527426596L);
				super.setChecksum("1349134645");
				super.setNom("BTN_Parking");
				super.setType(4);
				super.setBulle("");
				super.setLibelle("Parking");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(true);

				// Info liées à la position dans l'analyse
				super.setEtatInitial(0);
				super.setPositionInitiale(43, 465);
				super.setTailleInitiale(120, 120);
				super.setPlan(0);

				super.setImageEtat(1);
				super.setImageFondEtat(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);

				// Mode de calcul de la position
				super.setAltitude(9);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
				// Accessibilité du champ
				super.setParamAccessibilite(false, "", "");

				// Tab number 3: first button of the second grid row.
				super.setNumTab(3);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0,0,false);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(false);
				super.setImage("C:\\My Projects\\ValetApp\\map_white_64.png",0,2,1,null,null,null);
				super.setOpacite(100);
				super.setStyleLibelleRepos(6841183,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,8421504);
				super.setStyleLibelleSurvol(6841183,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,8421504);
				super.setStyleLibelleEnfonce(6841183,creerPolice_GEN("Roboto",-8.0F,2,4,1.0F,0.0F),0,8421504);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,-1,-1,WDDegradeFactory.creerDegrade_GEN(new int[]{ 6875904,14113002},180,null),2.0,2.0,1,1,0,null));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,-1,-1,WDDegradeFactory.creerDegrade_GEN(new int[]{ 6875904,14113002},180,null),2.0,2.0,1,1,0,null));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,-1,-1,WDDegradeFactory.creerDegrade_GEN(new int[]{ 6875904,14113002},180,null),2.0,2.0,1,1,0,null));
				super.setCadreGrise(WDCadreFactory.creerCadre_GEN(31,-1,-1,WDDegradeFactory.creerDegrade_GEN(new int[]{ 6875904,14113002},180,null),2.0,2.0,1,1,0,null));
				super.setImageFond("",1,0,1,1);
				super.setParamAnimationChamp(41,32,300);
				super.setParamAnimationChamp(42,1,200);
				super.setMarges(15,15,15);

				activerEcoute() ;

				// Finalisation
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}

			// ///////////////////////////////////////////
			// Evènements
			// ///////////////////////////////////////////
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();

				try {
// Opens the project's parking window as a child of this window.
WDAPIFenetre.ouvreFille( GWDPValetApp.getInstance().mWD_WIN_Parking); 
				}
				catch(WDErreurNonFatale e)
				{
					e.catch_GEN() ;
				}
				catch(WDException e_1)
				{
					e_1.catch_GEN() ;
				}
			}
		}

		/**
		 * Visible text under BTN_Tasks, which hides its own caption. It has no events.
		 */
		class GWDSTC_Caption_Tasks extends WDLibelle
		{

			// ///////////////////////////////////////////
			// Evènements du champ : STC_Caption_Tasks
			// ///////////////////////////////////////////

			public void initialiserObjet()
			{
				// Initialisation de l'étiquette
				super.initialiserObjet();
				// Affectation de la fenêtre propriétaire du champ
				super.setFenetre(GWDFWIN_Menu.this.getWDFenetreThis());

				super.setQuid(2846553228001497816L);
				super.setChecksum("1824937284");
				super.setNom("STC_Caption_Tasks");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Tasks");
				super.setNote("", "");
				super.setCurseurSouris(0);

				// Info liées à la position dans l'analyse
				super.setEtatInitial(0);
				// Starts at y 403, just below the Tasks button, which ends at y 392.
				super.setPositionInitiale(70, 403);
				super.setTailleInitiale(101, 44);
				super.setPlan(0);

				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);

				// Mode de calcul de la position
				super.setAltitude(10);
				// The four caption labels share this anchoring setup, which differs from the title
				// labels and buttons.
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				// Accessibilité du champ
				super.setParamAccessibilite(false, "", "");

				super.setEllipse(0);
			        super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215,-1,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),4,0,0,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14736602,6315098,-1,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);

				super.setOpacite(100);
				activerEcoute() ;

				// Finalisation
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

		}

		/**
		 * Visible text under BTN_Car. It has no events.
		 */
		class GWDSTC_Caption_Cars extends WDLibelle
		{

			// ///////////////////////////////////////////
			// Evènements du champ : STC_Caption_Cars
			// ///////////////////////////////////////////

			public void initialiserObjet()
			{
				// Initialisation de l'étiquette
				super.initialiserObjet();
				// Affectation de la fenêtre propriétaire du champ
				super.setFenetre(GWDFWIN_Menu.this.getWDFenetreThis());

				super.setQuid(2846553803527511687L);
				super.setChecksum("1825333625");
				super.setNom("STC_Caption_Cars");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Cars");
				super.setNote("", "");
				super.setCurseurSouris(0);

				// Info liées à la position dans l'analyse
				super.setEtatInitial(0);
				// Starts at x 233, inside the Car button's span of x 199 to 319.
				super.setPositionInitiale(233, 403);
				super.setTailleInitiale(87, 44);
				super.setPlan(0);

				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);

				// Mode de calcul de la position
				super.setAltitude(11);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				// Accessibilité du champ
				super.setParamAccessibilite(false, "", "");

				super.setEllipse(0);
			        super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215,-1,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),4,0,0,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14736602,6315098,-1,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);

				super.setOpacite(100);
				activerEcoute() ;

				// Finalisation
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

		}

		/**
		 * Visible text under BTN_Parking. It has no events.
		 */
		class GWDSTC_Caption_Parking extends WDLibelle
		{

			// ///////////////////////////////////////////
			// Evènements du champ : STC_Caption_Parking
			// ///////////////////////////////////////////

			public void initialiserObjet()
			{
				// Initialisation de l'étiquette
				super.initialiserObjet();
				// Affectation de la fenêtre propriétaire du champ
				super.setFenetre(GWDFWIN_Menu.this.getWDFenetreThis());

				super.setQuid(2846553992506444391L);
				super.setChecksum("1825705349");
				super.setNom("STC_Caption_Parking");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Parking");
				super.setNote("", "");
				super.setCurseurSouris(0);

				// Info liées à la position dans l'analyse
				super.setEtatInitial(0);
				// Starts at y 596, just below the second button row, which ends at y 585.
				super.setPositionInitiale(68, 596);
				super.setTailleInitiale(102, 44);
				super.setPlan(0);

				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);

				// Mode de calcul de la position
				super.setAltitude(12);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				// Accessibilité du champ
				super.setParamAccessibilite(false, "", "");

				super.setEllipse(0);
			        super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215,-1,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),4,0,0,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14736602,6315098,-1,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);

				super.setOpacite(100);
				activerEcoute() ;

				// Finalisation
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

		}

		/**
		 * Visible text under BTN_Slot. It has no events.
		 */
		class GWDSTC_Caption_Slots extends WDLibelle
		{

			// ///////////////////////////////////////////
			// Evènements du champ : STC_Caption_Slots
			// ///////////////////////////////////////////

			public void initialiserObjet()
			{
				// Initialisation de l'étiquette
				super.initialiserObjet();
				// Affectation de la fenêtre propriétaire du champ
				super.setFenetre(GWDFWIN_Menu.this.getWDFenetreThis());

				super.setQuid(2846554138535759452L);
				super.setChecksum("1826132380");
				super.setNom("STC_Caption_Slots");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Slots");
				super.setNote("", "");
				super.setCurseurSouris(0);

				// Info liées à la position dans l'analyse
				super.setEtatInitial(0);
				super.setPositionInitiale(234, 596);
				// Slightly shorter (36 pixels) than the other three captions (44 pixels).
				super.setTailleInitiale(77, 36);
				super.setPlan(0);

				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);

				// Mode de calcul de la position
				super.setAltitude(13);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				// Accessibilité du champ
				super.setParamAccessibilite(false, "", "");

				super.setEllipse(0);
			        super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215,-1,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),4,0,0,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14736602,6315098,-1,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);

				super.setOpacite(100);
				activerEcoute() ;

				// Finalisation
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

		}

		/**
		 * Logo at the top of the cell, centred between x 127 and 233 of the 363-pixel cell. It has
		 * no events.
		 */
		class GWDIMG_Valet extends WDChampImage
		{

			// ///////////////////////////////////////////
			// Evènements du champ : IMG_Valet
			// ///////////////////////////////////////////

			public void initialiserObjet()
			{
				// Initialisation de l'image
				super.initialiserObjet();
				// Affectation de la fenêtre propriétaire du champ
				super.setFenetre(GWDFWIN_Menu.this.getWDFenetreThis());

				super.setQuid(2791251022386605451L);
				super.setChecksum("1258897359");
				super.setNom("IMG_Valet");
				super.setType(30001);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);

				// [Non-navigable]
				super.setNavigable(false);

				// Info liées à la position dans l'analyse
				super.setEtatInitial(0);
				super.setPositionInitiale(127, 44);
				super.setTailleInitiale(106, 106);
				// The image shown is given as the control's initial value, not through setImage as
				// the buttons do.
				super.setValeurInitiale("C:\\My Projects\\ValetAPP\\Valet_icon_black.png");
				super.setPlan(0);

				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);

				// Mode de calcul de la position
				super.setAltitude(14);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
				// Accessibilité du champ
				super.setParamAccessibilite(false, "", "");

				super.setTransparence(1);
				super.setParamImage(2097158,0,true,100);
				super.setSymetrie(0);
				// Image display options: clickable zone, no multitouch code, no background
				// loading, and EXIF orientation applied.
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(true);
				super.setParamAnimation(1,1,false,300,true,false);
				super.setAnimationInitiale(false);
			        super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(false);
				super.setOpacite(100);
				super.setStyleLibelle(6841183,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),-1,0,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				activerEcoute() ;

				// Finalisation
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

		}

		/**
		 * Configures and registers every child in declaration order. Each child's initialiserObjet
		 * runs before ajouter, so each control is registered already set up. The order matches the
		 * altitudes 1 to 14 set inside the children.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_STC_Window_title1.initialiserObjet();
			super.ajouter("STC_Window_title1",mWD_STC_Window_title1);
			mWD_STC_Window_title3.initialiserObjet();
			super.ajouter("STC_Window_title3",mWD_STC_Window_title3);
			mWD_BTN_Tasks.initialiserObjet();
			super.ajouter("BTN_Tasks",mWD_BTN_Tasks);
			mWD_STC_Badge.initialiserObjet();
			super.ajouter("STC_Badge",mWD_STC_Badge);
			mWD_BTN_Car.initialiserObjet();
			super.ajouter("BTN_Car",mWD_BTN_Car);
			mWD_BTN_Slot.initialiserObjet();
			super.ajouter("BTN_Slot",mWD_BTN_Slot);
			mWD_STC_ForCompany.initialiserObjet();
			super.ajouter("STC_ForCompany",mWD_STC_ForCompany);
			mWD_PROGBAR_Sync.initialiserObjet();
			super.ajouter("PROGBAR_Sync",mWD_PROGBAR_Sync);
			mWD_BTN_Parking.initialiserObjet();
			super.ajouter("BTN_Parking",mWD_BTN_Parking);
			mWD_STC_Caption_Tasks.initialiserObjet();
			super.ajouter("STC_Caption_Tasks",mWD_STC_Caption_Tasks);
			mWD_STC_Caption_Cars.initialiserObjet();
			super.ajouter("STC_Caption_Cars",mWD_STC_Caption_Cars);
			mWD_STC_Caption_Parking.initialiserObjet();
			super.ajouter("STC_Caption_Parking",mWD_STC_Caption_Parking);
			mWD_STC_Caption_Slots.initialiserObjet();
			super.ajouter("STC_Caption_Slots",mWD_STC_Caption_Slots);
			mWD_IMG_Valet.initialiserObjet();
			super.ajouter("IMG_Valet",mWD_IMG_Valet);

		}

		/**
		 * Sets the cell's own properties first, then builds its children, then finalises. Children
		 * are therefore all registered before terminerInitialisation runs for the cell.
		 */
		public void initialiserObjet()
		{
			// Initialisation de la cellule
			super.initialiserObjet();
			// Affectation de la fenêtre propriétaire du champ
			super.setFenetre(GWDFWIN_Menu.this.getWDFenetreThis());

			super.setQuid(2791254643047501184L);
			super.setChecksum("1262425879");
			super.setNom("CELL_NoName1");
			super.setType(50014);
			super.setBulle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);

			// Info liées à la position dans l'analyse
			super.setEtatInitial(0);
			// The cell starts two pixels left of the window edge. It is 363 wide against the
			// window's 360, and exactly as tall (684).
			super.setPositionInitiale(-2, 1);
			super.setTailleInitiale(363, 684);
			super.setPlan(0);

			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);

			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			// Accessibilité du champ
			super.setParamAccessibilite(false, "", "");

			super.setNumTab(1);
			super.setTauxParallaxe(0,0,false);
			super.setParamCellule(false);
			// Outer frame with a two-colour gradient that forms the screen background behind all
			// the controls.
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,16777215,8355711,WDDegradeFactory.creerDegrade_GEN(new int[]{16574822,177912},0,null),2.0,2.0,0,1,0,null),0,0,0,0);
			activerEcoute() ;

			// The children are set up only after the cell's own properties. Moving this call after
			// terminerInitialisation would finalise an empty cell.
			initialiserSousObjets();

			// Finalisation
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

	}

	/**
	 * Action bar with a navigation list of four options: the app entry, Tasks, Slot and Car.
	 * Changes are handled by the global procedure fWD_actionBar.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		/**
		 * First navigation entry, labelled "autoValet", with the black logo icon.
		 */
		class GWDACTB_ActionBar_Option_0 extends WDNavigationBarOption
		{
			public GWDACTB_ActionBar_Option_0() {

				}

			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setLibelle("autoValet");

				super.setImage("C:\\My Projects\\ValetAPP\\Valet_icon_black_64.png?_16O");
				// No internal window is attached to this option. The same holds for all four
				// options.
				super.setFenetreInterne("");
				super.terminerInitialisation();

			}

		}

		/**
		 * Navigation entry for tasks.
		 */
		class GWDACTB_ActionBar_Option_1 extends WDNavigationBarOption
		{
			public GWDACTB_ActionBar_Option_1() {

				}

			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setLibelle("Tasks");

				super.setImage("C:\\My Projects\\ValetApp\\menu_task_black_64.png?_16O");
				super.setFenetreInterne("");
				super.terminerInitialisation();

			}

		}

		/**
		 * Navigation entry for slots.
		 */
		class GWDACTB_ActionBar_Option_2 extends WDNavigationBarOption
		{
			public GWDACTB_ActionBar_Option_2() {

				}

			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setLibelle("Slot");

				super.setImage("C:\\My Projects\\ValetApp\\menu_slot_black_64.png?E2_16O");
				super.setFenetreInterne("");
				super.terminerInitialisation();

			}

		}

		/**
		 * Navigation entry for cars.
		 */
		class GWDACTB_ActionBar_Option_3 extends WDNavigationBarOption
		{
			public GWDACTB_ActionBar_Option_3() {

				}

			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setLibelle("Car");

				super.setImage("C:\\My Projects\\ValetApp\\menu_car_black_64.png?E2_16O");
				super.setFenetreInterne("");
				super.terminerInitialisation();

			}

		}

		/**
		 * Option objects are created with the action bar but configured only in
		 * initialiserSousObjets.
		 */
		public GWDACTB_ActionBar_Option_0		mWD_ACTB_ActionBar_Option_0	= new GWDACTB_ActionBar_Option_0();
		public GWDACTB_ActionBar_Option_1		mWD_ACTB_ActionBar_Option_1	= new GWDACTB_ActionBar_Option_1();
		public GWDACTB_ActionBar_Option_2		mWD_ACTB_ActionBar_Option_2	= new GWDACTB_ActionBar_Option_2();
		public GWDACTB_ActionBar_Option_3		mWD_ACTB_ActionBar_Option_3	= new GWDACTB_ActionBar_Option_3();
		// ///////////////////////////////////////////
		// Evènements
		// ///////////////////////////////////////////
		@Override
		public void modification()
		{
			// The base handler runs first. Then the bar itself is passed to the shared global
			// procedure fWD_actionBar, so this window's own code does not decide how the change is
			// handled.
			super.modification();

			try {
GWDCPGlobalProcedures.fWD_actionBar(this) ; 
			}
			catch(WDErreurNonFatale e)
			{
				e.catch_GEN() ;
			}
			catch(WDException e_1)
			{
				e_1.catch_GEN() ;
			}
		}

		/**
		 * Reports that this is not a custom bar.
		 */
		@Override
		public boolean isBarrePersonnalisee()
		{
			return false;
		}

		/**
		 * Attaches the bar to this window, sets its buttons, colours and 56-pixel height, adds the
		 * options, and then finalises.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFWIN_Menu.this.getWDFenetreThis());

			super.setNom("ACTB_ActionBar");
			super.setNote("", "");


			// The left button is enabled and the right button is disabled, each with empty text
			// arguments.
			super.setParamBoutonGauche(true,1,"","");

			super.setParamBoutonDroit(false,0,"","");

			super.setStyleActionBar(16777215,6381921,true,true);
			super.setImageFond("");

			super.setStyleBarreNavigation(-16777215,8421504);
			super.setHauteurBarre(56);

			// Options are added before terminerInitialisation, so the bar is finalised with all
			// four entries.
			initialiserSousObjets();
			super.terminerInitialisation();

		}

		/**
		 * Configures and adds the options in index order 0 to 3.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ACTB_ActionBar_Option_0.initialiserObjet();
			super.ajouterOptionNavigation(mWD_ACTB_ActionBar_Option_0);

			mWD_ACTB_ActionBar_Option_1.initialiserObjet();
			super.ajouterOptionNavigation(mWD_ACTB_ActionBar_Option_1);

			mWD_ACTB_ActionBar_Option_2.initialiserObjet();
			super.ajouterOptionNavigation(mWD_ACTB_ActionBar_Option_2);

			mWD_ACTB_ActionBar_Option_3.initialiserObjet();
			super.ajouterOptionNavigation(mWD_ACTB_ActionBar_Option_3);

		}

	}

	/**
	 * Main menu with two items: Options opens the settings window, and Sync reruns the full data
	 * sync.
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{

		// ///////////////////////////////////////////
		// Evènements du menu : _Menu
		// ///////////////////////////////////////////
		class GWDMOPT_Options extends WDOptionMenu
		{
			/**
			 * Passes true as a second constructor argument. The context menu's option uses the
			 * one-argument constructor instead.
			 */
			public GWDMOPT_Options(boolean pbMenuPrincipal) {
				super(pbMenuPrincipal, true);
			}
			/**
			 * Enables the selection listener that routes a tap to selectionOptionMenu.
			 */
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu() ;
			}

			// ///////////////////////////////////////////
			// Evènements
			// ///////////////////////////////////////////
			@Override
			public void selectionOptionMenu()
			{
				// The base handler runs first. Then the settings window is opened as a child of
				// this window.
				super.selectionOptionMenu();

				try {
WDAPIFenetre.ouvreFille( GWDPValetApp.getInstance().mWD_WIN_Settings); 
				}
				catch(WDErreurNonFatale e)
				{
					e.catch_GEN() ;
				}
				catch(WDException e_1)
				{
					e_1.catch_GEN() ;
				}
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();

				// Affectation de la fenêtre propriétaire de l'option
				super.setFenetre(GWDFWIN_Menu.this.getWDFenetreThis());
				// Links the option back to its owning menu instance, in addition to the window set
				// just above.
				super.setConteneurMenu(GWDM_Menu.this) ;
				super.setQuid(2848032062187712554L);
				super.setNom("OPT_Options");
				super.setType(40001);
				super.setLibelle("Options");
				super.setEtat(0);
				// Options uses an image file, while Sync uses a predefined icon and an empty
				// image.
				super.setImage("C:\\My Projects\\ValetApp\\ico_options_32.png");
				super.setVisibleInitial(true);
				super.setCochee(false);
				super.setNumero(4);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				// Mise en écoute des événements
				activerEcoute();
			}

		}

		/**
		 * Menu item that reruns the whole sync on demand, using the same procedure that init runs.
		 */
		class GWDMOPT_Sync extends WDOptionMenu
		{
			public GWDMOPT_Sync(boolean pbMenuPrincipal) {
				super(pbMenuPrincipal, true);
			}
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu() ;
			}

			// ///////////////////////////////////////////
			// Evènements
			// ///////////////////////////////////////////
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();

				try {
// Calls the window's sync directly. That procedure itself checks connectivity, resets the gauge,
// clears the busy message and refreshes the badge.
GWDFWIN_Menu.this.fWD_wS_SyncAll();  
				}
				catch(WDErreurNonFatale e)
				{
					e.catch_GEN() ;
				}
				catch(WDException e_1)
				{
					e_1.catch_GEN() ;
				}
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();

				// Affectation de la fenêtre propriétaire de l'option
				super.setFenetre(GWDFWIN_Menu.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this) ;
				super.setQuid(2785728574345945592L);
				super.setNom("OPT_Sync");
				super.setType(40001);
				super.setLibelle("Sync");
				super.setEtat(0);
				super.setImage("");
				super.setVisibleInitial(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(true);
				// No image file is set for Sync, so a predefined icon index is used instead.
				super.setIconePredefinie(11);
				// Mise en écoute des événements
				activerEcoute();
			}

		}

		/**
		 * Both items are created with the menu, and each is passed true for pbMenuPrincipal.
		 */
		public GWDMOPT_Options		mWD_OPT_Options	= new GWDMOPT_Options(true);
		public GWDMOPT_Sync		mWD_OPT_Sync	= new GWDMOPT_Sync(true);
		/**
		 * Attaches the menu to the window, sets the rest and hover option styles, calls the
		 * window's activerEcoute, and then adds the two items.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Affectation de la fenêtre propriétaire du menu
			super.setFenetre(GWDFWIN_Menu.this.getWDFenetreThis());
			super.setQuid(3024189436375393722L);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-150994944,-16777215,GWDFWIN_Menu.this.creerPolice_GEN("Tahoma",-11.0F,2,0,1.0F,0.0F));
			super.setStyleOptionSurvol(-150994944,-16777215,GWDFWIN_Menu.this.creerPolice_GEN("Tahoma",-11.0F,2,0,1.0F,0.0F));
			// Mise en écoute des événements
			GWDFWIN_Menu.this.activerEcoute();

			initialiserSousObjets();
		}

		/**
		 * Configures and adds Options, then Sync.
		 */
		public void initialiserSousObjets()
		{
			mWD_OPT_Options.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Options);
			mWD_OPT_Sync.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Sync);

		}

	}

	/**
	 * Context menu with one option captioned "Menu option". That option has no selection handler,
	 * so choosing it runs no code from this window.
	 */
	class GWDMMENU_NoName1 extends WDMenuContextuel
	{
		class GWDMOPT_NoName1 extends WDOptionMenu
		{
			public GWDMOPT_NoName1(boolean pbMenuPrincipal) {
				super(pbMenuPrincipal);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();

				// Affectation de la fenêtre propriétaire de l'option
				super.setFenetre(GWDFWIN_Menu.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_NoName1.this) ;
				super.setQuid(2793073793049786970L);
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
				// Mise en écoute des événements
				GWDFWIN_Menu.this.activerEcoute();
			}

		}

		/**
		 * Created with the context menu and configured in initialiserSousObjets.
		 */
		public GWDMOPT_NoName1		mWD_OPT_NoName1	= new GWDMOPT_NoName1(true);
		/**
		 * Reports action-bar mode for this context menu.
		 */
		public boolean isModeActionBar()
		{
			return true;
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Affectation de la fenêtre propriétaire du menu
			super.setFenetre(GWDFWIN_Menu.this.getWDFenetreThis());
			super.setQuid(2793073793049721434L);
			super.setNom("MENU_NoName1");
			super.setType(40001);
			// Title shown for the context menu.
			super.setTitreMenu("Menu");
			super.setStyleOptionRepos(-16777215,-16777215,GWDFWIN_Menu.this.creerPolice_GEN("Tahoma",-11.0F,2,0,1.0F,0.0F));
			super.setStyleOptionSurvol(-16777215,-16777215,GWDFWIN_Menu.this.creerPolice_GEN("Tahoma",-11.0F,2,0,1.0F,0.0F));
			// Mise en écoute des événements
			GWDFWIN_Menu.this.activerEcoute();

			initialiserSousObjets();
		}

		public void initialiserSousObjets()
		{
			mWD_OPT_NoName1.initialiserObjet();
			super.ajouterMenu(mWD_OPT_NoName1);

		}

	}

	/**
	 * Empty. It is called from the window's initialiserObjet and from both menus' setup, so no
	 * window-level listeners are registered.
	 */
	public void activerEcoute()
	{
	}

	// Déclaration de la cellule
	public GWDCELL_NoName1		mWD_CELL_NoName1;
	// Déclaration de l'action bar
	public GWDACTB_ActionBar		mWD_ACTB_ActionBar;
	// Déclaration du menu
	public GWDM_Menu		mWD__Menu;
	// Déclaration du menu contextuel
	public GWDMMENU_NoName1		mWD_MENU_NoName1;
	// Déclarations globales
	@Override
	public void declarerGlobale(WDObjet[] lstParams) {
		// The window takes no parameters (both counts passed are 0). The null check has an empty
		// body, so lstParams is not read.
		super.declarerGlobale(lstParams, 0, 0) ;
		if (lstParams != null) {
		}
	}

	/**
	 * The window opens maximised.
	 */
	public boolean isMaximisee()
	{
		// true : Fenêtre maximisée
		// false : Fenêtre normale
		return true;
	}

	/**
	 * Sizes and positions in this window are pixels, not logical units.
	 */
	public boolean isUniteAffichageLogique()
	{
		// true : Unité logique
		// false : Pixel
		return false;
	}

	/**
	 * Fixed mode values the framework reads for this window.
	 */
	public int getModeContexteHF()
	{
		return 1;
	}

	public int getModeActionBar()
	{
		return 1;
	}

	/**
	 * Name of the template whose styles the window uses.
	 */
	public String getNomGabarit()
	{
		// Nom du gabarit courant de la fenêtre
		return "250 PHOENIX#WM";
	}

	public boolean isIgnoreModeNuit()
	{
		// La fenêtre ignore le mode nuit
		return false;
	}

	public boolean isGabaritSombre()
	{
		// la fenêtre est créée avec un gabarit sombre
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		// l'action bar est masquée automatiquement
		return false;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	public int getModeBarreSysteme()
	{
		return 1;
	}

	/**
	 * Runs the sync as soon as the window initialises, and only afterwards fills the firm line, so
	 * a firm value stored by the sync can already be shown. A stored USER_Firm value F becomes the
	 * caption "for F". An empty value leaves the label empty.
	 */
	public void init()
	{
		super.init();


		try {
fWD_wS_SyncAll() ; 
// The config value is read twice: once for the emptiness test and again to build the caption.
if (GWDCPGlobalProcedures.fWD_getConf(new WDChaineA("USER_Firm")).opDiff(""))
{
mWD_CELL_NoName1.mWD_STC_ForCompany.setValeur(WDAPIChaine.chaineConstruit( new WDChaineA("for %1"), GWDCPGlobalProcedures.fWD_getConf(new WDChaineA("USER_Firm"))) ) ; 
}
		}
		catch(WDErreurNonFatale e)
		{
			e.catch_GEN() ;
		}
		catch(WDException e_1)
		{
			e_1.catch_GEN() ;
		}
	}

	/**
	 * Both accessors return the same project singleton, which serves as the project and as the
	 * element set.
	 */
	public WDProjet getProjet()
	{
		return GWDPValetApp.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPValetApp.getInstance();
	}

	/**
	 * Builds the four top-level parts, whose constructors also build their children. This must run
	 * before initialiserObjet, which calls initialiserObjet on each of these fields.
	 */
	protected void creerChamps()
	{
		mWD_CELL_NoName1 = new GWDCELL_NoName1();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD__Menu = new GWDM_Menu();
		mWD_MENU_NoName1 = new GWDMMENU_NoName1();
	}

	/**
	 * Sets the window's own properties, then configures and attaches the cell, action bar, main
	 * menu and context menu in that order, and finalises last.
	 */
	public void initialiserObjet()
	{
		super.setQuid(2783488809115475542L);
		super.setChecksum("782838706");
		super.setNom("WIN_Menu");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");

		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// A 360x684 window. The cell inside it is 363x684 and starts at x -2.
		super.setTailleInitiale(360, 684);
		super.setTitre("Menu");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		// The window is persistent and uses the framework flag set by setGFI.
		super.setGFI(true);

		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(6841183);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		//Ancrage au contenu;
		super.setAncrageAuContenu(1);

		activerEcoute();

		//Initialisation des champs de la fenêtre
		mWD_CELL_NoName1.initialiserObjet();
		// The cell is registered under the same name it gives itself in setNom.
		super.ajouter("CELL_NoName1",mWD_CELL_NoName1);

		// Affectation de l'action bar _WD_ACTB principale
		mWD_ACTB_ActionBar.initialiserObjet();			
		super.ajouterActionBar(mWD_ACTB_ActionBar);

		// Affectation du menu de la fenêtre		
		mWD__Menu.initialiserObjet();			
		ajouterMenuPrincipal(mWD__Menu);

		// Affectation d'un menu contextuel sur la fenêtre		
		mWD_MENU_NoName1.initialiserObjet();			
		ajouterMenuContextuel(mWD_MENU_NoName1);

		// Finalisation comes after all four parts are attached.
		super.terminerInitialisation();
	}

	// ///////////////////////////////////////////
	// Evènements
	// ///////////////////////////////////////////
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();

		try {
// Opened as a child through the project singleton. Failures are handled by catch_GEN.
WDAPIFenetre.ouvreFille( GWDPValetApp.getInstance().mWD_WIN_Login); 
		}
		catch(WDErreurNonFatale e)
		{
			e.catch_GEN() ;
		}
		catch(WDException e_1)
		{
			e_1.catch_GEN() ;
		}
	}

	// ///////////////////////////////////////////
	// Procédures et fonctions locales de la fenêtre
	// ///////////////////////////////////////////
	public void fWD_wS_SyncAll()
	{
		// Variables locales de la fonction
		WDObjet vWD_dtStart = new WDHeure();
		WDObjet vWD_bFullSync = new WDBooleen();
		WDObjet vWD_bAsync = new WDBooleen();
		WDObjet vWD_vModeSync = new WDChaineA();
		WDObjet vWD_dtEnd = new WDHeure();
		WDObjet vWD_bTimer = new WDBooleen();
		WDObjet vWD_dtDiff = new WDDuree();
		WDObjet vWD_vTypeSync = new WDChaineA();
		WDObjet vWD_vLogMsg = new WDChaineA();

		// Paired with finExecProcLocale in the finally block. The pair brackets the procedure even
		// when it returns early or an error is caught.
		this.initExecProcLocale("WS_SyncAll");

		try {
			;
			//No internet connection: nothing to sync;
			if ( ! WDAPINet.internetConnecte().getBoolean() )
			{
				// Returning from inside the try still runs the finally block. The busy message is
				// cleared and finExecProcLocale runs even when nothing is synced.
				return;
			}
			 
			//Reset the progress bar;
			mWD_CELL_NoName1.mWD_PROGBAR_Sync.setProp(EWDPropriete.PROP_VALEUR, 0) ;

			//Request sync data;
			vWD_dtStart.setValeur(WDAPIDate.maintenant());
			// Both options are read from stored config and used as booleans. The full flag decides
			// whether every table is downloaded, regardless of stored versions.
			vWD_bFullSync.setValeur(GWDCPGlobalProcedures.fWD_getConf(new WDChaineA("Option_Full_Sync_Data")));
			vWD_bAsync.setValeur(GWDCPGlobalProcedures.fWD_getConf(new WDChaineA("Option_Async_Data_Loading")));
			// Mode text used only in the log line: "sync" by default, "async" when the async
			// option is set.
			vWD_vModeSync.setValeur("sync");
			if ( vWD_bAsync.getBoolean() )
			{
				vWD_vModeSync.setValeur("async");
			}
 
			// The same flag that set the mode text chooses the procedure, so the log always names
			// the path that actually ran.
			if ( vWD_bAsync.getBoolean() )
			{
				fWD_wS_SyncAll_Async(vWD_bFullSync);
			}
			else
			{
				fWD_wS_SyncAll_Sync(vWD_bFullSync);
			}

			//Data loading time;
			vWD_dtEnd.setValeur(WDAPIDate.maintenant());
			// The timer option is read into vWD_bTimer, but the log line below is built and
			// written whatever its value.
			vWD_bTimer.setValeur(GWDCPGlobalProcedures.fWD_getConf(new WDChaineA("Option_show_data_loading_timer")));
			// Elapsed time is end minus start, and both come from maintenant around the sync call.
			vWD_dtDiff.setValeur(vWD_dtEnd.opMoins(vWD_dtStart));
			// Type text for the log: "partial" unless full sync is set, then "full".
			vWD_vTypeSync.setValeur("partial");
			if ( vWD_bFullSync.getBoolean() )
			{
				vWD_vTypeSync.setValeur("full");
			}
			// With full sync off and async on, the text starts "Data loaded: partial async in".
			// The %3 and %4 slots take the duration's second and millisecond properties, followed
			// by "s" and "ms".
			vWD_vLogMsg.setValeur(
					WDAPIChaine.chaineConstruit( 
					new WDChaineA("Data loaded: %1 %2 in %3s %4ms"),
					vWD_vTypeSync.getString(),
					vWD_vModeSync.getString(),
					vWD_dtDiff.getProp(EWDPropriete.PROP_SECONDE).getString(),
					vWD_dtDiff.getProp(EWDPropriete.PROP_MILLISECONDE).getString()
				 ));
			// The badge is refreshed only after the data load, so it counts tasks from the freshly
			// synced data.
			GWDCPMessageProcedures.fWD_lOG_Info_Add(vWD_vLogMsg);
			fWD_changeBadgeCountTask();
		}
		catch(WDErreurNonFatale e)
		{
			e.catch_GEN() ;
		}
		catch(WDException e_1)
		{
			e_1.catch_GEN() ;
		}
		finally
		{
			;
			//Unlock screen;
			GWDCPMessageProcedures.fWD_msgBusy() ; 
			this.finExecProcLocale() ;
		}
	}

	/**
	 * Sets the task badge from the count of the user's tasks. It hides the badge when the count is
	 * empty and shows it otherwise.
	 */
	public void fWD_changeBadgeCountTask()
	{
		// Variables locales de la fonction
		WDObjet vWD_vNb = new WDChaineA();

		this.initExecProcLocale("ChangeBadgeCountTask");

		try {
			;
			// The count is held in a text variable, so the tests below compare strings.
			vWD_vNb.setValeur(GWDCPDataFileProcedures.fWD_count_MyTasks());
			// If the badge already shows this count, nothing is changed, including its visibility.
			// The first run always continues, because the badge starts with the caption "Tasks".
			if ( mWD_CELL_NoName1.mWD_STC_Badge.opEgal(vWD_vNb, 0) )
			{
				return;
			}

			mWD_CELL_NoName1.mWD_STC_Badge.setValeur(vWD_vNb);
			// Only an empty count hides the badge. Any other text, such as "0" or "3", makes it
			// visible with that text.
			if ( vWD_vNb.opEgal("", 0) )
			{
				mWD_CELL_NoName1.mWD_STC_Badge.setProp(EWDPropriete.PROP_VISIBLE, false) ;
			}
			else
			{
				// The value is assigned to itself, which leaves vWD_vNb unchanged.
				vWD_vNb.setValeur(vWD_vNb);
				mWD_CELL_NoName1.mWD_STC_Badge.setProp(EWDPropriete.PROP_VISIBLE, true) ;
			}
		}
		catch(WDErreurNonFatale e)
		{
			e.catch_GEN() ;
		}
		catch(WDException e_1)
		{
			e_1.catch_GEN() ;
		}
		finally
		{
			;
			this.finExecProcLocale() ;
		}
	}

	/**
	 * Async sync. Three upload procedures start as parallel tasks and the code waits until all
	 * finish. It then fetches the changed tables in parallel, one task per changed table, and
	 * waits again. The table info comes from the server before the uploads start.
	 */
	public void fWD_wS_SyncAll_Async(WDObjet pWD_bFullSync)
	{
		// Paramètres explicites de la fonction
		WDVarNonAllouee ref = WDVarNonAllouee.ref;
		// Déclaration des paramètres
		WDObjet vWD_bFullSync = WDParametre.traiterParametre( pWD_bFullSync , 1, 1, 1);
		// Variables locales de la fonction
		WDObjet vWD_vTableInfos = new WDTableauAssociatif(0,new WDChaineU(""),19,0, 8);
		// Holds the upload tasks so they can all be waited on together. Its allocator gives
		// parallel-task elements.
		WDTableauSimple vWD_rTasks = new WDTableauSimple(1,new int[]{0},0, new IWDAllocateur()
		{
			public WDObjet creerInstance()
			{
				return new WDTacheParallele();
			}

			@Override
			public Class getClasseWD()
			{
				return WDTacheParallele.class;
			}

			@Override
			public int getTypeWL()
			{
				return 111;
			}

			@Override
			public boolean isDynamique()
			{
				return false;
			}
		}, 0);

		// Paired with finExecProcLocale in the finally block at the end.
		this.initExecProcLocale("WS_SyncAll_Async");

		// One-element arrays let the anonymous procedures refer to each other despite Java's
		// effectively-final rule. __table_changed and __table_update read fWD___SetProgress[0],
		// which is assigned after them. This works because they run only after all three are set.
		WDProcedureInterne[] fWD___table_changed = new WDProcedureInterne[1];
		WDProcedureInterne[] fWD___table_update = new WDProcedureInterne[1];
		WDProcedureInterne[] fWD___SetProgress = new WDProcedureInterne[1];

		 
		//Fonction __table_changed;
		fWD___table_changed[0] = new WDProcedureInterne()
		{
			@Override
			public WDObjet executer(WDObjet... tabParam)
			{
				// Checks the argument count, then calls the two-argument form when a version is
				// given and the one-argument form otherwise.
				verifNbParametres(tabParam.length, 1);
				if (tabParam.length != 1)
				{
					return fWD___table_changed(tabParam[0], tabParam[1]);
				}
				return fWD___table_changed(tabParam[0]);
			}

			// Decides whether a table must be fetched. A full sync always says yes. Otherwise it
			// compares the stored config "api_table_<name>_version" with the server version. For
			// example, stored "5" against server 5 gives false, stored "4" against 5 gives true,
			// and an empty or non-numeric stored value gives true.
			public WDObjet fWD___table_changed(WDObjet pWD_sTable, WDObjet pWD_nVersion)
			{
				initExecProcInterne();
				try {
					WDObjet vWD_vVersion = new WDVariant();
					if ( vWD_bFullSync.getBoolean() )
					{
						return new WDBooleen(true);
					}
					vWD_vVersion.setValeur(GWDCPGlobalProcedures.fWD_getConf(WDAPIChaine.chaineConstruit(new WDChaineA("api_table_%1_version"), pWD_sTable)));
					if ( !vWD_vVersion.isNull() && !vWD_vVersion.opEgal("", 0) && WDAPINum.estNumerique(vWD_vVersion).getBoolean() )
					{
						//Unchanged table: the progress bar moves on without an update;
						if ( WDAPIChaine.val(vWD_vVersion).opEgal(pWD_nVersion, 0) )
						{
							// An unchanged table gets no update task, so its gauge step is counted
							// here instead. This keeps one step per table. The call is direct
							// because __table_changed runs on the calling thread.
							fWD___SetProgress[0].executer_void() ;
						}
						// val turns the stored text into a number before comparing, so "5" and 5
						// count as equal.
						return new WDBooleen(WDAPIChaine.val(vWD_vVersion).opDiff(pWD_nVersion));
					}
					// Without a usable stored version the table is treated as changed and is
					// fetched.
					return new WDBooleen(true);
				}
				catch(WDErreurNonFatale e)
				{
					// On an error, the value returned is whatever the exception carries.
					e.catch_GEN() ;
					return e.getValeurRetour();
				}
				catch(WDException e_1)
				{
					e_1.catch_GEN() ;
					return e_1.getValeurRetour();
				}
				finally
				{
					finExecProcInterne();
				}
			}

			// With no version given, 0 is used, so a stored version of "0" would count as
			// unchanged.
			public WDObjet fWD___table_changed(WDObjet pWD_sTable)
			{
				return fWD___table_changed(pWD_sTable, new WDEntier4(0));
			}

			@Override
			public String getNom()
			{
				return "__table_changed";
			}
		};
		// Registers the procedure with the current call context. The same is done for the other
		// two right after they are built.
		WDAppelContexte.getContexte().declarerProcedureInterne(fWD___table_changed[0]);

		 
		//Sub procedure __table_update;
		fWD___table_update[0] = new WDProcedureInterne()
		{
			@Override
			public void executer_void(WDObjet... tabParam)
			{
				verifNbParametres(tabParam.length, 1);
				if (tabParam.length != 1)
				{
					fWD___table_update(tabParam[0], tabParam[1]);
				}
				else
				{
					fWD___table_update(tabParam[0]);
				}
			}

			// Fetches one table through its web-service getter. On success it stores the server
			// version so that the next partial sync sees the table as unchanged. It then advances
			// the gauge.
			public void fWD___table_update(WDObjet pWD_sTable, WDObjet pWD_nVersion)
			{
				initExecProcInterne();
				try {
					WDObjet vWD_bResult = new WDBooleen();
					WDObjet vWD_sTable = WDParametre.traiterParametre(pWD_sTable, 1, 0, 1);
					vWD_bResult.setValeur(false);
					// Eight table names are recognised, each mapped to its own getter in
					// GWDCPWebserviceCalls.
					if ( vWD_sTable.opEgal("CAR", 0) )
					{
						vWD_bResult.setValeur(GWDCPWebserviceCalls.fWD_wS_GetCar());
					}
					else if ( vWD_sTable.opEgal("FIRM", 0) )
					{
						vWD_bResult.setValeur(GWDCPWebserviceCalls.fWD_wS_GetFirm());
					}
					else if ( vWD_sTable.opEgal("WORKTABLE", 0) )
					{
						vWD_bResult.setValeur(GWDCPWebserviceCalls.fWD_wS_GetWorkTable());
					}
					else if ( vWD_sTable.opEgal("CAR_BRAND", 0) )
					{
						vWD_bResult.setValeur(GWDCPWebserviceCalls.fWD_wS_GetBrand());
					}
					else if ( vWD_sTable.opEgal("CAR_MODEL", 0) )
					{
						vWD_bResult.setValeur(GWDCPWebserviceCalls.fWD_wS_GetCarModel());
					}
					else if ( vWD_sTable.opEgal("CAR_TASK", 0) )
					{
						vWD_bResult.setValeur(GWDCPWebserviceCalls.fWD_wS_GetTask());
					}
					else if ( vWD_sTable.opEgal("ADDRESS", 0) )
					{
						vWD_bResult.setValeur(GWDCPWebserviceCalls.fWD_wS_GetAddress());
					}
					else
					{
						// Any other name returns at once. No getter runs, no version is stored and
						// the gauge is not advanced.
						if ( !vWD_sTable.opEgal("SLOT", 0) )
						{
							return;
						}
						vWD_bResult.setValeur(GWDCPWebserviceCalls.fWD_wS_GetSlot());
					}
					if ( vWD_bResult.getBoolean() )
					{
						// The version is saved only when the getter reports success. After a
						// failed fetch the old stored version stays, so the next partial sync
						// fetches the table again.
						GWDCPGlobalProcedures.fWD_setConf(WDAPIChaine.chaineConstruit(new WDChaineA("api_table_%1_version"), vWD_sTable), pWD_nVersion);
					}
					//The progress bar is updated from the main thread;
					WDAPIVM.executeThreadPrincipal(fWD___SetProgress[0]);
				}
				catch(WDErreurNonFatale e)
				{
					e.catch_GEN() ;
				}
				catch(WDException e_1)
				{
					e_1.catch_GEN() ;
				}
				finally
				{
					finExecProcInterne();
				}
			}

			// With no version given, 0 is stored on success.
			public void fWD___table_update(WDObjet pWD_sTable)
			{
				fWD___table_update(pWD_sTable, new WDEntier4(0));
			}

			@Override
			public String getNom()
			{
				return "__table_update";
			}
		};
		WDAppelContexte.getContexte().declarerProcedureInterne(fWD___table_update[0]);

		 
		//Incrémente la progress bar;
		fWD___SetProgress[0] = new WDProcedureInterne()
		{
			@Override
			public void executer_void(WDObjet... tabParam)
			{
				verifNbParametres(tabParam.length, 0);
				fWD___SetProgress();
			}

			// Adds 1 to PROGBAR_Sync. The async path reaches it directly, and from update tasks
			// through executeThreadPrincipal.
			public void fWD___SetProgress()
			{
				initExecProcInterne();
				try {
					GWDFWIN_Menu.this.mWD_CELL_NoName1.mWD_PROGBAR_Sync.opIncProp(EWDPropriete.PROP_VALEUR, new WDEntier4(1));
				}
				catch(WDErreurNonFatale e)
				{
					e.catch_GEN() ;
				}
				catch(WDException e_1)
				{
					e_1.catch_GEN() ;
				}
				finally
				{
					finExecProcInterne();
				}
			}

			@Override
			public String getNom()
			{
				return "__SetProgress";
			}
		};
		WDAppelContexte.getContexte().declarerProcedureInterne(fWD___SetProgress[0]);

		try {
			;
			// The server's table versions are read before any upload starts. The sequential path
			// reads them only after its uploads.
			vWD_vTableInfos.setValeur(GWDCPWebserviceCalls.fWD_wS_GetSysTableInfo());
			//Sync data;
			GWDCPMessageProcedures.fWD_msgBusy(new WDChaineA("Uploading not synced data") ) ; 

			// Starts the car upload procedure by name as a parallel task with no parameters, and
			// keeps the task in vWD_rTasks. The gauge step right after it counts the start of the
			// task, not its completion.
			WDAPITableau.tableauAjoute(vWD_rTasks, WDAPITacheParallele.tacheParalleleExecute((new WDChaineA("WebserviceCalls.WS_Sync_CARS")), null, 2));
			fWD___SetProgress[0].executer_void() ;
			WDAPITableau.tableauAjoute(vWD_rTasks, WDAPITacheParallele.tacheParalleleExecute((new WDChaineA("WebserviceCalls.WS_Sync_TASKS")), null, 2));
			fWD___SetProgress[0].executer_void() ;
			WDAPITableau.tableauAjoute(vWD_rTasks, WDAPITacheParallele.tacheParalleleExecute((new WDChaineA("WebserviceCalls.WS_Sync_SLOTS")), null, 2));
			fWD___SetProgress[0].executer_void() ;

			// Loops until every upload task is done, calling multitache between checks. Downloads
			// therefore begin only after all uploads have finished.
			while ( ! WDAPITacheParallele.tacheParalleleAttendToutes(vWD_rTasks, new WDEntier4(10)).getBoolean() )
			{
				WDAPIVM.multitache(new WDEntier4( - 1));
			}
 
			//Get data;
			GWDCPMessageProcedures.fWD_msgBusy(new WDChaineA("Retrieving data") ) ; 

			// Separate array for the download tasks, so the second wait covers only them.
			WDTableauSimple vWD_rUpdateTasks = new WDTableauSimple(1,new int[]{0},0, new IWDAllocateur()
		{
			public WDObjet creerInstance()
			{
				return new WDTacheParallele();
			}

			@Override
			public Class getClasseWD()
			{
				return WDTacheParallele.class;
			}

			@Override
			public int getTypeWL()
			{
				return 111;
			}

			@Override
			public boolean isDynamique()
			{
				return false;
			}
		}, 0);
			// Each of the eight tables is checked in turn. A changed table gets a parallel
			// __table_update task with its name and server version, and an unchanged one just
			// advances the gauge inside __table_changed.
			if ( fWD___table_changed[0].executer(new WDChaineA("CAR"), vWD_vTableInfos.get("CAR")).getBoolean() )
			{
				WDAPITableau.tableauAjoute(vWD_rUpdateTasks, WDAPITacheParallele.tacheParalleleExecute( fWD___table_update[0], new WDObjet[]{new WDChaineA("CAR"), vWD_vTableInfos.get("CAR")}, 2));
			}
			if ( fWD___table_changed[0].executer(new WDChaineA("FIRM"), vWD_vTableInfos.get("FIRM")).getBoolean() )
			{
				WDAPITableau.tableauAjoute(vWD_rUpdateTasks, WDAPITacheParallele.tacheParalleleExecute( fWD___table_update[0], new WDObjet[]{new WDChaineA("FIRM"), vWD_vTableInfos.get("FIRM")}, 2));
			}
			if ( fWD___table_changed[0].executer(new WDChaineA("WORKTABLE"), vWD_vTableInfos.get("WORKTABLE")).getBoolean() )
			{
				WDAPITableau.tableauAjoute(vWD_rUpdateTasks, WDAPITacheParallele.tacheParalleleExecute( fWD___table_update[0], new WDObjet[]{new WDChaineA("WORKTABLE"), vWD_vTableInfos.get("WORKTABLE")}, 2));
			}
			if ( fWD___table_changed[0].executer(new WDChaineA("CAR_BRAND"), vWD_vTableInfos.get("CAR_BRAND")).getBoolean() )
			{
				WDAPITableau.tableauAjoute(vWD_rUpdateTasks, WDAPITacheParallele.tacheParalleleExecute( fWD___table_update[0], new WDObjet[]{new WDChaineA("CAR_BRAND"), vWD_vTableInfos.get("CAR_BRAND")}, 2));
			}
			if ( fWD___table_changed[0].executer(new WDChaineA("CAR_MODEL"), vWD_vTableInfos.get("CAR_MODEL")).getBoolean() )
			{
				WDAPITableau.tableauAjoute(vWD_rUpdateTasks, WDAPITacheParallele.tacheParalleleExecute( fWD___table_update[0], new WDObjet[]{new WDChaineA("CAR_MODEL"), vWD_vTableInfos.get("CAR_MODEL")}, 2));
			}
			if ( fWD___table_changed[0].executer(new WDChaineA("CAR_TASK"), vWD_vTableInfos.get("CAR_TASK")).getBoolean() )
			{
				WDAPITableau.tableauAjoute(vWD_rUpdateTasks, WDAPITacheParallele.tacheParalleleExecute( fWD___table_update[0], new WDObjet[]{new WDChaineA("CAR_TASK"), vWD_vTableInfos.get("CAR_TASK")}, 2));
			}
			if ( fWD___table_changed[0].executer(new WDChaineA("ADDRESS"), vWD_vTableInfos.get("ADDRESS")).getBoolean() )
			{
				WDAPITableau.tableauAjoute(vWD_rUpdateTasks, WDAPITacheParallele.tacheParalleleExecute( fWD___table_update[0], new WDObjet[]{new WDChaineA("ADDRESS"), vWD_vTableInfos.get("ADDRESS")}, 2));
			}
			if ( fWD___table_changed[0].executer(new WDChaineA("SLOT"), vWD_vTableInfos.get("SLOT")).getBoolean() )
			{
				WDAPITableau.tableauAjoute(vWD_rUpdateTasks, WDAPITacheParallele.tacheParalleleExecute( fWD___table_update[0], new WDObjet[]{new WDChaineA("SLOT"), vWD_vTableInfos.get("SLOT")}, 2));
			}
			// Waits for every download task before returning. Back in fWD_wS_SyncAll, the elapsed
			// time then includes all downloads.
			while ( ! WDAPITacheParallele.tacheParalleleAttendToutes(vWD_rUpdateTasks, new WDEntier4(10)).getBoolean() )
			{
				WDAPIVM.multitache(new WDEntier4( - 1));
			}
		}
		catch(WDErreurNonFatale e)
		{
			e.catch_GEN() ;
		}
		catch(WDException e_1)
		{
			e_1.catch_GEN() ;
		}
		finally
		{
			;
			this.finExecProcLocale() ;
		}
	}

	/**
	 * Partial sync: the full-sync flag defaults to false.
	 */
	public void fWD_wS_SyncAll_Async()
	{
		fWD_wS_SyncAll_Async(new WDBooleen(false));
	}

	/**
	 * Sequential sync. It uploads cars, tasks and slots one after another, then reads the server's
	 * table versions and fetches each changed table in turn. The gauge advances after every upload
	 * and after every table, changed or not.
	 */
	public void fWD_wS_SyncAll_Sync(WDObjet pWD_bFullSync)
	{
		// Paramètres explicites de la fonction
		WDVarNonAllouee ref = WDVarNonAllouee.ref;
		// Déclaration des paramètres
		WDObjet vWD_bFullSync = WDParametre.traiterParametre( pWD_bFullSync , 1, 1, 1);
		// Variables locales de la fonction
		WDObjet vWD_vTableInfos = new WDTableauAssociatif(0,new WDChaineU(""),19,0, 8);

		this.initExecProcLocale("WS_SyncAll_Sync");

		try {
			// The same one-element-array holders as in the async path, here declared inside the
			// try.
			WDProcedureInterne[] fWD___table_changed = new WDProcedureInterne[1];
			WDProcedureInterne[] fWD___table_update = new WDProcedureInterne[1];
			WDProcedureInterne[] fWD___IncreaseProgress = new WDProcedureInterne[1];
			 
			//Fonction __table_changed;
			fWD___table_changed[0] = new WDProcedureInterne()
			{
				@Override
				public WDObjet executer(WDObjet... tabParam)
				{
					verifNbParametres(tabParam.length, 1);
					if (tabParam.length != 1)
					{
						return fWD___table_changed(tabParam[0], tabParam[1]);
					}
					return fWD___table_changed(tabParam[0]);
				}

				public WDObjet fWD___table_changed(WDObjet pWD_sTable, WDObjet pWD_nVersion)
				{
					initExecProcInterne();
					try {
						WDObjet vWD_vVersion = new WDVariant();
						if ( vWD_bFullSync.getBoolean() )
						{
							return new WDBooleen(true);
						}
						vWD_vVersion.setValeur(GWDCPGlobalProcedures.fWD_getConf(WDAPIChaine.chaineConstruit(new WDChaineA("api_table_%1_version"), pWD_sTable)));
						// Same version test as the async path. The gauge is not touched here,
						// because the caller advances it after every table.
						if ( !vWD_vVersion.isNull() && !vWD_vVersion.opEgal("", 0) && WDAPINum.estNumerique(vWD_vVersion).getBoolean() )
						{
							// For example, stored "7" against server 7 gives false, so the table
							// is skipped.
							return new WDBooleen(WDAPIChaine.val(vWD_vVersion).opDiff(pWD_nVersion));
						}
						return new WDBooleen(true);
					}
					catch(WDErreurNonFatale e)
					{
						e.catch_GEN() ;
						return e.getValeurRetour();
					}
					catch(WDException e_1)
					{
						e_1.catch_GEN() ;
						return e_1.getValeurRetour();
					}
					finally
					{
						finExecProcInterne();
					}
				}

				public WDObjet fWD___table_changed(WDObjet pWD_sTable)
				{
					return fWD___table_changed(pWD_sTable, new WDEntier4(0));
				}

				@Override
				public String getNom()
				{
					return "__table_changed";
				}
			};
			WDAppelContexte.getContexte().declarerProcedureInterne(fWD___table_changed[0]);

			 
			//Actualise les données d'une table donnée;
			fWD___table_update[0] = new WDProcedureInterne()
			{
				@Override
				public void executer_void(WDObjet... tabParam)
				{
					verifNbParametres(tabParam.length, 1);
					if (tabParam.length != 1)
					{
						fWD___table_update(tabParam[0], tabParam[1]);
					}
					else
					{
						fWD___table_update(tabParam[0]);
					}
				}

				public void fWD___table_update(WDObjet pWD_sTable, WDObjet pWD_nVersion)
				{
					initExecProcInterne();
					try {
						WDObjet vWD_bResult = new WDBooleen();
						WDObjet vWD_sTable = WDParametre.traiterParametre(pWD_sTable, 1, 0, 1);
						vWD_bResult.setValeur(false);
						// Shows the table being fetched. For CAR the busy text becomes "Retrieving
						// data: CAR".
						GWDCPMessageProcedures.fWD_msgBusy(new WDChaineA("Retrieving data: ").opPlus(vWD_sTable));
						if ( vWD_sTable.opEgal("CAR", 0) )
						{
							vWD_bResult.setValeur(GWDCPWebserviceCalls.fWD_wS_GetCar());
						}
						else if ( vWD_sTable.opEgal("FIRM", 0) )
						{
							vWD_bResult.setValeur(GWDCPWebserviceCalls.fWD_wS_GetFirm());
						}
						else if ( vWD_sTable.opEgal("WORKTABLE", 0) )
						{
							vWD_bResult.setValeur(GWDCPWebserviceCalls.fWD_wS_GetWorkTable());
						}
						else if ( vWD_sTable.opEgal("CAR_BRAND", 0) )
						{
							vWD_bResult.setValeur(GWDCPWebserviceCalls.fWD_wS_GetBrand());
						}
						else if ( vWD_sTable.opEgal("CAR_MODEL", 0) )
						{
							vWD_bResult.setValeur(GWDCPWebserviceCalls.fWD_wS_GetCarModel());
						}
						else if ( vWD_sTable.opEgal("CAR_TASK", 0) )
						{
							vWD_bResult.setValeur(GWDCPWebserviceCalls.fWD_wS_GetTask());
						}
						else if ( vWD_sTable.opEgal("ADDRESS", 0) )
						{
							vWD_bResult.setValeur(GWDCPWebserviceCalls.fWD_wS_GetAddress());
						}
						else
						{
							// An unknown name returns without fetching or saving a version.
							if ( !vWD_sTable.opEgal("SLOT", 0) )
							{
								return;
							}
							vWD_bResult.setValeur(GWDCPWebserviceCalls.fWD_wS_GetSlot());
						}
						if ( vWD_bResult.getBoolean() )
						{
							// The version is saved only on success, so a failed table is fetched
							// again on the next partial sync.
							GWDCPGlobalProcedures.fWD_setConf(WDAPIChaine.chaineConstruit(new WDChaineA("api_table_%1_version"), vWD_sTable), pWD_nVersion);
						}
					}
					catch(WDErreurNonFatale e)
					{
						e.catch_GEN() ;
					}
					catch(WDException e_1)
					{
						e_1.catch_GEN() ;
					}
					finally
					{
						finExecProcInterne();
					}
				}

				public void fWD___table_update(WDObjet pWD_sTable)
				{
					fWD___table_update(pWD_sTable, new WDEntier4(0));
				}

				@Override
				public String getNom()
				{
					return "__table_update";
				}
			};
			WDAppelContexte.getContexte().declarerProcedureInterne(fWD___table_update[0]);

			 
			//Incrémente la progress bar;
			fWD___IncreaseProgress[0] = new WDProcedureInterne()
			{
				@Override
				public void executer_void(WDObjet... tabParam)
				{
					verifNbParametres(tabParam.length, 0);
					fWD___IncreaseProgress();
				}

				public void fWD___IncreaseProgress()
				{
					initExecProcInterne();
					try {
						// Adds 1 to PROGBAR_Sync on the calling thread.
						GWDFWIN_Menu.this.mWD_CELL_NoName1.mWD_PROGBAR_Sync.opIncProp(EWDPropriete.PROP_VALEUR, new WDEntier4(1));
					}
					catch(WDErreurNonFatale e)
					{
						e.catch_GEN() ;
					}
					catch(WDException e_1)
					{
						e_1.catch_GEN() ;
					}
					finally
					{
						finExecProcInterne();
					}
				}

				@Override
				public String getNom()
				{
					return "__IncreaseProgress";
				}
			};
			WDAppelContexte.getContexte().declarerProcedureInterne(fWD___IncreaseProgress[0]);

			//Sync local data;
 
			//Cars data;
			GWDCPMessageProcedures.fWD_msgBusy(new WDChaineA("Uploading not synced car data") ) ; 
			// Uploads run one at a time, each after its own busy message, and each is followed by
			// one gauge step.
			GWDCPWebserviceCalls.fWD_wS_Sync_CARS();
			fWD___IncreaseProgress[0].executer_void() ;
			 
			//Tasks data;
			GWDCPMessageProcedures.fWD_msgBusy(new WDChaineA("Uploading not synced task data") ) ; 
			GWDCPWebserviceCalls.fWD_wS_Sync_TASKS();
			fWD___IncreaseProgress[0].executer_void() ;
			 
			//Slots data;
			GWDCPMessageProcedures.fWD_msgBusy(new WDChaineA("Uploading not synced parking slot data") ) ; 
			GWDCPWebserviceCalls.fWD_wS_Sync_SLOTS();
			fWD___IncreaseProgress[0].executer_void() ;

			//Others data;
			vWD_vTableInfos.setValeur(GWDCPWebserviceCalls.fWD_wS_GetSysTableInfo());
 
			//Car table;
			if ( fWD___table_changed[0].executer(new WDChaineA("CAR"), vWD_vTableInfos.get("CAR")).getBoolean() )
			{
				// The table versions were read just before this, after all three uploads. A
				// changed table is fetched here and its version stored.
				fWD___table_update[0].executer_void(new WDChaineA("CAR"), vWD_vTableInfos.get("CAR")) ;
			}
			// Runs whether or not CAR was fetched. Three upload steps plus eight table steps give
			// eleven gauge steps per run.
			fWD___IncreaseProgress[0].executer_void() ;
 
			//Firm table;
			if ( fWD___table_changed[0].executer(new WDChaineA("FIRM"), vWD_vTableInfos.get("FIRM")).getBoolean() )
			{
				fWD___table_update[0].executer_void(new WDChaineA("FIRM"), vWD_vTableInfos.get("FIRM")) ;
			}
			fWD___IncreaseProgress[0].executer_void() ;
 
			//Worktable table;
			if ( fWD___table_changed[0].executer(new WDChaineA("WORKTABLE"), vWD_vTableInfos.get("WORKTABLE")).getBoolean() )
			{
				fWD___table_update[0].executer_void(new WDChaineA("WORKTABLE"), vWD_vTableInfos.get("WORKTABLE")) ;
			}
			fWD___IncreaseProgress[0].executer_void() ;
 
			//Car brand;
			if ( fWD___table_changed[0].executer(new WDChaineA("CAR_BRAND"), vWD_vTableInfos.get("CAR_BRAND")).getBoolean() )
			{
				fWD___table_update[0].executer_void(new WDChaineA("CAR_BRAND"), vWD_vTableInfos.get("CAR_BRAND")) ;
			}
			fWD___IncreaseProgress[0].executer_void() ;
 
			//Car model;
			if ( fWD___table_changed[0].executer(new WDChaineA("CAR_MODEL"), vWD_vTableInfos.get("CAR_MODEL")).getBoolean() )
			{
				fWD___table_update[0].executer_void(new WDChaineA("CAR_MODEL"), vWD_vTableInfos.get("CAR_MODEL")) ;
			}
			fWD___IncreaseProgress[0].executer_void() ;
 
			//Car Task;
			if ( fWD___table_changed[0].executer(new WDChaineA("CAR_TASK"), vWD_vTableInfos.get("CAR_TASK")).getBoolean() )
			{
				fWD___table_update[0].executer_void(new WDChaineA("CAR_TASK"), vWD_vTableInfos.get("CAR_TASK")) ;
			}
			fWD___IncreaseProgress[0].executer_void() ;
 
			//Address;
			if ( fWD___table_changed[0].executer(new WDChaineA("ADDRESS"), vWD_vTableInfos.get("ADDRESS")).getBoolean() )
			{
				fWD___table_update[0].executer_void(new WDChaineA("ADDRESS"), vWD_vTableInfos.get("ADDRESS")) ;
			}
			fWD___IncreaseProgress[0].executer_void() ;
 
			//Slot;
			if ( fWD___table_changed[0].executer(new WDChaineA("SLOT"), vWD_vTableInfos.get("SLOT")).getBoolean() )
			{
				fWD___table_update[0].executer_void(new WDChaineA("SLOT"), vWD_vTableInfos.get("SLOT")) ;
			}
			// Step for the last table, SLOT, which brings the total to eleven.
			fWD___IncreaseProgress[0].executer_void() ;
		}
		catch(WDErreurNonFatale e)
		{
			e.catch_GEN() ;
		}
		catch(WDException e_1)
		{
			e_1.catch_GEN() ;
		}
		finally
		{
			;
			this.finExecProcLocale() ;
		}
	}

	/**
	 * Partial sync: the full-sync flag defaults to false.
	 */
	public void fWD_wS_SyncAll_Sync()
	{
		fWD_wS_SyncAll_Sync(new WDBooleen(false));
	}

	/**
	 * Activity that hosts this window on the platform. It always hands back the project's single
	 * menu window instance, not a new window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{

		public WDActiviteFenetre() {
			super();
		}

		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the window held by the project singleton, so the activity and the rest of
			// the app share one menu window.
			return GWDPValetApp.getInstance().mWD_WIN_Menu;
		}
	}
}
