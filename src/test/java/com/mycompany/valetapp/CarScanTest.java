package com.mycompany.valetapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CarScanTest
{
	private AppDriver app;

	@After
	public void stop()
	{
		app.stop();
	}

	@Test
	public void aScannedVinOfACarOnlyTheServerKnowsIsFetchedAndSelected() throws Exception
	{
		app = AppDriver.startLoggedIn();
		app.tap("BTN_Car");
		app.server.put("CAR", new JSONObject("{IDCar:9,LicensePlate:'9-NEW-999',ChassisNr:'VF1RFB00X62345678',IDCarBrand:3,IDCarModel:5,IDSlot:101,IDCarKeySlot:0,Status:1,IsSynced:true}"));
		AppDriver.cameraSees("VF1RFB00X62345678");
		app.tap("BTN_ScanVIN");
		// The car was only on the server: it is fetched by its VIN and selected
		assertTrue(app.<Spinner>view("COMBO_Car").getSelectedItem().toString().startsWith("9-NEW-999"));
		assertEquals("VF1RFB00X62345678", app.text("EDT_Search"));
	}
}
