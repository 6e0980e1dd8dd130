/*
 * Provides the lookup procedures of the valet app over its data files: cars, brands, models,
 * slots, work tables, addresses and car tasks. The disp procedures turn a record ID into display
 * text, and the fill procedures rebuild a list with one entry per row. Other procedures return
 * arrays of variant records for screens to bind. Each full procedure opens a frame named after
 * itself on the shared singleton with initExecProcGlobale, sends framework errors to catch_GEN,
 * and closes the frame in a finally block with finExecProcGlobale. Shorter overloads only supply
 * default arguments and delegate. Data comes from direct key reads, parameterized queries, raw SQL
 * run into data sources, and GPS-driven distance lookups, either local or through a web-service
 * call.
 */
package com.mycompany.valetapp.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIGeometry;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.types.database.WDRequeteSQL;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;
import fr.pcsoft.wdjava.geometry.WDPointGeo;

/**
 * Holds the procedures of the collection named by getNomCollection. Its public procedures are
 * static and reach instance services only through ms_instance.
 */
public class GWDCPDataFileProcedures extends WDCollProcAndroid {
   /**
    * Created eagerly when the class loads, so init, term and every procedure's
    * initExecProcGlobale/finExecProcGlobale pair all act on the same object.
    */
   private static final GWDCPDataFileProcedures ms_instance = new GWDCPDataFileProcedures();
   

	/**
	 * Ties the collection to the application project singleton; getEnsemble below returns that
	 * same object as the owning element set.
	 */
	@Override
	public WDProjet getProjet() {
		return GWDPValetApp.getInstance();
	}
	
	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPValetApp.getInstance();
	}
	
	/**
	 * Gives other code the same eager singleton the static procedures use, so frame bookkeeping is
	 * never split across two instances.
	 */
	public final static GWDCPDataFileProcedures getInstance()
	{
		return ms_instance;
	}

  	

  	/**
  	 * Runs the declaration phase on the singleton and then closes it. The two calls are a pair,
  	 * and finDeclarationCollection must follow initDeclarationCollection.
  	 */
  	public static void init()
  	{
  		ms_instance.initDeclarationCollection();
  		finDeclarationCollection();
  	}

  	/**
  	 * Mirrors init for shutdown: the termination phase is opened on the singleton and then closed,
  	 * in that order.
  	 */
  	public static void term()
  	{
  		ms_instance.initTerminaisonCollection();
  		finTerminaisonCollection();
  	}

  	

/**
 * Dispatches on a type code to the matching disp procedure and returns its result. Each comparison
 * uses opEgal with option 0, so the codes must match one of the six literals exactly as written.
 * Example: ("SLOT", "17") calls fWD_disp_Slot("17") and returns that slot's location. CAR_TASK
 * ignores lsID and returns the whole task array from fWD_disp_CarTask, so callers get an array
 * rather than a string for that code.
 */
public static WDObjet fWD_disp_Description(WDObjet lsType, WDObjet lsID){
   ms_instance.initExecProcGlobale("Disp_Description");
   try {
   	if (lsType.opEgal("CAR", 0)) {
   			return fWD_disp_Car(lsID);
   	} else {
   		if (lsType.opEgal("CAR_BRAND", 0)) {
   			return fWD_disp_CarBrand(lsID);
   		} else {
   			if (lsType.opEgal("CAR_MODEL", 0)) {
   				return fWD_disp_CarModel(lsID);
   			} else {
   				if (lsType.opEgal("WORKTABLE", 0)) {
   					return fWD_disp_WorkTable(lsID);
   				} else {
   					if (lsType.opEgal("SLOT", 0)) {
   						return fWD_disp_Slot(lsID);
   					} else {
   						if (lsType.opEgal("CAR_TASK", 0)) {
   							return fWD_disp_CarTask();
   						}
   					}
   				}
   			}
   		}
   	}
   	// Reached only when lsType matches none of the six codes; an empty string is returned instead
   	// of the "unknown" message that the per-type procedures produce.
   	return new WDChaineA("");
   }
   catch(WDErreurNonFatale erreur) {
   	erreur.catch_GEN();
   	return erreur.getValeurRetour();}
   catch(WDException erreur) {
   	erreur.catch_GEN();
   	return erreur.getValeurRetour();}
   finally {
   	// Runs on every exit, including the early returns from the dispatch branches, so the frame
   	// opened by initExecProcGlobale is always closed.
   	finExecProcGlobale();}
 }

/**
 * Passing "*" makes the chosen disp procedure skip its key search and read the record already
 * loaded in that file, so this overload is only meaningful after a prior read.
 */
public static WDObjet fWD_disp_Description(WDObjet lsType){
   return fWD_disp_Description(lsType, new WDChaineA("*"));
 }

/**
 * Returns the translated description of a work table. The four description columns go to
 * GWDCPGlobalProcedures.fWD_translate, which picks the text to show.
 */
public static WDObjet fWD_disp_WorkTable(WDObjet lsID){
   ms_instance.initExecProcGlobale("Disp_WorkTable");
   try {
   	if (! (lsID.opDiff("*")) || WDAPIHF.hLitRecherchePremier(WDAPIHF .getFichierSansCasseNiAccent("worktable") , WDAPIHF .getRubriqueSansCasseNiAccent("idworktable") , lsID).getBoolean()) {
   		return GWDCPGlobalProcedures.fWD_translate(WDAPIHF.getFichierSansCasseNiAccent("worktable").getRubriqueSansCasseNiAccent("description"), WDAPIHF.getFichierSansCasseNiAccent("worktable").getRubriqueSansCasseNiAccent("description2"), WDAPIHF.getFichierSansCasseNiAccent("worktable").getRubriqueSansCasseNiAccent("description3"), WDAPIHF.getFichierSansCasseNiAccent("worktable").getRubriqueSansCasseNiAccent("description4"));
   	}
   	// Reached when the key search finds nothing; the caller gets the localized "unknown" text
   	// built for the WORKTABLE type instead of an empty value.
   	return fWD_disp_Unknown(new WDChaineA("WORKTABLE"));
   }
   catch(WDErreurNonFatale erreur) {
   	erreur.catch_GEN();
   	return erreur.getValeurRetour();}
   catch(WDException erreur) {
   	erreur.catch_GEN();
   	return erreur.getValeurRetour();}
   finally {
   	finExecProcGlobale();}
 }

/**
 * Shortcut for the current-record form: reads the description of whichever worktable record was
 * read last.
 */
public static WDObjet fWD_disp_WorkTable(){
   return fWD_disp_WorkTable(new WDChaineA("*"));
 }

/**
 * Builds the placeholder text shown for a missing record.
 * GWDCPMessageProcedures.fWD_disp_DataFileName turns the type code into a display name, and that
 * name replaces %1 in a message that WDChaineMultilangue picks per language.
 */
public static WDObjet fWD_disp_Unknown(WDObjet lsType){
   ms_instance.initExecProcGlobale("Disp_Unknown");
   try {
   	// chaineConstruit substitutes the display name for %1. For example, if the file name for
   	// "SLOT" displays as "Slot", the English form becomes "# ! Slot unknown ! #".
   	return WDAPIChaine.chaineConstruit(new WDChaineU(WDChaineMultilangue.getString("# ! %1 unknown ! #", "# ! %1 onbekend ! #", "#\u00a0! %1 inconnue ! #", "# ! %1 onbekend ! #")), GWDCPMessageProcedures.fWD_disp_DataFileName(lsType));
   }
   catch(WDErreurNonFatale erreur) {
   	erreur.catch_GEN();
   	return erreur.getValeurRetour();}
   catch(WDException erreur) {
   	erreur.catch_GEN();
   	return erreur.getValeurRetour();}
   finally {
   	finExecProcGlobale();}
 }

/**
 * Returns the name of a car brand by ID, or of the currently loaded car_brand record when lsID is
 * "*". Missing IDs yield the CAR_BRAND unknown text.
 */
public static WDObjet fWD_disp_CarBrand(WDObjet lsID){
   ms_instance.initExecProcGlobale("Disp_CarBrand");
   try {
   	// Same pattern as the other disp procedures: "*" bypasses the search; otherwise
   	// hLitRecherchePremier on idcarbrand must succeed before the name column is read.
   	if (! (lsID.opDiff("*")) || WDAPIHF.hLitRecherchePremier(WDAPIHF .getFichierSansCasseNiAccent("car_brand") , WDAPIHF .getRubriqueSansCasseNiAccent("idcarbrand") , lsID).getBoolean()) {
   		return WDAPIHF.getFichierSansCasseNiAccent("car_brand").getRubriqueSansCasseNiAccent("name");
   	}
   	return fWD_disp_Unknown(new WDChaineA("CAR_BRAND"));
   }
   catch(WDErreurNonFatale erreur) {
   	erreur.catch_GEN();
   	return erreur.getValeurRetour();}
   catch(WDException erreur) {
   	erreur.catch_GEN();
   	return erreur.getValeurRetour();}
   finally {
   	finExecProcGlobale();}
 }

/**
 * Reads the name from the car_brand record already in memory; no search is made.
 */
public static WDObjet fWD_disp_CarBrand(){
   return fWD_disp_CarBrand(new WDChaineA("*"));
 }

/**
 * Returns the name of a car model by ID, following the same "*"-or-search rule as the brand
 * lookup, with the CAR_MODEL unknown text as fallback.
 */
public static WDObjet fWD_disp_CarModel(WDObjet lsID){
   ms_instance.initExecProcGlobale("Disp_CarModel");
   try {
   	if (! (lsID.opDiff("*")) || WDAPIHF.hLitRecherchePremier(WDAPIHF .getFichierSansCasseNiAccent("car_model") , WDAPIHF .getRubriqueSansCasseNiAccent("idcarmodel") , lsID).getBoolean()) {
   		return WDAPIHF.getFichierSansCasseNiAccent("car_model").getRubriqueSansCasseNiAccent("name");
   	}
   	return fWD_disp_Unknown(new WDChaineA("CAR_MODEL"));
   }
   catch(WDErreurNonFatale erreur) {
   	erreur.catch_GEN();
   	return erreur.getValeurRetour();}
   catch(WDException erreur) {
   	erreur.catch_GEN();
   	return erreur.getValeurRetour();}
   finally {
   	finExecProcGlobale();}
 }

/**
 * Reads the name from the current car_model record without searching.
 */
public static WDObjet fWD_disp_CarModel(){
   return fWD_disp_CarModel(new WDChaineA("*"));
 }

/**
 * Builds a one-line car description made of the plate, the brand name and the model name separated
 * by spaces. It reuses the brand and model procedures, so a missing brand or model shows as their
 * unknown text inside the line rather than failing the whole result.
 */
public static WDObjet fWD_disp_Car(WDObjet lsID){
   ms_instance.initExecProcGlobale("Disp_Car");
   try {
   	// An ID of 0 is treated as "no car" and gives an empty string before any search. Cars that are
   	// not set therefore display blank instead of showing the CAR unknown message.
   	if (lsID.opEgal(0, 0)) {
   			return new WDChaineA("");
   	}
   	// For any other ID the car is searched on its idcar key; "*" again means use the car record
   	// already loaded.
   	if (! (lsID.opDiff("*")) || WDAPIHF.hLitRecherchePremier(WDAPIHF .getFichierSansCasseNiAccent("car") , WDAPIHF .getRubriqueSansCasseNiAccent("idcar") , lsID).getBoolean()) {
   		// Java evaluates the chain left to right: the plate is read first, then the car's
   		// idcarbrand and idcarmodel feed the nested lookups, which search other files and leave
   		// the car record in place. Example: plate "1-ABC-123", brand name "BrandX", model name
   		// "ModelY" gives "1-ABC-123 BrandX ModelY".
   		return WDAPIHF.getFichierSansCasseNiAccent("car").getRubriqueSansCasseNiAccent("licenseplate").opPlus(new WDChaineOptionnelle(" ")).opPlus(fWD_disp_CarBrand(WDAPIHF.getFichierSansCasseNiAccent("car").getRubriqueSansCasseNiAccent("idcarbrand"))).opPlus(new WDChaineOptionnelle(" ")).opPlus(fWD_disp_CarModel(WDAPIHF.getFichierSansCasseNiAccent("car").getRubriqueSansCasseNiAccent("idcarmodel")));
   	}
   	return fWD_disp_Unknown(new WDChaineA("CAR"));
   }
   catch(WDErreurNonFatale erreur) {
   	erreur.catch_GEN();
   	return erreur.getValeurRetour();}
   catch(WDException erreur) {
   	erreur.catch_GEN();
   	return erreur.getValeurRetour();}
   finally {
   	finExecProcGlobale();}
 }

/**
 * With "*" the car record already loaded is described; note that "*" does not equal 0, so the
 * empty-string shortcut does not apply.
 */
public static WDObjet fWD_disp_Car(){
   return fWD_disp_Car(new WDChaineA("*"));
 }

/**
 * Returns the location text of a slot by ID, or of the slot record already loaded when lsID is
 * "*". A failed search gives the SLOT unknown text.
 */
public static WDObjet fWD_disp_Slot(WDObjet lsID){
   ms_instance.initExecProcGlobale("Disp_Slot");
   try {
   	// The search positions the slot file on the matching record, so any later "*" call reads this
   	// slot until another read moves it.
   	if (! (lsID.opDiff("*")) || WDAPIHF.hLitRecherchePremier(WDAPIHF .getFichierSansCasseNiAccent("slot") , WDAPIHF .getRubriqueSansCasseNiAccent("idslot") , lsID).getBoolean()) {
   		return WDAPIHF.getFichierSansCasseNiAccent("slot").getRubriqueSansCasseNiAccent("location");
   	}
   	return fWD_disp_Unknown(new WDChaineA("SLOT"));
   }
   catch(WDErreurNonFatale erreur) {
   	erreur.catch_GEN();
   	return erreur.getValeurRetour();}
   catch(WDException erreur) {
   	erreur.catch_GEN();
   	return erreur.getValeurRetour();}
   finally {
   	finExecProcGlobale();}
 }

/**
 * Reads the location of whichever slot record is currently loaded.
 */
public static WDObjet fWD_disp_Slot(){
   return fWD_disp_Slot(new WDChaineA("*"));
 }

/**
 * Fills a list with the work tables of one type, sorted by their translated description. A "<>"
 * entry linked to 0 comes first, and each work table follows as its description linked to its ID.
 * liDefaultWorkTable is selected afterwards only when it is positive and present in the rebuilt
 * list, so a stale or zero default leaves no selection set by this procedure.
 */
public static void fWD_fill_CB_WorkTable(WDObjet lsWorkTableList, WDObjet lsWorkTableType, WDObjet liDefaultWorkTable){
   ms_instance.initExecProcGlobale("Fill_CB_WorkTable");
   try {
   	try {
   		// Temporary array of GWDCStruct_FillCB elements. It starts empty, and the allocator
   		// supplies new elements of that structure class when the array needs them.
   		final WDTableauSimple C_WorkTable = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
   			@Override
   			public WDObjet creerInstance() {
   				return new GWDCStruct_FillCB();
   			}

   			@Override
   			public Class getClasseWD() {
   				return GWDCStruct_FillCB.class;
   			}

   			@Override
   			public int getTypeWL() {
   				return 36;
   			}

   			@Override
   			public boolean isDynamique() {
   				return false;
   			}
   		}, 0);
   		// A single structure is filled once per record and then appended, acting as the row buffer
   		// for the whole browse.
   		final WDObjet Rs_WorkTable = new GWDCStruct_FillCB();
   		{
   			IWDParcours WD_Parcours_1 = null;
   			try {
   				// Browses only the worktable records whose type key matches lsWorkTableType, so a
   				// type with no records leaves the array empty and the list holds just the "<>"
   				// entry.
   				WD_Parcours_1 = WDParcoursFichier.pourTout( WDAPIHF .getFichierSansCasseNiAccent("worktable") , WDAPIHF .getFichierSansCasseNiAccent("worktable").getRubriqueSansCasseNiAccent("type") , lsWorkTableType , 1 , true);
   				while (WD_Parcours_1.testParcours()) {
   					// Copies the record ID into the buffer's LiID member; this becomes the link
   					// value of the list entry later.
   					Rs_WorkTable.checkType(GWDCStruct_FillCB.class).mWD_LiID .setValeur( WDAPIHF .getFichierSansCasseNiAccent("worktable") .getRubriqueSansCasseNiAccent("idworktable"));
   					// Stores the translated description in LsOms, which is both the sort key and
   					// the visible text of the entry.
   					Rs_WorkTable.checkType(GWDCStruct_FillCB.class).mWD_LsOms .setValeur(GWDCPGlobalProcedures.fWD_translate( WDAPIHF .getFichierSansCasseNiAccent("worktable") .getRubriqueSansCasseNiAccent("description"), WDAPIHF .getFichierSansCasseNiAccent("worktable") .getRubriqueSansCasseNiAccent("description2"), WDAPIHF .getFichierSansCasseNiAccent("worktable") .getRubriqueSansCasseNiAccent("description3"), WDAPIHF .getFichierSansCasseNiAccent("worktable") .getRubriqueSansCasseNiAccent("description4")));
   					// Appends the buffer for this record; the next iteration overwrites the
   					// buffer's members for the following record.
   					WDAPITableau.tableauAjoute(C_WorkTable, Rs_WorkTable);
   				}
   			}
   			finally {
   				// finParcours runs in a finally block so the file browse is released even when an
   				// error leaves the loop early; the null check covers a failure inside pourTout
   				// itself.
   				if (WD_Parcours_1 != null) {
   					WD_Parcours_1.finParcours();
   				}
   			}
   			
   		}
   		// Sorts by the LsOms member so the list shows work tables in description order rather than
   		// in file order.
   		WDAPITableau.tableauTrie(C_WorkTable, 4, new WDChaineA("LsOms"));
   		// The list is cleared only after the data has been gathered and sorted, so it goes from
   		// old content to new in one pass.
   		WDAPIListe.listeSupprimeTout(lsWorkTableList);
   		// Empty first entry, linked to 0
   		WDAPIListe.listeAjoute( lsWorkTableList, new WDChaineA("<>").opPlus(WDAPIDessin.gLien("0")).getString());
   		{
   			IWDParcours WD_Parcours_2 = null;
   			try {
   				// Walks the sorted array, with Rs_WorkTable again serving as the loop variable for
   				// each element.
   				WD_Parcours_2 = WDParcoursFactory.pourTout(C_WorkTable, Rs_WorkTable, null , null , null , 0 , 2);
   				while (WD_Parcours_2.testParcours()) {
   					// Each entry's text is the ID link followed by the description. Example: ID
   					// 12, description "Wash" gives the text "Wash" with 12 as its linked value.
   					WDAPIListe.listeAjoute( lsWorkTableList, WDAPIDessin.gLien(WD_Parcours_2.getVariableParcours().checkType(GWDCStruct_FillCB.class).mWD_LiID.getString()).opPlus( WD_Parcours_2.getVariableParcours().checkType(GWDCStruct_FillCB.class).mWD_LsOms).getString());
   				}
   			}
   			finally {
   				if (WD_Parcours_2 != null) {
   					WD_Parcours_2.finParcours();
   				}
   			}
   			
   		}
   		// The default is selected only when it is above 0 and listeCherche finds it at a positive
   		// position. Example: default 12 present selects that entry; default 99 absent leaves the
   		// list as rebuilt.
   		if (liDefaultWorkTable.opSup(0) && WDAPIListe.listeCherche(lsWorkTableList, liDefaultWorkTable.getString(), true).opSup(0)) {
   				lsWorkTableList .setValeur(liDefaultWorkTable);
   		}
   	}
   	
   	catch(WDErreurNonFatale erreur) {
   		erreur.catch_GEN();
   	}
   	catch(WDException erreur) {
   		erreur.catch_GEN();
   	}
   	
   }
   finally {
   	finExecProcGlobale();}
 }

