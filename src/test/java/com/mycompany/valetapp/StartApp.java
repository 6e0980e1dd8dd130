package com.mycompany.valetapp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the stand-in server, then the app's first window as a user sees it (run with the README's start command). */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
	@Test
	public void start()
	{
		// Prints the server's address and the first window as text, then stops the app.
		AppDriver app = AppDriver.start();
		System.out.println("Stand-in server: " + app.server.url());
		System.out.println(app.screen());
		app.stop();
	}
}
