package gus04.plugins.gus.instance.compkeymodehandler;

import gus04.com.features.basic.Give;
import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Provide;
import gus04.com.features.basic.Register;

import java.util.HashMap;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 * Ctrl+letter keys per mode on a JComponent. Letters registered between startRecording and
 * stopRecording belong to that mode; a letter registered outside a pair belongs to every mode.
 * Giving a mode name makes its keys the active ones.
 */
public class CompKeyModeHandler implements Plugin, Give, Register, Provide {
	
	// plugin
	public String getDate() {return "2006.03.13";}
	public String getID() {return "GUS_COMPKEYMODEHANDLER";}
	public double getVersion() {return 1;}
	public String getUse() {return "instance";}
	public String getDescription() {return "It handles key modes on a JComponent";}
	public double sinceGus04ver() {return 1.45;}
	public boolean isStandalone() {return true;}
	public String toString() {return getID();}
	
	private JComponent comp;
	private HashMap modes = new HashMap();
	private InputMap common = new InputMap();
	private InputMap recording;
	private InputMap current;
	
	/**
	 * A JComponent is the component to bind; any other object is a mode name. An unknown mode
	 * leaves no mode key active.
	 */
	public void give(Object obj) throws Exception {
		if (obj instanceof JComponent) {
			comp = (JComponent)obj;
			// Bindings here have the Action itself as key: this map gives it back, for the mode
			// keys and for the component's own bindings made the same way (TextOcc4's F-keys).
			ActionMap map = new ActionMap() {
				public Action get(Object key) {
					return key instanceof Action ? (Action)key : super.get(key);
				}
			};
			map.setParent(comp.getActionMap());
			comp.setActionMap(map);
			return;
		}
		// The keys go into the component's own map, so they win over the look-and-feel's ctrl
		// keys in its parent map and leave the component's other bindings alone.
		InputMap input = comp.getInputMap();
		if (current!=null) {
			KeyStroke[] keys = current.allKeys();
			for (int i=0;i<keys.length;i++) input.remove(keys[i]);
		}
		current = (InputMap)modes.get(obj);
		if (current==null) return;
		KeyStroke[] keys = current.allKeys();
		for (int i=0;i<keys.length;i++) input.put(keys[i],current.get(keys[i]));
	}
	
	/**
	 * "startRecording" and "stopRecording" take the mode name; any other key is a letter, bound
	 * as ctrl+letter to the action. A null action is skipped.
	 */
	public void register(String key, Object obj) throws Exception {
		if (key.equals("startRecording")) {
			recording = (InputMap)modes.get(obj);
			if (recording!=null) return;
			recording = new InputMap();
			// Keys bound in every mode come through the parent.
			recording.setParent(common);
			modes.put(obj,recording);
			return;
		}
		if (key.equals("stopRecording")) {
			recording = null;
			return;
		}
		if (obj==null) return;
		KeyStroke stroke = KeyStroke.getKeyStroke("ctrl pressed "+key.toUpperCase());
		(recording!=null ? recording : common).put(stroke,obj);
	}
	
	/**
	 * The live map from mode name to that mode's InputMap, whose values are the Actions.
	 */
	public Object provide() throws Exception {
		return modes;
	}
}
