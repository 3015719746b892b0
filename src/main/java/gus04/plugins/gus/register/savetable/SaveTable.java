/*
 * Hooks a JTable to a file so its rows survive between runs: register takes vars as the file path
 * and builds a TableHolder that fills the table from that file at once. It then hands the holder
 * to the exit dispatcher so the rows are written back on exit.
 */
package gus04.plugins.gus.register.savetable;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Register;
import gus04.com.services.Services;

import java.io.File;

import javax.swing.JTable;

/**
 * It saves and restores a JTable content.
 */

public class SaveTable implements Plugin,Register
{

	public String getID() { return "GUS_SAVETABLE"; }
	public double getVersion() { return 1.0; }
	public String getDate() { return "2005.08.08"; }
	public String getUse() { return "service"; }
	public String getDescription() { return "It saves and restores a JTable content"; }
	public double sinceGus04ver() { return 1.2; }
        public boolean isStandalone() { return true; }
	public String toString() { return getID(); }

 	public void register(String vars,Object view) throws Exception
        {
        	// Throws ClassCastException to the caller when view is not a JTable.
        	JTable table = (JTable) view;
        	File file = new File(vars);
	        TableHolder holder = new TableHolder(table,file);
	        Services.registerToExitDispatcher(holder);
        }
	
}