/**
 * Default 0 fails the opSup(0) test, so the list is filled without selecting any entry.
 */
public static void fWD_fill_CB_WorkTable(WDObjet lsWorkTableList, WDObjet lsWorkTableType){
   fWD_fill_CB_WorkTable(lsWorkTableList, lsWorkTableType, new WDEntier4(0));
 }

/**
 * Rebuilds a slot list from a parameterized query over Slot. The list starts with "<>" linked to
 * 0, active slots appear as their location, and inactive ones appear prefixed with "**", each
 * linked to its slot ID. The address, occupation and location filters apply only when their
 * arguments are meaningful. Because of the trailing OR, liDefaultSlot is always included and can
 * then be selected.
 */
public static void fWD_fILL_CB_Slots(WDObjet lsSlots, WDObjet liIDAddress, WDObjet liDefaultSlot, WDObjet lbOccupied, WDObjet lsLocation){
   ms_instance.initExecProcGlobale("FILL_CB_Slots");
   try {
   	// The query object is built per call from a description: getCodeSQLOriginal holds the SQL text
   	// with {Name#index} parameters, and initArbre restates the same clauses as a tree. When
   	// editing the query, keep both in step.
   	final WDObjet Rs_Slots = new WDRequeteSQL(new WDDescRequeteWDR() {
   		@Override
   		public String getNomLogique() {
   			return "gMyQuery_slots";
   		}
   		
   		@Override
   		public String getCodeSQLOriginal() {
   			// The WHERE clause is (address AND active AND occupied AND location) OR id = default
   			// slot. A default slot therefore appears even if it is inactive, occupied or at
   			// another address. Rows are sorted with active slots first, then by location.
   			return 
   			"\tSELECT slot.Location, Slot.IDSlot, Slot.IsActive FROM Slot\r\n"+
   			"\tWHERE \r\n"+
   			"\t(\r\n"+
   			"\tSlot.IDAddress= {PiIDAddress#0} \r\n"+
   			"\tand Slot.IsActive = 1\r\n"+
   			"\tAND Slot.Occupied = {PbOccupied#1}\r\n"+
   			"\tAND SLOT.Location = {PsLocation#2}\r\n"+
   			"\t) OR Slot.IDSlot = {PiIDSlot#3}\r\n"+
   			"\torder by Slot.IsActive desc ,Slot.Location"
   			; 
   		} 
   		
   		@Override
   		public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException{
   			WDDescRequeteWDR.Select WDSelect1=new WDDescRequeteWDR.Select();
   			WDSelect1.setType(1);
   			WDDescRequeteWDR.Rubrique p0111 = new WDDescRequeteWDR.Rubrique();
   			p0111.setNom("Location");
   			p0111.setAlias("Location");
   			p0111.setNomFichier("Slot");
   			p0111.setAliasFichier("slot");
   			WDSelect1.ajouterElement(p0111);
   			
   			WDDescRequeteWDR.Rubrique p00 = new WDDescRequeteWDR.Rubrique();
   			p00.setNom("IDSlot");
   			p00.setAlias("IDSlot");
   			p00.setNomFichier("Slot");
   			p00.setAliasFichier("Slot");
   			WDSelect1.ajouterElement(p00);
   			
   			WDDescRequeteWDR.Rubrique p01 = new WDDescRequeteWDR.Rubrique();
   			p01.setNom("IsActive");
   			p01.setAlias("IsActive");
   			p01.setNomFichier("Slot");
   			p01.setAliasFichier("Slot");
   			WDSelect1.ajouterElement(p01);
   			WDDescRequeteWDR.From WDFrom1=new WDDescRequeteWDR.From();
   			WDDescRequeteWDR.Fichier p02 = new WDDescRequeteWDR.Fichier();
   			p02.setNom("Slot");
   			p02.setAlias("Slot");
   			WDFrom1.ajouterElement(p02);
   			WDDescRequeteWDR.Requete WDRequete1=new WDDescRequeteWDR.Requete(1);
   			WDRequete1.ajouterClause(WDSelect1);
   			WDRequete1.ajouterClause(WDFrom1);
   			// Root of the WHERE tree: the OR node holds the nested AND chain built below and the
   			// IDSlot comparison. The AND nodes nest from the outermost four-term condition down to
   			// the first two terms.
   			WDDescRequeteWDR.Expression p03 = new WDDescRequeteWDR.Expression(25 , "OR" , "(\r\n"+
   			"\tSlot.IDAddress= {PiIDAddress} \r\n"+
   			"\tand Slot.IsActive = 1\r\n"+
   			"\tAND Slot.Occupied = {PbOccupied}\r\n"+
   			"\tAND SLOT.Location = {PsLocation}\r\n"+
   			"\t) OR Slot.IDSlot = {PiIDSlot}"
   			); 
   			WDDescRequeteWDR.Expression p04 = new WDDescRequeteWDR.Expression(24 , "AND" , "Slot.IDAddress= {PiIDAddress} \r\n"+
   			"\tand Slot.IsActive = 1\r\n"+
   			"\tAND Slot.Occupied = {PbOccupied}\r\n"+
   			"\tAND SLOT.Location = {PsLocation}"
   			); 
   			WDDescRequeteWDR.Expression p05 = new WDDescRequeteWDR.Expression(24 , "AND" , "Slot.IDAddress= {PiIDAddress} \r\n"+
   			"\tand Slot.IsActive = 1\r\n"+
   			"\tAND Slot.Occupied = {PbOccupied}"
   			); 
   			WDDescRequeteWDR.Expression p06 = new WDDescRequeteWDR.Expression(24 , "AND" , "Slot.IDAddress= {PiIDAddress} \r\n"+
   			"\tand Slot.IsActive = 1"
   			); 
   			WDDescRequeteWDR.Expression p07 = new WDDescRequeteWDR.Expression(9 , "=" , "Slot.IDAddress= {PiIDAddress}"
   			); 
   			WDDescRequeteWDR.Rubrique p08 = new WDDescRequeteWDR.Rubrique();
   			p08.setNom("Slot.IDAddress");
   			p08.setAlias("IDAddress");
   			p08.setNomFichier("Slot");
   			p08.setAliasFichier("Slot");
   			p07.ajouterElement(p08);
   			
   			WDDescRequeteWDR.Parametre p09 = new WDDescRequeteWDR.Parametre();
   			p09.setNom("PiIDAddress");
   			p07.ajouterElement(p09);
   			p06.ajouterElement(p07);
   			
   			WDDescRequeteWDR.Expression p010 = new WDDescRequeteWDR.Expression(9 , "=" , "Slot.IsActive = 1"
   			); 
   			WDDescRequeteWDR.Rubrique p011 = new WDDescRequeteWDR.Rubrique();
   			p011.setNom("Slot.IsActive");
   			p011.setAlias("IsActive");
   			p011.setNomFichier("Slot");
   			p011.setAliasFichier("Slot");
   			p010.ajouterElement(p011);
   			
   			WDDescRequeteWDR.Literal p012 = new WDDescRequeteWDR.Literal();
   			p012.setValeur("1");
   			p012.setTypeWL(1);
   			p010.ajouterElement(p012);
   			p06.ajouterElement(p010);
   			p05.ajouterElement(p06);
   			
   			WDDescRequeteWDR.Expression p013 = new WDDescRequeteWDR.Expression(9 , "=" , "Slot.Occupied = {PbOccupied}"
   			); 
   			WDDescRequeteWDR.Rubrique p014 = new WDDescRequeteWDR.Rubrique();
   			p014.setNom("Slot.Occupied");
   			p014.setAlias("Occupied");
   			p014.setNomFichier("Slot");
   			p014.setAliasFichier("Slot");
   			p013.ajouterElement(p014);
   			
   			WDDescRequeteWDR.Parametre p015 = new WDDescRequeteWDR.Parametre();
   			p015.setNom("PbOccupied");
   			p013.ajouterElement(p015);
   			p05.ajouterElement(p013);
   			p04.ajouterElement(p05);
   			
   			WDDescRequeteWDR.Expression p016 = new WDDescRequeteWDR.Expression(9 , "=" , "SLOT.Location = {PsLocation}"
   			); 
   			WDDescRequeteWDR.Rubrique p017 = new WDDescRequeteWDR.Rubrique();
   			p017.setNom("Slot.Location");
   			p017.setAlias("Location");
   			p017.setNomFichier("Slot");
   			p017.setAliasFichier("SLOT");
   			p016.ajouterElement(p017);
   			
   			WDDescRequeteWDR.Parametre p018 = new WDDescRequeteWDR.Parametre();
   			p018.setNom("PsLocation");
   			p016.ajouterElement(p018);
   			p04.ajouterElement(p016);
   			p03.ajouterElement(p04);
   			
   			WDDescRequeteWDR.Expression p019 = new WDDescRequeteWDR.Expression(9 , "=" , "Slot.IDSlot = {PiIDSlot}"
   			); 
   			WDDescRequeteWDR.Rubrique p020 = new WDDescRequeteWDR.Rubrique();
   			p020.setNom("Slot.IDSlot");
   			p020.setAlias("IDSlot");
   			p020.setNomFichier("Slot");
   			p020.setAliasFichier("Slot");
   			p019.ajouterElement(p020);
   			
   			WDDescRequeteWDR.Parametre p021 = new WDDescRequeteWDR.Parametre();
   			p021.setNom("PiIDSlot");
   			p019.ajouterElement(p021);
   			p03.ajouterElement(p019);
   			WDDescRequeteWDR.Where WDWhere1=new WDDescRequeteWDR.Where();
   			WDWhere1.ajouterElement(p03);
   			WDRequete1.ajouterClause(WDWhere1);
   			WDDescRequeteWDR.OrderBy WDOrderBy1=new WDDescRequeteWDR.OrderBy();
   			WDDescRequeteWDR.Rubrique p022 = new WDDescRequeteWDR.Rubrique();
   			p022.setNom("IsActive");
   			p022.setAlias("IsActive");
   			p022.setNomFichier("Slot");
   			p022.setAliasFichier("Slot");
   			// IsActive is the sort key listed first; its TRI option differs from Location's,
   			// matching the "desc" on IsActive in the SQL text.
   			p022.ajouterOption(EWDOptionRequete.TRI, "1");
   			p022.ajouterOption(EWDOptionRequete.INDEX_RUB, "2");
   			WDOrderBy1.ajouterElement(p022);
   			
   			WDDescRequeteWDR.Rubrique p023 = new WDDescRequeteWDR.Rubrique();
   			p023.setNom("Location");
   			p023.setAlias("Location");
   			p023.setNomFichier("slot");
   			p023.setAliasFichier("slot");
   			p023.ajouterOption(EWDOptionRequete.TRI, "0");
   			p023.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
   			WDOrderBy1.ajouterElement(p023);
   			
   			WDRequete1.ajouterClause(WDOrderBy1);
   			return WDRequete1;
   		} 
   		 
   		
   		@Override
   		public String getNomFichier(int index) {
   			switch (index) {
   				case	0 : return "Slot" ;
   			}
   			return null;
   		}
   		
   		@Override
   		public String getAliasFichier(int index) {
   			switch (index) {
   				case	0 : return "Slot" ;
   			}
   			return null;
   		}
   		
   		
   }
   );
   	// The occupation argument is normalised through traiterParametre before the checks below. The
   	// overloads pass -1 when the caller does not give one.
   	final WDObjet PbOccupied = WDParametre.traiterParametre(lbOccupied, 4, 8, 0);
   	try {
   		// The list is cleared and given its "<>" entry before the query runs. If the query fails,
   		// the list is left holding only that placeholder.
   		WDAPIListe.listeSupprimeTout(lsSlots);
   		WDAPIListe.listeAjoute( lsSlots, new WDChaineA("<>").opPlus(WDAPIDessin.gLien(new WDEntier4(0).getString())).getString());
   		// An address of 0 or less leaves PiIDAddress unset, so, as with the occupation filter, the
   		// address condition is not applied.
   		if (liIDAddress.opSup(0)) {
   				Rs_Slots .get("PiIDAddress").setValeur(liIDAddress);
   		}
   		// The default slot feeds the OR branch of the WHERE clause, which pulls that slot in
   		// whatever the other filters say.
   		if (liDefaultSlot.opSup(0)) {
   				Rs_Slots .get("PiIDSlot").setValeur(liDefaultSlot);
   		}
   		// Only filter on occupation when a boolean value was given (-1 means no filter)
   		if (PbOccupied.opEgal(0, 0) || PbOccupied.opEgal(1, 0)) {
   				Rs_Slots .get("PbOccupied").setValeur(PbOccupied.getBoolean());
   		}
   		// An empty location leaves PsLocation unset, so the location condition is not applied; the
   		// shorter overloads always pass "".
   		if (! (lsLocation.opEgal("", 0))) {
   				Rs_Slots .get("PsLocation").setValeur(lsLocation);
   		}
   		// A failed execution skips both the fill loop and the default selection, leaving only the
   		// "<>" entry.
   		if (WDAPIHF.hExecuteRequete(Rs_Slots).getBoolean()) {
   			{
   				IWDParcours WD_Parcours_3 = null;
   				try {
   					WD_Parcours_3 = WDParcoursFichier.pourTout( Rs_Slots , null , true);
   					while (WD_Parcours_3.testParcours()) {
   						// Inactive rows only reach the result through the OR on the default slot.
   						// They are marked with a "**" prefix, so "B4" becomes "**B4" while keeping
   						// its slot ID as link.
   						if (Rs_Slots .get("IsActive").getBoolean()) {
   								WDAPIListe.listeAjoute( lsSlots, Rs_Slots.get("Location").opPlus(WDAPIDessin.gLien(Rs_Slots.get("IDSlot").getString())).getString());
   						}
   						else {
   								WDAPIListe.listeAjoute( lsSlots, new WDChaineA("**").opPlus(Rs_Slots.get("Location")).opPlus(WDAPIDessin.gLien(Rs_Slots.get("IDSlot").getString())).getString());
   						}
   					}
   				}
   				finally {
   					if (WD_Parcours_3 != null) {
   						WD_Parcours_3.finParcours();
   					}
   				}
   				
   			}
   			// As in the other fill procedures, the default is selected only when it is positive
   			// and present in the list.
   			if (liDefaultSlot.opSup(0) && WDAPIListe.listeCherche(lsSlots, liDefaultSlot.getString(), true).opSup(0)) {
   					lsSlots .setValeur(liDefaultSlot);
   			}
   		}
   	}
   	
   	catch(WDErreurNonFatale erreur) {
   		erreur.catch_GEN();
   	}
   	catch(WDException erreur) {
   		erreur.catch_GEN();
   	}
   	
   }
   finally {
   	finExecProcGlobale();}
 }

/**
 * Leaves the location filter off by passing an empty string.
 */
public static void fWD_fILL_CB_Slots(WDObjet lsSlots, WDObjet liIDAddress, WDObjet liDefaultSlot, WDObjet lbOccupied){
   fWD_fILL_CB_Slots(lsSlots, liIDAddress, liDefaultSlot, lbOccupied, new WDChaineA(""));
 }

