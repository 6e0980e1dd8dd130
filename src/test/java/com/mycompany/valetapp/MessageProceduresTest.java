/*
 * Checks the message and logging procedures. options() writes the two log switches into the
 * "ValetApp" shared preferences, and start() reinitialises the project so those switches are read;
 * each logging call then either adds a LOGGING row or does not. log() reads the rows back in
 * insertion order as "type message extra" strings, so one assertion covers both which calls logged
 * and what they wrote.
 */
package com.mycompany.valetapp;

import static com.mycompany.valetapp.DataFileProceduresTest.rows;
import static com.mycompany.valetapp.DataFileProceduresTest.s;
import static com.mycompany.valetapp.wdgen.GWDCPMessageProcedures.*;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.mycompany.valetapp.wdgen.GWDPValetApp;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The messages and the log of GWDCPMessageProcedures; logging follows the options saved in the settings. */
@RunWith(RobolectricTestRunner.class)
public class MessageProceduresTest
{
	/** The options Option_Log_Errors / Option_Log_Info as WIN_Options saves them, read when the project starts. */
	private static void options(boolean logErrors, boolean logInfo)
	{
		Application app = RuntimeEnvironment.getApplication();
		// The switches are stored as the strings "1" and "0", and commit() writes them
		// synchronously, so the project initialisation that follows already sees them.
		app.getSharedPreferences("ValetApp", 0).edit().putString("option_log_errors", logErrors ? "1" : "0").putString("option_log_info", logInfo ? "1" : "0").commit();
	}

	private static void start(boolean logErrors, boolean logInfo)
	{
		options(logErrors, logInfo);
		// Must come after options(), because the switches are read here; changing the preferences
		// after this call would not change logging.
		GWDPValetApp.getInstance().initialiserProjet(RuntimeEnvironment.getApplication());
	}

	private static String log()
	{
		// The expected strings show the type codes: 1 for an error, 2 for a warning and 3 for
		// info, with rows separated by "|".
		return rows("SELECT Type || ' ' || Message || ' ' || Extra AS R FROM LOGGING ORDER BY IDLogging");
	}

	@Test
	public void errorsAreLoggedWhenTheirOptionIsOn()
	{
		start(true, false);
		fWD_lOG_Error_Add(s("Sync failed"), s("timeout"));
		fWD_lOG_Info_Add(s("Data loaded"));
		fWD_lOG_Warning_Add(s("Slow network"));
		assertEquals("1 Sync failed timeout", log());
		// CreationDateTime: the moment the row was added
		assertEquals(DataFileProceduresTest.dateHeure(0).substring(0, 8), rows("SELECT substr(CreationDateTime, 1, 8) AS R FROM LOGGING"));
	}

	@Test
	public void infosAndWarningsAreLoggedWhenTheirOptionIsOn()
	{
		start(false, true);
		fWD_lOG_Error_Add(s("Sync failed"), s("timeout"));
		fWD_lOG_Info_Add(s("Data loaded"));
		fWD_lOG_Warning_Add(s("Slow network"), s("3G"));
		// The info call has no extra, so its row ends in a space before the separator: "3 Data
		// loaded |2 Slow network 3G".
		assertEquals("3 Data loaded |2 Slow network 3G", log());
	}

	@Test
	public void toastsAndErrorsAreShownAndLogged()
	{
		options(true, true);
		AppDriver app = AppDriver.start();
		fWD_toastMessage(s("Photo saved"));
		assertEquals("Photo saved", ShadowToast.getTextOfLatestToast());
		fWD_toastMessage(s("Upload failed"), new WDBooleen(true), s("HTTP 500"));
		assertEquals("Upload failed", ShadowToast.getTextOfLatestToast());
		fWD_error(s("Disk full"));
		assertEquals("Disk full", Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// The regex drops whatever follows "Disk full" in that row. Only the toast that has an
		// extra and the error are logged; the plain "Photo saved" toast adds no row.
		assertEquals("1 Upload failed HTTP 500|1 Disk full", log().replaceAll("(Disk full).*", "$1"));
		app.stop();
	}
}
