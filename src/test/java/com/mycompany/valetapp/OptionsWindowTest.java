/*
 * Exercises the options window, which opens from the login screen. Each toggle is tied to a
 * configuration key that is read and written through AppDriver.conf, and the log and database
 * toggles reveal buttons that erase data. The tests log in with right and wrong passwords to fill
 * the log, then inspect it in the LOOP_LOG rows or count records through the data-file API.
 * count() looks a file up by name, ignoring case and accents, and returns its record count.
 */
package com.mycompany.valetapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Switch;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OptionsWindowTest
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

	private void openOptions()
	{
		app.tap("BTN_Options");
		assertEquals("Options", app.window());
	}

	private void logIn(String password)
	{
		app.type("EDT_Login", "jan");
		app.type("EDT_Password", password);
		app.tap("BTN_Login");
	}

	private static int count(String file)
	{
		return WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent(file)).getInt();
	}

	@Test
	public void eachToggleLoadsAndSavesItsSetting()
	{
		String[][] toggles = {{"CBOX_SuperUser", "USER_IsSuperUser"}, {"CBOX_Async", "Option_Async_Data_Loading"},
			{"CBOX_FullSync", "Option_Full_Sync_Data"}, {"CBOX_SyncTimer", "Option_show_data_loading_timer"}, {"CBOX_LOG_Errors", "Option_Log_Errors"},
			{"CBOX_LOG_Info", "Option_Log_Info"}, {"CBOX_DevMode", "USER_IsDeveloper"}, {"CBOX_GPS", "Option_GPS_Mode_Satellite"},
			{"CBOX_BioAuth", "Option_BiometricAuthenticationEnabled"}};
		// Every key is set to "1" before the window opens, so each switch must show as checked,
		// and each click must write "0" back at once rather than when the window closes.
		for (String[] t : toggles)
			AppDriver.conf(t[1], "1");
		openOptions();
		for (String[] t : toggles)
		{
			Switch toggle = app.view(t[0]);
			assertTrue(t[0], toggle.isChecked());
			toggle.performClick();
			assertEquals(t[0], "0", AppDriver.conf(t[1]));
		}
	}

	@Test
	public void theLogTogglesApplyAtOnce()
	{
		openOptions();
		// Info logging must take effect without a restart: the login that follows is expected to
		// write an info row starting with "Data loaded: ".
		app.view("CBOX_LOG_Info").performClick();
		app.back();
		logIn("secret1");
		app.back();
		openOptions();
		String log = String.join("\n", app.rows("LOOP_LOG", "STC_Log_Message"));
		assertTrue(log, log.startsWith("Data loaded: "));
	}

	@Test
	public void clearLogShownByItsToggleEmptiesTheLog()
	{
		openOptions();
		app.view("CBOX_LOG_Errors").performClick();
		app.back();
		// A wrong password is expected to leave at least one error row, which exists only because
		// error logging was switched on just before.
		logIn("wrong");
		openOptions();
		assertTrue(app.rows("LOOP_LOG", "STC_Log_Message").size() > 0);
		View clear = app.view("BTN_LOG_Clear");
		// The clear button is GONE, taking no space, until CBOX_LogClear is clicked; only then can
		// it be tapped.
		assertEquals(View.GONE, clear.getVisibility());
		app.view("CBOX_LogClear").performClick();
		assertEquals(View.VISIBLE, clear.getVisibility());
		app.tap("BTN_LOG_Clear");
		assertEquals(0, count("logging"));
	}

	@Test
	public void dropDatabaseShownByItsToggleEmptiesTheLocalFilesAtTheNextLogin()
	{
		logIn("secret1");
		WDObjet photo = WDAPIHF.getFichierSansCasseNiAccent("photo");
		// Adds one blank photo record, which gives a count of 1 to follow across the drop.
		WDAPIHF.hRaz(photo);
		WDAPIHF.hAjoute(photo);
		app.back();
		openOptions();
		View drop = app.view("BTN_DB_Drop");
		assertEquals(View.GONE, drop.getVisibility());
		app.view("CBOX_Truncate").performClick();
		assertEquals(View.VISIBLE, drop.getVisibility());
		app.tap("BTN_DB_Drop");
		assertEquals("Login", app.window());
		// Tapping the drop button does not empty anything yet: USER_OldFirmID becomes "-1" and the
		// photo record is still there. The local files are emptied at the next login, which sets
		// the key back to "1".
		assertEquals("-1", AppDriver.conf("USER_OldFirmID"));
		assertEquals(1, count("photo"));
		logIn("secret1");
		assertEquals(0, count("photo"));
		assertEquals("1", AppDriver.conf("USER_OldFirmID"));
	}

	@Test
	public void theServerButtonsPutTheirUrlInTheFieldAndTheSetting()
	{
		openOptions();
		// Each server button must write the same URL into both the EDT_WS field and the WS_URL
		// setting.
		for (String[] b : Arrays.asList(new String[] {"BTN_WS_1", "https://app.parking-cloud.example"}, new String[] {"BTN_WS_2", "http://203.0.113.69"}))
		{
			app.tap(b[0]);
			assertEquals(b[1], app.text("EDT_WS"));
			assertEquals(b[1], AppDriver.conf("WS_URL"));
		}
	}
}