public static void fWD_fILL_CB_Slots(WDObjet lsSlots, WDObjet liIDAddress, WDObjet liDefaultSlot){
   fWD_fILL_CB_Slots(lsSlots, liIDAddress, liDefaultSlot, new WDEntier4(-1), new WDChaineA(""));
 }

/**
 * No default slot (0) and no occupation filter; only the address filter can apply.
 */
public static void fWD_fILL_CB_Slots(WDObjet lsSlots, WDObjet liIDAddress){
   fWD_fILL_CB_Slots(lsSlots, liIDAddress, new WDEntier4(0), new WDEntier4(-1), new WDChaineA(""));
 }

/**
 * Every filter argument is neutral: address 0, default 0, occupation -1 and location empty, so the
 * query runs with no parameter set.
 */
public static void fWD_fILL_CB_Slots(WDObjet lsSlots){
   fWD_fILL_CB_Slots(lsSlots, new WDEntier4(0), new WDEntier4(0), new WDEntier4(-1), new WDChaineA(""));
 }

/**
 * Returns an array of variant records for cars whose key sits in a work table of type "CKS". First
 * a map from work-table ID to translated description is built. Then every car with a non-zero key
 * slot is read by SQL, and only cars whose key slot is a key of that map are kept. Each record
 * carries IDCar, CarKeySlot (the translated name), LicensePlate, ChassisNr, Car ("Brand Model")
 * and CarSlot.
 */
public static WDObjet fWD_disp_CarKeySlot(){
   ms_instance.initExecProcGlobale("Disp_CarKeySlot");
   final WDTableauSimple Rs_CarKeySlots;
   try {
   	final WDSourceDonnees CarKeySlots = new WDSourceDonnees();
   	final WDObjet SQL = new WDChaineA();
   	try {
   		// Associative array keyed by work-table ID, holding the translated description of each
   		// "CKS" work table; it serves both as the membership test and as the source of the
   		// key-slot name.
   		final WDObjet C_WorkTable_Car = new WDTableauAssociatif(0,new WDChaineA(""),19,0,19);
   		{
   			IWDParcours WD_Parcours_4 = null;
   			try {
   				WD_Parcours_4 = WDParcoursFichier.pourTout( WDAPIHF .getFichierSansCasseNiAccent("worktable") , WDAPIHF .getFichierSansCasseNiAccent("worktable").getRubriqueSansCasseNiAccent("type") , new WDChaineA("CKS") , 1 , true);
   				while (WD_Parcours_4.testParcours()) {
   					// Writing through get on the associative array adds the ID as a key if absent
   					// and stores its translated description.
   					C_WorkTable_Car.get( WDAPIHF .getFichierSansCasseNiAccent("worktable") .getRubriqueSansCasseNiAccent("idworktable")).setValeur(GWDCPGlobalProcedures.fWD_translate( WDAPIHF .getFichierSansCasseNiAccent("worktable") .getRubriqueSansCasseNiAccent("description"), WDAPIHF .getFichierSansCasseNiAccent("worktable") .getRubriqueSansCasseNiAccent("description2"), WDAPIHF .getFichierSansCasseNiAccent("worktable") .getRubriqueSansCasseNiAccent("description3"), WDAPIHF .getFichierSansCasseNiAccent("worktable") .getRubriqueSansCasseNiAccent("description4")));
   				}
   			}
   			finally {
   				if (WD_Parcours_4 != null) {
   					WD_Parcours_4.finParcours();
   				}
   			}
   			
   		}
   		
   		
   		// Initialises the named data source dsCarKeySlots that receives the SQL result below.
   		CarKeySlots.initSource( "dsCarKeySlots" , "" , false);
   		// The LEFT JOINs keep cars with no brand, model or slot; only cars whose IDCarKeySlot is
   		// neither NULL nor 0 are read, so -1 and other non-zero values still pass the SQL filter.
   		SQL .setValeur("SELECT C.IDCar, C.LicensePlate, C.ChassisNr, C.IDCarKeySlot, B.Name as Brand, M.Name AS Model, S.Location as CarSlot FROM CAR C LEFT JOIN CAR_BRAND B on B.IDCarBrand = C.IDCarBrand LEFT JOIN CAR_MODEL M on M.IDCarModel = C.IDCarModel LEFT JOIN SLOT S on S.IDSlot = C.IDSlot WHERE C.IDCarKeySlot is not NULL AND C.IDCarKeySlot <> 0");
   		WDAPIHF.hExecuteRequeteSQL(CarKeySlots, new WDEntier4(0), SQL);
   		Rs_CarKeySlots = new WDTableauSimple(1,new int[]{0},0,31,0);
   		{
   			IWDParcours WD_Parcours_5 = null;
   			try {
   				WD_Parcours_5 = WDParcoursFichier.pourTout( CarKeySlots , null , true);
   				while (WD_Parcours_5.testParcours()) {
   					// A fresh variant per row gives each appended record its own members.
   					final WDObjet Rs_CarKeySlot = new WDVariant();
   					// PROP_EXISTE tells whether the car's key-slot ID is a key of the map. Cars
   					// whose key slot is not a "CKS" work table (for example -1) are skipped.
   					if (C_WorkTable_Car .get( CarKeySlots.get("IDCarKeySlot")).getProp(EWDPropriete.PROP_EXISTE).getBoolean()) {
   						Rs_CarKeySlot .get("IDCar").setValeur(CarKeySlots.get("IDCar"));
   						// The key-slot text comes from the map rather than from SQL, so it is the
   						// translated description.
   						Rs_CarKeySlot .get("CarKeySlot").setValeur(C_WorkTable_Car .get( CarKeySlots.get("IDCarKeySlot")));
   						Rs_CarKeySlot .get("LicensePlate").setValeur(CarKeySlots.get("LicensePlate"));
   						Rs_CarKeySlot .get("ChassisNr").setValeur(CarKeySlots.get("ChassisNr"));
   						// Brand and model are joined with one space. Example: brand "BrandX",
   						// model "ModelY" gives "BrandX ModelY".
   						Rs_CarKeySlot .get("Car").setValeur(CarKeySlots.get("Brand").opPlus(" ").opPlus(CarKeySlots.get("Model")));
   						Rs_CarKeySlot .get("CarSlot").setValeur(CarKeySlots.get("CarSlot"));
   						WDAPITableau.tableauAjoute(Rs_CarKeySlots, Rs_CarKeySlot);
   					}
   				}
   			}
   			finally {
   				if (WD_Parcours_5 != null) {
   					WD_Parcours_5.finParcours();
   				}
   			}
   			
   		}
   	}
   	
   	catch(WDErreurNonFatale erreur) {
   		erreur.catch_GEN();
   		return erreur.getValeurRetour();}
   	catch(WDException erreur) {
   		erreur.catch_GEN();
   		return erreur.getValeurRetour();}
   	
   }
   
   finally {
   	finExecProcGlobale();}
   // Returned after the finally block has closed the frame; error paths return earlier from the
   // catch blocks with their own values.
   return Rs_CarKeySlots;
 }

/**
 * Returns all open car tasks (IsDone = 0), newest created first, as variant records. The records
 * hold car and slot details, the key-slot text, assignment logins, dates and overdue flag, and a
 * date group with a sort index.
 */
public static WDObjet fWD_disp_CarTask(){
   ms_instance.initExecProcGlobale("Disp_CarTask");
   final WDTableauSimple Rs_CarTasks;
   try {
   	final WDSourceDonnees CarTasks = new WDSourceDonnees();
   	final WDObjet SQL = new WDChaineA();
   	try {
   		final WDObjet C_WorkTable_Car = new WDTableauAssociatif(0,new WDChaineA(""),19,0,19);
   		{
   			IWDParcours WD_Parcours_6 = null;
   			try {
   				WD_Parcours_6 = WDParcoursFichier.pourTout( WDAPIHF .getFichierSansCasseNiAccent("worktable") , WDAPIHF .getFichierSansCasseNiAccent("worktable").getRubriqueSansCasseNiAccent("type") , new WDChaineA("CKS") , 1 , true);
   				while (WD_Parcours_6.testParcours()) {
   					C_WorkTable_Car.get( WDAPIHF .getFichierSansCasseNiAccent("worktable") .getRubriqueSansCasseNiAccent("idworktable")).setValeur(GWDCPGlobalProcedures.fWD_translate( WDAPIHF .getFichierSansCasseNiAccent("worktable") .getRubriqueSansCasseNiAccent("description"), WDAPIHF .getFichierSansCasseNiAccent("worktable") .getRubriqueSansCasseNiAccent("description2"), WDAPIHF .getFichierSansCasseNiAccent("worktable") .getRubriqueSansCasseNiAccent("description3"), WDAPIHF .getFichierSansCasseNiAccent("worktable") .getRubriqueSansCasseNiAccent("description4")));
   				}
   			}
   			finally {
   				if (WD_Parcours_6 != null) {
   					WD_Parcours_6.finParcours();
   				}
   			}
   			
   		}
   		
   		
   		// Named data source that receives the task rows produced by the SQL below.
   		CarTasks.initSource( "dsCarTasks" , "" , false);
   		// The four CASE columns compare dates at day precision against today. IsToday means
   		// created today or due today; IsLastWeek means created or due after today minus 7 days;
   		// IsLastMonth does the same with one month; IsOverTime means due before today. Example:
   		// created 6 days ago gives IsLastWeek 1; created exactly 7 days ago gives 0 because the
   		// test is strictly greater.
   		SQL .setValeur("SELECT T.IDCarTask, C.IDCar, C.LicensePlate, C.ChassisNr, C.IDCarKeySlot, S.ParentSlotID, WTB.Description AS CarKeySlot, B.Name AS Brand, M.Name AS Model, S.Location AS CarSlot, T.Action as IDAction, WTA.Description AS Action, T.Login, T.LoginAssigner, T.HasDueDate, T.DueDate, T.TaskCreationDateTime,\r\n"+
   		"CASE \r\n"+
   		"    \tWHEN (CAST(T.TaskCreationDateTime As Date) = CAST(GETDATE() AS DATE)) OR (T.HasDueDate = 1 AND (CAST(T.DueDate As Date) = CAST(GETDATE() AS DATE))) THEN 1 \r\n"+
   		"    \tELSE 0\r\n"+
   		"END AS IsToday,\r\n"+
   		"CASE \r\n"+
   		"    \tWHEN CAST(T.TaskCreationDateTime As Date) > DATEADD(d,-7, CAST(GETDATE() As Date) ) OR (T.HasDueDate = 1 AND (CAST(T.DueDate As Date) > DATEADD(d,-7, CAST(GETDATE() AS DATE)))) THEN 1 \r\n"+
   		"    \tELSE 0\r\n"+
   		"END AS IsLastWeek,\r\n"+
   		"CASE \r\n"+
   		"    \tWHEN CAST(T.TaskCreationDateTime As Date) > DATEADD(m,-1, CAST(GETDATE() As Date) ) OR (T.HasDueDate = 1 AND (CAST(T.DueDate As Date) > DATEADD(m,-1, CAST(GETDATE() AS DATE)))) THEN 1 \r\n"+
   		"    \tELSE 0\r\n"+
   		"END AS IsLastMonth,\r\n"+
   		"CASE \r\n"+
   		"    \tWHEN (T.HasDueDate = 1 AND (CAST(T.DueDate As Date) < CAST(GETDATE() AS DATE))) THEN 1 \r\n"+
   		"    \tELSE 0\r\n"+
   		"END AS IsOverTime\r\n"+
   		"FROM CAR_TASK T \r\n"+
   		"LEFT JOIN CAR C ON C.IDCar = T.IDCar\r\n"+
   		"LEFT JOIN CAR_BRAND B ON B.IDCarBrand = C.IDCarBrand \r\n"+
   		"LEFT JOIN CAR_MODEL M ON M.IDCarModel = C.IDCarModel \r\n"+
   		"LEFT JOIN SLOT S ON C.IDSlot > 0 AND S.IDSlot = C.IDSlot \r\n"+
   		"LEFT JOIN WORKTABLE WTA on WTA.IDWorkTable = T.Action\r\n"+
   		"LEFT JOIN WORKTABLE WTB on WTB.IDWorkTable = C.IDCarKeySlot\r\n"+
   		"WHERE T.IsDone = 0\r\n"+
   		"ORDER BY T.TaskCreationDateTime DESC");
   		WDAPIHF.hExecuteRequeteSQL(CarTasks, new WDEntier4(0), SQL);
   		// Empty result array created before the browse, so a query with no open tasks still
   		// returns an array.
   		Rs_CarTasks = new WDTableauSimple(1,new int[]{0},0,31,0);
   		{
   			IWDParcours WD_Parcours_7 = null;
   			try {
   				WD_Parcours_7 = WDParcoursFichier.pourTout( CarTasks , null , true);
   				while (WD_Parcours_7.testParcours()) {
   					// New variant per task row, filled member by member from the data source
   					// columns.
   					final WDObjet Rs_CarTask = new WDVariant();
   					Rs_CarTask .get("IDCarTask").setValeur(CarTasks.get("IDCarTask"));
   					Rs_CarTask .get("IDCar").setValeur(CarTasks.get("IDCar"));
   					// A key slot of -1 means the key is kept in the car
   					if (CarTasks .get("IDCarKeySlot").opEgal(-1, 0)) {
   						Rs_CarTask .get("CarKeySlot").setValeur("CAR");
   					}
   					else {
   						// Otherwise the key-slot text is the description of the joined WORKTABLE
   						// row, which is empty when the car has no matching work table.
   						Rs_CarTask .get("CarKeySlot").setValeur(CarTasks.get("CarKeySlot"));
   					}
   					Rs_CarTask .get("LicensePlate").setValeur(CarTasks.get("LicensePlate"));
   					Rs_CarTask .get("ChassisNr").setValeur(CarTasks.get("ChassisNr"));
   					// The "Brand Model" text is built the same way as in disp_CarKeySlot; missing
   					// brand or model values come from the LEFT JOINs.
   					Rs_CarTask .get("Car").setValeur(CarTasks.get("Brand").opPlus(" ").opPlus(CarTasks.get("Model")));
   					Rs_CarTask .get("CarSlot").setValeur(CarTasks.get("CarSlot"));
   					// A slot counts as blocked when its ParentSlotID is above 0. The same parent
   					// link is what fWD_get_BlockingCar walks to find the cars in the way.
   					Rs_CarTask .get("SlotIsBlocked").setValeur(CarTasks.get("ParentSlotID").opSup(0));
   					Rs_CarTask .get("Action").setValeur(CarTasks.get("Action"));
   					Rs_CarTask .get("Login").setValeur(CarTasks.get("Login"));
   					Rs_CarTask .get("LoginAssigner").setValeur(CarTasks.get("LoginAssigner"));
   					Rs_CarTask .get("TaskCreationDateTime").setValeur(CarTasks.get("TaskCreationDateTime"));
   					Rs_CarTask .get("HasDueDate").setValeur(CarTasks.get("HasDueDate"));
   					Rs_CarTask .get("DueDate").setValeur(CarTasks.get("DueDate"));
   					Rs_CarTask .get("IsOverTime").setValeur(CarTasks.get("IsOverTime"));
   					// Every task starts in the OLDER TASKS group with index 4 and moves to a more
   					// recent group only if one of the flags below is set.
   					Rs_CarTask .get("DateGroup").setValeur("OLDER TASKS");
   					Rs_CarTask .get("DateGroupIndex").setValeur(4);
   					// The flags are tested from the narrowest window to the widest, so a task
   					// matching several takes the earliest. Example: created today gives IsToday 1,
   					// which sets TODAY/1 even though IsLastWeek and IsLastMonth are also 1.
   					if (CarTasks .get("IsToday").getBoolean()) {
   						Rs_CarTask .get("DateGroup").setValeur("TODAY");
   						Rs_CarTask .get("DateGroupIndex").setValeur(1);
   					}
   					else {
   						// Reached only when IsToday is 0. A task due in 3 days but created 20 days
   						// ago gets IsLastWeek 1, because the due date is after today minus 7, and
   						// lands in LAST WEEK/2.
   						if (CarTasks .get("IsLastWeek").getBoolean()) {
   							Rs_CarTask .get("DateGroup").setValeur("LAST WEEK");
   							Rs_CarTask .get("DateGroupIndex").setValeur(2);
   						}
   						else {
   							// Only tasks outside the 7-day window reach this test; a task created
   							// 20 days ago with no due date gets LAST MONTH/3, while one created 40
   							// days ago stays OLDER TASKS/4.
   							if (CarTasks .get("IsLastMonth").getBoolean()) {
   								Rs_CarTask .get("DateGroup").setValeur("LAST MONTH");
   								Rs_CarTask .get("DateGroupIndex").setValeur(3);
   							}
   						}
   					}
   					WDAPITableau.tableauAjoute(Rs_CarTasks, Rs_CarTask);
   				}
   			}
   			finally {
   				if (WD_Parcours_7 != null) {
   					WD_Parcours_7.finParcours();
   				}
   			}
   			
   		}
   	}
   	
   	catch(WDErreurNonFatale erreur) {
   		erreur.catch_GEN();
   		return erreur.getValeurRetour();}
   	catch(WDException erreur) {
   		erreur.catch_GEN();
   		return erreur.getValeurRetour();}
   	
   }
   
   finally {
   	finExecProcGlobale();}
   // Returns the filled array once the finally block has closed the frame.
   return Rs_CarTasks;
 }

