/*
 * Tests the car window's search. Each test logs in through AppDriver, taps the menu's car tile and
 * stops the driver afterwards. One test narrows COMBO_Car by address and by part of a plate or
 * chassis number. The other has the camera read a VIN that only the server has and checks that the
 * car is brought in and selected.
 */
package com.mycompany.valetapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** WIN_Car, opened from the menu's tile after the login has synced the server's cars. */
@RunWith(RobolectricTestRunner.class)
public class CarWindowTest
{
	private AppDriver app;

	@Before
	public void open()
	{
		app = AppDriver.startLoggedIn();
		app.tap("BTN_Car");
	}

	@After
	public void stop()
	{
		app.stop();
	}

	@Test
	public void carsAreFoundByPartOfTheirPlateOrChassisNumberWithinAnAddress()
	{
		app.choose("COMBO_Address", "Antwerp Central - Koningin Astridplein");
		app.type("EDT_Search", "1-");
		app.tap("BTN_Search");
		// Three items match "1-" at this address; the third shows the plate, then other text, then
		// its slot in parentheses.
		assertEquals(3, app.items("COMBO_Car").size());
		// The item itself is the assertion message, so a failing match prints what the combo held.
		assertTrue(app.items("COMBO_Car").get(2), app.items("COMBO_Car").get(2).matches("1-DEF-456 .*\\(A-03\\)"));
		app.choose("COMBO_Address", "Antwerp Eilandje - Garage Kattendijkdok");
		app.type("EDT_Search", "rfb00");
		app.tap("BTN_Search");
		assertEquals(2, app.items("COMBO_Car").size());
		assertTrue(app.items("COMBO_Car").get(1), app.items("COMBO_Car").get(1).startsWith("2-GHI-789 "));
	}

	@Test
	public void aScannedVinOfACarOnlyTheServerKnowsIsFetchedAndSelected() throws Exception
	{
		// The car exists only on the server before the scan, with IsSynced already true.
		app.server.put("CAR", new JSONObject("{IDCar:9,LicensePlate:'9-NEW-999',ChassisNr:'VF1RFB00X62345678',IDCarBrand:3,IDCarModel:5,IDSlot:101,IDCarKeySlot:0,Status:1,IsSynced:true}"));
		// The next scan by the camera reads this VIN.
		AppDriver.cameraSees("VF1RFB00X62345678");
		app.tap("BTN_ScanVIN");
		// The car was only on the server: it is fetched by its VIN and selected
		assertTrue(app.<Spinner>view("COMBO_Car").getSelectedItem().toString().startsWith("9-NEW-999"));
		// The scanned VIN is also left in the search field.
		assertEquals("VF1RFB00X62345678", app.text("EDT_Search"));
	}
}
