/*
 * Static front for the current TimerHandler: every method checks the one shared handler and
 * forwards its key, Runnable, Date or period unchanged. State-changing calls, the boolean checks
 * and getLastUsedKey log a warning when no handler is set and return nothing, false or null. The
 * Runnable, Date, period and key-list getters log an error instead and return null or 0.
 */
package gus04.com.services.timer;

import gus04.com.services.Services;

import java.awt.event.ActionListener;
import java.util.Date;
import java.util.List;

/**
* <pre>Gestionnaire de timer</pre>
*
* <p>
* - connecte ses appels à un timer handler
*/
public class TimerManager{
		
	private static Class logClass=TimerManager.class;


	private static TimerHandler handler;



	/**
	 * h must not be null, since the log line reads its class name; the new handler serves every
	 * later call from anywhere in the program.
	 */
	public static void setHandler(TimerHandler h){
		handler=h;
		Services.sendI(logClass,"setHandler(TimerHandler)","handler loaded "+handler.getClass().getName());
	}
	
	public static TimerHandler getHandler(){
		return handler;
	}


	/**
	 * This listens to one task by key, whereas registerToTimer below listens without a key.
	 */
	public static void registerToTask(String key,ActionListener l){
		if(handler==null){ 
			Services.sendW(logClass,"registerToTask(String,ActionListener)","registerToTask : handler null");
			return;
		}
		handler.registerToTask(key,l);
	}
	
	public static void unregisterToTask(String key,ActionListener l){
		if(handler==null){ 
			Services.sendW(logClass,"unregisterToTask(String,ActionListener)","unregisterToTask : handler null");
			return;
		}
		handler.unregisterToTask(key,l);
	}


	public static void registerToTimer(ActionListener l){
		if(handler==null){ 
			Services.sendW(logClass,"registerToTimer(ActionListener)","registerToTimer : handler null");
			return;
		}
		handler.registerToTimer(l);	
	
	}

	
	public static void unregisterToTimer(ActionListener l){
		if(handler==null){ 
			Services.sendW(logClass,"unregisterToTimer(ActionListener)","unregisterToTimer : handler null");
			return;
		}
		handler.unregisterToTimer(l);
	}

	/**
	 * With no handler this returns null after only a warning, not an error like the other getters.
	 */
	public static String getLastUsedKey(){
	 
	 if(handler==null){ 
			Services.sendW(logClass,"getLastUsedKey()","getLastUsedKey : handler null");
			return null;
		}
	 return handler.getLastUsedKey();
	 
	 
	}
	


	// definition de ce qu'est un timerTask
	//   task = une tache à executer
	//   la fonction schedule va donc permettre la mise en place d'une tache

	public static void schedule(String key,Runnable r,Date d){
		if(handler==null){ 
			Services.sendW(logClass,"schedule(String,Runnable,Date)","schedule : handler null");
			return;
		}
		handler.schedule(key,r,d);
	}
		
	/**
	 * This works like the Date-only overload, but the int period is forwarded as is and its unit
	 * is left to the handler.
	 */
	public static void schedule(String key,Runnable r,Date d,int period){
		if(handler==null){ 
			Services.sendW(logClass,"schedule(String,Runnable,Date,int)","schedule : handler null");
			return;
		}
		handler.schedule(key,r,d,period);
	}
	
	/**
	 * This schedules with a period and no start Date, so when the first run happens is up to the
	 * handler.
	 */
	public static void schedule(String key,Runnable r,int period){
		if(handler==null){ 
			Services.sendW(logClass,"schedule(String,Runnable,int)","schedule : handler null");
			return;
		}

		handler.schedule(key,r,period);
	}
	







	/**
	 * With no handler this is a logged no-op, so the caller gets no sign that nothing was
	 * cancelled.
	 */
	public static void cancel(String key){
		if(handler==null){ 
			Services.sendW(logClass,"cancel(String)","cancel : handler null");
			return;
		}
		handler.cancel(key);
	}

	