/**
 * Counts the open tasks (IsDone = 0) whose Login equals the application's global login, using a
 * one-row COUNT query. It returns 0 when the query cannot run and the query's CountTasks value
 * otherwise.
 */
public static WDObjet fWD_count_MyTasks(){
   ms_instance.initExecProcGlobale("Count_MyTasks");
   final WDObjet CountTasks;
   try {
   	// Parameterized query with a single PsLogin parameter. The text and the tree describe the same
   	// COUNT over CAR_TASK with the Login and IsDone conditions.
   	final WDObjet sQry = new WDRequeteSQL(new WDDescRequeteWDR() {
   		@Override
   		public String getNomLogique() {
   			return "sQry";
   		}
   		
   		@Override
   		public String getCodeSQLOriginal() {
   			return 
   			"\tSELECT COUNT(CAR_TASK.IDCarTask) As CountTasks FROM CAR_TASK WHERE CAR_TASK.Login = {PsLogin#0} AND CAR_TASK.IsDone = 0"
   			; 
   		} 
   		
   		@Override
   		public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException{
   			WDDescRequeteWDR.Select WDSelect1=new WDDescRequeteWDR.Select();
   			WDSelect1.setType(1);
   			WDDescRequeteWDR.Expression p0123 = new WDDescRequeteWDR.Expression(31 , "COUNT" , "COUNT(CAR_TASK.IDCarTask)");
   			p0123.ajouterOption(EWDOptionRequete.SELECT,"1");
   			WDDescRequeteWDR.Rubrique p0124 = new WDDescRequeteWDR.Rubrique();
   			p0124.setNom("CAR_TASK.IDCarTask");
   			p0124.setAlias("IDCarTask");
   			p0124.setNomFichier("CAR_TASK");
   			p0124.setAliasFichier("CAR_TASK");
   			p0123.setAlias("CountTasks");
   			p0123.ajouterElement(p0124);
   			WDSelect1.ajouterElement(p0123);
   			WDDescRequeteWDR.From WDFrom2=new WDDescRequeteWDR.From();
   			WDDescRequeteWDR.Fichier p0125 = new WDDescRequeteWDR.Fichier();
   			p0125.setNom("CAR_TASK");
   			p0125.setAlias("CAR_TASK");
   			WDFrom2.ajouterElement(p0125);
   			WDDescRequeteWDR.Requete WDRequete2=new WDDescRequeteWDR.Requete(1);
   			WDRequete2.ajouterClause(WDSelect1);
   			WDRequete2.ajouterClause(WDFrom2);
   			WDDescRequeteWDR.Expression p0126 = new WDDescRequeteWDR.Expression(24 , "AND" , "CAR_TASK.Login = {PsLogin} AND CAR_TASK.IsDone = 0"
   			); 
   			WDDescRequeteWDR.Expression p0127 = new WDDescRequeteWDR.Expression(9 , "=" , "CAR_TASK.Login = {PsLogin}"
   			); 
   			WDDescRequeteWDR.Rubrique p0128 = new WDDescRequeteWDR.Rubrique();
   			p0128.setNom("CAR_TASK.Login");
   			p0128.setAlias("Login");
   			p0128.setNomFichier("CAR_TASK");
   			p0128.setAliasFichier("CAR_TASK");
   			p0127.ajouterElement(p0128);
   			
   			WDDescRequeteWDR.Parametre p0129 = new WDDescRequeteWDR.Parametre();
   			p0129.setNom("PsLogin");
   			p0127.ajouterElement(p0129);
   			p0126.ajouterElement(p0127);
   			
   			WDDescRequeteWDR.Expression p0130 = new WDDescRequeteWDR.Expression(9 , "=" , "CAR_TASK.IsDone = 0"
   			); 
   			WDDescRequeteWDR.Rubrique p0131 = new WDDescRequeteWDR.Rubrique();
   			p0131.setNom("CAR_TASK.IsDone");
   			p0131.setAlias("IsDone");
   			p0131.setNomFichier("CAR_TASK");
   			p0131.setAliasFichier("CAR_TASK");
   			p0130.ajouterElement(p0131);
   			
   			WDDescRequeteWDR.Literal p0132 = new WDDescRequeteWDR.Literal();
   			p0132.setValeur("0");
   			p0132.setTypeWL(1);
   			p0130.ajouterElement(p0132);
   			p0126.ajouterElement(p0130);
   			WDDescRequeteWDR.Where WDWhere2=new WDDescRequeteWDR.Where();
   			WDWhere2.ajouterElement(p0126);
   			WDRequete2.ajouterClause(WDWhere2);
   			return WDRequete2;
   		} 
   		 
   		
   		@Override
   		public String getNomFichier(int index) {
   			switch (index) {
   				case	0 : return "CAR_TASK" ;
   			}
   			return null;
   		}
   		
   		@Override
   		public String getAliasFichier(int index) {
   			switch (index) {
   				case	0 : return "CAR_TASK" ;
   			}
   			return null;
   		}
   		
   		
   }
   );
   	try {
   		// The parameter takes the value of vWD_G_Login on the application singleton, so the count
   		// is for whoever is logged in when this is called.
   		sQry .get("PsLogin").setValeur(GWDPValetApp.getInstance().vWD_G_Login);
   		// A failed execution returns 0 directly, so callers always get a number on this path
   		// rather than an error value.
   		if (! (WDAPIHF.hExecuteRequete(sQry).getBoolean())) {
   			return new WDEntier4(0);
   		}
   		// Reads the COUNT column through its alias CountTasks; that alias must match the AS name
   		// in the query text.
   		CountTasks = sQry .get("CountTasks");
   	}
   	
   	catch(WDErreurNonFatale erreur) {
   		erreur.catch_GEN();
   		return erreur.getValeurRetour();}
   	catch(WDException erreur) {
   		erreur.catch_GEN();
   		return erreur.getValeurRetour();}
   	
   }
   
   finally {
   	finExecProcGlobale();}
   return CountTasks;
 }

/**
 * Lists slots near the device's current GPS position using a local query. The position is
 * serialised as WKT, ST_DISTANCE is computed against each slot's GeoPosition, and only slots
 * closer than liRange are kept, nearest first. Each entry reads "Location (Nm)" and is linked to
 * its slot ID. GPS is initialised here, and gpsTermine is called on each normal exit path shown.
 */
public static void fWD_fILL_CB_SlotsByGPS_OffLine(WDObjet lsLookupSlots, WDObjet liRange){
   ms_instance.initExecProcGlobale("FILL_CB_SlotsByGPS_OffLine");
   try {
   	final WDObjet Rs_LookupSlots = new WDRequeteSQL(new WDDescRequeteWDR() {
   		@Override
   		public String getNomLogique() {
   			return "MyQuery_SlotDistance";
   		}
   		
   		@Override
   		public String getCodeSQLOriginal() {
   			// Rows without a GeoPosition or without a computed distance are excluded. The Distance
   			// alias is used in WHERE and ORDER BY, so the nearest slot comes first.
   			return 
   			"\t\tSELECT SLOT.IDSlot, SLOT.Location, ST_DISTANCE(ST_GEOMFROMTEXTGEO({PsGpsPosition#0}), SLOT.GeoPosition) As Distance \r\n"+
   			"\t\tFROM SLOT \r\n"+
   			"\t\twhere SLOT.GeoPosition IS NOT NULL AND Distance is NOT Null \r\n"+
   			"\t\tAND Distance < {PiRange#1} \r\n"+
   			"\t\tOrder by Distance"
   			; 
   		} 
   		
   		@Override
   		public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException{
   			WDDescRequeteWDR.Select WDSelect1=new WDDescRequeteWDR.Select();
   			WDSelect1.setType(1);
   			WDDescRequeteWDR.Rubrique p00 = new WDDescRequeteWDR.Rubrique();
   			p00.setNom("IDSlot");
   			p00.setAlias("IDSlot");
   			p00.setNomFichier("SLOT");
   			p00.setAliasFichier("SLOT");
   			WDSelect1.ajouterElement(p00);
   			
   			WDDescRequeteWDR.Rubrique p01 = new WDDescRequeteWDR.Rubrique();
   			p01.setNom("Location");
   			p01.setAlias("Location");
   			p01.setNomFichier("SLOT");
   			p01.setAliasFichier("SLOT");
   			WDSelect1.ajouterElement(p01);
   			
   			WDDescRequeteWDR.Expression p0431 = new WDDescRequeteWDR.Expression(227 , "ST_DISTANCE" , "ST_DISTANCE(ST_GEOMFROMTEXTGEO({PsGpsPosition}), SLOT.GeoPosition)");
   			WDDescRequeteWDR.Expression p0567 = new WDDescRequeteWDR.Expression(209 , "ST_GEOMFROMTEXTGEO" , "ST_GEOMFROMTEXTGEO({PsGpsPosition})");
   			WDDescRequeteWDR.Parametre p02 = new WDDescRequeteWDR.Parametre();
   			p02.setNom("PsGpsPosition");
   			p0567.ajouterElement(p02);
   			p0431.ajouterElement(p0567);
   			
   			WDDescRequeteWDR.Rubrique p03 = new WDDescRequeteWDR.Rubrique();
   			p03.setNom("SLOT.GeoPosition");
   			p03.setAlias("GeoPosition");
   			p03.setNomFichier("SLOT");
   			p03.setAliasFichier("SLOT");
   			p0431.ajouterElement(p03);
   			
   			p0431.setAlias("Distance");
   			WDSelect1.ajouterElement(p0431);
   			WDDescRequeteWDR.From WDFrom1=new WDDescRequeteWDR.From();
   			WDDescRequeteWDR.Fichier p04 = new WDDescRequeteWDR.Fichier();
   			p04.setNom("SLOT");
   			p04.setAlias("SLOT");
   			WDFrom1.ajouterElement(p04);
   			WDDescRequeteWDR.Requete WDRequete1=new WDDescRequeteWDR.Requete(1);
   			WDRequete1.ajouterClause(WDSelect1);
   			WDRequete1.ajouterClause(WDFrom1);
   			WDDescRequeteWDR.Expression p05 = new WDDescRequeteWDR.Expression(24 , "AND" , "SLOT.GeoPosition IS NOT NULL AND Distance is NOT Null \r\n"+
   			"\t\tAND Distance < {PiRange}"
   			); 
   			WDDescRequeteWDR.Expression p06 = new WDDescRequeteWDR.Expression(24 , "AND" , "SLOT.GeoPosition IS NOT NULL AND Distance is NOT Null"
   			); 
   			WDDescRequeteWDR.Expression p07 = new WDDescRequeteWDR.Expression(33 , "NULL" , "SLOT.GeoPosition IS NOT NULL"
   			); 
   			p07.ajouterOption(EWDOptionRequete.NOT_NULL,"1");
   			WDDescRequeteWDR.Rubrique p08 = new WDDescRequeteWDR.Rubrique();
   			p08.setNom("SLOT.GeoPosition");
   			p08.setAlias("GeoPosition");
   			p08.setNomFichier("SLOT");
   			p08.setAliasFichier("SLOT");
   			p07.ajouterElement(p08);
   			p06.ajouterElement(p07);
   			
   			WDDescRequeteWDR.Expression p09 = new WDDescRequeteWDR.Expression(33 , "NULL" , "Distance is NOT Null"
   			); 
   			p09.ajouterOption(EWDOptionRequete.NOT_NULL,"1");
   			WDDescRequeteWDR.Rubrique p010 = new WDDescRequeteWDR.Rubrique();
   			p010.setNom("Distance");
   			p010.setAlias("Distance");
   			p010.setNomFichier("");
   			p010.setAliasFichier("");
   			p09.ajouterElement(p010);
   			p06.ajouterElement(p09);
   			p05.ajouterElement(p06);
   			
   			WDDescRequeteWDR.Expression p011 = new WDDescRequeteWDR.Expression(11 , "<" , "Distance < {PiRange}"
   			); 
   			WDDescRequeteWDR.Rubrique p012 = new WDDescRequeteWDR.Rubrique();
   			p012.setNom("Distance");
   			p012.setAlias("Distance");
   			p012.setNomFichier("");
   			p012.setAliasFichier("");
   			p011.ajouterElement(p012);
   			
   			WDDescRequeteWDR.Parametre p013 = new WDDescRequeteWDR.Parametre();
   			p013.setNom("PiRange");
   			p011.ajouterElement(p013);
   			p05.ajouterElement(p011);
   			WDDescRequeteWDR.Where WDWhere1=new WDDescRequeteWDR.Where();
   			WDWhere1.ajouterElement(p05);
   			WDRequete1.ajouterClause(WDWhere1);
   			WDDescRequeteWDR.OrderBy WDOrderBy1=new WDDescRequeteWDR.OrderBy();
   			WDDescRequeteWDR.Rubrique p0134 = new WDDescRequeteWDR.Rubrique();
   			p0134.setNom("");
   			p0134.setAlias("Distance");
   			p0134.setNomFichier("");
   			p0134.setAliasFichier("");
   			p0134.ajouterOption(EWDOptionRequete.TRI, "0");
   			p0134.ajouterOption(EWDOptionRequete.INDEX_RUB, "2");
   			WDOrderBy1.ajouterElement(p0134);
   			
   			WDRequete1.ajouterClause(WDOrderBy1);
   			return WDRequete1;
   		} 
   		 
   		
   		@Override
   		public String getNomFichier(int index) {
   			switch (index) {
   				case	0 : return "SLOT" ;
   			}
   			return null;
   		}
   		
   		@Override
   		public String getAliasFichier(int index) {
   			switch (index) {
   				case	0 : return "SLOT" ;
   			}
   			return null;
   		}
   		
   		
   }
   );
   	// The range is normalised through traiterParametre; the overload defaults it to 15.
   	final WDObjet PiRange = WDParametre.traiterParametre(liRange, 2, 8, 0);
   	try {
   		// The list is reset to the "<>" entry linked to 0 before GPS is touched, so every early
   		// return leaves at least that placeholder.
   		WDAPIListe.listeSupprimeTout(lsLookupSlots);
   		WDAPIListe.listeAjoute( lsLookupSlots, new WDChaineA("<>").opPlus(WDAPIDessin.gLien(new WDEntier4(0).getString())).getString());
   		// GPS is initialised with fixed arguments here, while the online variant picks its first
   		// argument from configuration.
   		WDAPIGPS.gpsInitParametre(4, 130);
   		// An empty geographic point that GWDCPGlobalProcedures.fWD_gPS_GetPosition fills in when
   		// it succeeds.
   		WDInstance GpsPosition = new WDInstance(new WDPointGeo());
   		// Without a position there is nothing to measure from: GPS is stopped and the procedure
   		// returns with only the placeholder in the list.
   		if (! (GWDCPGlobalProcedures.fWD_gPS_GetPosition(GpsPosition).getBoolean())) {
   			WDAPIGPS.gpsTermine();
   			return;
   		}
   		// The point is serialised as WKT text because the query's ST_GEOMFROMTEXTGEO call takes
   		// text.
   		Rs_LookupSlots .get("PsGpsPosition").setValeur(WDAPIGeometry.geometrieSerialiseWKT(GpsPosition));
   		Rs_LookupSlots .get("PiRange").setValeur(PiRange);
   		if (WDAPIHF.hExecuteRequete(Rs_LookupSlots).getBoolean()) {
   			{
   				IWDParcours WD_Parcours_8 = null;
   				try {
   					WD_Parcours_8 = WDParcoursFichier.pourTout( Rs_LookupSlots , null , true);
   					while (WD_Parcours_8.testParcours()) {
   						WDObjet SlotCaption = new WDChaineA();
   						// The distance is rounded before display. Example: Location "A12" at 7.6
   						// gives "A12 (8m)".
   						SlotCaption.setValeur(WDAPIChaine .chaineConstruit(new WDChaineA("%1 (%2m)"), new String[]{Rs_LookupSlots.get("Location").getString(), WDAPIMath.arrondi(Rs_LookupSlots.get("Distance")).getString()}));
   						WDAPIListe.listeAjoute( lsLookupSlots, SlotCaption.opPlus(WDAPIDessin.gLien(Rs_LookupSlots.get("IDSlot").getString())).getString());
   					}
   				}
   				finally {
   					if (WD_Parcours_8 != null) {
   						WD_Parcours_8.finParcours();
   					}
   				}
   				
   			}
   			WDAPIGPS.gpsTermine();
   		}
   		else {
   			// On query failure the error is reported through GWDCPMessageProcedures, and GPS is
   			// still stopped so it is not left running.
   			GWDCPMessageProcedures.fWD_mSG_Error_HerrorInfo();
   			WDAPIGPS.gpsTermine();
   		}
   	}
   	
   	catch(WDErreurNonFatale erreur) {
   		erreur.catch_GEN();
   	}
   	catch(WDException erreur) {
   		erreur.catch_GEN();
   	}
   	
   }
   finally {
   	finExecProcGlobale();}
 }

/**
 * Uses a range of 15, the same default as the online variants.
 */
public static void fWD_fILL_CB_SlotsByGPS_OffLine(WDObjet lsLookupSlots){
   fWD_fILL_CB_SlotsByGPS_OffLine(lsLookupSlots, new WDEntier4(15));
 }

/**
 * Gets the GPS position and hands it to fWD_fILL_CB_SlotsByPosition, which asks the web service
 * for nearby slots. GPS is stopped after the list is filled, or right away if no position is
 * obtained; in that case the list is left as it was.
 */
