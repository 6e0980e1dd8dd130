/*
 * Checks that fWD_gPS_GetPosition reads only a network position set in Robolectric's location
 * manager. With 1 as the first GPS parameter the read fails. With 2 it succeeds and fills the geo
 * point, whose text puts longitude before latitude.
 */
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
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.geometry.WDPointGeo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rule the GPS jobs rest on: the position is read from the provider the GPS parameters choose. */
@RunWith(RobolectricTestRunner.class)
public class GeoTest
{
	@Test
	public void gpsGetPositionReadsTheChosenProviderIntoAPointGeo()
	{
		// The project is initialised first so the procedure can run.
		GWDPValetApp.getInstance().initialiserProjet(RuntimeEnvironment.getApplication());
		Location network = new Location(LocationManager.NETWORK_PROVIDER);
		network.setLatitude(51.2194);
		network.setLongitude(4.4025);
		shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, network);
		// The point is wrapped in an instance that the procedure fills in place.
		WDObjet point = new WDInstance(new WDPointGeo());
		WDAPIGPS.gpsInitParametre(1, 130);
		assertFalse(GWDCPGlobalProcedures.fWD_gPS_GetPosition(point).getBoolean());
		WDAPIGPS.gpsInitParametre(2, 130);
		assertTrue(GWDCPGlobalProcedures.fWD_gPS_GetPosition(point).getBoolean());
		assertEquals("POINT(4.4025 51.2194)", point.getString());
	}
}
