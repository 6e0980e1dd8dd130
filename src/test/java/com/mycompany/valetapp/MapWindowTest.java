/*
 * Drives the map window through AppDriver under Robolectric. One test sets last known positions
 * for the GPS and network providers, then checks the position field, each provider's block in the
 * info text and the three markers. Another checks the message shown when no position is set. The
 * third taps the map under different radio options to place, move and remove markers. touchMap
 * sends a touch-down and calls follow, and option clicks a radio button by its 1-based number.
 */
package com.mycompany.valetapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.widget.RadioGroup;
import com.mycompany.valetapp.wdgen.GWDPValetApp;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLocationManager;

/** WIN_Map, the GPS and map test bench (opened by nothing in the app: opened here over WIN_Login; its declaration code reads SLOT.IDSlot). */
@RunWith(RobolectricTestRunner.class)
public class MapWindowTest
{
	private AppDriver app;

	@Before
	public void open()
	{
		app = AppDriver.start();
		WDAPIFenetre.ouvreFille(GWDPValetApp.getInstance().mWD_WIN_Map);
		app.follow();
	}

	@After
	public void stop()
	{
		app.stop();
	}

	@Test
	public void gpsProvidersAreTestedOnTheMap()
	{
		ShadowLocationManager gps = shadowOf((LocationManager) app.application.getSystemService(Context.LOCATION_SERVICE));
		// The GPS position has 4 m accuracy and the network one 40 m; the Auto block shows the GPS
		// values, while the position field shows the network values.
		gps.setLastKnownLocation(LocationManager.GPS_PROVIDER, location(51.2194, 4.4025, 4));
		gps.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location(51.2201, 4.401, 40));
		app.tap("BTN_GpsRetrieve");
		assertEquals("La: 51.2201   Lo:4.401", app.text("EDT_GeoPosition"));
		String info = app.text("STC_GPS_Info");
		// Lines of the info text end in \r\n; each block gives the provider, then longitude,
		// latitude and accuracy.
		assertTrue(info, info.contains("Mobile Network\r\nLo: 4.401   La: 51.2201\r\nAccuracy: 40"));
		assertTrue(info, info.contains("GPS Network\r\nLo: 4.4025   La: 51.2194\r\nAccuracy: 4"));
		assertTrue(info, info.contains("Auto Network\r\nLo: 4.4025   La: 51.2194\r\nAccuracy: 4"));
		// Each marker's text gives its title, then latitude and longitude.
		assertEquals("ValetMap2 (51.2201, 4.401)", app.text("ValetMap2"));
		assertEquals("ValetMap1 (51.2194, 4.4025)", app.text("ValetMap1"));
		assertEquals("ValetMap3 (51.2194, 4.4025)", app.text("ValetMap3"));
	}

	@Test
	public void noGpsFixSaysSoAndPlacesNoMarker()
	{
		app.tap("BTN_GpsRetrieve");
		assertEquals("Failed to retreive GPS coordinates!", app.text("STC_GPS_Info"));
		String screen = app.screen();
		assertFalse(screen, screen.contains("ValetMap"));
	}

	@Test
	public void testMarkersArePlacedMovedAndRemovedByTaps()
	{
		// each tap is up and left of the markers already there (a marker's view runs from its place to the right and down)
		touchMap(100, 100);
		String placed = app.text("New Parking Slot Position");
		// Under option 2 the next tap moves the placed marker, so its text changes.
		option(2);
		touchMap(50, 50);
		assertNotEquals(placed, app.text("New Parking Slot Position"));
		// Under option 5 the tap leaves neither the new slot marker nor any SLOT_ marker, only a
		// plain marker.
		option(5);
		touchMap(20, 20);
		String screen = app.screen();
		assertFalse(screen, screen.contains("New Parking Slot Position") || screen.contains("SLOT_"));
		assertTrue(screen, screen.contains("Marker: Marker ("));
	}

	private static Location location(double latitude, double longitude, float accuracy)
	{
		Location l = new Location("test");
		l.setLatitude(latitude);
		l.setLongitude(longitude);
		l.setAccuracy(accuracy);
		return l;
	}

	private void touchMap(int x, int y)
	{
		// A single ACTION_DOWN at view coordinates x, y; follow lets the window handle it before
		// the next check.
		app.view("MAP_Position").dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		app.follow();
	}

	private void option(int n)
	{
		((RadioGroup) app.view("RADIO_MapOptions")).getChildAt(n - 1).performClick();
	}
}
