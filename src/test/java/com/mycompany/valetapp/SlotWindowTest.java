/*
 * Tests the slot editor, opened from the menu's slot tile after login. A slot can be picked by
 * address and name, by a camera scan (cameraSees sets what the scan returns), by nearness to the
 * device (gps sets the fix) or by a tap on the map. The chosen slot fills the form, its map marker
 * and the "Blocked by" list. BTN_Done saves the slot and sends it to the server, and the tests
 * read the server's record back to check what was stored. selected() returns the text of a
 * spinner's current item.
 */
package com.mycompany.valetapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** WIN_Slot, opened from the menu's tile after the login (which syncs the seed's slots). */
@RunWith(RobolectricTestRunner.class)
public class SlotWindowTest
{
	private AppDriver app;

	@Before
	public void open()
	{
		app = AppDriver.startLoggedIn();
		app.tap("BTN_Slot");
	}

	@After
	public void stop()
	{
		app.stop();
	}

	@Test
	public void aSlotFoundByAddressIsShown()
	{
		app.choose("COMBO_Address", "Antwerp Eilandje - Garage Kattendijkdok");
		// Only the two slots of this address follow the "<>" entry.
		assertEquals(List.of("<>", "P-01", "P-02"), app.items("COMBO_Slot"));
		app.choose("COMBO_Slot", "P-02");
		assertEquals("P-02", app.text("EDT_Name"));
		assertTrue(((CompoundButton) app.view("CBOX_Active")).isChecked());
		assertFalse(((CompoundButton) app.view("CBOX_Electric")).isChecked());
		// The field keeps the WKT text "POINT(longitude latitude)", while the marker caption reads
		// (latitude, longitude), so 4.40405 and 51.233 swap places.
		assertEquals("POINT(4.40405 51.233)", app.text("EDT_GeoPosition"));
		assertEquals("SLOT_202 (51.233, 4.40405)", app.text("SLOT_202"));
		// "Blocked by": the slots within 15 m (asked of the server), the saved one chosen
		assertEquals(List.of("<>", "P-02 (0m)", "P-01 (4m)"), app.items("COMBO_ParentSlot"));
		assertEquals("P-01 (4m)", selected("COMBO_ParentSlot"));
	}

	@Test
	public void aScannedSlotLabelShowsItsSlot()
	{
		AppDriver.cameraSees("B-01");
		app.tap("BTN_ScanSlot");
		assertEquals("B-01", app.text("EDT_Name"));
	}

	@Test
	public void slotsNearTheDeviceAreListedToChooseFrom()
	{
		app.gps(51.2172, 4.42101);
		app.tap("BTN_GpsSlot");
		// Slots are listed by rounded distance from the fix 51.2172, 4.42101, with A-01 closest at
		// 1m and A-03 farthest at 11m.
		assertEquals(List.of("<>", "A-01 (1m)", "A-02 (6m)", "B-01 (6m)", "A-03 (11m)"), app.items("COMBO_Slot"));
		app.choose("COMBO_Slot", "B-01 (6m)");
		// Choosing a distance-labelled entry loads the slot by its plain name, without the "(6m)"
		// suffix.
		assertEquals("B-01", app.text("EDT_Name"));
	}

	@Test
	public void aGpsFixBecomesTheSlotPosition()
	{
		app.choose("COMBO_Slot", "A-02");
		app.gps(51.2172, 4.4212);
		app.tap("BTN_GpsRetrieve");
		// A GPS fix is written in a different form from the stored POINT text: "La: <lat>
		// Lo:<lon>", with three spaces between the two parts.
		assertEquals("La: 51.2172   Lo:4.4212", app.text("EDT_GeoPosition"));
		assertEquals("SLOT_102 (51.2172, 4.4212)", app.text("SLOT_102"));
	}

