/*
 * Signs the user in through the server, then opens the menu. When both login fields are filled and
 * the server accepts them, the stored previous firm ID is compared with the current one. If that
 * old ID is -1 or differs, fWD_emptyLocalData clears ten local tables and resets each table's
 * version setting before the new firm ID is stored. Only then does the menu open and this window
 * close. The Options button opens the options window and also closes this one.
 */
package com.mycompany.valetapp.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

public class GWDFWIN_Login extends WDFenetre
{
	public GWDEDT_Login mWD_EDT_Login;
	public GWDEDT_Password mWD_EDT_Password;
	public GWDBTN_Login mWD_BTN_Login;
	public GWDBTN_Options mWD_BTN_Options;

	///////////////////////////
	// Procédure locale: EmptyLocalData
	///////////////////////////
	public void fWD_emptyLocalData()
	{
		initExecProcLocale("EmptyLocalData");

		try
		{
			// The ten local table names. Each one is both emptied and used to build its version
			// setting key.
			WDObjet vWD_arrFiles = new WDSerie(new WDObjet[]{new WDChaineA("ADDRESS"), new WDChaineA("CAR"), new WDChaineA("CAR_BRAND"), new WDChaineA("CAR_MODEL"), new WDChaineA("CAR_TASK"), new WDChaineA("FIRM"), new WDChaineA("PHOTO"), new WDChaineA("PHOTO_LINK"), new WDChaineA("SLOT"), new WDChaineA("WORKTABLE")});
			IWDParcours parcours = null;
			try
			{
				parcours = WDParcoursFactory.pourTout(vWD_arrFiles, WDParcoursFactory.creerVariableParcours(vWD_arrFiles), null, null, null, 0, 2);
				while (parcours.testParcours())
				{
					// hSupprimeTout removes every record from the file named by the current
					// element.
					WDAPIHF.hSupprimeTout(parcours.getVariableParcours());
					// The key is built from the table name, for example "api_table_CAR_version"
					// for CAR, and reset to an empty string.
					GWDCPGlobalProcedures.fWD_setConf(WDAPIChaine.chaineConstruit(new WDChaineA("api_table_%1_version"), parcours.getVariableParcours()), new WDChaineA(""));
				}
			}
			finally
			{
				if (parcours != null)
				{
					parcours.finParcours();
				}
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
		finally
		{
			finExecProcLocale();
		}
	}

	@Override()
	protected void creerChamps()
	{
		mWD_EDT_Login = new GWDEDT_Login();
		mWD_EDT_Password = new GWDEDT_Password();
		mWD_BTN_Login = new GWDBTN_Login();
		mWD_BTN_Options = new GWDBTN_Options();
	}

	@Override()
	public void initialiserObjet()
	{
		super.setQuid(3000L);
		super.setNom("WIN_Login");
		super.setType(1);
		super.setTitre("Login");
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(360,640);
		super.setVisibleInitial(true);
		activerEcoute();

		mWD_EDT_Login.initialiserObjet();
		super.ajouter("EDT_Login",mWD_EDT_Login);

		mWD_EDT_Password.initialiserObjet();
		super.ajouter("EDT_Password",mWD_EDT_Password);

		mWD_BTN_Login.initialiserObjet();
		super.ajouter("BTN_Login",mWD_BTN_Login);

		mWD_BTN_Options.initialiserObjet();
		super.ajouter("BTN_Options",mWD_BTN_Options);

		super.terminerInitialisation();
	}

	@Override()
	public WDProjet getProjet()
	{
		return GWDPValetApp.getInstance();
	}

	@Override()
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPValetApp.getInstance();
	}

	@Override()
	public String getNomGabarit()
	{
		return "250 PHOENIX#WM";
	}

	@Override()
	public void activerEcoute()
	{
	}

	class GWDEDT_Login extends WDChampSaisieSimple
	{
		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Login.this.getWDFenetreThis());
			super.setQuid(3001L);
			super.setNom("EDT_Login");
			super.setType(20001);
			super.setLibelle("Login");
			super.setPositionInitiale(20,120);
			super.setTailleInitiale(320,50);
			super.setVisibleInitial(true);
			super.setValeurInitiale("");
			// Only EDT_Password passes true here, so only the password field masks its input.
			super.setMotDePasse(false);
			activerEcoute();

			super.terminerInitialisation();
		}

