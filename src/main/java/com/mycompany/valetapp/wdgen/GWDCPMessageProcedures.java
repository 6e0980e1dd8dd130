/*
 * Shared message, error and logging procedures for the app, kept as static methods on one
 * collection instance that reports to the project singleton GWDPValetApp. Every full procedure
 * brackets its body with initExecProcGlobale and finExecProcGlobale, and the short overloads only
 * fill in default arguments. Most error paths funnel into fWD_error, which picks fWD_error_1 or
 * fWD_error_2 by argument count and types. Those two can show a dialog and then call the LOG_*
 * procedures, which write one row into the "logging" data file when a global flag on GWDPValetApp
 * allows it. Runtime errors inside each procedure are caught and handled by catch_GEN, so callers
 * normally get the return value instead of an exception.
 */
package com.mycompany.valetapp.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.WDSelecteurSyntaxe;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.IWDValeurDifferee;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.toast.WDToast;

public class GWDCPMessageProcedures extends WDCollProcAndroid {
	/**
	 * Single eager instance. Every static procedure below registers its execution on it, so init()
	 * must run before the procedures are used.
	 */
	private final static GWDCPMessageProcedures ms_instance = new GWDCPMessageProcedures();

	@Override
	public WDProjet getProjet() {
		// Both getProjet and getEnsemble return the same GWDPValetApp singleton, so the
		// collection's project and element set are one object.
		return GWDPValetApp.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPValetApp.getInstance();
	}

	/**
	 * Retourne l'instance de la collection de procédures "MessageProcedures".
	 * 
	 * @return GWDCPMessageProcedures instance de la collection "MessageProcedures".
	 */
	public static final GWDCPMessageProcedures getInstance() {
		return ms_instance;
	}

	public static void init() {
		// The declaration phase opens on the instance and is then closed statically. The two calls
		// must stay in this order and in pairs, and term() mirrors them.
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}

