/*
 * Contract for a scheduler of tasks named by string keys: tasks are scheduled, activated, run,
 * queried for dates and period, and cancelled by key, and listeners follow one key or the whole
 * timer.
 */
package gus04.com.services.timer;

import java.awt.event.ActionListener;
import java.util.Date;
import java.util.List;

/**
 * interface destinée à être implémentée par tout gestionnaire de timer
 */
public interface TimerHandler{

	void registerToTask(String key,ActionListener l);

	void unregisterToTask(String key,ActionListener l);
	
	void registerToTimer(ActionListener l);

	void unregisterToTimer(ActionListener l);

 String getLastUsedKey();
	

	/**
	 * There are three schedule overloads: a start Date alone, a start Date with an int period, or
	 * a period alone.
	 */
	void schedule(String key,Runnable r,Date d);
	
	void schedule(String key,Runnable r,Date d,int period);
	
	void schedule(String key,Runnable r,int period);
	



	void cancel(String key);



	void setActivated(String key,boolean b);

	boolean isActivated(String key);

	void run(String key);



	boolean isRunning(String key);


	Runnable getRunnable(String key);


	void setEnding(String key,Date d);

	void setPeriod(String key,int period);


	Date getLastExecutionDate(String key);

	Date getNextExecutionDate(String key);

	Date getEnding(String key);

	Date getStart(String key);


	int getPeriod(String key);
	

	List keys();
	

	void activateAll();

	void disactivateAll();


	void cancelAll();
}