public static void fWD_fILL_CB_SlotsByGPS(WDObjet lsLookupSlots, WDObjet liRange){
   ms_instance.initExecProcGlobale("FILL_CB_SlotsByGPS");
   try {
   	final WDObjet PiRange = WDParametre.traiterParametre(liRange, 2, 8, 0);
   	try {
   		// The configuration value Option_GPS_Mode_Satellite chooses the first gpsInitParametre
   		// argument; the second argument is the same in both branches.
   		if (GWDCPGlobalProcedures.fWD_getConf(new WDChaineA("Option_GPS_Mode_Satellite")).getBoolean()) {
   				WDAPIGPS.gpsInitParametre(1, 130);
   		}
   		else {
   			WDAPIGPS.gpsInitParametre(4, 130);
   		}
   		WDInstance GpsPosition = new WDInstance(new WDPointGeo());
   		// Unlike the offline variant, the list is not cleared before this check, so a GPS failure
   		// leaves the list's earlier content in place.
   		if (! (GWDCPGlobalProcedures.fWD_gPS_GetPosition(GpsPosition).getBoolean())) {
   			WDAPIGPS.gpsTermine();
   			return;
   		}
   		// The list is rebuilt only from here on, since clearing it is part of the called
   		// procedure.
   		fWD_fILL_CB_SlotsByPosition(lsLookupSlots, GpsPosition, PiRange);
   		WDAPIGPS.gpsTermine();
   	}
   	
   	catch(WDErreurNonFatale erreur) {
   		erreur.catch_GEN();
   	}
   	catch(WDException erreur) {
   		erreur.catch_GEN();
   	}
   	
   }
   finally {
   	finExecProcGlobale();}
 }

/**
 * Default range of 15, passed through to the position lookup.
 */
public static void fWD_fILL_CB_SlotsByGPS(WDObjet lsLookupSlots){
   fWD_fILL_CB_SlotsByGPS(lsLookupSlots, new WDEntier4(15));
 }

/**
 * Fills a slot list from the web-service result for a given geographic point and range. The list
 * is reset to the "<>" entry first. Each returned element supplies Location, Distance and IDSlot,
 * shown as "Location (Nm)" and linked to the slot ID.
 */
public static void fWD_fILL_CB_SlotsByPosition(WDObjet lsLookupSlots, WDObjet lPosition_Local, WDObjet liRange){
   ms_instance.initExecProcGlobale("FILL_CB_SlotsByPosition");
   try {
   	// The position argument is checked as a WDPointGeo object through traiterParametreClasse
   	// before it is passed to the web service.
   	final WDObjet Position = WDParametre.traiterParametreClasse(lPosition_Local, 2, WDPointGeo.class, 111, 0);
   	final WDObjet PiRange = WDParametre.traiterParametre(liRange, 3, 8, 0);
   	try {
   		WDAPIListe.listeSupprimeTout(lsLookupSlots);
   		WDAPIListe.listeAjoute( lsLookupSlots, new WDChaineA("<>").opPlus(WDAPIDessin.gLien(new WDEntier4(0).getString())).getString());
   		final WDObjet Rs_LookupSlots = new WDTableauSimple(1,new int[]{0},0,31,0);
   		// GWDCPWebserviceCalls.fWD_wS_GetSlotByPosition does the distance search remotely; its
   		// result is assigned into a local array of variants that the loop below walks.
   		Rs_LookupSlots .setValeur(GWDCPWebserviceCalls.fWD_wS_GetSlotByPosition(Position, PiRange));
   		// An empty result returns at once, leaving only the "<>" entry added above.
   		if (Rs_LookupSlots .getProp(EWDPropriete.PROP_OCCURRENCE).opEgal(0, 0)) {
   				return ;
   		}
   		{
   			IWDParcours WD_Parcours_9 = null;
   			try {
   				// creerVariableParcours makes the loop variable match the array's element type, so
   				// the get calls below read members of each element.
   				WD_Parcours_9 = WDParcoursFactory.pourTout(Rs_LookupSlots, WDParcoursFactory.creerVariableParcours( Rs_LookupSlots ), null , null , null , 0 , 2);
   				while (WD_Parcours_9.testParcours()) {
   					WDObjet SlotCaption = new WDChaineA();
   					// Same caption rule as the offline variant: a distance of 12.4 for "C3" gives
   					// "C3 (12m)".
   					SlotCaption.setValeur(WDAPIChaine .chaineConstruit(new WDChaineA("%1 (%2m)"), new String[]{WD_Parcours_9.getVariableParcours().get("Location").getString(), WDAPIMath.arrondi(WD_Parcours_9.getVariableParcours().get("Distance")).getString()}));
   					WDAPIListe.listeAjoute( lsLookupSlots, SlotCaption.opPlus(WDAPIDessin.gLien(WD_Parcours_9.getVariableParcours().get("IDSlot").getString())).getString());
   				}
   			}
   			finally {
   				if (WD_Parcours_9 != null) {
   					WD_Parcours_9.finParcours();
   				}
   			}
   			
   		}
   	}
   	
   	catch(WDErreurNonFatale erreur) {
   		erreur.catch_GEN();
   	}
   	catch(WDException erreur) {
   		erreur.catch_GEN();
   	}
   	
   }
   finally {
   	finExecProcGlobale();}
 }

/**
 * Uses a range of 15 when the caller gives none.
 */
public static void fWD_fILL_CB_SlotsByPosition(WDObjet lsLookupSlots, WDObjet lPosition_Local){
   fWD_fILL_CB_SlotsByPosition(lsLookupSlots, lPosition_Local, new WDEntier4(15));
 }

/**
 * Searches cars whose chassis number or license plate contains the search text and whose slot is
 * at the given address. It returns one variant record per row with IDs, plate, chassis, "Brand
 * Model", slot name and key-slot name. Both arguments are only applied when meaningful; an empty
 * search text or an address of 0 leaves that parameter unset.
 */
public static WDObjet fWD_search_Car(WDObjet lsSearch, WDObjet liIDAddress){
   ms_instance.initExecProcGlobale("Search_Car");
   final WDTableauSimple Result;
   try {
   	final WDObjet sQry = new WDRequeteSQL(new WDDescRequeteWDR() {
   		@Override
   		public String getNomLogique() {
   			return "sQry";
   		}
   		
   		@Override
   		public String getCodeSQLOriginal() {
   			// The %{PsSearch}% form asks for a contains match on both columns. Because
   			// SLOT.IDAddress sits in the WHERE clause, a car with no slot has no SLOT row to
   			// satisfy the address test when an address is given.
   			return 
   			"\tSELECT CAR.IDCar, CAR.ChassisNr, CAR.LicensePlate, CAR_BRAND.Name AS Brand, CAR_MODEL.Name AS Model, CAR.IDSlot, SLOT.Location AS CarSlotName, CAR.IDCarKeySlot, WORKTABLE.Description AS CarKeySlotName\r\n"+
   			"\tFROM CAR\r\n"+
   			"\tLEFT JOIN CAR_BRAND ON CAR_BRAND.IDCarBrand = CAR.IDCarBrand \r\n"+
   			"\tLEFT JOIN CAR_MODEL ON CAR_MODEL.IDCarModel = CAR.IDCarModel \r\n"+
   			"\tLEFT JOIN SLOT ON SLOT.IDSlot = CAR.IDSlot\r\n"+
   			"\tLEFT JOIN WORKTABLE on WORKTABLE.IDWorkTable = CAR.IDCarKeySlot\r\n"+
   			"\tWHERE \r\n"+
   			"\t(CAR.ChassisNr LIKE %{PsSearch#0}% \r\n"+
   			"\tOR CAR.LicensePlate LIKE %{PsSearch#0}%)\r\n"+
   			"\tAND SLOT.IDAddress = {PiAddress#1}"
   			; 
   		} 
   		
   		@Override
   		public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException{
   			WDDescRequeteWDR.Select WDSelect1=new WDDescRequeteWDR.Select();
   			WDSelect1.setType(1);
   			WDDescRequeteWDR.Rubrique p00 = new WDDescRequeteWDR.Rubrique();
   			p00.setNom("IDCar");
   			p00.setAlias("IDCar");
   			p00.setNomFichier("CAR");
   			p00.setAliasFichier("CAR");
   			WDSelect1.ajouterElement(p00);
   			
   			WDDescRequeteWDR.Rubrique p01 = new WDDescRequeteWDR.Rubrique();
   			p01.setNom("ChassisNr");
   			p01.setAlias("ChassisNr");
   			p01.setNomFichier("CAR");
   			p01.setAliasFichier("CAR");
   			WDSelect1.ajouterElement(p01);
   			
   			WDDescRequeteWDR.Rubrique p02 = new WDDescRequeteWDR.Rubrique();
   			p02.setNom("LicensePlate");
   			p02.setAlias("LicensePlate");
   			p02.setNomFichier("CAR");
   			p02.setAliasFichier("CAR");
   			WDSelect1.ajouterElement(p02);
   			
   			WDDescRequeteWDR.Rubrique p03 = new WDDescRequeteWDR.Rubrique();
   			p03.setNom("Name");
   			p03.setAlias("Brand");
   			p03.setNomFichier("CAR_BRAND");
   			p03.setAliasFichier("CAR_BRAND");
   			WDSelect1.ajouterElement(p03);
   			
   			WDDescRequeteWDR.Rubrique p04 = new WDDescRequeteWDR.Rubrique();
   			p04.setNom("Name");
   			p04.setAlias("Model");
   			p04.setNomFichier("CAR_MODEL");
   			p04.setAliasFichier("CAR_MODEL");
   			WDSelect1.ajouterElement(p04);
   			
   			WDDescRequeteWDR.Rubrique p05 = new WDDescRequeteWDR.Rubrique();
   			p05.setNom("IDSlot");
   			p05.setAlias("IDSlot");
   			p05.setNomFichier("CAR");
   			p05.setAliasFichier("CAR");
   			WDSelect1.ajouterElement(p05);
   			
   			WDDescRequeteWDR.Rubrique p06 = new WDDescRequeteWDR.Rubrique();
   			p06.setNom("Location");
   			p06.setAlias("CarSlotName");
   			p06.setNomFichier("SLOT");
   			p06.setAliasFichier("SLOT");
   			WDSelect1.ajouterElement(p06);
   			
   			WDDescRequeteWDR.Rubrique p07 = new WDDescRequeteWDR.Rubrique();
   			p07.setNom("IDCarKeySlot");
   			p07.setAlias("IDCarKeySlot");
   			p07.setNomFichier("CAR");
   			p07.setAliasFichier("CAR");
   			WDSelect1.ajouterElement(p07);
   			
   			WDDescRequeteWDR.Rubrique p08 = new WDDescRequeteWDR.Rubrique();
   			p08.setNom("Description");
   			p08.setAlias("CarKeySlotName");
   			p08.setNomFichier("WORKTABLE");
   			p08.setAliasFichier("WORKTABLE");
   			WDSelect1.ajouterElement(p08);
   			
   			WDDescRequeteWDR.From WDFrom1=new WDDescRequeteWDR.From();
   			WDDescRequeteWDR.Jointure p09 = new WDDescRequeteWDR.Jointure();
   			p09.setType(3);
   			WDDescRequeteWDR.Jointure p010 = new WDDescRequeteWDR.Jointure();
   			p010.setType(3);
   			WDDescRequeteWDR.Jointure p011 = new WDDescRequeteWDR.Jointure();
   			p011.setType(3);
   			WDDescRequeteWDR.Jointure p012 = new WDDescRequeteWDR.Jointure();
   			p012.setType(3);
   			WDDescRequeteWDR.Fichier p013 = new WDDescRequeteWDR.Fichier();
   			p013.setNom("CAR");
   			p013.setAlias("CAR");
   			WDDescRequeteWDR.Fichier p014 = new WDDescRequeteWDR.Fichier();
   			p014.setNom("CAR_BRAND");
   			p014.setAlias("CAR_BRAND");
   			p012.setPartieGauche(p013, true);
   			p012.setPartieDroite(p014, true);
   			WDDescRequeteWDR.Expression p015 = new WDDescRequeteWDR.Expression(9 , "=" , "CAR_BRAND.IDCarBrand = CAR.IDCarBrand"
   			); 
   			WDDescRequeteWDR.Rubrique p016 = new WDDescRequeteWDR.Rubrique();
   			p016.setNom("CAR_BRAND.IDCarBrand");
   			p016.setAlias("IDCarBrand");
   			p016.setNomFichier("CAR_BRAND");
   			p016.setAliasFichier("CAR_BRAND");
   			p015.ajouterElement(p016);
   			
   			WDDescRequeteWDR.Rubrique p017 = new WDDescRequeteWDR.Rubrique();
   			p017.setNom("CAR.IDCarBrand");
   			p017.setAlias("IDCarBrand");
   			p017.setNomFichier("CAR");
   			p017.setAliasFichier("CAR");
   			p015.ajouterElement(p017);
   			
   			p012.setConditionON(p015);
   			WDDescRequeteWDR.Fichier p018 = new WDDescRequeteWDR.Fichier();
   			p018.setNom("CAR_MODEL");
   			p018.setAlias("CAR_MODEL");
   			p011.setPartieGauche(p012, false);
   			p011.setPartieDroite(p018, true);
   			WDDescRequeteWDR.Expression p019 = new WDDescRequeteWDR.Expression(9 , "=" , "CAR_MODEL.IDCarModel = CAR.IDCarModel"
   			); 
   			WDDescRequeteWDR.Rubrique p020 = new WDDescRequeteWDR.Rubrique();
   			p020.setNom("CAR_MODEL.IDCarModel");
   			p020.setAlias("IDCarModel");
   			p020.setNomFichier("CAR_MODEL");
   			p020.setAliasFichier("CAR_MODEL");
   			p019.ajouterElement(p020);
   			
   			WDDescRequeteWDR.Rubrique p021 = new WDDescRequeteWDR.Rubrique();
   			p021.setNom("CAR.IDCarModel");
   			p021.setAlias("IDCarModel");
   			p021.setNomFichier("CAR");
   			p021.setAliasFichier("CAR");
   			p019.ajouterElement(p021);
   			
   			p011.setConditionON(p019);
   			WDDescRequeteWDR.Fichier p022 = new WDDescRequeteWDR.Fichier();
   			p022.setNom("SLOT");
   			p022.setAlias("SLOT");
   			p010.setPartieGauche(p011, false);
   			p010.setPartieDroite(p022, true);
   			WDDescRequeteWDR.Expression p023 = new WDDescRequeteWDR.Expression(9 , "=" , "SLOT.IDSlot = CAR.IDSlot"
   			); 
   			WDDescRequeteWDR.Rubrique p024 = new WDDescRequeteWDR.Rubrique();
   			p024.setNom("SLOT.IDSlot");
   			p024.setAlias("IDSlot");
   			p024.setNomFichier("SLOT");
   			p024.setAliasFichier("SLOT");
   			p023.ajouterElement(p024);
   			
   			WDDescRequeteWDR.Rubrique p025 = new WDDescRequeteWDR.Rubrique();
   			p025.setNom("CAR.IDSlot");
   			p025.setAlias("IDSlot");
   			p025.setNomFichier("CAR");
   			p025.setAliasFichier("CAR");
   			p023.ajouterElement(p025);
   			
   			p010.setConditionON(p023);
   			WDDescRequeteWDR.Fichier p026 = new WDDescRequeteWDR.Fichier();
   			p026.setNom("WORKTABLE");
   			p026.setAlias("WORKTABLE");
   			p09.setPartieGauche(p010, false);
   			p09.setPartieDroite(p026, true);
   			WDDescRequeteWDR.Expression p027 = new WDDescRequeteWDR.Expression(9 , "=" , "WORKTABLE.IDWorkTable = CAR.IDCarKeySlot"
   			); 
   			WDDescRequeteWDR.Rubrique p028 = new WDDescRequeteWDR.Rubrique();
   			p028.setNom("WORKTABLE.IDWorkTable");
   			p028.setAlias("IDWorkTable");
   			p028.setNomFichier("WORKTABLE");
   			p028.setAliasFichier("WORKTABLE");
   			p027.ajouterElement(p028);
   			
   			WDDescRequeteWDR.Rubrique p029 = new WDDescRequeteWDR.Rubrique();
   			p029.setNom("CAR.IDCarKeySlot");
   			p029.setAlias("IDCarKeySlot");
   			p029.setNomFichier("CAR");
   			p029.setAliasFichier("CAR");
   			p027.ajouterElement(p029);
   			
   			p09.setConditionON(p027);
   			WDFrom1.ajouterElement(p09);
   			WDDescRequeteWDR.Requete WDRequete1=new WDDescRequeteWDR.Requete(1);
   			WDRequete1.ajouterClause(WDSelect1);
   			WDRequete1.ajouterClause(WDFrom1);
   			WDDescRequeteWDR.Expression p030 = new WDDescRequeteWDR.Expression(24 , "AND" , "(CAR.ChassisNr LIKE %{PsSearch}% \r\n"+
   			"\tOR CAR.LicensePlate LIKE %{PsSearch}%)\r\n"+
   			"\tAND SLOT.IDAddress = {PiAddress}"
   			); 
   			WDDescRequeteWDR.Expression p031 = new WDDescRequeteWDR.Expression(25 , "OR" , "CAR.ChassisNr LIKE %{PsSearch}% \r\n"+
   			"\tOR CAR.LicensePlate LIKE %{PsSearch}%"
   			); 
   			WDDescRequeteWDR.Expression p032 = new WDDescRequeteWDR.Expression(32 , "LIKE" , "CAR.ChassisNr LIKE %{PsSearch}%"
   			); 
   			// The LIKE options set on this node, and repeated for LicensePlate below, select a
   			// contains match without case sensitivity, matching the % on both sides in the text.
   			p032.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");
   			p032.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR,"0");
   			p032.ajouterOption(EWDOptionRequete.LIKE_CONTIENT,"1");
   			p032.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR,"0");
   			p032.ajouterOption(EWDOptionRequete.NOT_LIKE,"0");
   			p032.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP,"92");
   			WDDescRequeteWDR.Rubrique p033 = new WDDescRequeteWDR.Rubrique();
   			p033.setNom("CAR.ChassisNr");
   			p033.setAlias("ChassisNr");
   			p033.setNomFichier("CAR");
   			p033.setAliasFichier("CAR");
   			p032.ajouterElement(p033);
   			
   			WDDescRequeteWDR.Parametre p034 = new WDDescRequeteWDR.Parametre();
   			p034.setNom("PsSearch");
   			p032.ajouterElement(p034);
   			p031.ajouterElement(p032);
   			
   			WDDescRequeteWDR.Expression p035 = new WDDescRequeteWDR.Expression(32 , "LIKE" , "CAR.LicensePlate LIKE %{PsSearch}%"
   			); 
   			p035.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");
   			p035.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR,"0");
   			p035.ajouterOption(EWDOptionRequete.LIKE_CONTIENT,"1");
   			p035.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR,"0");
   			p035.ajouterOption(EWDOptionRequete.NOT_LIKE,"0");
   			p035.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP,"92");
   			WDDescRequeteWDR.Rubrique p036 = new WDDescRequeteWDR.Rubrique();
   			p036.setNom("CAR.LicensePlate");
   			p036.setAlias("LicensePlate");
   			p036.setNomFichier("CAR");
   			p036.setAliasFichier("CAR");
   			p035.ajouterElement(p036);
   			
   			WDDescRequeteWDR.Parametre p037 = new WDDescRequeteWDR.Parametre();
   			p037.setNom("PsSearch");
   			p035.ajouterElement(p037);
   			p031.ajouterElement(p035);
   			p030.ajouterElement(p031);
   			
   			WDDescRequeteWDR.Expression p038 = new WDDescRequeteWDR.Expression(9 , "=" , "SLOT.IDAddress = {PiAddress}"
   			); 
   			WDDescRequeteWDR.Rubrique p039 = new WDDescRequeteWDR.Rubrique();
   			p039.setNom("SLOT.IDAddress");
   			p039.setAlias("IDAddress");
   			p039.setNomFichier("SLOT");
   			p039.setAliasFichier("SLOT");
   			p038.ajouterElement(p039);
   			
   			WDDescRequeteWDR.Parametre p040 = new WDDescRequeteWDR.Parametre();
   			p040.setNom("PiAddress");
   			p038.ajouterElement(p040);
   			p030.ajouterElement(p038);
   			WDDescRequeteWDR.Where WDWhere1=new WDDescRequeteWDR.Where();
   			WDWhere1.ajouterElement(p030);
   			WDRequete1.ajouterClause(WDWhere1);
   			return WDRequete1;
   		} 
   		 
   		
   		@Override
   		public String getNomFichier(int index) {
   			switch (index) {
   				case	0 : return "CAR" ;
   				case	1 : return "CAR_BRAND" ;
   				case	2 : return "CAR_MODEL" ;
   				case	3 : return "SLOT" ;
   				case	4 : return "WORKTABLE" ;
   			}
   			return null;
   		}
   		
   		@Override
   		public String getAliasFichier(int index) {
   			switch (index) {
   				case	0 : return "CAR" ;
   				case	1 : return "CAR_BRAND" ;
   				case	2 : return "CAR_MODEL" ;
   				case	3 : return "SLOT" ;
   				case	4 : return "WORKTABLE" ;
   			}
   			return null;
   		}
   		
   		
   }
   );
   	// The search text is normalised through traiterParametre before being tested for emptiness.
   	final WDObjet PsSearch = WDParametre.traiterParametre(lsSearch, 1, 19, 0);
   	try {
   		// Only a non-empty text is passed, so fWD_search_Car() with "" runs without the PsSearch
   		// parameter.
   		if (PsSearch.opDiff("")) {
   				sQry .get("PsSearch").setValeur(PsSearch);
   		}
   		// An address of 0 or less leaves PiAddress unset; the one-argument overloads always pass
   		// 0.
   		if (liIDAddress.opSup(0)) {
   				sQry .get("PiAddress").setValeur(liIDAddress);
   		}
   		// Created before execution, so a failed query still returns an empty array rather than
   		// nothing.
   		Result = new WDTableauSimple(1,new int[]{0},0,31,0);
   		if (WDAPIHF.hExecuteRequete(sQry).getBoolean()) {
   			{
   				IWDParcours WD_Parcours_10 = null;
   				try {
   					WD_Parcours_10 = WDParcoursFichier.pourTout( sQry , null , true);
   					while (WD_Parcours_10.testParcours()) {
   						final WDObjet LrsCar = new WDVariant();
   						LrsCar .get("IDCar").setValeur(sQry.get("IDCar"));
   						LrsCar .get("LicensePlate").setValeur(sQry.get("LicensePlate"));
   						LrsCar .get("ChassisNr").setValeur(sQry.get("ChassisNr"));
   						// Same "Brand Model" convention as the other car records, so screens can
   						// bind one Car member across the different procedures.
   						LrsCar .get("Car").setValeur(sQry.get("Brand").opPlus(" ").opPlus(sQry.get("Model")));
   						LrsCar .get("IDSlot").setValeur(sQry.get("IDSlot"));
   						LrsCar .get("IDCarKeySlot").setValeur(sQry.get("IDCarKeySlot"));
   						LrsCar .get("CarSlot").setValeur(sQry.get("CarSlotName"));
   						LrsCar .get("CarKeySlot").setValeur(sQry.get("CarKeySlotName"));
   						WDAPITableau.tableauAjoute(Result , LrsCar);
   					}
   				}
   				finally {
   					if (WD_Parcours_10 != null) {
   						WD_Parcours_10.finParcours();
   					}
   				}
   				
   			}
   		}
   	}
   	
   	catch(WDErreurNonFatale erreur) {
   		erreur.catch_GEN();
   		return erreur.getValeurRetour();}
   	catch(WDException erreur) {
   		erreur.catch_GEN();
   		return erreur.getValeurRetour();}
   	
   }
   
   finally {
   	finExecProcGlobale();}
   return Result;
 }

