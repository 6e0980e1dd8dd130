/*
 * Builds a parking screen: an address picker, a slot picker, a Go button, and a map with a colour
 * legend, plus a navigation action bar. declarerGlobale creates the window variables, fills both
 * combos and hides the map. Choosing an address stores its ID in G_iAddressID, refills the slot
 * combo for that address and calls fWD_show_Map. fWD_show_Map places an address marker and one
 * coloured marker per slot read from the SLOT query. Clicking a slot marker runs
 * fWD_mAP_MarkerSelected, which selects that slot in the combo. Go opens the slot window.
 * creerChamps must run before initialiserObjet and declarerGlobale, because both dereference
 * mWD_LAYOUT_Slot.
 */
package com.mycompany.valetapp.wdgen;

import fr.pcsoft.wdjava.api.WDAPICarte;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIGeometry;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.database.WDRequeteSQL;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.geometry.WDPointGeo;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.actionbar.WDNavigationBarOption;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.carte.WDChampCarteV2;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.dessin.WDCouleurWL;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

/**
 * The window class. It owns the controls as nested inner classes, so every control reaches window
 * state through GWDFWIN_Parking.this. The window variables and the two procedures are declared
 * near the end of the class.
 */
public class GWDFWIN_Parking extends WDFenetre
{
	/**
	 * Two-cell vertical layout. Cell 1 holds the selection cell with the title, the two combos and
	 * Go. Cell 2 holds the map and the legend cell below it. The controls are fields of this
	 * layout, and each cell wrapper initialises them through GWDLAYOUT_Slot.this.
	 */
	class GWDLAYOUT_Slot extends WDChampDisposition
	{
		/**
		 * Cell grouping the selection controls. The handlers of its combos and button read and
		 * write the window variables G_iAddressID and G_iSlotID.
		 */
		class GWDCELL_COMBO_SLOT extends WDChampCellule
		{
			/**
			 * Static title label with white text. It has no event handling.
			 */
			class GWDSTC_Window_title extends WDLibelle
			{
				@Override
				public void initialiserObjet()
				{
					// The base initialisation runs before any setter, which is the order every
					// control in this window follows.
					super.initialiserObjet();

					// Binds the control to the enclosing window instance through the outer this.
					// Handlers depend on this binding to reach the other controls.
					setFenetre(GWDFWIN_Parking.this.getWDFenetreThis());
					setQuid(2846519210805590657L);
					setChecksum("770006525");
					setNom("STC_Window_title");
					setType(3);
					setBulle("");
					setTypeSaisie(0);
					setMasqueSaisie(new WDChaineU("0"));
					setLibelle("Parking overview");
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
					setAncrageInitial(0, 1000, 1000, 1000, 1000, 0,
									false);
					setParamAccessibilite(false, "", "");
					setEllipse(0);
					setTauxParallaxe(0, 0, false);
					setPresenceLibelle(true);
					setStyleLibelle(16777215,
									-1,
									creerPolice_GEN("Roboto",
											-11.0F, 2,
											1,
											1.0F,
											0.0F),
									3,
									0,
									0,
									0);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(
											1,
											14736602,
											6315098,
											-1,
											2.0,
											2.0, 0, 1,
											0,
											null),
									0, 0, 0, 0);
					setParamAnimationChamp(42, 1, 200);
					setMiseABlancSiZero(true);
					setOpacite(100);
					// activerEcoute is called before terminerInitialisation. For this label the
					// override is empty, so no listener is attached.
					activerEcoute();
					terminerInitialisation();
				}


				/**
				 * Empty override: the label reacts to no events.
				 */
				@Override
				public void activerEcoute()
				{
				}

			}

			/**
			 * Combo listing addresses. It is filled only by fWD_fILL_CB_Address in
			 * declarerGlobale, because its initial content and value are empty. Each row's stored
			 * value is the address ID that drives the rest of the window.
			 */
			class GWDCOMBO_Address extends WDCombo
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();

					setFenetre(GWDFWIN_Parking.this.getWDFenetreThis());
					// The list part occupies 317x38 at offset (0,2) inside the 317x42 control. No
					// label rectangle is set, because the label is turned off below.
					setRectCompPrincipal(0, 2, 317, 38);
					setQuid(2846519210805852801L);
					setChecksum("771745707");
					setNom("COMBO_Address");
					setType(10002);
					setBulle("");
					setLibelle("");
					setMenuContextuelSysteme();
					setNote("", "");
					setCurseurSouris(0);
					setNavigable(true);
					setEtatInitial(0);
					setPositionInitiale(22, 46);
					setTailleInitiale(317, 42);
					setValeurInitiale("");
					setPlan(0);
					setCadrageHorizontal(0);
					setContenuInitial("");
					setTriee(false);
					setTailleMin(0, 0);
					setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					setVisibleInitial(true);
					setAltitude(2);
					setAncrageInitial(8, 1000, 1000, 1000, 1000, 0,
									false);
					setParamAccessibilite(false, "", "");
					// Tab order runs 1 for this combo, 2 for the slot combo and 3 for Go, matching
					// the order the user fills them in.
					setNumTab(1);
					setLettreAppel(65535);
					setRetourneValeurProgrammation(false);
					setPersistant(false);
					setTauxParallaxe(0, 0, false);
					setPresenceLibelle(false);
					setOpacite(100);
					setStyleLibelle(6841183,
									creerPolice_GEN("Roboto", -8.0F,
											2, 0, 1.0F, 0.0F),
									-1,
									0,
									8421504);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(
											1,
											-251658240,
											-218103808,
											-1,
											2.0,
											2.0, 0, 1,
											0,
											null),
									0, 0, 0, 0);
					setCadreInterne(WDCadreFactory.creerCadre_GEN(
											"C:\\My Projects\\ValetApp\\Phoenix_Combo@dpi1x.png?E5_3NP_30_8_26_8",
											new int[]{
													1, 2, 1,
													4, 2, 4,
													1, 2, 1
											},
											new int[]{8, 26, 8, 30},
											-1,
											5, 1, null));
					setStyleElement(2500134, -1, creerPolice_GEN(
							"Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 60);
					setStyleSelection(0,
									12237498,
									creerPolice_GEN("Roboto", -8.0F, 2,
											0, 1.0F, 0.0F));
					setStyleBouton(
							WDCadreFactory.creerCadre_GEN(
									1,
									-1,
									-1,
									-1,
									2.0,
									2.0, 0, 1, 0,
									null),
							WDCadreFactory.creerCadre_GEN(
									1,
									-1,
									-1,
									-1,
									2.0,
									2.0, 0, 1, 0,
									null),
							WDCadreFactory.creerCadre_GEN(
									1,
									-1,
									-1,
									-1,
									2.0,
									2.0, 0, 1, 0,
									null),
							WDCadreFactory.creerCadre_GEN(
									1,
									-1,
									-1,
									-1,
									2.0,
									2.0, 0, 1, 0,
									null),
							WDCadreFactory.creerCadre_GEN(
									1,
									-1,
									-1,
									-1,
									2.0,
									2.0, 0, 1, 0,
									null),
							-1, -1, -1, -1, -1);
					setParamSaisieObligatoire(false);
					setParamErreurSaisieObligatoire("", true,
							false, false);
					setParamIndicationSaisieObligatoire(true, false,
							false);
					setStyleChampErreurSaisieObligatoire(null,
													null,
													255,
													255);
					setStyleLibelleErreurSaisieObligatoire(2500134,
															creerPolice_GEN("Roboto",
																	-8.0F,
																	2,
																	0,
																	1.0F, 0.0F));
					setStylePictoErreurSaisieObligatoire(21, 141);
					setStyleChampIndicationSaisieObligatoire(null,
															null,
															255,
															255);
					setStyleLibelleIndicationSaisieObligatoire(2500134,
																creerPolice_GEN("Roboto",
																		-8.0F,
																		2,
																		0,
																		1.0F,
																		0.0F));
					setStylePictoIndicationSaisieObligatoire(21,
															141);
					setParamAnimationChamp(42, 1, 200);
					activerEcoute();
					terminerInitialisation();
				}

				/**
				 * Reacts to a new address row. Example: a row with stored value 7 sets
				 * G_iAddressID to 7, refills the slot combo with (combo, 7, 0, -1), makes it
				 * visible and redraws the map for address 7. With a stored value of 0 or less, the
				 * slot combo is neither refilled nor cleared but only hidden, and fWD_show_Map
				 * hides the map and returns early.
				 */
				@Override
				public void selectionLigne()
				{
					super.selectionLigne();
					
					try
					{
						// The stored value of the selected row, not its displayed text, becomes
						// the address ID.
						vWD_G_iAddressID.setValeur(getProp(EWDPropriete.PROP_VALEURMEMORISEE));
						if (vWD_G_iAddressID.opSup(0))
						{
							// Same fill procedure as in declarerGlobale, but with the chosen
							// address ID in place of 0 as the second argument. The list therefore
							// narrows to that address's slots.
							GWDCPDataFileProcedures.fWD_fILL_CB_Slots(GWDFWIN_Parking.this.mWD_LAYOUT_Slot.mWD_CELL_COMBO_SLOT.mWD_COMBO_Slot,
									vWD_G_iAddressID,
									new WDEntier4(0), new WDEntier4(-1));
						}
						// Visibility uses the same greater-than-zero test as the refill, so the
						// slot combo is shown only when it has just been filled for a real
						// address.
						GWDFWIN_Parking.this.mWD_LAYOUT_Slot.mWD_CELL_COMBO_SLOT.mWD_COMBO_Slot.setProp(EWDPropriete.PROP_VISIBLE,
																vWD_G_iAddressID.opSup(0));
						
						// fWD_show_Map reads the address combo's stored value again rather than
						// G_iAddressID, so the two must stay in step.
						fWD_show_Map();
					}
					catch (WDErreurNonFatale e)
					{
						e.catch_GEN();
					}
					catch (WDException e)
					{
						e.catch_GEN();
					}
					
				}

				/**
				 * Registers the selection listener that makes selectionLigne run. Without it the
				 * address choice would have no effect.
				 */
				@Override
				public void activerEcoute()
				{
					activerEcouteurSelection();
				}

			}

