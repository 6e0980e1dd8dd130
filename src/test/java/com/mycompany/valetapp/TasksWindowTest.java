/*
 * Tests the tasks list. The test starts the app, shapes the server's CAR_TASK records, and only
 * then logs in, so that the login sync brings exactly those tasks; that is why there is no
 * @Before. task() writes an open task with a creation time some days back and, if asked, a due
 * date of today, and these two values decide the date group the task is listed under.
 */
package com.mycompany.valetapp;

import static org.junit.Assert.assertEquals;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** WIN_Tasks, opened from the menu's tile after the login has synced the server's tasks. */
@RunWith(RobolectricTestRunner.class)
public class TasksWindowTest
{
	private AppDriver app;

	@After
	public void stop()
	{
		app.stop();
	}

	/** An open task on the server, created that many days ago, due today or not. */
	private void task(int id, int car, String login, int createdDaysAgo, boolean dueToday) throws Exception
	{
		LocalDateTime now = LocalDateTime.now();
		// The due date uses the compact yyyyMMdd form, or an empty string when there is none; the
		// creation time uses yyyyMMddHHmmss.
		app.server.put("CAR_TASK", new JSONObject().put("IDCarTask", id).put("IDCar", car).put("Action", 601).put("Login", login).put("LoginAssigner", "jan")
			.put("HasDueDate", dueToday).put("DueDate", dueToday ? now.format(DateTimeFormatter.BASIC_ISO_DATE) : "")
			.put("TaskCreationDateTime", now.minusDays(createdDaysAgo).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))).put("IsDone", false).put("ResultMemo", ""));
	}

	@Test
	public void everyonesOpenTasksAreListedByDateGroupAndATaskDoneLeaves() throws Exception
	{
		app = AppDriver.start();
		// Every seeded task is marked done first, so only the four added below are open.
		for (JSONObject seeded : app.server.records("CAR_TASK"))
			app.server.put("CAR_TASK", seeded.put("IsDone", true));
		// newest first they come TODAY, LAST WEEK, TODAY (due today), OLDER TASKS
		task(801, 1, "jan", 0, false);
		task(802, 2, "jan", 3, false);
		task(803, 3, "els", 40, true);
		task(804, 4, "jan", 60, false);
		app.type("EDT_Login", "jan");
		app.type("EDT_Password", "secret1");
		app.tap("BTN_Login");
		app.tap("BTN_Tasks");
		// Task 803 is 40 days old but due today, so it is grouped under TODAY and listed second,
		// after task 801, which was created today.
		assertEquals(List.of("TODAY", "TODAY", "LAST WEEK", "OLDER TASKS"), app.rows("LOOP_Tasks", "STC_DateGroup"));
		assertEquals(List.of("jan", "els", "jan", "jan"), app.rows("LOOP_Tasks", "STC_Login"));
		// Row index 1 is task 803, the one that is due today.
		assertEquals("Due " + LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), app.rows("LOOP_Tasks", "STC_Due").get(1));
		// LOOP rows count from 1, so this is els's task 803; once done it drops out of the list,
		// and its TODAY group goes with it.
		app.tap("LOOP_Tasks[2]");
		app.type("EDT_ResultMemo", "Washed");
		app.tap("BTN_Done");
		assertEquals(List.of("jan", "jan", "jan"), app.rows("LOOP_Tasks", "STC_Login"));
		assertEquals(List.of("TODAY", "LAST WEEK", "OLDER TASKS"), app.rows("LOOP_Tasks", "STC_DateGroup"));
	}
}
