package gus04.plugins.gus.transform.toolbar2;

import gus04.plugins.gus.instance.toolbar3.JToolBar3;
import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Transform;

import java.util.List;

import javax.swing.Action;
import javax.swing.ActionMap;

/** Transformation qui crée une ToolBar2
	*/
//====================================================================
public class ToolBar2 implements Plugin, Transform{
	//-------------------------------------------------------------------	
	//----------------------------------------------------------constructor	
	//-------------------------------------------------------------------	
	public String getDate(){return "2005.05.14";}
	public String getID(){return "GUS_TOOLBAR2";}
	public double getVersion(){return 1.0;}
	public String getUse(){return "service";}
	public String getDescription(){return "It creates a toolbar to handle actions";}
	public double sinceGus04ver(){return 1.0;}
	public boolean isStandalone(){return true;}
	//-------------------------------------------------------------------	
	public String toString(){return getID();	}
	//-------------------------------------------------------------------		
	/**@param obj une Action ou un ensemble d'action
	*/
	public Object transform(Object obj) throws Exception{
		// Same dispatch as the plain toolbar, but every action goes in through addToggleButton.
		// Types are tried as Action, ActionMap, List, array of List; anything else throws, and
		// null fails with NullPointerException.
		JToolBar3 toolBar = new JToolBar3();
		//Check if the parameter is an Action
		if(obj instanceof Action){
			toolBar.addToggleButton((Action)obj);	
			return toolBar;
		}
		//Check if the parameter is an ActionMap
		if(obj instanceof ActionMap){
			toolBar.addToggleButton((ActionMap)obj);	
			return toolBar;
		}
		//Check if the parameter is a List of Actions
		if(obj instanceof List){
			toolBar.addToggleButton((List)obj);
			return toolBar;
		}
		//chercher si un tableau de List
		if(obj instanceof List[]){
			List[] vec=(List[])obj;
			//1.add
			for(int i=0; i<vec.length-1; i++){
				// A separator follows each list except the last.
				toolBar.addToggleButton(vec[i]);
				toolBar.addSeparator();
			}	
			// Added outside the loop, so the array must hold at least one list.
			toolBar.addToggleButton(vec[vec.length-1]);
			return toolBar;
		}
		//Otherwise an exception
		throw new Exception("invalid type: "+obj.getClass().getName());
	}
}
