package com.mycompany.valetapp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import backend.BackendServer;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.mycompany.valetapp.wdgen.GWDCPGlobalProcedures;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import javax.imageio.ImageIO;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

/** Drives the app as a user would: the host's part (building each started Activity), taps and typing on tagged views. */
public class AppDriver
{
	public final Application application = RuntimeEnvironment.getApplication();
	public BackendServer server;
	public Activity activity;
	/**
	 * The activities still open, oldest first. activity is always the last one.
	 */
	private final List<Activity> stack = new ArrayList<>();

	/** Starts the stand-in server on 127.0.0.1 and a free port, launches the launcher activity as a user who granted the app's permissions, points WS_URL at the server. */
	public static AppDriver start()
	{
		AppDriver d = new AppDriver();
		// Port 0 lets the server take any free port. url() then names it.
		d.server = BackendServer.start(0);
		shadowOf(d.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
		Intent launcher = d.application.getPackageManager().getLaunchIntentForPackage(d.application.getPackageName());
		d.show(launcher);
		conf("WS_URL", d.server.url());
		return d;
	}

	/** The start, then the seeded user jan logged in (the login syncs the seed data): the menu is in front. */
	public static AppDriver startLoggedIn()
	{
		AppDriver d = start();
		d.type("EDT_Login", "jan");
		d.type("EDT_Password", "secret1");
		d.tap("BTN_Login");
		return d;
	}

	public void stop()
	{
		if (server != null)
			server.stop();
		// Clearing the camera property keeps a picture from one test out of the next one.
		System.clearProperty("valetapp.camera.picture");
	}

	/** What the device's camera sees: a Code 128 barcode of that text (the camera stand-in reads the picture the property names). */
	public static void cameraSees(String text)
	{
		try
		{
			// A 400×120 picture: dark modules become black pixels and the rest white.
			BitMatrix code = new MultiFormatWriter().encode(text, BarcodeFormat.CODE_128, 400, 120);
			BufferedImage image = new BufferedImage(code.getWidth(), code.getHeight(), BufferedImage.TYPE_INT_RGB);
			for (int x = 0; x < code.getWidth(); x++)
				for (int y = 0; y < code.getHeight(); y++)
					image.setRGB(x, y, code.get(x, y) ? 0 : 0xFFFFFF);
			File picture = File.createTempFile("barcode", ".png");
			ImageIO.write(image, "png", picture);
			System.setProperty("valetapp.camera.picture", picture.getPath());
		}
		catch (Exception e)
		{
			throw new IllegalStateException(e);
		}
	}

	private void show(Intent intent)
	{
		try
		{
			Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			// setup takes the activity through create, start and resume before it is put on the
			// stack.
			activity = Robolectric.buildActivity(c, intent).setup().get();
			stack.add(activity);
		}
		catch (ClassNotFoundException e)
		{
			throw new IllegalStateException(e);
		}
		follow();
	}

	/** Runs what is pending on the main thread, drops the windows that closed and opens each window that was started. */
	public void follow()
	{
		// The loop ends only when no started activity is left to open. A window opened here may
		// start another, which the next pass picks up.
		while (true)
		{
			shadowOf(Looper.getMainLooper()).idle();
			// Finished activities are dropped before the top is chosen, so activity is never one
			// that has closed.
			stack.removeIf(Activity::isFinishing);
			if (!stack.isEmpty())
				activity = stack.get(stack.size() - 1);
			Intent next = shadowOf(application).getNextStartedActivity();
			if (next == null)
				break;
			show(next);
		}
	}

	public static String conf(String key)
	{
		return GWDCPGlobalProcedures.fWD_getConf(new WDChaineA(key)).getString();
	}

	public static void conf(String key, String value)
	{
		GWDCPGlobalProcedures.fWD_setConf(new WDChaineA(key), new WDChaineA(value));
	}

	public String window()
	{
		return activity.getTitle().toString();
	}

	public <T extends View> T view(String tag)
	{
		View v = activity.getWindow().getDecorView().findViewWithTag(tag);
		if (v == null)
			throw new AssertionError("no view " + tag + " on " + window() + "\n" + screen());
		// The cast is unchecked: asking for the wrong view type fails with ClassCastException
		// where the result is used.
		@SuppressWarnings("unchecked")
		T t = (T) v;
		return t;
	}

	public void tap(String tag)
	{
		view(tag).performClick();
		follow();
	}

	/**
	 * Typing runs no follow: a window opened by a text change is picked up at the next tap.
	 */
	public void type(String tag, String text)
	{
		((EditText) view(tag)).setText(text);
	}

	public String text(String tag)
	{
		return ((TextView) view(tag)).getText().toString();
	}

	/** Chooses an option of the window's options menu by its caption. */
	public void option(String caption)
	{
		// The menu is built afresh for each choice. An unknown caption finds no item.
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		activity.onOptionsItemSelected(menu.findMenuItem(caption));
		follow();
	}

	/** The text of a control in each row of a looper, first row first. */
	public List<String> rows(String looper, String control)
	{
		List<String> texts = new ArrayList<>();
		ViewGroup rows = view(looper);
		for (int i = 0; i < rows.getChildCount(); i++)
			texts.add(((TextView) rows.getChildAt(i).findViewWithTag(control)).getText().toString());
		return texts;
	}

	public void back()
	{
		activity.onBackPressed();
		follow();
	}

	/** Each visible control of the window in front: its name and its text. */
	public String screen()
	{
		List<String> lines = new ArrayList<>();
		lines.add("== " + window() + " ==");
		list(activity.getWindow().getDecorView(), lines);
		return String.join("\n", lines);
	}

	private static void list(View v, List<String> lines)
	{
		// A hidden view is skipped together with all its children.
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v.getTag() instanceof String && !((String) v.getTag()).isEmpty())
		{
			String text = "";
			// EditText and CompoundButton are TextViews, so they are tested first. An empty
			// EditText shows its hint in parentheses.
			if (v instanceof EditText)
				text = ((EditText) v).getText().length() > 0 ? ((EditText) v).getText().toString() : "(" + ((EditText) v).getHint() + ")";
			else if (v instanceof CompoundButton)
				text = ((CompoundButton) v).getText() + (((CompoundButton) v).isChecked() ? " [on]" : " [off]");
			else if (v instanceof TextView)
				text = ((TextView) v).getText().toString();
			else if (v instanceof Spinner && ((Spinner) v).getSelectedItem() != null)
				text = ((Spinner) v).getSelectedItem().toString();
			else if (v instanceof ProgressBar)
				text = ((ProgressBar) v).getProgress() + "/" + ((ProgressBar) v).getMax();
			else if (v.getContentDescription() != null)
				text = v.getContentDescription().toString();
			lines.add(v.getTag() + ": " + text);
		}
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				list(((ViewGroup) v).getChildAt(i), lines);
	}

	/** The items of a combo. */
	public List<String> items(String combo)
	{
		Spinner s = view(combo);
		List<String> items = new ArrayList<>();
		for (int i = 0; i < s.getCount(); i++)
			items.add(s.getItemAtPosition(i).toString());
		return items;
	}

	/** A user's choice of the item of a combo with that text: runs its selection event. */
	public void choose(String combo, String item)
	{
		((Spinner) view(combo)).setSelection(items(combo).indexOf(item));
		follow();
	}

	/** Where the device is, for the GPS and for the mobile network (accurate to 5 m). */
	public void gps(double latitude, double longitude)
	{
		// Both providers get the same fix, so the app finds it whichever provider it reads.
		Location l = new Location(LocationManager.GPS_PROVIDER);
		l.setLatitude(latitude);
		l.setLongitude(longitude);
		l.setAccuracy(5);
		LocationManager m = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(m).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
		shadowOf(m).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, l);
	}
}
