/*
 * Tests the menu's data sync. Each test starts logged in, and sync() runs the options item "Sync"
 * and returns only the requests the server received during that run. The expected request lists
 * show that a sync asks Sys/Info first, pushes local records marked unsynced with a PUT, and then
 * fetches only the tables whose data changed, unless a full sync is set. Local changes are made
 * either through the windows or directly in the data files, as in unplugSlot104(), and are checked
 * afterwards in the server's records and in the IsSynced column.
 */
package com.mycompany.valetapp;

import static com.mycompany.valetapp.DataFileProceduresTest.rows;
import static org.junit.Assert.assertEquals;

import android.widget.ProgressBar;
import android.widget.Spinner;
import com.mycompany.valetapp.wdgen.GWDCPWebserviceCalls;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import java.util.Collections;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

/** WIN_Menu's data sync with the server, after the sync of the login. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest
{
	private AppDriver app;

	@Before
	public void start()
	{
		app = AppDriver.startLoggedIn();
	}

	@After
	public void stop()
	{
		app.stop();
	}

	/** The requests the server got while the menu's option "Sync" ran. */
	private List<String> sync()
	{
		// Takes the request count before the sync, so the sublist afterwards holds only this
		// sync's requests.
		int n = app.server.requests().size();
		// Builds a fresh menu and lets the activity fill it, so the "Sync" item can be found by
		// title and selected the way a user tap would select it.
		RoboMenu menu = new RoboMenu(app.activity);
		app.activity.onCreateOptionsMenu(menu);
		app.activity.onOptionsItemSelected(menu.findMenuItem("Sync"));
		app.follow();
		return app.server.requests().subList(n, app.server.requests().size());
	}

	private List<String> syncAfterASlotMovedOnTheServer() throws Exception
	{
		// Changing a slot's location on the server is what makes SLOT a changed table; the local
		// query after the sync proves the table was fetched.
		app.server.put("SLOT", app.server.record("SLOT", 102).put("Location", "A-02b"));
		List<String> requests = sync();
		assertEquals("A-02b", rows("SELECT Location AS R FROM SLOT WHERE IDSlot = 102"));
		return requests;
	}

	/** A local change of the slot in its data file, to be sent. */
	private static void unplugSlot104()
	{
		WDObjet slot = WDAPIHF.getFichierSansCasseNiAccent("slot");
		WDAPIHF.hLitRecherchePremier(slot, slot.getRubriqueSansCasseNiAccent("idslot"), new WDEntier4(104));
		slot.getRubriqueSansCasseNiAccent("electric").setValeur(false);
		// Clearing issynced marks the record as a local change, which the sync then sends as "PUT
		// Slot".
		slot.getRubriqueSansCasseNiAccent("issynced").setValeur(false);
		WDAPIHF.hModifie(slot);
	}

	private void choose(String combo, int item)
	{
		app.<Spinner>view(combo).setSelection(item);
		app.follow();
	}

	@Test
	public void theSyncBringsOnlyTheChangedTable() throws Exception
	{
		assertEquals(List.of("GET Sys/Info", "POST Slot/Search"), syncAfterASlotMovedOnTheServer());
	}

	@Test
	public void theAsyncSyncBringsTheSame() throws Exception
	{
		AppDriver.conf("Option_Async_Data_Loading", "1");
		unplugSlot104();
		// With async loading and one unsynced slot, the order is Sys/Info, then the upload, then
		// the fetch of the changed table.
		assertEquals(List.of("GET Sys/Info", "PUT Slot", "POST Slot/Search"), syncAfterASlotMovedOnTheServer());
		assertEquals(false, app.server.record("SLOT", 104).get("Electric"));
		assertEquals(11, app.<ProgressBar>view("PROGBAR_Sync").getProgress());
	}

	@Test
	public void localChangesAreSentAtTheNextSync() throws Exception
	{
		app.tap("BTN_Car");
		choose("COMBO_Car", 1); // car 1 to slot A-02 (102) and key box 2 (502)
		choose("COMBO_Slot", 2);
		choose("COMBO_KeySlot", 2);
		app.tap("BTN_Save");
		app.back();
		app.tap("BTN_Tasks");
		List<String> cars = app.rows("LOOP_Tasks", "STC_Car");
		// The position of a task in the list is not fixed, so its row is found by the car plate;
		// LOOP rows are addressed from 1, hence the +1.
		app.tap("LOOP_Tasks[" + (cars.indexOf(cars.stream().filter(car -> car.startsWith("2-GHI-789")).findFirst().get()) + 1) + "]"); // task 703
		app.type("EDT_ResultMemo", "Tyres at 2.4 bar");
		app.tap("BTN_Done");
		app.back();
		unplugSlot104();
		sync();
		JSONObject car = app.server.record("CAR", 1), task = app.server.record("CAR_TASK", 703);
		assertEquals("102 502", car.get("IDSlot") + " " + car.get("IDCarKeySlot"));
		assertEquals("true Tyres at 2.4 bar", task.get("IsDone") + " " + task.get("ResultMemo"));
		assertEquals(false, app.server.record("SLOT", 104).get("Electric"));
		// All three changed records must read IsSynced 1 after the sync, one value per UNION ALL
		// branch.
		assertEquals("1|1|1", rows("SELECT IsSynced AS R FROM CAR WHERE IDCar = 1 UNION ALL SELECT IsSynced FROM CAR_TASK WHERE IDCarTask = 703"
			+ " UNION ALL SELECT IsSynced FROM SLOT WHERE IDSlot = 104"));
	}

	@Test
	public void everyPageIsStored()
	{
		// Empties the local slot file first, so every row found afterwards came from this paged
		// request.
		WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("slot"));
		int n = app.server.requests().size();
		// With a page size of 2 and six slots on the server, the request goes out three times.
		GWDCPWebserviceCalls.fWD_wS_SendHttpRequestWithPaging(GWDCPWebserviceCalls.fWD_wS_PrepareHttpRequest(new WDChaineA("Slot/Search")), new WDEntier4(2));
		assertEquals(Collections.nCopies(3, "POST Slot/Search"), app.server.requests().subList(n, app.server.requests().size()));
		assertEquals("101|102|103|104|201|202", rows("SELECT IDSlot AS R FROM SLOT ORDER BY IDSlot"));
	}

	@Test
	public void aFullSyncDownloadsUnchangedTablesToo()
	{
		AppDriver.conf("Option_Full_Sync_Data", "1");
		// A full sync fetches every table whether it changed or not: Sys/Info plus 8 tables makes
		// 9 requests.
		assertEquals(9, sync().size()); // Sys/Info and the 8 tables
	}
}