/**
 * No search text and no address: neither parameter is set on the query.
 */
public static WDObjet fWD_search_Car(){
   return fWD_search_Car(new WDChaineA(""), new WDEntier4(0));
 }

/**
 * Searches by text only; the address stays 0 and is not applied.
 */
public static WDObjet fWD_search_Car(WDObjet lsSearch){
   return fWD_search_Car(lsSearch, new WDEntier4(0));
 }

/**
 * Collects the cars parked in the slots above a given slot, following ParentSlotID links upward.
 * The given slot is read first, then each ancestor is queried in turn, and a record is added
 * whenever that ancestor holds a car with an ID above 0. The car in the starting slot itself is
 * never added. The walk stops when a parent ID is NULL or not positive.
 */
public static WDObjet fWD_get_BlockingCar(WDObjet liIDSlot){
   ms_instance.initExecProcGlobale("Get_BlockingCar");
   final WDTableauSimple Result;
   try {
   	final WDObjet CurrentSlotId = new WDEntier4();
   	try {
   		Result = new WDTableauSimple(1,new int[]{0},0,31,0);
   		// If the starting slot does not exist, an empty array is returned and no parent chain is
   		// followed.
   		if (! (WDAPIHF.hLitRecherchePremier(WDAPIHF .getFichierSansCasseNiAccent("slot") , WDAPIHF .getRubriqueSansCasseNiAccent("idslot") , liIDSlot).getBoolean())) {
   			return Result;
   		}
   		// The walk starts from the starting slot's parent, which is why the starting slot's own
   		// car is not part of the result.
   		CurrentSlotId .setValeur( WDAPIHF .getFichierSansCasseNiAccent("slot") .getRubriqueSansCasseNiAccent("parentslotid"));
   		// Walk up the chain of parent slots, collecting the cars parked in them
   		while (CurrentSlotId .isNotNull() && CurrentSlotId .opSup(0)) {
   			// The query is rebuilt on every pass and reads one slot by ID, joined to the car in it
   			// with that car's brand, model and key-slot work table.
   			final WDObjet sQry = new WDRequeteSQL(new WDDescRequeteWDR() {
   				@Override
   				public String getNomLogique() {
   					return "sQry";
   				}
   				
   				@Override
   				public String getCodeSQLOriginal() {
   					return 
   					"\t\tSELECT CAR.IDCar, CAR.ChassisNr, CAR.LicensePlate, CAR_BRAND.Name AS Brand, CAR_MODEL.Name AS Model, CAR.IDSlot, SLOT.Location AS CarSlotName, SLOT.ParentSlotID, CAR.IDCarKeySlot, WORKTABLE.Description AS CarKeySlotName\r\n"+
   					"\t\tFROM SLOT\r\n"+
   					"\t\tLEFT JOIN CAR ON SLOT.IDSlot = CAR.IDSlot\r\n"+
   					"\t\tLEFT JOIN CAR_BRAND ON CAR_BRAND.IDCarBrand = CAR.IDCarBrand \r\n"+
   					"\t\tLEFT JOIN CAR_MODEL ON CAR_MODEL.IDCarModel = CAR.IDCarModel \r\n"+
   					"\t\tLEFT JOIN WORKTABLE ON WORKTABLE.IDWorkTable = CAR.IDCarKeySlot\r\n"+
   					"\t\tWHERE SLOT.IDSlot = {PiParentSlot#0}"
   					; 
   				} 
   				
   				@Override
   				public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException{
   					WDDescRequeteWDR.Select WDSelect7=new WDDescRequeteWDR.Select();
   					WDSelect7.setType(1);
   					WDDescRequeteWDR.Rubrique p00 = new WDDescRequeteWDR.Rubrique();
   					p00.setNom("IDCar");
   					p00.setAlias("IDCar");
   					p00.setNomFichier("CAR");
   					p00.setAliasFichier("CAR");
   					WDSelect7.ajouterElement(p00);
   					
   					WDDescRequeteWDR.Rubrique p01 = new WDDescRequeteWDR.Rubrique();
   					p01.setNom("ChassisNr");
   					p01.setAlias("ChassisNr");
   					p01.setNomFichier("CAR");
   					p01.setAliasFichier("CAR");
   					WDSelect7.ajouterElement(p01);
   					
   					WDDescRequeteWDR.Rubrique p02 = new WDDescRequeteWDR.Rubrique();
   					p02.setNom("LicensePlate");
   					p02.setAlias("LicensePlate");
   					p02.setNomFichier("CAR");
   					p02.setAliasFichier("CAR");
   					WDSelect7.ajouterElement(p02);
   					
   					WDDescRequeteWDR.Rubrique p03 = new WDDescRequeteWDR.Rubrique();
   					p03.setNom("Name");
   					p03.setAlias("Brand");
   					p03.setNomFichier("CAR_BRAND");
   					p03.setAliasFichier("CAR_BRAND");
   					WDSelect7.ajouterElement(p03);
   					
   					WDDescRequeteWDR.Rubrique p04 = new WDDescRequeteWDR.Rubrique();
   					p04.setNom("Name");
   					p04.setAlias("Model");
   					p04.setNomFichier("CAR_MODEL");
   					p04.setAliasFichier("CAR_MODEL");
   					WDSelect7.ajouterElement(p04);
   					
   					WDDescRequeteWDR.Rubrique p05 = new WDDescRequeteWDR.Rubrique();
   					p05.setNom("IDSlot");
   					p05.setAlias("IDSlot");
   					p05.setNomFichier("CAR");
   					p05.setAliasFichier("CAR");
   					WDSelect7.ajouterElement(p05);
   					
   					WDDescRequeteWDR.Rubrique p06 = new WDDescRequeteWDR.Rubrique();
   					p06.setNom("Location");
   					p06.setAlias("CarSlotName");
   					p06.setNomFichier("SLOT");
   					p06.setAliasFichier("SLOT");
   					WDSelect7.ajouterElement(p06);
   					
   					WDDescRequeteWDR.Rubrique p07 = new WDDescRequeteWDR.Rubrique();
   					p07.setNom("ParentSlotID");
   					p07.setAlias("ParentSlotID");
   					p07.setNomFichier("SLOT");
   					p07.setAliasFichier("SLOT");
   					WDSelect7.ajouterElement(p07);
   					
   					WDDescRequeteWDR.Rubrique p08 = new WDDescRequeteWDR.Rubrique();
   					p08.setNom("IDCarKeySlot");
   					p08.setAlias("IDCarKeySlot");
   					p08.setNomFichier("CAR");
   					p08.setAliasFichier("CAR");
   					WDSelect7.ajouterElement(p08);
   					
   					WDDescRequeteWDR.Rubrique p09 = new WDDescRequeteWDR.Rubrique();
   					p09.setNom("Description");
   					p09.setAlias("CarKeySlotName");
   					p09.setNomFichier("WORKTABLE");
   					p09.setAliasFichier("WORKTABLE");
   					WDSelect7.ajouterElement(p09);
   					
   					WDDescRequeteWDR.From WDFrom7=new WDDescRequeteWDR.From();
   					WDDescRequeteWDR.Jointure p010 = new WDDescRequeteWDR.Jointure();
   					p010.setType(3);
   					WDDescRequeteWDR.Jointure p011 = new WDDescRequeteWDR.Jointure();
   					p011.setType(3);
   					WDDescRequeteWDR.Jointure p012 = new WDDescRequeteWDR.Jointure();
   					p012.setType(3);
   					WDDescRequeteWDR.Jointure p013 = new WDDescRequeteWDR.Jointure();
   					p013.setType(3);
   					WDDescRequeteWDR.Fichier p014 = new WDDescRequeteWDR.Fichier();
   					p014.setNom("SLOT");
   					p014.setAlias("SLOT");
   					WDDescRequeteWDR.Fichier p015 = new WDDescRequeteWDR.Fichier();
   					p015.setNom("CAR");
   					p015.setAlias("CAR");
   					p013.setPartieGauche(p014, true);
   					p013.setPartieDroite(p015, true);
   					WDDescRequeteWDR.Expression p016 = new WDDescRequeteWDR.Expression(9 , "=" , "SLOT.IDSlot = CAR.IDSlot"
   					); 
   					WDDescRequeteWDR.Rubrique p017 = new WDDescRequeteWDR.Rubrique();
   					p017.setNom("SLOT.IDSlot");
   					p017.setAlias("IDSlot");
   					p017.setNomFichier("SLOT");
   					p017.setAliasFichier("SLOT");
   					p016.ajouterElement(p017);
   					
   					WDDescRequeteWDR.Rubrique p018 = new WDDescRequeteWDR.Rubrique();
   					p018.setNom("CAR.IDSlot");
   					p018.setAlias("IDSlot");
   					p018.setNomFichier("CAR");
   					p018.setAliasFichier("CAR");
   					p016.ajouterElement(p018);
   					
   					p013.setConditionON(p016);
   					WDDescRequeteWDR.Fichier p019 = new WDDescRequeteWDR.Fichier();
   					p019.setNom("CAR_BRAND");
   					p019.setAlias("CAR_BRAND");
   					p012.setPartieGauche(p013, false);
   					p012.setPartieDroite(p019, true);
   					WDDescRequeteWDR.Expression p020 = new WDDescRequeteWDR.Expression(9 , "=" , "CAR_BRAND.IDCarBrand = CAR.IDCarBrand"
   					); 
   					WDDescRequeteWDR.Rubrique p021 = new WDDescRequeteWDR.Rubrique();
   					p021.setNom("CAR_BRAND.IDCarBrand");
   					p021.setAlias("IDCarBrand");
   					p021.setNomFichier("CAR_BRAND");
   					p021.setAliasFichier("CAR_BRAND");
   					p020.ajouterElement(p021);
   					
   					WDDescRequeteWDR.Rubrique p022 = new WDDescRequeteWDR.Rubrique();
   					p022.setNom("CAR.IDCarBrand");
   					p022.setAlias("IDCarBrand");
   					p022.setNomFichier("CAR");
   					p022.setAliasFichier("CAR");
   					p020.ajouterElement(p022);
   					
   					p012.setConditionON(p020);
   					WDDescRequeteWDR.Fichier p023 = new WDDescRequeteWDR.Fichier();
   					p023.setNom("CAR_MODEL");
   					p023.setAlias("CAR_MODEL");
   					p011.setPartieGauche(p012, false);
   					p011.setPartieDroite(p023, true);
   					WDDescRequeteWDR.Expression p024 = new WDDescRequeteWDR.Expression(9 , "=" , "CAR_MODEL.IDCarModel = CAR.IDCarModel"
   					); 
   					WDDescRequeteWDR.Rubrique p025 = new WDDescRequeteWDR.Rubrique();
   					p025.setNom("CAR_MODEL.IDCarModel");
   					p025.setAlias("IDCarModel");
   					p025.setNomFichier("CAR_MODEL");
   					p025.setAliasFichier("CAR_MODEL");
   					p024.ajouterElement(p025);
   					
   					WDDescRequeteWDR.Rubrique p026 = new WDDescRequeteWDR.Rubrique();
   					p026.setNom("CAR.IDCarModel");
   					p026.setAlias("IDCarModel");
   					p026.setNomFichier("CAR");
   					p026.setAliasFichier("CAR");
   					p024.ajouterElement(p026);
   					
   					p011.setConditionON(p024);
   					WDDescRequeteWDR.Fichier p027 = new WDDescRequeteWDR.Fichier();
   					p027.setNom("WORKTABLE");
   					p027.setAlias("WORKTABLE");
   					p010.setPartieGauche(p011, false);
   					p010.setPartieDroite(p027, true);
   					WDDescRequeteWDR.Expression p028 = new WDDescRequeteWDR.Expression(9 , "=" , "WORKTABLE.IDWorkTable = CAR.IDCarKeySlot"
   					); 
   					WDDescRequeteWDR.Rubrique p029 = new WDDescRequeteWDR.Rubrique();
   					p029.setNom("WORKTABLE.IDWorkTable");
   					p029.setAlias("IDWorkTable");
   					p029.setNomFichier("WORKTABLE");
   					p029.setAliasFichier("WORKTABLE");
   					p028.ajouterElement(p029);
   					
   					WDDescRequeteWDR.Rubrique p030 = new WDDescRequeteWDR.Rubrique();
   					p030.setNom("CAR.IDCarKeySlot");
   					p030.setAlias("IDCarKeySlot");
   					p030.setNomFichier("CAR");
   					p030.setAliasFichier("CAR");
   					p028.ajouterElement(p030);
   					
   					p010.setConditionON(p028);
   					WDFrom7.ajouterElement(p010);
   					WDDescRequeteWDR.Requete WDRequete7=new WDDescRequeteWDR.Requete(1);
   					WDRequete7.ajouterClause(WDSelect7);
   					WDRequete7.ajouterClause(WDFrom7);
   					WDDescRequeteWDR.Expression p031 = new WDDescRequeteWDR.Expression(9 , "=" , "SLOT.IDSlot = {PiParentSlot}"
   					); 
   					WDDescRequeteWDR.Rubrique p032 = new WDDescRequeteWDR.Rubrique();
   					p032.setNom("SLOT.IDSlot");
   					p032.setAlias("IDSlot");
   					p032.setNomFichier("SLOT");
   					p032.setAliasFichier("SLOT");
   					p031.ajouterElement(p032);
   					
   					WDDescRequeteWDR.Parametre p033 = new WDDescRequeteWDR.Parametre();
   					p033.setNom("PiParentSlot");
   					p031.ajouterElement(p033);
   					WDDescRequeteWDR.Where WDWhere7=new WDDescRequeteWDR.Where();
   					WDWhere7.ajouterElement(p031);
   					WDRequete7.ajouterClause(WDWhere7);
   					return WDRequete7;
   				} 
   				 
   				
   				@Override
   				public String getNomFichier(int index) {
   					switch (index) {
   						case	0 : return "SLOT" ;
   						case	1 : return "CAR" ;
   						case	2 : return "CAR_BRAND" ;
   						case	3 : return "CAR_MODEL" ;
   						case	4 : return "WORKTABLE" ;
   					}
   					return null;
   				}
   				
   				@Override
   				public String getAliasFichier(int index) {
   					switch (index) {
   						case	0 : return "SLOT" ;
   						case	1 : return "CAR" ;
   						case	2 : return "CAR_BRAND" ;
   						case	3 : return "CAR_MODEL" ;
   						case	4 : return "WORKTABLE" ;
   					}
   					return null;
   				}
   				
   				
   			}
   			);
   			sQry .get("PiParentSlot").setValeur(CurrentSlotId);
   			CurrentSlotId .setValeur(WDObjet.NULL);
   			// A failed query stops the walk and returns the cars collected so far.
   			if (! (WDAPIHF.hExecuteRequete(sQry).getBoolean())) {
   				return Result;
   			}
   			// A slot with no car still yields a row through the LEFT JOIN, but its IDCar is not
   			// above 0, so nothing is added while the walk still moves up to the next parent.
   			if (sQry .get("IDCar").opSup(0)) {
   				final WDObjet LrsCar = new WDVariant();
   				LrsCar .get("IDCar").setValeur(sQry.get("IDCar"));
   				LrsCar .get("LicensePlate").setValeur(sQry.get("LicensePlate"));
   				LrsCar .get("ChassisNr").setValeur(sQry.get("ChassisNr"));
   				LrsCar .get("Car").setValeur(sQry.get("Brand").opPlus(" ").opPlus(sQry.get("Model")));
   				LrsCar .get("IDSlot").setValeur(sQry.get("IDSlot"));
   				LrsCar .get("IDCarKeySlot").setValeur(sQry.get("IDCarKeySlot"));
   				LrsCar .get("CarSlot").setValeur(sQry.get("CarSlotName"));
   				LrsCar .get("CarKeySlot").setValeur(sQry.get("CarKeySlotName"));
   				WDAPITableau.tableauAjoute(Result , LrsCar);
   			}
   			// Moves one level up. Example: starting slot 5 has parent 3; slot 3 holds car 40 and
   			// has parent 1; slot 1 is empty with parent 0. The walk adds car 40, then finds
   			// nothing at slot 1, and stops on parent 0.
   			CurrentSlotId .setValeur( sQry .get("ParentSlotID"));
   		}
   	}
   	
   	catch(WDErreurNonFatale erreur) {
   		erreur.catch_GEN();
   		return erreur.getValeurRetour();}
   	catch(WDException erreur) {
   		erreur.catch_GEN();
   		return erreur.getValeurRetour();}
   	
   }
   
   finally {
   	finExecProcGlobale();}
   return Result;
 }

