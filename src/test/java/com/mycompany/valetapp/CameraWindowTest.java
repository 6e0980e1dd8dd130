/*
 * Robolectric tests of the camera windows: WIN_Camera in its barcode, photo, video and unknown
 * modes, and the fuller WIN_Mobile_Camera_UI. Each test starts a fresh AppDriver and stops it
 * afterwards. open launches a window asynchronously with an AfterClose procedure that stores the
 * window's return value in returned, then lets the driver build whatever activities were started.
 * waitMs moves the main looper's clock forward, so timers inside the windows fire without real
 * waiting; checks are made against visible views by tag, against camera control properties, and
 * against the Robolectric log, toast and dialog shadows.
 */
package com.mycompany.valetapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.camera.view.PreviewView;
import com.mycompany.valetapp.wdgen.GWDFWIN_Mobile_Camera_UI;
import com.mycompany.valetapp.wdgen.GWDPValetApp;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import java.io.File;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CameraWindowTest
{
	private AppDriver app;
	/**
	 * Stays null until the opened window closes; the AfterClose procedure fills it.
	 */
	private WDObjet returned;
	private final GWDFWIN_Mobile_Camera_UI ui = GWDPValetApp.getInstance().mWD_WIN_Mobile_Camera_UI;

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

	private void open(WDFenetre window, WDObjet... parameters)
	{
		// The call returns before the window closes; result[0] is the value the window returns
		// when it closes.
		WDAPIFenetre.ouvreAsynchrone(window, parameters, new WDProcedureInterne()
		{
			@Override
			public WDObjet executer(WDObjet... result)
			{
				returned = result[0];
				return WDObjet.NULL;
			}

			@Override
			public String getNom()
			{
				return "AfterClose";
			}
		});
		// Builds the activity the open started, so its views can be found by tag.
		app.follow();
	}

	private static void waitMs(long ms)
	{
		// Advances the looper's clock by that much and runs every task due within it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private boolean shown(String control)
	{
		return app.view(control).getVisibility() == View.VISIBLE;
	}

	/** Two fingers on the camera's preview, moved apart from one span to the other. */
	private void pinch(float from, float to)
	{
		// The tagged view holds the PreviewView somewhere among nested first children, and the
		// loop walks down to it.
		View preview = app.view("CAM_Capture");
		while (!(preview instanceof PreviewView))
			preview = ((ViewGroup) preview).getChildAt(0);
		preview.dispatchTouchEvent(fingers(MotionEvent.ACTION_DOWN, 300));
		// The second finger goes down as pointer index 1, shifted into the action code.
		preview.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 300, 300));
		// Both fingers move to span from, then to span to, so a scale detector sees the ratio
		// to/from.
		preview.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, from, from));
		preview.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, to, to));
		app.follow();
	}

	/** One pointer per span, each at half that span from x = 500. */
	private static MotionEvent fingers(int action, float... spans)
	{
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[spans.length];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[spans.length];
		for (int i = 0; i < spans.length; i++)
		{
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			// Pointer 0 goes left and pointer 1 right of x = 500, so their distance is the span:
			// span 300 places them at 350 and 650.
			coords[i].x = 500 + (i == 0 ? -spans[i] : spans[i]) / 2;
			coords[i].y = 500;
		}
		return MotionEvent.obtain(0, 0, action, spans.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	private int camera(EWDPropriete property)
	{
		WDObjet camera = ui.mWD_CAM_Capture;
		return camera.getProp(property).getInt();
	}

	@Test
	public void theCameraReadsABarcodeThreeTimesThenBeepsAndReturnsIt() throws Exception
	{
		AppDriver.cameraSees("VF1RFB00X62345678");
		open(GWDPValetApp.getInstance().mWD_WIN_Camera, new WDChaineA("BARCODE"));
		assertEquals("Scan barcode", app.window());
		// At 250 ms two reads have been made, too few to return; by 350 ms the third read
		// completes.
		waitMs(250);
		assertNull("two reads are not enough", returned);
		waitMs(100);
		assertEquals("VF1RFB00X62345678", returned.getProp(EWDPropriete.PROP_VALEURBRUTE).getString());
		assertEquals(6, returned.getProp(EWDPropriete.PROP_TYPECODEBARRES).getInt());
		assertEquals("ScanBarcode.mp3", ShadowLog.getLogsForTag("WDSon").get(0).msg);
	}

	@Test
	public void theSimpleCameraReturnsThePhotoItTook()
	{
		open(GWDPValetApp.getInstance().mWD_WIN_Camera, new WDChaineA("PHOTO"));
		app.tap("BTN_TakePhoto");
		File photo = new File(returned.getString());
		assertTrue(photo.getName(), photo.getName().matches("img_\\d{8}_\\d{9}\\.jpeg") && photo.length() > 0);
	}

	@Test
	public void theSimpleCameraCountsTheVideoTimeAndReturnsTheVideo()
	{
		open(GWDPValetApp.getInstance().mWD_WIN_Camera, new WDChaineA("VIDEO"));
		assertEquals("Start", app.text("BTN_TakePhoto"));
		app.tap("BTN_TakePhoto");
		assertEquals("Stop", app.text("BTN_TakePhoto"));
		// 2100 ms on the looper clock makes the counter show two whole seconds.
		waitMs(2100);
		assertEquals("00:00:02", app.text("STC_Info"));
		app.tap("BTN_TakePhoto");
		File video = new File(returned.getString());
		assertTrue(video.getName(), video.getName().endsWith(".mp4") && video.exists());
	}

	@Test
	public void theCameraScreenPreviewsThePhotoRetryDeletesItOkReturnsIt()
	{
		// Passing false hides the video mode switch.
		open(ui, new WDBooleen(false));
		assertFalse("no video mode", shown("IMG_VideoMode"));
		app.tap("IMG_ActionPhoto");
		File first = new File(ui.vWD_gsPath.getString());
		assertTrue(first.exists() && shown("IMG_Preview") && shown("BTN_OK") && !shown("IMG_ActionPhoto"));
		// Retrying deletes the first file and hides the preview.
		app.tap("BTN_TakePhotoAgain");
		assertFalse(first.exists() || shown("IMG_Preview"));
		app.tap("IMG_ActionPhoto");
		String second = ui.vWD_gsPath.getString();
		app.tap("BTN_OK");
		assertEquals(second, returned.getString());
	}

	@Test
	public void theCameraScreenRecordsAVideoAndPreviewsIt() throws Exception
	{
		open(ui);
		app.tap("IMG_VideoMode");
		app.tap("IMG_ActionVideo");
		assertTrue(shown("IMG_StopRecording") && shown("STC_ElapsedTime"));
		// the elapsed time counts on the device's clock, shown every 250 ms
		Thread.sleep(1100);
		waitMs(250);
		assertEquals("00:00:01", app.text("STC_ElapsedTime"));
		app.tap("IMG_StopRecording");
		String video = ui.vWD_gsPath.getString();
		assertTrue(video.endsWith(".mp4") && shown("MM_Preview"));
		WDObjet preview = ui.mWD_MM_Preview;
		assertEquals(video, preview.getString());
		app.tap("BTN_OK");
		assertEquals(video, returned.getString());
	}

	@Test
	public void aVideoIsNotRecordedWhenTheMicrophoneIsRefused()
	{
		// The microphone is refused before the window opens, so recording fails with the
		// framework's error toast.
		shadowOf(app.application).denyPermissions(Manifest.permission.RECORD_AUDIO);
		open(ui);
		app.tap("IMG_VideoMode");
		app.tap("IMG_ActionVideo");
		assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Erreur rencontrée lors de l'enregistrement de la vidéo."));
		assertFalse(shown("MM_Preview"));
	}

	@Test
	public void anUnknownModeSaysSoAndCloses()
	{
		open(GWDPValetApp.getInstance().mWD_WIN_Camera, new WDChaineA("AUDIO"));
		assertEquals("Unknown type", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// After the message the window closes and Login is in front again.
		assertEquals("Login", app.window());
	}

	@Test
	public void theCameraScreenAdjustsFlashCameraZoomAndTorch()
	{
		open(ui);
		// The span grows from 340 to 918; 918 / 340 = 2.7, which the badge shows as "2.7x".
		pinch(340, 918);
		assertEquals("2.7x", app.text("STC_ZOOM"));
		assertEquals("Flash auto", app.view("IMG_Flash").getContentDescription());
		// Each tap moves the flash on a step: auto, then on (1), then off (0).
		app.tap("IMG_Flash");
		assertEquals(1, camera(EWDPropriete.PROP_FLASH));
		assertEquals("Flash on", app.view("IMG_Flash").getContentDescription());
		app.tap("IMG_Flash");
		assertEquals(0, camera(EWDPropriete.PROP_FLASH));
		assertEquals("Flash off", app.view("IMG_Flash").getContentDescription());
		app.tap("IMG_ChangeCamera");
		assertEquals(0, camera(EWDPropriete.PROP_CAMERA));
		// The 2x preset selects its button and deselects 1x, sets zoom to 2, shows the badge and
		// gives a 10 ms vibration.
		app.tap("BTN_Zoom200");
		assertEquals(2, camera(EWDPropriete.PROP_ZOOM));
		assertTrue(app.view("BTN_Zoom200").isSelected() && !app.view("BTN_Zoom100").isSelected());
		assertTrue(shown("STC_ZOOM") && app.text("STC_ZOOM").equals("2x"));
		waitMs(1000);
		assertFalse("the badge hides after 1 s", shown("STC_ZOOM"));
		assertEquals("10 ms", ShadowLog.getLogsForTag("WDVibration").get(0).msg);
		app.tap("IMG_VideoMode");
		app.tap("IMG_Torch");
		assertEquals(1, camera(EWDPropriete.PROP_TORCHE));
		app.tap("IMG_PhotoMode");
		assertEquals("the torch is off outside video", 0, camera(EWDPropriete.PROP_TORCHE));
		app.tap("IMG_Close");
		// Closing without taking anything returns an empty string.
		assertEquals("", returned.getString());
	}
}
