/*
 * Checks the parking map window. open() logs in, taps the parking tile and picks one address;
 * after that the slot list, the map markers and their colours reflect that address's slots. Marker
 * views are found by tags such as "Parking_1" and "Slot_101", and their text carries the position
 * in brackets. mapMode() reaches into the generated window by reflection to read the map's mode
 * property.
 */
package com.mycompany.valetapp;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Spinner;
import com.mycompany.valetapp.wdgen.GWDFWIN_Parking;
import com.mycompany.valetapp.wdgen.GWDPValetApp;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** WIN_Parking, opened from the menu's tile after the login (which syncs the seed's addresses and slots); an address is chosen. */
@RunWith(RobolectricTestRunner.class)
public class ParkingWindowTest
{
	private AppDriver app;

	@Before
	public void open()
	{
		app = AppDriver.startLoggedIn();
		app.tap("BTN_Parking");
		app.choose("COMBO_Address", "Antwerp Central - Koningin Astridplein");
	}

	@After
	public void stop()
	{
		app.stop();
	}

	@Test
	public void anAddressShowsItsSlotsAsColouredMarkers()
	{
		// "<>" is the list's empty first entry; the address's four slots follow it.
		assertEquals(List.of("<>", "A-01", "A-02", "A-03", "B-01"), app.items("COMBO_Slot"));
		assertEquals("Antwerp Central - Koningin Astridplein (51.2172, 4.421)", app.text("Parking_1"));
		assertEquals("A-01 (51.2172, 4.421)", app.text("Slot_101"));
		// the legend's colours: occupied red, free green, free with a charger yellow
		assertEquals(View.VISIBLE, app.view("CELL_MapInfo").getVisibility());
		// Following the legend, slot 101 (A-01) shows as occupied, 102 as free and 104 (B-01) as
		// free with a charger.
		assertEquals(Color.rgb(255, 153, 153), colour("Slot_101"));
		assertEquals(Color.rgb(153, 255, 153), colour("Slot_102"));
		assertEquals(Color.rgb(255, 255, 153), colour("Slot_104"));
	}

	@Test
	public void aSlotChosenInTheListOpensInWinSlot()
	{
		app.choose("COMBO_Slot", "A-03");
		// Choosing a slot is what makes BTN_Go visible; tapping it opens WIN_Slot with that slot's
		// name filled in.
		assertEquals(View.VISIBLE, app.view("BTN_Go").getVisibility());
		app.tap("BTN_Go");
		assertEquals("Slot", app.window());
		assertEquals("A-03", app.text("EDT_Name"));
	}

	@Test
	public void aTappedSlotMarkerChoosesItsSlot()
	{
		// Tapping marker Slot_104 selects "B-01" in the list, which ties marker 104 to slot B-01.
		app.tap("Slot_104");
		assertEquals("B-01", ((Spinner) app.view("COMBO_Slot")).getSelectedItem());
		assertEquals(View.VISIBLE, app.view("BTN_Go").getVisibility());
	}

	@Test
	public void theMapSwitchesToSatelliteAndBack() throws Exception
	{
		app.tap("CBOX_MapMode");
		// As read back, the mode is 2 after one tap and 1 after the second, so the checkbox
		// switches between these two values.
		assertEquals(2, mapMode());
		app.tap("CBOX_MapMode");
		assertEquals(1, mapMode());
	}

	private int colour(String marker)
	{
		// Markers are expected to have a plain ColorDrawable background; any other drawable would
		// make this cast fail.
		return ((ColorDrawable) app.view(marker).getBackground()).getColor();
	}

	/** MAP_Parking..MapMode (its layout's class is not public). */
	private static int mapMode() throws Exception
	{
		// getField only finds public members; the layout is read from the live window instance
		// held by the project singleton.
		Object layout = GWDFWIN_Parking.class.getField("mWD_LAYOUT_Slot").get(GWDPValetApp.getInstance().mWD_WIN_Parking);
		Field map = layout.getClass().getField("mWD_MAP_Parking");
		// setAccessible is needed because the layout's class is not public, even though the field
		// is.
		map.setAccessible(true);
		return ((WDObjet) map.get(layout)).getProp(EWDPropriete.PROP_MODECARTE).getInt();
	}
}
