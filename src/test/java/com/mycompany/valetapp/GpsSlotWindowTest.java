/*
 * Drives the GPS slot window through AppDriver. One test walks a new slot's four corners with
 * simulated positions and checks the SLOT record it writes; the other finds the nearest slot
 * without any server request. Each test opens the window with ouvreFille, calls follow, and stops
 * the driver afterwards. slot and item read the current record of the slot file, which
 * hLitRecherchePremier positions.
 */
package com.mycompany.valetapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import com.mycompany.valetapp.wdgen.GWDPValetApp;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** WIN_GpsSlot (opened by nothing in the app: opened here over the menu, after the login has synced the seed's slots). */
@RunWith(RobolectricTestRunner.class)
public class GpsSlotWindowTest
{
	private AppDriver app;

	@Before
	public void open()
	{
		app = AppDriver.startLoggedIn();
		WDAPIFenetre.ouvreFille(GWDPValetApp.getInstance().mWD_WIN_GpsSlot);
		app.follow();
	}

	@After
	public void stop()
	{
		app.stop();
	}

	@Test
	public void walkingFourCornersSavesANewSlotWithItsOutlineAndAreaThatHoldsWhoStandsInIt()
	{
		app.type("EDT_Slot", "C-01");
		app.tap("BTN_StartLocationWizard");
		assertEquals("Please stand in the First corner", app.text("STC_LocationWizard"));
		// beside B-01 (4.4211 51.2172), to its east
		double[][] corners = {{51.21716, 4.42112}, {51.21716, 4.42122}, {51.21724, 4.42122}, {51.21724, 4.42112}};
		for (double[] corner : corners)
		{
			// Each corner is a position followed by a tap that records it; after the fourth, the
			// area is shown in an alert.
			app.gps(corner[0], corner[1]);
			app.tap("BTN_GpsRetrieveCoordinate");
		}
		// 8.9 m north by 7.0 m east
		String area = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
		// 0.00008° of latitude and 0.0001° of longitude make about 8.9 × 7.0 ≈ 62, checked within
		// 0.1.
		assertEquals(61.9, Double.parseDouble(area), 0.1);
		assertTrue(WDAPIHF.hLitRecherchePremier(slot(), WDAPIHF.getRubriqueSansCasseNiAccent("location"), new WDChaineA("C-01")).getBoolean());
		// The new slot is key 203 and active, keeps the alert's area text, and has a closed
		// polygon whose last point repeats the first corner.
		assertEquals("203", item("idslot"));
		assertEquals("1", item("isactive"));
		assertEquals(area, item("areasize"));
		assertEquals("POLYGON((4.42112 51.21716, 4.42122 51.21716, 4.42122 51.21724, 4.42112 51.21724, 4.42112 51.21716))", item("geoposition"));
		// The wizard's start button is visible again after the save.
		assertEquals(View.VISIBLE, app.view("BTN_StartLocationWizard").getVisibility());
		// inside C-01 by its west side: 2.1 m from B-01, 2.8 m from C-01's centre
		app.gps(51.2172, 4.42113);
		app.tap("BTN_GetSlot");
		assertEquals("C-01", app.text("EDT_Slot"));
	}

	@Test
	public void theNearestSlotIsFoundByGpsWithoutTheServer()
	{
		app.gps(51.2172, 4.42108);
		// The request count is taken before the tap and must not change, so the lookup uses local
		// SLOT data only.
		int asked = app.server.requests().size();
		app.tap("BTN_GetSlot");
		assertEquals("B-01", app.text("EDT_Slot"));
		assertEquals(asked, app.server.requests().size());
	}

	private static WDObjet slot()
	{
		return WDAPIHF.getFichierSansCasseNiAccent("slot");
	}

	private static String item(String name)
	{
		return slot().getRubriqueSansCasseNiAccent(name).getString();
	}
}
