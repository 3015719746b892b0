/*
 * Checks the timer and clock services inside a fresh batch start. It covers scheduling by key,
 * activation switches, cancellation, start, period and ending dates, scheduling again under a key
 * already in use, and clock ticks. Timer listeners receive the method label of each timer call,
 * and task listeners receive the task's state changes. Latches wait for events that come from the
 * timer thread.
 */
package gus04.com.services;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.*;

import gus04.com.core.AppManager;
import gus04.plugins.gus.gui.timermonitor.TimerMonitor;

import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;

/** The timer and clock services, as a plugin calls them. */
class TimerServicesTest extends BatchStart {

	@Test
	void scheduledTaskRunsIsSwitchedAndCancelledWithListenersTold() throws Exception {
		List<String> timer = new CopyOnWriteArrayList<String>(), task = new CopyOnWriteArrayList<String>();
		// Two ended() events prove the 10 ms task ran at least twice.
		CountDownLatch runs = new CountDownLatch(2);
		Services.registerToTimer(e -> timer.add(e.getActionCommand()));
		Services.scheduleTask("T", () -> {}, 10);
		Services.registerToTask("T", e -> {if (task.add(e.getActionCommand()) && e.getActionCommand().equals("ended()")) runs.countDown();});
		assertTrue(runs.await(5, SECONDS));
		assertTrue(task.containsAll(List.of("started()", "ended()")), task.toString());
		Services.disactivateAllTasks();
		assertFalse(Services.isTaskActivated("T"));
		Services.setTaskActivated("T", true);
		Services.cancelTask("T");
		assertEquals(List.of(), Services.taskKeys());
		assertTrue(task.containsAll(List.of("disactivated()", "activated()", "cancelled()")), task.toString());
		// The timer reports each changing call by its method label, in call order, while
		// registerToTask and the queries do not appear.
		assertEquals(List.of("schedule(String,Runnable,int)", "disactivateAll()", "setActivated(String,boolean)", "cancel(String)"), timer);
	}

	@Test
	void taskKeepsStartPeriodEndingAndStopsAfterItsEnding() throws Exception {
		Date start = new Date(System.currentTimeMillis() + 1000);
		// The start lies one second ahead, so before then the next execution date equals the start
		// and no run has happened.
		Services.scheduleTask("T", () -> {}, start, 20);
		assertEquals(start, Services.getTaskStart("T"));
		assertEquals(start, Services.getNextExecutionDate("T"));
		assertNull(Services.getLastExecutionDate("T"));
		Date ending = new Date(System.currentTimeMillis() + 300);
		Services.setTaskEnding("T", ending);
		Services.setTaskPeriod("T", 30);
		assertEquals(30, Services.getTaskPeriod("T"));
		assertEquals(ending, Services.getTaskEnding("T"));
		CountDownLatch ended = new CountDownLatch(1);
		Services.registerToTask("T", e -> {if (e.getActionCommand().equals("cancelled()")) ended.countDown();});
		// The task is cancelled once its ending passes: its last run is not after the ending and
		// nothing further is scheduled.
		assertTrue(ended.await(5, SECONDS));
		assertFalse(Services.getLastExecutionDate("T").after(ending));
		assertNull(Services.getNextExecutionDate("T"));
	}

	@Test
	void reschedulingStopsTheOldTaskAndCancelAllEmptiesTheMonitor() throws Exception {
		// The task table sits in the scroll pane on the monitor's first tab.
		JTable table = (JTable) ((JScrollPane) ((JTabbedPane) new TimerMonitor().provideSwing()).getComponentAt(0)).getViewport().getView();
		AtomicInteger old = new AtomicInteger();
		Services.scheduleTask("B", () -> {}, 300); // the monitor's first row, slow to build, is not between the two A
		Services.scheduleTask("A", old::incrementAndGet, 300);
		// Scheduling A again replaces the first A, so the monitor shows two rows and the counting
		// task never runs.
		Services.scheduleTask("A", () -> {}, 300);
		assertEquals(2, table.getRowCount());
		// Longer than the 300 ms period, so the replaced A would have counted if it were still
		// scheduled.
		Thread.sleep(500);
		assertEquals(0, old.get());
		Services.cancelAllTasks();
		assertNull(Services.getLastTaskKey());
		assertEquals(0, table.getRowCount());
	}

	@Test
	void clockTicksAfterStart() throws Exception {
		CountDownLatch ticks = new CountDownLatch(3);
		Services.registerToClock(e -> ticks.countDown());
		// The clock ticks only after start, and three ticks are awaited for up to five seconds.
		AppManager.start();
		assertTrue(ticks.await(5, SECONDS));
	}
}
