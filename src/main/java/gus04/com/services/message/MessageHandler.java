/*
 * Contract for the sink behind MessageManager: typed messages tagged with their source and method,
 * named output objects, and an on/off switch for each message type.
 */
package gus04.com.services.message;

public interface MessageHandler {

    public void send(Class<?> source, String method, String type, String message);

    public void send(Object source, String method, String type, String message);

    public boolean has(String name);

    public void set(String name, Object output);

    public Object get(String name);

    public void setActivated(String type, boolean value);

    public boolean isActivated(String type);

}
