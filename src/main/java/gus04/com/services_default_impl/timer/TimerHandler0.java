package gus04.com.services_default_impl.timer;

import gus04.com.dispatcher.DefaultDispatcher;
import gus04.com.services.Services;
import gus04.com.services.timer.TimerHandler;

import java.awt.event.ActionListener;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.Vector;

/**
 * default implementation of <code>TimerHandler</code>.
 * each task keeps its start, period and ending; it stops after its ending.
 */
public class TimerHandler0 extends DefaultDispatcher implements TimerHandler{
	
	/**
	 * Created with Timer(), whose thread is not a daemon and runs every scheduled task one at a
	 * time. This class never calls timer.cancel(), so the thread stays alive after cancelAll().
	 */
	private Timer timer;
	/**
	 * Maps each key to its TimerTask0. A key stays here from schedule until cancel or cancelAll.
	 */
	private Hashtable map;
	/**
	 * Set before each dispatch, so listeners can read it through getLastUsedKey() while they are
	 * being notified.
	 */
	private String lastKey;
	/**
	 * constructor of class <code>TimerHandler0</code>
	 */
	public TimerHandler0(){
		super();

		timer=new Timer();
		map=new Hashtable();
	}
	private boolean has(String key){
		return map.containsKey(key);
	}
	private TimerTask0 task(String key){
		if(!has(key)){
			return null;
		}else{
			return (TimerTask0)map.get(key);
		}
	}
	/**
	 * A duplicate key produces a warning, and the old task is cancelled before the new one replaces
	 * it in the table. A new TimerTask0 is needed every time because a TimerTask can be scheduled
	 * only once.
	 */
	private void initTask(String key,Runnable runnable,Date start,int period){
		if(has(key)){
			Services.sendW(this,"initTask(String,Runnable,Date,int)","key already used: "+key);
			cancel(key);
		}

		map.put(key,new TimerTask0(key,runnable,start,period));
	}
	/**
	 * adds an <code>ActionListener</code> to specified task.
	 * 
	 * @param key the key of the task (never null).
	 * @param listener the listener (never null).
	 */
	public void registerToTask(String key,ActionListener listener){
		// Listeners can be attached only after schedule has created the task. An unknown key is
		// ignored without any message.
		if(!has(key))return;

		TimerTask0 task=task(key);
		task.addActionListener(listener);
	}
	/**
	 * removes the <code>ActionListener</code> to specified task.
	 * 
	 * @param key the key of the task (never null).
	 * @param listener the listener (never null).
	 */
	public void unregisterToTask(String key,ActionListener listener){
		if(!has(key))return;

		task(key).removeActionListener(listener);
	}
	/**
	 * adds an <code>ActionListener</code> that will be called for all tasks..
	 * 
	 * @param listener the listener (never null).
	 */
	public void registerToTimer(ActionListener listener){
		// Timer-level listeners receive the handler's own messages (scheduled, cancelled,
		// modified, launched). The started and ended messages of a task go only to that task's
		// listeners.
		addActionListener(listener);
	}
	/**
	 * removes the <code>ActionListener</code>.
	 * 
	 * @param listener the listener (never null).
	 */
	public void unregisterToTimer(ActionListener listener){
		removeActionListener(listener);
	}
	/**
	 * returns the key of the last used task.
	 * when an <code>ActionListener</code> is notified of a timer event, the
	 * <code>Message</code> contains the key of the task.
	 */
	public String getLastUsedKey(){
		return lastKey;
	}
	/**
	 * schedules associated task at given date. 
	 * 
	 * @param key the named key.
	 * @param runnable the runnable that will be called.
	 * @param date the starting date.
	 */
	public void schedule(String key,Runnable runnable,Date date){
		// The task is added to the table before Timer.schedule runs. If the date is negative, the
		// IllegalArgumentException leaves the key registered.
		initTask(key,runnable,date,0);

		timer.schedule(task(key),date);
		lastKey=key;
		dispatch(this,"schedule(String,Runnable,Date)","new task scheduled: "+key);
	}
	/**
	 * schedules associated task at given date. 
	 * once scheduled, the task will be called recursively.
	 * 
	 * @param key the named key.
	 * @param runnable the runnable that will be called.
	 * @param date the starting date.
	 * @param millisec the delay between two calls.
	 */
	public void schedule(String key,Runnable runnable,Date date,int millisec){
		// Timer.schedule throws IllegalArgumentException when millisec is zero or negative.
		// Scheduling is fixed-delay: each run is timed from the actual start of the previous run.
		initTask(key,runnable,date,millisec);

		timer.schedule(task(key),date,millisec);
		lastKey=key;
		dispatch(this,"schedule(String,Runnable,Date,int)","new task scheduled: "+key);
	}
	/**
	 * schedules associated task after one period. 
	 * once scheduled, the task will be called recursively.
	 * 
	 * @param key the named key.
	 * @param runnable the runnable that will be called.
	 * @param millisec the delay between two calls.
	 */
	public void schedule(String key,Runnable runnable,int millisec){
		// The first run comes one period from now. With millisec=500 at time t, runs happen near
		// t+500, t+1000, and so on.
		Date date=new Date(new Date().getTime()+millisec);
		initTask(key,runnable,date,millisec);

		timer.schedule(task(key),date,millisec);
		lastKey=key;
		dispatch(this,"schedule(String,Runnable,int)","new task scheduled: "+key);
	}
	/**
	 * cancels specified task and removes it from the table.
	 * 
	 * @param key the named key.
	 */
	public void cancel(String key){
		// The task is cancelled before it is removed, so task(key) still finds it. purge() then
		// drops the cancelled task from the timer queue.
		if(!has(key))return;

		task(key).cancel();
		map.remove(key);
		timer.purge();
		lastKey=key;
		dispatch(this,"cancel(String)","task cancelled: "+key);
	}
	/**
	 * enables or disables the task.
	 * 
	 * @param key the named key.
	 * @param flag the flag; if false, task is disabled.
	 */
	public void setActivated(String key,boolean flag){
		if(!has(key))return;

		task(key).setActivated(flag);
		lastKey=key;
		dispatch(this,"setActivated(String,boolean)","task modified: "+key);
	}
	/**
	 * returns true if the task associated to this key is enabled; false if the
	 * task is disabled or there is no task associated to this key.
	 * 
	 * @param key the named key.
	 */
	public boolean isActivated(String key){
		if(!has(key)){
			return false;
		}else{
			return task(key).isActivated();
		}
	}
	/**
	 * runs the task associated to this key if there is one; otherwise,
	 * the method has no effect.
	 * 
	 * @param key the named key.
	 */
	public void run(String key){
		if(!has(key))return;

		// Runs on the caller's thread, not the timer thread. A disabled task ignores the call, but
		// lastKey is still set and the "task launched" message is still sent.
		task(key).run();
		lastKey=key;
		dispatch(this,"run(String)","task launched: "+key);
	}
	/**
	 * returns true if the specified task is currently running; false if the
	 * task is not running.
	 * 
	 * @param key the named key.
	 */
	public boolean isRunning(String key){
		if(!has(key)){
			return false;
		}else{
			return task(key).isRunning();
		}
	}
	/**
	 * returns the runnable for the task associated to this key if there is
	 * one; otherwise the method returns null.
	 * 
	 * @param key the named key.
	 */
	public Runnable getRunnable(String key){
		if(!has(key)){
			return null;
		}else{
			return task(key).getRunnable();
		}
	}
	/**
	 * sets the end date for the specified timer.
	 * the end of a task is used to stop a periodic recurrent task.
	 * 
	 * @param key the named key of the timer.
	 * @param date the end date.
	 */
	public void setEnding(String key,Date date){
		if(!has(key))return;

		task(key).setEnding(date);
		lastKey=key;
		dispatch(this,"setEnding(String,Date)","task modified: "+key);
	}
	/**
	 * sets the period for the specified timer.
	 * the task is cancelled and scheduled anew, one period from now, with its
	 * ending and activation; listeners registered to the task are dropped.
	 * 
	 * @param key the named key of the timer.
	 * @param millisec the period of the task.
	 */
	public void setPeriod(String key,int millisec){
		if(!has(key))return;

		Runnable runnable=getRunnable(key);
		Date ending=getEnding(key);
		boolean activated=isActivated(key);
		cancel(key);
		schedule(key,runnable,millisec);
		task(key).setEnding(ending);
		task(key).setActivated(activated);
	}
	/**
	 * returns the end date of the specified timer.
	 * if there is no end date, the method returns null.
	 * 
	 * @param key the named key of the timer.
	 */
	public Date getEnding(String key){
		return has(key)?task(key).getEnding():null;
	}
	/**
	 * returns the start date of the specified timer.
	 * if there is no start date, the method returns null.
	 * 
	 * @param key the named key of the timer.
	 */
	public Date getStart(String key){
		return has(key)?task(key).getStart():null;
	}
	/**
	 * returns the period of the specified timer.
	 * if there is no period, the method returns 0.
	 * 
	 * @param key the named key of the timer.
	 */
	public int getPeriod(String key){
		return has(key)?task(key).getPeriod():0;
	}
	/**
	 * returns a stable <code>List</code> of all keys.
	 */
	public List keys(){
		// Returns a copy, so later schedule or cancel calls do not change a list already handed
		// out.
		return new Vector(map.keySet());
	}
	/**
	 * sets all tasks activated.
	 */
	public void activateAll(){
		Iterator it=map.keySet().iterator();
		while(it.hasNext()){
			String key=(String)it.next();
			// A task notifies its own listeners only when its state actually changes. The handler
			// message is sent once, after the loop.
			task(key).setActivated(true);
		}

		dispatch(this,"activateAll()","all tasks activated");
	}
	/**
	 * disactivates all tasks.
	 */
	public void disactivateAll(){
		Iterator it=map.keySet().iterator();
		while(it.hasNext()){
			String key=(String)it.next();
			task(key).setActivated(false);
		}

		dispatch(this,"disactivateAll()","all tasks disactivated");
	}
	/**
	 * cancels all tasks. after this method called, the <code>TimerHandler</code>
	 * is clean; i.e, it does not have any running task on it.
	 */
	public void cancelAll(){
		// The table is not changed during the loop because its iterator is fail-fast; it is
		// cleared afterwards. No task is left, so there is no last key.
		Iterator it=map.keySet().iterator();
		while(it.hasNext()){
			String key=(String)it.next();
			task(key).cancel();
			task(key).removeAllListeners();
		}

		map.clear();
		timer.purge();
		lastKey=null;
		dispatch(this,"cancelAll()","all tasks cancelled");
	}
	/**
	 * returns the last execution date of this task; if the task has never been
	 * executed, the method returns null; the returned date may be stored.
	 */
	public Date getLastExecutionDate(String key){
		return has(key)?task(key).getLastExecutionDate():null;
	}
	/**
	 * returns the next execution date of this task. the method returns null is
	 * the task has reached end of life; the returned date may be stored.
	 */
	public Date getNextExecutionDate(String key){
		return has(key)?task(key).getNextExecutionDate():null;
	}
}
