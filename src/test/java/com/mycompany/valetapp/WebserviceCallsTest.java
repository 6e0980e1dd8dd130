/*
 * Calls the web-service procedures directly, without windows, against the server that AppDriver
 * starts. A login stores a token in the WS_Token setting, which later requests use. tables() asks
 * Sys/Info and counts the table entries it returns, which also shows whether the token is still
 * accepted. Other tests cover the empty-password check, a photo upload followed by local deletion,
 * building search parameters as JSON, and dropping an expired token before a request.
 */
package com.mycompany.valetapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mycompany.valetapp.wdgen.GWDCPGlobalProcedures;
import com.mycompany.valetapp.wdgen.GWDCPWebserviceCalls;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.json.WDJSON;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebserviceCallsTest
{
	private AppDriver app;

	@Before
	public void start()
	{
		app = AppDriver.start();
	}

	@After
	public void stop()
	{
		app.stop();
	}

	private static WDObjet s(String text)
	{
		return new WDChaineA(text);
	}

	private static int tables()
	{
		// PROP_OCCURRENCE gives the number of entries in the result: 8 with a valid session and 0
		// once the token is rejected.
		return GWDCPWebserviceCalls.fWD_wS_GetSysTableInfo().getProp(EWDPropriete.PROP_OCCURRENCE).getInt();
	}

	@Test
	public void logOutEndsTheSession()
	{
		assertTrue(GWDCPWebserviceCalls.fWD_wS_Login(s("jan"), s("secret1")).getBoolean());
		String token = AppDriver.conf("WS_Token");
		assertEquals(8, tables());
		assertTrue(GWDCPWebserviceCalls.fWD_wS_LogOut().getBoolean());
		assertEquals("", AppDriver.conf("WS_Token"));
		// The old token is put back to show that the server no longer accepts it after logout, not
		// merely that the app cleared it.
		AppDriver.conf("WS_Token", token);
		assertEquals(0, tables());
	}

	@Test
	public void anEmptyPasswordIsNotSent()
	{
		assertFalse(GWDCPWebserviceCalls.fWD_wS_Login(s("jan"), s("")).getBoolean());
		assertEquals("Password is empty", WDAPIVM.erreurInfo().getString());
		// The password is checked before any request is built, so the error text is set and the
		// server has logged nothing.
		assertTrue(app.server.requests().isEmpty());
	}

	@Test
	public void anUploadedPhotoAskedToBeDeletedLeavesNoLocalRecord()
	{
		assertTrue(GWDCPWebserviceCalls.fWD_wS_Login(s("jan"), s("secret1")).getBoolean());
		WDObjet photo = new WDBuffer(new byte[] {1, 2, 3});
		// photoAdd returns the link that uploadPhoto needs; with the final true argument, no photo
		// or photo_link record should be left once the upload is done.
		WDObjet link = GWDCPGlobalProcedures.fWD_photoAdd(photo, s("CAR"), new WDEntier4(1));
		assertTrue(GWDCPGlobalProcedures.fWD_uploadPhoto(link, photo, s("CAR"), new WDEntier4(1), new WDBooleen(false), new WDBooleen(true)).getBoolean());
		assertEquals(0, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("photo")).getInt() + WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("photo_link")).getInt());
	}

	@Test
	public void searchParametersMakeAParameterArray()
	{
		WDObjet json = new WDInstance(new WDJSON());
		GWDCPWebserviceCalls.fWD_jSON_AddSearchParam(json, s("Name"), s("Au"));
		GWDCPWebserviceCalls.fWD_jSON_AddSearchParam(json, s("IDCarBrand"), new WDEntier4(1), new WDEntier4(3));
		// A single value adds only "Value", while a second value adds "Value2", and each call
		// appends one object to the "Parameter" array.
		assertEquals("{\"Parameter\":[{\"Field\":\"Name\",\"Value\":\"Au\"},{\"Field\":\"IDCarBrand\",\"Value\":1,\"Value2\":3}]}", json.getString());
	}

	@Test
	public void anExpiredTokenIsClearedAndAValidOneKept()
	{
		// Expiration is written in the compact yyyyMMddHHmmss form.
		DateTimeFormatter wl = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
		AppDriver.conf("WS_Token", "tok");
		AppDriver.conf("WS_Expiration", LocalDateTime.now().minusHours(1).format(wl));
		// Preparing a request checks the expiration first: an expiration an hour in the past
		// clears the token, and one an hour ahead keeps it.
		GWDCPWebserviceCalls.fWD_wS_PrepareHttpRequest(s("Sys/Info"));
		assertEquals("", AppDriver.conf("WS_Token"));
		AppDriver.conf("WS_Token", "tok");
		AppDriver.conf("WS_Expiration", LocalDateTime.now().plusHours(1).format(wl));
		GWDCPWebserviceCalls.fWD_wS_PrepareHttpRequest(s("Sys/Info"));
		assertEquals("tok", AppDriver.conf("WS_Token"));
	}
}
