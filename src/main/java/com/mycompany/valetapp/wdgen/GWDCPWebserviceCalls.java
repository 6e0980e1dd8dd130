/*
 * Calls a JSON web service and keeps local data files in step with it in both directions.
 * WS_PrepareHttpRequest builds each request from the stored base URL, token and device headers.
 * The caller sends it, and WS_ProcessResponse judges both the HTTP status and the status in the
 * body. Paged downloads hand each page to JSON_Verwerk, which routes the records of each known
 * table to an internal procedure that finds or creates the local record and fills it. Upload
 * procedures walk unsynced local records, send them, then flag them synced. WS_Login writes the
 * token and expiry that later calls read from configuration.
 */
package com.mycompany.valetapp.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIEncode;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIGeometry;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.IWDValeurDifferee;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDProcedure;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.geometry.WDPointGeo;
import fr.pcsoft.wdjava.json.WDJSON;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;

/**
 * Liste des webservices et les procédures spécifiques à cette collection de procédures.
 */
public class GWDCPWebserviceCalls extends WDCollProcAndroid
{
	/**
	 * Instance unique de la collection de procédures.
	 */
	private static final GWDCPWebserviceCalls ms_instance = new GWDCPWebserviceCalls();

	/**
	 * Retourne le projet de la collection de procédures (ici, {@link fr.pcsoft.wdjava.core.application.WDProjet}).
	 * @return Le projet de la collection de procédures.
	 */
	@Override
	public WDProjet getProjet()
	{
		// getEnsemble below returns the same project singleton, so both framework look-ups resolve
		// to one object.
		return GWDPValetApp.getInstance();
	}