	@Test
	public void aTapOnTheMapNearTheSlotBecomesItsPosition()
	{
		app.choose("COMBO_Slot", "A-02");
		View map = app.view("MAP_Position");
		// beside the caption of the slot's marker, shown in the middle of the map: south-east of the slot
		map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, map.getWidth() / 2f + 100, map.getHeight() / 2f + 10, 0));
		app.follow();
		// The new marker's caption ends in "(lat, lon)". The regex keeps what is inside the
		// brackets, and split gives the two numbers.
		String[] tapped = app.text("NewParkingSlotPosition").replaceAll(".*\\((.*)\\)", "$1").split(", ");
		assertEquals("La: " + tapped[0] + "   Lo:" + tapped[1], app.text("EDT_GeoPosition"));
		// A-02 sits at (51.21725, 4.421), as the save test shows. The tapped point must have a
		// smaller latitude and a larger longitude than that.
		assertTrue(Double.parseDouble(tapped[0]) < 51.21725 && Double.parseDouble(tapped[1]) > 4.421);
	}

	@Test
	public void aBlockingSlotChosenNearbyIsSaved() throws Exception
	{
		app.choose("COMBO_Slot", "A-02");
		app.gps(51.2172, 4.4211);
		app.tap("BTN_ParentGpsSlot");
		// The nearby search from the fix lists B-01 at 0m, and the chosen entry must still be
		// selected after saving.
		app.choose("COMBO_ParentSlot", "B-01 (0m)");
		app.tap("BTN_Done");
		assertEquals("B-01 (0m)", selected("COMBO_ParentSlot"));
		// The server stores the blocking slot's id on the edited slot: 104 (B-01) on record 102
		// (A-02).
		assertEquals(104, app.server.record("SLOT", 102).getInt("ParentSlotID"));
	}

	@Test
	public void aScannedBlockingSlotIsChosenAndSaved() throws Exception
	{
		app.choose("COMBO_Slot", "A-02");
		AppDriver.cameraSees("B-01");
		app.tap("BTN_ParentScanSlot");
		// A scan fills the list with the scanned slot alone, with no "<>" entry and no distance
		// suffix.
		assertEquals(List.of("B-01"), app.items("COMBO_ParentSlot"));
		assertEquals("B-01", selected("COMBO_ParentSlot"));
		app.tap("BTN_Done");
		assertEquals(104, app.server.record("SLOT", 102).getInt("ParentSlotID"));
	}

	@Test
	public void aSavedBlockingSlotThatIsNotNearbyIsNotChosen() throws Exception
	{
		// A-02 blocked by Z-02 (slot 2), far away: the nearby slots of A-02 hold no Z-02
		app.server.put("SLOT", new JSONObject("{IDSlot:2,Location:'Z-02',IDAddress:2,ParentSlotID:0,IsActive:true,GeoPosition:'POINT(4.5 51.3)'}"));
		// The record from the server is changed and put back, so the server now says A-02 is
		// blocked by slot 2.
		app.server.put("SLOT", app.server.record("SLOT", 102).put("ParentSlotID", 2));
		app.back();
		// Going back and running the menu's sync pulls that change into the local data before the
		// slot is opened again.
		app.option("Sync");
		app.tap("BTN_Slot");
		app.choose("COMBO_Slot", "A-02");
		// A saved parent that is not in the nearby list falls back to "<>"; it is not added to the
		// list.
		assertEquals("<>", selected("COMBO_ParentSlot"));
	}

	@Test
	public void anEditedSlotIsSavedAndSentKeepingItsPosition() throws Exception
	{
		app.choose("COMBO_Slot", "A-02");
		app.tap("CBOX_Electric");
		app.tap("BTN_Done");
		assertEquals("Parking slot saved", ShadowToast.getTextOfLatestToast());
		JSONObject sent = app.server.record("SLOT", 102);
		assertTrue(sent.getBoolean("Electric"));
		// Only Electric was toggled, so the position must be sent unchanged, as longitude 4.421
		// and latitude 51.21725.
		assertEquals("POINT(4.421 51.21725)", sent.getString("GeoPosition"));
		assertEquals("SLOT_102 (51.21725, 4.421)", app.text("SLOT_102"));
	}

	private String selected(String combo)
	{
		return ((Spinner) app.view(combo)).getSelectedItem().toString();
	}
}
