package gus04.plugins.gus.loader.pluginguiselector;

import gus04.com.core.PluginLoader;
import gus04.com.dispatcher.ActionListenerSupport;
import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Provide;
import gus04.com.features.basic.Register;
import gus04.com.features.providers.SwingProvider;
import gus04.com.services.Services;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JComponent;

/**
 * It creates GUS_SELECTOR for all plugin GUIs.
 */
public class Loader_pluginGuiSelector implements Plugin, ActionListenerSupport, SwingProvider, Provide{
	
	private ActionListenerSupport selector_sup;
	private SwingProvider selector_sp;
	private Register selector_reg;
	
	public String getDate(){return "2005.11.16";}
	public String getID(){return "GUS_LOADER_PLUGINGUISELECTOR";}
	public double getVersion(){return 1.00;}
	public String getUse(){return "loader";}
	public String getDescription(){return "It creates GUS_SELECTOR for all plugin GUIs";}
	public double sinceGus04ver(){return 1.41;}
	public boolean isStandalone(){return false;}
	public String toString(){return getID();}
	
	public Loader_pluginGuiSelector()throws Exception{
		// Declares the GUS_SELECTOR dependency before instantiating it; this is why isStandalone
		// is false.
		Services.required(this,"GUS_SELECTOR");
		selector_sp=Services.instantiate_sp("GUS_SELECTOR");
		// The one selector instance must also be ActionListenerSupport and Register, or these
		// casts throw and construction fails.
		selector_sup=(ActionListenerSupport)selector_sp;
		selector_reg=(Register)selector_sp;
		// GUS_YVERANTOOLBARCUSTOMIZER follows the choice through "PLUGINSELECTION" and adds the
		// chosen plugin's items to the selector's toolbar, the first component of its panel.
		Services.putObject("PLUGINSELECTION",this);
		Services.putComponent("toolbar",(JComponent)selector_sp.provideSwing().getComponent(0));
		// The scan waits for the init dispatch, so it sees the plugins PluginLoader holds then,
		// not at construction.
		Services.registerToInitDispatcher(new ActionListener(){
			public void actionPerformed(ActionEvent e){init();}
		});
	}
	
	public void init(){
		for(int i=0;i<PluginLoader.pluginCount();i++){
			Plugin p=PluginLoader.getPlugin(i);
			// A GUI plugin that is not a SwingProvider, or whose provideSwing fails, is reported
			// alone and the loop goes on.
			// Loaded as a GUI itself, the selector is left out of its own list.
			if(PluginLoader.isGUI(p)&&p!=this){registerPlugin(p);}
		}
	}
	
	private void registerPlugin(Plugin p){
		try{
			JComponent comp=((SwingProvider)p).provideSwing();
			// The selector lists it under the plugin ID, which provide() gives back.
			comp.setName(p.getID());
			selector_reg.register("add",comp);
		}catch(Exception e){
			Services.sendE(this,"registerPlugin(Plugin)",e);
		}
	}
	
	//--------------- Provide ----------------------
	public Object provide()throws Exception{return ((JComponent)((Provide)selector_sp).provide()).getName();}
	
	//--------------- Swing Provider ----------------
	public JComponent provideSwing(){return selector_sp.provideSwing();}
	
	//--------------- ActionListener ----------------
	public void addActionListener(ActionListener listener){selector_sup.addActionListener(listener);}
	public void removeActionListener(ActionListener listener){selector_sup.removeActionListener(listener);}
	public void removeAllListeners(){selector_sup.removeAllListeners();}
	public int listenersCount(){return selector_sup.listenersCount();}
	@SuppressWarnings("unchecked")
    public List getListeners(){return selector_sup.getListeners();}
	public boolean hasListener(ActionListener listener){return selector_sup.hasListener(listener);}

}//class
