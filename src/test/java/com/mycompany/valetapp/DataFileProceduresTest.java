/*
 * Calls the data file procedures directly on HFSQL files filled by SQL, with no window open.
 * Before each test the project is initialised for the Robolectric application and seed inserts a
 * fixed set of addresses, slots, brands, models, work table rows, cars and tasks. Task dates are
 * computed from now, so their grouping by age is the same on any day. The static helpers turn
 * queries, WinDev values, combo contents and array members into plain strings. HfRulesTest imports
 * them with the seed, so a change to their output format affects both classes.
 */
package com.mycompany.valetapp;

import static com.mycompany.valetapp.wdgen.GWDCPDataFileProcedures.*;
import static org.junit.Assert.assertEquals;

import android.location.Location;
import android.location.LocationManager;
import com.mycompany.valetapp.wdgen.GWDPValetApp;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The jobs of GWDCPDataFileProcedures on the local data files. */
@RunWith(RobolectricTestRunner.class)
public class DataFileProceduresTest
{
	@Before
	public void start()
	{
		GWDPValetApp.getInstance().initialiserProjet(RuntimeEnvironment.getApplication());
		seed();
	}

	/** Addresses with slots (A-03 is blocked by A-02, blocked by A-01), cars, key boxes, open tasks of jan and els. */
	static void seed()
	{
		// Task 701 is due yesterday (the first 8 characters of the stamp, the yyyyMMdd date) and
		// created now; 702, 703 and 704 were created 3, 20 and 100 days ago; 705 is done. Car 2's
		// key slot is -1 and car 3's is 0, so only car 1 has its key in a key box.
		sql("INSERT INTO ADDRESS VALUES (11, 'Antwerp Central', 'POINT(4.421 51.2172)'), (12, 'Ghent Dampoort', 'POINT(3.74 51.056)'), (13, 'Brussels North', 'POINT(4.36 50.86)')",
			"INSERT INTO SLOT (IDSlot, Location, IDAddress, ParentSlotID, IsActive, Occupied, GeoPosition) VALUES (101, 'A-01', 11, 0, 1, 1, 'POINT(4.421 51.2172)'),"
				+ " (102, 'A-02', 11, 101, 1, 0, 'POINT(4.4212 51.2172)'), (103, 'A-03', 11, 102, 1, 0, 'POINT(4.4228 51.2172)'), (104, 'A-04', 11, 0, 0, 0, NULL), (201, 'B-01', 12, 0, 1, 0, 'POINT(3.74 51.056)')",
			"INSERT INTO CAR_BRAND VALUES (1, 'Audi'), (2, 'BMW')",
			"INSERT INTO CAR_MODEL VALUES (1, 'A4'), (2, 'X5')",
			"INSERT INTO WORKTABLE VALUES (501, 'CKS', 'Key box 1', 'Sleutelkast 1', 'Boîte à clés 1', ''), (502, 'CKS', 'Desk', 'Balie', 'Comptoir', ''), (601, 'ACT', 'Wash', 'Wassen', 'Laver', '')",
			"INSERT INTO CAR (IDCar, LicensePlate, ChassisNr, IDCarBrand, IDCarModel, IDSlot, IDCarKeySlot) VALUES (1, '1-ABC-123', 'WAUZZZ8K9BA123456', 1, 1, 101, 501),"
				+ " (2, '2-XYZ-789', 'WBAFE41000LX12345', 2, 2, 102, -1), (3, '1-DEF-456', 'WAUZZZ8K9BA999999', 1, 1, 201, 0)",
			"INSERT INTO CAR_TASK (IDCarTask, IDCar, Action, Login, HasDueDate, DueDate, TaskCreationDateTime, IsDone) VALUES"
				+ " (701, 1, 601, 'jan', 1, '" + dateHeure(-1).substring(0, 8) + "', '" + dateHeure(0) + "', 0), (702, 2, 601, 'els', 0, '', '" + dateHeure(-3) + "', 0),"
				+ " (703, 3, 601, 'jan', 0, '', '" + dateHeure(-20) + "', 0), (704, 1, 601, 'jan', 0, '', '" + dateHeure(-100) + "', 0), (705, 1, 601, 'jan', 0, '', '" + dateHeure(0) + "', 1)");
	}

	/**
	 * Now shifted by the given number of days, as a 17-digit yyyyMMddHHmmssSSS stamp; -3 gives
	 * three days ago.
	 */
	static String dateHeure(int jours)
	{
		return LocalDateTime.now().plusDays(jours).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS"));
	}

