/*
 * Toolbar that groups its buttons into named modes, so that only one group shows at a time.
 * startRecording opens a mode, and each component added until stopRecording is stored in that
 * mode's list and hidden. activateMode hides the current mode's components, then shows those of
 * the chosen mode. Components added while no mode is recording are left out of mode switching.
 */
package gus04.plugins.gus.instance.toolbar4;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JToggleButton;

public class JToolBar4 extends JToolBar3 {
	
	/**
	 * Maps each mode name to an ArrayList of the components recorded under it.
	 */
	private HashMap modes = new HashMap();
	private String recordingMode;
	private String currentMode;
	
	private void record(Component comp) {
		ArrayList list = (ArrayList)modes.get(recordingMode);
		list.add(comp);
		comp.setVisible(false);
	}
	
	public void startRecording(String mode) {
		recordingMode = mode;
		// Restarting a mode that already exists appends to its list rather than replacing it.
		if (modes.containsKey(mode)) return;
		modes.put(mode,new ArrayList());
	}
	
	public void stopRecording() {
		recordingMode = null;
	}
	
	public void activateMode(String mode) {
		if (currentMode!=null) hideMode();
		// An unknown name leaves the old mode hidden and keeps currentMode unchanged.
		if (!(modes.containsKey(mode))) return;
		currentMode = mode;
		showMode();
	}
	
	private void hideMode() {
		ArrayList list = (ArrayList)modes.get(currentMode);
		for (int i=0;i<list.size();i++) {
			Component comp = (Component)list.get(i);
			comp.setVisible(false);
		}
	}
	
	private void showMode() {
		ArrayList list = (ArrayList)modes.get(currentMode);
		for (int i=0;i<list.size();i++) {
			Component comp = (Component)list.get(i);
			comp.setVisible(true);
		}
	}
	
	// added components are recorded into the current recording mode
	///
	
	public JButton add(Action a) {
		JButton b = super.add(a);
		if (recordingMode!=null) record(b);
		return b;
	}
	
	public java.awt.Component add(Component comp) {
		Component c = super.add(comp);
		if (recordingMode!=null) record(c);
		return c;
	}
	
	
	public JToggleButton addToggleButton(Action a) {
		JToggleButton b =super.addToggleButton(a);
		if (recordingMode!=null) record(b);
		return b;
	}
			
	/**
	 * Separators are dropped while recording because they would not be recorded, so they would
	 * stay visible in every mode.
	 */
	public void addSeparator() {
		if (recordingMode==null) super.addSeparator();
	}
	
	public void addSeparator(Dimension dim) {
		if (recordingMode==null) super.addSeparator(dim);
	}
	

}
