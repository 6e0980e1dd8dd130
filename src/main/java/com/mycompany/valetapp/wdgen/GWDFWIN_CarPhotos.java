/*
 * Runs the car photo screen: it keeps the current car's ID, lists that car's stored photos in a
 * horizontal looper, shows the selected one in a large image with a sales/damage switch and a
 * delete button, and lets the user take new photos or upload the car's unsynced ones.
 * declarerGlobale receives the car ID and calls fWD_loadPhotos, which rebuilds the looper from a
 * PHOTO/PHOTO_LINK join. Picking a row calls fWD_loadPhoto, which shows or hides the detail
 * controls. The selected photo-link ID in vWD_G_iSelectedPhotoLinkID is the state shared by row
 * selection, the switch, the delete button and the capture callback. After each change the
 * handlers call fWD_loadPhotos again so the looper matches the database.
 */
package com.mycompany.valetapp.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDObjetProxyGen;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.database.WDRequeteSQL;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

/**
 * Window object built in stages: creerChamps creates the control objects, and initialiserObjet
 * configures each one and attaches it. creerChamps must run before initialiserObjet, because
 * initialiserObjet dereferences every control field. declarerGlobale takes the launch parameters
 * and allocates the window's global variables.
 */
public class GWDFWIN_CarPhotos extends WDFenetre {

	/**
	 * Control fields stay null until creerChamps builds them.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	public GWDIMG_Photo mWD_IMG_Photo;

	public GWDBTN_Upload mWD_BTN_Upload;

	public GWDBTN_TakePhoto mWD_BTN_TakePhoto;

	public GWDLOOP_Photos mWD_LOOP_Photos;

	public GWDBTN_DeletePhoto mWD_BTN_DeletePhoto;

	public GWDCBOX_SalesPhoto mWD_CBOX_SalesPhoto;

	/**
	 * Raw car ID exactly as passed as the first window parameter, or null when none is passed.
	 * Like the other globals, it holds the unallocated marker until declarerGlobale runs.
	 */
	public WDObjet vWD_iCarID = WDVarNonAllouee.ref;

	/**
	 * Car ID copied into an 8-byte integer. Both queries and the photo-save call read this copy,
	 * never the raw parameter.
	 */
	public WDObjet vWD_G_iCarID = WDVarNonAllouee.ref;

	/**
	 * Set to false at the start of fWD_takePhoto and to true once the capture callback receives a
	 * non-empty path.
	 */
	public WDObjet vWD_G_bPhotoTaken = WDVarNonAllouee.ref;

	/**
	 * Photo-link ID of the photo shown in the large image; 0 means none. Row selection and the
	 * capture callback write it; the switch, the delete button and fWD_loadPhoto read it.
	 */
	public WDObjet vWD_G_iSelectedPhotoLinkID = WDVarNonAllouee.ref;

	@Override
	public void declarerGlobale(WDObjet[] pTableauParametre) {
		super.declarerGlobale(pTableauParametre,1,1);
		// Only the first parameter is used, and a null or empty array yields a null car ID.
		if ((pTableauParametre != null ? pTableauParametre.length : 0)>0) {
			vWD_iCarID = pTableauParametre[0];
		} else {
			vWD_iCarID = null;
		}
		super.ajouterVariableGlobale("iCarID",vWD_iCarID);
		
		try  {
			// setValeur converts the raw parameter into the 8-byte integer that the rest of the
			// window reads.
			this.vWD_G_iCarID=new WDEntier8();
			this.vWD_G_iCarID.setValeur(this.vWD_iCarID);
			super.ajouterVariableGlobale("G_iCarID",vWD_G_iCarID);
			this.vWD_G_bPhotoTaken=new WDBooleen();
			this.vWD_G_bPhotoTaken.setValeur(false);
			super.ajouterVariableGlobale("G_bPhotoTaken",vWD_G_bPhotoTaken);
			this.vWD_G_iSelectedPhotoLinkID=new WDEntier8();
			// Starts at 0, which the guard in fWD_loadPhoto treats as no selection, so the detail
			// controls stay hidden.
			this.vWD_G_iSelectedPhotoLinkID.setValeur(0);
			super.ajouterVariableGlobale("G_iSelectedPhotoLinkID",vWD_G_iSelectedPhotoLinkID);
			// Photos are listed only for a positive car ID. With 0 or a negative ID no query runs
			// here, and the Upload button keeps its initial visible state.
			if (vWD_G_iCarID.opSup(0)) {
				this.fWD_loadPhotos();
			}
		} catch (WDErreurNonFatale | WDException e) {
			// An error is handed to the framework handler, and any setup step after the failing
			// one is skipped.
			e.catch_GEN();
		}
	}

	@Override
	protected void creerChamps() {
		// Only constructs the objects; none of them is configured or attached until
		// initialiserObjet.
		this.mWD_IMG_Photo=new GWDIMG_Photo();
		this.mWD_BTN_Upload=new GWDBTN_Upload();
		this.mWD_BTN_TakePhoto=new GWDBTN_TakePhoto();
		this.mWD_LOOP_Photos=new GWDLOOP_Photos();
		this.mWD_BTN_DeletePhoto=new GWDBTN_DeletePhoto();
		this.mWD_CBOX_SalesPhoto=new GWDCBOX_SalesPhoto();
		this.mWD_ACTB_ActionBar=new GWDACTB_ActionBar();
	}

	@Override
	public void initialiserObjet() {
		setQuid(2814299899686892909l);
		setChecksum("1002803103");
		setNom("WIN_CarPhotos");
		setType(1);
		setBulle("");
		setMenuContextuelSysteme();
		setCurseurSouris(0);
		setNote("","");
		setCouleur(0);
		setCouleurFond(16777215);
		setPositionInitiale(0,0);
		// The window is 360 by 737. Its controls are stacked top to bottom: Upload (y 38), looper
		// (132), large image (262), switch (519), delete (596) and Take photo (662).
		setTailleInitiale(360,737);
		setTitre("Car Photos");
		setTailleMin(-1,-1);
		setTailleMax(20000,20000);
		setVisibleInitial(true);
		setPositionFenetre(1);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond("",1,0,1);
		setCouleurTexteAutomatique(6841183);
		setCouleurBarreSysteme(-16777215);
		setCopieEcranAutorisee(true);
		setAncrageAuContenu(1);
		// The window's own activerEcoute is empty, so the window registers no listener for itself.
		activerEcoute();
		// Each control's own initialiserObjet runs before it is added under its name, so every
		// control is fully set up when attached.
		mWD_IMG_Photo.initialiserObjet();
		this.ajouter("IMG_Photo",mWD_IMG_Photo);
		mWD_BTN_Upload.initialiserObjet();
		this.ajouter("BTN_Upload",mWD_BTN_Upload);
		mWD_BTN_TakePhoto.initialiserObjet();
		this.ajouter("BTN_TakePhoto",mWD_BTN_TakePhoto);
		mWD_LOOP_Photos.initialiserObjet();
		this.ajouter("LOOP_Photos",mWD_LOOP_Photos);
		mWD_BTN_DeletePhoto.initialiserObjet();
		this.ajouter("BTN_DeletePhoto",mWD_BTN_DeletePhoto);
		mWD_CBOX_SalesPhoto.initialiserObjet();
		this.ajouter("CBOX_SalesPhoto",mWD_CBOX_SalesPhoto);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar is attached through ajouterActionBar rather than ajouter, so it is not
		// among the named controls.
		ajouterActionBar(mWD_ACTB_ActionBar);
		// terminerInitialisation comes last, after every control has been attached.
		terminerInitialisation();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		// getEnsemble and getProjet both return the same project singleton.
		return GWDPValetApp.getInstance();
	}

	@Override
	public void activerEcoute() {
	}

	@Override
	public WDProjet getProjet() {
		return GWDPValetApp.getInstance();
	}

	/**
	 * Constant answers to the base window's mode and layout queries; nothing in this window reads
	 * them directly.
	 */
	@Override
	public int getModeActionBar() {
		return 1;
	}

