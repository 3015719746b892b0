/*
 * Clock service contract: only the listener-support methods ClockManager registers through.
 */
package gus04.com.services.clock;

import gus04.com.dispatcher.ActionListenerSupport;

public interface ClockHandler
    extends ActionListenerSupport {

}
