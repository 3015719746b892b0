package gus04.com.services_default_impl.timer;

import gus04.com.dispatcher.ActionListenerSupport;
import gus04.com.dispatcher.DefaultDispatcher;

import java.awt.event.ActionListener;
import java.util.Date;
import java.util.List;
import java.util.TimerTask;

/**
 * default implementation of <code>java.util.TimerTask</code>.
 * the name of the task is the key on the <code>TimerHandler0</code>.
 * the class also provides listener support and an activation/disactivation
 * scheme; listeners are notified when the task is started, ended,
 * activated, disactivated or cancelled.
 */
public class TimerTask0 extends TimerTask implements ActionListenerSupport{
	
	private Runnable runnable;
	private DefaultDispatcher dispatcher;
	private String name;
	/**
	 * True from construction. While false, run() returns at once without updating executionDate or
	 * notifying anyone.
	 */
	private boolean activated;
	private boolean running;
	private Date executionDate;
	private Date start;
	private int period;
	private Date ending;
	private boolean cancelled;
	/**
	 * returns the task that will be called.
	 */
	public Runnable getRunnable(){
		return runnable;
	}
	/**
	 * returns the (key) name of this task.
	 */
	public String getName(){
		return name;
	}
	/**
	 * returns the last execution date for this task or null if never run.
	 */
	public Date getLastExecutionDate(){
		return executionDate;
	}
	public Date getStart(){
		return start;
	}
	public int getPeriod(){
		return period;
	}
	public Date getEnding(){
		return ending;
	}
	/**
	 * sets the end date; the first run due after it cancels the task instead.
	 */
	public void setEnding(Date ending){
		this.ending=ending;
	}
	/**
	 * returns the date the timer will next run this task, or null once it is
	 * cancelled, has run without a period or would run after its ending.
	 */
	public Date getNextExecutionDate(){
		if(cancelled||period==0&&executionDate!=null)return null;
		// for a task scheduled with a delay, this is the start until the first run, then the
		// start of the last run plus the period.
		Date next=new Date(scheduledExecutionTime()+period);
		return ending!=null&&next.after(ending)?null:next;
	}
	/**
	 * returns true if this task is enabled.
	 */
	public boolean isActivated(){
		return activated;
	}
	/**
	 * returns true if this task is currently running.
	 */
	public boolean isRunning(){
		return running;
	}
	/**
	 * sets the disactivation/activation of this task.
	 * 
	 * @param flag if false, then subsequent calls to <code>run()</code> are
	 * ignored. if the flag value changes then the <code>activated()</code>
	 * or <code>disactivated()</code> method is called.
	 */
	public void setActivated(boolean flag){
		// No notification is sent when the state does not change.
		if(activated==flag)return;

		activated=flag;

		if(activated!=true){
			disactivated();
		}else{
			activated();
		}
	}
	/**
	 * constructor of <code>TimerTask0</code>
	 * 
	 * @param name the startup name of the task.
	 * @param runnable the runnable that will be called at run time.
	 * @param start the date of the first run.
	 * @param period the delay between two runs, 0 for a single run.
	 */
	public TimerTask0(String name,Runnable runnable,Date start,int period){
		super();
		this.name=name;
		this.runnable=runnable;
		this.start=start;
		this.period=period;
		dispatcher=new DefaultDispatcher();
		activated=true;
		running=false;
	}
	/**
	 * launchs the task.
	 * Once past its ending, the task cancels itself;
	 * if <code>isActivated()==false</code>, then the method has no effect.
	 */
	public void run(){
		if(ending!=null&&ending.before(new Date())){
			cancel();
			return;
		}
		if(activated!=true)return;

		// running is set before started() and cleared before ended(), so listeners see isRunning()
		// true and then false. If runnable throws, running stays true, ended() is not sent and the
		// exception propagates. On the Timer thread, an uncaught exception ends that Timer.
		running=true;
		executionDate=new Date();
		started();
		runnable.run();
		running=false;
		ended();
	}
	/**
	 * cancel the task.
	 */
	public boolean cancel(){
		// Listeners are notified before they are removed; in the reverse order they would miss the
		// cancellation. This happens on every call, even for a task that is already cancelled. The
		// return value comes from TimerTask.cancel().
		cancelled=true;
		cancelled();
		removeAllListeners();

		return super.cancel();
	}
	/**
	 * called when timer started the task.
	 */
	private void started(){
		dispatcher.dispatch(this,"started()","task started: "+name);
	}
	/**
	 * called when timer ended the task.
	 */
	private void ended(){
		dispatcher.dispatch(this,"ended()","task ended: "+name);
	}
	/**
	 * called every time the task is enabled.
	 * enabling is due to the mechanism <code>setActivated(true)</code>
	 */
	private void activated(){
		dispatcher.dispatch(this,"activated()","task activated: "+name);
	}
	/**
	 * called every time the task is disactivated; that is, by the call
	 * <code>setActivated(false)</code>.
	 */
	private void disactivated(){
		dispatcher.dispatch(this,"disactivated()","task disactivated: "+name);
	}
	/**
	 * called when the timer has cancelled the task.
	 */
	private void cancelled(){
		dispatcher.dispatch(this,"cancelled()","task cancelled: "+name);
	}
	public void addActionListener(ActionListener listener){
		dispatcher.addActionListener(listener);
	}
	public void removeActionListener(ActionListener listener){
		dispatcher.removeActionListener(listener);
	}
	public boolean hasListener(ActionListener listener){
		return dispatcher.hasListener(listener);
	}
	public void removeAllListeners(){
		dispatcher.removeAllListeners();
	}
	public int listenersCount(){
		return dispatcher.listenersCount();
	}
	public List getListeners(){
		return dispatcher.getListeners();
	}
}
