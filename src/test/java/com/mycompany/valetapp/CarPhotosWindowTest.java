/*
 * Drives the car photos window through AppDriver under Robolectric, with each test starting logged
 * in on the photos of a car picked in the car window and stopping the driver afterwards. Photos
 * come from the three taps of takePhoto. The tests then check three things: what the window shows,
 * how many records the HFSQL files photo and photo_link hold, and what the upload sends to the
 * driver's server. The shown and rows helpers read a control's visibility and a file's record
 * count, so each assertion fits on one line.
 */
package com.mycompany.valetapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import java.util.Base64;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CarPhotosWindowTest
{
	/**
	 * Created in start and stopped in stop, so each test gets its own driver.
	 */
	private AppDriver app;

	/** Logs in, opens the photos of the first car of WIN_Car. */
	@Before
	public void start()
	{
		app = AppDriver.startLoggedIn();
		app.tap("BTN_Car");
		app.<Spinner>view("COMBO_Car").setSelection(1);
		// The selection is set on the Spinner directly rather than by a tap, so follow is called
		// to let the app act on it before BTN_Photos is tapped.
		app.follow();
		app.tap("BTN_Photos");
	}

	@After
	public void stop()
	{
		app.stop();
	}

	/**
	 * Opens the camera action, takes the picture and confirms it; each call adds one photo, as the
	 * two calls in the delete test leave one record after one deletion.
	 */
	private void takePhoto()
	{
		app.tap("BTN_TakePhoto");
		app.tap("IMG_ActionPhoto");
		app.tap("BTN_OK");
	}

	private boolean shown(String control)
	{
		return app.view(control).getVisibility() == View.VISIBLE;
	}

	/**
	 * Counts the records of an HFSQL file through hNbEnr, with the name matched regardless of case
	 * or accent.
	 */
	private static int rows(String file)
	{
		return WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent(file)).getInt();
	}

	@Test
	public void theCarsPhotosAreShownAndOneIsPickedToView()
	{
		takePhoto();
		// Leaving and reopening the window makes the strip come from the stored records rather
		// than from the capture just made.
		app.back();
		app.tap("BTN_Photos");
		assertEquals("Car Photos", app.window());
		// Until a photo is picked, the delete button and the sales checkbox stay hidden; picking
		// the first row shows both with the large image.
		assertTrue(!shown("BTN_DeletePhoto") && !shown("CBOX_SalesPhoto"));
		app.tap("LOOP_Photos[1]");
		assertTrue(shown("IMG_Photo") && shown("BTN_DeletePhoto") && shown("CBOX_SalesPhoto"));
	}

	@Test
	public void aPhotoTakenIsStoredForTheCarAndShown()
	{
		takePhoto();
		assertEquals("Car Photos", app.window());
		assertTrue(shown("LOOP_Photos[1]") && shown("BTN_DeletePhoto"));
		// The thumbnail is found by its tag inside the first loop row's view.
		ImageView strip = app.<View>view("LOOP_Photos[1]").findViewWithTag("IMG_PhotoSmall");
		assertEquals(640, ((BitmapDrawable) strip.getDrawable()).getBitmap().getWidth());
		assertEquals(1, rows("photo"));
		// hLitRecherchePremier leaves the found record current, so the next line reads datafile
		// from this same photo_link record, whose issynced is 0.
		assertTrue(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("photo_link"), WDAPIHF.getRubriqueSansCasseNiAccent("issynced"), new WDEntier4(0)).getBoolean());
		assertEquals("CAR", WDAPIHF.getFichierSansCasseNiAccent("photo_link").getRubriqueSansCasseNiAccent("datafile").getString());
	}

	@Test
	public void aPhotoIsMarkedAsSalesPhoto()
	{
		takePhoto();
		app.view("CBOX_SalesPhoto").performClick();
		app.follow();
		assertEquals("Photo saved", ShadowToast.getTextOfLatestToast());
		assertTrue(shown("IMG_IsSales"));
		// The sales marker drawn in the strip row is 32 pixels wide.
		assertEquals(32, app.<View>view("LOOP_Photos[1]").<ImageView>findViewWithTag("IMG_IsSales").getDrawable().getIntrinsicWidth());
	}

	@Test
	public void thePendingPhotosAreUploadedResizedThenRemoved() throws Exception
	{
		// The size option is set before the photo is taken, so the photo, 640 wide in the other
		// tests, arrives scaled down to 600.
		AppDriver.conf("Option_Image_MaxSize", "600");
		takePhoto();
		app.view("CBOX_SalesPhoto").performClick();
		app.tap("BTN_Upload");
		assertEquals("Photos uploaded", ShadowToast.getTextOfLatestToast());
		// The photos the driver's server received, one JSON object each.
		List<JSONObject> sent = app.server.photos();
		assertEquals(1, sent.size());
		assertEquals("CAR", sent.get(0).getString("Datafile"));
		assertTrue(sent.get(0).getBoolean("SalesPhoto"));
		// Photo holds the JPEG as Base64; decoding it and reading the bitmap back gives the width
		// that was actually sent.
		byte[] jpeg = Base64.getDecoder().decode(sent.get(0).getString("Photo"));
		assertEquals(600, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());
		// After the upload both files are empty, so the sum of their counts is 0.
		assertEquals(0, rows("photo") + rows("photo_link"));
	}

	@Test
	public void aPhotoIsDeletedAndTheFirstOtherSelected()
	{
		takePhoto();
		takePhoto();
		// The second of the two photos is picked and deleted, which leaves one photo_link record
		// and one loop row, with the first row shown.
		app.tap("LOOP_Photos[2]");
		app.tap("BTN_DeletePhoto");
		assertEquals(1, rows("photo_link"));
		assertTrue(shown("LOOP_Photos[1]"));
		assertEquals(1, app.<android.view.ViewGroup>view("LOOP_Photos").getChildCount());
	}
}