/**
 * Fills a list with addresses from ADDRESS, left-joined to SLOT, with duplicates removed and
 * sorted by name. The list starts with "<>" linked to 0, and each address follows as its name
 * linked to its ID. liAddress is selected only when it is positive and found in the list.
 */
public static void fWD_fILL_CB_Address(WDObjet lsLookup_Local, WDObjet liAddress, WDObjet lbAll){
   ms_instance.initExecProcGlobale("FILL_CB_Address");
   try {
   	final WDObjet sQry = new WDRequeteSQL(new WDDescRequeteWDR() {
   		@Override
   		public String getNomLogique() {
   			return "gMyQuery_address";
   		}
   		
   		@Override
   		public String getCodeSQLOriginal() {
   			// DISTINCT collapses the one row per slot that the join produces, so an address with
   			// many slots appears once.
   			return 
   			"\tSELECT DISTINCT ADDRESS.IDAddress, ADDRESS.Name\r\n"+
   			"\tFROM ADDRESS\r\n"+
   			"\tLEFT JOIN SLOT on SLOT.IDAddress = ADDRESS.IDAddress\r\n"+
   			"\tWHERE SLOT.IDAddress > {iSlotAddressID#0}\r\n"+
   			"\tORDER BY ADDRESS.Name"
   			; 
   		} 
   		
   		@Override
   		public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException{
   			WDDescRequeteWDR.Select WDSelect1=new WDDescRequeteWDR.Select();
   			WDSelect1.setType(0);
   			WDDescRequeteWDR.Rubrique p00 = new WDDescRequeteWDR.Rubrique();
   			p00.setNom("IDAddress");
   			p00.setAlias("IDAddress");
   			p00.setNomFichier("ADDRESS");
   			p00.setAliasFichier("ADDRESS");
   			WDSelect1.ajouterElement(p00);
   			
   			WDDescRequeteWDR.Rubrique p01 = new WDDescRequeteWDR.Rubrique();
   			p01.setNom("Name");
   			p01.setAlias("Name");
   			p01.setNomFichier("ADDRESS");
   			p01.setAliasFichier("ADDRESS");
   			WDSelect1.ajouterElement(p01);
   			WDDescRequeteWDR.From WDFrom1=new WDDescRequeteWDR.From();
   			WDDescRequeteWDR.Jointure p02 = new WDDescRequeteWDR.Jointure();
   			p02.setType(3);
   			WDDescRequeteWDR.Fichier p03 = new WDDescRequeteWDR.Fichier();
   			p03.setNom("ADDRESS");
   			p03.setAlias("ADDRESS");
   			WDDescRequeteWDR.Fichier p04 = new WDDescRequeteWDR.Fichier();
   			p04.setNom("SLOT");
   			p04.setAlias("SLOT");
   			p02.setPartieGauche(p03, true);
   			p02.setPartieDroite(p04, true);
   			WDDescRequeteWDR.Expression p05 = new WDDescRequeteWDR.Expression(9 , "=" , "SLOT.IDAddress = ADDRESS.IDAddress"
   			); 
   			WDDescRequeteWDR.Rubrique p06 = new WDDescRequeteWDR.Rubrique();
   			p06.setNom("SLOT.IDAddress");
   			p06.setAlias("IDAddress");
   			p06.setNomFichier("SLOT");
   			p06.setAliasFichier("SLOT");
   			p05.ajouterElement(p06);
   			
   			WDDescRequeteWDR.Rubrique p07 = new WDDescRequeteWDR.Rubrique();
   			p07.setNom("ADDRESS.IDAddress");
   			p07.setAlias("IDAddress");
   			p07.setNomFichier("ADDRESS");
   			p07.setAliasFichier("ADDRESS");
   			p05.ajouterElement(p07);
   			
   			p02.setConditionON(p05);
   			WDFrom1.ajouterElement(p02);
   			WDDescRequeteWDR.Requete WDRequete1=new WDDescRequeteWDR.Requete(1);
   			WDRequete1.ajouterClause(WDSelect1);
   			WDRequete1.ajouterClause(WDFrom1);
   			WDDescRequeteWDR.Expression p08 = new WDDescRequeteWDR.Expression(13 , ">" , "SLOT.IDAddress > {iSlotAddressID}"
   			); 
   			WDDescRequeteWDR.Rubrique p09 = new WDDescRequeteWDR.Rubrique();
   			p09.setNom("SLOT.IDAddress");
   			p09.setAlias("IDAddress");
   			p09.setNomFichier("SLOT");
   			p09.setAliasFichier("SLOT");
   			p08.ajouterElement(p09);
   			
   			WDDescRequeteWDR.Parametre p010 = new WDDescRequeteWDR.Parametre();
   			p010.setNom("iSlotAddressID");
   			p08.ajouterElement(p010);
   			WDDescRequeteWDR.Where WDWhere1=new WDDescRequeteWDR.Where();
   			WDWhere1.ajouterElement(p08);
   			WDRequete1.ajouterClause(WDWhere1);
   			WDDescRequeteWDR.OrderBy WDOrderBy1=new WDDescRequeteWDR.OrderBy();
   			WDDescRequeteWDR.Rubrique p0100 = new WDDescRequeteWDR.Rubrique();
   			p0100.setNom("Name");
   			p0100.setAlias("Name");
   			p0100.setNomFichier("ADDRESS");
   			p0100.setAliasFichier("ADDRESS");
   			p0100.ajouterOption(EWDOptionRequete.TRI, "0");
   			p0100.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
   			WDOrderBy1.ajouterElement(p0100);
   			
   			WDRequete1.ajouterClause(WDOrderBy1);
   			return WDRequete1;
   		} 
   		 
   		
   		@Override
   		public String getNomFichier(int index) {
   			switch (index) {
   				case	0 : return "ADDRESS" ;
   				case	1 : return "SLOT" ;
   			}
   			return null;
   		}
   		
   		@Override
   		public String getAliasFichier(int index) {
   			switch (index) {
   				case	0 : return "ADDRESS" ;
   				case	1 : return "SLOT" ;
   			}
   			return null;
   		}
   		
   		
   }
   );
   	// The flag is normalised through traiterParametre; both overloads pass true.
   	final WDObjet LbAll = WDParametre.traiterParametre(lbAll, 3, 1, 0);
   	try {
   		WDAPIListe.listeSupprimeTout(lsLookup_Local);
   		WDAPIListe.listeAjoute( lsLookup_Local, new WDChaineA("<>").opPlus(WDAPIDessin.gLien(new WDEntier4(0).getString())).getString());
   		// When the flag is not above 0, iSlotAddressID is set to 0, keeping only addresses that
   		// have a slot with IDAddress above 0. When the flag is true the parameter is left unset,
   		// as the other procedures here do when a filter is not wanted.
   		if (! (LbAll.opSup(0))) {
   				sQry .get("iSlotAddressID").setValeur(0);
   		}
   		if (WDAPIHF.hExecuteRequete(sQry).getBoolean()) {
   			{
   				IWDParcours WD_Parcours_11 = null;
   				try {
   					WD_Parcours_11 = WDParcoursFichier.pourTout( sQry , null , true);
   					while (WD_Parcours_11.testParcours()) {
   						WDAPIListe.listeAjoute( lsLookup_Local, sQry.get("Name").opPlus(WDAPIDessin.gLien(sQry.get("IDAddress").getString())).getString());
   					}
   				}
   				finally {
   					if (WD_Parcours_11 != null) {
   						WD_Parcours_11.finParcours();
   					}
   				}
   				
   			}
   			// Selecting the default only after the list is complete, and only when listeCherche
   			// finds it, avoids pointing the list at an address that is not in it.
   			if (liAddress.opSup(0) && WDAPIListe.listeCherche(lsLookup_Local, liAddress.getString(), true).opSup(0)) {
   					lsLookup_Local .setValeur(liAddress);
   			}
   		}
   	}
   	
   	catch(WDErreurNonFatale erreur) {
   		erreur.catch_GEN();
   	}
   	catch(WDException erreur) {
   		erreur.catch_GEN();
   	}
   	
   }
   finally {
   	finExecProcGlobale();}
 }

/**
 * No address selected and the flag true, so iSlotAddressID is left unset.
 */
public static void fWD_fILL_CB_Address(WDObjet lsLookup_Local){
   fWD_fILL_CB_Address(lsLookup_Local, new WDEntier4(0), new WDBooleen(true));
 }

/**
 * Selects the given address if present, with the flag true.
 */
public static void fWD_fILL_CB_Address(WDObjet lsLookup_Local, WDObjet liAddress){
   fWD_fILL_CB_Address(lsLookup_Local, liAddress, new WDBooleen(true));
 }

/**
 * Returns the cars in the slots of one address, sorted by brand name then model name, as variant
 * records with IDCar, LicensePlate, ChassisNr and "Brand Model" in Car.
 */
