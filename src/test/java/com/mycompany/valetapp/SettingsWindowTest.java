/*
 * Tests the settings window, reached through the menu's "Options" item: two sliders tied to image
 * settings, the log list and the action bar. Each slider view is a group whose first child is the
 * caption and whose second child is the SeekBar, and bar() and caption() both rely on that order.
 * log() writes LOGGING rows with a chosen time straight into the data file before the window
 * opens, and the list is checked once the window is open.
 */
package com.mycompany.valetapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsWindowTest
{
	private AppDriver app;

	@Before
	public void start()
	{
		app = MenuWindowTest.menu();
	}

	/** From the menu's option "Options". */
	private void openSettings()
	{
		app.option("Options");
		assertEquals("Settings", app.window());
	}

	@After
	public void stop()
	{
		app.stop();
	}

	private SeekBar bar(String slider)
	{
		// Index 1 is taken to be the SeekBar and index 0 the caption; if the slider's children
		// were reordered, both helpers would break.
		return (SeekBar) ((ViewGroup) app.view(slider)).getChildAt(1);
	}

	private String caption(String slider)
	{
		return ((TextView) ((ViewGroup) app.view(slider)).getChildAt(0)).getText().toString();
	}

	@Test
	public void theSlidersShowTheSavedSettingsWhenTheWindowOpens()
	{
		AppDriver.conf("Option_Image_Quality", "55");
		AppDriver.conf("Option_Image_MaxSize", "1500");
		openSettings();
		assertEquals(55, bar("SLD_ImageQuality").getProgress());
		assertEquals("Image quality: 55%", caption("SLD_ImageQuality"));
		// Max-size progress is offset by 600: 1500 px appears as progress 900, while the caption
		// shows the real value.
		assertEquals(1500 - 600, bar("SLD_ImageMaxSize").getProgress());
		assertEquals("Image max size: 1500px", caption("SLD_ImageMaxSize"));
	}

	@Test
	public void aMovedSliderShowsItsValueAndSavesItOnRelease()
	{
		openSettings();
		move("SLD_ImageQuality", 70, "Image quality: 70%", "Option_Image_Quality", "70");
		move("SLD_ImageMaxSize", 2000 - 600, "Image max size: 2000px", "Option_Image_MaxSize", "2000");
	}

	private void move(String slider, int progress, String shown, String key, String saved)
	{
		SeekBar bar = bar(slider);
		bar.setProgress(progress);
		assertEquals(shown, caption(slider));
		// Moving the bar updates the caption at once, but the setting stays empty ("") until the
		// touch ends.
		assertEquals("", AppDriver.conf(key));
		// setProgress does not trigger onStopTrackingTouch, so the listener is taken from the
		// Robolectric shadow and called directly to stand for the release.
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
		assertEquals(saved, AppDriver.conf(key));
	}

	private static void log(String message, LocalDateTime at)
	{
		WDObjet logging = WDAPIHF.getFichierSansCasseNiAccent("logging");
		// Clears the record buffer so that fields from an earlier insert do not carry over into
		// this row.
		WDAPIHF.hRaz(logging);
		logging.getRubriqueSansCasseNiAccent("message").setValeur(new WDChaineA(message));
		logging.getRubriqueSansCasseNiAccent("creationdatetime").setValeur(WDDateHeure.dateHeure(at));
		WDAPIHF.hAjoute(logging);
	}

	@Test
	public void theLogListsTheLast24HoursNewestFirst()
	{
		// Nanoseconds are dropped so that the time written and the time formatted back compare at
		// the level of whole seconds.
		LocalDateTime now = LocalDateTime.now().withNano(0);
		log("two days ago", now.minusDays(2));
		log("two hours ago", now.minusHours(2));
		log("an hour ago", now.minusHours(1));
		openSettings();
		// The two-day-old row falls outside the last 24 hours; the other two come newest first.
		assertEquals(Arrays.asList("an hour ago", "two hours ago"), app.rows("LOOP_LOG", "STC_Log_Message"));
		assertEquals(now.minusHours(1).format(DateTimeFormatter.ofPattern("HH:mm:ss dd/MM/yyyy")), app.rows("LOOP_LOG", "STC_Log_Time").get(0));
	}

	@Test
	public void theLeftActionBarButtonOpensTheMenu()
	{
		openSettings();
		app.tap("ACTB_ActionBar.Left");
		assertEquals("Menu", app.window());
	}
}