	/**
	 * Retourne l'ensemble contenant la collection de procédures (ici, {@link GWDPValetApp}).
	 * @return L'ensemble contenant la collection de procédures.
	 */
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPValetApp.getInstance();
	}

	/**
	 * Retourne l'unique instance de la classe.
	 * @return L'instance de la collection de procédures.
	 */
	public static final GWDCPWebserviceCalls getInstance()
	{
		// The instance is created when the class loads, so this never returns null, and every
		// static procedure below runs on this one object.
		return ms_instance;
	}

	/**
	* Initialise la collection de composants.
	*/
	public static void init()
	{
		// Opens the declaration phase on the shared instance, then closes it with the static
		// counterpart; the two calls form a pair and run in this order.
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}									

	/**
	* Termine la collection de composants.
	*/
	public static  void term()
	{
		// Mirrors init for shutdown: termination is opened on the instance and then closed
		// statically.
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}
	
	/**
	 * Nom de la collection de procédures : <code>WebserviceCalls</code>.
	 * @return Nom de la collection de procédures.
	 */
	@Override
	protected String getNomCollection()
	{
		// Collection name reported to the runtime, distinct from the Java class name.
		return "WebserviceCalls";
	}

		///////////////////////////
 	 	// Procédure globale: WS_PrepareHttpRequest
		///////////////////////////

	public static WDObjet fWD_wS_PrepareHttpRequest(WDObjet vWD_sEndpointAAppeler)
	{
		// Enters the global procedure under its runtime name; the outer finally calls
		// finExecProcGlobale, so the context is closed even when an early return or exception
		// leaves the method.
		ms_instance.initExecProcGlobale("WS_PrepareHttpRequest");
		try
		{
			WDVarNonAllouee vWD_p1 = WDVarNonAllouee.ref;
			WDObjet vWD_lc_strExpirationDate = new WDChaineA();
			// The endpoint argument goes through the runtime's parameter handling before it is
			// used as the tail of the URL.
			WDObjet vWD_lc_strEndpoint = WDParametre.traiterParametre(vWD_sEndpointAAppeler, 1, 19, 0);
			// Debut bloc recuperation exception automatique
			try
			{
				WDObjet vWD_lc_oWebRequest;
				vWD_lc_oWebRequest = new WDInstance(new WDHTTPRequete());
				// The URL is the configured WS_URL, then a slash, then the endpoint: with WS_URL
				// equal to B and endpoint Car/Search the request targets B/Car/Search. A WS_URL
				// that already ends in a slash would give two slashes in a row.
				vWD_lc_oWebRequest.setProp(EWDPropriete.PROP_URL, GWDCPGlobalProcedures.fWD_getConf(new WDChaineA("WS_URL")).opPlus(new WDChaineOptionnelle("/")).opPlus(vWD_lc_strEndpoint));
				// Method code 2 is the default for every request built here; WS_LogOut,
				// WS_GetFirm, WS_GetSysTableInfo and the Send procedures overwrite it after this
				// call returns.
				vWD_lc_oWebRequest.setProp(EWDPropriete.PROP_METHODE, 2);
				// The body starts empty. Callers that need a payload set PROP_CONTENU themselves,
				// and the paging sender replaces the body on every page.
				vWD_lc_oWebRequest.setProp(EWDPropriete.PROP_CONTENU, WDObjet.NULL);
				// Content-Type and Accept both announce JSON, matching how WS_ProcessResponse and
				// the callers parse each response body.
				vWD_lc_oWebRequest.setProp(EWDPropriete.PROP_CONTENTTYPE, "application/json");
				vWD_lc_oWebRequest.getProp(EWDPropriete.PROP_ENTETE).get("Accept").setValeur("application/json");
				// In test mode, fixed DeviceNr and Platform values are sent and no DeviceModel
				// header is set. On a device, the identifier, model and Android version are read
				// from the system.
				if (WDAPIVM.enModeTest().getBoolean())
			 	{
					vWD_lc_oWebRequest.getProp(EWDPropriete.PROP_ENTETE).get("DeviceNr").setValeur("WINDEVMOBILE_GO_DEBUG");
					vWD_lc_oWebRequest.getProp(EWDPropriete.PROP_ENTETE).get("Platform").setValeur("Simulator");
				}
				else
				{
					vWD_lc_oWebRequest.getProp(EWDPropriete.PROP_ENTETE).get("DeviceNr").setValeur(WDAPISys.sysIdentifiant());
					// DeviceModel joins two device-info fields with a single space, field 2 first
					// and field 1 second.
					vWD_lc_oWebRequest.getProp(EWDPropriete.PROP_ENTETE).get("DeviceModel").setValeur(WDAPISys.sysInfoAppareil(2).opPlus(" ").opPlus(WDAPISys.sysInfoAppareil(1)));
					// Platform is built as "Android " followed by version field 3, a comma and
					// space, field 1, and field 6 in parentheses with no space before the opening
					// parenthesis.
					vWD_lc_oWebRequest.getProp(EWDPropriete.PROP_ENTETE).get("Platform").setValeur(new WDChaineA("Android ").opPlus(WDAPISys.sysVersionAndroid(3).opPlus(", ").opPlus(WDAPISys.sysVersionAndroid(1)).opPlus("(").opPlus(WDAPISys.sysVersionAndroid(6)).opPlus(")")));
				}
				// Language and Version headers are set in both test mode and device mode.
				vWD_lc_oWebRequest.getProp(EWDPropriete.PROP_ENTETE).get("Language").setValeur(WDAPIVM.nation());
				vWD_lc_oWebRequest.getProp(EWDPropriete.PROP_ENTETE).get("Version").setValeur(WDAPIExe.exeInfo("VERSION"));
				// Authorization is "Bearer " plus the stored WS_Token, passed through encode with
				// mode 11. The header is set even when no token is stored, so it then carries only
				// the encoded prefix.
				vWD_lc_oWebRequest.getProp(EWDPropriete.PROP_ENTETE).get("Authorization").setValeur(WDAPIEncode.encode(new WDChaineA("Bearer ").opPlus(GWDCPGlobalProcedures.fWD_getConf(new WDChaineA("WS_Token"))), 11));
				// The no-response duration is set to 100000 on every request built here; callers
				// do not change it.
				vWD_lc_oWebRequest.setProp(EWDPropriete.PROP_DUREENONREPONSE, 100000);
				// The expiry check runs after the header has been built. A token found stale here
				// is still on this request, and clearing it only affects requests built later.
				vWD_lc_strExpirationDate.setValeur(GWDCPGlobalProcedures.fWD_getConf(new WDChaineA("WS_Expiration")));
				// When dateValide rejects the stored expiry text, the check is skipped entirely
				// and the token stays stored.
				if (WDAPIDate.dateValide(vWD_lc_strExpirationDate).getBoolean())
			 	{
					WDObjet vWD_lc_dtExpiration;
					vWD_lc_dtExpiration = new WDDateHeure();
					vWD_lc_dtExpiration.setValeur(vWD_lc_strExpirationDate);
					// One minute is taken off the stored expiry as a margin: an expiry of 10:30
					// becomes 10:29, so from 10:29 on the token counts as expired.
					vWD_lc_dtExpiration.opDecProp(EWDPropriete.PROP_MINUTE, null);
					// Today's date plus the current time forms the "now" value compared with the
					// adjusted expiry; an exact match already counts as expired.
					if (vWD_lc_dtExpiration.opInfEgal(WDAPIDate.dateDuJour().opPlus(WDAPIDate.maintenant()))) 
					{
						// Only the token is cleared here. WS_Expiration keeps its old value, so
						// every later call repeats this check and clears the token again.
						GWDCPGlobalProcedures.fWD_setConf(new WDChaineA("WS_Token"), new WDChaineA(""));
					}
				}
				// Callers copy the returned request into their own request variable with setValeur
				// and then adjust its method, body or headers.
				return vWD_lc_oWebRequest;
			}
			catch(WDErreurNonFatale | WDException ex)
			{
				// Runtime errors raised above are passed to the generic handler, and the function
				// returns the value that handler supplies instead of a request.
				ex.catch_GEN();
				return ex.getValeurRetour();
			}
		}
		finally
		{
			// Closes the procedure context on every exit path, including the early returns inside
			// the inner try.
			finExecProcGlobale();
		}
	}

		///////////////////////////
 	 	// Procédure globale: WS_Login
		///////////////////////////

	public static WDObjet fWD_wS_Login(WDObjet vWD_sLoginAAppeler, WDObjet vWD_sPasswordAAppeler)
	{
		// Returns true only after the server accepts the credentials and returns a non-empty
		// token; every failure path returns false.
		ms_instance.initExecProcGlobale("WS_Login");
		try
		{
			WDVarNonAllouee vWD_p1 = WDVarNonAllouee.ref;
			WDVarNonAllouee vWD_ref1 = WDVarNonAllouee.ref;
			WDVarNonAllouee vWD_ref2 = WDVarNonAllouee.ref;
			WDObjet vWD_sLogin = WDParametre.traiterParametre(vWD_sLoginAAppeler, 1, 19, 0);
			WDObjet vWD_sPassword = WDParametre.traiterParametre(vWD_sPasswordAAppeler, 2, 19, 0);
			// Debut bloc recuperation exception automatique
			try
			{
				// An empty login is reported through errorThrow and answered with false without
				// contacting the server. The password is checked only when the login is present,
				// so at most one of the two messages appears.
				if (vWD_sLogin.opEgal("", 0))
				{
					GWDCPMessageProcedures.fWD_errorThrow(new WDEntier4(1), new WDChaineA("Login is empty"));
					return new WDBooleen(false);
				}
				else
					if (vWD_sPassword.opEgal("", 0))
					{
						GWDCPMessageProcedures.fWD_errorThrow(new WDEntier4(1), new WDChaineA("Password is empty"));
						return new WDBooleen(false);
					}
				WDObjet vWD_lc_oWSLoginRequest = new WDInstance(new WDHTTPRequete());
				// The shared preparation supplies the URL, headers and default method; only the
				// Authorization header is replaced next.
				vWD_lc_oWSLoginRequest.setValeur(fWD_wS_PrepareHttpRequest(new WDChaineA("Login")));
				// The credentials replace the bearer header: login, colon, password, colon and a
				// fixed application key string, all encoded with mode 11. For login u1 and
				// password p1, the text encoded is u1:p1: followed by the key.
				vWD_lc_oWSLoginRequest.getProp(EWDPropriete.PROP_ENTETE).get("Authorization").setValeur(WDAPIEncode.encode(vWD_sLogin.opPlus(":").opPlus(vWD_sPassword).opPlus(":").opPlus("YOUR_APP_KEY"), 11));
				WDObjet vWD_lc_oWSLoginResponse = new WDInstance(new WDHTTPReponse());
				// HTTPEnvoie sends the request and waits for the answer; its result is copied into
				// the response object that is checked next.
				vWD_lc_oWSLoginResponse.setValeur(WDAPIHttp.HTTPEnvoie(vWD_lc_oWSLoginRequest));
				// A status outside 200–299, at the HTTP level or in the body, has already been
				// reported inside WS_ProcessResponse, so the false branch adds no message of its
				// own.
				if (fWD_wS_ProcessResponse(vWD_lc_oWSLoginResponse, vWD_lc_oWSLoginRequest).getBoolean())
			 	{
					WDObjet vWD_lc_oLoginStatus;
					vWD_lc_oLoginStatus = new WDInstance(new WDJSON());
					vWD_lc_oLoginStatus.setValeur(vWD_lc_oWSLoginResponse.getProp(EWDPropriete.PROP_CONTENU));
					// Token and Expiration are stored before the token is checked, so a response
					// without a usable token still overwrites the saved values.
					GWDCPGlobalProcedures.fWD_setConf(new WDChaineA("WS_Token"), vWD_lc_oLoginStatus.get("Token"));
					GWDCPGlobalProcedures.fWD_setConf(new WDChaineA("WS_Expiration"), vWD_lc_oLoginStatus.get("Expiration"));
					// User details are optional. When the User member is absent, the stored
					// supervisor flag, firm and firm ID keep their previous values.
					if (vWD_lc_oLoginStatus.get("User").getProp(EWDPropriete.PROP_EXISTE).getBoolean()) 
					{
						GWDCPGlobalProcedures.fWD_setConf(new WDChaineA("USER_IsSupervisor"), vWD_lc_oLoginStatus.get("User").get("IsSupervisor"));
						GWDCPGlobalProcedures.fWD_setConf(new WDChaineA("USER_Firm"), vWD_lc_oLoginStatus.get("User").get("Firm"));
						// USER_FirmID is written only when IDFirm exists and is numeric. A missing
						// or non-numeric IDFirm leaves the previous ID in place rather than
						// clearing it.
						if (vWD_lc_oLoginStatus.get("User").get("IDFirm").getProp(EWDPropriete.PROP_EXISTE).getBoolean() && WDAPINum.estNumerique(vWD_lc_oLoginStatus.get("User").get("IDFirm")).getBoolean()) 
						{
							GWDCPGlobalProcedures.fWD_setConf(new WDChaineA("USER_FirmID"), vWD_lc_oLoginStatus.get("User").get("IDFirm"));
						}
					}
					// Success requires a Token member that is neither an empty string nor null.
					// Only then is the login copied into the project's vWD_G_Login and true
					// returned.
					if (vWD_lc_oLoginStatus.get("Token").getProp(EWDPropriete.PROP_EXISTE).getBoolean() && !vWD_lc_oLoginStatus.get("Token").opDans(new WDObjet[] {new WDChaineA(""), WDObjet.NULL}))
				 	{
						GWDPValetApp.getInstance().vWD_G_Login.setValeur(vWD_sLogin);
						return new WDBooleen(true);
					}
					else
					{
						// A response that passed every status check but has no usable token is
						// still treated as a failed login.
						GWDCPMessageProcedures.fWD_errorThrow(new WDEntier4(1), new WDChaineA("Geen Token"));
						return new WDBooleen(false);
					}
				}
				else
				{
					return new WDBooleen(false);
				}
			}
			catch(WDErreurNonFatale | WDException ex)
			{
				ex.catch_GEN();
				return ex.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

		///////////////////////////
 	 	// Procédure globale: WS_LogOut
		///////////////////////////

	public static WDObjet fWD_wS_LogOut()
	{
		// Returns true when there is nothing to end or the server confirms the logout, and false
		// when the server call fails.
		ms_instance.initExecProcGlobale("WS_LogOut");
		try
		{
			WDVarNonAllouee vWD_ref1 = WDVarNonAllouee.ref;
			WDVarNonAllouee vWD_ref2 = WDVarNonAllouee.ref;
			// Debut bloc recuperation exception automatique
			try
			{
				// With no token stored under WS_TOKEN, the call reports success without sending
				// any request.
				if (GWDCPGlobalProcedures.fWD_getConf(new WDChaineA("WS_TOKEN")).opEgal("", 0))
				{
					return new WDBooleen(true);
				}
				WDObjet vWD_lc_oWebRequest = new WDInstance(new WDHTTPRequete());
				vWD_lc_oWebRequest.setValeur(fWD_wS_PrepareHttpRequest(new WDChaineA("Logout")));
				// Method code 1 replaces the default from the preparation step, and no body is
				// attached.
				vWD_lc_oWebRequest.setProp(EWDPropriete.PROP_METHODE, 1);
				WDObjet vWD_lc_oWebResponse = new WDInstance(new WDHTTPReponse());
				vWD_lc_oWebResponse.setValeur(WDAPIHttp.HTTPEnvoie(vWD_lc_oWebRequest));
				if (fWD_wS_ProcessResponse(vWD_lc_oWebResponse, vWD_lc_oWebRequest).getBoolean())
			 	{
					// Token and expiry are cleared only after the server confirms the logout; on
					// failure both stay stored and false is returned.
					GWDCPGlobalProcedures.fWD_setConf(new WDChaineA("WS_TOKEN"), new WDChaineA(""));
					GWDCPGlobalProcedures.fWD_setConf(new WDChaineA("WS_Expiration"), new WDChaineA(""));
				}
				else
				{
					return new WDBooleen(false);
				}
				return new WDBooleen(true);
			}
			catch(WDErreurNonFatale | WDException ex)
			{
				ex.catch_GEN();
				return ex.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

		///////////////////////////
 	 	// Procédure globale: WS_ProcessResponse
		///////////////////////////

	public static WDObjet fWD_wS_ProcessResponse(WDObjet vWD_oResponseAAppeler, WDObjet vWD_oRequestAAppeler)
	{
		ms_instance.initExecProcGlobale("WS_ProcessResponse");
		try
		{
			WDObjet vWD_lc_strEndpoint = new WDChaineA();
			WDVarNonAllouee vWD_p2 = WDVarNonAllouee.ref;
			// The two parameters are processed as an HTTP response and an HTTP request
			// respectively; the request is used only to name the endpoint in error reports.
			WDObjet vWD_oResponse = WDParametre.traiterParametreClasse(vWD_oResponseAAppeler, 1, WDHTTPReponse.class, 111, 0);
			WDObjet vWD_oRequest = WDParametre.traiterParametreClasse(vWD_oRequestAAppeler, 2, WDHTTPRequete.class, 111, 0);
			// Debut bloc recuperation exception automatique
			try
			{
					// The endpoint for messages is the request URL with the configured base
					// removed. Base B and URL B/Slot/Search give /Slot/Search, keeping the leading
					// slash.
					vWD_lc_strEndpoint.setValeur(WDAPIChaine.chaineSupprime(vWD_oRequest.getProp(EWDPropriete.PROP_URL), GWDCPGlobalProcedures.fWD_getConf(new WDChaineA("WS_URL"))));
				// The runtime's error-detected flag is tested before any status is read. A send
				// that failed outright therefore ends here with a generic message and false.
				if (WDObjet.ErreurDetectee.getBoolean())
				{
					GWDCPMessageProcedures.fWD_error(new WDChaineA("An error occurred when processing the web service response. (WS_ProcessResponse)"));
					return new WDBooleen(false);
				}
					// The HTTP status is converted with val and must lie in 200–299. For example,
					// 200 and 204 pass, while 199, 301 and 404 go to the HTTP error report along
					// with the endpoint and the status description.
					if ((WDAPIChaine.val(vWD_oResponse.getProp(EWDPropriete.PROP_CODEETAT)).opInf(200) || WDAPIChaine.val(vWD_oResponse.getProp(EWDPropriete.PROP_CODEETAT)).opSupEgal(300)))
				{
					GWDCPMessageProcedures.fWD_hTTP_Error(WDAPIChaine.val(vWD_oResponse.getProp(EWDPropriete.PROP_CODEETAT)), vWD_lc_strEndpoint, vWD_oResponse.getProp(EWDPropriete.PROP_DESCRIPTIONCODEETAT));
					return new WDBooleen(false);
				}
				else
				{
					WDObjet vWD_lc_oWSJsonDoc;
					vWD_lc_oWSJsonDoc = new WDInstance(new WDJSON());
					// A response accepted at the HTTP level can still be refused by its body: the
					// content is parsed as JSON and its Status.Code is checked with the same
					// 200–299 rule.
					vWD_lc_oWSJsonDoc.setValeur(vWD_oResponse.getProp(EWDPropriete.PROP_CONTENU));
					// Status.Code is optional, so a body without it, or without Status at all,
					// counts as success. For example, HTTP 200 with Status.Code 403 returns false
					// and reports 403 with the value of Status.Message.
					if ((vWD_lc_oWSJsonDoc.get("Status").get("Code").getProp(EWDPropriete.PROP_EXISTE).getBoolean() && (WDAPIChaine.val(vWD_lc_oWSJsonDoc.get("Status").get("Code")).opInf(200) || WDAPIChaine.val(vWD_lc_oWSJsonDoc.get("Status").get("Code")).opSupEgal(300))))
				 	{
						GWDCPMessageProcedures.fWD_hTTP_Error(WDAPIChaine.val(vWD_lc_oWSJsonDoc.get("Status").get("Code")), vWD_lc_strEndpoint, vWD_lc_oWSJsonDoc.get("Status").get("Message").getProp(EWDPropriete.PROP_VALEUR));
						return new WDBooleen(false);
					}
					else
					{
						return new WDBooleen(true);
					}
				}
			}
			catch(WDErreurNonFatale | WDException ex)
			{
				ex.catch_GEN();
				return ex.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

		///////////////////////////
 	 	// Procédure globale: WS_GetSlot
		///////////////////////////

	public static WDObjet fWD_wS_GetSlot()
	{
		ms_instance.initExecProcGlobale("WS_GetSlot");
		try
		{
			WDVarNonAllouee vWD_ref = WDVarNonAllouee.ref;
			// Debut bloc recuperation exception automatique
			try
			{
				WDObjet vWD_lc_wdRequest = new WDInstance(new WDHTTPRequete());
				// Slot/Search uses the default page size of 1000. The results reach the local
				// files through JSON_Verwerk, and the caller only gets true or false.
				vWD_lc_wdRequest.setValeur(fWD_wS_PrepareHttpRequest(new WDChaineA("Slot/Search")));
				return fWD_wS_SendHttpRequestWithPaging(vWD_lc_wdRequest);
			}
			catch(WDErreurNonFatale | WDException ex)
			{
				ex.catch_GEN();
				return ex.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

		///////////////////////////
 	 	// Procédure globale: JSON_Verwerk
		///////////////////////////

	public static void fWD_jSON_Verwerk(WDObjet vWD_oJSONAAppeler)
	{
		ms_instance.initExecProcGlobale("JSON_Verwerk");
		try
		{
			// Holds the procedure chosen for the current table; it is pointed at a different
			// wrapper for each member of Data.
			WDObjet vWD_lv_oProc = new WDProcedure();
			WDObjet vWD_oJSON = WDParametre.traiterParametreClasse(vWD_oJSONAAppeler, 1, WDJSON.class, 111, 0);
			// Holders for the internal procedures that are created further down but used by the ones before them
			final WDProcedureInterne[] fWDI___JsonToDataFile = new WDProcedureInterne[1];
			final WDProcedureInterne[] fWDI___JsonToFirm = new WDProcedureInterne[1];
			final WDProcedureInterne[] fWDI___JsonToSLOT = new WDProcedureInterne[1];
			final WDProcedureInterne[] fWDI___JsonToADDRESS = new WDProcedureInterne[1];
			// Each table wrapper takes one JSON record and forwards it to the shared saver,
			// together with its data file's key item and the record's own ID member. The saver is
			// read from its holder at call time, not at creation time.
			WDProcedureInterne vWD_lp_CAR_BRAND = new WDProcedureInterne()
			{
				public WDObjet executer(WDObjet... vWD_p_pars)
				{
					this.verifNbParametres(vWD_p_pars.length, 1);
					return fWD___anonymous__procedure__6__48__(vWD_p_pars[0]);
				}

				public WDObjet fWD___anonymous__procedure__6__48__(WDObjet vWD_pJSON)
				{
					this.initExecProcInterne();
					// Debut bloc recuperation exception automatique
					try
					{
						// For CAR_BRAND, the key item is car_brand.idcarbrand and the ID comes
						// from the record's IDCarBrand member.
						return fWDI___JsonToDataFile[0].executer(vWD_pJSON, WDAPIHF.getFichierSansCasseNiAccent("car_brand").getRubriqueSansCasseNiAccent("idcarbrand"), vWD_pJSON.get("IDCarBrand"));
					}
					catch(WDErreurNonFatale | WDException ex)
					{
						ex.catch_GEN();
						return ex.getValeurRetour();
					}
					finally
					{
						this.finExecProcInterne();
					}
				}

				@Override
				public String getNom()
				{
					return "__anonymous__procedure__6__48__";
				}
			};
			// Registering the procedure with the current call context lets the loop below run it
			// through a WDProcedure reference.
			WDAppelContexte.getContexte().declarerProcedureInterne(vWD_lp_CAR_BRAND);
			WDProcedureInterne vWD_lp_CAR_MODEL = new WDProcedureInterne()
			{
				public WDObjet executer(WDObjet... vWD_p_pars)
				{
					this.verifNbParametres(vWD_p_pars.length, 1);
					return fWD___anonymous__procedure__7__47__(vWD_p_pars[0]);
				}

				public WDObjet fWD___anonymous__procedure__7__47__(WDObjet vWD_pJSON)
				{
					this.initExecProcInterne();
					// Debut bloc recuperation exception automatique
					try
					{
						// Same pattern as the brand wrapper, keyed on car_model.idcarmodel and the
						// IDCarModel member.
						return fWDI___JsonToDataFile[0].executer(vWD_pJSON, WDAPIHF.getFichierSansCasseNiAccent("car_model").getRubriqueSansCasseNiAccent("idcarmodel"), vWD_pJSON.get("IDCarModel"));
					}
					catch(WDErreurNonFatale | WDException ex)
					{
						ex.catch_GEN();
						return ex.getValeurRetour();
					}
					finally
					{
						this.finExecProcInterne();
					}
				}

				@Override
				public String getNom()
				{
					return "__anonymous__procedure__7__47__";
				}
			};
			WDAppelContexte.getContexte().declarerProcedureInterne(vWD_lp_CAR_MODEL);
			WDProcedureInterne vWD_lp_CAR_TASK = new WDProcedureInterne()
			{
				public WDObjet executer(WDObjet... vWD_p_pars)
				{
					this.verifNbParametres(vWD_p_pars.length, 1);
					return fWD___anonymous__procedure__8__47__(vWD_p_pars[0]);
				}

				public WDObjet fWD___anonymous__procedure__8__47__(WDObjet vWD_pJSON)
				{
					this.initExecProcInterne();
					// Debut bloc recuperation exception automatique
					try
					{
						// Same pattern, keyed on car_task.idcartask and the IDCarTask member. Car
						// tasks are one of the two tables whose local unsynced edits block an
						// overwrite.
						return fWDI___JsonToDataFile[0].executer(vWD_pJSON, WDAPIHF.getFichierSansCasseNiAccent("car_task").getRubriqueSansCasseNiAccent("idcartask"), vWD_pJSON.get("IDCarTask"));
					}
					catch(WDErreurNonFatale | WDException ex)
					{
						ex.catch_GEN();
						return ex.getValeurRetour();
					}
					finally
					{
						this.finExecProcInterne();
					}
				}

				@Override
				public String getNom()
				{
					return "__anonymous__procedure__8__47__";
				}
			};
			WDAppelContexte.getContexte().declarerProcedureInterne(vWD_lp_CAR_TASK);
			WDProcedureInterne vWD_lp_WORKTABLE = new WDProcedureInterne()
			{
				public WDObjet executer(WDObjet... vWD_p_pars)
				{
					this.verifNbParametres(vWD_p_pars.length, 1);
					return fWD___anonymous__procedure__9__48__(vWD_p_pars[0]);
				}

				public WDObjet fWD___anonymous__procedure__9__48__(WDObjet vWD_pJSON)
				{
					this.initExecProcInterne();
					// Debut bloc recuperation exception automatique
					try
					{
						// Same pattern, keyed on worktable.idworktable and the IDWorkTable member.
						return fWDI___JsonToDataFile[0].executer(vWD_pJSON, WDAPIHF.getFichierSansCasseNiAccent("worktable").getRubriqueSansCasseNiAccent("idworktable"), vWD_pJSON.get("IDWorkTable"));
					}
					catch(WDErreurNonFatale | WDException ex)
					{
						ex.catch_GEN();
						return ex.getValeurRetour();
					}
					finally
					{
						this.finExecProcInterne();
					}
				}

				@Override
				public String getNom()
				{
					return "__anonymous__procedure__9__48__";
				}
			};
			WDAppelContexte.getContexte().declarerProcedureInterne(vWD_lp_WORKTABLE);
			WDProcedureInterne vWD_lp_CAR = new WDProcedureInterne()
			{
				public WDObjet executer(WDObjet... vWD_p_pars)
				{
					this.verifNbParametres(vWD_p_pars.length, 1);
					return fWD___anonymous__procedure__10__44__(vWD_p_pars[0]);
				}

				public WDObjet fWD___anonymous__procedure__10__44__(WDObjet vWD_pJSON)
				{
					this.initExecProcInterne();
					// Debut bloc recuperation exception automatique
					try
					{
						// Same pattern, keyed on car.idcar and the IDCar member. Cars, like car
						// tasks, keep local unsynced edits.
						return fWDI___JsonToDataFile[0].executer(vWD_pJSON, WDAPIHF.getFichierSansCasseNiAccent("car").getRubriqueSansCasseNiAccent("idcar"), vWD_pJSON.get("IDCar"));
					}
					catch(WDErreurNonFatale | WDException ex)
					{
						ex.catch_GEN();
						return ex.getValeurRetour();
					}
					finally
					{
						this.finExecProcInterne();
					}
				}

				@Override
				public String getNom()
				{
					return "__anonymous__procedure__10__44__";
				}
			};
			WDAppelContexte.getContexte().declarerProcedureInterne(vWD_lp_CAR);
			WDProcedureInterne vWD_lp_FIRM = new WDProcedureInterne()
			{
				public WDObjet executer(WDObjet... vWD_p_pars)
				{
					this.verifNbParametres(vWD_p_pars.length, 1);
					return fWD___anonymous__procedure__12__44__(vWD_p_pars[0]);
				}

				public WDObjet fWD___anonymous__procedure__12__44__(WDObjet vWD_pJSON)
				{
					this.initExecProcInterne();
					// Debut bloc recuperation exception automatique
					try
					{
						// Firm records go to the dedicated firm saver, which also handles the
						// logo; only the IDFirm value is passed alongside the record.
						return fWDI___JsonToFirm[0].executer(vWD_pJSON, vWD_pJSON.get("IDFirm"));
					}
					catch(WDErreurNonFatale | WDException ex)
					{
						ex.catch_GEN();
						return ex.getValeurRetour();
					}
					finally
					{
						this.finExecProcInterne();
					}
				}

				@Override
				public String getNom()
				{
					return "__anonymous__procedure__12__44__";
				}
			};
			WDAppelContexte.getContexte().declarerProcedureInterne(vWD_lp_FIRM);
			WDProcedureInterne vWD_lp_SLOT = new WDProcedureInterne()
			{
				public WDObjet executer(WDObjet... vWD_p_pars)
				{
					this.verifNbParametres(vWD_p_pars.length, 1);
					return fWD___anonymous__procedure__13__44__(vWD_p_pars[0]);
				}

				public WDObjet fWD___anonymous__procedure__13__44__(WDObjet vWD_pJSON)
				{
					this.initExecProcInterne();
					// Debut bloc recuperation exception automatique
					try
					{
						// Slots go to the slot saver, so GeoPosition is turned into a geographic
						// point instead of being copied as plain text.
						return fWDI___JsonToSLOT[0].executer(vWD_pJSON, vWD_pJSON.get("IDSlot"));
					}
					catch(WDErreurNonFatale | WDException ex)
					{
						ex.catch_GEN();
						return ex.getValeurRetour();
					}
					finally
					{
						this.finExecProcInterne();
					}
				}

				@Override
				public String getNom()
				{
					return "__anonymous__procedure__13__44__";
				}
			};
			WDAppelContexte.getContexte().declarerProcedureInterne(vWD_lp_SLOT);
			WDProcedureInterne vWD_lp_ADDRESS = new WDProcedureInterne()
			{
				public WDObjet executer(WDObjet... vWD_p_pars)
				{
					this.verifNbParametres(vWD_p_pars.length, 1);
					return fWD___anonymous__procedure__14__47__(vWD_p_pars[0]);
				}

				public WDObjet fWD___anonymous__procedure__14__47__(WDObjet vWD_pJSON)
				{
					this.initExecProcInterne();
					// Debut bloc recuperation exception automatique
					try
					{
						// Addresses go to the address saver, which converts GeoPosition the same
						// way the slot saver does.
						return fWDI___JsonToADDRESS[0].executer(vWD_pJSON, vWD_pJSON.get("IDAddress"));
					}
					catch(WDErreurNonFatale | WDException ex)
					{
						ex.catch_GEN();
						return ex.getValeurRetour();
					}
					finally
					{
						this.finExecProcInterne();
					}
				}

				@Override
				public String getNom()
				{
					return "__anonymous__procedure__14__47__";
				}
			};
			WDAppelContexte.getContexte().declarerProcedureInterne(vWD_lp_ADDRESS);
			// The generic saver is created after the wrappers that call it, so it is stored in a
			// one-element holder that those wrappers read. Every holder is filled before the loop
			// starts, so no wrapper finds its holder empty.
			fWDI___JsonToDataFile[0] = new WDProcedureInterne()
			{
				public WDObjet executer(WDObjet... vWD_p_pars)
				{
					this.verifNbParametres(vWD_p_pars.length, 3);
					return fWD___JsonToDataFile(vWD_p_pars[0], vWD_p_pars[1], vWD_p_pars[2]);
				}

				public WDObjet fWD___JsonToDataFile(WDObjet vWD_pJSON, WDObjet vWD_pKeyItem, WDObjet vWD_pID)
				{
					this.initExecProcInterne();
					// Debut bloc recuperation exception automatique
					try
					{
						WDObjet vWD_lc_strFile = new WDChaineA();
						// The data file name is taken from the key item's origin file, so one
						// procedure serves every table whose wrapper passes its key item.
						vWD_lc_strFile.setValeur(vWD_pKeyItem.getProp(EWDPropriete.PROP_FICHIERORIGINE));
						// IDs of 0 or below are refused: the problem is reported and false is
						// returned, and the loop then shows a second error for the same record.
						if (vWD_pID.opInfEgal(0)) 
						{
							GWDCPMessageProcedures.fWD_errorThrow(new WDEntier4(1), new WDChaineA("JSON has no ID"));
							return new WDBooleen(false);
						}
						// Looks up the existing record by key. When none matches, the buffer is
						// reset so that the save below adds a new record instead of updating one.
						if (!WDAPIHF.hLitRecherchePremier(vWD_lc_strFile, vWD_pKeyItem.getProp(EWDPropriete.PROP_NOM), vWD_pID).getBoolean())
						{
							// A failed reset is reported but does not stop the procedure; the
							// remaining steps run on whatever the buffer holds.
							if (!WDAPIHF.hRaz(vWD_lc_strFile).getBoolean())
							{
								GWDCPMessageProcedures.fWD_errorThrow(new WDEntier4(1), new WDChaineA("__JsonToDataFile: failed to reset record for ID: ").opPlus(vWD_pID).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo()), new WDChaineA("Error in __JsonToDataFile"));
							}
						}
						// Local changes take precedence: when RecordIsSynced reports false, the
						// server copy is skipped and true is returned, so the loop raises no
						// error. Only CAR and CAR_TASK files can report false.
						if (!fWD_recordIsSynced(vWD_lc_strFile).getBoolean()) 
						{
							return new WDBooleen(true);
						}
						// Fields are copied member by member; a false result leaves the record
						// unsaved.
						if (!fWD_jSON_ToRecord(vWD_lc_strFile, vWD_pJSON).getBoolean())
						{
							return new WDBooleen(false);
						}
						// hEnregistre writes the buffer, updating the record found above or adding
						// the freshly reset one.
						if (!WDAPIHF.hEnregistre(vWD_lc_strFile).getBoolean())
						{
							return new WDBooleen(false);
						}
						return new WDBooleen(true);
					}
					catch(WDErreurNonFatale | WDException ex)
					{
						ex.catch_GEN();
						return ex.getValeurRetour();
					}
					finally
					{
						this.finExecProcInterne();
					}
				}

				@Override
				public String getNom()
				{
					return "__JsonToDataFile";
				}
			};
			WDAppelContexte.getContexte().declarerProcedureInterne(fWDI___JsonToDataFile[0]);
			fWDI___JsonToFirm[0] = new WDProcedureInterne()
			{
				public WDObjet executer(WDObjet... vWD_p_pars)
				{
					this.verifNbParametres(vWD_p_pars.length, 2);
					return fWD___JsonToFirm(vWD_p_pars[0], vWD_p_pars[1]);
				}

				public WDObjet fWD___JsonToFirm(WDObjet vWD_pJSON, WDObjet vWD_pID)
				{
					this.initExecProcInterne();
					// Debut bloc recuperation exception automatique
					try
					{
						// Unlike the generic saver, the firm saver accepts any ID, ignores the
						// result of the reset and never consults a sync flag.
						if (!WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("firm"), WDAPIHF.getRubriqueSansCasseNiAccent("idfirm"), vWD_pID).getBoolean())
						{
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("firm"));
						}
						if (!fWD_jSON_ToRecord(WDAPIHF.getFichierSansCasseNiAccent("firm"), vWD_pJSON).getBoolean())
						{
							return new WDBooleen(false);
						}
						// The logo is written after the generic copy, so its value decoded with
						// mode 2 replaces whatever JSON_ToRecord placed in the logo field.
						WDAPIHF.getFichierSansCasseNiAccent("firm").getRubriqueSansCasseNiAccent("logo").setValeur(WDAPIEncode.decode(vWD_pJSON.get("Logo"), 2));
						if (!WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("firm")).getBoolean())
						{
							return new WDBooleen(false);
						}
						return new WDBooleen(true);
					}
					catch(WDErreurNonFatale | WDException ex)
					{
						ex.catch_GEN();
						return ex.getValeurRetour();
					}
					finally
					{
						this.finExecProcInterne();
					}
				}

				@Override
				public String getNom()
				{
					return "__JsonToFirm";
				}
			};
			WDAppelContexte.getContexte().declarerProcedureInterne(fWDI___JsonToFirm[0]);
			fWDI___JsonToSLOT[0] = new WDProcedureInterne()
			{
				public WDObjet executer(WDObjet... vWD_p_pars)
				{
					this.verifNbParametres(vWD_p_pars.length, 2);
					return fWD___JsonToSLOT(vWD_p_pars[0], vWD_p_pars[1]);
				}

				public WDObjet fWD___JsonToSLOT(WDObjet vWD_pJSON, WDObjet vWD_pID)
				{
					this.initExecProcInterne();
					// Debut bloc recuperation exception automatique
					try
					{
						// Same find-or-reset step as the generic saver, but fixed to the slot file
						// and its idslot key.
						if (!WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("slot"), WDAPIHF.getRubriqueSansCasseNiAccent("idslot"), vWD_pID).getBoolean())
						{
							if (!WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("slot")).getBoolean())
							{
								GWDCPMessageProcedures.fWD_errorThrow(new WDEntier4(1), new WDChaineA("__JsonToSLOT: failed to reset record for ID: ").opPlus(vWD_pID).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo()), new WDChaineA("Error in __JsonToSLOT"));
							}
						}
						// RecordIsSynced reads a flag only for the names CAR and CAR_TASK; for any
						// other file it returns true and the copy goes ahead.
						if (!fWD_recordIsSynced(WDAPIHF.getFichierSansCasseNiAccent("slot")).getBoolean()) 
						{
							return new WDBooleen(true);
						}
						// The slot copier converts GeoPosition from text; all other members are
						// copied by name, as in JSON_ToRecord.
						if (!fWD_jSON_ToRecordSlot(WDAPIHF.getFichierSansCasseNiAccent("slot"), vWD_pJSON).getBoolean())
						{
							return new WDBooleen(false);
						}
						if (!WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("slot")).getBoolean())
						{
							return new WDBooleen(false);
						}
						return new WDBooleen(true);
					}
					catch(WDErreurNonFatale | WDException ex)
					{
						ex.catch_GEN();
						return ex.getValeurRetour();
					}
					finally
					{
						this.finExecProcInterne();
					}
				}

				@Override
				public String getNom()
				{
					return "__JsonToSLOT";
				}
			};
			WDAppelContexte.getContexte().declarerProcedureInterne(fWDI___JsonToSLOT[0]);
			fWDI___JsonToADDRESS[0] = new WDProcedureInterne()
			{
				public WDObjet executer(WDObjet... vWD_p_pars)
				{
					this.verifNbParametres(vWD_p_pars.length, 2);
					return fWD___JsonToADDRESS(vWD_p_pars[0], vWD_p_pars[1]);
				}

				public WDObjet fWD___JsonToADDRESS(WDObjet vWD_pJSON, WDObjet vWD_pID)
				{
					this.initExecProcInterne();
					// Debut bloc recuperation exception automatique
					try
					{
						// Same find-or-reset step, fixed to the address file and its idaddress
						// key.
						if (!WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("address"), WDAPIHF.getRubriqueSansCasseNiAccent("idaddress"), vWD_pID).getBoolean())
						{
							if (!WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("address")).getBoolean())
							{
								GWDCPMessageProcedures.fWD_errorThrow(new WDEntier4(1), new WDChaineA("__JsonToSLOT: failed to reset record for ID: ").opPlus(vWD_pID).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo()), new WDChaineA("Error in __JsonToADDRESS"));
							}
						}
						// The same sync guard as for slots, which lets the copy proceed for this
						// file.
						if (!fWD_recordIsSynced(WDAPIHF.getFichierSansCasseNiAccent("address")).getBoolean()) 
						{
							return new WDBooleen(true);
						}
						// The address copier converts GeoPosition from text, as the slot copier
						// does.
						if (!fWD_jSON_ToRecordAddress(WDAPIHF.getFichierSansCasseNiAccent("address"), vWD_pJSON).getBoolean())
						{
							return new WDBooleen(false);
						}
						if (!WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("address")).getBoolean())
						{
							return new WDBooleen(false);
						}
						return new WDBooleen(true);
					}
					catch(WDErreurNonFatale | WDException ex)
					{
						ex.catch_GEN();
						return ex.getValeurRetour();
					}
					finally
					{
						this.finExecProcInterne();
					}
				}

				@Override
				public String getNom()
				{
					return "__JsonToADDRESS";
				}
			};
			WDAppelContexte.getContexte().declarerProcedureInterne(fWDI___JsonToADDRESS[0]);
			// Debut bloc recuperation exception automatique
			try
			{
				IWDParcours parcours = null;
				try
				{
					// The response's Data object is walked member by member. Each member name
					// stands for a table such as CAR or SLOT, and its value is the list of that
					// table's records.
					WDObjet vWD_lForEach1_table = vWD_oJSON.get("Data");
					parcours = WDParcoursFactory.pourTout(vWD_lForEach1_table, WDParcoursFactory.creerVariableParcours(vWD_lForEach1_table), null, null, null, 0, 2);
					while (parcours.testParcours())
					{
						// Matching uses the upper-cased member name, so car_brand, Car_Brand and
						// CAR_BRAND all pick the brand wrapper. Members that are not record lists,
						// such as NumberOfPages, fall into the unknown branch and are skipped.
						WDObjet vWD_lc_strProcName = WDAPIChaine.majuscule(parcours.getVariableParcours().getProp(EWDPropriete.PROP_NOM));
						if (vWD_lc_strProcName.opEgal("CAR_BRAND", 0)) 
						{
							// opPriseReference makes the holder refer to the wrapper rather than
							// hold a copy, so executer below runs the selected table's procedure.
							vWD_lv_oProc.opPriseReference(new WDProcedure(vWD_lp_CAR_BRAND));
						}
						else
							if (vWD_lc_strProcName.opEgal("CAR_MODEL", 0))
						 	{
								vWD_lv_oProc.opPriseReference(new WDProcedure(vWD_lp_CAR_MODEL));
							}
							else
								if (vWD_lc_strProcName.opEgal("CAR_TASK", 0))
							 	{
									vWD_lv_oProc.opPriseReference(new WDProcedure(vWD_lp_CAR_TASK));
								}
								else
									if (vWD_lc_strProcName.opEgal("WORKTABLE", 0))
								 	{
										vWD_lv_oProc.opPriseReference(new WDProcedure(vWD_lp_WORKTABLE));
									}
									else
										if (vWD_lc_strProcName.opEgal("CAR", 0))
									 	{
											vWD_lv_oProc.opPriseReference(new WDProcedure(vWD_lp_CAR));
										}
										else
											if (vWD_lc_strProcName.opEgal("FIRM", 0))
										 	{
												vWD_lv_oProc.opPriseReference(new WDProcedure(vWD_lp_FIRM));
											}
											else
												if (vWD_lc_strProcName.opEgal("SLOT", 0))
											 	{
													vWD_lv_oProc.opPriseReference(new WDProcedure(vWD_lp_SLOT));
												}
												else
													if (vWD_lc_strProcName.opEgal("ADDRESS", 0)) 
												{
													vWD_lv_oProc.opPriseReference(new WDProcedure(vWD_lp_ADDRESS));
												}
												else
												{
													// Unknown table: skip its records
													vWD_lv_oProc.setValeur(WDObjet.NULL);
													continue;
												}
						// Inner walk over the member's value: each element is one record passed to
						// the chosen procedure.
						IWDParcours parcours2 = null;
						try
						{
							WDObjet vWD_lForEach2_table = parcours.getVariableParcours();
							parcours2 = WDParcoursFactory.pourTout(vWD_lForEach2_table, WDParcoursFactory.creerVariableParcours(vWD_lForEach2_table), null, null, null, 0, 2);
							while (parcours2.testParcours())
							{
								// A false result is not fatal: the runtime's last error
								// information is shown through fWD_error, and the walk continues
								// with the next record.
								if (!vWD_lv_oProc.executer(parcours2.getVariableParcours()).getBoolean())
								{
									GWDCPMessageProcedures.fWD_error(WDAPIVM.erreurInfo(19));
								}
							}
						}
						finally
						{
							// Both walks are closed in finally blocks, inner before outer, so an
							// exception in the middle of a table does not leave an iteration open.
							if (parcours2 != null)
							{
								parcours2.finParcours();
							}
						}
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
			catch(WDErreurNonFatale | WDException ex)
			{
				// An exception stops processing of the remaining tables and goes to the generic
				// handler. Because this procedure returns no value, the paging caller moves on to
				// its next page.
				ex.catch_GEN();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

		///////////////////////////
 	 	// Procédure globale: JSON_AddSearchParam
		///////////////////////////

	public static void fWD_jSON_AddSearchParam(WDObjet vWD_oJSONAAppeler, WDObjet vWD_sField, WDObjet vWD_vValue, WDObjet vWD_vValue2)
	{
		ms_instance.initExecProcGlobale("JSON_AddSearchParam");
		try
		{
			WDVarNonAllouee vWD_p1 = WDVarNonAllouee.ref;
			WDObjet vWD_oJSON = WDParametre.traiterParametreClasse(vWD_oJSONAAppeler, 1, WDJSON.class, 111, 0);
			// Debut bloc recuperation exception automatique
			try
			{
				// Each call builds one condition object with Field, Value and, when present,
				// Value2, and appends it to the Parameter array of the given JSON.
				WDObjet vWD_lc_json;
				vWD_lc_json = new WDInstance(new WDJSON());
				vWD_lc_json.get("Field").setValeur(vWD_sField);
				vWD_lc_json.get("Value").setValeur(vWD_vValue);
				// Value2 is added only when it is not null; the three-argument overload passes
				// NULL, so its conditions carry only Field and Value.
				if (vWD_vValue2.isNotNull())
				{
					vWD_lc_json.get("Value2").setValeur(vWD_vValue2);
				}
				// The Parameter array is created empty on first use and extended by later calls.
				// For example, two calls with Status=2 and IDSlot=7 give Parameter
				// [{Field:Status,Value:2},{Field:IDSlot,Value:7}].
				if (!vWD_oJSON.get("Parameter").getProp(EWDPropriete.PROP_EXISTE).getBoolean())
				{
					vWD_oJSON.get("Parameter").setValeur(new WDSerie(new WDObjet[0]));
				}
				WDAPITableau.tableauAjoute(vWD_oJSON.get("Parameter"), vWD_lc_json);
			}
			catch(WDErreurNonFatale | WDException ex)
			{
				ex.catch_GEN();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_jSON_AddSearchParam(WDObjet vWD_oJSONAAppeler, WDObjet vWD_sField, WDObjet vWD_vValue)
	{
		// Convenience form without a second value; it delegates with NULL, so no Value2 member is
		// written.
		fWD_jSON_AddSearchParam(vWD_oJSONAAppeler, vWD_sField, vWD_vValue, WDObjet.NULL);
	}

		///////////////////////////
 	 	// Procédure globale: WS_SendHttpRequestWithPaging
		///////////////////////////

	public static WDObjet fWD_wS_SendHttpRequestWithPaging(WDObjet vWD_oRequestAAppeler, WDObjet vWD_nPageSizeAAppeler)
	{
		ms_instance.initExecProcGlobale("WS_SendHttpRequestWithPaging");
		try
		{
			WDVarNonAllouee vWD_p1 = WDVarNonAllouee.ref;
			WDVarNonAllouee vWD_p2 = WDVarNonAllouee.ref;
			WDVarNonAllouee vWD_p3 = WDVarNonAllouee.ref;
			// Total page count; it stays 0 until a response reports one.
			WDObjet vWD_lc_nNrOfPages = new WDEntier4();
			WDObjet vWD_oRequest = WDParametre.traiterParametreClasse(vWD_oRequestAAppeler, 1, WDHTTPRequete.class, 111, 0);
			WDObjet vWD_nPageSize = WDParametre.traiterParametre(vWD_nPageSizeAAppeler, 2, 8, 0);
			// Debut bloc recuperation exception automatique
			try
			{
				WDObjet vWD_lc_wcResponse;
				vWD_lc_wcResponse = new WDInstance(new WDHTTPReponse());
				WDObjet vWD_lc_oResponseJSON;
				vWD_lc_oResponseJSON = new WDInstance(new WDJSON());
				WDObjet vWD_lc_oPagingJSON;
				vWD_lc_oPagingJSON = new WDInstance(new WDJSON());
				// The paging body starts at page 1 with the requested size. The same JSON object
				// is reused, and its Page member is incremented after each page.
				vWD_lc_oPagingJSON.get("Page").setValeur(1);
				vWD_lc_oPagingJSON.get("PageSize").setValeur(vWD_nPageSize);
				do 
				{
					// The request body is replaced with the paging JSON before each send,
					// discarding any content the caller had set.
					vWD_oRequest.setProp(EWDPropriete.PROP_CONTENU, vWD_lc_oPagingJSON);
					vWD_lc_wcResponse.setValeur(WDAPIHttp.HTTPEnvoie(vWD_oRequest));
					// A failed page ends the whole loop with false, and the pages already
					// processed stay written to the local files.
					if (!fWD_wS_ProcessResponse(vWD_lc_wcResponse, vWD_oRequest).getBoolean()) 
					{
						return new WDBooleen(false);
					}
					else
					{
						vWD_lc_oResponseJSON.setValeur(vWD_lc_wcResponse.getProp(EWDPropriete.PROP_CONTENU));
						// Each page is written to the local files before the next one is
						// requested.
						fWD_jSON_Verwerk(vWD_lc_oResponseJSON);
						// The page count is taken once, from the first response with a positive
						// Data.NumberOfPages; values in later responses are ignored.
						if (vWD_lc_oResponseJSON.get("Data").get("NumberOfPages").getProp(EWDPropriete.PROP_EXISTE).getBoolean() && vWD_lc_oResponseJSON.get("Data").get("NumberOfPages").opSup(0) && vWD_lc_nNrOfPages.opEgal(0, 0)) 
						{
							vWD_lc_nNrOfPages.setValeur(vWD_lc_oResponseJSON.get("Data").get("NumberOfPages"));
						}
						// The loop continues while Page is at most the page count. With
						// NumberOfPages 3, pages 1, 2 and 3 are sent and Page reaches 4, which
						// ends the loop. Without a reported count it stays 0, so exactly one
						// request is sent.
						vWD_lc_oPagingJSON.get("Page").opInc();
					}
				}
				while (vWD_lc_oPagingJSON.get("Page").opInfEgal(vWD_lc_nNrOfPages));
				return new WDBooleen(true);
			}
			catch(WDErreurNonFatale | WDException ex)
			{
				ex.catch_GEN();
				return ex.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_wS_SendHttpRequestWithPaging(WDObjet vWD_oRequestAAppeler)
	{
		// Default page size of 1000 for callers that do not pass one.
		return fWD_wS_SendHttpRequestWithPaging(vWD_oRequestAAppeler, new WDEntier4(1000));
	}

		///////////////////////////
 	 	// Procédure globale: WS_GetCar
		///////////////////////////

	public static WDObjet fWD_wS_GetCar()
	{
		ms_instance.initExecProcGlobale("WS_GetCar");
		try
		{
			WDVarNonAllouee vWD_ref = WDVarNonAllouee.ref;
			// Debut bloc recuperation exception automatique
			try
			{
				WDObjet vWD_lc_wdRequest = new WDInstance(new WDHTTPRequete());
				// Car/Search uses default paging. The cars arrive under the CAR member of Data,
				// and locally edited cars that are not yet synced are left as they are.
				vWD_lc_wdRequest.setValeur(fWD_wS_PrepareHttpRequest(new WDChaineA("Car/Search")));
				return fWD_wS_SendHttpRequestWithPaging(vWD_lc_wdRequest);
			}
			catch(WDErreurNonFatale | WDException ex)
			{
				ex.catch_GEN();
				return ex.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

		///////////////////////////
 	 	// Procédure globale: WS_GetWorkTable
		///////////////////////////

	public static WDObjet fWD_wS_GetWorkTable()
	{
		ms_instance.initExecProcGlobale("WS_GetWorkTable");
		try
		{
			WDVarNonAllouee vWD_ref = WDVarNonAllouee.ref;
			// Debut bloc recuperation exception automatique
			try
			{
				WDObjet vWD_lc_wdRequest = new WDInstance(new WDHTTPRequete());
				// WorkTable/Search uses default paging. The records are saved through the
				// WORKTABLE wrapper, keyed on idworktable.
				vWD_lc_wdRequest.setValeur(fWD_wS_PrepareHttpRequest(new WDChaineA("WorkTable/Search")));
				return fWD_wS_SendHttpRequestWithPaging(vWD_lc_wdRequest);
			}
			catch(WDErreurNonFatale | WDException ex)
			{
				ex.catch_GEN();
				return ex.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

		///////////////////////////
 	 	// Procédure globale: WS_GetFirm
		///////////////////////////

	public static WDObjet fWD_wS_GetFirm()
	{
		ms_instance.initExecProcGlobale("WS_GetFirm");
		try
		{
			WDVarNonAllouee vWD_ref = WDVarNonAllouee.ref;
			// Debut bloc recuperation exception automatique
			try
			{
				WDObjet vWD_lc_wdRequest = new WDInstance(new WDHTTPRequete());
				vWD_lc_wdRequest.setValeur(fWD_wS_PrepareHttpRequest(new WDChaineA("Firm/My")));
				// Firm/My uses method code 1, yet the paging loop still attaches a JSON body with
				// Page and PageSize on every send.
				vWD_lc_wdRequest.setProp(EWDPropriete.PROP_METHODE, 1);
				return fWD_wS_SendHttpRequestWithPaging(vWD_lc_wdRequest);
			}
			catch(WDErreurNonFatale | WDException ex)
			{
				ex.catch_GEN();
				return ex.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

		///////////////////////////
 	 	// Procédure globale: WS_SendCar
		///////////////////////////

	public static WDObjet fWD_wS_SendCar(WDObjet vWD_oJSONAAppeler, WDObjet vWD_DataFileAAppeler)
	{
		ms_instance.initExecProcGlobale("WS_SendCar");
		try
		{
			WDVarNonAllouee vWD_p1 = WDVarNonAllouee.ref;
			WDVarNonAllouee vWD_p2 = WDVarNonAllouee.ref;
			WDObjet vWD_oJSON = WDParametre.traiterParametreClasse(vWD_oJSONAAppeler, 1, WDJSON.class, 111, 0);
			// The second argument is the data file whose current record is flagged synced after a
			// successful send; callers position it first, as WS_Sync_CARS does by walking the
			// file.
			WDObjet vWD_DataFile = WDParametre.traiterParametre(vWD_DataFileAAppeler, 2, 157, 0);
			// Debut bloc recuperation exception automatique
			try
			{
				WDObjet vWD_lc_wcCarRequest;
				vWD_lc_wcCarRequest = new WDInstance(new WDHTTPRequete());
				vWD_lc_wcCarRequest.setValeur(fWD_wS_PrepareHttpRequest(new WDChaineA("Car")));
				// Method code 3 is used, with the caller's JSON as the body.
				vWD_lc_wcCarRequest.setProp(EWDPropriete.PROP_METHODE, 3);
				vWD_lc_wcCarRequest.setProp(EWDPropriete.PROP_CONTENU, vWD_oJSON);
				WDObjet vWD_lc_wcCarResponse;
				vWD_lc_wcCarResponse = new WDInstance(new WDHTTPReponse());
				vWD_lc_wcCarResponse.setValeur(WDAPIHttp.HTTPEnvoie(vWD_lc_wcCarRequest));
				if (fWD_wS_ProcessResponse(vWD_lc_wcCarResponse, vWD_lc_wcCarRequest).getBoolean())
			 	{
					// IsSynced and SyncDate are set in the buffer and written with hModifie, so
					// the record leaves the unsynced set that WS_Sync_CARS walks.
					vWD_DataFile.get("IsSynced").setValeur(true);
					vWD_DataFile.get("SyncDate").setValeur(WDAPIDate.maintenant());
					// A failed write returns false even though the server already accepted the
					// data; the record then stays unsynced and is sent again on the next sync.
					if (!WDAPIHF.hModifie(vWD_DataFile).getBoolean())
					{
						return new WDBooleen(false);
					}
					return new WDBooleen(true);
				}
				else
				{
					return new WDBooleen(false);
				}
			}
			catch(WDErreurNonFatale | WDException ex)
			{
				ex.catch_GEN();
				return ex.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

		///////////////////////////
 	 	// Procédure globale: WS_SendSlot
		///////////////////////////

	public static WDObjet fWD_wS_SendSlot(WDObjet vWD_oJSONAAppeler, WDObjet vWD_DataFileAAppeler)
	{
		ms_instance.initExecProcGlobale("WS_SendSlot");
		try
		{
			WDVarNonAllouee vWD_p1 = WDVarNonAllouee.ref;
			WDVarNonAllouee vWD_p2 = WDVarNonAllouee.ref;
			WDObjet vWD_oJSON = WDParametre.traiterParametreClasse(vWD_oJSONAAppeler, 1, WDJSON.class, 111, 0);
			WDObjet vWD_DataFile = WDParametre.traiterParametre(vWD_DataFileAAppeler, 2, 157, 0);
			// Debut bloc recuperation exception automatique
			try
			{
				WDObjet vWD_lc_wcRequest;
				vWD_lc_wcRequest = new WDInstance(new WDHTTPRequete());
				// Posts to the Slot endpoint with method code 3 and the caller's JSON. On success,
				// the slot record is flagged synced exactly as cars are.
				vWD_lc_wcRequest.setValeur(fWD_wS_PrepareHttpRequest(new WDChaineA("Slot")));
				vWD_lc_wcRequest.setProp(EWDPropriete.PROP_METHODE, 3);
				vWD_lc_wcRequest.setProp(EWDPropriete.PROP_CONTENU, vWD_oJSON);
				WDObjet vWD_lc_wcResponse;
				vWD_lc_wcResponse = new WDInstance(new WDHTTPReponse());
				vWD_lc_wcResponse.setValeur(WDAPIHttp.HTTPEnvoie(vWD_lc_wcRequest));
				if (fWD_wS_ProcessResponse(vWD_lc_wcResponse, vWD_lc_wcRequest).getBoolean())
			 	{
					// The flag and time are written on the current record of the passed file,
					// which WS_Sync_SLOTS positions before each call.
					vWD_DataFile.get("IsSynced").setValeur(true);
					vWD_DataFile.get("SyncDate").setValeur(WDAPIDate.maintenant());
					if (!WDAPIHF.hModifie(vWD_DataFile).getBoolean())
					{
						return new WDBooleen(false);
					}
					return new WDBooleen(true);
				}
				else
				{
					return new WDBooleen(false);
				}
			}
			catch(WDErreurNonFatale | WDException ex)
			{
				ex.catch_GEN();
				return ex.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

		///////////////////////////
 	 	// Procédure globale: JSON_ToRecord
		///////////////////////////

	public static WDObjet fWD_jSON_ToRecord(WDObjet vWD_sFile, WDObjet vWD_oJSON)
	{
		ms_instance.initExecProcGlobale("JSON_ToRecord");
		// Automatic exception handling is activated for this procedure's context before any member
		// is copied.
		WDAppelContexte.getContexte().activerGestionAutoException(0, null);
		try
		{
			// Debut bloc recuperation exception automatique
			try
			{
				IWDParcours parcours = null;
				try
				{
					// Walks every member of the JSON object; each member name must match a field
					// name of the target file.
					WDObjet vWD_lForEach1_table = vWD_oJSON.getProp(EWDPropriete.PROP_MEMBRE);
					parcours = WDParcoursFactory.pourTout(vWD_lForEach1_table, WDParcoursFactory.creerVariableParcours(vWD_lForEach1_table), null, null, null, 0, 2);
					while (parcours.testParcours())
					{
						// WDException.local and WDException.reset wrap each member, so an
						// exception from one assignment is caught inside the loop.
						WDException.local();
						try
						{
							// GeoPosition is skipped here. The Slot and Address variants convert
							// it, and other files leave their geo field untouched.
							if (!parcours.getVariableParcours().getProp(EWDPropriete.PROP_NOM).opEgal("GeoPosition", 0)) 
							{
								// Indirection resolves "file.member" to a field: for file car and
								// member Status, the value is stored in car.Status. A member with
								// no matching field raises an exception, which the catch below
								// reports.
								WDIndirection.get(vWD_sFile.opPlus(".").opPlus(parcours.getVariableParcours().getProp(EWDPropriete.PROP_NOM)), 6).setValeur(parcours.getVariableParcours());
							}
						}
						catch(WDException ex)
						{
							ex.catch_GEN();
							// The report goes through errorThrow, with the last data-file error
							// text appended after a line break.
							GWDCPMessageProcedures.fWD_errorThrow(new WDEntier4(1), new WDChaineA("JSON_ToRecord: \r\n").opPlus(WDAPIHF.hErreurInfo()), new WDChaineA("Error in JSON To Record"));
						}
						finally
						{
							WDException.reset();
						}
					}
				}
				finally
				{
					if (parcours != null)
					{
						parcours.finParcours();
					}
				}
				// Returns true once the walk ends; per-member failures do not change the result.
				return new WDBooleen(true);
			}
			catch(WDErreurNonFatale | WDException ex)
			{
				ex.catch_GEN();
				return ex.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

		///////////////////////////
 	 	// Procédure globale: JSON_ToRecordSlot
		///////////////////////////

	public static WDObjet fWD_jSON_ToRecordSlot(WDObjet vWD_sFile, WDObjet vWD_oJSON)
	{
		ms_instance.initExecProcGlobale("JSON_ToRecordSlot");
		try
		{
			// Debut bloc recuperation exception automatique
			try
			{
				IWDParcours parcours = null;
				try
				{
					WDObjet vWD_lForEach1_table = vWD_oJSON.getProp(EWDPropriete.PROP_MEMBRE);
					parcours = WDParcoursFactory.pourTout(vWD_lForEach1_table, WDParcoursFactory.creerVariableParcours(vWD_lForEach1_table), null, null, null, 0, 2);
					while (parcours.testParcours())
					{
						WDException.local();
						try
						{
							// GeoPosition arrives as WKT text such as POINT(4.9 52.3) and is
							// parsed into a geographic point; null or empty text clears the field
							// instead.
							if (parcours.getVariableParcours().getProp(EWDPropriete.PROP_NOM).opEgal("GeoPosition", 0)) 
							{
								if (!parcours.getVariableParcours().isNull() && !parcours.getVariableParcours().opEgal("", 0)) 
								{
									WDVarNonAllouee vWD_ref = WDVarNonAllouee.ref;
									WDObjet vWD_lc_oPoint = new WDInstance(new WDPointGeo());
									vWD_lc_oPoint.setValeur(WDAPIGeometry.geometrieDeserialiseWKTGeo(parcours.getVariableParcours().getString()));
									// The point is written to the slot file directly rather than
									// through the file name passed in, so this variant only fills
									// slot records.
									WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("geoposition").setValeur(vWD_lc_oPoint);
								}
								else
								{
									WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("geoposition").setValeur(WDObjet.NULL);
								}
							}
							else
							{
								// All other members are copied by indirection, exactly as in
								// JSON_ToRecord.
								WDIndirection.get(vWD_sFile.opPlus(".").opPlus(parcours.getVariableParcours().getProp(EWDPropriete.PROP_NOM)), 6).setValeur(parcours.getVariableParcours());
							}
						}
						catch(WDException ex)
						{
							ex.catch_GEN();
							GWDCPMessageProcedures.fWD_errorThrow(new WDEntier4(1), new WDChaineA("JSON_ToRecordSlot: \r\n").opPlus(WDAPIHF.hErreurInfo()), new WDChaineA("Error in JSON To Record for SLOT"));
						}
						finally
						{
							WDException.reset();
						}
					}
				}
				finally
				{
					if (parcours != null)
					{
						parcours.finParcours();
					}
				}
				return new WDBooleen(true);
			}
			catch(WDErreurNonFatale | WDException ex)
			{
				ex.catch_GEN();
				return ex.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

		///////////////////////////
 	 	// Procédure globale: JSON_ToRecordAddress
		///////////////////////////

	public static WDObjet fWD_jSON_ToRecordAddress(WDObjet vWD_sFile, WDObjet vWD_oJSON)
	{
		ms_instance.initExecProcGlobale("JSON_ToRecordAddress");
		try
		{
			// Debut bloc recuperation exception automatique
			try
			{
				IWDParcours parcours = null;
				try
				{
					WDObjet vWD_lForEach1_table = vWD_oJSON.getProp(EWDPropriete.PROP_MEMBRE);
					parcours = WDParcoursFactory.pourTout(vWD_lForEach1_table, WDParcoursFactory.creerVariableParcours(vWD_lForEach1_table), null, null, null, 0, 2);
					while (parcours.testParcours())
					{
						WDException.local();
						try
						{
							// Same GeoPosition handling as the slot variant, but the address file
							// receives the point.
							if (parcours.getVariableParcours().getProp(EWDPropriete.PROP_NOM).opEgal("GeoPosition", 0)) 
							{
								if (!parcours.getVariableParcours().isNull() && !parcours.getVariableParcours().opEgal("", 0)) 
								{
									WDVarNonAllouee vWD_ref = WDVarNonAllouee.ref;
									WDObjet vWD_lc_oPoint = new WDInstance(new WDPointGeo());
									vWD_lc_oPoint.setValeur(WDAPIGeometry.geometrieDeserialiseWKTGeo(parcours.getVariableParcours().getString()));
									// The address file's geoposition field is written directly,
									// whatever file name was passed in.
									WDAPIHF.getFichierSansCasseNiAccent("address").getRubriqueSansCasseNiAccent("geoposition").setValeur(vWD_lc_oPoint);
								}
								else
								{
									WDAPIHF.getFichierSansCasseNiAccent("address").getRubriqueSansCasseNiAccent("geoposition").setValeur(WDObjet.NULL);
								}
							}
							else
							{
								WDIndirection.get(vWD_sFile.opPlus(".").opPlus(parcours.getVariableParcours().getProp(EWDPropriete.PROP_NOM)), 6).setValeur(parcours.getVariableParcours());
							}
						}
						catch(WDException ex)
						{
							ex.catch_GEN();
							GWDCPMessageProcedures.fWD_errorThrow(new WDEntier4(1), new WDChaineA("JSON_ToRecordSlot: \r\n").opPlus(WDAPIHF.hErreurInfo()), new WDChaineA("Error in JSON To Record for ADDRESS"));
						}
						finally
						{
							WDException.reset();
						}
					}
				}
				finally
				{
					if (parcours != null)
					{
						parcours.finParcours();
					}
				}
				return new WDBooleen(true);
			}
			catch(WDErreurNonFatale | WDException ex)
			{
				ex.catch_GEN();
				return ex.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

		///////////////////////////
 	 	// Procédure globale: RecordIsSynced
		///////////////////////////

	public static WDObjet fWD_recordIsSynced(WDObjet vWD_sFile)
	{
		ms_instance.initExecProcGlobale("RecordIsSynced");
		// Debut bloc recuperation exception automatique
		try
		{
			// Only the names CAR and CAR_TASK have their IsSynced flag read; any other name counts
			// as synced and returns true. The deferred values build the two comparison strings
			// only when opDans asks for them.
			if (vWD_sFile.opDans(new IWDValeurDifferee[] {() -> new WDChaineA("CAR"), () -> new WDChaineA("CAR_TASK")}))
			{
				// Returns the IsSynced field itself through indirection, read from the file's
				// current record buffer.
				return WDIndirection.get(vWD_sFile.opPlus(".IsSynced"), 6);
			}
			else
			{
				return new WDBooleen(true);
			}
		}
		catch(WDErreurNonFatale | WDException ex)
		{
			ex.catch_GEN();
			return ex.getValeurRetour();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

		///////////////////////////
 	 	// Procédure globale: WS_GetBrand
		///////////////////////////

	public static WDObjet fWD_wS_GetBrand()
	{
		ms_instance.initExecProcGlobale("WS_GetBrand");
		try
		{
			WDVarNonAllouee vWD_ref = WDVarNonAllouee.ref;
			// Debut bloc recuperation exception automatique
			try
			{
				WDObjet vWD_lc_wdRequest = new WDInstance(new WDHTTPRequete());
				// CarBrand/Search uses default paging; the brands are saved through the CAR_BRAND
				// wrapper.
				vWD_lc_wdRequest.setValeur(fWD_wS_PrepareHttpRequest(new WDChaineA("CarBrand/Search")));
				return fWD_wS_SendHttpRequestWithPaging(vWD_lc_wdRequest);
			}
			catch(WDErreurNonFatale | WDException ex)
			{
				ex.catch_GEN();
				return ex.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

		///////////////////////////
 	 	// Procédure globale: WS_GetCarModel
		///////////////////////////

	public static WDObjet fWD_wS_GetCarModel()
	{
		ms_instance.initExecProcGlobale("WS_GetCarModel");
		try
		{
			WDVarNonAllouee vWD_ref = WDVarNonAllouee.ref;
			// Debut bloc recuperation exception automatique
			try
			{
				WDObjet vWD_lc_wdRequest = new WDInstance(new WDHTTPRequete());
				// CarModel/Search uses default paging; the models are saved through the CAR_MODEL
				// wrapper.
				vWD_lc_wdRequest.setValeur(fWD_wS_PrepareHttpRequest(new WDChaineA("CarModel/Search")));
				return fWD_wS_SendHttpRequestWithPaging(vWD_lc_wdRequest);
			}
			catch(WDErreurNonFatale | WDException ex)
			{
				ex.catch_GEN();
				return ex.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

		///////////////////////////
 	 	// Procédure globale: WS_GetTask
		///////////////////////////

	public static WDObjet fWD_wS_GetTask()
	{
		ms_instance.initExecProcGlobale("WS_GetTask");
		try
		{
			WDVarNonAllouee vWD_ref = WDVarNonAllouee.ref;
			// Debut bloc recuperation exception automatique
			try
			{
				WDObjet vWD_lc_wdRequest = new WDInstance(new WDHTTPRequete());
				// Task/Search uses default paging. Tasks arriving under CAR_TASK are skipped
				// locally while their local copy is unsynced.
				vWD_lc_wdRequest.setValeur(fWD_wS_PrepareHttpRequest(new WDChaineA("Task/Search")));
				return fWD_wS_SendHttpRequestWithPaging(vWD_lc_wdRequest);
			}
			catch(WDErreurNonFatale | WDException ex)
			{
				ex.catch_GEN();
				return ex.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

		///////////////////////////
 	 	// Procédure globale: WS_SendTask
		///////////////////////////

	public static WDObjet fWD_wS_SendTask(WDObjet vWD_oJSONAAppeler, WDObjet vWD_DataFileAAppeler)
	{
		ms_instance.initExecProcGlobale("WS_SendTask");
		try
		{
			WDVarNonAllouee vWD_p1 = WDVarNonAllouee.ref;
			WDVarNonAllouee vWD_p2 = WDVarNonAllouee.ref;
			WDObjet vWD_oJSON = WDParametre.traiterParametreClasse(vWD_oJSONAAppeler, 1, WDJSON.class, 111, 0);
			WDObjet vWD_DataFile = WDParametre.traiterParametre(vWD_DataFileAAppeler, 2, 157, 0);
			// Debut bloc recuperation exception automatique
			try
			{
				WDObjet vWD_lc_wcRequest;
				vWD_lc_wcRequest = new WDInstance(new WDHTTPRequete());
				// Task/Update with method code 3. On success, the task record is flagged synced in
				// the same way as cars and slots.
				vWD_lc_wcRequest.setValeur(fWD_wS_PrepareHttpRequest(new WDChaineA("Task/Update")));
				vWD_lc_wcRequest.setProp(EWDPropriete.PROP_METHODE, 3);
				vWD_lc_wcRequest.setProp(EWDPropriete.PROP_CONTENU, vWD_oJSON);
				WDObjet vWD_lc_wcResponse;
				vWD_lc_wcResponse = new WDInstance(new WDHTTPReponse());
				vWD_lc_wcResponse.setValeur(WDAPIHttp.HTTPEnvoie(vWD_lc_wcRequest));
				if (fWD_wS_ProcessResponse(vWD_lc_wcResponse, vWD_lc_wcRequest).getBoolean())
			 	{
					vWD_DataFile.get("IsSynced").setValeur(true);
					vWD_DataFile.get("SyncDate").setValeur(WDAPIDate.maintenant());
					if (!WDAPIHF.hModifie(vWD_DataFile).getBoolean())
					{
						return new WDBooleen(false);
					}
					return new WDBooleen(true);
				}
				else
				{
					return new WDBooleen(false);
				}
			}
			catch(WDErreurNonFatale | WDException ex)
			{
				ex.catch_GEN();
				return ex.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

		///////////////////////////
 	 	// Procédure globale: WS_GetSlotByPosition
		///////////////////////////

	public static WDObjet fWD_wS_GetSlotByPosition(WDObjet vWD_oPositionAAppeler, WDObjet vWD_nRangeAAppeler)
	{
		ms_instance.initExecProcGlobale("WS_GetSlotByPosition");
		try
		{
			WDVarNonAllouee vWD_p1 = WDVarNonAllouee.ref;
			WDVarNonAllouee vWD_p2 = WDVarNonAllouee.ref;
			WDVarNonAllouee vWD_p3 = WDVarNonAllouee.ref;
			WDVarNonAllouee vWD_p4 = WDVarNonAllouee.ref;
			WDObjet vWD_lc_oResponseJSON = new WDVariant();
			WDObjet vWD_oPosition = WDParametre.traiterParametreClasse(vWD_oPositionAAppeler, 1, WDPointGeo.class, 111, 0);
			WDObjet vWD_nRange = WDParametre.traiterParametre(vWD_nRangeAAppeler, 2, 8, 0);
			// Debut bloc recuperation exception automatique
			try
			{
				// The result array of slot variants starts empty. It is returned empty on any
				// failure and when Data.SLOT is missing.
				WDObjet vWD_lc_arrSlotsFound = new WDTableauSimple(1, new int[] {0}, 0, 31, 0);
				WDObjet vWD_lc_oJSONParams;
				vWD_lc_oJSONParams = new WDInstance(new WDJSON());
				// The position is sent as WKT text with the range beside it; the one-argument
				// overload uses a range of 15.
				vWD_lc_oJSONParams.get("GeoPosition").setValeur(WDAPIGeometry.geometrieSerialiseWKT(vWD_oPosition));
				vWD_lc_oJSONParams.get("Range").setValeur(vWD_nRange);
				WDObjet vWD_lc_wcRequest = new WDInstance(new WDHTTPRequete());
				vWD_lc_wcRequest.setValeur(fWD_wS_PrepareHttpRequest(new WDChaineA("Slot/SearchByPosition")));
				// Method code 2 is set again explicitly, matching the default from the preparation
				// step.
				vWD_lc_wcRequest.setProp(EWDPropriete.PROP_METHODE, 2);
				vWD_lc_wcRequest.setProp(EWDPropriete.PROP_CONTENU, vWD_lc_oJSONParams);
				WDObjet vWD_lc_wcResponse;
				vWD_lc_wcResponse = new WDInstance(new WDHTTPReponse());
				vWD_lc_wcResponse.setValeur(WDAPIHttp.HTTPEnvoie(vWD_lc_wcRequest));
				if (!fWD_wS_ProcessResponse(vWD_lc_wcResponse, vWD_lc_wcRequest).getBoolean())
			 	{
					return vWD_lc_arrSlotsFound;
				}
				else
				{
					// The body is parsed into a variant rather than a JSON object, and the slots
					// found are not stored in the local files.
					vWD_lc_oResponseJSON.setValeur(WDAPIVariant.jsonVersVariant(vWD_lc_wcResponse.getProp(EWDPropriete.PROP_CONTENU)));
					if (vWD_lc_oResponseJSON.get("Data").get("SLOT").getProp(EWDPropriete.PROP_EXISTE).getBoolean())
					{
						IWDParcours parcours = null;
						try
						{
							WDObjet vWD_lForEach1_table = vWD_lc_oResponseJSON.get("Data").get("SLOT");
							parcours = WDParcoursFactory.pourTout(vWD_lForEach1_table, WDParcoursFactory.creerVariableParcours(vWD_lForEach1_table), null, null, null, 0, 2);
							while (parcours.testParcours())
							{
								WDObjet vWD_lc_vrSlotFound;
								vWD_lc_vrSlotFound = new WDVariant();
								// Each slot found keeps only IDSlot, Location and Distance; any
								// other members of the server record are dropped.
								vWD_lc_vrSlotFound.get("IDSlot").setValeur(parcours.getVariableParcours().get("IDSlot"));
								vWD_lc_vrSlotFound.get("Location").setValeur(parcours.getVariableParcours().get("Location"));
								vWD_lc_vrSlotFound.get("Distance").setValeur(parcours.getVariableParcours().get("Distance"));
								WDAPITableau.tableauAjoute(vWD_lc_arrSlotsFound, vWD_lc_vrSlotFound);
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
					return vWD_lc_arrSlotsFound;
				}
			}
			catch(WDErreurNonFatale | WDException ex)
			{
				ex.catch_GEN();
				return ex.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_wS_GetSlotByPosition(WDObjet vWD_oPositionAAppeler)
	{
		return fWD_wS_GetSlotByPosition(vWD_oPositionAAppeler, new WDEntier4(15));
	}

		///////////////////////////
 	 	// Procédure globale: WS_SendPhoto
		///////////////////////////

	public static WDObjet fWD_wS_SendPhoto(WDObjet vWD_oJSONAAppeler, WDObjet vWD_DataFileAAppeler)
	{
		ms_instance.initExecProcGlobale("WS_SendPhoto");
		try
		{
			WDVarNonAllouee vWD_p1 = WDVarNonAllouee.ref;
			WDVarNonAllouee vWD_p2 = WDVarNonAllouee.ref;
			WDObjet vWD_lc_oJSONResponse = new WDVariant();
			WDObjet vWD_oJSON = WDParametre.traiterParametreClasse(vWD_oJSONAAppeler, 1, WDJSON.class, 111, 0);
			WDObjet vWD_DataFile = WDParametre.traiterParametre(vWD_DataFileAAppeler, 2, 157, 0);
			// Debut bloc recuperation exception automatique
			try
			{
				WDObjet vWD_lc_wcRequest;
				vWD_lc_wcRequest = new WDInstance(new WDHTTPRequete());
				// Photo/Upsert with method code 3 and the caller's JSON as the body.
				vWD_lc_wcRequest.setValeur(fWD_wS_PrepareHttpRequest(new WDChaineA("Photo/Upsert")));
				vWD_lc_wcRequest.setProp(EWDPropriete.PROP_METHODE, 3);
				vWD_lc_wcRequest.setProp(EWDPropriete.PROP_CONTENU, vWD_oJSON);
				vWD_lc_wcRequest.getProp(EWDPropriete.PROP_ENTETE).get("Accept").setValeur("application/json");
				WDObjet vWD_lc_wcResponse;
				vWD_lc_wcResponse = new WDInstance(new WDHTTPReponse());
				vWD_lc_wcResponse.setValeur(WDAPIHttp.HTTPEnvoie(vWD_lc_wcRequest));
				if (fWD_wS_ProcessResponse(vWD_lc_wcResponse, vWD_lc_wcRequest).getBoolean())
			 	{
					vWD_lc_oJSONResponse.setValeur(WDAPIVariant.jsonVersVariant(vWD_lc_wcResponse.getProp(EWDPropriete.PROP_CONTENU)));
					// The server-assigned photo ID and link ID from Data.PHOTO_LINK are written
					// into the caller's record buffer; this procedure does not save that buffer
					// itself.
					vWD_DataFile.get("IDPhoto").setValeur(vWD_lc_oJSONResponse.get("Data").get("PHOTO_LINK").get("IDPhoto"));
					vWD_DataFile.get("IDPhotoLink").setValeur(vWD_lc_oJSONResponse.get("Data").get("PHOTO_LINK").get("PhotoLinkID"));
					// The link is then looked up in photo_link by the returned ID; when it is
					// absent, false is returned and nothing is flagged synced.
					if (!WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("photo_link"), WDAPIHF.getRubriqueSansCasseNiAccent("idphotolink"), vWD_DataFile.get("IDPhotoLink")).getBoolean())
				 	{
						return new WDBooleen(false);
					}
					// The found link is flagged synced with the current time and written back; a
					// failed write returns false.
					WDAPIHF.getFichierSansCasseNiAccent("photo_link").getRubriqueSansCasseNiAccent("issynced").setValeur(true);
					WDAPIHF.getFichierSansCasseNiAccent("photo_link").getRubriqueSansCasseNiAccent("syncdate").setValeur(WDAPIDate.maintenant());
					if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("photo_link")).getBoolean())
					{
						return new WDBooleen(false);
					}
				}
				else
				{
					// A failed upload is logged with an empty detail text before false is
					// returned.
					GWDCPMessageProcedures.fWD_lOG_Error_Add(new WDChaineA("Upload photo (WS_SendPhoto) failed"), new WDChaineA(""));
					return new WDBooleen(false);
				}
				return new WDBooleen(true);
			}
			catch(WDErreurNonFatale | WDException ex)
			{
				ex.catch_GEN();
				return ex.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

		///////////////////////////
 	 	// Procédure globale: WS_SendAddPhoto
		///////////////////////////

	public static WDObjet fWD_wS_SendAddPhoto(WDObjet vWD_nIDPhotoLinkAAppeler, WDObjet vWD_oJSONAAppeler, WDObjet vWD_bDeleteLocalAAppeler)
	{
		ms_instance.initExecProcGlobale("WS_SendAddPhoto");
		try
		{
			WDVarNonAllouee vWD_p1 = WDVarNonAllouee.ref;
			WDVarNonAllouee vWD_p2 = WDVarNonAllouee.ref;
			// The parameters are the link ID, the JSON body and a delete flag; the two-argument
			// overload passes false for the flag.
			WDObjet vWD_nIDPhotoLink = WDParametre.traiterParametre(vWD_nIDPhotoLinkAAppeler, 1, 9, 0);
			WDObjet vWD_oJSON = WDParametre.traiterParametreClasse(vWD_oJSONAAppeler, 2, WDJSON.class, 111, 0);
			WDObjet vWD_bDeleteLocal = WDParametre.traiterParametre(vWD_bDeleteLocalAAppeler, 3, 1, 0);
			// Debut bloc recuperation exception automatique
			try
			{
				// The link must exist locally before anything is sent, and this lookup also
				// positions the photo_link buffer used after the upload. When the link is missing,
				// the function returns an empty string rather than a boolean.
				if (!WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("photo_link"), WDAPIHF.getRubriqueSansCasseNiAccent("idphotolink"), vWD_nIDPhotoLink).getBoolean())
				{
					return new WDChaineA("");
				}
				WDObjet vWD_lc_wcRequest;
				vWD_lc_wcRequest = new WDInstance(new WDHTTPRequete());
				vWD_lc_wcRequest.setValeur(fWD_wS_PrepareHttpRequest(new WDChaineA("Photo/Add")));
				vWD_lc_wcRequest.setProp(EWDPropriete.PROP_METHODE, 3);
				vWD_lc_wcRequest.setProp(EWDPropriete.PROP_CONTENU, vWD_oJSON);
				vWD_lc_wcRequest.getProp(EWDPropriete.PROP_ENTETE).get("Accept").setValeur("application/json");
				WDObjet vWD_lc_wcResponse;
				vWD_lc_wcResponse = new WDInstance(new WDHTTPReponse());
				vWD_lc_wcResponse.setValeur(WDAPIHttp.HTTPEnvoie(vWD_lc_wcRequest));
				if (!fWD_wS_ProcessResponse(vWD_lc_wcResponse, vWD_lc_wcRequest).getBoolean())
			 	{
					GWDCPMessageProcedures.fWD_lOG_Error_Add(new WDChaineA("Upload photo (WS_SendPhoto) failed"), new WDChaineA(""));
					return new WDBooleen(false);
				}
				else
				{
					// With the delete flag set, the local photo and its link are removed; without
					// it, the link is kept and flagged synced.
					if (vWD_bDeleteLocal.getBoolean())
				 	{
						// The photo is found through the link's idphoto. If no photo matches, or
						// deleting it fails, the link stays in place and the function still
						// returns true.
						if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("photo"), WDAPIHF.getRubriqueSansCasseNiAccent("idphoto"), WDAPIHF.getFichierSansCasseNiAccent("photo_link").getRubriqueSansCasseNiAccent("idphoto")).getBoolean())
					 	{
							if (WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("photo")).getBoolean())
						 	{
								// Only a failed delete of the link itself turns the result into
								// false.
								if (!WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("photo_link")).getBoolean())
							 	{
									return new WDBooleen(false);
								}
							}
						}
					}
					else
					{
						WDAPIHF.getFichierSansCasseNiAccent("photo_link").getRubriqueSansCasseNiAccent("issynced").setValeur(true);
						WDAPIHF.getFichierSansCasseNiAccent("photo_link").getRubriqueSansCasseNiAccent("syncdate").setValeur(WDAPIDate.maintenant());
						if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("photo_link")).getBoolean())
						{
							return new WDBooleen(false);
						}
					}
				}
				return new WDBooleen(true);
			}
			catch(WDErreurNonFatale | WDException ex)
			{
				ex.catch_GEN();
				return ex.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_wS_SendAddPhoto(WDObjet vWD_nIDPhotoLinkAAppeler, WDObjet vWD_oJSONAAppeler)
	{
		return fWD_wS_SendAddPhoto(vWD_nIDPhotoLinkAAppeler, vWD_oJSONAAppeler, new WDBooleen(false));
	}

		///////////////////////////
 	 	// Procédure globale: WS_Sync_CARS
		///////////////////////////

	public static WDObjet fWD_wS_Sync_CARS()
	{
		ms_instance.initExecProcGlobale("WS_Sync_CARS");
		try
		{
			// Debut bloc recuperation exception automatique
			try
			{
				IWDParcours parcours = null;
				try
				{
					// Walks the car records whose issynced key equals false, that is, the records
					// still waiting to be uploaded.
					parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("car"), WDAPIHF.getFichierSansCasseNiAccent("car").getRubriqueSansCasseNiAccent("issynced"), new WDBooleen(false), 1, true);
					while (parcours.testParcours())
					{
						WDVarNonAllouee vWD_lv_plusieurs = WDVarNonAllouee.ref;
						WDObjet vWD_lc_CarSync;
						vWD_lc_CarSync = new WDInstance(new WDJSON());
						// Only IDCar, Status, IDSlot and IDCarKeySlot are sent; the other car
						// fields stay local.
						vWD_lc_CarSync.get("IDCar").setValeur(WDAPIHF.getFichierSansCasseNiAccent("car").getRubriqueSansCasseNiAccent("idcar"));
						vWD_lc_CarSync.get("Status").setValeur(WDAPIHF.getFichierSansCasseNiAccent("car").getRubriqueSansCasseNiAccent("status"));
						vWD_lc_CarSync.get("IDSlot").setValeur(WDAPIHF.getFichierSansCasseNiAccent("car").getRubriqueSansCasseNiAccent("idslot"));
						vWD_lc_CarSync.get("IDCarKeySlot").setValeur(WDAPIHF.getFichierSansCasseNiAccent("car").getRubriqueSansCasseNiAccent("idcarkeyslot"));
						// The send result is ignored. A car that fails stays unsynced and is
						// picked up on the next run, while this procedure returns true once the
						// walk ends without an exception.
						fWD_wS_SendCar(vWD_lc_CarSync, WDAPIHF.getFichierSansCasseNiAccent("car"));
					}
				}
				finally
				{
					if (parcours != null)
					{
						parcours.finParcours();
					}
				}
				return new WDBooleen(true);
			}
			catch(WDErreurNonFatale | WDException ex)
			{
				ex.catch_GEN();
				return ex.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

		///////////////////////////
 	 	// Procédure globale: WS_Sync_SLOTS
		///////////////////////////

	public static void fWD_wS_Sync_SLOTS()
	{
		ms_instance.initExecProcGlobale("WS_Sync_SLOTS");
		try
		{
			// Debut bloc recuperation exception automatique
			try
			{
				IWDParcours parcours = null;
				try
				{
					// Walks the slot records not yet synced, in the same way as the car sync.
					parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("slot"), WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("issynced"), new WDBooleen(false), 1, true);
					while (parcours.testParcours())
					{
						WDVarNonAllouee vWD_lv_plusieurs = WDVarNonAllouee.ref;
						WDObjet vWD_lc_oJSONSlot;
						vWD_lc_oJSONSlot = new WDInstance(new WDJSON());
						vWD_lc_oJSONSlot.get("IDSlot").setValeur(WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("idslot"));
						// GeoPosition is sent as WKT only when it is set; a null position leaves
						// the member out of the JSON.
						if (!WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("geoposition").isNull()) 
						{
							vWD_lc_oJSONSlot.get("GeoPosition").setValeur(WDAPIGeometry.geometrieSerialiseWKT(WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("geoposition")));
						}
						vWD_lc_oJSONSlot.get("IsActive").setValeur(WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("isactive"));
						vWD_lc_oJSONSlot.get("Electric").setValeur(WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("electric"));
						// The per-slot result is ignored, and this procedure returns nothing.
						fWD_wS_SendSlot(vWD_lc_oJSONSlot, WDAPIHF.getFichierSansCasseNiAccent("slot"));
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
			catch(WDErreurNonFatale | WDException ex)
			{
				ex.catch_GEN();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

		///////////////////////////
 	 	// Procédure globale: WS_Sync_TASKS
		///////////////////////////

	public static void fWD_wS_Sync_TASKS()
	{
		ms_instance.initExecProcGlobale("WS_Sync_TASKS");
		try
		{
			// Debut bloc recuperation exception automatique
			try
			{
				IWDParcours parcours = null;
				try
				{
					// Walks the car_task records not yet synced.
					parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("car_task"), WDAPIHF.getFichierSansCasseNiAccent("car_task").getRubriqueSansCasseNiAccent("issynced"), new WDBooleen(false), 1, true);
					while (parcours.testParcours())
					{
						WDVarNonAllouee vWD_lv_plusieurs = WDVarNonAllouee.ref;
						WDObjet vWD_lc_TaskSync;
						vWD_lc_TaskSync = new WDInstance(new WDJSON());
						vWD_lc_TaskSync.get("IDCarTask").setValeur(WDAPIHF.getFichierSansCasseNiAccent("car_task").getRubriqueSansCasseNiAccent("idcartask"));
						// Only the task ID, the result memo and the done flag are sent;
						// WS_SendTask flags each record synced on success.
						vWD_lc_TaskSync.get("ResultMemo").setValeur(WDAPIHF.getFichierSansCasseNiAccent("car_task").getRubriqueSansCasseNiAccent("resultmemo"));
						vWD_lc_TaskSync.get("IsDone").setValeur(WDAPIHF.getFichierSansCasseNiAccent("car_task").getRubriqueSansCasseNiAccent("isdone"));
						fWD_wS_SendTask(vWD_lc_TaskSync, WDAPIHF.getFichierSansCasseNiAccent("car_task"));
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
			catch(WDErreurNonFatale | WDException ex)
			{
				ex.catch_GEN();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

		///////////////////////////
 	 	// Procédure globale: WS_GetAddress
		///////////////////////////

	public static WDObjet fWD_wS_GetAddress()
	{
		ms_instance.initExecProcGlobale("WS_GetAddress");
		try
		{
			WDVarNonAllouee vWD_ref = WDVarNonAllouee.ref;
			// Debut bloc recuperation exception automatique
			try
			{
				WDObjet vWD_lc_wdRequest = new WDInstance(new WDHTTPRequete());
				// Address/Search uses default paging. The addresses are saved through the ADDRESS
				// wrapper, which converts GeoPosition.
				vWD_lc_wdRequest.setValeur(fWD_wS_PrepareHttpRequest(new WDChaineA("Address/Search")));
				return fWD_wS_SendHttpRequestWithPaging(vWD_lc_wdRequest);
			}
			catch(WDErreurNonFatale | WDException ex)
			{
				ex.catch_GEN();
				return ex.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

		///////////////////////////
 	 	// Procédure globale: WS_GetSysTableInfo
		///////////////////////////

	public static WDObjet fWD_wS_GetSysTableInfo()
	{
		ms_instance.initExecProcGlobale("WS_GetSysTableInfo");
		try
		{
			WDVarNonAllouee vWD_lv_plusieurs = WDVarNonAllouee.ref;
			WDVarNonAllouee vWD_lv_plusieurs2 = WDVarNonAllouee.ref;
			WDVarNonAllouee vWD_lv_plusieurs3 = WDVarNonAllouee.ref;
			WDVarNonAllouee vWD_lv_plusieurs4 = WDVarNonAllouee.ref;
			// Debut bloc recuperation exception automatique
			try
			{
				// Associative array from text keys to values; it is returned empty when the
				// request fails or the response has no Table member.
				WDObjet vWD_lc_manTable = new WDTableauAssociatif(0, new WDChaineU(""), 19, 0, 8);
				WDObjet vWD_lc_wcRequest;
				vWD_lc_wcRequest = new WDInstance(new WDHTTPRequete());
				vWD_lc_wcRequest.setValeur(fWD_wS_PrepareHttpRequest(new WDChaineA("Sys/Info")));
				vWD_lc_wcRequest.setProp(EWDPropriete.PROP_METHODE, 1);
				WDObjet vWD_lc_wcResponse;
				vWD_lc_wcResponse = new WDInstance(new WDHTTPReponse());
				vWD_lc_wcResponse.setValeur(WDAPIHttp.HTTPEnvoie(vWD_lc_wcRequest));
				if (!fWD_wS_ProcessResponse(vWD_lc_wcResponse, vWD_lc_wcRequest).getBoolean()) 
				{
					return vWD_lc_manTable;
				}
				else
				{
					WDObjet vWD_lc_oResponseJSON;
					vWD_lc_oResponseJSON = new WDInstance(new WDJSON());
					vWD_lc_oResponseJSON.setValeur(vWD_lc_wcResponse.getProp(EWDPropriete.PROP_CONTENU));
					// Unlike the paged downloads, this response is read from a top-level Table
					// member rather than from Data.
					if (vWD_lc_oResponseJSON.get("Table").getProp(EWDPropriete.PROP_EXISTE).getBoolean())
				 	{
						IWDParcours parcours = null;
						try
						{
							WDObjet vWD_lForEach3_table = vWD_lc_oResponseJSON.get("Table");
							WDObjet vWD_lForEach3_value = WDParcoursFactory.creerVariableParcours(vWD_lForEach3_table);
							WDObjet vWD_lForEach3_key = WDParcoursFactory.creerCleParcours(vWD_lForEach3_table);
							// The walk over Table uses both a key variable and a value variable,
							// so each member name becomes a map key; for example, Table {CAR: 12}
							// yields an entry CAR mapped to 12.
							parcours = WDParcoursFactory.pourTout(vWD_lForEach3_table, vWD_lForEach3_value, vWD_lForEach3_key, null, null, 0, 2);
							while (parcours.testParcours())
							{
								vWD_lc_manTable.get(vWD_lForEach3_key).setValeur(parcours.getVariableParcours());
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
					return vWD_lc_manTable;
				}
			}
			catch(WDErreurNonFatale | WDException ex)
			{
				ex.catch_GEN();
				return ex.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

		///////////////////////////
 	 	// Procédure globale: WS_GetCarByVIN
		///////////////////////////

	public static WDObjet fWD_wS_GetCarByVIN(WDObjet vWD_sVINAAppeler)
	{
		ms_instance.initExecProcGlobale("WS_GetCarByVIN");
		try
		{
			WDVarNonAllouee vWD_p1 = WDVarNonAllouee.ref;
			WDObjet vWD_sVIN = WDParametre.traiterParametre(vWD_sVINAAppeler, 1, 19, 0);
			// Debut bloc recuperation exception automatique
			try
			{
				WDObjet vWD_lc_wcRequest;
				vWD_lc_wcRequest = new WDInstance(new WDHTTPRequete());
				// The VIN is appended to the path as given, so VIN ABC123 targets Car/VIN/ABC123.
				// The paging loop writes the results to the local files, and the caller gets only
				// true or false.
				vWD_lc_wcRequest.setValeur(fWD_wS_PrepareHttpRequest(new WDChaineA("Car/VIN/").opPlus(vWD_sVIN)));
				return fWD_wS_SendHttpRequestWithPaging(vWD_lc_wcRequest);
			}
			catch(WDErreurNonFatale | WDException ex)
			{
				ex.catch_GEN();
				return ex.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

}
