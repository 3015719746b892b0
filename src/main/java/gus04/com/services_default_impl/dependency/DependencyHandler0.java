/*
 * Records which plugins depend on which, looking up each used plugin by ID through PluginLoader.
 * Each dependency is stored twice: its integer type goes under the key userID_usedID, and the used
 * Plugin goes into a set kept for the user. A used ID that cannot be found is never linked.
 * Instead the ID goes into the missing set and the user into the frustrated set, and the getters
 * return both sets themselves.
 */
package gus04.com.services_default_impl.dependency;

import gus04.com.core.PluginLoader;
import gus04.com.features.basic.Plugin;
import gus04.com.services.Services;
import gus04.com.services.dependency.DependencyHandler;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

public class DependencyHandler0 implements DependencyHandler
{
	public Set getMissingIDs()
	{
		return missing;
	}

	public Set getFrustratedPlugins()
	{
		return frustrated;
	}

	private Plugin plugin(String ID)
	{
		return PluginLoader.getPlugin(ID);
	}

	public void addDependency(Plugin user, String usedID, int type)
	{
		Plugin used = plugin(usedID);
		if(used==null)
		{
			Services.sendW(this, "addDependency(Plugin,String,int)", new StringBuffer("plugin ").append(user.getID()).append(" is missing ").append(usedID).toString());
			missing.add(usedID);
			frustrated.add(user);
			return;
		}
		if(user.isStandalone())
			Services.sendW(this, "addDependency(Plugin,String,int)", new StringBuffer("plugin ").append(user.getID()).append(" should not be standalone").toString());
		// For user "a" and used "b" the key is "a_b". A repeated pair with a different type only
		// logs a warning, and the new type replaces the old one.
		String dependencyKey = user.getID()+"_"+usedID;
		if(mapType.containsKey(dependencyKey))
		{
			int oldType = ((Integer)mapType.get(dependencyKey)).intValue();
			if(type!=oldType)
				Services.sendW(this, "addDependency(Plugin,String,int)", new StringBuffer("plugin ").append(user.getID()).append(" already has dependency with ").append(usedID).append(" with type = ").append(oldType).append(" (instead of ").append(type).append(")").toString());
		}
		mapType.put(dependencyKey, new Integer(type));
		initDependencyGroup(user);
		// This is the set stored in mapLinks, so adding to it updates the map; if the same used
		// plugin is added twice, the set keeps one copy.
		java.util.Set group = getDependencies(user);
		group.add(used);
	}

	private void initDependencyGroup(Plugin p)
	{
		if(!hasDependencies(p))
			mapLinks.put(p, new HashSet());
	}

	public boolean hasDependencies(Plugin p)
	{
		return mapLinks.containsKey(p);
	}

	public java.util.Set getDependencies(Plugin p)
	{
		return (Set)mapLinks.get(p);
	}

	public boolean isDependent(Plugin user, Plugin used)
	{
		return(mapType.containsKey(user.getID()+"_"+used.getID()));
	}

	public int getType(Plugin user, Plugin used)
	{
		if(!isDependent(user, used))
			return -1;
		Integer type = (Integer)mapType.get(user.getID()+"_"+used.getID());
		return type.intValue();
	}

	public java.util.Set linkedPluginSet()
	{
		return mapLinks.keySet();
	}
	
	private Map mapType = new Hashtable();
	private Map mapLinks = new Hashtable();
	private Set missing = new HashSet();
	private Set frustrated = new HashSet();
}