	static void sql(String... ordres)
	{
		// Each statement runs in order through a data source that is never read, so this helper
		// suits inserts and updates.
		for (String ordre : ordres)
			WDAPIHF.hExecuteRequeteSQL(new WDSourceDonnees(), new WDEntier4(0), new WDChaineU(ordre));
	}

	/** The column R of each row the SQL reads, joined by "|". */
	static String rows(String sql)
	{
		WDSourceDonnees ds = new WDSourceDonnees();
		// The source is named before the query so its result rows can be walked afterwards.
		ds.initSource("ds", "", false);
		WDAPIHF.hExecuteRequeteSQL(ds, new WDEntier4(0), new WDChaineU(sql));
		List<String> l = new ArrayList<>();
		// pourTout walks the result in order and testParcours moves on until the last row; an
		// empty result gives an empty string.
		IWDParcours p = WDParcoursFichier.pourTout(ds, null, true);
		while (p.testParcours())
			l.add(ds.get("R").getString());
		return String.join("|", l);
	}

	/**
	 * Wraps a Java string as the WinDev string the procedures take.
	 */
	static WDObjet s(String s)
	{
		return new WDChaineU(s);
	}

	/**
	 * Wraps an int as the WinDev 4-byte integer the procedures take.
	 */
	static WDObjet n(int i)
	{
		return new WDEntier4(i);
	}

	static String items(WDCombo combo)
	{
		List<String> l = new ArrayList<>();
		// Combo elements are read with 1-based indexes up to getNbElements.
		for (int i = 1; i <= combo.getNbElements(); i++)
			l.add(combo.getTexte(i));
		return String.join("|", l);
	}

	static String chosen(WDCombo combo)
	{
		// The stored value is the key of the selected element, such as "104".
		return combo.getProp(EWDPropriete.PROP_VALEURMEMORISEE).getString();
	}

	/** A member of each element of an array, joined by ",". */
	static String list(WDObjet tableau, String membre)
	{
		List<String> l = new ArrayList<>();
		// The array's value must be a simple array, and each element must have the member asked
		// for.
		for (WDObjet e : ((WDTableauSimple) tableau.getValeur()).getElements())
			l.add(e.get(membre).getString());
		return String.join(",", l);
	}

	@Test
	public void displayLabelsOfRecords()
	{
		// CAR joins plate, brand and model, while the other files give one field; the key may be
		// passed as a string or an integer, and an unknown key gives the marked text.
		assertEquals("1-ABC-123 Audi A4", fWD_disp_Description(s("CAR"), s("1")).getString());
		assertEquals("BMW", fWD_disp_Description(s("CAR_BRAND"), n(2)).getString());
		assertEquals("X5", fWD_disp_Description(s("CAR_MODEL"), n(2)).getString());
		assertEquals("A-02", fWD_disp_Description(s("SLOT"), n(102)).getString());
		assertEquals("Key box 1", fWD_disp_Description(s("WORKTABLE"), n(501)).getString());
		assertEquals("# ! CAR unknown ! #", fWD_disp_Description(s("CAR"), n(9)).getString());
		// With the nl qualifier, the WORKTABLE label comes from the Dutch column.
		RuntimeEnvironment.setQualifiers("nl");
		assertEquals("Sleutelkast 1", fWD_disp_Description(s("WORKTABLE"), n(501)).getString());
	}

	@Test
	public void fillTheSlotCombo()
	{
		WDCombo combo = new WDCombo();
		// With default slot 104, the inactive A-04 is still listed, marked by ** and selected.
		fWD_fILL_CB_Slots(combo, n(11), n(104));
		assertEquals("<>|A-01|A-02|A-03|**A-04", items(combo));
		assertEquals("104", chosen(combo));
		// Occupation filter 1: the occupied slots
		fWD_fILL_CB_Slots(combo, n(11), n(0), n(1));
		assertEquals("<>|A-01", items(combo));
		// With filter -1 and the text A-03, only that slot is listed.
		fWD_fILL_CB_Slots(combo, n(11), n(0), n(-1), s("A-03"));
		assertEquals("<>|A-03", items(combo));
	}

