/*
 * Forwards dependency registration and queries to one static DependencyHandler, with a type code
 * for each dependency. When no handler is installed, every method reports an Exception through
 * Services and returns a neutral value instead of calling it: false for the boolean queries, -1
 * for getType and null for the sets. Callers must handle these values.
 */
package gus04.com.services.dependency;

import gus04.com.features.basic.Plugin;
import gus04.com.services.Services;

import java.util.Set;

public class DependencyManager
{
	private static Class managerClass=DependencyManager.class;
	/**
	 * Type codes passed to add and returned by getType; -1 from getType means no handler was
	 * installed, not a fourth type.
	 */
	public static final int OPTIONAL=0;public static final int NEEDED=1;public static final int REQUIRED=2;
	private static DependencyHandler handler;
	
	/**
	 * value must be non-null, since its class name is logged; the handler is shared by all static
	 * calls.
	 */
	public static void setHandler(DependencyHandler value)
	{ handler=value;Services.sendI(managerClass,"setHandler(DependencyHandler)","handler loaded "+handler.getClass().getName()); }
	public static DependencyHandler getHandler()
	{ return handler; }
	
	/**
	 * The used side is given as a String ID, while every query takes Plugin objects.
	 */
	public static void add(Plugin user,String usedID,int type)
	{ if(handler==null) { Services.sendE(managerClass,"add(Plugin,String,int)",new Exception("add : handler null")); return; }handler.addDependency(user,usedID,type); }
	public static boolean isDependent(Plugin user,Plugin used)
	{ if(handler==null) { Services.sendE(managerClass,"isDependent(Plugin,Plugin)",new Exception("isDependent : handler null")); return false; }return handler.isDependent(user,used); }
	public static int getType(Plugin user,Plugin used)
	{ if(handler==null) { Services.sendE(managerClass,"getType(Plugin,Plugin)",new Exception("getType : handler null")); return -1; }return handler.getType(user,used); }
	public static boolean hasDependencies(Plugin plugin)
	{ if(handler==null) { Services.sendE(managerClass,"hasDependencies(Plugin)",new Exception("hasDependencies : handler null")); return false; }return handler.hasDependencies(plugin); }
	public static Set getDependencies(Plugin plugin)
	{ if(handler==null) { Services.sendE(managerClass,"getDependencies(Plugin)",new Exception("getDependencies : handler null")); return null; }return handler.getDependencies(plugin); }
	public static Set linkedPluginSet()
	{ if(handler==null) { Services.sendE(managerClass,"keySet()",new Exception("pluginSet : handler null")); return null; }return handler.linkedPluginSet(); }
	public static Set getMissingIDs()
	{ if(handler==null) { Services.sendE(managerClass,"getMissingIDs()",new Exception("getMissingIDs : handler null")); return null; }return handler.getMissingIDs(); }
	public static Set getFrustratedPlugins()
	{ if(handler==null) { Services.sendE(managerClass,"getFrustratedPlugins()",new Exception("getFrustratedPlugins : handler null")); return null; }return handler.getFrustratedPlugins(); }
}
