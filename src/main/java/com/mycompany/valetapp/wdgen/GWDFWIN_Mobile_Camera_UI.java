/*
 * Runs a full-screen camera window where the user takes a photo or, when allowed, records a video,
 * checks the result, and then either retries or keeps it. The window moves between five planes:
 * photo capture, video mode, recording in progress, photo preview and video preview. Each control
 * is assigned to the planes it belongs on. Clicks change camera properties or the current plane
 * and then request a UI update. The window's display-update override and the refresh procedures
 * hooked by the flash, torch and zoom controls then read the camera state back to sync icons,
 * pressed states, the elapsed-time timer and the torch. The captured file's path is kept in
 * gsPath, deleted and cleared on retry, and handed back as the window's return value when it
 * closes.
 */
package com.mycompany.valetapp.wdgen;

import fr.pcsoft.wdjava.api.WDAPIAssert;
import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPIMediaPlayer;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVibration;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.debug.WDAssert;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDChampWL;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCameraV2;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.multimedia.WDChampMultimedia;

/**
 * Window class with one inner class per control. The state shared between handlers lives in the
 * window fields near the end: the plane numbers, bAllowVideo, the elapsed-time timer id and
 * gsPath.
 */
public class GWDFWIN_Mobile_Camera_UI extends WDFenetre
{
	/**
	 * Plain backdrop on the two preview planes, sized to the whole 360 by 360 window.
	 */
	public GWDSTC_Bckgrd mWD_STC_Bckgrd;
	class GWDSTC_Bckgrd extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			// Every control's setup below follows the same order: base initialisation, binding to
			// the enclosing window instance, the property settings, listener activation through
			// activerEcoute, and terminerInitialisation last.
			super.initialiserObjet();
			super.setFenetre( GWDFWIN_Mobile_Camera_UI.this.getWDFenetreThis() );
			super.setQuid(2622013115685231171L);
			super.setChecksum("-1992777052");
			super.setNom("STC_Bckgrd");
			super.setType(3);
			super.setBulle("");		super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// Empty text, because the label only serves as a background.
			super.setLibelle("");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(360, 360);
			// Planes 4 and 5 only, so it shows on the photo and video previews and never while
			// capturing.
			super.setPlans(new int[]{4, 5});
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(6841183, 0, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), 3, 0, 0, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, 0, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			// activerEcoute is empty for this label, so no click or other listener is attached.
			activerEcoute();
			super.terminerInitialisation();
		}

	}

	/**
	 * Camera control used by nearly every handler in the window. The flash, torch, zoom and
	 * camera-switch code read and write its properties, and photo and video capture run through
	 * it.
	 */
	public GWDCAM_Capture mWD_CAM_Capture;
	class GWDCAM_Capture extends WDChampCameraV2
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFWIN_Mobile_Camera_UI.this.getWDFenetreThis() );
			super.setQuid(2622013115685296707L);
			super.setChecksum("-1992701940");
			super.setNom("CAM_Capture");
			super.setType(24);
			super.setBulle("");
			super.setLibelle("");
			super.setCurseurSouris(0);
			super.setNote("","");
			super.setCouleurFond(16119285);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(360, 360);
			// Assigned to the three capture planes (photo, video mode, recording) and absent from
			// both previews, where the captured file is shown instead.
			super.setPlans(new int[]{1, 2, 3});
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setParamDecodageCodeBarres(0, 0, 60);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setParamCamera(1, 2);
			super.setParamPrevisualisation(3);
			super.setParamGesture(true, true);
			super.setStyleLibelle(6841183, creerPolice_GEN("Roboto", -11, 2, 0, 1, 0), -1, 0, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, 16119285, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Override of the camera's user-zoom hook. The base handler runs first. The camera's
		 * current zoom is then rounded to one decimal and sent through fWD_modifyZoom, which
		 * writes the rounded value back only if it differs and pops up the zoom label. For
		 * example, 2.37 becomes 2.4, so the camera zoom settles on one-decimal steps that the
		 * preset buttons can match exactly.
		 */
		@Override
		public void trtZoomUtilisateur()
		{
			super.trtZoomUtilisateur();
			try 
			{
				fWD_modifyZoom(WDAPIMath.arrondi(getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ZOOM),1));
				// Requests a UI update so the refresh procedures of the three zoom buttons
				// re-check which preset, if any, equals the new zoom.
				WDAPIVM.demandeMiseAJourUI();
			}
			catch(WDErreurNonFatale erreur)
			{
				// Each handler in this window closes with the same pair of catches, handing
				// non-fatal and general errors to catch_GEN. Any steps after the failing call in
				// the try block are skipped.
				erreur.catch_GEN();
			}
			catch(WDException erreur)
			{
				erreur.catch_GEN();
			}
		}

	}

	/**
	 * Floating zoom indicator. It pops up with the new factor when the zoom changes and hides
	 * itself again once its timer fires.
	 */
	public GWDSTC_ZOOM mWD_STC_ZOOM;
	class GWDSTC_ZOOM extends WDLibelle
	{
		/**
		 * Id of the system timer that will hide the label, with 0 meaning no hide is pending.
		 * init() replaces the unallocated placeholder with a fresh WDEntier4, so formatZoomText
		 * must not run before that init.
		 */
		public WDObjet vWD_gnInvisibleTimer = WDVarNonAllouee.ref;

		/**
		 * Writes the zoom factor into the label. When animating, it also shows the label and arms
		 * a hide timer. param_rZoomFactor is the zoom to display. param_bAnimation is true when
		 * the one-argument overload below is used, and false from init.
		 */
		public void fWD_formatZoomText(final WDObjet param_rZoomFactor, final WDObjet param_bAnimation)
		{
			initExecProcLocale("FormatZoomText");
			try 
			{
				WDObjet vL_bAnimation = WDParametre.traiterParametre(param_bAnimation,2,0,1);

				// Builds the hide procedure fresh on each call. It touches only the label's shared
				// timer field, so whichever call armed the current timer, its callback stops the
				// id stored there.
				WDProcedureInterne[] dWD_INS_fWD_HideAfterTimeout = new WDProcedureInterne[1];
				dWD_INS_fWD_HideAfterTimeout[0] = new WDProcedureInterne()
				{
					@Override
					public void executer_void(final WDObjet... argv)
					{
						verifNbParametres(argv.length, 0);
						fWD_hideAfterTimeout();
					}

					@Override
					public String getNom()
					{
						return "HideAfterTimeout";
					}

					// Timer callback. It stops the system timer so it does not fire again, resets
					// the stored id to 0 so the next formatZoomText call sees nothing pending,
					// then hides the label with its hide animation.
					public void fWD_hideAfterTimeout()
					{
						initExecProcInterne();
						try
						{
							// The field read here always holds the id armed by the most recent
							// animated call, because an older timer is cancelled before a new one
							// is stored.
							WDAPITimer.finTimerSys(vWD_gnInvisibleTimer.getInt());
							vWD_gnInvisibleTimer.setValeur(0);
							mWD_STC_ZOOM.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLEAVECANIMATION, false);
						}
						catch(final WDErreurNonFatale erreur)
						{
							erreur.catch_GEN();
						}
						catch(final WDException erreur)
						{
							erreur.catch_GEN();
						}
						finally
						{
							finExecProcInterne();
						}
					}
				};

				// Registers the internal procedure with the current call context before the timer
				// can call it. The other internal procedures in this window are declared the same
				// way before use.
				WDAppelContexte.getContexte().declarerProcedureInterne(dWD_INS_fWD_HideAfterTimeout[0]);
				try 
				{
					// Fills the %1x pattern with the factor rounded to one decimal. For example,
					// 1.96 becomes 2.0 before insertion, so small differences in the camera zoom
					// collapse to the same text.
					WDObjet vL_sText = WDAPIChaine.chaineConstruit(new WDChaineU(WDChaineMultilangue.getString("%1x","%1x","%1x")),WDAPIMath.arrondi(param_rZoomFactor,1)).inferCopie();
					// No animation when the displayed text does not change
					if (vL_bAnimation.getBoolean() && vL_sText.opEgal(getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE), 0))
						vL_bAnimation.setValeur(false);
					// The text is written whether or not it changed, so the non-animated call from
					// init still replaces the design-time value.
					setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE, vL_sText);
					if (vL_bAnimation.getBoolean())
					{
						// Shows the label with its appearance animation. It was created hidden,
						// and nothing else in this window makes it visible.
						setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLEAVECANIMATION, true);
						// Cancels a hide still pending from an earlier change, so at most one hide
						// timer exists and the countdown restarts from the latest change. For
						// example, three quick zoom steps keep the label up until the delay after
						// the third step has passed.
						if (vWD_gnInvisibleTimer.opDiff(0))
							WDAPITimer.finTimerSys(vWD_gnInvisibleTimer.getInt());

						// Arms the hide timer with this call's HideAfterTimeout procedure and
						// keeps its id for the cancel check above and for the callback itself.
						vWD_gnInvisibleTimer.setValeur(WDAPITimer.timerSys(dWD_INS_fWD_HideAfterTimeout[0],new WDDuree("0000001000")));
					}

				}
				catch(WDErreurNonFatale erreur)
				{
					erreur.catch_GEN();
				}
				catch(WDException erreur)
				{
					erreur.catch_GEN();
				}
			}
			finally {
				finExecProcLocale();
			}
		}

		/**
		 * One-argument form used by fWD_modifyZoom. It always asks for animation, which the check
		 * above drops when the text would not change.
		 */
		public void fWD_formatZoomText(final WDObjet param_rZoomFactor)
		{
			fWD_formatZoomText(param_rZoomFactor,new WDBooleen(true));
		}

		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFWIN_Mobile_Camera_UI.this.getWDFenetreThis() );
			super.setQuid(2622013115686672963L);
			super.setChecksum("-1991335260");
			super.setNom("STC_ZOOM");
			super.setType(3);
			super.setBulle("");		super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// Design-time text. init overwrites it with the camera's real zoom as soon as the
			// label is set up.
			super.setLibelle("1x");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(120, 188);
			super.setTailleInitiale(120, 23);
			super.setPlans(new int[]{1, 2, 3});
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Starts hidden. The non-animated call from init leaves it hidden, so the label first
			// appears on a real zoom change.
			super.setVisibleInitial(false);
			super.setAltitude(23);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto", -9, 2, 0, 1, 0), 3, 10, 6841183, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 5000268, 0, -1, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Allocates the timer variable before anything can call formatZoomText. It then writes the
		 * camera's current zoom into the label without animation.
		 */
		@Override
		public void init()
		{
			super.init();
			try 
			{
				super.ajouterVariableGlobale("gnInvisibleTimer",vWD_gnInvisibleTimer = new WDEntier4());
				// Reads the zoom straight from CAM_Capture, so the camera control object must
				// already exist. creerChamps creates it before this label.
				fWD_formatZoomText(GWDFWIN_Mobile_Camera_UI.this.mWD_CAM_Capture.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ZOOM),new WDBooleen(false));
			}
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(WDException erreur)
			{
				erreur.catch_GEN();
			}
		}

	}

	/**
	 * Icon on the photo-capture plane that switches to video mode. declarerGlobale hides it when
	 * bAllowVideo is false.
	 */
	public GWDIMG_VideoMode mWD_IMG_VideoMode;
	class GWDIMG_VideoMode extends WDChampImage
	{
		@Override
		public void activerEcoute()
		{
			// Turns on click handling so clicSurBoutonGauche runs. Controls in this window whose
			// activerEcoute is empty never receive clicks.
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFWIN_Mobile_Camera_UI.this.getWDFenetreThis() );
			super.setQuid(2622013115685362243L);
			super.setChecksum("-1992643700");
			super.setNom("IMG_VideoMode");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			// Same position as the photo-mode icon, which sits on plane 2. Because this icon is on
			// plane 1, the two take turns in the same corner.
			super.setPositionInitiale(32, 301);
			super.setTailleInitiale(32, 32);
			super.setValeurInitiale("C:\\My Projects\\ValetApp\\Camera-Video_Mobile_24_1.svg");
			super.setPlan(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(1, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(6841183, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), -1, 0, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Vibrates briefly, switches the window to the video-mode plane, and requests a UI update.
		 * The refresh procedures hooked on that update then resync the torch icon and zoom buttons
		 * for the new plane.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try 
			{
				fWD_hapticFeedback();
				WDContexte.getMaFenetre().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PLAN, mWD_PLAN_Video_Recording);
				WDAPIVM.demandeMiseAJourUI();
			}
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(WDException erreur)
			{
				erreur.catch_GEN();
			}
		}

	}

	/**
	 * Recording clock on plane 3. Its text starts as the literal HH:MM:SS until the onElapsedTime
	 * callback in demandeMAJAffichage rewrites it.
	 */
	public GWDSTC_ElapsedTime mWD_STC_ElapsedTime;
	class GWDSTC_ElapsedTime extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFWIN_Mobile_Camera_UI.this.getWDFenetreThis() );
			super.setQuid(2622013115685427779L);
			super.setChecksum("-1992580444");
			super.setNom("STC_ElapsedTime");
			super.setType(3);
			super.setBulle("");		super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// Placeholder text only. The first timer tick, which runs immediately when recording
			// starts, replaces it.
			super.setLibelle("HH:MM:SS");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(360, 40);
			super.setPlan(3);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto", -11, 2, 0, 1, 0), 3, 0, 8421504, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12237498, 3815994, -1, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}

	}

	/**
	 * Icon on the video-mode plane that returns to photo capture. Unlike the video-mode icon, it
	 * gives no haptic feedback.
	 */
	public GWDIMG_PhotoMode mWD_IMG_PhotoMode;
	class GWDIMG_PhotoMode extends WDChampImage
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFWIN_Mobile_Camera_UI.this.getWDFenetreThis() );
			super.setQuid(2622013115685493315L);
			super.setChecksum("-1992512628");
			super.setNom("IMG_PhotoMode");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(32, 301);
			super.setTailleInitiale(32, 32);
			// Placed at the same spot as the video-mode icon but on plane 2, so the mode switch
			// stays in one corner.
			super.setValeurInitiale("C:\\My Projects\\ValetApp\\Camera_Mobile_24_1.svg");
			super.setPlan(2);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(1, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(6841183, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), -1, 0, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try 
			{
				// Leaving plane 2 also means the torch rule in demandeMAJAffichage turns the torch
				// off the next time that handler runs, because the torch is only kept on the video
				// and recording planes.
				WDContexte.getMaFenetre().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PLAN, mWD_PLAN_Photo_Capture);
				WDAPIVM.demandeMiseAJourUI();
			}
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(WDException erreur)
			{
				erreur.catch_GEN();
			}
		}

	}

	/**
	 * Flash toggle on the photo plane. Its image is copied from one of the three hidden flash
	 * icons so it mirrors the camera's flash mode.
	 */
	public GWDIMG_Flash mWD_IMG_Flash;
	class GWDIMG_Flash extends WDChampImage
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFWIN_Mobile_Camera_UI.this.getWDFenetreThis() );
			super.setQuid(2622013115685558851L);
			super.setChecksum("-1992447092");
			super.setNom("IMG_Flash");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			// Shares this corner with the torch icon. Flash is on plane 1 and torch on plane 2, so
			// only the control that fits the current mode shows.
			super.setPositionInitiale(296, 32);
			super.setTailleInitiale(32, 32);
			super.setValeurInitiale("C:\\My Projects\\ValetApp\\Automatic-Lightning-Flash-Charge_Mobile_16_1.svg");
			super.setPlan(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(6841183, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), -1, 0, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Hooks a refresh procedure on the window's UI update event. The icon therefore follows
		 * PROP_FLASH on every update, including the flash mode set in declarerGlobale, and not
		 * only after this control's own clicks.
		 */
		@Override
		public void init()
		{
			super.init();
			WDProcedureInterne[] dWD_INS_fWD_requestRefreshUI_Flash = new WDProcedureInterne[1];
			dWD_INS_fWD_requestRefreshUI_Flash[0] = new WDProcedureInterne()
			{
				@Override
				public void executer_void(final WDObjet... argv)
				{
					verifNbParametres(argv.length, 0);
					fWD_requestRefreshUI_Flash();
				}

				@Override
				public String getNom()
				{
					return "RequestRefreshUI_Flash";
				}

				// Maps the flash mode to an icon. Auto, on and off each copy the matching hidden
				// image into this control. Any other mode leaves the current icon as it is.
				public void fWD_requestRefreshUI_Flash()
				{
					initExecProcInterne();
					try
					{
						WDObjet vL_nFlashCurrentState = mWD_CAM_Capture.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_FLASH);

						if (vL_nFlashCurrentState.opEgal(WDChampCameraV2.MODE_FLASH_AUTO, 0))
						{
							mWD_IMG_Flash.setValeur(mWD_IMG_FlashAuto);
						}
						else if (vL_nFlashCurrentState.opEgal(WDChampCameraV2.MODE_FLASH_ON, 0))
						{
							mWD_IMG_Flash.setValeur(mWD_IMG_FlashOn);
						}
						else
						{
					 if (vL_nFlashCurrentState.opEgal(WDChampCameraV2.MODE_FLASH_OFF, 0))
					 {
						 mWD_IMG_Flash.setValeur(mWD_IMG_FlashOff);
					 }

						}

					}
					catch(final WDErreurNonFatale erreur)
					{
						erreur.catch_GEN();
					}
					catch(final WDException erreur)
					{
						erreur.catch_GEN();
					}
					finally
					{
						finExecProcInterne();
					}
				}
			};

			WDAppelContexte.getContexte().declarerProcedureInterne(dWD_INS_fWD_requestRefreshUI_Flash[0]);
			try 
			{
				// Hook the refresh procedure on the window's UI update request event
				WDContexte.getMaFenetre().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TRAITEMENT).get(234).opPlusEgal(dWD_INS_fWD_requestRefreshUI_Flash[0]);
			}
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(WDException erreur)
			{
				erreur.catch_GEN();
			}
		}
		/**
		 * Cycles the flash mode: off to auto, auto to on, and on to off. A mode outside these
		 * three is left untouched. The icon is not changed here; the UI update requested at the
		 * end runs the refresh procedure hooked in init.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try 
			{
				WDObjet vL_nFlashCurrentState = mWD_CAM_Capture.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_FLASH);

				if (vL_nFlashCurrentState.opEgal(WDChampCameraV2.MODE_FLASH_OFF, 0))
				{
					mWD_CAM_Capture.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_FLASH, WDChampCameraV2.MODE_FLASH_AUTO);
				}
				else if (vL_nFlashCurrentState.opEgal(WDChampCameraV2.MODE_FLASH_AUTO, 0))
				{
					mWD_CAM_Capture.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_FLASH, WDChampCameraV2.MODE_FLASH_ON);
				}
				else
				{
					if (vL_nFlashCurrentState.opEgal(WDChampCameraV2.MODE_FLASH_ON, 0))
					{
				mWD_CAM_Capture.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_FLASH, WDChampCameraV2.MODE_FLASH_OFF);
					}

				}

				WDAPIVM.demandeMiseAJourUI();
			}
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(WDException erreur)
			{
				erreur.catch_GEN();
			}
		}

	}

	/**
	 * Torch toggle on the video-mode plane. Its icons are taken from the hidden flash images
	 * rather than from torch-specific ones.
	 */
	public GWDIMG_Torch mWD_IMG_Torch;
	class GWDIMG_Torch extends WDChampImage
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFWIN_Mobile_Camera_UI.this.getWDFenetreThis() );
			super.setQuid(2622013115685624387L);
			super.setChecksum("-1992381556");
			super.setNom("IMG_Torch");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(296, 32);
			super.setTailleInitiale(32, 32);
			// Design-time image only. The refresh procedure hooked in init replaces it from the
			// camera's torch state on the first UI update.
			super.setValeurInitiale("C:\\My Projects\\ValetApp\\Automatic-Lightning-Flash-Charge-Inactive-Off_Mobile_16_1.svg");
			super.setPlan(2);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(6841183, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), -1, 0, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Same pattern as the flash icon. A refresh procedure on the window's UI update event
		 * keeps this icon in step with PROP_TORCHE.
		 */
		@Override
		public void init()
		{
			super.init();
			WDProcedureInterne[] dWD_INS_fWD_requestRefreshUI_Torch = new WDProcedureInterne[1];
			dWD_INS_fWD_requestRefreshUI_Torch[0] = new WDProcedureInterne()
			{
				@Override
				public void executer_void(final WDObjet... argv)
				{
					verifNbParametres(argv.length, 0);
					fWD_requestRefreshUI_Torch();
				}

				@Override
				public String getNom()
				{
					return "RequestRefreshUI_Torch";
				}

				// Copies the on image when the camera reports TORCH_ON and the off image when it
				// reports TORCH_OFF.
				public void fWD_requestRefreshUI_Torch()
				{
					initExecProcInterne();
					try
					{
						WDObjet vL_nTorchCurrentState = mWD_CAM_Capture.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TORCHE);

						if (vL_nTorchCurrentState.opEgal(2, 0))
						{
							mWD_IMG_Torch.setValeur(mWD_IMG_FlashAuto);
						}
						else if (vL_nTorchCurrentState.opEgal(WDChampCameraV2.TORCH_ON, 0))
						{
							mWD_IMG_Torch.setValeur(mWD_IMG_FlashOn);
						}
						else
						{
					 if (vL_nTorchCurrentState.opEgal(WDChampCameraV2.TORCH_OFF, 0))
					 {
						 mWD_IMG_Torch.setValeur(mWD_IMG_FlashOff);
					 }

						}

					}
					catch(final WDErreurNonFatale erreur)
					{
						erreur.catch_GEN();
					}
					catch(final WDException erreur)
					{
						erreur.catch_GEN();
					}
					finally
					{
						finExecProcInterne();
					}
				}
			};

			WDAppelContexte.getContexte().declarerProcedureInterne(dWD_INS_fWD_requestRefreshUI_Torch[0]);
			try 
			{
				// Adds the torch refresh to the same window event the flash refresh uses, so both
				// run on each UI update request.
				WDContexte.getMaFenetre().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TRAITEMENT).get(234).opPlusEgal(dWD_INS_fWD_requestRefreshUI_Torch[0]);
			}
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(WDException erreur)
			{
				erreur.catch_GEN();
			}
		}
		/**
		 * Toggles the torch: on becomes off, and any other state becomes on. The UI update that
		 * follows redraws the icon. It also lets demandeMAJAffichage turn the torch straight back
		 * off if the window is not on a video plane.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try 
			{
				if (mWD_CAM_Capture.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TORCHE).opEgal(WDChampCameraV2.TORCH_ON, 0))
					mWD_CAM_Capture.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TORCHE, WDChampCameraV2.TORCH_OFF);
				else
					mWD_CAM_Capture.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TORCHE, WDChampCameraV2.TORCH_ON);

				WDAPIVM.demandeMiseAJourUI();
			}
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(WDException erreur)
			{
				erreur.catch_GEN();
			}
		}

	}

	/**
	 * Switch-camera icon, available on both capture planes but not while recording.
	 */
	public GWDIMG_ChangeCamera mWD_IMG_ChangeCamera;
	class GWDIMG_ChangeCamera extends WDChampImage
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFWIN_Mobile_Camera_UI.this.getWDFenetreThis() );
			super.setQuid(2622013115685689923L);
			super.setChecksum("-1992316020");
			super.setNom("IMG_ChangeCamera");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(288, 301);
			super.setTailleInitiale(32, 32);
			super.setValeurInitiale("C:\\My Projects\\ValetApp\\Switch-Camera_Mobile_24_1.svg");
			super.setPlans(new int[]{1, 2});
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(6841183, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), -1, 0, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Flips between the back and front lenses. Any state other than back, including front,
		 * selects back.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try 
			{
				if (mWD_CAM_Capture.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_CAMERA).opEgal(WDChampCameraV2.CAMERA_BACK, 0))
					mWD_CAM_Capture.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_CAMERA, WDChampCameraV2.CAMERA_FRONT);				else
					mWD_CAM_Capture.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_CAMERA, WDChampCameraV2.CAMERA_BACK);

				WDAPIVM.demandeMiseAJourUI();
			}
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(WDException erreur)
			{
				erreur.catch_GEN();
			}
		}

	}

	/**
	 * Shutter icon on the photo plane. A click starts a capture whose result arrives in the
	 * OnPhotoCapture callback inside fWD_takePhoto.
	 */
	public GWDIMG_ActionPhoto mWD_IMG_ActionPhoto;
	class GWDIMG_ActionPhoto extends WDChampImage
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFWIN_Mobile_Camera_UI.this.getWDFenetreThis() );
			super.setQuid(2622013115685755459L);
			super.setChecksum("-1992250484");
			super.setNom("IMG_ActionPhoto");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			// The three action icons share this spot, each on its own plane (photo 1, video 2,
			// recording 3), so one main button shows per capture plane.
			super.setPositionInitiale(147, 284);
			super.setTailleInitiale(66, 66);
			super.setValeurInitiale("C:\\My Projects\\ValetApp\\Camera-Capture_Mobile_66_1.svg");
			super.setPlan(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(6841183, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), -1, 0, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try 
			{
				fWD_takePhoto();
			}
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(WDException erreur)
			{
				erreur.catch_GEN();
			}
		}

	}

	/**
	 * Record icon on the video-mode plane. fWD_startRecordingVideo starts the recording and moves
	 * straight to plane 3.
	 */
	public GWDIMG_ActionVideo mWD_IMG_ActionVideo;
	class GWDIMG_ActionVideo extends WDChampImage
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFWIN_Mobile_Camera_UI.this.getWDFenetreThis() );
			super.setQuid(2622013115685820995L);
			super.setChecksum("-1992184948");
			super.setNom("IMG_ActionVideo");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(147, 284);
			super.setTailleInitiale(66, 66);
			super.setValeurInitiale("C:\\My Projects\\ValetApp\\Video-Record_Mobile_66_1.svg");
			super.setPlan(2);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(6841183, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), -1, 0, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try 
			{
				fWD_startRecordingVideo();
			}
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(WDException erreur)
			{
				erreur.catch_GEN();
			}
		}

	}

	/**
	 * Stop icon, present only on the recording-in-progress plane.
	 */
	public GWDIMG_StopRecording mWD_IMG_StopRecording;
	class GWDIMG_StopRecording extends WDChampImage
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFWIN_Mobile_Camera_UI.this.getWDFenetreThis() );
			super.setQuid(2622013115685886531L);
			super.setChecksum("-1992119412");
			super.setNom("IMG_StopRecording");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(147, 284);
			super.setTailleInitiale(66, 66);
			super.setValeurInitiale("C:\\My Projects\\ValetApp\\Video-Record-Stop_Mobile_66_1.svg");
			super.setPlan(3);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(6841183, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), -1, 0, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Asks the camera to stop recording. The window does not change plane here. It only moves
		 * to the video preview when the OnEndVideoRecording callback registered in
		 * fWD_startRecordingVideo reports success.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try 
			{
				WDAPICamera.cameraVideoArrete(mWD_CAM_Capture);
			}
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(WDException erreur)
			{
				erreur.catch_GEN();
			}
		}

	}

	/**
	 * Player for the recorded video on plane 5. OnEndVideoRecording gives it gsPath as its value.
	 */
	public GWDMM_Preview mWD_MM_Preview;
	class GWDMM_Preview extends WDChampMultimedia
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFWIN_Mobile_Camera_UI.this.getWDFenetreThis() );
			super.setQuid(2622013115685952067L);
			super.setChecksum("-1992039740");
			super.setNom("MM_Preview");
			super.setType(39);
			super.setBulle("");
			super.setLibelle("Multimedia");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setValeurInitiale("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			// Takes the top 288 pixels of the window, leaving the bottom strip for the Retry and
			// Ok buttons placed at y 303.
			super.setTailleInitiale(360, 288);
			super.setPlan(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(3);
			super.setModeAffichage(6);
			super.setParamControles(1);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(6841183, creerPolice_GEN("Roboto", -11, 2, 0, 1, 0), -1, 0, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

	}

	/**
	 * Retry button on the video preview plane. It throws the recording away and returns to video
	 * mode.
	 */
	public GWDBTN_RecordVideoAgain mWD_BTN_RecordVideoAgain;
	class GWDBTN_RecordVideoAgain extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFWIN_Mobile_Camera_UI.this.getWDFenetreThis() );
			super.setQuid(2622013115686017603L);
			super.setChecksum("-1991990164");
			super.setNom("BTN_RecordVideoAgain");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Retry");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 303);
			super.setTailleInitiale(160, 48);
			super.setPlan(5);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(13);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8, 2, 4, 1, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1, 0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, 0, 2, 2, 0, 1, 0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, 0, 2, 2, 0, 1, 0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1, 0, null));
			super.setImageFond("", 1, 0, 2, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMarges(3, 3, 2);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Discards the recorded video. It stops the player, deletes the file at gsPath, clears
		 * gsPath so a later close returns nothing stale, and goes back to the video-mode plane.
		 * The steps run in order, and an error in one skips the rest through the catch blocks.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try 
			{
				WDAPIMediaPlayer.multimediaArret(mWD_MM_Preview);
				WDAPIFichier.fSupprime(vWD_gsPath.getString());
				vWD_gsPath.setValeur("");
				// Returning to plane 2 rather than plane 1 keeps the user in video mode for the
				// next attempt.
				WDContexte.getMaFenetre().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PLAN, mWD_PLAN_Video_Recording);
				WDAPIVM.demandeMiseAJourUI();
			}
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(WDException erreur)
			{
				erreur.catch_GEN();
			}
		}

	}

	/**
	 * Shows the captured photo on plane 4. It is the only image in the window with the
	 * EXIF-orientation setting turned on; the icons all turn it off.
	 */
	public GWDIMG_Preview mWD_IMG_Preview;
	class GWDIMG_Preview extends WDChampImage
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFWIN_Mobile_Camera_UI.this.getWDFenetreThis() );
			super.setQuid(2622013115686083139L);
			super.setChecksum("-1991922804");
			super.setNom("IMG_Preview");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(360, 288);
			super.setValeurInitiale("");
			// Plane 4 only; the video counterpart is the multimedia control on plane 5.
			super.setPlan(4);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(14);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setTransparence(1);
			super.setParamImage(2097158, 2, true, 400);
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
			super.setStyleLibelle(6841183, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), -1, 0, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

	}

	/**
	 * Retry button on the photo preview plane, placed where the video Retry sits on plane 5.
	 */
	public GWDBTN_TakePhotoAgain mWD_BTN_TakePhotoAgain;
	class GWDBTN_TakePhotoAgain extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFWIN_Mobile_Camera_UI.this.getWDFenetreThis() );
			super.setQuid(2622013115686148675L);
			super.setChecksum("-1991859092");
			super.setNom("BTN_TakePhotoAgain");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Retry");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 303);
			super.setTailleInitiale(160, 48);
			super.setPlan(4);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(15);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000, 0, false);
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
			super.setImage("", 0, 2, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8, 2, 4, 1, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1, 0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, 0, 2, 2, 0, 1, 0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1, 0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1, 0, null));
			super.setImageFond("", 1, 0, 2, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMarges(3, 3, 2);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Discards the photo. It deletes the file, clears gsPath and the preview image, and goes
		 * back to photo capture. Unlike the video retry, there is no player to stop first.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try 
			{
				WDAPIFichier.fSupprime(vWD_gsPath.getString());
				vWD_gsPath.setValeur("");
				mWD_IMG_Preview.setValeur("");
				WDContexte.getMaFenetre().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PLAN, mWD_PLAN_Photo_Capture);
				WDAPIVM.demandeMiseAJourUI();
			}
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(WDException erreur)
			{
				erreur.catch_GEN();
			}
		}

	}

	/**
	 * Ok button shared by both preview planes. Keeping the result just closes the window, and
	 * fermetureFenetre hands gsPath back as its return value.
	 */
	public GWDBTN_OK mWD_BTN_OK;
	class GWDBTN_OK extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFWIN_Mobile_Camera_UI.this.getWDFenetreThis() );
			super.setQuid(2622013115686214211L);
			super.setChecksum("-1991793556");
			super.setNom("BTN_OK");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Ok");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(187, 303);
			super.setTailleInitiale(160, 48);
			// On both previews, next to the plane-specific Retry button.
			super.setPlans(new int[]{4, 5});
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(16);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8, 2, 4, 1, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1, 0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, 0, 2, 2, 0, 1, 0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, 0, 2, 2, 0, 1, 0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1, 0, null));
			super.setImageFond("", 1, 0, 2, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMarges(3, 3, 2);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try 
			{
				WDAPIFenetre.ferme();
			}
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(WDException erreur)
			{
				erreur.catch_GEN();
			}
		}

	}

	/**
	 * One of three preset zoom buttons on the capture planes. Each is an on/off button whose
	 * pressed state mirrors whether the camera zoom equals its own preset.
	 */
	public GWDBTN_Zoom100 mWD_BTN_Zoom100;
	class GWDBTN_Zoom100 extends WDBouton
	{
		/**
		 * Preset zoom taken from the button's own label in init. It stays the unallocated
		 * placeholder until then.
		 */
		public WDObjet vWD_rButtonZoomValue = WDVarNonAllouee.ref;
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFWIN_Mobile_Camera_UI.this.getWDFenetreThis() );
			super.setQuid(2622013115686279747L);
			super.setChecksum("-1991728020");
			super.setNom("BTN_Zoom100");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("1x");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(100, 222);
			super.setTailleInitiale(48, 48);
			// Planes 1 and 2 only, so presets cannot be picked while a recording is in progress.
			super.setPlans(new int[]{1, 2});
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(17);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			// On/off behaviour lets PROP_ENFONCE keep a pressed state, which the refresh procedure
			// hooked in init sets.
			super.setBoutonOnOff(true);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -7, 2, 0, 1, 0), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -7, 2, 0, 1, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -7, 2, 4, 1, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31, -1, -1, 8421504, 2, 2, 1, 1, 0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31, -1, -1, 8421504, 2, 2, 1, 1, 0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31, -1, -1, 8421504, 2, 2, 1, 1, 0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(31, -1, -1, 8421504, 2, 2, 1, 1, 0, null));
			super.setImageFond("", 1, 0, 2, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMarges(3, 3, 2);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Derives the preset from the label, then hooks a refresh procedure that presses this
		 * button exactly when the camera zoom equals the preset. For example, a 1x label gives 1.
		 * After a pinch to 2.4, none of the three presets match, so all three show unpressed.
		 */
		@Override
		public void init()
		{
			super.init();
			// Reference to this button, bound by opPriseReference below, through which the refresh
			// procedure sets the pressed state. Each button gets its own, so the three do not
			// share it.
			WDObjet vL_ZoomControl = new WDChampWL();
			WDProcedureInterne[] dWD_INS_fWD_requestRefreshUI_ZoomButton = new WDProcedureInterne[1];
			dWD_INS_fWD_requestRefreshUI_ZoomButton[0] = new WDProcedureInterne()
			{
				@Override
				public void executer_void(final WDObjet... argv)
				{
					verifNbParametres(argv.length, 0);
					fWD_requestRefreshUI_ZoomButton();
				}

				@Override
				public String getNom()
				{
					return "RequestRefreshUI_ZoomButton";
				}

				public void fWD_requestRefreshUI_ZoomButton()
				{
					initExecProcInterne();
					try
					{
						// The equality result is used directly as the pressed flag. The comparison
						// is exact, which is why user zoom is rounded to one decimal before it
						// reaches the camera.
						vL_ZoomControl.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ENFONCE, mWD_CAM_Capture.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ZOOM).opEgal(vWD_rButtonZoomValue, 0));
					}
					catch(final WDErreurNonFatale erreur)
					{
						erreur.catch_GEN();
					}
					catch(final WDException erreur)
					{
						erreur.catch_GEN();
					}
					finally
					{
						finExecProcInterne();
					}
				}
			};

			WDAppelContexte.getContexte().declarerProcedureInterne(dWD_INS_fWD_requestRefreshUI_ZoomButton[0]);
			try 
			{
				vWD_rButtonZoomValue = new WDChaineU();
				// val reads the number at the start of the label text. So 2x yields 2, and a
				// preset follows whatever label the button is given.
				super.ajouterVariableGlobale("rButtonZoomValue",vWD_rButtonZoomValue = WDAPIChaine.val(getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE)).inferCopie());
				// With assertions active, warns when the label does not start with a positive
				// number.
				if(WDAssert.isAssertionActive())
					WDAPIAssert.dbgAssertion(vWD_rButtonZoomValue.opSup(0),"The text must indicate a positive zoom value");
				// A preset of zero or less returns before the reference and hook are set, so such
				// a button's pressed state is never refreshed.
				if (vWD_rButtonZoomValue.opInfEgal(0))
					return;

				// Binds the reference only after the preset has passed the check above.
				vL_ZoomControl.opPriseReference(this);
				WDContexte.getMaFenetre().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TRAITEMENT).get(234).opPlusEgal(dWD_INS_fWD_requestRefreshUI_ZoomButton[0]);
			}
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(WDException erreur)
			{
				erreur.catch_GEN();
			}
		}
		/**
		 * Vibrates, applies the preset through fWD_modifyZoom, which also pops up the zoom label,
		 * then requests a UI update so the buttons' refresh procedures move the pressed state to
		 * this one.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try 
			{
				fWD_hapticFeedback();
				fWD_modifyZoom(vWD_rButtonZoomValue);
				WDAPIVM.demandeMiseAJourUI();
			}
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(WDException erreur)
			{
				erreur.catch_GEN();
			}
		}

	}

	/**
	 * Same behaviour as the 1x button, with the preset read from its 2x label.
	 */
	public GWDBTN_Zoom200 mWD_BTN_Zoom200;
	class GWDBTN_Zoom200 extends WDBouton
	{
		public WDObjet vWD_rButtonZoomValue = WDVarNonAllouee.ref;
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFWIN_Mobile_Camera_UI.this.getWDFenetreThis() );
			super.setQuid(2622013115686345283L);
			super.setChecksum("-1991662484");
			super.setNom("BTN_Zoom200");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("2x");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(156, 222);
			super.setTailleInitiale(48, 48);
			super.setPlans(new int[]{1, 2});
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(18);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(true);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -7, 2, 0, 1, 0), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -7, 2, 0, 1, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -7, 2, 4, 1, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31, -1, -1, 8421504, 2, 2, 1, 1, 0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31, -1, -1, 8421504, 2, 2, 1, 1, 0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31, -1, -1, 8421504, 2, 2, 1, 1, 0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(31, -1, -1, 8421504, 2, 2, 1, 1, 0, null));
			super.setImageFond("", 1, 0, 2, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMarges(3, 3, 2);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void init()
		{
			// Own reference and own refresh procedure, hooked alongside those of the other two
			// presets.
			super.init();
			WDObjet vL_ZoomControl = new WDChampWL();
			WDProcedureInterne[] dWD_INS_fWD_requestRefreshUI_ZoomButton = new WDProcedureInterne[1];
			dWD_INS_fWD_requestRefreshUI_ZoomButton[0] = new WDProcedureInterne()
			{
				@Override
				public void executer_void(final WDObjet... argv)
				{
					verifNbParametres(argv.length, 0);
					fWD_requestRefreshUI_ZoomButton();
				}

				@Override
				public String getNom()
				{
					return "RequestRefreshUI_ZoomButton";
				}

				public void fWD_requestRefreshUI_ZoomButton()
				{
					initExecProcInterne();
					try
					{
						vL_ZoomControl.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ENFONCE, mWD_CAM_Capture.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ZOOM).opEgal(vWD_rButtonZoomValue, 0));
					}
					catch(final WDErreurNonFatale erreur)
					{
						erreur.catch_GEN();
					}
					catch(final WDException erreur)
					{
						erreur.catch_GEN();
					}
					finally
					{
						finExecProcInterne();
					}
				}
			};

			WDAppelContexte.getContexte().declarerProcedureInterne(dWD_INS_fWD_requestRefreshUI_ZoomButton[0]);
			try 
			{
				vWD_rButtonZoomValue = new WDChaineU();
				super.ajouterVariableGlobale("rButtonZoomValue",vWD_rButtonZoomValue = WDAPIChaine.val(getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE)).inferCopie());
				if(WDAssert.isAssertionActive())
					WDAPIAssert.dbgAssertion(vWD_rButtonZoomValue.opSup(0),"The text must indicate a positive zoom value");
				if (vWD_rButtonZoomValue.opInfEgal(0))
					return;

				vL_ZoomControl.opPriseReference(this);
				WDContexte.getMaFenetre().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TRAITEMENT).get(234).opPlusEgal(dWD_INS_fWD_requestRefreshUI_ZoomButton[0]);
			}
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(WDException erreur)
			{
				erreur.catch_GEN();
			}
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try 
			{
				fWD_hapticFeedback();
				fWD_modifyZoom(vWD_rButtonZoomValue);
				WDAPIVM.demandeMiseAJourUI();
			}
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(WDException erreur)
			{
				erreur.catch_GEN();
			}
		}

	}

	/**
	 * Same behaviour as the 1x button, with the preset read from its 4x label.
	 */
	public GWDBTN_Zoom400 mWD_BTN_Zoom400;
	class GWDBTN_Zoom400 extends WDBouton
	{
		public WDObjet vWD_rButtonZoomValue = WDVarNonAllouee.ref;
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFWIN_Mobile_Camera_UI.this.getWDFenetreThis() );
			super.setQuid(2622013115686410819L);
			super.setChecksum("-1991596948");
			super.setNom("BTN_Zoom400");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("4x");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(212, 222);
			super.setTailleInitiale(48, 48);
			super.setPlans(new int[]{1, 2});
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(19);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(true);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -7, 2, 0, 1, 0), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -7, 2, 0, 1, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -7, 2, 4, 1, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31, -1, -1, 8421504, 2, 2, 1, 1, 0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31, -1, -1, 8421504, 2, 2, 1, 1, 0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31, -1, -1, 8421504, 2, 2, 1, 1, 0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(31, -1, -1, 8421504, 2, 2, 1, 1, 0, null));
			super.setImageFond("", 1, 0, 2, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMarges(3, 3, 2);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void init()
		{
			// Own reference and own refresh procedure, hooked alongside those of the other two
			// presets.
			super.init();
			WDObjet vL_ZoomControl = new WDChampWL();
			WDProcedureInterne[] dWD_INS_fWD_requestRefreshUI_ZoomButton = new WDProcedureInterne[1];
			dWD_INS_fWD_requestRefreshUI_ZoomButton[0] = new WDProcedureInterne()
			{
				@Override
				public void executer_void(final WDObjet... argv)
				{
					verifNbParametres(argv.length, 0);
					fWD_requestRefreshUI_ZoomButton();
				}

				@Override
				public String getNom()
				{
					return "RequestRefreshUI_ZoomButton";
				}

				public void fWD_requestRefreshUI_ZoomButton()
				{
					initExecProcInterne();
					try
					{
						vL_ZoomControl.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ENFONCE, mWD_CAM_Capture.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ZOOM).opEgal(vWD_rButtonZoomValue, 0));
					}
					catch(final WDErreurNonFatale erreur)
					{
						erreur.catch_GEN();
					}
					catch(final WDException erreur)
					{
						erreur.catch_GEN();
					}
					finally
					{
						finExecProcInterne();
					}
				}
			};

			WDAppelContexte.getContexte().declarerProcedureInterne(dWD_INS_fWD_requestRefreshUI_ZoomButton[0]);
			try 
			{
				vWD_rButtonZoomValue = new WDChaineU();
				super.ajouterVariableGlobale("rButtonZoomValue",vWD_rButtonZoomValue = WDAPIChaine.val(getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE)).inferCopie());
				if(WDAssert.isAssertionActive())
					WDAPIAssert.dbgAssertion(vWD_rButtonZoomValue.opSup(0),"The text must indicate a positive zoom value");
				if (vWD_rButtonZoomValue.opInfEgal(0))
					return;

				vL_ZoomControl.opPriseReference(this);
				WDContexte.getMaFenetre().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TRAITEMENT).get(234).opPlusEgal(dWD_INS_fWD_requestRefreshUI_ZoomButton[0]);
			}
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(WDException erreur)
			{
				erreur.catch_GEN();
			}
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try 
			{
				fWD_hapticFeedback();
				fWD_modifyZoom(vWD_rButtonZoomValue);
				WDAPIVM.demandeMiseAJourUI();
			}
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(WDException erreur)
			{
				erreur.catch_GEN();
			}
		}

	}

	/**
	 * Hidden, placed left of the visible area and not clickable. It only serves as the image the
	 * flash and torch refresh procedures copy for the off state.
	 */
	public GWDIMG_FlashOff mWD_IMG_FlashOff;
	class GWDIMG_FlashOff extends WDChampImage
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFWIN_Mobile_Camera_UI.this.getWDFenetreThis() );
			super.setQuid(2622013115686476355L);
			super.setChecksum("-1991529588");
			super.setNom("IMG_FlashOff");
			super.setType(8);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(-225, 0);
			super.setTailleInitiale(32, 32);
			super.setValeurInitiale("C:\\My Projects\\ValetApp\\Automatic-Lightning-Flash-Charge-Inactive-Off_Mobile_16_1.svg");
			super.setPlan(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(20);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(6841183, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), -1, 0, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

	}

	/**
	 * Hidden image source for the on state, copied by the flash and torch refresh procedures.
	 */
	public GWDIMG_FlashOn mWD_IMG_FlashOn;
	class GWDIMG_FlashOn extends WDChampImage
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFWIN_Mobile_Camera_UI.this.getWDFenetreThis() );
			super.setQuid(2622013115686541891L);
			super.setChecksum("-1991464052");
			super.setNom("IMG_FlashOn");
			super.setType(8);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(-188, 0);
			super.setTailleInitiale(32, 32);
			super.setValeurInitiale("C:\\My Projects\\ValetApp\\Automatic-Lightning-Flash-Charge-Active-On_Mobile_16_1.svg");
			super.setPlan(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(21);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(6841183, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), -1, 0, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

	}

	/**
	 * Hidden image source for the flash auto state, copied by the flash refresh procedure.
	 */
	public GWDIMG_FlashAuto mWD_IMG_FlashAuto;
	class GWDIMG_FlashAuto extends WDChampImage
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFWIN_Mobile_Camera_UI.this.getWDFenetreThis() );
			super.setQuid(2622013115686607427L);
			super.setChecksum("-1991398516");
			super.setNom("IMG_FlashAuto");
			super.setType(8);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(-153, 0);
			super.setTailleInitiale(32, 32);
			super.setValeurInitiale("C:\\My Projects\\ValetApp\\Automatic-Lightning-Flash-Charge_Mobile_16_1.svg");
			super.setPlan(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(22);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(6841183, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), -1, 0, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

	}

	/**
	 * Close icon on the capture planes. Closing runs fermetureFenetre, which returns whatever
	 * gsPath holds at that moment.
	 */
	public GWDIMG_Close mWD_IMG_Close;
	class GWDIMG_Close extends WDChampImage
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFWIN_Mobile_Camera_UI.this.getWDFenetreThis() );
			super.setQuid(2622013115686738499L);
			super.setChecksum("-1991267444");
			super.setNom("IMG_Close");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(32, 32);
			super.setTailleInitiale(32, 32);
			super.setValeurInitiale("C:\\My Projects\\ValetApp\\SMC_WhiteCross.svg");
			// Planes 1 and 2 only. The previews close through Ok instead, and plane 3 offers only
			// the stop icon.
			super.setPlans(new int[]{1, 2});
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(24);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(6841183, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), -1, 0, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try 
			{
				WDAPIFenetre.ferme();
			}
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(WDException erreur)
			{
				erreur.catch_GEN();
			}
		}

	}

	/**
	 * Plane numbers written to PROP_PLAN. The setPlan and setPlans calls of the controls use the
	 * same values, 1 to 5.
	 */
	public WDEntier4 mWD_PLAN_Photo_Capture = new WDEntier4(1);

	public WDEntier4 mWD_PLAN_Video_Recording = new WDEntier4(2);

	/**
	 * The plane on which demandeMAJAffichage keeps the elapsed-time timer running.
	 */
	public WDEntier4 mWD_PLAN_Recording_in_progress = new WDEntier4(3);

	public WDEntier4 mWD_PLAN_Photo_preview = new WDEntier4(4);

	public WDEntier4 mWD_PLAN_Video_preview = new WDEntier4(5);

	/**
	 * Window parameter saying whether video mode is offered. It is set in declarerGlobale and
	 * defaults to true.
	 */
	public WDObjet vWD_bAllowVideo = WDVarNonAllouee.ref;
	/**
	 * Id of the elapsed-time system timer, or -1 when none runs. Only demandeMAJAffichage starts
	 * and stops it.
	 */
	public WDObjet vWD_gnTimerVideoElapsedTime = WDVarNonAllouee.ref;
	/**
	 * Path of the captured photo or video. Each successful capture stores it, each retry clears
	 * it, and fermetureFenetre returns it.
	 */
	public WDObjet vWD_gsPath = WDVarNonAllouee.ref;

	/**
	 * Starts a photo capture on CAM_Capture. The outcome is handled in the OnPhotoCapture internal
	 * procedure passed to the camera.
	 */
	public void fWD_takePhoto()
	{
		initExecProcLocale("TakePhoto");
		try 
		{
			WDProcedureInterne[] dWD_INS_fWD_onPhotoCapture = new WDProcedureInterne[1];
			dWD_INS_fWD_onPhotoCapture[0] = new WDProcedureInterne()
			{
				@Override
				public WDObjet executer(final WDObjet... argv)
				{
					verifNbParametres(argv.length, 2);
					return fWD_onPhotoCapture(argv[0], argv[1]);
				}

				@Override
				public String getNom()
				{
					return "OnPhotoCapture";
				}

				// Called with the capture outcome and the photo's file path. On success, it
				// records the path, loads it into IMG_Preview, moves to the photo preview plane
				// and returns true. On failure, it shows a toast and returns false, leaving the
				// plane and gsPath as they were.
				public WDObjet fWD_onPhotoCapture(final WDObjet param_bCaptureSuccess, final WDObjet param_sPhotoPath)
				{
					initExecProcInterne();
					try
					{
						if (param_bCaptureSuccess.getBoolean())
						{
							vWD_gsPath.setValeur(param_sPhotoPath);
							mWD_IMG_Preview.setValeur(param_sPhotoPath);
							// The plane switch comes after gsPath and the preview are set, so the
							// preview plane never opens on an empty image.
							WDContexte.getMaFenetre().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PLAN, mWD_PLAN_Photo_preview);
				 // The update also lets demandeMAJAffichage turn the torch off, since plane 4 is
				 // not a video plane.
				 WDAPIVM.demandeMiseAJourUI();
		            return new WDBooleen(true);
						}
						else
						{
				 // The message text is chosen by the running language among the French, English
				 // and Spanish strings. A line break and WDAPIVM.erreurInfo() are appended after
				 // it.
				 WDAPIToast.toastAffiche(new WDChaineU(WDChaineMultilangue.getString("Erreur rencontrée lors de la prise de photo.","Error taking the photo.","Error al tomar la foto.")).opPlus(new WDChaineOptionnelle("\r\n")).opPlus(WDAPIVM.erreurInfo()));
				 return new WDBooleen(false);
						}

					}
					catch(final WDErreurNonFatale erreur)
					{
						erreur.catch_GEN();
						// When the callback itself raises an error, it returns the value carried
						// by that error instead of true or false.
						return erreur.getValeurRetour();
					}
					catch(final WDException erreur)
					{
						erreur.catch_GEN();
						return erreur.getValeurRetour();
					}
					finally
					{
						finExecProcInterne();
					}
				}
			};

			WDAppelContexte.getContexte().declarerProcedureInterne(dWD_INS_fWD_onPhotoCapture[0]);
			try 
			{
				// Hands the callback to the camera. The window stays on photo capture until the
				// callback reports success.
				WDAPICamera.cameraPhoto(mWD_CAM_Capture,dWD_INS_fWD_onPhotoCapture[0]);
			}
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(WDException erreur)
			{
				erreur.catch_GEN();
			}
		}
		finally {
			finExecProcLocale();
		}
	}

	/**
	 * Starts video recording with OnEndVideoRecording as its completion callback and moves to the
	 * recording plane without waiting for it.
	 */
	public void fWD_startRecordingVideo()
	{
		initExecProcLocale("StartRecordingVideo");
		try 
		{
			WDProcedureInterne[] dWD_INS_fWD_onEndVideoRecording = new WDProcedureInterne[1];
			dWD_INS_fWD_onEndVideoRecording[0] = new WDProcedureInterne()
			{
				@Override
				public WDObjet executer(final WDObjet... argv)
				{
					verifNbParametres(argv.length, 2);
					return fWD_onEndVideoRecording(argv[0], argv[1]);
				}

				@Override
				public String getNom()
				{
					return "OnEndVideoRecording";
				}

				// Called with the recording outcome and the video's file path. Success stores the
				// path, loads it into the player and moves to the video preview plane, returning
				// true. Failure shows a toast and returns false.
				public WDObjet fWD_onEndVideoRecording(final WDObjet param_bVideoSuccess, final WDObjet param_sVideoPath)
				{
					initExecProcInterne();
					try
					{
						if (param_bVideoSuccess.getBoolean())
						{
							vWD_gsPath.setValeur(param_sVideoPath);
							// The player is given gsPath after it has taken the new path, while
							// the photo callback passes its parameter directly. Both end up with
							// the same file.
							mWD_MM_Preview.setValeur(vWD_gsPath);
							WDContexte.getMaFenetre().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PLAN, mWD_PLAN_Video_preview);
				 // Leaving plane 3 here is what makes demandeMAJAffichage stop the elapsed-time
				 // timer on this update.
				 WDAPIVM.demandeMiseAJourUI();
		            return new WDBooleen(true);
						}
						else
						{
				 WDAPIToast.toastAffiche(new WDChaineU(WDChaineMultilangue.getString("Erreur rencontrée lors de l'enregistrement de la vidéo.","Error recording the video.","Error al grabar el video.")).opPlus(new WDChaineOptionnelle("\r\n")).opPlus(WDAPIVM.erreurInfo()));
				 return new WDBooleen(false);
						}

					}
					catch(final WDErreurNonFatale erreur)
					{
						erreur.catch_GEN();
						return erreur.getValeurRetour();
					}
					catch(final WDException erreur)
					{
						erreur.catch_GEN();
						return erreur.getValeurRetour();
					}
					finally
					{
						finExecProcInterne();
					}
				}
			};

			WDAppelContexte.getContexte().declarerProcedureInterne(dWD_INS_fWD_onEndVideoRecording[0]);
			try 
			{
				// If the start call raises an error, the catch below skips the plane switch and
				// the window stays on video mode.
				WDAPICamera.cameraVideoDemarre(mWD_CAM_Capture,dWD_INS_fWD_onEndVideoRecording[0]);
				// Switching to plane 3 right away shows the stop icon and clock. The following
				// update makes demandeMAJAffichage start the elapsed-time timer.
				WDContexte.getMaFenetre().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PLAN, mWD_PLAN_Recording_in_progress);
				WDAPIVM.demandeMiseAJourUI();
			}
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(WDException erreur)
			{
				erreur.catch_GEN();
			}
		}
		finally {
			finExecProcLocale();
		}
	}

	/**
	 * Applies a zoom and refreshes the label. It is called by the preset buttons and by the
	 * camera's user-zoom override.
	 */
	public void fWD_modifyZoom(final WDObjet param_nZoomValue)
	{
		initExecProcLocale("ModifyZoom");
		try 
		{
			// The camera is written only when the value differs, so clicking the preset that is
			// already active does not reset the camera zoom.
			if (mWD_CAM_Capture.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ZOOM).opDiff(param_nZoomValue))
			{
				mWD_CAM_Capture.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ZOOM, param_nZoomValue);
			}

			// The label shows the zoom read back from the camera, not the requested value, so
			// label and camera stay in agreement. It uses the animated overload, which skips the
			// animation when the text is unchanged.
			mWD_STC_ZOOM.fWD_formatZoomText(mWD_CAM_Capture.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ZOOM));
		}
		catch(WDErreurNonFatale erreur)
		{
			erreur.catch_GEN();
		}
		catch(WDException erreur)
		{
			erreur.catch_GEN();
		}
		finally {
			finExecProcLocale();
		}
	}

	/**
	 * Short vibration used as click feedback by the video-mode icon and the three zoom presets.
	 */
	public void fWD_hapticFeedback()
	{
		initExecProcLocale("HapticFeedback");
		try 
		{
			WDAPIVibration.vibrationDeclenche(new WDDuree("0000000010"));
		}
		catch(WDErreurNonFatale erreur)
		{
			erreur.catch_GEN();
		}
		catch(WDException erreur)
		{
			erreur.catch_GEN();
		}
		finally {
			finExecProcLocale();
		}
	}

	/**
	 * Receives the window parameters and sets the start state. At most one parameter is read:
	 * bAllowVideo, which defaults to true when absent.
	 */
	@Override
	public void declarerGlobale(final WDObjet[] lstParams)
	{
		super.declarerGlobale(lstParams,0,1);
		// A null or empty parameter array counts as no parameter, which selects the default.
		if ((lstParams != null ? lstParams.length : 0) > 0)
		{
			this.vWD_bAllowVideo = lstParams[0];
		} else
		{
			this.vWD_bAllowVideo = new WDBooleen(true);
		}

		super.ajouterVariableGlobale("bAllowVideo",this.vWD_bAllowVideo  = WDParametre.traiterParametre(this.vWD_bAllowVideo,1,0,1));
		try 
		{
			// Start state for the camera: back lens, zoom 1, flash auto and torch off. The zoom
			// label, flash icon and zoom buttons read these values when their own init and refresh
			// code runs.
			mWD_CAM_Capture.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_CAMERA, WDChampCameraV2.CAMERA_BACK);
			mWD_CAM_Capture.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ZOOM, 1);
			mWD_CAM_Capture.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_FLASH, WDChampCameraV2.MODE_FLASH_AUTO);
			mWD_CAM_Capture.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TORCHE, WDChampCameraV2.TORCH_OFF);
			// Opens on the photo capture plane.
			WDContexte.getMaFenetre().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PLAN, mWD_PLAN_Photo_Capture);
			// Shows or hides the icon that leads to video mode, using the bAllowVideo flag. A
			// false parameter keeps the user in photo mode.
			mWD_IMG_VideoMode.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE, vWD_bAllowVideo);
			vWD_gnTimerVideoElapsedTime = new WDEntier4();
			// -1 marks that no timer is running. demandeMAJAffichage tests for it before starting
			// one.
			vWD_gnTimerVideoElapsedTime.setValeur(-1);
			super.ajouterVariableGlobale("gnTimerVideoElapsedTime",vWD_gnTimerVideoElapsedTime);
			// gsPath is allocated and registered here. The capture callbacks store the file path
			// in it later.
			super.ajouterVariableGlobale("gsPath",vWD_gsPath = new WDChaineA());
		}
		catch(WDErreurNonFatale erreur)
		{
			erreur.catch_GEN();
		}
		catch(WDException erreur)
		{
			erreur.catch_GEN();
		}
	}

	/**
	 * Requests a UI update once at open, so the refresh procedures hooked by the flash, torch and
	 * zoom controls set their icons and pressed states.
	 */
	@Override
	public void init()
	{
		super.init();
		try 
		{
			WDAPIVM.demandeMiseAJourUI();
		}
		catch(WDErreurNonFatale erreur)
		{
			erreur.catch_GEN();
		}
		catch(WDException erreur)
		{
			erreur.catch_GEN();
		}
	}

	/**
	 * Display-update override that keeps two rules. The elapsed-time timer runs only on the
	 * recording plane, and the torch stays lit only on the video-mode and recording planes.
	 */
	@Override
	public void demandeMAJAffichage()
	{
		super.demandeMAJAffichage();
		// Start reference for the elapsed time. A new one is created on each call, but the timer
		// callback keeps the one from the call that started the timer. Later calls find the timer
		// running and do not replace it.
		WDObjet vL_dtStartRecording = new WDDateHeure();

		WDProcedureInterne[] dWD_INS_fWD_onElapsedTime = new WDProcedureInterne[1];
		dWD_INS_fWD_onElapsedTime[0] = new WDProcedureInterne()
		{
			@Override
			public void executer_void(final WDObjet... argv)
			{
				verifNbParametres(argv.length, 0);
				fWD_onElapsedTime();
			}

			@Override
			public String getNom()
			{
				return "OnElapsedTime";
			}

			// Timer callback that writes the time since the captured start reference into the
			// clock label.
			public void fWD_onElapsedTime()
			{
				initExecProcInterne();
				try
				{
					WDObjet vL_dtNow = new WDDateHeure();
					WDObjet vL_dDuree = new WDDuree();
					try 
					{
						// Subtracts the start reference from a timestamp taken in this tick. The
						// resulting duration is formatted as HH:MM:SS, so for example ninety
						// seconds shows as 00:01:30.
						vL_dDuree.setValeur(vL_dtNow.opMoins(vL_dtStartRecording));
						mWD_STC_ElapsedTime.setValeur(WDAPIDate.dureeVersChaine(vL_dDuree,new WDChaineA("HH:MM:SS")));
					}
					catch(WDErreurNonFatale erreur)
					{
						erreur.catch_GEN();
					}
					catch(WDException erreur)
					{
						erreur.catch_GEN();
					}
				}
				finally
				{
					finExecProcInterne();
				}
			}
		};

		WDAppelContexte.getContexte().declarerProcedureInterne(dWD_INS_fWD_onElapsedTime[0]);
		try 
		{
			// The elapsed time timer only runs while a recording is in progress
			if (WDContexte.getMaFenetre().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PLAN).opEgal(mWD_PLAN_Recording_in_progress, 0))
			{
				// Starts the timer only when none is running (-1). It then calls the callback once
				// right away, so the clock updates without waiting for the first tick.
				if (vWD_gnTimerVideoElapsedTime.opEgal(-1, 0))
				{
					vWD_gnTimerVideoElapsedTime.setValeur(WDAPITimer.timerSys(dWD_INS_fWD_onElapsedTime[0],new WDDuree("0000000250")));
					dWD_INS_fWD_onElapsedTime[0].executer_void();
				}

			}
			else
			{
				// Any id above -1 is a running timer. It is stopped and reset to -1, so the next
				// recording starts a new timer with a new start reference.
				if (vWD_gnTimerVideoElapsedTime.opSup(-1))
				{
		 WDAPITimer.finTimerSys(vWD_gnTimerVideoElapsedTime.getInt());
		 vWD_gnTimerVideoElapsedTime.setValeur(-1);
				}

			}

			// Turns the torch off on any plane other than video mode and recording in progress.
			// For example, it goes off after switching back to photo mode or when a preview opens.
			if (mWD_CAM_Capture.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TORCHE).opEgal(WDChampCameraV2.TORCH_ON, 0) && WDContexte.getMaFenetre().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PLAN).opDiff(mWD_PLAN_Video_Recording) && WDContexte.getMaFenetre().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PLAN).opDiff(mWD_PLAN_Recording_in_progress))
			{
				mWD_CAM_Capture.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TORCHE, WDChampCameraV2.TORCH_OFF);
			}

		}
		catch(WDErreurNonFatale erreur)
		{
			erreur.catch_GEN();
		}
		catch(WDException erreur)
		{
			erreur.catch_GEN();
		}
	}

	/**
	 * On close, switches the torch off and sets the window's return value to gsPath. Switching off
	 * here covers a close from the video-mode plane while the torch is lit.
	 */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		try 
		{
			mWD_CAM_Capture.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TORCHE, WDChampCameraV2.TORCH_OFF);
			// Returns the kept file's path after Ok, or whatever gsPath holds when the close icon
			// is used.
			setValeurRenvoyee(vWD_gsPath);
		}
		catch(WDErreurNonFatale erreur)
		{
			erreur.catch_GEN();
		}
		catch(WDException erreur)
		{
			erreur.catch_GEN();
		}
	}

	/**
	 * Creates every control object. Each is configured later, when the window's initialiserObjet
	 * calls the control's own initialiserObjet.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_STC_Bckgrd = new GWDSTC_Bckgrd();
		mWD_CAM_Capture = new GWDCAM_Capture();
		mWD_IMG_VideoMode = new GWDIMG_VideoMode();
		mWD_STC_ElapsedTime = new GWDSTC_ElapsedTime();
		mWD_IMG_PhotoMode = new GWDIMG_PhotoMode();
		mWD_IMG_Flash = new GWDIMG_Flash();
		mWD_IMG_Torch = new GWDIMG_Torch();
		mWD_IMG_ChangeCamera = new GWDIMG_ChangeCamera();
		mWD_IMG_ActionPhoto = new GWDIMG_ActionPhoto();
		mWD_IMG_ActionVideo = new GWDIMG_ActionVideo();
		mWD_IMG_StopRecording = new GWDIMG_StopRecording();
		mWD_MM_Preview = new GWDMM_Preview();
		mWD_BTN_RecordVideoAgain = new GWDBTN_RecordVideoAgain();
		mWD_IMG_Preview = new GWDIMG_Preview();
		mWD_BTN_TakePhotoAgain = new GWDBTN_TakePhotoAgain();
		mWD_BTN_OK = new GWDBTN_OK();
		mWD_BTN_Zoom100 = new GWDBTN_Zoom100();
		mWD_BTN_Zoom200 = new GWDBTN_Zoom200();
		mWD_BTN_Zoom400 = new GWDBTN_Zoom400();
		mWD_IMG_FlashOff = new GWDIMG_FlashOff();
		mWD_IMG_FlashOn = new GWDIMG_FlashOn();
		mWD_IMG_FlashAuto = new GWDIMG_FlashAuto();
		mWD_STC_ZOOM = new GWDSTC_ZOOM();
		mWD_IMG_Close = new GWDIMG_Close();
	}

	/**
	 * Configures the window, then initialises each control and registers it under its name.
	 * CAM_Capture comes first, ahead of the order used in creerChamps. Each control is initialised
	 * just before ajouter adds it, and terminerInitialisation closes the sequence.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2622013115685165635L);
		super.setChecksum("-1988883947");
		super.setNom("WIN_Mobile_Camera_UI");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 360);
		// Title only; isAvecBarreDeTitre below returns false.
		super.setTitre("Mobile Camera UI");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		super.setAncrageAuContenu(0);
		activerEcoute();

		mWD_CAM_Capture.initialiserObjet();
		super.ajouter("CAM_Capture",mWD_CAM_Capture);
		mWD_STC_Bckgrd.initialiserObjet();
		super.ajouter("STC_Bckgrd",mWD_STC_Bckgrd);
		mWD_IMG_VideoMode.initialiserObjet();
		super.ajouter("IMG_VideoMode",mWD_IMG_VideoMode);
		mWD_STC_ElapsedTime.initialiserObjet();
		super.ajouter("STC_ElapsedTime",mWD_STC_ElapsedTime);
		mWD_IMG_PhotoMode.initialiserObjet();
		super.ajouter("IMG_PhotoMode",mWD_IMG_PhotoMode);
		mWD_IMG_Flash.initialiserObjet();
		super.ajouter("IMG_Flash",mWD_IMG_Flash);
		mWD_IMG_Torch.initialiserObjet();
		super.ajouter("IMG_Torch",mWD_IMG_Torch);
		mWD_IMG_ChangeCamera.initialiserObjet();
		super.ajouter("IMG_ChangeCamera",mWD_IMG_ChangeCamera);
		mWD_IMG_ActionPhoto.initialiserObjet();
		super.ajouter("IMG_ActionPhoto",mWD_IMG_ActionPhoto);
		mWD_IMG_ActionVideo.initialiserObjet();
		super.ajouter("IMG_ActionVideo",mWD_IMG_ActionVideo);
		mWD_IMG_StopRecording.initialiserObjet();
		super.ajouter("IMG_StopRecording",mWD_IMG_StopRecording);
		mWD_MM_Preview.initialiserObjet();
		super.ajouter("MM_Preview",mWD_MM_Preview);
		mWD_BTN_RecordVideoAgain.initialiserObjet();
		super.ajouter("BTN_RecordVideoAgain",mWD_BTN_RecordVideoAgain);
		mWD_IMG_Preview.initialiserObjet();
		super.ajouter("IMG_Preview",mWD_IMG_Preview);
		mWD_BTN_TakePhotoAgain.initialiserObjet();
		super.ajouter("BTN_TakePhotoAgain",mWD_BTN_TakePhotoAgain);
		mWD_BTN_OK.initialiserObjet();
		super.ajouter("BTN_OK",mWD_BTN_OK);
		mWD_BTN_Zoom100.initialiserObjet();
		super.ajouter("BTN_Zoom100",mWD_BTN_Zoom100);
		mWD_BTN_Zoom200.initialiserObjet();
		super.ajouter("BTN_Zoom200",mWD_BTN_Zoom200);
		mWD_BTN_Zoom400.initialiserObjet();
		super.ajouter("BTN_Zoom400",mWD_BTN_Zoom400);
		mWD_IMG_FlashOff.initialiserObjet();
		super.ajouter("IMG_FlashOff",mWD_IMG_FlashOff);
		mWD_IMG_FlashOn.initialiserObjet();
		super.ajouter("IMG_FlashOn",mWD_IMG_FlashOn);
		mWD_IMG_FlashAuto.initialiserObjet();
		super.ajouter("IMG_FlashAuto",mWD_IMG_FlashAuto);
		mWD_STC_ZOOM.initialiserObjet();
		super.ajouter("STC_ZOOM",mWD_STC_ZOOM);
		mWD_IMG_Close.initialiserObjet();
		super.ajouter("IMG_Close",mWD_IMG_Close);
		super.terminerInitialisation();
	}
	/**
	 * The project and the element set both resolve to the application singleton.
	 */
	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		return GWDPValetApp.getInstance();
	}

	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return GWDPValetApp.getInstance();
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	@Override
	public boolean isMaximisee()
	{
		// The window opens maximised.
		return true;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		// No title bar.
		return false;
	}
	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}
	@Override
	public boolean isIgnoreModeNuit()
	{
		// The window ignores the device's night mode.
		return true;
	}
	@Override
	public int getModeActionBar()
	{
		return 0;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	@Override
	public int getModeBarreSysteme()
	{
		return 0;
	}
	@Override
	public int getModeContexteHF()
	{
		return 1;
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

	/**
	 * Activity class whose getFenetre returns the camera window held by the application singleton.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPValetApp.getInstance().mWD_WIN_Mobile_Camera_UI;
		}
	}

}
