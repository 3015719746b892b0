/*
 * Gives Swing actions their display text and icon from ID-keyed string and icon lookups, and keeps
 * every handled action in a map under its ID. handle stores an action and then fills in its name,
 * short description and small icon. languageChanged walks the same map and rewrites the name and
 * description. Both methods are synchronized on the handler, so a rename pass never runs in the
 * middle of a registration.
 */
package gus04.com.services_default_impl.action;

import gus04.com.features.tools.collections.MultiMap;
import gus04.com.services.action.Action1;
import gus04.com.services.action.ActionHandler;
import gus04.com.services.icon.IconManager;
import gus04.com.services.language.LanguageListener;
import gus04.com.services.language.LanguageManager;
import gus04.com.services.string.StringManager;

import java.util.Iterator;
import java.util.Map;

import javax.swing.Action;
import javax.swing.Icon;

public class ActionHandler1 implements ActionHandler, LanguageListener
{
    /**
     * Built as a MultiMap, so languageChanged can ask it, through getAll, for all actions stored
     * under one ID.
     */
    protected Map                   actions                     = new MultiMap();

    /**
     * With a language handler, the actions are named again in each new language, every one
     * held under an ID.
     */
    public ActionHandler1()
    {
        // The check is made only once, here; a handler created before any language handler exists
        // never hears of later language changes.
        if (LanguageManager.getHandler() != null)
            LanguageManager.addListener(this);
    }

    public synchronized void languageChanged()
    {
        Iterator it = actions.keySet().iterator();
        while (it.hasNext())
        {
            String actionID = (String)it.next();
            Iterator it1 = ((MultiMap)actions).getAll(actionID).iterator();
            while (it1.hasNext())
                handle_Name_Description(actionID,(Action)it1.next());
        }
    }

    
    
    
    
    
    /*
     * 
     * access
     * 
     */
    
    public Map map()
    {
        return actions;
    }

    
    
    
    public synchronized void handle(String actionID,Action action)
    {
        actions.put(actionID,action);
        
        handle_Name_Description(actionID,action);
        handle_Mnemonic(actionID,action);
        handle_Icon(actionID,action);
    }
    
    public boolean isHandled(String actionID)
    {
        return actions.containsKey(actionID);
    }
    
    
    
    
    
    
    
    
    
    
    
    /**
     * The name comes from a string entry, e.g. ID SAVE reads ACTION_NAME_SAVE. getDescription
     * falls back to that same name when no ACTION_DESCRIPTION_ entry exists.
     */
    protected void handle_Name_Description(String actionID,Action action)
    {
        action.putValue(javax.swing.Action.NAME,getName(actionID));
        action.putValue(javax.swing.Action.SHORT_DESCRIPTION,getDescription(actionID));
    }
    
    /**
     * Left empty here, so handle sets no mnemonic.
     */
    protected void handle_Mnemonic(String actionID,Action action)
    {
    }
    
    protected void handle_Icon(String actionID,Action action)
    {
        Icon icon = getIcon(actionID);

        // When neither the ID's own icon nor the DEFAULT icon exists, SMALL_ICON keeps whatever
        // value the action already had.
        if (icon != null)
            action.putValue(javax.swing.Action.SMALL_ICON,icon);
    }
    
    
    
    
    
    
    
    public Icon getIcon(String actionID)
    {
        if (IconManager.has(actionID))
            return IconManager.get(actionID);
            
        return IconManager.get("DEFAULT");
    }
    
    public String getName(String actionID)
    {
        return StringManager.ling("ACTION_NAME_" + actionID);
    }
    
    public String getDescription(String actionID)
    {
        if (StringManager.hasLing("ACTION_DESCRIPTION_" + actionID))
            return StringManager.ling("ACTION_DESCRIPTION_" + actionID);
            
        return getName(actionID);
    }
    
    
    
    

    
    
    
    
    /**
     * Always returns true and keeps no state.
     */
    public boolean notifyActionStart(Action1 action)
    {
        return true;
    }
    
    public void notifyActionEnd(Action1 action)
    {
    }
    
    
}
