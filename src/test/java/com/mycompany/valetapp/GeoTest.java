package com.mycompany.valetapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import com.mycompany.valetapp.wdgen.GWDCPGlobalProcedures;
import com.mycompany.valetapp.wdgen.GWDPValetApp;
import fr.pcsoft.wdjava.api.WDAPICarte;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIGeometry;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.geometry.WDPointGeo;
import fr.pcsoft.wdjava.geometry.WDPolygoneGeo;
import fr.pcsoft.wdjava.geometry.WDPolyligneGeo;
import fr.pcsoft.wdjava.ui.champs.carte.WDChampCarteV2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the GPS and map jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class GeoTest
{
	@Test
	public void wktIsReadAndWrittenLongitudeFirst()
	{
		WDObjet point = new WDInstance(new WDPointGeo());
		point.setValeur(WDAPIGeometry.geometrieDeserialiseWKTGeo("POINT(4.4025 51.2194)"));
		assertEquals(51.2194, point.getProp(EWDPropriete.PROP_LATITUDE).getDouble(), 0);
		assertEquals("POINT(4.4025 51.2194)", WDAPIGeometry.geometrieSerialiseWKT(point).getString());
		assertEquals("POINT(0 0)", WDAPIGeometry.geometrieSerialiseWKT(new WDInstance(new WDPointGeo())).getString());
	}

	@Test
	public void aSlotWalkedClockwiseBecomesAPolygonWithItsAreaInSquareMetres()
	{
		// WIN_GpsSlot: four corners (latitude, longitude) and the first again, the outline of a polygon, corrected
		WDObjet outline = new WDInstance(new WDPolyligneGeo());
		double[][] corners = {{0, 0}, {0.001, 0}, {0.001, 0.001}, {0, 0.001}, {0, 0}};
		for (double[] c : corners)
			WDAPIGeometry.polyligneGeoAjoutePoint(outline, c[0], c[1]);
		WDObjet slot = new WDInstance(new WDPolygoneGeo());
		slot.setProp(EWDPropriete.PROP_CONTOUR, outline);
		slot.setValeur(WDAPIGeometry.geometrieCorrige(slot));
		assertEquals("POLYGON((0.001 0, 0.001 0.001, 0 0.001, 0 0, 0.001 0))", slot.getString());
		assertEquals(12364.4, WDAPIGeometry.geometrieAire(slot).getDouble(), 0.1);
		assertEquals(slot.getString(), WDAPIGeometry.geometrieDeserialiseWKTGeo(slot.getString()).getString());
	}

	@Test
	public void aPixelOfTheMapIsFoundByWebMercatorAroundTheShownPosition()
	{
		WDChampCarteV2 map = new WDChampCarteV2();
		map.setTailleInitiale(256, 256);
		WDObjet shown = new WDInstance(new WDGeoPosition());
		shown.setValeur("POINT(4.4025 51.2194)");
		WDAPICarte.carteAffichePosition(map, shown);
		map.setProp(EWDPropriete.PROP_ZOOM, 20);
		assertPosition(51.2194, 4.4025, WDAPICarte.carteInfoXY(map, 128, 128));
		assertPosition(51.2194, 4.4025 + 100 * 360 / Math.pow(2, 28), WDAPICarte.carteInfoXY(map, 228, 128));
		shown.setValeur("POINT(0 0)");
		WDAPICarte.carteAffichePosition(map, shown);
		map.setProp(EWDPropriete.PROP_ZOOM, 0);
		assertPosition(85.0511288, 180, WDAPICarte.carteInfoXY(map, 256, 0));
	}

	private static void assertPosition(double latitude, double longitude, WDObjet position)
	{
		assertEquals(latitude, position.getProp(EWDPropriete.PROP_LATITUDE).getDouble(), 1e-7);
		assertEquals(longitude, position.getProp(EWDPropriete.PROP_LONGITUDE).getDouble(), 1e-7);
	}

	@Test
	public void gpsGetPositionReadsTheChosenProviderIntoAPointGeo()
	{
		GWDPValetApp.getInstance().initialiserProjet(RuntimeEnvironment.getApplication());
		Location network = new Location(LocationManager.NETWORK_PROVIDER);
		network.setLatitude(51.2194);
		network.setLongitude(4.4025);
		shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, network);
		WDObjet point = new WDInstance(new WDPointGeo());
		WDAPIGPS.gpsInitParametre(1, 130);
		assertFalse(GWDCPGlobalProcedures.fWD_gPS_GetPosition(point).getBoolean());
		WDAPIGPS.gpsInitParametre(2, 130);
		assertTrue(GWDCPGlobalProcedures.fWD_gPS_GetPosition(point).getBoolean());
		assertEquals("POINT(4.4025 51.2194)", point.getString());
	}
}