	@Override
	public int getModeBarreSysteme() {
		return 1;
	}

	@Override
	public int getModeContexteHF() {
		return 1;
	}

	@Override
	public String getNomGabarit() {
		return "250 PHOENIX#WM";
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
	public boolean isGabaritSombre() {
		return false;
	}

	@Override
	public boolean isIgnoreModeNuit() {
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar() {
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
	 * Delete button: removes the selected photo link, refreshes the list and moves the selection
	 * to the first remaining photo. It starts hidden, and only fWD_loadPhoto shows it, when a
	 * photo is found.
	 */
	class GWDBTN_DeletePhoto extends WDBouton  {
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			try  {
				// The current selection is passed as is, and this handler does not reset it
				// afterwards.
				GWDCPGlobalProcedures.fWD_deletePhoto(vWD_G_iSelectedPhotoLinkID);
				// The reload empties and refills the looper, so the deleted row disappears from
				// the list.
				fWD_loadPhotos();
				// Select the first remaining photo, if any
				if (mWD_LOOP_Photos.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0)) {
					// Row index 1 is the first row, because looper rows are numbered from 1.
					WDAPIZoneRepetee.zoneRepeteeSelectPlus(mWD_LOOP_Photos,new int[]{1});
				}
			} catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN();
			}
		}

		public GWDBTN_DeletePhoto() {
		}

		@Override
		public void activerEcoute() {
			// Subscribing to clicks is what routes taps to clicSurBoutonGauche.
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFWIN_CarPhotos.this.getWDFenetreThis());
			setQuid(2828040651460403469l);
			setChecksum("1340645418");
			setNom("BTN_DeletePhoto");
			setType(4);
			setBulle("");
			setLibelle("DELETE PHOTO");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			// Sits below the switch and starts hidden (see setVisibleInitial below).
			setPositionInitiale(15,596);
			setTailleInitiale(327,48);
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(false);
			setAltitude(5);
			setAncrageInitial(9,1000,1000,500,1000,0,false);
			setParamAccessibilite(false,"","");
			setNumTab(4);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0,false);
			setLibelleVAlign(1);
			setLibelleHAlign(4);
			setPresenceLibelle(true);
			setImage("C:\\My Projects\\ValetApp\\delete_garbage_blue_40.png?E5",0,1,5,null,null,null);
			setOpacite(100);
			setStyleLibelleRepos(16024898,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,0);
			setStyleLibelleSurvol(16024898,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,0);
			setStyleLibelleEnfonce(16024898,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,0);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(2,16024898,7603456,16777215,2.0,2.0,1,1,0,null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,16024898,7603456,16777215,2.0,2.0,1,1,0,null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,16024898,7603456,16777215,2.0,2.0,1,1,0,null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(2,16024898,7603456,16777215,2.0,2.0,1,1,0,null));
			setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			setImageFond("C:\\My Projects\\ValetAPP\\Templates\\WM\\250 Phoenix\\Phoenix_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10",1,0,1,1);
			setParamAnimationChamp(41,32,300);
			setParamAnimationChamp(42,1,200);
			setMarges(10,10,2);
			activerEcoute();
			terminerInitialisation();
		}
	}

	/**
	 * Two-state switch whose on value "1" is labelled Sales photo and whose off value "0" is
	 * labelled Damage photo. Changing it rewrites the sales flag of the selected photo link.
	 */
	class GWDCBOX_SalesPhoto extends WDInterrupteurABascule  {
		public GWDCBOX_SalesPhoto() {
		}

		@Override
		public void modification() {
			super.modification();
			// setValeur(this) reads the switch's current state into a boolean, which is the value
			// saved.
			WDObjet vWD_IsSales = new WDBooleen();
			try  {
				vWD_IsSales.setValeur(this);
				// The toast appears only when fWD_updatePhoto reports success. The list is
				// reloaded either way, so each row's sales badge follows the stored flag.
				if (GWDCPGlobalProcedures.fWD_updatePhoto(vWD_G_iSelectedPhotoLinkID,vWD_IsSales).getBoolean()) {
					GWDCPMessageProcedures.fWD_toastMessage(new WDChaineA("Photo saved"),new WDBooleen(false),new WDChaineA(""));
				}
				fWD_loadPhotos();
			} catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN();
			}
		}

		@Override
		public void activerEcoute() {
			// Listening for value changes is what makes modification run.
			super.activerEcouteurModification();
		}

		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFWIN_CarPhotos.this.getWDFenetreThis());
			setQuid(2829534483831015843l);
			setChecksum("1136442210");
			setNom("CBOX_SalesPhoto");
			setType(132);
			setBulle("");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(17,519);
			setTailleInitiale(327,36);
			// Starts at "0", the Damage photo side.
			setValeurInitiale("0");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			// Hidden until fWD_loadPhoto finds the selected photo.
			setVisibleInitial(false);
			setAltitude(6);
			setAncrageInitial(8,1000,1000,1000,1000,0,false);
			setParamAccessibilite(false,"","");
			setNumTab(3);
			setLettreAppel(0);
			setTauxParallaxe(0,0,false);
			setModeAffichage(3,1,false);
			setOptionOnOff("Sales photo","1","Damage photo","0");
			setOpacite(100);
			setStyleGlissiere("",WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16777215,16.0,16.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16777215,16.0,16.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16777215,16.0,16.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16777215,16.0,16.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,12237498,3815994,16777215,16.0,16.0,1,1,0,null),"",WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,14736602,6315098,16777215,16.0,16.0,1,1,0,null),0,0,56,28,6);
			setStyleCurseur("",WDCadreFactory.creerCadre_GEN(27,-1,-1,16024898,12.0,12.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,-1,-1,16024898,12.0,12.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,-1,-1,16024898,12.0,12.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,-1,-1,16024898,12.0,12.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,-1,-1,16024898,12.0,12.0,1,1,0,null),"",WDCadreFactory.creerCadre_GEN(27,-1,-1,14736602,12.0,12.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,-1,-1,14736602,12.0,12.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,-1,-1,14736602,12.0,12.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,-1,-1,14736602,12.0,12.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,-1,-1,14736602,12.0,12.0,1,1,0,null),22,22,-3);
			setStyleLibelleOn(6841183,14736602,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
			setStyleLibelleOff(6841183,14736602,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
			setParamAnimationChamp(40,1202,100);
			setParamAnimationChamp(42,1,200);
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}
	}

	/**
	 * Large image that shows the selected or newly captured photo. fWD_loadPhoto, fWD_loadPhotos
	 * and the capture callback write its value, and the first two also toggle its visibility.
	 */
	class GWDIMG_Photo extends WDChampImage  {
		public GWDIMG_Photo() {
		}

		@Override
		public void activerEcoute() {
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFWIN_CarPhotos.this.getWDFenetreThis());
			setQuid(2814299899687089517l);
			setChecksum("995273350");
			setNom("IMG_Photo");
			setType(30001);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(15,262);
			setTailleInitiale(327,249);
			// Starts with a fixed image file as its value until a photo is written into it.
			setValeurInitiale("C:\\My Projects\\ValetApp\\TakePhotoGrey.png");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(8,1000,1000,500,1000,0,false);
			setParamAccessibilite(false,"","");
			setTransparence(1);
			setParamImage(6,0,true,100);
			setSymetrie(0);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(true);
			setParamAnimation(1,1,false,300,true,false);
			setAnimationInitiale(false);
			setTauxParallaxe(0,0,false);
			setPresenceLibelle(false);
			setOpacite(100);
			setStyleLibelle(6841183,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),-1,0,0);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,12632256,4210752,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			setParamAnimationChamp(42,1,200);
			activerEcoute();
			terminerInitialisation();
		}
	}

	/**
	 * Upload button: sends the car's unsynced photos through fWD_uploadPhotos. fWD_loadPhotos
	 * shows it when the car has any photo, synced or not, and hides it when there is none.
	 * fWD_uploadPhotos hides it after a completed pass.
	 */
	class GWDBTN_Upload extends WDBouton  {
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			try  {
				fWD_uploadPhotos();
			} catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN();
			}
		}

		public GWDBTN_Upload() {
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFWIN_CarPhotos.this.getWDFenetreThis());
			setQuid(2814299899687286125l);
			setChecksum("995468134");
			setNom("BTN_Upload");
			setType(4);
			setBulle("");
			setLibelle("UPLOAD PHOTO'S");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(15,38);
			setTailleInitiale(327,48);
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			// Visible at start, before any photo query has run.
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(8,1000,1000,1000,1000,0,false);
			setParamAccessibilite(false,"","");
			setNumTab(1);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0,false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("C:\\My Projects\\ValetApp\\cloud_up_white_40.png?E5",0,2,5,null,null,null);
			setOpacite(100);
			setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,16777215);
			setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,16777215);
			setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,16777215);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null));
			setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			setImageFond("C:\\My Projects\\ValetApp\\Templates\\WM\\250 Phoenix\\Phoenix_Btn_Menu@dpi1_5x.png?E5_3NP_10_10_10_10",1,0,1,1);
			setParamAnimationChamp(41,32,300);
			setParamAnimationChamp(42,1,200);
			setMarges(15,15,2);
			activerEcoute();
			terminerInitialisation();
		}
	}

	/**
	 * Take-photo button: starts the capture flow in fWD_takePhoto. Nothing in this window changes
	 * its visibility.
	 */
	class GWDBTN_TakePhoto extends WDBouton  {
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			try  {
				fWD_takePhoto();
			} catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN();
			}
		}

		public GWDBTN_TakePhoto() {
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFWIN_CarPhotos.this.getWDFenetreThis());
			setQuid(2814300861785415133l);
			setChecksum("1020923062");
			setNom("BTN_TakePhoto");
			setType(4);
			setBulle("");
			setLibelle("TAKE PHOTO");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(15,662);
			setTailleInitiale(327,48);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(9,1000,1000,500,1000,0,false);
			setParamAccessibilite(false,"","");
			setNumTab(5);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0,false);
			setLibelleVAlign(1);
			setLibelleHAlign(4);
			setPresenceLibelle(true);
			setImage("C:\\My Projects\\ValetAPP\\TakePhoto.png",0,2,1,null,null,null);
			setOpacite(100);
			setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,16777215);
			setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,16777215);
			setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,16777215);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null));
			setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			setImageFond("C:\\My Projects\\ValetAPP\\Templates\\WM\\250 Phoenix\\Phoenix_Btn_Menu@dpi1_5x.png?E5_3NP_10_10_10_10",1,0,1,1);
			setParamAnimationChamp(41,32,300);
			setParamAnimationChamp(42,1,200);
			setMarges(10,10,2);
			activerEcoute();
			terminerInitialisation();
		}
	}

	/**
	 * Action bar with only the left button enabled; this window attaches no handlers to it.
	 */
	class GWDACTB_ActionBar extends WDActionBar  {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFWIN_CarPhotos.this.getWDFenetreThis());
			setNom("ACTB_ActionBar");
			setNote("","");
			setParamBoutonGauche(true,1,"","");
			setParamBoutonDroit(false,0,"","");
			setStyleActionBar(16777215,6381921,true,true);
			setImageFond("");
			setStyleBarreNavigation(-16777215,8421504);
			setHauteurBarre(56);
			terminerInitialisation();
		}

		@Override
		public boolean isBarrePersonnalisee() {
			return false;
		}
	}

	/**
	 * Horizontal looper listing the car's photos. Each row carries four attributes in this order:
	 * link ID, photo ID, image and sales flag. fWD_loadPhotos passes its row values in the same
	 * order, so reordering either side misaligns the columns.
	 */
	class GWDLOOP_Photos extends WDZoneRepetee  {
		@Override
		public void selectionLigne() {
			super.selectionLigne();
			try  {
				// The row's link ID becomes the shared selection before the photo is loaded,
				// because the guard in fWD_loadPhoto reads the shared variable as well as its
				// argument.
				vWD_G_iSelectedPhotoLinkID.setValeur(mWD_ATT_LinkID);
				fWD_loadPhoto(vWD_G_iSelectedPhotoLinkID);
			} catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN();
			}
		}

		public GWDLOOP_Photos() {
		}

		/**
		 * The link ID is bound to no control property (PROP_UNDEF), so it is stored per row but
		 * never displayed.
		 */
		public GWDATT_LinkID mWD_ATT_LinkID=new GWDATT_LinkID();

		class GWDATT_LinkID extends WDAttributZR  {
			public GWDATT_LinkID() {
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_LinkID");
				setProprieteAssocie(EWDPropriete.PROP_UNDEF);
				// Each attribute re-enables the looper's selection listener while it initialises.
				GWDLOOP_Photos.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * The photo ID is bound to the caption property, with no child control attached.
		 */
		public GWDATT_ID mWD_ATT_ID=new GWDATT_ID();

		class GWDATT_ID extends WDAttributZR  {
			public GWDATT_ID() {
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_ID");
				setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDLOOP_Photos.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * The image attribute feeds the thumbnail's value, so each row shows its own photo.
		 */
		public GWDATT_Image mWD_ATT_Image=new GWDATT_Image();

		class GWDATT_Image extends WDAttributZR  {
			public GWDATT_Image() {
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_Image");
				// mWD_IMG_PhotoSmall is a field set when the looper is constructed, so it already
				// exists here even though its own initialiserObjet runs later, in
				// initialiserSousObjets.
				setChampAssocie(mWD_IMG_PhotoSmall);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDLOOP_Photos.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Rows run left to right instead of top to bottom.
		 */
		@Override
		protected boolean isHorizontale() {
			return true;
		}

		/**
		 * The sales-flag attribute drives the badge's visibility, so each row shows the badge
		 * according to its own SalesPhoto value.
		 */
		public GWDATT_IsSales mWD_ATT_IsSales=new GWDATT_IsSales();

		public GWDIMG_PhotoSmall mWD_IMG_PhotoSmall=new GWDIMG_PhotoSmall();

		public GWDIMG_IsSales mWD_IMG_IsSales=new GWDIMG_IsSales();

		class GWDATT_IsSales extends WDAttributZR  {
			public GWDATT_IsSales() {
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_IsSales");
				setChampAssocie(mWD_IMG_IsSales);
				setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
				GWDLOOP_Photos.this.activerEcoute();
				terminerInitialisation();
			}
		}

		@Override
		public void initialiserSousObjets() {
			// Attributes are registered before the child controls they point to are initialised.
			// The registration order fixes the value order that zoneRepeteeAjouteLigne expects.
			super.initialiserSousObjets();
			mWD_ATT_LinkID.initialiserObjet();
			ajouterAttributZR(mWD_ATT_LinkID);
			mWD_ATT_ID.initialiserObjet();
			ajouterAttributZR(mWD_ATT_ID);
			mWD_ATT_Image.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Image);
			mWD_ATT_IsSales.initialiserObjet();
			ajouterAttributZR(mWD_ATT_IsSales);
			mWD_IMG_PhotoSmall.initialiserObjet();
			ajouterChamp("IMG_PhotoSmall",mWD_IMG_PhotoSmall);
			mWD_IMG_IsSales.initialiserObjet();
			ajouterChamp("IMG_IsSales",mWD_IMG_IsSales);
			// Automatic attributes are created only after all explicit attributes and child
			// controls exist.
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFWIN_CarPhotos.this.getWDFenetreThis());
			// Each cell is 108 by 110. The thumbnail sits at (0,8) with size 107x99, and the badge
			// at (75,75) with size 32x32. The badge therefore ends at x 107 and y 107, exactly on
			// the thumbnail's lower right corner.
			setRectCompPrincipal(0,0,108,110);
			setQuid(2814326181123559764l);
			setChecksum("1526876961");
			setNom("LOOP_Photos");
			setType(30);
			setBulle("");
			setLibelle("");
			setMenuContextuel(null);
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(1);
			setPositionInitiale(15,132);
			setTailleInitiale(327,112);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(8,1000,1000,1000,0,0,false);
			setParamAccessibilite(false,"","");
			setNumTab(2);
			setModeAscenseur(1,1);
			setModeSelection(99);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setEnregistrementSortieLigne(true);
			setPersistant(false);
			setParamAffichage(0,2,1,108,110);
			setBtnEnrouleDeroule(true);
			setScrollRapide(false,null);
			setDeplacementParDnd(0);
			setSwipe(0,"",false,false,"",false,false);
			setRecyclageChamp(true);
			setTauxParallaxe(0,0,false);
			setPresenceLibelle(false);
			setStyleLibelle(2500134,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),-1,0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			setStyleSeparateurVerticaux(false,-1);
			setStyleSeparateurHorizontaux(0,-1);
			setDessinerLigneVide(false);
			setCouleurCellule(-1,-1,0,12237498,-1);
			setImagePlusMoins("C:\\My Projects\\ValetAPP\\Templates\\WM\\250 Phoenix\\Phoenix_Break_Pict@dpi1x.png?E2_4O");
			setParamAnimationChamp(42,1,200);
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
			// Listening for selection is what drives selectionLigne.
			super.activerEcouteurSelection();
		}

		/**
		 * Thumbnail inside each looper cell; its value comes from the image attribute.
		 */
		class GWDIMG_PhotoSmall extends WDChampImage  {
			public GWDIMG_PhotoSmall() {
			}

			@Override
			public void activerEcoute() {
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFWIN_CarPhotos.this.getWDFenetreThis());
				setQuid(2814326894105926568l);
				setChecksum("1544661326");
				setNom("IMG_PhotoSmall");
				setType(8);
				setBulle("");
				setLibelle("");
				setMenuContextuel(null);
				setNote("","");
				setCurseurSouris(0);
				setNavigable(false);
				setEtatInitial(0);
				setPositionInitiale(0,8);
				setTailleInitiale(107,99);
				setValeurInitiale("");
				setPlan(0);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(0,1000,1000,1000,1000,0,false);
				setParamAccessibilite(false,"","");
				setTransparence(1);
				setParamImage(2097158,0,true,100);
				setSymetrie(0);
				setZoneClicage(false);
				setPCodeMultitouch(false);
				setChargementEnTacheDeFond(false);
				setOrientationExif(true);
				setParamAnimation(1,1,false,300,true,false);
				setAnimationInitiale(false);
				setTauxParallaxe(0,0,false);
				setPresenceLibelle(false);
				setOpacite(100);
				setStyleLibelle(6841183,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),-1,0,0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null),0,0,0,0);
				setParamAnimationChamp(42,1,200);
				activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Sales badge inside each cell, hidden at start and shown row by row through the
		 * sales-flag attribute.
		 */
		class GWDIMG_IsSales extends WDChampImage  {
			public GWDIMG_IsSales() {
			}

			@Override
			public void activerEcoute() {
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFWIN_CarPhotos.this.getWDFenetreThis());
				setQuid(2829894277250481851l);
				setChecksum("850582229");
				setNom("IMG_IsSales");
				setType(8);
				setBulle("");
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("","");
				setCurseurSouris(0);
				setNavigable(false);
				setEtatInitial(0);
				setPositionInitiale(75,75);
				setTailleInitiale(32,32);
				// The badge image is fixed; only its visibility changes from row to row.
				setValeurInitiale("C:\\My Projects\\ValetApp\\euro_blue_trans80_32.png");
				setPlan(0);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(false);
				setAltitude(2);
				setAncrageInitial(0,1000,1000,1000,1000,0,false);
				setParamAccessibilite(false,"","");
				setTransparence(1);
				setParamImage(2097158,0,true,100);
				setSymetrie(0);
				setZoneClicage(false);
				setPCodeMultitouch(false);
				setChargementEnTacheDeFond(false);
				setOrientationExif(true);
				setParamAnimation(1,1,false,300,true,false);
				setAnimationInitiale(false);
				setTauxParallaxe(0,0,false);
				setPresenceLibelle(false);
				setOpacite(100);
				setStyleLibelle(6841183,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),-1,0,0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null),0,0,0,0);
				setParamAnimationChamp(42,1,200);
				activerEcoute();
				terminerInitialisation();
			}
		}
	}

	/**
	 * Activity wrapper that resolves to the window instance held by the project singleton, so the
	 * activity and the project share one window object.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPValetApp.getInstance().mWD_WIN_CarPhotos;
		}
	}

	/**
	 * Shows the photo for one link ID in the large image and reveals the switch and delete button,
	 * or hides all three when it can't. The switch value comes from the link's sales flag, and the
	 * image from the PHOTO record.
	 */
	public void fWD_loadPhoto(WDObjet pWD_idPhotoLink) {
		initExecProcLocale("LoadPhoto");
		try {
			// traiterParametre normalises the argument before it is used as a search key.
			pWD_idPhotoLink = WDParametre.traiterParametre(pWD_idPhotoLink,1,9,0);
			try  {
				// Three tests are short-circuited left to right: the shared selection must be
				// above 0, the PHOTO_LINK record with this link ID must exist, and the PHOTO
				// record found by that record's idphoto must exist. The third search reads the
				// record positioned by the second, so their order matters. For example, a
				// selection of 0 skips both searches and hides the controls.
				if (vWD_G_iSelectedPhotoLinkID.opSup(0) && WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("photo_link"),WDAPIHF.getRubriqueSansCasseNiAccent("idphotolink"),pWD_idPhotoLink).getBoolean() && WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("photo"),WDAPIHF.getRubriqueSansCasseNiAccent("idphoto"),WDAPIHF.getFichierSansCasseNiAccent("photo_link").getRubriqueSansCasseNiAccent("idphoto")).getBoolean()) {
					mWD_BTN_DeletePhoto.setProp(EWDPropriete.PROP_VISIBLE,true);
					mWD_CBOX_SalesPhoto.setProp(EWDPropriete.PROP_VISIBLE,true);
					// The switch's "1" maps to Sales photo, so a stored sales flag of 1 turns it
					// on.
					mWD_CBOX_SalesPhoto.setValeur(WDAPIHF.getFichierSansCasseNiAccent("photo_link").getRubriqueSansCasseNiAccent("salesphoto"));
					mWD_IMG_Photo.setProp(EWDPropriete.PROP_VISIBLE,true);
					mWD_IMG_Photo.setValeur(WDAPIHF.getFichierSansCasseNiAccent("photo").getRubriqueSansCasseNiAccent("photo"));
				} else {
					// The hidden image keeps its previous value; only visibility changes.
					mWD_IMG_Photo.setProp(EWDPropriete.PROP_VISIBLE,false);
					mWD_BTN_DeletePhoto.setProp(EWDPropriete.PROP_VISIBLE,false);
					mWD_CBOX_SalesPhoto.setProp(EWDPropriete.PROP_VISIBLE,false);
				}
			} catch (WDErreurNonFatale e) {
				e.catch_GEN();
				// On error the method ends after the handler runs, and finExecProcLocale in the
				// outer finally still runs.
				return;
			}
			catch (WDException e) {
				e.catch_GEN();
				return;
			}
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Uploads every unsynced photo of the current car, deletes the local copy of each one the
	 * upload accepts, then refreshes the list. Each photo is re-encoded as JPEG and resized to
	 * configured quality and size limits before it is sent.
	 */
	public void fWD_uploadPhotos() {
		initExecProcLocale("UploadPhotos");
		try {
			// The query keeps only PHOTO_LINK rows for this car whose Datafile is "CAR" and whose
			// IsSynced is 0, joined to PHOTO for the image data.
			WDObjet vWD_RQuery_Foto = new WDRequeteSQL(new WDDescRequeteWDR() {
				@Override
				public String getNomLogique() {
					// Same logical name as the query built in fWD_loadPhotos.
					return "gQuery_Foto";
				}

				@Override
				public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
					// Builds, as an object tree, the same query as getCodeSQLOriginal: seven
					// selected columns, a JOIN on IDPhoto, and a WHERE whose top AND combines
					// (IDDatafile = parameter AND Datafile = 'CAR') with IsSynced = 0.
					WDDescRequeteWDR.Select _select = null;
					{
						_select = new WDDescRequeteWDR.Select();
						_select.setType(1);
						WDDescRequeteWDR.Rubrique _rubrique = null;
						
						_rubrique = new WDDescRequeteWDR.Rubrique();
						_rubrique.setNom("Photo");
						_rubrique.setAlias("Photo");
						_rubrique.setNomFichier("PHOTO");
						_rubrique.setAliasFichier("PHOTO");
						_select.ajouterElement(_rubrique);
						WDDescRequeteWDR.Rubrique _rubrique2 = null;
						
						_rubrique2 = new WDDescRequeteWDR.Rubrique();
						_rubrique2.setNom("IDPhoto");
						_rubrique2.setAlias("IDPhoto");
						_rubrique2.setNomFichier("PHOTO");
						_rubrique2.setAliasFichier("PHOTO");
						_select.ajouterElement(_rubrique2);
						WDDescRequeteWDR.Rubrique _rubrique5 = null;
						
						_rubrique5 = new WDDescRequeteWDR.Rubrique();
						_rubrique5.setNom("IsSynced");
						_rubrique5.setAlias("IsSynced");
						_rubrique5.setNomFichier("PHOTO_LINK");
						_rubrique5.setAliasFichier("PHOTO_LINK");
						_select.ajouterElement(_rubrique5);
						WDDescRequeteWDR.Rubrique _rubrique6 = null;
						
						_rubrique6 = new WDDescRequeteWDR.Rubrique();
						_rubrique6.setNom("IDPhotoLink");
						_rubrique6.setAlias("IDPhotoLink");
						_rubrique6.setNomFichier("PHOTO_LINK");
						_rubrique6.setAliasFichier("PHOTO_LINK");
						_select.ajouterElement(_rubrique6);
						WDDescRequeteWDR.Rubrique _rubrique7 = null;
						
						_rubrique7 = new WDDescRequeteWDR.Rubrique();
						_rubrique7.setNom("SalesPhoto");
						_rubrique7.setAlias("SalesPhoto");
						_rubrique7.setNomFichier("PHOTO_LINK");
						_rubrique7.setAliasFichier("PHOTO_LINK");
						_select.ajouterElement(_rubrique7);
						WDDescRequeteWDR.Rubrique _rubrique8 = null;
						
						_rubrique8 = new WDDescRequeteWDR.Rubrique();
						_rubrique8.setNom("Datafile");
						_rubrique8.setAlias("Datafile");
						_rubrique8.setNomFichier("PHOTO_LINK");
						_rubrique8.setAliasFichier("PHOTO_LINK");
						_select.ajouterElement(_rubrique8);
						WDDescRequeteWDR.Rubrique _rubrique9 = null;
						
						_rubrique9 = new WDDescRequeteWDR.Rubrique();
						_rubrique9.setNom("IDDatafile");
						_rubrique9.setAlias("IDDatafile");
						_rubrique9.setNomFichier("PHOTO_LINK");
						_rubrique9.setAliasFichier("PHOTO_LINK");
						_select.ajouterElement(_rubrique9);
					}
					
					WDDescRequeteWDR.From _from = null;
					{
						_from = new WDDescRequeteWDR.From();
						WDDescRequeteWDR.Jointure _jointure = null;
						{
							_jointure = new WDDescRequeteWDR.Jointure();
							_jointure.setType(0);
							WDDescRequeteWDR.Fichier _fichier = null;
							{
								_fichier = new WDDescRequeteWDR.Fichier();
								_fichier.setNom("PHOTO");
								_fichier.setAlias("PHOTO");
							}
							WDDescRequeteWDR.Fichier _fichier2 = null;
							{
								_fichier2 = new WDDescRequeteWDR.Fichier();
								_fichier2.setNom("PHOTO_LINK");
								_fichier2.setAlias("PHOTO_LINK");
							}
							_jointure.setPartieGauche(_fichier, true);
							_jointure.setPartieDroite(_fichier2, true);
							WDDescRequeteWDR.Expression _ON = null;
							{
								_ON = new WDDescRequeteWDR.Expression(9,"=","PHOTO.IDPhoto = PHOTO_LINK.IDPhoto");
								WDDescRequeteWDR.Rubrique _rubrique41 = null;
								{
									_rubrique41 = new WDDescRequeteWDR.Rubrique();
									_rubrique41.setNom("PHOTO.IDPhoto");
									_rubrique41.setAlias("IDPhoto");
									_rubrique41.setNomFichier("PHOTO");
									_rubrique41.setAliasFichier("PHOTO");
								}
								_ON.ajouterElement(_rubrique41);
								WDDescRequeteWDR.Rubrique _rubrique42 = null;
								{
									_rubrique42 = new WDDescRequeteWDR.Rubrique();
									_rubrique42.setNom("PHOTO_LINK.IDPhoto");
									_rubrique42.setAlias("IDPhoto");
									_rubrique42.setNomFichier("PHOTO_LINK");
									_rubrique42.setAliasFichier("PHOTO_LINK");
								}
								_ON.ajouterElement(_rubrique42);
							}
							_jointure.setConditionON(_ON);
						}
						_from.ajouterElement(_jointure);
					}
					
					WDDescRequeteWDR.Requete _requete = new WDDescRequeteWDR.Requete(1);
					_requete.ajouterClause(_select);
					_requete.ajouterClause(_from);
					{
						WDDescRequeteWDR.Where _where = null;
						{
							_where = new WDDescRequeteWDR.Where();
							WDDescRequeteWDR.Expression _logicexpr = null;
							{
								// Outer AND: its first element is the nested pair built below, and
								// its second is the IsSynced test.
								_logicexpr = new WDDescRequeteWDR.Expression(24,"AND","PHOTO_LINK.IDDatafile = {PiIdCar}\r\n\tAND PHOTO_LINK.Datafile = 'CAR'\r\n\tAND PHOTO_LINK.IsSynced = 0");
								WDDescRequeteWDR.Expression _logicexpr2 = null;
								{
									_logicexpr2 = new WDDescRequeteWDR.Expression(24,"AND","PHOTO_LINK.IDDatafile = {PiIdCar}\r\n\tAND PHOTO_LINK.Datafile = 'CAR'");
									WDDescRequeteWDR.Expression _comparexpr = null;
									{
										_comparexpr = new WDDescRequeteWDR.Expression(9,"=","PHOTO_LINK.IDDatafile = {PiIdCar}");
										WDDescRequeteWDR.Rubrique _rubrique15 = null;
										{
											_rubrique15 = new WDDescRequeteWDR.Rubrique();
											_rubrique15.setNom("PHOTO_LINK.IDDatafile");
											_rubrique15.setAlias("IDDatafile");
											_rubrique15.setNomFichier("PHOTO_LINK");
											_rubrique15.setAliasFichier("PHOTO_LINK");
										}
										_comparexpr.ajouterElement(_rubrique15);
										WDDescRequeteWDR.Parametre _param = null;
										{
											_param = new WDDescRequeteWDR.Parametre();
											// PiIdCar is the name later filled through
											// get("PiIdCar"), so this name and that lookup must
											// match.
											_param.setNom("PiIdCar");
										}
										_comparexpr.ajouterElement(_param);
									}
									_logicexpr2.ajouterElement(_comparexpr);
									WDDescRequeteWDR.Expression _comparexpr2 = null;
									{
										_comparexpr2 = new WDDescRequeteWDR.Expression(9,"=","PHOTO_LINK.Datafile = 'CAR'");
										WDDescRequeteWDR.Rubrique _rubrique20 = null;
										{
											_rubrique20 = new WDDescRequeteWDR.Rubrique();
											_rubrique20.setNom("PHOTO_LINK.Datafile");
											_rubrique20.setAlias("Datafile");
											_rubrique20.setNomFichier("PHOTO_LINK");
											_rubrique20.setAliasFichier("PHOTO_LINK");
										}
										_comparexpr2.ajouterElement(_rubrique20);
										WDDescRequeteWDR.Literal _literal = null;
										{
											_literal = new WDDescRequeteWDR.Literal();
											// "CAR" restricts rows to photos attached to cars. The
											// same literal is passed to fWD_photoAdd when a
											// captured photo is saved.
											_literal.setValeur("CAR");
											_literal.setTypeWL(19);
										}
										_comparexpr2.ajouterElement(_literal);
									}
									_logicexpr2.ajouterElement(_comparexpr2);
								}
								_logicexpr.ajouterElement(_logicexpr2);
								WDDescRequeteWDR.Expression _comparexpr3 = null;
								{
									_comparexpr3 = new WDDescRequeteWDR.Expression(9,"=","PHOTO_LINK.IsSynced = 0");
									WDDescRequeteWDR.Rubrique _rubrique25 = null;
									{
										_rubrique25 = new WDDescRequeteWDR.Rubrique();
										_rubrique25.setNom("PHOTO_LINK.IsSynced");
										_rubrique25.setAlias("IsSynced");
										_rubrique25.setNomFichier("PHOTO_LINK");
										_rubrique25.setAliasFichier("PHOTO_LINK");
									}
									_comparexpr3.ajouterElement(_rubrique25);
									WDDescRequeteWDR.Literal _literal2 = null;
									{
										_literal2 = new WDDescRequeteWDR.Literal();
										_literal2.setValeur("0");
										_literal2.setTypeWL(1);
									}
									_comparexpr3.ajouterElement(_literal2);
								}
								_logicexpr.ajouterElement(_comparexpr3);
							}
							_where.ajouterElement(_logicexpr);
						}
						_requete.ajouterClause(_where);
					}
					return _requete;
				}

				@Override
				public String getNomFichier(int indice) {
					// Index 0 names PHOTO and index 1 names PHOTO_LINK, matching the two join
					// sides; any other index yields null.
					switch (indice) {
						case 0 :
						return "PHOTO";
						case 1 :
						return "PHOTO_LINK";
						default :
						return null;
					}
				}
				
				@Override
				public String getAliasFichier(int indice) {
					switch (indice) {
						case 0 :
						return "PHOTO";
						case 1 :
						return "PHOTO_LINK";
						default :
						return null;
					}
				}

				@Override
				public String getCodeSQLOriginal() {
					// SQL text kept alongside the tree; {PiIdCar#0} marks where the car ID
					// parameter goes.
					return "\tSELECT PHOTO.Photo, PHOTO.IDPhoto, PHOTO_LINK.IsSynced, PHOTO_LINK.IDPhotoLink, PHOTO_LINK.SalesPhoto, PHOTO_LINK.Datafile, PHOTO_LINK.IDDatafile\r\n"
							+"\tFROM PHOTO\r\n"
							+"\tJOIN PHOTO_LINK ON PHOTO.IDPhoto = PHOTO_LINK.IDPhoto \r\n"
							+"\tWHERE PHOTO_LINK.IDDatafile = {PiIdCar#0}\r\n"
							+"\tAND PHOTO_LINK.Datafile = 'CAR'\r\n"
							+"\tAND PHOTO_LINK.IsSynced = 0";
				}
			});
			try {
				WDAPIHF.hLibereRequete(vWD_RQuery_Foto);
				// The parameter takes the 8-byte copy of the car ID.
				vWD_RQuery_Foto.get("PiIdCar").setValeur(vWD_G_iCarID);
				WDAPIHF.hExecuteRequete(vWD_RQuery_Foto);
				// With no unsynced rows the method returns at once, without reloading the list or
				// changing the Upload button.
				if (WDAPIHF.hNbEnr(vWD_RQuery_Foto).opEgal(0,0)) {
					return ;
				}
				IWDParcours vWD_idxFoto = null;
				try {
					// pourTout walks the result rows. The finally block below calls finParcours
					// even when the loop returns early.
					vWD_idxFoto = WDParcoursFichier.pourTout(vWD_RQuery_Foto,null,true);
					while (vWD_idxFoto.testParcours()) {
						// Positions on the PHOTO record for this row's IDPhoto. If that record is
						// missing, the method returns at once, so later rows and the refresh, log
						// and toast after the loop do not run.
						if (!WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("photo"),WDAPIHF.getRubriqueSansCasseNiAccent("idphoto"),vWD_RQuery_Foto.get("IDPhoto")).getBoolean()) {
							return ;
						}
						WDVarNonAllouee vWD_unallocated = WDVarNonAllouee.ref;
						// The stored photo field is loaded into a fresh image object, so its width
						// and height can be read for resizing.
						WDObjet vWD_LdImage = new WDInstance(new WDImage());
						vWD_LdImage.setValeur(WDAPIHF.getFichierSansCasseNiAccent("photo").getRubriqueSansCasseNiAccent("photo"));
						// Encode the stored photo as an in-memory JPEG
						WDObjet vWD_LvJpegData = new WDBuffer();
						vWD_LvJpegData.setValeur(WDAPIDessin.dSauveImageJPEG(vWD_LdImage,"*EN MEMOIRE*",100));
						WDObjet vWD_resizedPhoto = new WDBuffer();
						WDObjet vWD_quality = new WDEntier4();
						// Quality and maximum size come from configuration strings converted with
						// val; for example, a stored "80" becomes 80.
						vWD_quality.setValeur(WDAPIChaine.val(GWDCPGlobalProcedures.fWD_getConf(new WDChaineA("Option_Image_Quality"))));
						WDObjet vWD_maxSize = new WDEntier4();
						vWD_maxSize.setValeur(WDAPIChaine.val(GWDCPGlobalProcedures.fWD_getConf(new WDChaineA("Option_Image_MaxSize"))));
						// Resizing receives the full-quality JPEG buffer plus the loaded image's
						// own width and height. Only the binary data of the result is kept.
						vWD_resizedPhoto.setValeur(GWDCPGlobalProcedures.fWD_resizePhoto_KeepRatio(vWD_LvJpegData,vWD_quality,vWD_maxSize,vWD_LdImage.getProp(EWDPropriete.PROP_LARGEUR),vWD_LdImage.getProp(EWDPropriete.PROP_HAUTEUR)).getDonneeBinaire());
						// Once uploaded, the local copy is removed
						if (GWDCPGlobalProcedures.fWD_uploadPhoto(vWD_RQuery_Foto.get("IDPhotoLink"),vWD_resizedPhoto,vWD_RQuery_Foto.get("Datafile"),vWD_RQuery_Foto.get("IDDatafile"),vWD_RQuery_Foto.get("SalesPhoto"),new WDBooleen(true)).getBoolean()) {
							GWDCPGlobalProcedures.fWD_deletePhoto(vWD_RQuery_Foto.get("IDPhotoLink"));
						}
					}
				} finally {
					// The null check covers a failure inside pourTout, when no iteration object
					// exists to end.
					if (vWD_idxFoto != null)
						{
						vWD_idxFoto.finParcours();
					}
				}
				// After a full pass the Upload button is hidden before the reload. fWD_loadPhotos
				// then shows it again if any photo of the car remains.
				mWD_BTN_Upload.setProp(EWDPropriete.PROP_VISIBLE,false);
				fWD_loadPhotos();
				GWDCPMessageProcedures.fWD_lOG_Info_Add(new WDChaineA("Photos uploaded"));
				GWDCPMessageProcedures.fWD_toastMessage(new WDChaineA("Photos uploaded"),new WDBooleen(false),new WDChaineA(""));
			} catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN();
				return ;
			}
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Rebuilds the looper from every photo linked to the current car, synced or not. It sets the
	 * Upload button's visibility, and when the car has no photos it also hides the detail
	 * controls.
	 */
	public void fWD_loadPhotos() {
		initExecProcLocale("LoadPhotos");
		try {
			// Same join as in fWD_uploadPhotos but with four columns and no IsSynced test, so
			// every remaining PHOTO_LINK row of the car is listed whatever its sync flag.
			WDObjet vWD_RQuery_Foto = new WDRequeteSQL(new WDDescRequeteWDR() {
				@Override
				public String getNomLogique() {
					return "gQuery_Foto";
				}

				@Override
				public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
					WDDescRequeteWDR.Select _select = null;
					{
						_select = new WDDescRequeteWDR.Select();
						_select.setType(1);
						WDDescRequeteWDR.Rubrique _rubrique = null;
						
						_rubrique = new WDDescRequeteWDR.Rubrique();
						_rubrique.setNom("Photo");
						_rubrique.setAlias("Photo");
						_rubrique.setNomFichier("PHOTO");
						_rubrique.setAliasFichier("PHOTO");
						_select.ajouterElement(_rubrique);
						WDDescRequeteWDR.Rubrique _rubrique2 = null;
						
						_rubrique2 = new WDDescRequeteWDR.Rubrique();
						_rubrique2.setNom("IDPhoto");
						_rubrique2.setAlias("IDPhoto");
						_rubrique2.setNomFichier("PHOTO");
						_rubrique2.setAliasFichier("PHOTO");
						_select.ajouterElement(_rubrique2);
						WDDescRequeteWDR.Rubrique _rubrique5 = null;
						
						_rubrique5 = new WDDescRequeteWDR.Rubrique();
						_rubrique5.setNom("IDPhotoLink");
						_rubrique5.setAlias("IDPhotoLink");
						_rubrique5.setNomFichier("PHOTO_LINK");
						_rubrique5.setAliasFichier("PHOTO_LINK");
						_select.ajouterElement(_rubrique5);
						WDDescRequeteWDR.Rubrique _rubrique6 = null;
						
						_rubrique6 = new WDDescRequeteWDR.Rubrique();
						_rubrique6.setNom("SalesPhoto");
						_rubrique6.setAlias("SalesPhoto");
						_rubrique6.setNomFichier("PHOTO_LINK");
						_rubrique6.setAliasFichier("PHOTO_LINK");
						_select.ajouterElement(_rubrique6);
					}
					
					WDDescRequeteWDR.From _from = null;
					{
						_from = new WDDescRequeteWDR.From();
						WDDescRequeteWDR.Jointure _jointure = null;
						{
							_jointure = new WDDescRequeteWDR.Jointure();
							_jointure.setType(0);
							WDDescRequeteWDR.Fichier _fichier = null;
							{
								_fichier = new WDDescRequeteWDR.Fichier();
								_fichier.setNom("PHOTO");
								_fichier.setAlias("PHOTO");
							}
							WDDescRequeteWDR.Fichier _fichier2 = null;
							{
								_fichier2 = new WDDescRequeteWDR.Fichier();
								_fichier2.setNom("PHOTO_LINK");
								_fichier2.setAlias("PHOTO_LINK");
							}
							_jointure.setPartieGauche(_fichier, true);
							_jointure.setPartieDroite(_fichier2, true);
							WDDescRequeteWDR.Expression _ON = null;
							{
								_ON = new WDDescRequeteWDR.Expression(9,"=","PHOTO.IDPhoto = PHOTO_LINK.IDPhoto");
								WDDescRequeteWDR.Rubrique _rubrique41 = null;
								{
									_rubrique41 = new WDDescRequeteWDR.Rubrique();
									_rubrique41.setNom("PHOTO.IDPhoto");
									_rubrique41.setAlias("IDPhoto");
									_rubrique41.setNomFichier("PHOTO");
									_rubrique41.setAliasFichier("PHOTO");
								}
								_ON.ajouterElement(_rubrique41);
								WDDescRequeteWDR.Rubrique _rubrique42 = null;
								{
									_rubrique42 = new WDDescRequeteWDR.Rubrique();
									_rubrique42.setNom("PHOTO_LINK.IDPhoto");
									_rubrique42.setAlias("IDPhoto");
									_rubrique42.setNomFichier("PHOTO_LINK");
									_rubrique42.setAliasFichier("PHOTO_LINK");
								}
								_ON.ajouterElement(_rubrique42);
							}
							_jointure.setConditionON(_ON);
						}
						_from.ajouterElement(_jointure);
					}
					
					WDDescRequeteWDR.Requete _requete = new WDDescRequeteWDR.Requete(1);
					_requete.ajouterClause(_select);
					_requete.ajouterClause(_from);
					{
						WDDescRequeteWDR.Where _where = null;
						{
							_where = new WDDescRequeteWDR.Where();
							WDDescRequeteWDR.Expression _logicexpr = null;
							{
								// A single AND of the car-ID parameter test and the "CAR" test.
								_logicexpr = new WDDescRequeteWDR.Expression(24,"AND","PHOTO_LINK.IDDatafile = {PiIdCar}\r\n\tAND PHOTO_LINK.Datafile = 'CAR'");
								WDDescRequeteWDR.Expression _comparexpr = null;
								{
									_comparexpr = new WDDescRequeteWDR.Expression(9,"=","PHOTO_LINK.IDDatafile = {PiIdCar}");
									WDDescRequeteWDR.Rubrique _rubrique15 = null;
									{
										_rubrique15 = new WDDescRequeteWDR.Rubrique();
										_rubrique15.setNom("PHOTO_LINK.IDDatafile");
										_rubrique15.setAlias("IDDatafile");
										_rubrique15.setNomFichier("PHOTO_LINK");
										_rubrique15.setAliasFichier("PHOTO_LINK");
									}
									_comparexpr.ajouterElement(_rubrique15);
									WDDescRequeteWDR.Parametre _param = null;
									{
										_param = new WDDescRequeteWDR.Parametre();
										_param.setNom("PiIdCar");
									}
									_comparexpr.ajouterElement(_param);
								}
								_logicexpr.ajouterElement(_comparexpr);
								WDDescRequeteWDR.Expression _comparexpr2 = null;
								{
									_comparexpr2 = new WDDescRequeteWDR.Expression(9,"=","PHOTO_LINK.Datafile = 'CAR'");
									WDDescRequeteWDR.Rubrique _rubrique20 = null;
									{
										_rubrique20 = new WDDescRequeteWDR.Rubrique();
										_rubrique20.setNom("PHOTO_LINK.Datafile");
										_rubrique20.setAlias("Datafile");
										_rubrique20.setNomFichier("PHOTO_LINK");
										_rubrique20.setAliasFichier("PHOTO_LINK");
									}
									_comparexpr2.ajouterElement(_rubrique20);
									WDDescRequeteWDR.Literal _literal = null;
									{
										_literal = new WDDescRequeteWDR.Literal();
										_literal.setValeur("CAR");
										_literal.setTypeWL(19);
									}
									_comparexpr2.ajouterElement(_literal);
								}
								_logicexpr.ajouterElement(_comparexpr2);
							}
							_where.ajouterElement(_logicexpr);
						}
						_requete.ajouterClause(_where);
					}
					return _requete;
				}

				@Override
				public String getNomFichier(int indice) {
					switch (indice) {
						case 0 :
						return "PHOTO";
						case 1 :
						return "PHOTO_LINK";
						default :
						return null;
					}
				}
				
				@Override
				public String getAliasFichier(int indice) {
					switch (indice) {
						case 0 :
						return "PHOTO";
						case 1 :
						return "PHOTO_LINK";
						default :
						return null;
					}
				}

				@Override
				public String getCodeSQLOriginal() {
					return "\tSELECT PHOTO.Photo, PHOTO.IDPhoto, PHOTO_LINK.IDPhotoLink, PHOTO_LINK.SalesPhoto\r\n"
							+"\tFROM PHOTO\r\n"
							+"\tJOIN PHOTO_LINK ON PHOTO.IDPhoto = PHOTO_LINK.IDPhoto \r\n"
							+"\tWHERE PHOTO_LINK.IDDatafile = {PiIdCar#0}\r\n"
							+"\tAND PHOTO_LINK.Datafile = 'CAR'";
				}
			});
			try {
				// The looper is emptied before the query runs, so a reload never duplicates rows
				// and a car with no photos ends up with an empty list.
				WDAPIListe.listeSupprimeTout(mWD_LOOP_Photos);
				WDAPIHF.hLibereRequete(vWD_RQuery_Foto);
				vWD_RQuery_Foto.get("PiIdCar").setValeur(vWD_G_iCarID);
				WDAPIHF.hExecuteRequete(vWD_RQuery_Foto);
				// With no rows, every control that needs a photo is hidden, including Upload, and
				// the method ends.
				if (WDAPIHF.hNbEnr(vWD_RQuery_Foto).opEgal(0,0)) {
					mWD_BTN_Upload.setProp(EWDPropriete.PROP_VISIBLE,false);
					mWD_BTN_DeletePhoto.setProp(EWDPropriete.PROP_VISIBLE,false);
					mWD_CBOX_SalesPhoto.setProp(EWDPropriete.PROP_VISIBLE,false);
					mWD_IMG_Photo.setProp(EWDPropriete.PROP_VISIBLE,false);
					return ;
				}
				IWDParcours vWD_idxFoto = null;
				try {
					vWD_idxFoto = WDParcoursFichier.pourTout(vWD_RQuery_Foto,null,true);
					while (vWD_idxFoto.testParcours()) {
						// Each row overwrites the large image, so after the loop it holds the last
						// row's photo. Its visibility is not changed here.
						mWD_IMG_Photo.setValeur(vWD_RQuery_Foto.get("Photo"));
						// Values follow the looper's attribute order: link ID, photo ID, image,
						// sales flag.
						WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_LOOP_Photos,new WDObjet[]{vWD_RQuery_Foto.get("IDPhotoLink"), vWD_RQuery_Foto.get("IDPhoto"), vWD_RQuery_Foto.get("Photo"), vWD_RQuery_Foto.get("SalesPhoto")});
					}
				} finally {
					if (vWD_idxFoto != null)
						{
						vWD_idxFoto.finParcours();
					}
				}
				// Reached only when the query returned at least one row.
				mWD_BTN_Upload.setProp(EWDPropriete.PROP_VISIBLE,true);
			} catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN();
				return ;
			}
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Captures a photo and saves it for the current car. The save work lives in the internal
	 * procedure AfterCapture. In test mode it runs directly with a sample path; otherwise the
	 * camera window calls it when that window completes.
	 */
	public void fWD_takePhoto() {
		initExecProcLocale("TakePhoto");
		try {
			// The image variable is a proxy, so AfterCapture can capture it when declared while
			// the actual WDImage instance is attached later through setRefProxy.
			WDObjetProxyGen vWD_LdImageProxy = new WDObjetProxyGen();
			WDObjet vWD_LdImage = vWD_LdImageProxy;
			// Handed to the camera window as its only parameter.
			WDObjet vWD_lbTakenImage = new WDBooleen();

			// Called with the path of the captured photo
			WDProcedureInterne vWD_AfterCapture = new WDProcedureInterne(){
				@Override
				public WDObjet executer(WDObjet ... _param_){
					// Exactly one argument, the photo path, is accepted.
					verifNbParametres(_param_.length,1);
					return this.fWD_afterCapture(_param_[0]);
				}

				@Override
				public String getNom(){
					return "AfterCapture";
				}

				public WDObjet fWD_afterCapture(WDObjet _pWD_photoPath) {
					initExecProcInterne();
					try {
						// An empty path means nothing was captured. Nothing is saved and the void
						// result at the end is returned.
						if (_pWD_photoPath.opDiff("")) {
							vWD_G_bPhotoTaken.setValeur(true);
							vWD_LdImage.setValeur(WDAPIDessin.dChargeImage(_pWD_photoPath));
							WDObjet vWD_data = new WDBuffer();
							// The captured file is re-encoded into memory as JPEG at quality 100
							// before it is saved.
							vWD_data.setValeur(WDAPIDessin.dSauveImageJPEG(vWD_LdImage,"*EN MEMOIRE*",100));
							WDObjet vWD_pid = new WDEntier8();
							// fWD_photoAdd receives the JPEG buffer, the "CAR" tag and the car ID.
							// Its result is then used as a PHOTO_LINK idphotolink key, and 0
							// counts as failure.
							vWD_pid.setValeur(GWDCPGlobalProcedures.fWD_photoAdd(vWD_data,new WDChaineA("CAR"),vWD_G_iCarID));
							if (vWD_pid.opEgal(0,0)) {
								// A zero ID is logged and ends the callback with false, before any
								// lookup.
								GWDCPMessageProcedures.fWD_lOG_Error_Add(new WDChaineA("Photo not saved in local DB"));
								return new WDBooleen(false);
							}
							// The same two-step search as in fWD_loadPhoto: first the link record
							// by ID, then the PHOTO record by the link's idphoto.
							if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("photo_link"),WDAPIHF.getRubriqueSansCasseNiAccent("idphotolink"),vWD_pid).getBoolean() && WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("photo"),WDAPIHF.getRubriqueSansCasseNiAccent("idphoto"),WDAPIHF.getFichierSansCasseNiAccent("photo_link").getRubriqueSansCasseNiAccent("idphoto")).getBoolean()) {
								// The selection is set from the found record before fWD_loadPhoto,
								// whose guard reads it. fWD_loadPhotos then rebuilds the looper,
								// and its loop leaves the large image holding the last listed
								// photo.
								vWD_G_iSelectedPhotoLinkID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("photo_link").getRubriqueSansCasseNiAccent("idphotolink"));
								mWD_IMG_Photo.setValeur(vWD_LdImage);
								fWD_loadPhoto(vWD_G_iSelectedPhotoLinkID);
								fWD_loadPhotos();
							} else {
								// chaineConstruit puts the ID in place of %1; for example, ID 42
								// gives "Photo not found in local DB: 42".
								GWDCPMessageProcedures.fWD_lOG_Error_Add(WDAPIChaine.chaineConstruit(new WDChaineA("Photo not found in local DB: %1"),vWD_pid));
								return new WDBooleen(false);
							}
						}
					} catch (WDErreurNonFatale | WDException e) {
						e.catch_GEN();
						// On error the handler's return value is passed back instead.
						return e.getValeurRetour();
					} finally {
						finExecProcInterne();
					}
					// Reached on success and on an empty path; the void value carries no explicit
					// result.
					return new WDVoid("fWD_afterCapture");
				}
			};
			// The internal procedure is registered with the call context before it is run or
			// handed to the camera window.
			WDAppelContexte.getContexte().declarerProcedureInterne(vWD_AfterCapture);
			try {
				// The proxy now points at a new, empty image that AfterCapture fills.
				vWD_LdImageProxy.setRefProxy(new WDInstance(new WDImage()));
				// Both flags start at false for each capture attempt.
				vWD_G_bPhotoTaken.setValeur(false);
				vWD_lbTakenImage.setValeur(false);
				// In test mode a sample file stands in for the camera
				if (WDAPIVM.enModeTest().getBoolean()) {
					// Here the callback runs synchronously, so saving finishes before this method
					// returns.
					vWD_AfterCapture.executer(new WDChaineA("C:\\My Projects\\ValetAPP\\testPhoto.jpeg"));
				} else {
					// The opening call is bracketed by WDException.local and reset. A WDException
					// thrown while the window opens is caught just below and reported through
					// fWD_error with exceptionInfo.
					WDException.local();
					try  {
						// Opens the camera window asynchronously with the flag as its parameter.
						// AfterCapture runs when that window completes, so this method can return
						// before the photo is saved.
						WDAPIFenetre.ouvreAsynchrone(GWDPValetApp.getInstance().mWD_WIN_Mobile_Camera_UI,new WDObjet[]{vWD_lbTakenImage}, vWD_AfterCapture);
					} catch (WDException e) {
						e.catch_GEN();
						GWDCPMessageProcedures.fWD_error(new WDChaineA("Error when taking photo"),WDAPIVM.exceptionInfo());
					}
					finally {
						WDException.reset();
					}
				}
			} catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN();
				return;
			}
		} finally {
			finExecProcLocale();
		}
	}
}
