package com.mycompany.valetapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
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
		System.clearProperty("valetapp.camera.picture");
	}

	@Test
	public void aScannedVinOfACarOnlyTheServerKnowsIsFetchedAndSelected() throws Exception
	{
		app = AppDriver.start();
		app.type("EDT_Login", "jan");
		app.type("EDT_Password", "secret1");
		app.tap("BTN_Login");
		app.tap("BTN_Car");
		app.server.put("CAR", new JSONObject("{IDCar:9,LicensePlate:'9-NEW-999',ChassisNr:'VF1RFB00X62345678',IDCarBrand:3,IDCarModel:5,IDSlot:101,IDCarKeySlot:0,Status:1,IsSynced:true}"));
		BitMatrix code = new MultiFormatWriter().encode("VF1RFB00X62345678", BarcodeFormat.CODE_128, 400, 120);
		BufferedImage image = new BufferedImage(code.getWidth(), code.getHeight(), BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < code.getWidth(); x++)
			for (int y = 0; y < code.getHeight(); y++)
				image.setRGB(x, y, code.get(x, y) ? 0 : 0xFFFFFF);
		File picture = File.createTempFile("vin", ".png");
		ImageIO.write(image, "png", picture);
		System.setProperty("valetapp.camera.picture", picture.getPath());
		app.tap("BTN_ScanVIN");
		// The car was only on the server: it is fetched by its VIN and selected
		assertTrue(app.<Spinner>view("COMBO_Car").getSelectedItem().toString().startsWith("9-NEW-999"));
		assertEquals("VF1RFB00X62345678", app.text("EDT_Search"));
	}
}