public static WDObjet fWD_get_CarsByAddress(WDObjet liAddress){
   ms_instance.initExecProcGlobale("Get_CarsByAddress");
   final WDTableauSimple Result;
   try {
   	final WDObjet sQry = new WDRequeteSQL(new WDDescRequeteWDR() {
   		@Override
   		public String getNomLogique() {
   			return "sQry";
   		}
   		
   		@Override
   		public String getCodeSQLOriginal() {
   			// The join starts from Slot and only then reaches CAR, so the address filter is
   			// applied on the slot rather than on the car.
   			return 
   			"\tSELECT CAR.IDCar, CAR_BRand.Name AS Brand, CAR_MODEL.Name AS Model, CAR.ChassisNr, CAR.LicensePlate\r\n"+
   			"\tFROM Slot\r\n"+
   			"\tLEFT JOIN CAR on CAR.IDSlot = SLOT.IDSlot\r\n"+
   			"\tLEFT JOIN CAR_BRAND ON CAR_BRAND.IDCarBrand = CAR.IDCarBrand\r\n"+
   			"\tLEFT JOIN CAR_MODEL ON CAR_MODEL.IDCarModel = CAR.IDCarModel\r\n"+
   			"\tWHERE Slot.IDAddress= {PiIDAddress#0} \r\n"+
   			"\torder by CAR_BRAND.Name, CAR_MODEL.Name"
   			; 
   		} 
   		
   		@Override
   		public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException{
   			WDDescRequeteWDR.Select WDSelect1=new WDDescRequeteWDR.Select();
   			WDSelect1.setType(1);
   			WDDescRequeteWDR.Rubrique p00 = new WDDescRequeteWDR.Rubrique();
   			p00.setNom("IDCar");
   			p00.setAlias("IDCar");
   			p00.setNomFichier("CAR");
   			p00.setAliasFichier("CAR");
   			WDSelect1.ajouterElement(p00);
   			
   			WDDescRequeteWDR.Rubrique p01 = new WDDescRequeteWDR.Rubrique();
   			p01.setNom("Name");
   			p01.setAlias("Brand");
   			p01.setNomFichier("CAR_BRAND");
   			p01.setAliasFichier("CAR_BRand");
   			WDSelect1.ajouterElement(p01);
   			
   			WDDescRequeteWDR.Rubrique p02 = new WDDescRequeteWDR.Rubrique();
   			p02.setNom("Name");
   			p02.setAlias("Model");
   			p02.setNomFichier("CAR_MODEL");
   			p02.setAliasFichier("CAR_MODEL");
   			WDSelect1.ajouterElement(p02);
   			
   			WDDescRequeteWDR.Rubrique p03 = new WDDescRequeteWDR.Rubrique();
   			p03.setNom("ChassisNr");
   			p03.setAlias("ChassisNr");
   			p03.setNomFichier("CAR");
   			p03.setAliasFichier("CAR");
   			WDSelect1.ajouterElement(p03);
   			
   			WDDescRequeteWDR.Rubrique p04 = new WDDescRequeteWDR.Rubrique();
   			p04.setNom("LicensePlate");
   			p04.setAlias("LicensePlate");
   			p04.setNomFichier("CAR");
   			p04.setAliasFichier("CAR");
   			WDSelect1.ajouterElement(p04);
   			
   			WDDescRequeteWDR.From WDFrom1=new WDDescRequeteWDR.From();
   			WDDescRequeteWDR.Jointure p05 = new WDDescRequeteWDR.Jointure();
   			p05.setType(3);
   			WDDescRequeteWDR.Jointure p06 = new WDDescRequeteWDR.Jointure();
   			p06.setType(3);
   			WDDescRequeteWDR.Jointure p07 = new WDDescRequeteWDR.Jointure();
   			p07.setType(3);
   			WDDescRequeteWDR.Fichier p08 = new WDDescRequeteWDR.Fichier();
   			p08.setNom("Slot");
   			p08.setAlias("Slot");
   			WDDescRequeteWDR.Fichier p09 = new WDDescRequeteWDR.Fichier();
   			p09.setNom("CAR");
   			p09.setAlias("CAR");
   			p07.setPartieGauche(p08, true);
   			p07.setPartieDroite(p09, true);
   			WDDescRequeteWDR.Expression p010 = new WDDescRequeteWDR.Expression(9 , "=" , "CAR.IDSlot = SLOT.IDSlot"
   			); 
   			WDDescRequeteWDR.Rubrique p011 = new WDDescRequeteWDR.Rubrique();
   			p011.setNom("CAR.IDSlot");
   			p011.setAlias("IDSlot");
   			p011.setNomFichier("CAR");
   			p011.setAliasFichier("CAR");
   			p010.ajouterElement(p011);
   			
   			WDDescRequeteWDR.Rubrique p012 = new WDDescRequeteWDR.Rubrique();
   			p012.setNom("Slot.IDSlot");
   			p012.setAlias("IDSlot");
   			p012.setNomFichier("Slot");
   			p012.setAliasFichier("SLOT");
   			p010.ajouterElement(p012);
   			
   			p07.setConditionON(p010);
   			WDDescRequeteWDR.Fichier p013 = new WDDescRequeteWDR.Fichier();
   			p013.setNom("CAR_BRAND");
   			p013.setAlias("CAR_BRAND");
   			p06.setPartieGauche(p07, false);
   			p06.setPartieDroite(p013, true);
   			WDDescRequeteWDR.Expression p014 = new WDDescRequeteWDR.Expression(9 , "=" , "CAR_BRAND.IDCarBrand = CAR.IDCarBrand"
   			); 
   			WDDescRequeteWDR.Rubrique p015 = new WDDescRequeteWDR.Rubrique();
   			p015.setNom("CAR_BRAND.IDCarBrand");
   			p015.setAlias("IDCarBrand");
   			p015.setNomFichier("CAR_BRAND");
   			p015.setAliasFichier("CAR_BRAND");
   			p014.ajouterElement(p015);
   			
   			WDDescRequeteWDR.Rubrique p016 = new WDDescRequeteWDR.Rubrique();
   			p016.setNom("CAR.IDCarBrand");
   			p016.setAlias("IDCarBrand");
   			p016.setNomFichier("CAR");
   			p016.setAliasFichier("CAR");
   			p014.ajouterElement(p016);
   			
   			p06.setConditionON(p014);
   			WDDescRequeteWDR.Fichier p017 = new WDDescRequeteWDR.Fichier();
   			p017.setNom("CAR_MODEL");
   			p017.setAlias("CAR_MODEL");
   			p05.setPartieGauche(p06, false);
   			p05.setPartieDroite(p017, true);
   			WDDescRequeteWDR.Expression p018 = new WDDescRequeteWDR.Expression(9 , "=" , "CAR_MODEL.IDCarModel = CAR.IDCarModel"
   			); 
   			WDDescRequeteWDR.Rubrique p019 = new WDDescRequeteWDR.Rubrique();
   			p019.setNom("CAR_MODEL.IDCarModel");
   			p019.setAlias("IDCarModel");
   			p019.setNomFichier("CAR_MODEL");
   			p019.setAliasFichier("CAR_MODEL");
   			p018.ajouterElement(p019);
   			
   			WDDescRequeteWDR.Rubrique p020 = new WDDescRequeteWDR.Rubrique();
   			p020.setNom("CAR.IDCarModel");
   			p020.setAlias("IDCarModel");
   			p020.setNomFichier("CAR");
   			p020.setAliasFichier("CAR");
   			p018.ajouterElement(p020);
   			
   			p05.setConditionON(p018);
   			WDFrom1.ajouterElement(p05);
   			WDDescRequeteWDR.Requete WDRequete1=new WDDescRequeteWDR.Requete(1);
   			WDRequete1.ajouterClause(WDSelect1);
   			WDRequete1.ajouterClause(WDFrom1);
   			WDDescRequeteWDR.Expression p021 = new WDDescRequeteWDR.Expression(9 , "=" , "Slot.IDAddress= {PiIDAddress}"
   			); 
   			WDDescRequeteWDR.Rubrique p022 = new WDDescRequeteWDR.Rubrique();
   			p022.setNom("Slot.IDAddress");
   			p022.setAlias("IDAddress");
   			p022.setNomFichier("Slot");
   			p022.setAliasFichier("Slot");
   			p021.ajouterElement(p022);
   			
   			WDDescRequeteWDR.Parametre p023 = new WDDescRequeteWDR.Parametre();
   			p023.setNom("PiIDAddress");
   			p021.ajouterElement(p023);
   			WDDescRequeteWDR.Where WDWhere1=new WDDescRequeteWDR.Where();
   			WDWhere1.ajouterElement(p021);
   			WDRequete1.ajouterClause(WDWhere1);
   			WDDescRequeteWDR.OrderBy WDOrderBy1=new WDDescRequeteWDR.OrderBy();
   			WDDescRequeteWDR.Rubrique p0138 = new WDDescRequeteWDR.Rubrique();
   			p0138.setNom("Name");
   			p0138.setAlias("Brand");
   			p0138.setNomFichier("CAR_BRand");
   			p0138.setAliasFichier("CAR_BRand");
   			p0138.ajouterOption(EWDOptionRequete.TRI, "0");
   			p0138.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
   			WDOrderBy1.ajouterElement(p0138);
   			
   			WDDescRequeteWDR.Rubrique p0139 = new WDDescRequeteWDR.Rubrique();
   			p0139.setNom("Name");
   			p0139.setAlias("Model");
   			p0139.setNomFichier("CAR_MODEL");
   			p0139.setAliasFichier("CAR_MODEL");
   			p0139.ajouterOption(EWDOptionRequete.TRI, "0");
   			p0139.ajouterOption(EWDOptionRequete.INDEX_RUB, "2");
   			WDOrderBy1.ajouterElement(p0139);
   			
   			WDRequete1.ajouterClause(WDOrderBy1);
   			return WDRequete1;
   		} 
   		 
   		
   		@Override
   		public String getNomFichier(int index) {
   			switch (index) {
   				case	0 : return "Slot" ;
   				case	1 : return "CAR" ;
   				case	2 : return "CAR_BRAND" ;
   				case	3 : return "CAR_MODEL" ;
   			}
   			return null;
   		}
   		
   		@Override
   		public String getAliasFichier(int index) {
   			switch (index) {
   				case	0 : return "Slot" ;
   				case	1 : return "CAR" ;
   				case	2 : return "CAR_BRAND" ;
   				case	3 : return "CAR_MODEL" ;
   			}
   			return null;
   		}
   		
   		
   }
   );
   	try {
   		Result = new WDTableauSimple(1,new int[]{0},0,31,0);
   		// An address of 0 or less leaves PiIDAddress unset; the no-argument overload passes 0.
   		if (liAddress.opSup(0)) {
   				sQry .get("PiIDAddress").setValeur(liAddress);
   		}
   		if (WDAPIHF.hExecuteRequete(sQry).getBoolean()) {
   			{
   				IWDParcours WD_Parcours_12 = null;
   				try {
   					WD_Parcours_12 = WDParcoursFichier.pourTout( sQry , null , true);
   					while (WD_Parcours_12.testParcours()) {
   						final WDObjet LrsCar = new WDVariant();
   						LrsCar .get("IDCar").setValeur(sQry.get("IDCar"));
   						LrsCar .get("LicensePlate").setValeur(sQry.get("LicensePlate"));
   						LrsCar .get("ChassisNr").setValeur(sQry.get("ChassisNr"));
   						// Same "Brand Model" text as the other car records built in this
   						// collection.
   						LrsCar .get("Car").setValeur(sQry.get("Brand").opPlus(" ").opPlus(sQry.get("Model")));
   						WDAPITableau.tableauAjoute(Result , LrsCar);
   					}
   				}
   				finally {
   					if (WD_Parcours_12 != null) {
   						WD_Parcours_12.finParcours();
   					}
   				}
   				
   			}
   		}
   	}
   	
   	catch(WDErreurNonFatale erreur) {
   		erreur.catch_GEN();
   		return erreur.getValeurRetour();}
   	catch(WDException erreur) {
   		erreur.catch_GEN();
   		return erreur.getValeurRetour();}
   	
   }
   
   finally {
   	finExecProcGlobale();}
   return Result;
 }

/**
 * Runs the cars query without setting the address parameter.
 */
public static WDObjet fWD_get_CarsByAddress(){
   return fWD_get_CarsByAddress(new WDEntier4(0));
 }

/**
 * Fills a list with only the addresses that have at least one car parked in one of their slots.
 * The list starts with "<>" linked to 0, and liAddress is selected when positive and present.
 */
public static void fWD_fILL_CB_AddressWithCars(WDObjet lsLookup_Local, WDObjet liAddress){
   ms_instance.initExecProcGlobale("FILL_CB_AddressWithCars");
   try {
   	final WDObjet sQry = new WDRequeteSQL(new WDDescRequeteWDR() {
   		@Override
   		public String getNomLogique() {
   			return "gMyQuery_address";
   		}
   		
   		@Override
   		public String getCodeSQLOriginal() {
   			// Both joins are INNER, so addresses with no slot, or with slots but no car, drop out.
   			// DISTINCT keeps one row per address however many cars it holds.
   			return 
   			"\tSELECT DISTINCT ADDRESS.IDAddress, ADDRESS.Name\r\n"+
   			"\tFROM ADDRESS\r\n"+
   			"\tINNER JOIN SLOT ON SLOT.IDAddress = ADDRESS.IDAddress\r\n"+
   			"\tINNER JOIN CAR ON CAR.IDSlot = SLOT.IDSlot\r\n"+
   			"\tORDER BY ADDRESS.Name"
   			; 
   		} 
   		
   		@Override
   		public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException{
   			WDDescRequeteWDR.Select WDSelect1=new WDDescRequeteWDR.Select();
   			WDSelect1.setType(0);
   			WDDescRequeteWDR.Rubrique p00 = new WDDescRequeteWDR.Rubrique();
   			p00.setNom("IDAddress");
   			p00.setAlias("IDAddress");
   			p00.setNomFichier("ADDRESS");
   			p00.setAliasFichier("ADDRESS");
   			WDSelect1.ajouterElement(p00);
   			
   			WDDescRequeteWDR.Rubrique p01 = new WDDescRequeteWDR.Rubrique();
   			p01.setNom("Name");
   			p01.setAlias("Name");
   			p01.setNomFichier("ADDRESS");
   			p01.setAliasFichier("ADDRESS");
   			WDSelect1.ajouterElement(p01);
   			WDDescRequeteWDR.From WDFrom1=new WDDescRequeteWDR.From();
   			WDDescRequeteWDR.Jointure p02 = new WDDescRequeteWDR.Jointure();
   			p02.setType(0);
   			WDDescRequeteWDR.Jointure p03 = new WDDescRequeteWDR.Jointure();
   			p03.setType(0);
   			WDDescRequeteWDR.Fichier p04 = new WDDescRequeteWDR.Fichier();
   			p04.setNom("ADDRESS");
   			p04.setAlias("ADDRESS");
   			WDDescRequeteWDR.Fichier p05 = new WDDescRequeteWDR.Fichier();
   			p05.setNom("SLOT");
   			p05.setAlias("SLOT");
   			p03.setPartieGauche(p04, true);
   			p03.setPartieDroite(p05, true);
   			WDDescRequeteWDR.Expression p06 = new WDDescRequeteWDR.Expression(9 , "=" , "SLOT.IDAddress = ADDRESS.IDAddress"
   			); 
   			WDDescRequeteWDR.Rubrique p07 = new WDDescRequeteWDR.Rubrique();
   			p07.setNom("SLOT.IDAddress");
   			p07.setAlias("IDAddress");
   			p07.setNomFichier("SLOT");
   			p07.setAliasFichier("SLOT");
   			p06.ajouterElement(p07);
   			
   			WDDescRequeteWDR.Rubrique p08 = new WDDescRequeteWDR.Rubrique();
   			p08.setNom("ADDRESS.IDAddress");
   			p08.setAlias("IDAddress");
   			p08.setNomFichier("ADDRESS");
   			p08.setAliasFichier("ADDRESS");
   			p06.ajouterElement(p08);
   			
   			p03.setConditionON(p06);
   			WDDescRequeteWDR.Fichier p09 = new WDDescRequeteWDR.Fichier();
   			p09.setNom("CAR");
   			p09.setAlias("CAR");
   			p02.setPartieGauche(p03, false);
   			p02.setPartieDroite(p09, true);
   			WDDescRequeteWDR.Expression p010 = new WDDescRequeteWDR.Expression(9 , "=" , "CAR.IDSlot = SLOT.IDSlot"
   			); 
   			WDDescRequeteWDR.Rubrique p011 = new WDDescRequeteWDR.Rubrique();
   			p011.setNom("CAR.IDSlot");
   			p011.setAlias("IDSlot");
   			p011.setNomFichier("CAR");
   			p011.setAliasFichier("CAR");
   			p010.ajouterElement(p011);
   			
   			WDDescRequeteWDR.Rubrique p012 = new WDDescRequeteWDR.Rubrique();
   			p012.setNom("SLOT.IDSlot");
   			p012.setAlias("IDSlot");
   			p012.setNomFichier("SLOT");
   			p012.setAliasFichier("SLOT");
   			p010.ajouterElement(p012);
   			
   			p02.setConditionON(p010);
   			WDFrom1.ajouterElement(p02);
   			WDDescRequeteWDR.Requete WDRequete1=new WDDescRequeteWDR.Requete(1);
   			WDRequete1.ajouterClause(WDSelect1);
   			WDRequete1.ajouterClause(WDFrom1);
   			WDDescRequeteWDR.OrderBy WDOrderBy1=new WDDescRequeteWDR.OrderBy();
   			WDDescRequeteWDR.Rubrique p0143 = new WDDescRequeteWDR.Rubrique();
   			p0143.setNom("Name");
   			p0143.setAlias("Name");
   			p0143.setNomFichier("ADDRESS");
   			p0143.setAliasFichier("ADDRESS");
   			p0143.ajouterOption(EWDOptionRequete.TRI, "0");
   			p0143.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
   			WDOrderBy1.ajouterElement(p0143);
   			
   			WDRequete1.ajouterClause(WDOrderBy1);
   			return WDRequete1;
   		} 
   		 
   		
   		@Override
   		public String getNomFichier(int index) {
   			switch (index) {
   				case	0 : return "ADDRESS" ;
   				case	1 : return "SLOT" ;
   				case	2 : return "CAR" ;
   			}
   			return null;
   		}
   		
   		@Override
   		public String getAliasFichier(int index) {
   			switch (index) {
   				case	0 : return "ADDRESS" ;
   				case	1 : return "SLOT" ;
   				case	2 : return "CAR" ;
   			}
   			return null;
   		}
   		
   		
   }
   );
   	try {
   		WDAPIListe.listeSupprimeTout(lsLookup_Local);
   		WDAPIListe.listeAjoute( lsLookup_Local, new WDChaineA("<>").opPlus(WDAPIDessin.gLien(new WDEntier4(0).getString())).getString());
   		if (WDAPIHF.hExecuteRequete(sQry).getBoolean()) {
   			{
   				IWDParcours WD_Parcours_13 = null;
   				try {
   					WD_Parcours_13 = WDParcoursFichier.pourTout( sQry , null , true);
   					while (WD_Parcours_13.testParcours()) {
   						WDAPIListe.listeAjoute( lsLookup_Local, sQry.get("Name").opPlus(WDAPIDessin.gLien(sQry.get("IDAddress").getString())).getString());
   					}
   				}
   				finally {
   					if (WD_Parcours_13 != null) {
   						WD_Parcours_13.finParcours();
   					}
   				}
   				
   			}
   			// The same select-if-present rule as the other fill procedures; an address that no
   			// longer has cars is not selected.
   			if (liAddress.opSup(0) && WDAPIListe.listeCherche(lsLookup_Local, liAddress.getString(), true).opSup(0)) {
   					lsLookup_Local .setValeur(liAddress);
   			}
   		}
   	}
   	
   	catch(WDErreurNonFatale erreur) {
   		erreur.catch_GEN();
   	}
   	catch(WDException erreur) {
   		erreur.catch_GEN();
   	}
   	
   }
   
   finally {
   	finExecProcGlobale();}
 }

/**
 * Fills the list without selecting any address.
 */
public static void fWD_fILL_CB_AddressWithCars(WDObjet lsLookup_Local){
   fWD_fILL_CB_AddressWithCars(lsLookup_Local, new WDEntier4(0));
 }

   

   /**
    * Name of the collection. The procedure names passed to initExecProcGlobale in this file are
    * the names it groups.
    */
   @Override
   protected String getNomCollection()
  	{
  		return "DataFileProcedures";
  	}

  	
 }