	public static void setActivated(String key,boolean b){
		if(handler==null){ 
			Services.sendW(logClass,"setActivated(String,boolean)","setActivated : handler null");
			return;
		}
		handler.setActivated(key,b);
	}


	/**
	 * false here means either an inactive task or no handler, and only the log tells the two
	 * apart.
	 */
	public static boolean isActivated(String key){
		if(handler==null){  
			Services.sendW(logClass,"isActivated(String)","isActivated : handler null");
			return false;
		}
		return handler.isActivated(key);
	}
		



	public static void run(String key){
		if(handler==null){  
			Services.sendW(logClass,"run(String)","run : handler null");
			return;
		}
		handler.run(key);
	}



	

	/**
	 * As with isActivated, false also covers the no-handler case.
	 */
	public static boolean isRunning(String key){
		if(handler==null){  
			Services.sendW(logClass,"isRunning(String)","isRunning : handler null");
			return false;
		}
		return handler.isRunning(key);
	}



	public static Runnable getRunnable(String key){
		if(handler==null){  
			Services.sendE(logClass,"getRunnable(String)",new Exception("getRunnable : handler null"));
			return null;
		}
		return handler.getRunnable(key);
	}



	public static void setEnding(String key,Date d){
		if(handler==null){  
			Services.sendW(logClass,"setEnding(String,Date)","setEnding : handler null");
			return;
		}
		handler.setEnding(key,d);
	}


	public static void setPeriod(String key,int period){
		if(handler==null){  
			Services.sendW(logClass,"setPeriod(String,int)","setPeriod : handler null");
			return;
		}

		handler.setPeriod(key,period);
	}





	public static Date getLastExecutionDate(String key){
		if(handler==null){  
			Services.sendE(logClass,"getLastExecutionDate(String)",new Exception("getLastExecutionDate : handler null"));
			return null;
		}
		return handler.getLastExecutionDate(key);
	}

	public static Date getNextExecutionDate(String key){
		if(handler==null){  
			Services.sendE(logClass,"getNextExecutionDate(String)",new Exception("getNextExecutionDate : handler null"));
			return null;
		}
		return handler.getNextExecutionDate(key);
	}

	public static Date getEnding(String key){
		if(handler==null){  
			Services.sendE(logClass,"getEnding(String)",new Exception("getEnding : handler null"));
			return null;
		}
		return handler.getEnding(key);
	}

	public static Date getStart(String key){
		if(handler==null){  
			Services.sendE(logClass,"getStart(String)",new Exception("getStart : handler null"));
			return null;
		}
		return handler.getStart(key);
	}


	/**
	 * This returns 0 with no handler, which cannot be told apart from a handler reporting a period
	 * of 0.
	 */
	public static int getPeriod(String key){
		if(handler==null){  
			Services.sendE(logClass,"getPeriod(String)",new Exception("getPeriod : handler null"));
			return 0;
		}
		return handler.getPeriod(key);
	}
	





	/**
	 * With no handler this returns null, not an empty list, so callers iterating the keys must
	 * check for null first.
	 */
	public static List keys(){
		if(handler==null){  
			Services.sendE(logClass,"keys()",new Exception("keys : handler null"));
			return null;
		}
		return handler.keys();
	}
	

	public static void activateAll(){
		if(handler==null){  
			Services.sendW(logClass,"activateAll()","activateAll : handler null");
			return;
		}
		handler.activateAll();
	}


	public static void disactivateAll(){
		if(handler==null){  
			Services.sendW(logClass,"disactivateAll()","disactivateAll : handler null");
			return;
		}

		handler.disactivateAll();
	}




	/**
	 * As with cancel, a missing handler only logs a warning and no task is touched.
	 */
	public static void cancelAll(){
		if(handler==null){  
			Services.sendW(logClass,"cancelAll()","cancelAll : handler null");
			return;	
		}
		handler.cancelAll();
	}

	
	



	
	
}
