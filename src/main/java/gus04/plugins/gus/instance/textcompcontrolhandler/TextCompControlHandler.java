package gus04.plugins.gus.instance.textcompcontrolhandler;

import gus04.com.core.PluginLoader;
import gus04.com.features.basic.Give;
import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Provide;
import gus04.com.features.basic.Register;
import gus04.com.features.basic.Retrieve;
import gus04.com.services.Services;
import gus04.com.services.action.Action1;

import java.util.HashMap;
import java.util.List;

import javax.swing.text.JTextComponent;

/***************************************************************************/
/* This plugin handles the different controls placed on a			       */
/* JTextComponent.														   */
/***************************************************************************/
public class TextCompControlHandler implements Plugin,Give,Provide,Retrieve,Register{

	private JTextComponent comp;
	private HashMap map;
	private Give handler_g;
	private Register handler_reg;
	private Retrieve handler_ret;

	public String getDate() {
		return "2006.03.07";
	}
	public String getID() {
		return "GUS_TEXTCOMPCONTROLHANDLER";
	}
	public double getVersion() {
		return 1.0;
	}
	public String getUse() {
		return "instance";
	}
	public String getDescription() {
		return "It handles controls on a JTextComponent";
	}
	public double sinceGus04ver() {
		return 1.45;
	}
	public boolean isStandalone() {
		return false;
	}

	public String toString() {
		return getID();
	}

	/**
	 * GUS_TEXTACTIONHANDLER must implement Give, Register and Retrieve, or the casts throw and
	 * construction fails.
	 */
	public TextCompControlHandler() throws Exception{
		Services.required(this,"GUS_TEXTACTIONHANDLER");
		map = new HashMap();
		handler_g = Services.instantiate_g("GUS_TEXTACTIONHANDLER");
		handler_reg = (Register)handler_g;
		handler_ret = (Retrieve)handler_g;
	}
	
	public void give(Object obj) throws Exception{
		if ( obj instanceof JTextComponent ){
			//Transmit the component to our handler
			comp = (JTextComponent)obj;
			// comp is kept because "t" controls are built from it; a "t" command sent before any
			// component passes null.
			handler_g.give(comp);
		}else if ( obj instanceof String ){
			//Process the command
			command((String)obj);
		}else{
			// A null obj fails both instanceof tests and throws NullPointerException here.
			throw new Exception("Invalid type: "+obj.getClass().getName());
		}
	}
	
	public Object retrieve(String key) throws Exception{
		return map.get(key);
	}
	
	public void register(String key,Object obj) throws Exception{
		map.put(key,obj);
	}	
	
	/**
	 * The live map is returned, so callers see later registrations.
	 */
	public Object provide() throws Exception{
		return map;
	}
	
	/**
	 * A command is pluginID, a tab, then a type with an optional ":actionID", as in "P\tsp:open".
	 * Lines starting with '#' or with no tab are ignored.
	 */
	private void command(String command) throws Exception{
		String[] n = command.split("\t");
		if ( n.length > 1 && !command.startsWith("#")){
			String pluginID = n[0];
			String type = n[1];
			if ( !PluginLoader.containsPlugin(pluginID) )
				throw new Exception("Unknown plugin ID: "+pluginID);
			// The -1 limit keeps a trailing empty field, so "t:" gives an empty action ID rather
			// than an index error. "t:a:b" uses only "a".
			if ( type.contains(":") ){
				//The action ID is specified, a single control is associated to this command.
				handleNewControl(pluginID,type.split(":",-1)[0],type.split(":",-1)[1]);
			}else{
				//The action ID isn't specified, the action ID is given by the control.
				//If the returned object is an standalone Control it may have this action ID, if not we
				//are going to register it later as pluginID_indexInList.
				handleNewControl(pluginID,type);
			}
		}
	}

	private Object findControl(String pluginID,String type)throws Exception{
		if ( type.equals("t") )
			return Services.transform(pluginID,comp);
		if ( type.equals("sp") )
			return Services.provideSwing(pluginID);
		if ( type.equals("p") )
			return Services.provide(pluginID);
		// Any type other than t, sp or p, including an empty one, falls back to getObject.
		return Services.getObject(pluginID);
	}
	
	/**
	 * The map stores, under pluginID, the action read back from the handler rather than the raw
	 * control. A later command for the same plugin replaces it.
	 */
	private void handleNewControl(String pluginID,String type,String actionID){
		//We have been assigned an ActionID
		try{
			Object control = findControl(pluginID,type);
			//Register the control
			handler_reg.register(actionID,control);
			//Get it back from our handler
			Action1 action = (Action1)handler_ret.retrieve(actionID);
			//Add it to the map
			map.put(pluginID,action);
		}catch(Exception e){
			// Errors are reported and not rethrown, so command() returns normally.
			Services.sendE(this,"handleNewControl(String,String,String)",e);
		}
	}
	
	private void handleNewControl(String pluginID,String type){
		//No ActionID has been defined.We use the one given by the control if
		//it an Action1 object.
		try{
			Object control = findControl(pluginID,type);
			// Each element of a List or array is stored as pluginID_0, pluginID_1 and so on.
			if ( control instanceof List ){
				List list = (List)control;
				for ( int i=0; i<list.size(); i++)
					registerControl(pluginID+"_"+i,list.get(i));
			}else if ( control.getClass().isArray() ){
				Object[] array = (Object[])control;
				for ( int i=0; i<array.length; i++)
					registerControl(pluginID+"_"+i,array[i]);
			}else{
				registerControl(pluginID,control);
			}
		}catch(Exception e){
			Services.sendE(this,"handleNewControl(String,String)",e);
		}
	}
	
	private void registerControl(String ID,Object control)throws Exception{
		// Only Action1 controls reach the action handler, under their own action ID. Other
		// controls are kept only in the map.
		if ( control instanceof Action1 ){
			//Register the control
			Action1 action = (Action1)control;
			handler_reg.register(action.getActionID(),action);
			//Add it to the map
			map.put(ID,action);
		}else{
			//Add it to the map
			map.put(ID,control);
		}
	}
}
