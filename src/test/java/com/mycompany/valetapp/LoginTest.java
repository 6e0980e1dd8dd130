/*
 * Drives the login window from a fresh start through AppDriver. A seeded user's login lands on the
 * menu with a token stored and the server's data synced. A wrong password stays on the login
 * window, with the 401 error shown and written to the LOGGING file. Empty fields are asked for
 * before any request is sent.
 */
package com.mycompany.valetapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ProgressBar;
import com.mycompany.valetapp.wdgen.GWDPValetApp;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest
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

	private void logIn(String login, String password)
	{
		app.type("EDT_Login", login);
		app.type("EDT_Password", password);
		app.tap("BTN_Login");
	}

	@Test
	public void aSeededUserLandsOnTheMenu()
	{
		logIn("jan", "secret1");
		assertEquals("Menu", app.window());
		// A non-empty token in the configuration shows that the login stored one.
		assertNotEquals("", AppDriver.conf("WS_Token"));
		// One query counts cars, slots and tasks and joins them into the column R that rows reads.
		assertEquals("4 cars, 6 slots, 4 tasks", DataFileProceduresTest.rows("SELECT (SELECT COUNT(*) FROM CAR) || ' cars, ' || (SELECT COUNT(*) FROM SLOT)"
			+ " || ' slots, ' || (SELECT COUNT(*) FROM CAR_TASK) || ' tasks' AS R"));
		assertEquals(11, app.<ProgressBar>view("PROGBAR_Sync").getProgress());
		assertEquals("for Antwerp Valet Services", app.text("STC_ForCompany"));
	}

	@Test
	public void aWrongPasswordIsLoggedAsUnauthorizedAndStaysOnLogin()
	{
		// Error logging is switched on first, so the HTTP error is written to LOGGING.
		GWDPValetApp.vWD_G_Log_Error.setValeur(true);
		logIn("jan", "wrong");
		assertEquals("Login", app.window());
		assertEquals("Login failed", ShadowToast.getTextOfLatestToast());
		assertEquals("", AppDriver.conf("WS_Token"));
		// HTTP_Error's message is shown and goes to the LOGGING file
		assertEquals("Server error [401] Unauthorized: please login again (/Login)", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertTrue(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("logging"), WDAPIHF.getRubriqueSansCasseNiAccent("message"),
			new WDChaineA("Server error [401] Unauthorized: please login again (/Login)")).getBoolean());
	}

	@Test
	public void anEmptyLoginOrPasswordIsAskedFor()
	{
		app.tap("BTN_Login");
		assertEquals("Please specify Login", ShadowToast.getTextOfLatestToast());
		app.type("EDT_Login", "jan");
		app.tap("BTN_Login");
		assertEquals("Please specify Password", ShadowToast.getTextOfLatestToast());
		assertEquals("Login", app.window());
		// No request reached the server, as both field checks come before any call.
		assertTrue(app.server.requests().isEmpty());
	}
}
