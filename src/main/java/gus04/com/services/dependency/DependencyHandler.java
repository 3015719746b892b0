/*
 * Declares a registry of dependencies between plugins: a user plugin records a used plugin by ID
 * with a type, and the registry answers queries on links, types, missing IDs and frustrated
 * plugins.
 */
package gus04.com.services.dependency;

import gus04.com.features.basic.Plugin;

import java.util.Set;

public interface DependencyHandler
{
	public abstract void addDependency(Plugin user,String usedID,int type);
	public abstract boolean hasDependencies(Plugin plugin);
	
	public abstract Set getDependencies(Plugin plugin);
	
	public abstract boolean isDependent(Plugin user,Plugin used);
	public abstract int getType(Plugin user,Plugin used);
	
	public abstract Set linkedPluginSet();
	
	public abstract Set getMissingIDs();
	public abstract Set getFrustratedPlugins();
}