		@Override()
		public void activerEcoute()
		{
		}
	}

	class GWDEDT_Password extends WDChampSaisieSimple
	{
		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Login.this.getWDFenetreThis());
			super.setQuid(3002L);
			super.setNom("EDT_Password");
			super.setType(20001);
			super.setLibelle("Password");
			super.setPositionInitiale(20,190);
			super.setTailleInitiale(320,50);
			super.setVisibleInitial(true);
			super.setValeurInitiale("");
			super.setMotDePasse(true);
			activerEcoute();

			super.terminerInitialisation();
		}

		@Override()
		public void activerEcoute()
		{
		}
	}

	class GWDBTN_Login extends WDBouton
	{
		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Login.this.getWDFenetreThis());
			super.setQuid(3003L);
			super.setNom("BTN_Login");
			super.setType(4);
			super.setLibelle("Login");
			super.setPositionInitiale(20,270);
			super.setTailleInitiale(320,48);
			super.setVisibleInitial(true);
			activerEcoute();

			super.terminerInitialisation();
		}

		@Override()
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override()
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Java's || short-circuits, so when the login is empty the password is not checked
				// and only one message appears.
				if (GWDCPMessageProcedures.fWD_mSG_Error_NotFilledIn(mWD_EDT_Login).getBoolean() || GWDCPMessageProcedures.fWD_mSG_Error_NotFilledIn(mWD_EDT_Password).getBoolean())
				{
					return;
				}
				// A rejected login shows a toast and leaves the window open for another try.
				if (!GWDCPWebserviceCalls.fWD_wS_Login(mWD_EDT_Login, mWD_EDT_Password).getBoolean())
				{
					GWDCPMessageProcedures.fWD_toastMessage(new WDChaineA("Login failed"), new WDBooleen(true));
					return;
				}
				// Another firm, or "Drop database" in WIN_Options: the local data starts again from empty
				if (GWDCPGlobalProcedures.fWD_getConf(new WDChaineA("USER_OldFirmID")).opEgal(-1, 0) || GWDCPGlobalProcedures.fWD_getConf(new WDChaineA("USER_OldFirmID")).opDiff(GWDCPGlobalProcedures.fWD_getConf(new WDChaineA("USER_FirmID"))))
				{
					fWD_emptyLocalData();
					// Storing the current firm ID means the next login with the same firm keeps
					// the local data.
					GWDCPGlobalProcedures.fWD_setConf(new WDChaineA("USER_OldFirmID"), GWDCPGlobalProcedures.fWD_getConf(new WDChaineA("USER_FirmID")));
				}
				// The menu opens before this window closes, so the app always has a window on
				// screen.
				WDAPIFenetre.ouvreFille(GWDPValetApp.getInstance().mWD_WIN_Menu);
				WDAPIFenetre.ferme();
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

	class GWDBTN_Options extends WDBouton
	{
		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Login.this.getWDFenetreThis());
			super.setQuid(3004L);
			super.setNom("BTN_Options");
			super.setType(4);
			super.setLibelle("Options");
			super.setPositionInitiale(20,340);
			super.setTailleInitiale(320,48);
			super.setVisibleInitial(true);
			activerEcoute();

			super.terminerInitialisation();
		}

		@Override()
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override()
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Options also replaces the login window rather than opening over it.
				WDAPIFenetre.ouvreFille(GWDPValetApp.getInstance().mWD_WIN_Options);
				WDAPIFenetre.ferme();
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

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override()
		protected WDFenetre getFenetre()
		{
			// Links this screen's activity to the application's single WIN_Login instance.
			return GWDPValetApp.getInstance().mWD_WIN_Login;
		}
	}
}
