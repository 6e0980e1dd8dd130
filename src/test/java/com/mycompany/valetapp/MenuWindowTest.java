package com.mycompany.valetapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Activity;
import android.view.View;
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
	public void theActionBarTabsOpenTasksSlotCarAndMenu()
	{
		opens("Tasks", "Tasks");
		opens("Slot", "Slot");
		opens("Car", "Car");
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
		assertEquals("3", app.text("STC_Badge"));
	}
}
