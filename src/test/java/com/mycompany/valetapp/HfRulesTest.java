/*
 * Pins down the HFSQL behaviours the procedures depend on, using the seed and helpers imported
 * from DataFileProceduresTest. A condition whose parameter is not given is dropped from the query.
 * hRaz resets a file's buffer to the analysis defaults, and getNewID gives the next key. The
 * project is initialised and seeded before each test.
 */
package com.mycompany.valetapp;

import static com.mycompany.valetapp.DataFileProceduresTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mycompany.valetapp.wdgen.GWDCPDataFileProcedures;
import com.mycompany.valetapp.wdgen.GWDCPGlobalProcedures;
import com.mycompany.valetapp.wdgen.GWDCPWebserviceCalls;
import com.mycompany.valetapp.wdgen.GWDPValetApp;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The HFSQL rules the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class HfRulesTest
{
	@Before
	public void start()
	{
		GWDPValetApp.getInstance().initialiserProjet(RuntimeEnvironment.getApplication());
		seed();
	}

	@Test
	public void aConditionWhoseParameterIsNotGivenIsLeftOut()
	{
		// No text, no address: both conditions are left out
		assertEquals("1,2,3", list(GWDCPDataFileProcedures.fWD_search_Car(), "IDCar"));
		// No address, no default slot: only "Slot.IsActive = 1" is left of ((address AND active) OR slot)
		WDCombo combo = new WDCombo();
		GWDCPDataFileProcedures.fWD_fILL_CB_Slots(combo);
		assertEquals("<>|A-01|A-02|A-03|B-01", items(combo));
	}

	@Test
	public void hRazGivesTheDefaultsOfTheAnalysis()
	{
		WDObjet car = WDAPIHF.getFichierSansCasseNiAccent("car");
		// Car 2 is read first so the buffer holds data for hRaz to clear.
		assertTrue(WDAPIHF.hLitRecherchePremier(car, s("idcar"), s("2")).getBoolean());
		assertEquals("2-XYZ-789", car.getRubriqueSansCasseNiAccent("licenseplate").getString());
		WDAPIHF.hRaz(car);
		assertEquals("", car.getRubriqueSansCasseNiAccent("licenseplate").getString());
		// A record the server sends after hRaz is imported: IsSynced is true for CAR and CAR_TASK
		assertTrue(GWDCPWebserviceCalls.fWD_recordIsSynced(s("CAR")).getBoolean());
		WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("car_task"));
		assertTrue(GWDCPWebserviceCalls.fWD_recordIsSynced(s("CAR_TASK")).getBoolean());
	}

	@Test
	public void getNewIdGivesTheNextKey()
	{
		WDObjet slot = WDAPIHF.getFichierSansCasseNiAccent("slot");
		WDAPIHF.hRaz(slot);
		// Slot keys go up to 201 in the seed, so the next is 202; the photo file is empty, so its
		// first key is 1.
		assertTrue(GWDCPGlobalProcedures.fWD_getNewID(slot.getRubriqueSansCasseNiAccent("idslot")).getBoolean());
		assertEquals("202", slot.getRubriqueSansCasseNiAccent("idslot").getString());
		WDObjet photo = WDAPIHF.getFichierSansCasseNiAccent("photo");
		assertTrue(GWDCPGlobalProcedures.fWD_getNewID(photo.getRubriqueSansCasseNiAccent("idphoto")).getBoolean());
		assertEquals("1", photo.getRubriqueSansCasseNiAccent("idphoto").getString());
	}
}
