/*
 * Checks that a fresh start shows the login window, reading its controls from the driver's screen
 * text, where each edit field is listed with its text in parentheses.
 */
package com.mycompany.valetapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginWindowTest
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

	@Test
	public void theAppOpensOnTheLoginWindow()
	{
		assertEquals("Login", app.window());
		String screen = app.screen();
		// The screen text is the failure message, so a miss prints the whole screen.
		assertTrue(screen, screen.contains("EDT_Login: (Login)"));
		assertTrue(screen, screen.contains("EDT_Password: (Password)"));
		assertTrue(screen, screen.contains("BTN_Login: Login"));
		assertTrue(screen, screen.contains("BTN_Options: Options"));
	}
}