			/**
			 * Combo listing parking slots. It starts hidden and is shown only after an address
			 * with an ID above 0 is chosen. Its row stored value is the slot ID used by Go and by
			 * marker clicks.
			 */
			class GWDCOMBO_Slot extends WDCombo
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();

					setFenetre(GWDFWIN_Parking.this.getWDFenetreThis());
					// The label takes the top 21 pixels. The list starts at y=21 and is 40 high,
					// so it ends at 61 inside the 63-pixel control.
					setRectLibelle(0, 0, 269, 21);
					setRectCompPrincipal(0, 21, 269, 40);
					setQuid(2846519210805787265L);
					setChecksum("772992171");
					setNom("COMBO_Slot");
					setType(10002);
					setBulle("");
					setLibelle("");
					setMenuContextuelSysteme();
					setNote("", "");
					setCurseurSouris(0);
					setNavigable(true);
					setEtatInitial(0);
					setPositionInitiale(22, 87);
					setTailleInitiale(269, 63);
					setValeurInitiale("");
					setPlan(0);
					setCadrageHorizontal(0);
					setContenuInitial("");
					setTriee(false);
					setTailleMin(0, 0);
					setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					// Hidden at start. The address combo handler decides when it appears.
					setVisibleInitial(false);
					setAltitude(3);
					setAncrageInitial(8, 1000, 1000, 1000, 1000, 0,
									false);
					setParamAccessibilite(false, "", "");
					setNumTab(2);
					setLettreAppel(65535);
					setRetourneValeurProgrammation(false);
					setPersistant(false);
					setTauxParallaxe(0, 0, false);
					setPresenceLibelle(true);
					setOpacite(100);
					setStyleLibelle(6841183,
									creerPolice_GEN("Roboto", -8.0F,
											2, 0, 1.0F, 0.0F),
									0,
									0,
									8421504);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(
											1,
											-251658240,
											-218103808,
											-1,
											2.0,
											2.0, 0, 1,
											0,
											null),
									0, 0, 0, 0);
					setCadreInterne(WDCadreFactory.creerCadre_GEN(
											"C:\\My Projects\\ValetApp\\Phoenix_Combo@dpi1x.png?E5_3NP_30_8_26_8",
											new int[]{
													1, 2, 1,
													4, 2, 4,
													1, 2, 1
											},
											new int[]{8, 26, 8, 30},
											-1,
											5, 1, null));
					setStyleElement(2500134, -1, creerPolice_GEN(
							"Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 60);
					setStyleSelection(0,
									12237498,
									creerPolice_GEN("Roboto", -8.0F, 2,
											0, 1.0F, 0.0F));
					setStyleBouton(
							WDCadreFactory.creerCadre_GEN(
									1,
									-1,
									-1,
									-1,
									2.0,
									2.0, 0, 1, 0,
									null),
							WDCadreFactory.creerCadre_GEN(
									1,
									-1,
									-1,
									-1,
									2.0,
									2.0, 0, 1, 0,
									null),
							WDCadreFactory.creerCadre_GEN(
									1,
									-1,
									-1,
									-1,
									2.0,
									2.0, 0, 1, 0,
									null),
							WDCadreFactory.creerCadre_GEN(
									1,
									-1,
									-1,
									-1,
									2.0,
									2.0, 0, 1, 0,
									null),
							WDCadreFactory.creerCadre_GEN(
									1,
									-1,
									-1,
									-1,
									2.0,
									2.0, 0, 1, 0,
									null),
							-1, -1, -1, -1, -1);
					setParamSaisieObligatoire(false);
					setParamErreurSaisieObligatoire("", true,
							false, false);
					setParamIndicationSaisieObligatoire(true, false,
							false);
					setStyleChampErreurSaisieObligatoire(null,
														null,
														255,
														255);
					setStyleLibelleErreurSaisieObligatoire(2500134,
															creerPolice_GEN("Roboto",
																	-8.0F,
																	2,
																	0,
																	1.0F, 0.0F));
					setStylePictoErreurSaisieObligatoire(21, 141);
					setStyleChampIndicationSaisieObligatoire(null,
															null,
															255,
															255);
					setStyleLibelleIndicationSaisieObligatoire(2500134,
																creerPolice_GEN("Roboto",
																		-8.0F,
																		2,
																		0,
																		1.0F,
																		0.0F));
					setStylePictoIndicationSaisieObligatoire(21,
															141);
					setParamAnimationChamp(42, 1, 200);
					activerEcoute();
					terminerInitialisation();
				}

				/**
				 * Stores the selected slot's stored value in G_iSlotID and shows Go only when it
				 * is above 0. Example: slot 42 shows the button; a row with stored value 0 hides
				 * it.
				 */
				@Override
				public void selectionLigne()
				{
					super.selectionLigne();
					
					try
					{
						vWD_G_iSlotID.setValeur(getProp(EWDPropriete.PROP_VALEURMEMORISEE));
						GWDFWIN_Parking.this.mWD_LAYOUT_Slot.mWD_CELL_COMBO_SLOT.mWD_BTN_Go.setProp(EWDPropriete.PROP_VISIBLE,
															vWD_G_iSlotID.opSup(0));
					}
					catch (WDErreurNonFatale e)
					{
						e.catch_GEN();
					}
					catch (WDException e)
					{
						e.catch_GEN();
					}
				}

				@Override
				public void activerEcoute()
				{
					// Without this selection listener, picking a slot would never reveal Go.
					activerEcouteurSelection();
				}

			}

			/**
			 * Icon-only button, hidden at start and shown by slot selection or by a marker click.
			 * Its click opens the slot window for the selected slot.
			 */
			class GWDBTN_Go extends WDBouton
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();

					setFenetre(GWDFWIN_Parking.this.getWDFenetreThis());
					setQuid(2846520190098862799L);
					setChecksum("810735863");
					setNom("BTN_Go");
					setType(4);
					setBulle("");
					setLibelle("Button");
					setMenuContextuelSysteme();
					setNote("", "");
					setCurseurSouris(0);
					setNavigable(true);
					setEtatInitial(0);
					// x=291 is where the slot combo ends (22+269). The button therefore sits
					// directly to the right of the combo.
					setPositionInitiale(291, 108);
					setTailleInitiale(48, 39);
					setPlan(0);
					setImageEtat(5);
					setImageFondEtat(1);
					setTailleMin(0, 0);
					setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					// Hidden until a slot ID above 0 is selected.
					setVisibleInitial(false);
					setAltitude(4);
					setAncrageInitial(4, 1000, 1000, 1000, 1000, 0,
									false);
					setParamAccessibilite(false, "", "");
					setNumTab(3);
					setLettreAppel(65535);
					setTypeBouton(0);
					setTypeActionPredefinie(0);
					setBoutonOnOff(false);
					setTauxParallaxe(0, 0, false);
					setLibelleVAlign(1);
					setLibelleHAlign(1);
					setPresenceLibelle(false);
					setImage("C:\\My Projects\\ValetApp\\play_white_32.png?E5",
							0,
							2, 5, null, null, null);
					setOpacite(100);
					setStyleLibelleRepos(6841183,
							creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F,
							0.0F), 0, 8421504);
					setStyleLibelleSurvol(6841183,
							creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F,
							0.0F), 0, 8421504);
					setStyleLibelleEnfonce(6841183,
							creerPolice_GEN("Roboto", -8.0F, 2, 4, 1.0F,
							0.0F), 0, 8421504);
					setCadreRepos(WDCadreFactory.creerCadre_GEN(
							1, 12632256, 4210752,
							13420948, 2.0, 2.0, 0, 1, 0,
							null));
					setCadreSurvol(WDCadreFactory.creerCadre_GEN(
							1, 12632256, 4210752,
							13420948, 2.0, 2.0, 0, 1, 0,
							null));
					setCadreEnfonce(WDCadreFactory.creerCadre_GEN(
							1, 12632256, 4210752,
							13420948, 2.0, 2.0, 0, 1, 0,
							null));
					setCadreGrise(WDCadreFactory.creerCadre_GEN(
							1, 12632256, 4210752,
							13420948, 2.0, 2.0, 0, 1, 0,
							null));
					setImageFond("", 1, 0, 2, 1);
					setParamAnimationChamp(41, 32, 300);
					setParamAnimationChamp(42, 1, 200);
					setMarges(3, 3, 2);
					activerEcoute();
					terminerInitialisation();
				}

				/**
				 * Opens WIN_Slot as a child window through the project singleton. Its only
				 * parameter is the slot combo's current stored value, read at click time rather
				 * than taken from G_iSlotID.
				 */
				@Override
				public void clicSurBoutonGauche()
				{
					super.clicSurBoutonGauche();
					
					try
					{
						WDAPIFenetre.ouvreFille(GWDPValetApp.getInstance().mWD_WIN_Slot, new WDObjet[]{GWDFWIN_Parking.this.mWD_LAYOUT_Slot.mWD_CELL_COMBO_SLOT.mWD_COMBO_Slot.getProp(EWDPropriete.PROP_VALEURMEMORISEE)});
					}
					catch (WDErreurNonFatale e)
					{
						e.catch_GEN();
					}
					catch (WDException e)
					{
						e.catch_GEN();
					}
				}

				@Override
				public void activerEcoute()
				{
					// Registers the click listener that makes clicSurBoutonGauche run.
					activerEcouteurClic();
				}

			}

			/**
			 * Each control is constructed when the cell is constructed but configured only later
			 * in initialiserSousObjets. The fields therefore exist, unconfigured, from
			 * construction onward.
			 */
			public GWDSTC_Window_title mWD_STC_Window_title = new GWDSTC_Window_title();
			public GWDCOMBO_Address mWD_COMBO_Address = new GWDCOMBO_Address();
			public GWDCOMBO_Slot mWD_COMBO_Slot = new GWDCOMBO_Slot();
			public GWDBTN_Go mWD_BTN_Go = new GWDBTN_Go();

			/**
			 * Initialises each child, then registers it under its control name. The names passed
			 * to ajouter match the setNom values, and children are added title, address, slot, Go.
			 */
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_STC_Window_title.initialiserObjet();
				super.ajouter("STC_Window_title", mWD_STC_Window_title);
				mWD_COMBO_Address.initialiserObjet();
				super.ajouter("COMBO_Address", mWD_COMBO_Address);
				mWD_COMBO_Slot.initialiserObjet();
				super.ajouter("COMBO_Slot", mWD_COMBO_Slot);
				mWD_BTN_Go.initialiserObjet();
				super.ajouter("BTN_Go", mWD_BTN_Go);
			}

			/**
			 * Sets the cell's own properties first, then initialises and adds its children, then
			 * finishes. Children are therefore complete before terminerInitialisation runs for the
			 * cell.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Parking.this.getWDFenetreThis());
				super.setQuid(2846519210805525121L);
				super.setChecksum("770005741");
				super.setNom("CELL_COMBO_SLOT");
				super.setType(50014);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(0, 0);
				super.setTailleInitiale(361, 162);
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0,
								false);
				super.setParamAccessibilite(false, "", "");
				super.setNumTab(1);
				super.setTauxParallaxe(0, 0, false);
				super.setParamCellule(false);
				// The outer frame uses a two-colour gradient at 180, unlike the plain frame of the
				// legend cell.
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(
										1,
										16777215,
										8355711,
										WDDegradeFactory.creerDegrade_GEN(
												new int[]{
														6016745, 13420948
												},
												180,
												null),
										2.0,
										2.0, 0, 1,
										0,
										null),
								0, 0, 0, 0);
				activerEcoute();
				initialiserSousObjets();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * First layout cell. It initialises and adds the selection cell held by the layout, so
		 * that cell is configured here rather than in the layout's own initialiserSousObjets.
		 */
		class GWDLAYOUT_Slot_Cell1 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				GWDLAYOUT_Slot.this.mWD_CELL_COMBO_SLOT.initialiserObjet();
				super.ajouterChamp(GWDLAYOUT_Slot.this.mWD_CELL_COMBO_SLOT);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// 361x162 is the same size as the selection cell it wraps.
				super.setTailleInitiale(361, 162);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				terminerInitialisation();
			}

		}

		/**
		 * Map control, hidden at start. fWD_show_Map clears its visibility first and sets it again
		 * only after the address has a usable position. Slot markers placed on it carry a click
		 * action naming MAP_MarkerSelected.
		 */
		class GWDMAP_Parking extends WDChampCarteV2
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setFenetre(GWDFWIN_Parking.this.getWDFenetreThis());
				setQuid(2846519210806835857L);
				setChecksum("771292309");
				setNom("MAP_Parking");
				setType(30001);
				setBulle("");
				setLibelle("MapView");
				setMenuContextuelSysteme();
				setNote("", "");
				setNavigable(false);
				setEtatInitial(0);
				// y=-6 with height 379 makes the map end at 373, which is exactly where the legend
				// cell begins.
				setPositionInitiale(0, -6);
				setTailleInitiale(361, 379);
				setPlan(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(false);
				setAltitude(1);
				setAncrageInitial(10, 1000, 1000, 1000, 1000, 0,
								false);
				setParamAccessibilite(false, "", "");
				setPersistant(false);
				setImageMarqueur("");
				// All four gesture flags are on, so the user can move the map freely.
				setParamGesture(true, true, true, true);
				setParamAffichage(1, true, false, false);
				setTauxParallaxe(0, 0, false);
				setFenetreInternePopup("");
				setPresenceLibelle(false);
				setStyleLibelle(6841183,
								creerPolice_GEN("Roboto", -8.0F, 2,
										0, 1.0F,
										0.0F),
								-1,
								0,
								0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(
										1,
										14736602,
										6315098,
										-1,
										2.0,
										2.0, 0, 1,
										0,
										null),
								0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

			/**
			 * Registers fWD_trtMiseAJourCluster by name as the cluster update callback. The string
			 * must match the method name below, or the callback will not be found.
			 */
			@Override
			public WDObjet trtMiseAJourCluster() {
				setCallbackPCodeMajCluster("fWD_trtMiseAJourCluster");
				return new WDVoid("fWD_trtMiseAJourCluster");
			}

			/**
			 * Cluster callback: converts marqueurs into a WDMarqueur array parameter, then
			 * returns. It does nothing else with the markers.
			 */
			public WDObjet fWD_trtMiseAJourCluster(WDObjet marqueurs) {
				WDParametre.traiterParametreTableau(marqueurs, 1, new int[]{0}, 111, WDMarqueur.class, 0);
				return new WDVoid("fWD_trtMiseAJourCluster");
			}

		}

		/**
		 * Legend cell below the map, with three coloured circles and their captions (Free, Free
		 * with charger, Occupied) and a map mode switch. It starts hidden and is shown and hidden
		 * together with the map by fWD_show_Map.
		 */
		class GWDCELL_MapInfo extends WDChampCellule
		{
			class GWDSTC_Capt1 extends WDLibelle
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();

					setFenetre(GWDFWIN_Parking.this.getWDFenetreThis());
					setQuid(2847662876202013870L);
					setChecksum("-2019850158");
					setNom("STC_Capt1");
					setType(3);
					setBulle("");
					setTypeSaisie(0);
					setMasqueSaisie(new WDChaineU("0"));
					setLibelle("Free");
					setNote("", "");
					setCurseurSouris(0);
					setEtatInitial(0);
					setPositionInitiale(45, 9);
					setTailleInitiale(146, 20);
					setPlan(0);
					setCadrageHorizontal(0);
					setCadrageVertical(0);
					setTailleMin(0, 0);
					setTailleMax(134217727, 134217727);
					setVisibleInitial(true);
					setAltitude(1);
					// Anchor value 9 here, against 0 on the images, lets the caption follow width
					// changes while its image stays fixed.
					setAncrageInitial(9, 1000, 1000, 1000, 1000, 0,
									false);
					setParamAccessibilite(false, "", "");
					setEllipse(0);
					setTauxParallaxe(0, 0, false);
					setPresenceLibelle(true);
					setStyleLibelle(6841183,
									-1,
									creerPolice_GEN("Roboto",
											-8.0F, 2,
											0,
											1.0F,
											0.0F),
									3,
									0,
									0,
									0);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(
											1,
											14736602,
											6315098,
											-1,
											2.0,
											2.0, 0, 1,
											0,
											null),
									0, 0, 0, 0);
					setParamAnimationChamp(42, 1, 200);
					setMiseABlancSiZero(true);
					setOpacite(100);
					activerEcoute();
					terminerInitialisation();
				}

				@Override
				public void activerEcoute()
				{
				}

			}

			/**
			 * Legend image for the Free caption. y=8 sits one pixel above STC_Capt1 at y=9, so the
			 * two read as one row.
			 */
			class GWDIMG_Mark1 extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();

					setFenetre(GWDFWIN_Parking.this.getWDFenetreThis());
					setQuid(2847661334271105669L);
					setChecksum("-2057497174");
					setNom("IMG_Mark1");
					setType(30001);
					setBulle("");
					setLibelle("");
					setMenuContextuelSysteme();
					setNote("", "");
					setCurseurSouris(0);
					setNavigable(false);
					setEtatInitial(0);
					setPositionInitiale(15, 8);
					setTailleInitiale(22, 22);
					setValeurInitiale("C:\\My Projects\\ValetApp\\circle_green_20.png");
					setPlan(0);
					setTailleMin(0, 0);
					setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					setVisibleInitial(true);
					setAltitude(2);
					setAncrageInitial(0, 1000, 1000, 1000, 1000, 0,
									false);
					setParamAccessibilite(false, "", "");
					setTransparence(1);
					setParamImage(2097158, 0, true, 100);
					setSymetrie(0);
					setZoneClicage(true);
					setPCodeMultitouch(false);
					setChargementEnTacheDeFond(false);
					setOrientationExif(true);
					setParamAnimation(1,
										1,
										false,
										300,
										true,
										false);
					setAnimationInitiale(false);
					setTauxParallaxe(0, 0, false);
					setPresenceLibelle(false);
					setOpacite(100);
					setStyleLibelle(6841183,
									creerPolice_GEN("Roboto", -8.0F, 2,
											0, 1.0F,
											0.0F),
									-1,
									0,
									0);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(
											1,
											-1,
											-1,
											-1,
											2.0,
											2.0, 0, 1,
											0,
											null),
									0, 0, 0, 0);
					setParamAnimationChamp(42, 1, 200);
					activerEcoute();
					terminerInitialisation();
				}

				@Override
				public void activerEcoute()
				{
				}

			}

			/**
			 * Two-state switch labelled Satellite (value 1) and Map (value 0). It starts at "0",
			 * and its change handler sets the map mode.
			 */
			class GWDCBOX_MapMode extends WDInterrupteurABascule
			{
				@Override
				public void initialiserSousObjets()
				{
					super.initialiserSousObjets();
				}

				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();

					setFenetre(GWDFWIN_Parking.this.getWDFenetreThis());
					setQuid(2847660346420075095L);
					setChecksum("-2065993354");
					setNom("CBOX_MapMode");
					setType(132);
					setBulle("");
					setMenuContextuelSysteme();
					setNote("", "");
					setCurseurSouris(0);
					setNavigable(true);
					setEtatInitial(0);
					setPositionInitiale(204, 4);
					setTailleInitiale(153, 31);
					setValeurInitiale("0");
					setPlan(0);
					setTailleMin(0, 0);
					setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					setVisibleInitial(true);
					setAltitude(3);
					setAncrageInitial(4, 0, 1000, 1000, 1000, 0,
									false);
					setParamAccessibilite(false, "", "");
					setNumTab(1);
					setLettreAppel(0);
					setTauxParallaxe(0, 0, false);
					setModeAffichage(0,
									2,
									false);
					// The on option is Satellite with value "1"; the off option is Map with value
					// "0".
					setOptionOnOff("Satellite",
									"1",
									"Map",
									"0");
					setOpacite(100);
					setStyleGlissiere("",
									WDCadreFactory.creerCadre_GEN(
											27,
											6841183,
											0,
											-1,
											16.0,
											16.0,
											1,
											1,
											0,
											null),
									WDCadreFactory.creerCadre_GEN(
											27,
											6841183,
											0,
											-1,
											16.0,
											16.0,
											1,
											1,
											0,
											null),
									WDCadreFactory.creerCadre_GEN(
											27,
											6841183,
											0,
											-1,
											16.0,
											16.0,
											1,
											1,
											0,
											null),
									WDCadreFactory.creerCadre_GEN(
											27,
											6841183,
											0,
											-1,
											16.0,
											16.0,
											1,
											1,
											0,
											null),
									WDCadreFactory.creerCadre_GEN(
											27,
											6841183,
											0,
											-1,
											16.0,
											16.0,
											1,
											1,
											0,
											null),
									"",
									WDCadreFactory.creerCadre_GEN(
											27,
											6841183,
											0,
											-1,
											16.0,
											16.0,
											1,
											1,
											0,
											null),
									WDCadreFactory.creerCadre_GEN(
											27,
											6841183,
											0,
											-1,
											16.0,
											16.0,
											1,
											1,
											0,
											null),
									WDCadreFactory.creerCadre_GEN(
											27,
											6841183,
											0,
											-1,
											16.0,
											16.0,
											1,
											1,
											0,
											null),
									WDCadreFactory.creerCadre_GEN(
											27,
											6841183,
											0,
											-1,
											16.0,
											16.0,
											1,
											1,
											0,
											null),
									WDCadreFactory.creerCadre_GEN(
											27,
											6841183,
											0,
											-1,
											16.0,
											16.0,
											1,
											1,
											0,
											null),
									0,
									0,
									56,
									28,
									6);
					setStyleCurseur("",
									WDCadreFactory.creerCadre_GEN(
											27,
											6841183,
											0,
											6841183,
											12.0,
											12.0,
											1,
											1,
											0,
											null),
									WDCadreFactory.creerCadre_GEN(
											27,
											6841183,
											0,
											6841183,
											12.0,
											12.0,
											1,
											1,
											0,
											null),
									WDCadreFactory.creerCadre_GEN(
											27,
											6841183,
											0,
											6841183,
											12.0,
											12.0,
											1,
											1,
											0,
											null),
									WDCadreFactory.creerCadre_GEN(
											27,
											6841183,
											0,
											6841183,
											12.0,
											12.0,
											1,
											1,
											0,
											null),
									WDCadreFactory.creerCadre_GEN(
											27,
											6841183,
											0,
											6841183,
											12.0,
											12.0,
											1,
											1,
											0,
											null),
									"",
									WDCadreFactory.creerCadre_GEN(
											27,
											6841183,
											0,
											6841183,
											12.0,
											12.0,
											1,
											1,
											0,
											null),
									WDCadreFactory.creerCadre_GEN(
											27,
											6841183,
											0,
											6841183,
											12.0,
											12.0,
											1,
											1,
											0,
											null),
									WDCadreFactory.creerCadre_GEN(
											27,
											6841183,
											0,
											6841183,
											12.0,
											12.0,
											1,
											1,
											0,
											null),
									WDCadreFactory.creerCadre_GEN(
											27,
											6841183,
											0,
											6841183,
											12.0,
											12.0,
											1,
											1,
											0,
											null),
									WDCadreFactory.creerCadre_GEN(
											27,
											6841183,
											0,
											6841183,
											12.0,
											12.0,
											1,
											1,
											0,
											null),
									22,
									22,
									-3);
					setStyleLibelleOn(16777215,
										14736602,
										creerPolice_GEN("Roboto", -8.0F,
												2,
												0, 1.0F,
												0.0F));
					setStyleLibelleOff(16777215,
										14736602,
										creerPolice_GEN("Roboto", -8.0F,
												2,
												0, 1.0F,
												0.0F));
					setParamAnimationChamp(40,
											1202,
											100);
					setParamAnimationChamp(42, 1, 200);
					activerEcoute();
					// initialiserSousObjets is called after activerEcoute, in the same order the
					// cells use. For this switch it only runs the base version.
					initialiserSousObjets();
					terminerInitialisation();
				}

				/**
				 * Sets the map mode to 1, then overwrites it with 2 when the switch reads true.
				 * Example: switching to Satellite gives 2; back to Map gives 1.
				 */
				@Override
				public void modification()
				{
					super.modification();
					
					try
					{
						GWDFWIN_Parking.this.mWD_LAYOUT_Slot.mWD_MAP_Parking.setProp(EWDPropriete.PROP_MODECARTE, 1);
						if (getBoolean())
						{
							GWDFWIN_Parking.this.mWD_LAYOUT_Slot.mWD_MAP_Parking.setProp(EWDPropriete.PROP_MODECARTE, 2);
						}
					}
					catch (WDErreurNonFatale e)
					{
						e.catch_GEN();
					}
					catch (WDException e)
					{
						e.catch_GEN();
					}
				}

				@Override
				public void activerEcoute()
				{
					// Registers the change listener that makes modification run when the user
					// flips the switch.
					activerEcouteurModification();
				}

			}

			/**
			 * Legend image for the second row, aligned with STC_Capt2 at y=38.
			 */
			class GWDIMG_Mark2 extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();

					setFenetre(GWDFWIN_Parking.this.getWDFenetreThis());
					setQuid(2847663417368609615L);
					setChecksum("-2019131303");
					setNom("IMG_Mark2");
					setType(30001);
					setBulle("");
					setLibelle("");
					setMenuContextuelSysteme();
					setNote("", "");
					setCurseurSouris(0);
					setNavigable(false);
					setEtatInitial(0);
					setPositionInitiale(15, 37);
					setTailleInitiale(22, 22);
					setValeurInitiale("C:\\My Projects\\ValetApp\\circle_yellow_20.png");
					setPlan(0);
					setTailleMin(0, 0);
					setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					setVisibleInitial(true);
					setAltitude(4);
					setAncrageInitial(0, 1000, 1000, 1000, 1000, 0,
									false);
					setParamAccessibilite(false, "", "");
					setTransparence(1);
					setParamImage(2097158, 0, true, 100);
					setSymetrie(0);
					setZoneClicage(true);
					setPCodeMultitouch(false);
					setChargementEnTacheDeFond(false);
					setOrientationExif(true);
					setParamAnimation(1,
										1,
										false,
										300,
										true,
										false);
					setAnimationInitiale(false);
					setTauxParallaxe(0, 0, false);
					setPresenceLibelle(false);
					setOpacite(100);
					setStyleLibelle(6841183,
									creerPolice_GEN("Roboto", -8.0F, 2,
											0, 1.0F,
											0.0F),
									-1,
									0,
									0);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(
											1,
											-1,
											-1,
											-1,
											2.0,
											2.0, 0, 1,
											0,
											null),
									0, 0, 0, 0);
					setParamAnimationChamp(42, 1, 200);
					activerEcoute();
					terminerInitialisation();
				}

				@Override
				public void activerEcoute()
				{
				}

			}

			class GWDSTC_Capt2 extends WDLibelle
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();

					setFenetre(GWDFWIN_Parking.this.getWDFenetreThis());
					setQuid(2847663417368871806L);
					setChecksum("-2018871392");
					setNom("STC_Capt2");
					setType(3);
					setBulle("");
					setTypeSaisie(0);
					setMasqueSaisie(new WDChaineU("0"));
					// The caption for free slots with a charger. It matches the electric branch of
					// the marker colour choice in fWD_show_Map.
					setLibelle("Free (electric charger)");
					setNote("", "");
					setCurseurSouris(0);
					setEtatInitial(0);
					setPositionInitiale(45, 38);
					setTailleInitiale(307, 20);
					setPlan(0);
					setCadrageHorizontal(0);
					setCadrageVertical(0);
					setTailleMin(0, 0);
					setTailleMax(134217727, 134217727);
					setVisibleInitial(true);
					setAltitude(5);
					setAncrageInitial(1, 0, 1000, 1000, 1000, 0,
									false);
					setParamAccessibilite(false, "", "");
					setEllipse(0);
					setTauxParallaxe(0, 0, false);
					setPresenceLibelle(true);
					setStyleLibelle(6841183,
									-1,
									creerPolice_GEN("Roboto",
											-8.0F, 2,
											0,
											1.0F,
											0.0F),
									3,
									0,
									0,
									0);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(
											1,
											14736602,
											6315098,
											-1,
											2.0,
											2.0, 0, 1,
											0,
											null),
									0, 0, 0, 0);
					setParamAnimationChamp(42, 1, 200);
					setMiseABlancSiZero(true);
					setOpacite(100);
					activerEcoute();
					terminerInitialisation();
				}

				@Override
				public void activerEcoute()
				{
				}

			}

			/**
			 * Legend image for the third row, aligned with STC_Capt3 at y=68.
			 */
			class GWDIMG_Mark3 extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();

					setFenetre(GWDFWIN_Parking.this.getWDFenetreThis());
					setQuid(2847663443138811794L);
					setChecksum("-2018732894");
					setNom("IMG_Mark3");
					setType(30001);
					setBulle("");
					setLibelle("");
					setMenuContextuelSysteme();
					setNote("", "");
					setCurseurSouris(0);
					setNavigable(false);
					setEtatInitial(0);
					setPositionInitiale(15, 67);
					setTailleInitiale(22, 22);
					setValeurInitiale("C:\\My Projects\\ValetApp\\circle_red_20.png");
					setPlan(0);
					setTailleMin(0, 0);
					setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					setVisibleInitial(true);
					setAltitude(6);
					setAncrageInitial(0, 1000, 1000, 1000, 1000, 0,
									false);
					setParamAccessibilite(false, "", "");
					setTransparence(1);
					setParamImage(2097158, 0, true, 100);
					setSymetrie(0);
					setZoneClicage(true);
					setPCodeMultitouch(false);
					setChargementEnTacheDeFond(false);
					setOrientationExif(true);
					setParamAnimation(1,
										1,
										false,
										300,
										true,
										false);
					setAnimationInitiale(false);
					setTauxParallaxe(0, 0, false);
					setPresenceLibelle(false);
					setOpacite(100);
					setStyleLibelle(6841183,
									creerPolice_GEN("Roboto", -8.0F, 2,
											0, 1.0F,
											0.0F),
									-1,
									0,
									0);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(
											1,
											-1,
											-1,
											-1,
											2.0,
											2.0, 0, 1,
											0,
											null),
									0, 0, 0, 0);
					setParamAnimationChamp(42, 1, 200);
					activerEcoute();
					terminerInitialisation();
				}

				@Override
				public void activerEcoute()
				{
				}

			}

			class GWDSTC_Capt3 extends WDLibelle
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();

					setFenetre(GWDFWIN_Parking.this.getWDFenetreThis());
					setQuid(2847663443139073970L);
					setChecksum("-2018472998");
					setNom("STC_Capt3");
					setType(3);
					setBulle("");
					setTypeSaisie(0);
					setMasqueSaisie(new WDChaineU("0"));
					// The caption for occupied slots. The occupied marker colour takes priority
					// over the electric one in fWD_show_Map.
					setLibelle("Occupied");
					setNote("", "");
					setCurseurSouris(0);
					setEtatInitial(0);
					setPositionInitiale(45, 68);
					setTailleInitiale(146, 20);
					setPlan(0);
					setCadrageHorizontal(0);
					setCadrageVertical(0);
					setTailleMin(0, 0);
					setTailleMax(134217727, 134217727);
					setVisibleInitial(true);
					setAltitude(7);
					setAncrageInitial(1, 0, 1000, 1000, 1000, 0,
									false);
					setParamAccessibilite(false, "", "");
					setEllipse(0);
					setTauxParallaxe(0, 0, false);
					setPresenceLibelle(true);
					setStyleLibelle(6841183,
									-1,
									creerPolice_GEN("Roboto",
											-8.0F, 2,
											0,
											1.0F,
											0.0F),
									3,
									0,
									0,
									0);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(
											1,
											14736602,
											6315098,
											-1,
											2.0,
											2.0, 0, 1,
											0,
											null),
									0, 0, 0, 0);
					setParamAnimationChamp(42, 1, 200);
					setMiseABlancSiZero(true);
					setOpacite(100);
					activerEcoute();
					terminerInitialisation();
				}

				@Override
				public void activerEcoute()
				{
				}

			}

			public GWDSTC_Capt1 mWD_STC_Capt1 = new GWDSTC_Capt1();
			public GWDIMG_Mark1 mWD_IMG_Mark1 = new GWDIMG_Mark1();
			public GWDCBOX_MapMode mWD_CBOX_MapMode = new GWDCBOX_MapMode();
			public GWDIMG_Mark2 mWD_IMG_Mark2 = new GWDIMG_Mark2();
			public GWDSTC_Capt2 mWD_STC_Capt2 = new GWDSTC_Capt2();
			public GWDIMG_Mark3 mWD_IMG_Mark3 = new GWDIMG_Mark3();
			public GWDSTC_Capt3 mWD_STC_Capt3 = new GWDSTC_Capt3();

			/**
			 * Adds the seven legend controls in a fixed order under their control names.
			 */
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_STC_Capt1.initialiserObjet();
				super.ajouter("STC_Capt1", mWD_STC_Capt1);
				mWD_IMG_Mark1.initialiserObjet();
				super.ajouter("IMG_Mark1", mWD_IMG_Mark1);
				mWD_CBOX_MapMode.initialiserObjet();
				super.ajouter("CBOX_MapMode", mWD_CBOX_MapMode);
				mWD_IMG_Mark2.initialiserObjet();
				super.ajouter("IMG_Mark2", mWD_IMG_Mark2);
				mWD_STC_Capt2.initialiserObjet();
				super.ajouter("STC_Capt2", mWD_STC_Capt2);
				mWD_IMG_Mark3.initialiserObjet();
				super.ajouter("IMG_Mark3", mWD_IMG_Mark3);
				mWD_STC_Capt3.initialiserObjet();
				super.ajouter("STC_Capt3", mWD_STC_Capt3);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Parking.this.getWDFenetreThis());
				super.setQuid(2847663163965414396L);
				super.setChecksum("-2019193645");
				super.setNom("CELL_MapInfo");
				super.setType(50014);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setNavigable(true);
				super.setEtatInitial(0);
				// y=373 starts the legend where the map ends (-6+379). Its 95 height brings the
				// pair to 468, the height of cell 2.
				super.setPositionInitiale(0, 373);
				super.setTailleInitiale(361, 95);
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				// Hidden at start. fWD_show_Map makes it visible in the same step as the map.
				super.setVisibleInitial(false);
				super.setAltitude(2);
				super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0,
								false);
				super.setParamAccessibilite(false, "", "");
				super.setNumTab(1);
				super.setTauxParallaxe(0, 0, false);
				super.setParamCellule(false);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(
										1,
										16777215,
										8355711,
										-1,
										2.0,
										2.0, 0, 1,
										0,
										null),
								0, 0, 0, 0);
				activerEcoute();
				initialiserSousObjets();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Second layout cell, holding the map followed by the legend cell. Both are fields of the
		 * layout, initialised here.
		 */
		class GWDLAYOUT_Slot_Cell2 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				GWDLAYOUT_Slot.this.mWD_MAP_Parking.initialiserObjet();
				super.ajouterChamp(GWDLAYOUT_Slot.this.mWD_MAP_Parking);
				GWDLAYOUT_Slot.this.mWD_CELL_MapInfo.initialiserObjet();
				super.ajouterChamp(GWDLAYOUT_Slot.this.mWD_CELL_MapInfo);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// 468 is the map end 373 plus the legend's 95.
				super.setTailleInitiale(361, 468);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				terminerInitialisation();
			}

		}

		/**
		 * Layout-level fields referenced by the cell wrappers through GWDLAYOUT_Slot.this. They
		 * are constructed with the layout, so the cells can initialise them.
		 */
		public GWDCELL_COMBO_SLOT mWD_CELL_COMBO_SLOT = new GWDCELL_COMBO_SLOT();
		public GWDLAYOUT_Slot_Cell1 mWD_LAYOUT_Slot_Cell1 = new GWDLAYOUT_Slot_Cell1();
		public GWDMAP_Parking mWD_MAP_Parking = new GWDMAP_Parking();
		public GWDCELL_MapInfo mWD_CELL_MapInfo = new GWDCELL_MapInfo();
		public GWDLAYOUT_Slot_Cell2 mWD_LAYOUT_Slot_Cell2 = new GWDLAYOUT_Slot_Cell2();

		/**
		 * Cell 1 is initialised and added before cell 2, which fixes their order in the layout.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_LAYOUT_Slot_Cell1.initialiserObjet();
			super.ajouterCellule(mWD_LAYOUT_Slot_Cell1);
			mWD_LAYOUT_Slot_Cell2.initialiserObjet();
			super.ajouterCellule(mWD_LAYOUT_Slot_Cell2);
		}

		/**
		 * Sets the layout properties and animations, then builds both cells. This runs from the
		 * window's initialiserObjet, after creerChamps has constructed the layout.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Parking.this.getWDFenetreThis());
			super.setQuid(2846519210805394049L);
			super.setChecksum("769866005");
			super.setNom("LAYOUT_Slot");
			super.setType(126);
			super.setBulle("");
			super.setNote("", "");
			super.setMenuContextuelSysteme();
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			// 636 high, the same as the window height set in the window's initialiserObjet.
			super.setTailleInitiale(361, 636);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0,
							false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(1);
			super.setTauxParallaxe(0, 0, false);
			super.setParamDisposition(1,
									0,
									3,
									6, false);
			super.setIndiceCelluleAncree(2);
			super.setOpacite(100);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(
									1,
									-251658240,
									-218103808,
									-1,
									2.0,
									2.0, 0, 1,
									0,
									null),
							0, 0, 0, 0);
			super.setParamAnimationChamp(43,
										1201,
										200);
			super.setParamAnimationChamp(44,
										1201,
										200);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}


	/**
	 * Action bar with four navigation options and a left button. Its change handler delegates to
	 * the shared procedure fWD_actionBar.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		/**
		 * Navigation option with a label and icon and no internal window. The other three options
		 * follow the same pattern.
		 */
		class GWDACTB_ActionBar_Option_0 extends WDNavigationBarOption
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setLibelle("autoValet");
				setImage("C:\\My Projects\\ValetAPP\\Valet_icon_black_64.png?_16O");
				setFenetreInterne("");
				terminerInitialisation();
			}

		}

		class GWDACTB_ActionBar_Option_1 extends WDNavigationBarOption
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setLibelle("Tasks");
				setImage("C:\\My Projects\\ValetAPP\\menu_task_black_64.png?_16O");
				setFenetreInterne("");
				terminerInitialisation();
			}

		}

		class GWDACTB_ActionBar_Option_2 extends WDNavigationBarOption
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setLibelle("Slot");
				setImage("C:\\My Projects\\ValetAPP\\menu_slot_black_64.png?E2_16O");
				setFenetreInterne("");
				terminerInitialisation();
			}

		}

		class GWDACTB_ActionBar_Option_3 extends WDNavigationBarOption
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setLibelle("Car");
				setImage("C:\\My Projects\\ValetAPP\\menu_car_black_64.png?E2_16O");
				setFenetreInterne("");
				terminerInitialisation();
			}

		}

		public GWDACTB_ActionBar_Option_0 mWD_ACTB_ActionBar_Option_0 = new GWDACTB_ActionBar_Option_0();
		public GWDACTB_ActionBar_Option_1 mWD_ACTB_ActionBar_Option_1 = new GWDACTB_ActionBar_Option_1();
		public GWDACTB_ActionBar_Option_2 mWD_ACTB_ActionBar_Option_2 = new GWDACTB_ActionBar_Option_2();
		public GWDACTB_ActionBar_Option_3 mWD_ACTB_ActionBar_Option_3 = new GWDACTB_ActionBar_Option_3();

		/**
		 * Options are initialised and added in index order 0 to 3.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ACTB_ActionBar_Option_0.initialiserObjet();
			super.ajouterOptionNavigation(
					mWD_ACTB_ActionBar_Option_0);
			mWD_ACTB_ActionBar_Option_1.initialiserObjet();
			super.ajouterOptionNavigation(
					mWD_ACTB_ActionBar_Option_1);
			mWD_ACTB_ActionBar_Option_2.initialiserObjet();
			super.ajouterOptionNavigation(
					mWD_ACTB_ActionBar_Option_2);
			mWD_ACTB_ActionBar_Option_3.initialiserObjet();
			super.ajouterOptionNavigation(
					mWD_ACTB_ActionBar_Option_3);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Parking.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true,
										1,
										"",
										"");
			super.setParamBoutonDroit(false,
										0,
										"",
										"");
			super.setStyleActionBar(16777215,
									6381921,
									true,
									true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215, 8421504);
			super.setHauteurBarre(56);
			initialiserSousObjets();
			terminerInitialisation();
		}

		/**
		 * Always false for this bar.
		 */
		@Override
		public boolean isBarrePersonnalisee()
		{
			return false;
		}

		/**
		 * Hands the whole bar to GWDCPGlobalProcedures.fWD_actionBar after the base handling.
		 * Errors go to catch_GEN.
		 */
		@Override
		public void modification()
		{
			super.modification();
			try
			{
				GWDCPGlobalProcedures.fWD_actionBar(this);
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}

		}
	}

	// Variables globales de la fenêtre
	public WDObjet vWD_G_iSlotID = WDVarNonAllouee.ref;
	/**
	 * All five window variables start as the unallocated reference WDVarNonAllouee.ref. Only
	 * declarerGlobale replaces them with typed values, so reading one before it runs sees no
	 * value.
	 */
	public WDObjet vWD_G_iParentSlotID = WDVarNonAllouee.ref;
	/**
	 * A geographic point. Within this window it gets coordinates only in test mode.
	 */
	public WDObjet vWD_G_SlotLastGPS = WDVarNonAllouee.ref;
	public WDObjet vWD_gbCustomMarkerOnMap = WDVarNonAllouee.ref;
	/**
	 * Address ID written by the address combo handler. fWD_show_Map reads the combo rather than
	 * this variable.
	 */
	public WDObjet vWD_G_iAddressID = WDVarNonAllouee.ref;

	// Déclaration des champs
	public GWDLAYOUT_Slot mWD_LAYOUT_Slot;
	/**
	 * Assigned only in creerChamps.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * Creates each window variable with its type and start value and registers it under its name.
	 * It then fills both combos and hides the map. The mWD_LAYOUT_Slot dereferences require
	 * creerChamps to have run earlier.
	 */
	@Override
	public void declarerGlobale(WDObjet[] lstParams)
	{
		super.declarerGlobale(lstParams, 0, 0);
		if (lstParams != null)
		{
			@SuppressWarnings("unused")
			int dimParams = lstParams.length;
		}

		try
		{
			// Each integer is set to 0 before registration, so a handler that reads it before any
			// selection sees 0, not an unallocated value.
			vWD_G_iSlotID = new WDEntier8();
			vWD_G_iSlotID.setValeur(0);
			super
					.ajouterVariableGlobale("G_iSlotID", vWD_G_iSlotID);
			vWD_G_iParentSlotID = new WDEntier8();
			vWD_G_iParentSlotID.setValeur(0);
			super
					.ajouterVariableGlobale("G_iParentSlotID", vWD_G_iParentSlotID);
			vWD_G_SlotLastGPS = new WDInstance(new WDPointGeo());
			super
					.ajouterVariableGlobale("G_SlotLastGPS", vWD_G_SlotLastGPS);
			vWD_gbCustomMarkerOnMap = new WDBooleen();
			vWD_gbCustomMarkerOnMap.setValeur(false);
			super
					.ajouterVariableGlobale("gbCustomMarkerOnMap", vWD_gbCustomMarkerOnMap);
			vWD_G_iAddressID = new WDEntier8();
			vWD_G_iAddressID.setValeur(0);
			super
					.ajouterVariableGlobale("G_iAddressID", vWD_G_iAddressID);
			
			// Initial fill of the address combo with arguments 0 and true.
			GWDCPDataFileProcedures.fWD_fILL_CB_Address(mWD_LAYOUT_Slot.mWD_CELL_COMBO_SLOT.mWD_COMBO_Address,
							new WDEntier4(0), new WDBooleen(true));
			// Initial slot fill with 0 as the address argument. The address handler repeats this
			// call later with the chosen ID.
			GWDCPDataFileProcedures.fWD_fILL_CB_Slots(mWD_LAYOUT_Slot.mWD_CELL_COMBO_SLOT.mWD_COMBO_Slot,
						new WDEntier4(0), new WDEntier4(0), new WDEntier4(-1));
			
			// Only in test mode does G_SlotLastGPS receive fixed coordinates. Otherwise it stays a
			// default WDPointGeo.
			if (WDAPIVM.enModeTest().getBoolean())
			{
				vWD_G_SlotLastGPS.setProp(EWDPropriete.PROP_LATITUDE, 1.1111111);
				vWD_G_SlotLastGPS.setProp(EWDPropriete.PROP_LONGITUDE, 1.1111111);
			}
			
			// The map stays hidden until an address with a usable position is chosen.
			mWD_LAYOUT_Slot.mWD_MAP_Parking.setProp(EWDPropriete.PROP_VISIBLE, false);
		}
		catch (WDErreurNonFatale e)
		{
			e.catch_GEN();
		}
		catch (WDException e)
		{
			e.catch_GEN();
		}

	}

	/**
	 * Click action of slot markers, reached through the name set in fWD_show_Map. Example: marker
	 * "Slot_42" becomes "42" after the prefix is removed, then 42. The slot combo is set to 42
	 * only if the ID is above 0 and listeCherche finds "42" in the list. Go visibility then
	 * follows the combo's stored value. This procedure does not write G_iSlotID itself.
	 */
	public void fWD_mAP_MarkerSelected(WDObjet _marqueur)
	{
		// Opens the local procedure context. The finally block closes it with finExecProcLocale on
		// every exit, including exceptions.
		initExecProcLocale("MAP_MarkerSelected");
		try
		{
			WDObjet vSlotID;
			vSlotID = new WDEntier4();
			// Converts the raw argument into a WDMarqueur before its name is read.
			_marqueur =
					WDParametre.traiterParametreClasse(_marqueur,
							1,
							WDMarqueur.class,
							0x6f, 0);

			try
			{
				vSlotID.setValeur(WDAPIChaine.val(WDAPIChaine.remplace(_marqueur.getProp(EWDPropriete.PROP_NOM), new WDChaineA("Slot_"), new WDChaineA(""))));
				// The && stops at the first false test, so the list is searched only for IDs above
				// 0. A positive search result is required before the combo value changes.
				if ((vSlotID.opSup(0) && 
						WDAPIListe.listeCherche(mWD_LAYOUT_Slot.mWD_CELL_COMBO_SLOT.mWD_COMBO_Slot, vSlotID.getString(), true).opSup(0)))
				{
					mWD_LAYOUT_Slot.mWD_CELL_COMBO_SLOT.mWD_COMBO_Slot.setValeur(vSlotID);
				}
				
				// Go's visibility reflects whatever the combo now holds. A click that matches no
				// row still leaves the button matching the previous selection.
				mWD_LAYOUT_Slot.mWD_CELL_COMBO_SLOT.mWD_BTN_Go.setProp(EWDPropriete.PROP_VISIBLE,
										mWD_LAYOUT_Slot.mWD_CELL_COMBO_SLOT.mWD_COMBO_Slot.getProp(EWDPropriete.PROP_VALEURMEMORISEE).opSup(0));
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (WDException e)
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
	 * Redraws the map for the address selected in the combo. It hides map and legend, exits unless
	 * the address ID is above 0 and its record has a non-null position other than POINT(0 0), then
	 * shows both and adds a marker for the address. It then runs the SLOT query for that address
	 * and adds one coloured, clickable marker per slot that has a usable position.
	 */
	public void fWD_show_Map()
	{
		initExecProcLocale("Show_Map");
		try
		{
			WDObjet vAddressID;
			vAddressID = new WDEntier4();
			WDObjet vslot;
			vslot = WDVarNonAllouee.ref;
			WDObjet vgmarker;
			vgmarker = WDVarNonAllouee.ref;
			// Point géographique lu en base, puis position utilisée pour le marqueur
			WDObjet vgeoPoint;
			WDObjet vgeoPosition;
			WDObjet vMyQuery_slots;
			// SELECT of six SLOT columns filtered by IDAddress = PiIDAddress. The query is
			// described twice, as the tree in initArbre and as the text in getCodeSQLOriginal, so
			// a change to one must be made in both.
			vMyQuery_slots = 
			new WDRequeteSQL(new WDDescRequeteWDR() {
			@Override
			public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
				// SELECT
				WDDescRequeteWDR.Select vselect0 = new WDDescRequeteWDR.Select();
				vselect0.setType(1);
				
				// Element 0 (Rubrique)
				WDDescRequeteWDR.Rubrique vrubrique0 = new WDDescRequeteWDR.Rubrique();
				vrubrique0.setNom("IDSlot");
				vrubrique0.setAlias("IDSlot");
				vrubrique0.setNomFichier("SLOT");
				vrubrique0.setAliasFichier("SLOT");
				vselect0.ajouterElement(vrubrique0);
				// Element 1 (Rubrique)
				WDDescRequeteWDR.Rubrique vrubrique1 = new WDDescRequeteWDR.Rubrique();
				vrubrique1.setNom("Location");
				vrubrique1.setAlias("Location");
				vrubrique1.setNomFichier("SLOT");
				vrubrique1.setAliasFichier("SLOT");
				vselect0.ajouterElement(vrubrique1);
				// Element 2 (Rubrique)
				WDDescRequeteWDR.Rubrique vrubrique2 = new WDDescRequeteWDR.Rubrique();
				vrubrique2.setNom("IsActive");
				vrubrique2.setAlias("IsActive");
				vrubrique2.setNomFichier("SLOT");
				vrubrique2.setAliasFichier("SLOT");
				vselect0.ajouterElement(vrubrique2);
				// Element 3 (Rubrique)
				WDDescRequeteWDR.Rubrique vrubrique3 = new WDDescRequeteWDR.Rubrique();
				vrubrique3.setNom("Electric");
				vrubrique3.setAlias("Electric");
				vrubrique3.setNomFichier("SLOT");
				vrubrique3.setAliasFichier("SLOT");
				vselect0.ajouterElement(vrubrique3);
				// Element 4 (Rubrique)
				WDDescRequeteWDR.Rubrique vrubrique4 = new WDDescRequeteWDR.Rubrique();
				vrubrique4.setNom("Occupied");
				vrubrique4.setAlias("Occupied");
				vrubrique4.setNomFichier("SLOT");
				vrubrique4.setAliasFichier("SLOT");
				vselect0.ajouterElement(vrubrique4);
				// Element 5 (Rubrique)
				WDDescRequeteWDR.Rubrique vrubrique5 = new WDDescRequeteWDR.Rubrique();
				vrubrique5.setNom("GeoPosition");
				vrubrique5.setAlias("GeoPosition");
				vrubrique5.setNomFichier("SLOT");
				vrubrique5.setAliasFichier("SLOT");
				vselect0.ajouterElement(vrubrique5);
				
				// FROM
				WDDescRequeteWDR.From vfrom1 = new WDDescRequeteWDR.From();
				// Element 0 (Fichier)
				WDDescRequeteWDR.Fichier vfichier0 = new WDDescRequeteWDR.Fichier();
				vfichier0.setNom("SLOT");
				vfichier0.setAlias("SLOT");
				vfrom1.ajouterElement(vfichier0);
				
				WDDescRequeteWDR.Requete vresult = new WDDescRequeteWDR.Requete(1);
				vresult.ajouterClause(vselect0);
				vresult.ajouterClause(vfrom1);
				
				// WHERE
				WDDescRequeteWDR.Where vwhere2 = new WDDescRequeteWDR.Where();
				// Element 0 (Expression)
				WDDescRequeteWDR.Expression vexp0 = new WDDescRequeteWDR.Expression(9, "=", "SLOT.IDAddress= {PiIDAddress}");
				// Element 0 (Element)
				WDDescRequeteWDR.Rubrique vrubrique6 = new WDDescRequeteWDR.Rubrique();
				vrubrique6.setNom("SLOT.IDAddress");
				vrubrique6.setAlias("IDAddress");
				vrubrique6.setNomFichier("SLOT");
				vrubrique6.setAliasFichier("SLOT");
				vexp0.ajouterElement(vrubrique6);
				// Element 1 (Element)
				WDDescRequeteWDR.Parametre vparam7 = new WDDescRequeteWDR.Parametre();
				vparam7.setNom("PiIDAddress");
				vexp0.ajouterElement(vparam7);
				
				vwhere2.ajouterElement(vexp0);
				
				vresult.ajouterClause(vwhere2);
				return vresult;
			}
			@Override
			public java.lang.String getCodeSQLOriginal() {
			return "\tSELECT SLOT.IDSlot, SLOT.Location, SLOT.IsActive, SLOT.Electric, SLOT.Occupied, SLOT.GeoPosition \r\n\tFROM SLOT\r\n\tWHERE SLOT.IDAddress= {PiIDAddress#0}";
			}
			@Override
			public java.lang.String getNomLogique() {
			// Logical name gMyQuery_slots.
			return "gMyQuery_slots";
			}
			// Index 0 is the only file in FROM, so it maps to SLOT and every other index gives
			// null. getNomFichier below follows the same rule.
			@Override
			public java.lang.String getAliasFichier(int _nIndice) {
			switch(_nIndice){
			case 0: return "SLOT";
			}
			return null;
			}
			@Override
			public java.lang.String getNomFichier(int _nIndice) {
			switch(_nIndice){
			case 0: return "SLOT";
			}
			return null;
			}
			});
			try
			{
				// Hiding first means every early return below leaves both map and legend hidden.
				mWD_LAYOUT_Slot.mWD_MAP_Parking.setProp(EWDPropriete.PROP_VISIBLE, false);
				mWD_LAYOUT_Slot.mWD_CELL_MapInfo.setProp(EWDPropriete.PROP_VISIBLE, false);
				// An address stored value of 0 or less ends here, with the map hidden.
				if (!mWD_LAYOUT_Slot.mWD_CELL_COMBO_SLOT.mWD_COMBO_Address.getProp(EWDPropriete.PROP_VALEURMEMORISEE).opSup(0))
				{
					return;
				}
				
				vAddressID.setValeur(mWD_LAYOUT_Slot.mWD_CELL_COMBO_SLOT.mWD_COMBO_Address.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
				// Returns when the address record is not found, its geoposition is null, or it
				// serialises to "POINT(0 0)". The || order makes the lookup run first, so the
				// position is read only from a found record. Example: an address saved with
				// POINT(0 0) counts as having no location.
				if ((!WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("address"), WDAPIHF.getRubriqueSansCasseNiAccent("idaddress"), vAddressID).getBoolean() || 
						(WDAPIHF.getFichierSansCasseNiAccent("address").getRubriqueSansCasseNiAccent("geoposition").isNull() || 
						WDAPIGeometry.geometrieSerialiseWKT(WDAPIHF.getFichierSansCasseNiAccent("address").getRubriqueSansCasseNiAccent("geoposition")).opEgal("POINT(0 0)", 0))))
				{
					return;
				}
				
				// Map and legend become visible only after the address position has passed those
				// checks.
				mWD_LAYOUT_Slot.mWD_MAP_Parking.setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_LAYOUT_Slot.mWD_CELL_MapInfo.setProp(EWDPropriete.PROP_VISIBLE, true);
				// The stored point is copied field by field into a WDGeoPosition, latitude then
				// longitude, because the marker procedure takes a position.
				vgeoPoint = new WDInstance(new WDPointGeo());
				vgeoPoint.setValeur(WDAPIHF.getFichierSansCasseNiAccent("address").getRubriqueSansCasseNiAccent("geoposition"));
				vgeoPosition = new WDInstance(new WDGeoPosition());
				vgeoPosition.setProp(EWDPropriete.PROP_LATITUDE, vgeoPoint.getProp(EWDPropriete.PROP_LATITUDE));
				vgeoPosition.setProp(EWDPropriete.PROP_LONGITUDE, vgeoPoint.getProp(EWDPropriete.PROP_LONGITUDE));
				// The address marker is named "Parking_" plus the ID (for example "Parking_7") and
				// titled with the address name. It is added before any slot marker.
				GWDCPGlobalProcedures.fWD_mAP_AddMarker(mWD_LAYOUT_Slot.mWD_MAP_Parking, vgeoPosition, 
								new WDChaineA("Parking_").opPlus(vAddressID), 
								WDAPIHF.getFichierSansCasseNiAccent("address").getRubriqueSansCasseNiAccent("name"), 
								new WDEntier4(20), new WDBooleen(true));
				
				// The parameter must be bound before hExecuteRequete. Example: address 7 selects
				// only slots whose IDAddress is 7.
				vMyQuery_slots.get("PiIDAddress").setValeur(vAddressID);
				// If the query fails, the map stays visible with only the address marker.
				if (!WDAPIHF.hExecuteRequete(vMyQuery_slots).getBoolean())
				{
					return;
				}
				
				IWDParcours vParcoursslots = null;
				try {
					// Iterates the query's rows. The finally block calls finParcours whether the
					// loop ends normally, by continue or by exception.
					vParcoursslots = WDParcoursFichier.pourTout(vMyQuery_slots, null, true);
					while(vParcoursslots.testParcours()) {
						// Emplacements sans position géographique : pas de marqueur
						if (vMyQuery_slots.get("GeoPosition").isNull() || 
										WDAPIGeometry.geometrieSerialiseWKT(vMyQuery_slots.get("GeoPosition")).opEgal("POINT(0 0)", 0))
						{
							continue;
						}
						
						// Reset for every row, so no marker from a previous row can carry over.
						vgmarker = WDVarNonAllouee.ref;
						WDObjet vmarker_color;
						// Starts with the free colour. Occupied overrides it; otherwise free plus
						// Electric selects the charger colour. Example: Occupied true and Electric
						// true gives the occupied colour, since that branch is tested first. These
						// three cases match the three legend rows.
						vmarker_color = new WDInstance(new WDCouleurWL());
						vmarker_color.setValeur(10092441);
						if (vMyQuery_slots.get("Occupied").getBoolean())
						{
							vmarker_color.setValeur(10066431);
						}
						else if ((!vMyQuery_slots.get("Occupied").getBoolean() && vMyQuery_slots.get("Electric").getBoolean()))
						{
							vmarker_color.setValeur(10092543);
						}
						
						vgeoPoint = WDVarNonAllouee.ref;
						// A fresh point and position per row, so a row never inherits coordinates
						// from the one before.
						vgeoPoint = new WDInstance(new WDPointGeo());
						vgeoPoint.setValeur(vMyQuery_slots.get("GeoPosition"));
						vgeoPosition = WDVarNonAllouee.ref;
						vgeoPosition = new WDInstance(new WDGeoPosition());
						vgeoPosition.setProp(EWDPropriete.PROP_LATITUDE, vgeoPoint.getProp(EWDPropriete.PROP_LATITUDE));
						vgeoPosition.setProp(EWDPropriete.PROP_LONGITUDE, vgeoPoint.getProp(EWDPropriete.PROP_LONGITUDE));
						WDObjet vmarker;
						vmarker = new WDInstance(new WDMarqueur());
						// The slot marker is named "Slot_" plus IDSlot (for example "Slot_42"),
						// which fWD_mAP_MarkerSelected parses back into the slot ID. Its title is
						// the slot's Location, and it uses the colour chosen above.
						vmarker.setValeur(GWDCPGlobalProcedures.fWD_mAP_AddCustomMarker(mWD_LAYOUT_Slot.mWD_MAP_Parking, vgeoPosition, 
									new WDChaineA("Slot_").opPlus(vMyQuery_slots.get("IDSlot")), vMyQuery_slots.get("Location"), vmarker_color, 
									new WDEntier4(20)));
						// The click action string joins the window name set in initialiserObjet
						// with the procedure name used in initExecProcLocale. Renaming either
						// breaks marker clicks.
						vmarker.setProp(EWDPropriete.PROP_ACTIONCLIC, new WDChaineA("WIN_Parking.MAP_MarkerSelected"));
						// Sends the marker, now carrying its click action, back to the map so the
						// action takes effect.
						WDAPICarte.carteModifieMarqueur(mWD_LAYOUT_Slot.mWD_MAP_Parking, vmarker);
					} // while
				} // try
				finally {
					if (vParcoursslots != null)
						vParcoursslots.finParcours();
				}
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (WDException e)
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
	 * Constructs the layout and the action bar. Every later method that touches mWD_LAYOUT_Slot or
	 * mWD_ACTB_ActionBar needs this to have run first.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_LAYOUT_Slot = new GWDLAYOUT_Slot();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	/**
	 * Sets the window properties, then initialises and adds the layout and the action bar, and
	 * finishes. The layout must be fully built before declarerGlobale fills its combos.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2846519210805328513L);
		super.setChecksum("776463022");
		super.setNom("WIN_Parking");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// The window is 360 wide against the layout's 361, with both 636 high.
		super.setTailleInitiale(360, 636);
		super.setTitre("Parking");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",
							1,
							0,
							1);
		super.setCouleurTexteAutomatique(6841183);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		super.setAncrageAuContenu(1);
		activerEcoute();
		mWD_LAYOUT_Slot.initialiserObjet();
		super.ajouter("LAYOUT_Slot", mWD_LAYOUT_Slot);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar is attached with ajouterActionBar, not ajouter, so it is not listed among
		// the window's regular controls.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		terminerInitialisation();
	}

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Both getProjet and getEnsemble return the same project singleton.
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

	/**
	 * The overrides from here down return fixed answers for window options. Changing one alters
	 * how the window behaves without touching initialiserObjet.
	 */
	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}


	@Override
	public String getNomGabarit()
	{
		return "250 PHOENIX#WM";
	}


	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}


	@Override
	public int getModeContexteHF()
	{
		return 1;
	}


	@Override
	public boolean isMaximisee()
	{
		return true;
	}


	@Override
	public boolean isAvecChampCarteV2()
	{
		return true;
	}


	@Override
	public int getModeActionBar()
	{
		return 1;
	}


	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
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
	public int getModeBarreSysteme()
	{
		return 1;
	}


	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	/**
	 * Activity class for this window. getFenetre returns the project singleton's mWD_WIN_Parking,
	 * so the activity always works on the one window instance the project holds.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPValetApp.getInstance().mWD_WIN_Parking;
		}
	}
}