	public static void term() {
		// Termination follows the same open-then-close pairing as init().
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	/*---------------------------------------------------------------
	-- PROCEDURE : MsgBusy
	---------------------------------------------------------------*/
	public static void fWD_msgBusy(WDObjet pMessage) {
		// The name given here labels the running procedure. The finally block below guarantees the
		// matching finExecProcGlobale even though the body does nothing.
		ms_instance.initExecProcGlobale("MsgBusy");
		try {
			

		} finally {
			finExecProcGlobale();
		}
	}

	/*---------------------------------------------------------------
	-- PROCEDURE : MsgBusy
	---------------------------------------------------------------*/
	public static void fWD_msgBusy() {
		// The no-argument form passes an empty string as the message.
		fWD_msgBusy(new WDChaineA(""));
	}

	/*---------------------------------------------------------------
	-- PROCEDURE : MSG_Error_NotFilledIn
	---------------------------------------------------------------*/
	public static WDObjet fWD_mSG_Error_NotFilledIn(WDObjet pAChamp) {
		// Returns a boolean that is true when the given control counts as not filled in. In that
		// case it also sends focus to the control and shows a toast. The argument is normalised by
		// traiterParametre before use.
		ms_instance.initExecProcGlobale("MSG_Error_NotFilledIn");
		WDObjet wReturnValue = null;
		try {
			// Starts as a fresh boolean, so the result stays false unless one of the type branches
			// below sets it.
			wReturnValue = new WDBooleen();
			pAChamp = WDParametre.traiterParametre(pAChamp, 1, 138, 0);
			try {
				// For this group of control type codes, the control is empty when its value
				// compares equal to "".
				if (pAChamp.getProp(EWDPropriete.PROP_TYPE).opEgal(20002, 0)||pAChamp.getProp(EWDPropriete.PROP_TYPE).opEgal(20003, 0)||pAChamp.getProp(EWDPropriete.PROP_TYPE).opEgal(20001, 0)||pAChamp.getProp(EWDPropriete.PROP_TYPE).opEgal(3, 0)) {
					if (pAChamp.opEgal("", 0)) {
						wReturnValue.setValeur(true);
					}
				} else if (pAChamp.getProp(EWDPropriete.PROP_TYPE).opEgal(20005, 0)||pAChamp.getProp(EWDPropriete.PROP_TYPE).opEgal(20004, 0)) {
					// For these two type codes, a value equal to 0 is treated as not filled in.
					if (pAChamp.opEgal(0, 0)) {
						wReturnValue.setValeur(true);
					}
				} else if (pAChamp.getProp(EWDPropriete.PROP_TYPE).opEgal(10002, 0)) {
					// For the combo box type, a value of 0 or below first marks the control empty.
					// The next check clears that again unless the displayed value is exactly "<>",
					// so the result ends true only when both conditions hold.
					if (pAChamp.opInfEgal(0)) {
						wReturnValue.setValeur(true);
						if (pAChamp.getProp(EWDPropriete.PROP_VALEURAFFICHEE).opDiff("<>")) {
							wReturnValue.setValeur(false);
						}
					}
				}
				if (wReturnValue.getBoolean()) {
					// Only the combo box type is listed in the opDans set, so a combo is opened
					// for the user while any other control just receives focus.
					if (pAChamp.getProp(EWDPropriete.PROP_TYPE).opDans(new IWDValeurDifferee[] {
() -> { return new WDEntier4(10002); // COMBOBOX
}
})) {
						WDAPIListe.comboOuvre(pAChamp);
					} else {
						WDAPIDivers.ecranPremier(pAChamp);
					}
					// The control's caption fills %1. For example, a control labelled Plate
					// produces the toast "Please specify Plate".
					WDAPIToast.toastAffiche(WDAPIChaine.chaineConstruit(new WDChaineU("Please specify %1"), WDAPIDivers.gVersTexte(pAChamp.getProp(EWDPropriete.PROP_LIBELLE).getString())).getString(), 0, 2, 1);
				}

			} catch(WDErreurNonFatale _e) {
				// After catch_GEN handles the error, the method returns whatever value the
				// exception carries instead of the boolean built above.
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
	-- PROCEDURE : MSG_Error_Save
	---------------------------------------------------------------*/
	public static void fWD_mSG_Error_Save() {
		ms_instance.initExecProcGlobale("MSG_Error_Save");
		try {
			try {
				// The value from hErreurInfo(1071) is resolved as an indirection. Its new-record
				// property chooses between the add message and the modify message.
				if (WDIndirection.get(WDAPIHF.hErreurInfo(1071), 3).getProp(EWDPropriete.PROP_NOUVELENREGISTREMENT).getBoolean()) {
					fWD_mSG_Error_Add();
				} else {
					fWD_mSG_Error_Mod();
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
	-- PROCEDURE : ErrorMessage
	---------------------------------------------------------------*/
	public static void fWD_errorMessage(WDObjet pMessage) {
		ms_instance.initExecProcGlobale("ErrorMessage");
		try {
			try {
				// A single argument fits only syntax 0 of fWD_error, whose minimum is 1 while
				// syntax 1 needs 2. So this always reaches fWD_error_1 with the dialog and logging
				// both on.
				fWD_error(pMessage);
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
	-- PROCEDURE : ErrorMessage
	---------------------------------------------------------------*/
	public static void fWD_errorMessage() {
		fWD_errorMessage(new WDChaineA(""));
	}

	/*---------------------------------------------------------------
	-- PROCEDURE : MSG_Error_Add
	---------------------------------------------------------------*/
	public static void fWD_mSG_Error_Add() {
		ms_instance.initExecProcGlobale("MSG_Error_Add");
		try {
			WDObjet wVAMessage = new WDChaineA();
			try {
				// The same hErreurInfo(1071) value names the file in the text, followed by a line
				// break and the full hErreurInfo() text. With a file value of Jobs, the first line
				// reads "The Jobs record cannot be added.".
				wVAMessage.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("The %1 record cannot be added."), fWD_disp_DataFileName(WDAPIHF.hErreurInfo(1071))).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo()));
				fWD_error(wVAMessage);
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
	-- PROCEDURE : Disp_DataFileName
	---------------------------------------------------------------*/
	public static WDObjet fWD_disp_DataFileName(WDObjet pCPNomFichier) {
		ms_instance.initExecProcGlobale("Disp_DataFileName");
		WDObjet wReturnValue = null;
		try {
			// Returns its argument unchanged. The add and modify messages go through it for the
			// file name they display.
			wReturnValue=pCPNomFichier;
			return wReturnValue;
		} finally {
			finExecProcGlobale();
		}
	}

	/*---------------------------------------------------------------
	-- PROCEDURE : MSG_Error_Mod
	---------------------------------------------------------------*/
	public static void fWD_mSG_Error_Mod() {
		ms_instance.initExecProcGlobale("MSG_Error_Mod");
		try {
			WDObjet wVAMessage = new WDChaineA();
			try {
				// Same layout as the add message, with "changed" in place of "added". It is also
				// passed to fWD_error as a single argument, which selects syntax 0.
				wVAMessage.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("The %1 record cannot be changed."), fWD_disp_DataFileName(WDAPIHF.hErreurInfo(1071))).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo()));
				fWD_error(wVAMessage);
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
	-- PROCEDURE : MSG_Error_HerrorInfo
	---------------------------------------------------------------*/
	public static void fWD_mSG_Error_HerrorInfo(WDObjet pMessage) {
		ms_instance.initExecProcGlobale("MSG_Error_HerrorInfo");
		try {
			try {
				// The text is built as the database error info, a blank line, the caller's
				// message, another blank line, then dbgInfo(4). That whole string is passed as one
				// argument, so it goes to fWD_error_1 with the default flags.
				fWD_error(WDAPIHF.hErreurInfo().opPlus(new WDChaineOptionnelle("\r\n\r\n")).opPlus(pMessage).opPlus(new WDChaineOptionnelle("\r\n\r\n")).opPlus(WDAPIVM.dbgInfo(4)));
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
	-- PROCEDURE : MSG_Error_HerrorInfo
	---------------------------------------------------------------*/
	public static void fWD_mSG_Error_HerrorInfo() {
		fWD_mSG_Error_HerrorInfo(new WDChaineA(""));
	}

	/*---------------------------------------------------------------
	-- PROCEDURE : ToastMessage
	---------------------------------------------------------------*/
	public static void fWD_toastMessage(WDObjet pMessage, WDObjet pIsError, WDObjet pDetails) {
		ms_instance.initExecProcGlobale("ToastMessage");
		try {
			WDVarNonAllouee wVnaToast = WDVarNonAllouee.ref;
			// Message and details are normalised with the same type code, and the error flag with
			// another, before the toast is built.
			pMessage = WDParametre.traiterParametre(pMessage, 1, 19, 0);
			pIsError = WDParametre.traiterParametre(pIsError, 2, 1, 0);
			pDetails = WDParametre.traiterParametre(pDetails, 3, 19, 0);
			try {
				WDObjet wToast = new WDInstance(new WDToast());
				wToast.setProp(EWDPropriete.PROP_DUREEAFFICHAGE, 1);
				wToast.setProp(EWDPropriete.PROP_TEXTE, pMessage);
				// A default background colour is set first and is overwritten only when pIsError
				// is true.
				wToast.setProp(EWDPropriete.PROP_COULEURFOND, 0x99ff99);
				if (pIsError.getBoolean()) {
					wToast.setProp(EWDPropriete.PROP_COULEURFOND, 0x9999ff);
				}
				if (pIsError.getBoolean()) {
					// Errors are reported through fWD_error with the details and a false third
					// argument before the toast appears. Three arguments fit the count range of
					// both syntaxes, so which Error variant runs depends on how select matches the
					// argument types.
					fWD_error(pMessage, pDetails, new WDBooleen(false));
				}
				// The toast is displayed last, after any error dialog or log write that the branch
				// above caused.
				WDAPIToast.toastAffiche(wToast);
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
	-- PROCEDURE : ToastMessage
	---------------------------------------------------------------*/
	public static void fWD_toastMessage(WDObjet pMessage) {
		fWD_toastMessage(pMessage, new WDBooleen(false), new WDChaineA(""));
	}

	/*---------------------------------------------------------------
	-- PROCEDURE : ToastMessage
	---------------------------------------------------------------*/
	public static void fWD_toastMessage(WDObjet pMessage, WDObjet pIsError) {
		fWD_toastMessage(pMessage, pIsError, new WDChaineA(""));
	}

	/*---------------------------------------------------------------
	-- PROCEDURE : LOG_Error_Add
	---------------------------------------------------------------*/
	public static void fWD_lOG_Error_Add(WDObjet pMessage, WDObjet pExtra) {
		ms_instance.initExecProcGlobale("LOG_Error_Add");
		try {
			pMessage = WDParametre.traiterParametre(pMessage, 1, 19, 0);
			pExtra = WDParametre.traiterParametre(pExtra, 2, 19, 0);
			try {
				GWDPValetApp.getInstance();
				// Returns without writing when the global error-logging flag is false. The finally
				// block still closes the procedure.
				if (!GWDPValetApp.vWD_G_Log_Error.getBoolean()) {
					return;
				}
				// hRaz resets the "logging" record buffer so fields left from an earlier record do
				// not leak into this row. The fields are then set and hAjoute adds the row.
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("logging"));
				WDAPIHF.getFichierSansCasseNiAccent("logging").getRubriqueSansCasseNiAccent("message").setValeur(pMessage);
				WDAPIHF.getFichierSansCasseNiAccent("logging").getRubriqueSansCasseNiAccent("extra").setValeur(pExtra);
				// Type 1 marks an error row. The info and warning loggers write 3 and 2 into the
				// same field.
				WDAPIHF.getFichierSansCasseNiAccent("logging").getRubriqueSansCasseNiAccent("type").setValeur(1);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("logging"));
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
	-- PROCEDURE : LOG_Error_Add
	---------------------------------------------------------------*/
	public static void fWD_lOG_Error_Add(WDObjet pMessage) {
		fWD_lOG_Error_Add(pMessage, new WDChaineA(""));
	}

	/*---------------------------------------------------------------
	-- PROCEDURE : LOG_Info_Add
	---------------------------------------------------------------*/
	public static void fWD_lOG_Info_Add(WDObjet pMessage, WDObjet pExtra) {
		ms_instance.initExecProcGlobale("LOG_Info_Add");
		try {
			pMessage = WDParametre.traiterParametre(pMessage, 1, 19, 0);
			pExtra = WDParametre.traiterParametre(pExtra, 2, 19, 0);
			try {
				GWDPValetApp.getInstance();
				// Informational rows are written only when vWD_G_Log_Info is true.
				if (!GWDPValetApp.vWD_G_Log_Info.getBoolean()) {
					return;
				}
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("logging"));
				WDAPIHF.getFichierSansCasseNiAccent("logging").getRubriqueSansCasseNiAccent("message").setValeur(pMessage);
				WDAPIHF.getFichierSansCasseNiAccent("logging").getRubriqueSansCasseNiAccent("extra").setValeur(pExtra);
				// Type 3 marks an informational row in the shared "logging" file.
				WDAPIHF.getFichierSansCasseNiAccent("logging").getRubriqueSansCasseNiAccent("type").setValeur(3);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("logging"));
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
	-- PROCEDURE : LOG_Info_Add
	---------------------------------------------------------------*/
	public static void fWD_lOG_Info_Add(WDObjet pMessage) {
		fWD_lOG_Info_Add(pMessage, new WDChaineA(""));
	}

	/*---------------------------------------------------------------
	-- PROCEDURE : LOG_Warning_Add
	---------------------------------------------------------------*/
	public static void fWD_lOG_Warning_Add(WDObjet pMessage, WDObjet pExtra) {
		ms_instance.initExecProcGlobale("LOG_Warning_Add");
		try {
			pMessage = WDParametre.traiterParametre(pMessage, 1, 19, 0);
			pExtra = WDParametre.traiterParametre(pExtra, 2, 19, 0);
			try {
				GWDPValetApp.getInstance();
				// Uses the same vWD_G_Log_Info flag as the info logger to decide whether anything
				// is written.
				if (!GWDPValetApp.vWD_G_Log_Info.getBoolean()) {
					return;
				}
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("logging"));
				WDAPIHF.getFichierSansCasseNiAccent("logging").getRubriqueSansCasseNiAccent("message").setValeur(pMessage);
				WDAPIHF.getFichierSansCasseNiAccent("logging").getRubriqueSansCasseNiAccent("extra").setValeur(pExtra);
				// Type 2 marks a warning row. The rest of the record layout matches the error and
				// info loggers.
				WDAPIHF.getFichierSansCasseNiAccent("logging").getRubriqueSansCasseNiAccent("type").setValeur(2);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("logging"));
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
	-- PROCEDURE : LOG_Warning_Add
	---------------------------------------------------------------*/
	public static void fWD_lOG_Warning_Add(WDObjet pMessage) {
		fWD_lOG_Warning_Add(pMessage, new WDChaineA(""));
	}

	/*---------------------------------------------------------------
	-- PROCEDURE : Error
	---------------------------------------------------------------*/
	public static void fWD_error_1(WDObjet pMessage, WDObjet pMessageUser, WDObjet pLog) {
		// It registers under the name "Error", the same as fWD_error_2, and takes the message plus
		// two boolean switches, for the user dialog and for the log.
		ms_instance.initExecProcGlobale("Error");
		try {
			pMessage = WDParametre.traiterParametre(pMessage, 1, 19, 0);
			pMessageUser = WDParametre.traiterParametre(pMessageUser, 2, 1, 0);
			pLog = WDParametre.traiterParametre(pLog, 3, 1, 0);
			try {
				// The dialog opens only when pMessageUser is true and threadCourant() compares
				// equal to "". A call where threadCourant() returns a non-empty value skips the
				// dialog but can still log.
				if (pMessageUser.getBoolean()&&WDAPIThread.threadCourant().opEgal("", 0)) {
					WDAPIDialogue.erreur(pMessage.getString());
				}
				if (pLog.getBoolean()) {
					// The current VM error info becomes the extra column of the error row.
					fWD_lOG_Error_Add(pMessage, WDAPIVM.erreurInfo());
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
	-- PROCEDURE : Error
	---------------------------------------------------------------*/
	public static void fWD_error_1(WDObjet pMessage) {
		// With only a message, both the dialog and logging are on.
		fWD_error_1(pMessage, new WDBooleen(true), new WDBooleen(true));
	}

	/*---------------------------------------------------------------
	-- PROCEDURE : Error
	---------------------------------------------------------------*/
	public static void fWD_error_1(WDObjet pMessage, WDObjet pMessageUser) {
		fWD_error_1(pMessage, pMessageUser, new WDBooleen(true));
	}

	/*---------------------------------------------------------------
	-- PROCEDURE : Error
	---------------------------------------------------------------*/
	public static void fWD_error_2(WDObjet pMessage, WDObjet pExtra, WDObjet pMessageUser, WDObjet pLog) {
		// This variant carries a separate extra text for the log, and its dialog and log switches
		// sit in third and fourth place.
		ms_instance.initExecProcGlobale("Error");
		try {
			pMessage = WDParametre.traiterParametre(pMessage, 1, 19, 0);
			pExtra = WDParametre.traiterParametre(pExtra, 2, 19, 0);
			pMessageUser = WDParametre.traiterParametre(pMessageUser, 3, 1, 0);
			pLog = WDParametre.traiterParametre(pLog, 4, 1, 0);
			try {
				if (pMessageUser.getBoolean()&&WDAPIThread.threadCourant().opEgal("", 0)) {
					WDAPIDialogue.erreur(pMessage.getString());
				}
				if (pLog.getBoolean()) {
					// The caller's pExtra is logged instead of erreurInfo(). pMessageUser is then
					// set to false on the processed parameter after the row is written.
					fWD_lOG_Error_Add(pMessage, pExtra);
					pMessageUser.setValeur(false);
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
	-- PROCEDURE : Error
	---------------------------------------------------------------*/
	public static void fWD_error_2(WDObjet pMessage, WDObjet pExtra) {
		// Defaults turn both the dialog and logging on. This is the path taken by two-argument
		// calls that resolve to syntax 1.
		fWD_error_2(pMessage, pExtra, new WDBooleen(true), new WDBooleen(true));
	}

	/*---------------------------------------------------------------
	-- PROCEDURE : Error
	---------------------------------------------------------------*/
	public static void fWD_error_2(WDObjet pMessage, WDObjet pExtra, WDObjet pMessageUser) {
		fWD_error_2(pMessage, pExtra, pMessageUser, new WDBooleen(true));
	}

	/*---------------------------------------------------------------
	-- PROCEDURE : Error
	---------------------------------------------------------------*/
	public static void fWD_error(WDObjet ...arg) {
		// The anonymous selector describes two overloads of "Error" and returns the index of the
		// one that matches arg. The switch below uses that index.
		int iSyntaxe = new WDSelecteurSyntaxe() {
			public int getNbSyntaxe() {
				return 2;
			}

			public String getNom() {
				return "Error";
			}

			// Syntax 0 accepts 1 to 3 arguments and syntax 1 accepts 2 to 4. So 1 argument can
			// only be syntax 0, 4 can only be syntax 1, and 2 or 3 rely on the type matching in
			// select.
			public int getNbParametreMin(int noSyntaxe) {
				switch(noSyntaxe) {
					case 0 : return 1;
					case 1 : return 2;
				}
				return 0;
			}

			public int getNbParametreMax(int noSyntaxe) {
				switch(noSyntaxe) {
					case 0 : return 3;
					case 1 : return 4;
				}
				return 0;
			}

			// The type codes per position repeat the ones passed to traiterParametre in
			// fWD_error_1 (19, 1, 1) and fWD_error_2 (19, 19, 1, 1). Changing one side without the
			// other would make the selector and the procedure disagree.
			public void getParametre(int iSyntaxe,int nParametre,Parametre param) {
				switch(iSyntaxe) {
					case 0 :
						switch(nParametre) {
							case 0:
								param.m_nTypeWL = 19;
								param.m_bLocal = false;
								param.m_class = null;
								break;
							case 1:
								param.m_nTypeWL = 1;
								param.m_bLocal = false;
								param.m_class = null;
								break;
							case 2:
								param.m_nTypeWL = 1;
								param.m_bLocal = false;
								param.m_class = null;
								break;
						} break;
					case 1 :
						switch(nParametre) {
							case 0:
								param.m_nTypeWL = 19;
								param.m_bLocal = false;
								param.m_class = null;
								break;
							case 1:
								param.m_nTypeWL = 19;
								param.m_bLocal = false;
								param.m_class = null;
								break;
							case 2:
								param.m_nTypeWL = 1;
								param.m_bLocal = false;
								param.m_class = null;
								break;
							case 3:
								param.m_nTypeWL = 1;
								param.m_bLocal = false;
								param.m_class = null;
								break;
						} break;
				}
			}

		}.select(arg);
		// Dispatches on the chosen syntax and the argument count. A count outside that syntax's
		// range falls through every case, and nothing is called.
		switch(iSyntaxe) {
			case 0 :
				switch(arg.length) {
					case 1 : fWD_error_1(arg[0]); break;
					case 2 : fWD_error_1(arg[0], arg[1]); break;
					case 3 : fWD_error_1(arg[0], arg[1], arg[2]); break;
				}
				break;
			case 1 :
				switch(arg.length) {
					case 2 : fWD_error_2(arg[0], arg[1]); break;
					case 3 : fWD_error_2(arg[0], arg[1], arg[2]); break;
					case 4 : fWD_error_2(arg[0], arg[1], arg[2], arg[3]); break;
				}
				break;
		}
	}

	/*---------------------------------------------------------------
	-- PROCEDURE : HTTP_Error
	---------------------------------------------------------------*/
	public static WDObjet fWD_hTTP_Error(WDObjet pCode, WDObjet pOperation, WDObjet pContexte) {
		// pCode is left as given while the operation and context are normalised. It returns false
		// when the code means no error and true after an error has been reported.
		ms_instance.initExecProcGlobale("HTTP_Error");
		try {
			WDObjet wReturnValue = null;
			WDObjet wVAMessage = new WDChaineA();
			WDObjet wVAMessage_user = new WDChaineA();
			pOperation = WDParametre.traiterParametre(pOperation, 2, 19, 0);
			pContexte = WDParametre.traiterParametre(pContexte, 3, 19, 0);
			try {
				// A code of 0 or an empty value counts as no error, so nothing is reported.
				if (pCode.opEgal(0, 0)||pCode.opEgal("", 0)) {
					return new WDBooleen(false);
					// Aucune erreur
				}
				// Codes from 200 to 299 are successes and return false without a message.
				if (pCode.opSupEgal(200)&&pCode.opInf(300)) {
					// Success
					return new WDBooleen(false);
				}
				// Every remaining code starts with this prefix. A code below 200, such as 150,
				// matches none of the ranges below and keeps only "Server error [150] ".
				wVAMessage.setValeur(new WDChaineA("Server error [").opPlus(pCode).opPlus("] "));
				// Codes 300 to 399 get "Moved". For example, 301 gives "Server error [301] Moved".
				if (pCode.opSupEgal(300)&&pCode.opInf(400)) {
					// Redirection
					wVAMessage.opPlusEgal("Moved");
				}
				// Codes 400 to 499 get a specific text for 400, 401/403, 404, 408 and 409, and a
				// generic client text for any other code.
				if (pCode.opSupEgal(400)&&pCode.opInf(500)) {
					// Client error
					if (pCode.opEgal(400, 0)) {
						wVAMessage.opPlusEgal("Bad Request");
					} else if (pCode.opEgal(401, 0)||pCode.opEgal(403, 0)) {
						wVAMessage.opPlusEgal("Unauthorized: please login again");
					} else if (pCode.opEgal(404, 0)) {
						wVAMessage.opPlusEgal("Not Found");
					} else if (pCode.opEgal(408, 0)) {
						wVAMessage.opPlusEgal("Timeout");
					} else if (pCode.opEgal(409, 0)) {
						wVAMessage.opPlusEgal("Conflict");
					} else {
						wVAMessage.opPlusEgal("A client error occurred");
					}

				}
				// There is no upper bound, so any code of 500 or more gets a server text. Codes
				// 502 and 503 have their own wording.
				if (pCode.opSupEgal(500)) {
					// Server error
					if (pCode.opEgal(502, 0)) {
						wVAMessage.opPlusEgal("Bad Gateway");
					} else if (pCode.opEgal(503, 0)) {
						wVAMessage.opPlusEgal("Service Unavailable");
					} else {
						wVAMessage.opPlusEgal("A server error occurred");
					}

				}
				// A non-empty operation is appended in parentheses. For example, 404 with
				// operation GetJob gives "Server error [404] Not Found (GetJob)".
				if (pOperation.opDiff("")) {
					wVAMessage.opPlusEgal(WDAPIChaine.chaineConstruit(new WDChaineA(" (%1)"), pOperation));
				}
				// The second text joins code, operation and context with ": ", for example "404:
				// GetJob: ctx". Both texts go to fWD_error as two arguments, which fit either
				// syntax by count.
				wVAMessage_user.setValeur(pCode.opPlus(new WDChaineOptionnelle(": ")).opPlus(pOperation).opPlus(new WDChaineOptionnelle(": ")).opPlus(pContexte));
				fWD_error(wVAMessage, wVAMessage_user);
				// Returning inside the try still runs the finally, so finExecProcGlobale is called
				// on every exit path.
				return new WDBooleen(true);
			} catch(WDErreurNonFatale _e) {
				_e.catch_GEN();
				// When a runtime error is caught, the method returns the exception's return value,
				// not a boolean it built itself.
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
	-- PROCEDURE : HTTP_Error
	---------------------------------------------------------------*/
	public static WDObjet fWD_hTTP_Error(WDObjet pCode) {
		return fWD_hTTP_Error(pCode, new WDChaineA(""), new WDChaineA(""));
	}

	/*---------------------------------------------------------------
	-- PROCEDURE : HTTP_Error
	---------------------------------------------------------------*/
	public static WDObjet fWD_hTTP_Error(WDObjet pCode, WDObjet pOperation) {
		return fWD_hTTP_Error(pCode, pOperation, new WDChaineA(""));
	}

	/*---------------------------------------------------------------
	-- PROCEDURE : ErrorThrow
	---------------------------------------------------------------*/
	public static void fWD_errorThrow(WDObjet pCode, WDObjet pMessage, WDObjet pOperation) {
		ms_instance.initExecProcGlobale("ErrorThrow");
		try {
			WDObjet wVAErrorMessage = new WDChaineA();
			// The code is normalised with its own type code and is read back later with getInt()
			// for erreurDeclenche.
			pCode = WDParametre.traiterParametre(pCode, 1, 8, 0);
			pMessage = WDParametre.traiterParametre(pMessage, 2, 19, 0);
			pOperation = WDParametre.traiterParametre(pOperation, 3, 19, 0);
			try {
				// The header becomes "Error <code>:" with the operation appended after a space
				// when it is not empty. For example, code 12 with Sync gives "Error 12: Sync".
				wVAErrorMessage.setValeur(WDAPIChaine.chaineConstruit(new WDChaineA("Error %1:"), pCode));
				if (pOperation.opDiff("")) {
					wVAErrorMessage.opPlusEgal(new WDChaineA(" ").opPlus(pOperation));
				}
				// The header and the caller's message are reported first through fWD_error. Only
				// after that is the runtime error raised with the same code and message.
				fWD_error(wVAErrorMessage, pMessage);
				WDAPIVM.erreurDeclenche(pCode.getInt(), pMessage.getString());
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
	-- PROCEDURE : ErrorThrow
	---------------------------------------------------------------*/
	public static void fWD_errorThrow(WDObjet pCode, WDObjet pMessage) {
		fWD_errorThrow(pCode, pMessage, new WDChaineA(""));
	}

	@Override
	protected String getNomCollection() {
		// This name identifies the collection to the framework, matching the one in the
		// getInstance documentation.
		return "MessageProcedures";
	}

}
///////////////////////////////////////////////////////////
// FIN DE LA COLLECTION MessageProcedures
///////////////////////////////////////////////////////////
