/*
 * Runs a clock that starts once the services' init dispatch fires. It then ticks every 20
 * milliseconds on a java.util.Timer thread, and run sends a message through the handler's own
 * dispatcher on each tick. Listener methods pass straight to that dispatcher, so listeners added
 * before init get ticks as soon as the timer starts.
 */
package gus04.com.services_default_impl.clock;

import gus04.com.dispatcher.DefaultDispatcher;
import gus04.com.services.Services;
import gus04.com.services.clock.ClockHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ClockHandler1 extends java.util.TimerTask implements ClockHandler
{
    
    private DefaultDispatcher dispatcher = new DefaultDispatcher();
    
    

    
    
    public ClockHandler1()
    {
        dispatcher.setSilent(true);
        
        Services.registerToInitDispatcher(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                init();
            }
        });
    }
    
    
    
    
    private void init()
    {
        // The handler is itself the TimerTask, and a TimerTask can be scheduled only once: a
        // second init call would make schedule throw IllegalStateException.
        TimerTask task = this;
        
        // Starts now and repeats with a fixed delay of 20 ms, measured from the actual start of
        // the previous run.
        new Timer().schedule(task,new Date(),20); //20 ms 
    }
    
    
    
    public void run()
    {
        // Called on the timer thread, so listeners run there rather than on the Swing event
        // thread.
        dispatcher.dispatch(this,"run()","time goes");
    }
    
    
    
    
    

    public void addActionListener(ActionListener listener)
    {
        dispatcher.addActionListener(listener);
    }
    
    public void removeActionListener(ActionListener listener)
    {
        dispatcher.removeActionListener(listener);
    }
    
    public void removeAllListeners()
    {
        dispatcher.removeAllListeners();
    }
    
    public int listenersCount()
    {
        return dispatcher.listenersCount();
    }
    
    public List getListeners()
    {
        return dispatcher.getListeners();
    }
    
    public boolean hasListener(ActionListener listener)
    {
        return dispatcher.hasListener(listener);
    }

}
