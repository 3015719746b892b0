package gus04.plugins.gus.transform.inserttextactions;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Transform;

/**
 * Standalone plugin of the "service" kind, identified by GUS_INSERTTEXTACTIONS.
 */
public class InsertTextActions implements Plugin,Transform
{


public String getDate(){return "2006.03.17";}

public String getID(){return "GUS_INSERTTEXTACTIONS";}

public double getVersion(){return 1.00;}

public String getUse(){return "service";}

public String getDescription(){return "It enables to insert or replace text in the JTextComponent";}

public double sinceGus04ver(){return 1.46;}

public boolean isStandalone(){return true;}

/**
 * toString returns the ID, so any list of plugins shows the ID rather than the default object
 * text.
 */
public String toString(){return getID();}


public Object transform(Object object) throws Exception
	{
	return null;
	}

}
