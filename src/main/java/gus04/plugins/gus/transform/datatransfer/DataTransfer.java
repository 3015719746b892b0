package gus04.plugins.gus.transform.datatransfer;

import gus04.com.features.basic.Give;
import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Provide;
import gus04.com.features.basic.Register;
import gus04.com.item.dnd.ObjectFlavor;
import gus04.com.item.dnd.ObjectTransferable;
import gus04.com.services.Services;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.JComponent;
import javax.swing.TransferHandler;

/**
 * Drag and drop between components: the object provided by the dragged component is given to the
 * component it is dropped on. One instance serves one component.
 */
public class DataTransfer extends TransferHandler implements Plugin,Register{
	public String getDate(){ return "2005.04.02"; }
	public String getID(){ return "GUS_DATATRANSFER"; }
	public double getVersion(){ return 1.0; }
	public String getUse(){ return "instance"; }
	public String getDescription(){ return "It transfers by drag and drop what a component provides to the component that gives"; }
	public double sinceGus04ver(){ return 1.43; }
	public boolean isStandalone(){ return false; }
	public String toString(){ return getID(); }

	private DataFlavor flavor;
	private Give give;
	private Provide provide;

	public DataTransfer() throws ClassNotFoundException{
		flavor = new ObjectFlavor();
	}

	/**
	 * "give" receives the dropped object, "provide" gives the dragged one, and "support" is the
	 * component a drag starts from (on a mouse press) and a drop lands on.
	 */
	public void register(String key,Object value) throws Exception{
		if (key.equals("give")) give = (Give)value;
		else if (key.equals("provide")) provide = (Provide)value;
		else if (key.equals("support")){
			JComponent comp = (JComponent)value;
			comp.setTransferHandler(this);
			comp.addMouseListener(new MouseAdapter(){
				public void mousePressed(MouseEvent e){ exportAsDrag(comp,e,COPY); }
			});
		}
		else throw new Exception("Unknown key: "+key);
	}

	public int getSourceActions(JComponent c){ return COPY; }

	protected Transferable createTransferable(JComponent c){
		try{ return new ObjectTransferable(provide.provide()); }
		catch(Exception e){ Services.sendE(this,"createTransferable(JComponent)",e); return null; }
	}

	public boolean canImport(JComponent c,DataFlavor[] flavors){
		return Arrays.asList(flavors).contains(flavor);
	}

	public boolean importData(JComponent c,Transferable t){
		try{
			give.give(t.getTransferData(flavor));
			return true;
		}catch(Exception e){ Services.sendE(this,"importData(JComponent,Transferable)",e); return false; }
	}
}