	@Test
	public void fillTheAddressCombo()
	{
		WDCombo combo = new WDCombo();
		// Addresses are sorted by name, and the default 13 is selected.
		fWD_fILL_CB_Address(combo, n(13));
		assertEquals("<>|Antwerp Central|Brussels North|Ghent Dampoort", items(combo));
		assertEquals("13", chosen(combo));
		// With false, Brussels North, which has no slot in the seed, is left out.
		fWD_fILL_CB_Address(combo, n(0), new WDBooleen(false));
		assertEquals("<>|Antwerp Central|Ghent Dampoort", items(combo));
	}

	@Test
	public void fillTheWorkTableComboSortedByDescription()
	{
		WDCombo combo = new WDCombo();
		// Only CKS rows are listed, sorted by description so Desk comes before Key box 1; the ACT
		// row is left out.
		fWD_fill_CB_WorkTable(combo, s("CKS"), n(501));
		assertEquals("<>|Desk|Key box 1", items(combo));
		assertEquals("501", chosen(combo));
	}

	@Test
	public void fillTheComboOfAddressesWithCars()
	{
		// Moving car 3 off Ghent's B-01 leaves Antwerp Central as the only address with cars.
		sql("UPDATE CAR SET IDSlot = 101 WHERE IDCar = 3");
		WDCombo combo = new WDCombo();
		fWD_fILL_CB_AddressWithCars(combo, n(11));
		assertEquals("<>|Antwerp Central", items(combo));
		assertEquals("11", chosen(combo));
	}

	@Test
	public void fillTheComboOfSlotsNearTheDeviceOffLine()
	{
		Location l = new Location(LocationManager.GPS_PROVIDER);
		l.setLatitude(51.2172);
		l.setLongitude(4.421);
		l.setAccuracy(5);
		l.setTime(System.currentTimeMillis());
		LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
		// The same position is given to the GPS and then to the network provider, so either
		// provider the procedure reads puts the device at A-01.
		Shadows.shadowOf(lm).simulateLocation(l);
		l.setProvider(LocationManager.NETWORK_PROVIDER);
		Shadows.shadowOf(lm).simulateLocation(l);
		WDCombo combo = new WDCombo();
		// Within 100 m: A-02 is 0.0002° east, about 14 m at this latitude. A-03 is 0.0018° east,
		// about 125 m, so it is left out, as are the inactive A-04 and the Ghent slot.
		fWD_fILL_CB_SlotsByGPS_OffLine(combo, n(100));
		assertEquals("<>|A-01 (0m)|A-02 (14m)", items(combo));
	}

	@Test
	public void getTheCarsOfAnAddress()
	{
		// Every slot of the address, its car if any (the empty slots first)
		assertEquals(",,1,2", list(fWD_get_CarsByAddress(n(11)), "IDCar"));
	}

	@Test
	public void getTheCarsBlockingASlotUpTheChainOfParentSlots()
	{
		// A-03's parent is A-02 and A-02's parent is A-01, so the chain gives car 2 and then car
		// 1, nearest first.
		WDObjet cars = fWD_get_BlockingCar(n(103));
		assertEquals("2,1", list(cars, "IDCar"));
		assertEquals("A-02,A-01", list(cars, "CarSlot"));
	}

	@Test
	public void listTheCarsWhoseKeyIsInAKeyBox()
	{
		// Only car 1 is listed; car 2's -1 and car 3's 0 do not point to a key box.
		WDObjet keys = fWD_disp_CarKeySlot();
		assertEquals("1", list(keys, "IDCar"));
		assertEquals("Key box 1 A-01", list(keys, "CarKeySlot") + " " + list(keys, "CarSlot"));
	}

	@Test
	public void listTheOpenTasksByDateGroup()
	{
		WDObjet tasks = fWD_disp_CarTask();
		// Done task 705 is left out, and the rest come newest first by creation date.
		assertEquals("701,702,703,704", list(tasks, "IDCarTask"));
		assertEquals("TODAY,LAST WEEK,LAST MONTH,OLDER TASKS", list(tasks, "DateGroup"));
		// Only 701 is over time, being due yesterday.
		assertEquals("1,0,0,0", list(tasks, "IsOverTime"));
		// Car 2, with key slot -1, shows CAR; car 3, with 0, shows nothing.
		assertEquals("Key box 1,CAR,,Key box 1", list(tasks, "CarKeySlot"));
		// Only car 2's slot A-02 hangs under a parent slot, A-01, and that slot is occupied.
		assertEquals("0,1,0,0", list(tasks, "SlotIsBlocked"));
	}
}
