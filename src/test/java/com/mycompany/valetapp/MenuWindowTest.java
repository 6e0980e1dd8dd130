/*
 * Drives the menu window through AppDriver: start() gets a logged-in app from menu(), which other
 * test classes also use as their starting point, and stop() ends it after each test. The tests tap
 * tiles, action-bar tabs and the options menu, then check the window name the driver reports.
 * opens() comes back to the menu after each jump, so several checks can run in a row from one
 * start.
 */
package com.mycompany.valetapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuWindowTest
{
	private AppDriver app;

	/** The app from its start, logged in as jan: the menu, after its sync. */
	static AppDriver menu()
	{
		AppDriver app = AppDriver.startLoggedIn();
		assertEquals("Menu", app.window());
		return app;
	}

	@Before
	public void start()
	{
		app = menu();
	}

	@After
	public void stop()
	{
		app.stop();
	}

	/**
	 * Taps the view with this tag, expects the named window, then goes back and expects "Menu"
	 * again, which leaves the app where the next call needs it.
	 */
	private void opens(String tag, String window)
	{
		app.tap(tag);
		assertEquals(window, app.window());
		app.back();
		assertEquals("Menu", app.window());
	}

	@Test
	public void theFourTilesOpenTasksCarSlotAndParking()
	{
		opens("BTN_Tasks", "Tasks");
		opens("BTN_Car", "Car");
		opens("BTN_Slot", "Slot");
		opens("BTN_Parking", "Parking");
	}

	@Test
	public void theTilesShowTheirImageWithItsWordAndTheTabsTheirImage()
	{
		// BTN_Car has no caption, BTN_Slot's is not shown
		for (String[] tile : new String[][] {{"BTN_Car", "Cars"}, {"BTN_Slot", "Slots"}})
		{
			Button button = app.view(tile[0]);
			assertEquals(tile[1], button.getText().toString());
			assertNotNull(button.getCompoundDrawables()[0]);
		}
		assertNotNull(app.<Button>view("Car").getCompoundDrawables()[1]);
	}

	@Test
	public void theActionBarTabsOpenTasksSlotCarAndMenu()
	{
		opens("Tasks", "Tasks");
		opens("Slot", "Slot");
		opens("Car", "Car");
		// Kept so the test can prove that the "autoValet" tab builds a new menu activity rather
		// than returning to this instance.
		Activity menu = app.activity;
		app.tap("autoValet");
		assertEquals("Menu", app.window());
		assertNotSame(menu, app.activity);
	}

	@Test
	public void theMenuOptionOptionsOpensSettings()
	{
		app.option("Options");
		assertEquals("Settings", app.window());
	}

	@Test
	public void closingTheMenuOpensLogin()
	{
		app.back();
		assertEquals("Login", app.window());
	}

	@Test
	public void theBadgeShowsTheUsersOpenTasks()
	{
		// the seed gives jan three open tasks (and els one)
		assertEquals(View.VISIBLE, app.view("STC_Badge").getVisibility());
		// The badge holds the open-task count as text, so jan's three seeded tasks show as "3".
		assertEquals("3", app.text("STC_Badge"));
	}
}
