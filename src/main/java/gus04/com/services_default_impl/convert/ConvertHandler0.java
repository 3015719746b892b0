/*
 * Converts objects to a requested class and renders objects as text or icons. convert tries these
 * steps in order: return null for null, return the object when it already fits, use a Transform
 * registered for that exact class, and last use a public constructor taking one String. Text and
 * icon rendering look up a Transform by a filter string. The one-argument forms use the object's
 * full class name as the filter and fall back to the default displayers when the lookup or the
 * rendering fails. The constructor seeds the convertor table; the two displayer tables start empty
 * and are filled only through their setters.
 */
package gus04.com.services_default_impl.convert;

import gus04.com.features.basic.Give;
import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Register;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;
import gus04.com.services.convert.ConvertHandler;

import java.io.File;
import java.io.Reader;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.util.Hashtable;
import java.util.List;

import javax.swing.Icon;

public class ConvertHandler0 implements ConvertHandler
{
    /**
     * Keyed by the exact target Class, compared by equality, so a convertor for List is not used
     * for a request for ArrayList.
     */
    private Hashtable       convertorMap                = new Hashtable();
    private Hashtable       textDisplayerMap            = new Hashtable();
    private Hashtable       iconDisplayerMap            = new Hashtable();
    
    private Transform       defaultIconDisplayer;
    private Transform       defaultTextDisplayer;
    
    

    
    
    /**
     * Returns null for a class with no entry; convert checks containsKey first.
     */
    private Transform getConvertor(Class clazz)
    {
        return (Transform)convertorMap.get(clazz);
    }
    
    
    private Transform getTextDisplayer(String filter)
    {
        return (Transform)textDisplayerMap.get(filter);
    }
    
    private Transform getIconDisplayer(String filter)
    {
        return (Transform)iconDisplayerMap.get(filter);
    }
    
    
    
    

    
    
    
    public ConvertHandler0()
    {
        //convertor
        convertorMap.put(String.class,new Convertor_String());
        convertorMap.put(String[].class,new Convertor_StringArray());
        convertorMap.put(URL.class,new Convertor_Url());
        convertorMap.put(Class.class,new Convertor_Class());
        convertorMap.put(Reader.class,new Convertor_Reader());
        convertorMap.put(List.class,new Convertor_List());
        convertorMap.put(File.class,new Convertor_File());
        
        //convertor special
        
        convertorMap.put(Plugin.class,new Convertor_Plugin());
        convertorMap.put(Transform.class,new Convertor_Transform());
        convertorMap.put(Give.class,new Convertor_Give());
        convertorMap.put(Register.class,new Convertor_Register());
        convertorMap.put(Retrieve.class,new Convertor_Retrieve());
            
        
        defaultIconDisplayer = new DefaultIconDisplayer();
        
        defaultTextDisplayer = new DefaultTextDisplayer();
    }
    
    

    

    
    
    
    
    /**
     * Replaces any convertor already held for the class, including the built-in ones.
     */
    public void setConvertor(Class clazz,Transform Convertor)
    {
        convertorMap.put(clazz,Convertor);
    }
    
    

    
    
    public void setTextDisplayer(String filter,Transform textDisplayer)
    {
        textDisplayerMap.put(filter,textDisplayer);
    }
    
    
    
    
    public void setIconDisplayer(String filter,Transform iconDisplayer)
    {
        iconDisplayerMap.put(filter,iconDisplayer);
    }
    
    
    
    
    public Object convert(Class clazz,Object o) throws Exception
    {
        try
        {
            if (o == null)
                return null;
        
            // Checked before the convertor table, so when called through here a convertor never
            // receives an object already of its own target type.
            if (clazz.isInstance(o))
                return o;
            
            if (convertorMap.containsKey(clazz))
                return getConvertor(clazz).transform(o);
            
            else
            {
                // fall back on a constructor taking a String
                try
                {
                    // Example: convert(Integer.class, "42") finds no convertor for Integer and
                    // builds new Integer("42"). Any failure here, such as a missing constructor or
                    // a bad value, becomes one exception naming the source object's class.
                    Constructor constructor = 
                        clazz.getConstructor(new Class[] { String.class });
                    
                    return constructor.newInstance(new Object[] { o.toString() });
                    
                } catch (Exception e) 
                {
                    throw new Exception("Invalid type: " + o.getClass().getName());
                }
            }
        }
        
        catch (Exception e)
        {
            throw e;
        }
    }
    
    
    
    
    
    
    /**
     * The filter must have been registered with setTextDisplayer; otherwise an exception is thrown
     * before any rendering.
     */
    public String displayText(String filter,Object o) throws Exception
    {
        if (textDisplayerMap.containsKey(filter) == false)
            throw new Exception("Unknown text display type: " + filter);
            
        return (String)getTextDisplayer(filter).transform(o);
    }
    
    
    
    public Icon displayIcon(String filter,Object o) throws Exception
    {
        if (iconDisplayerMap.containsKey(filter) == false)
            throw new Exception("Unknown icon display type: " + filter);
            
        return (Icon)getIconDisplayer(filter).transform(o);
    }
    
    
    
    
    
    
    
    
    
    
    
    public String displayText(Object o) throws Exception
    {
        try
        {
            // Example: a String value uses the filter java.lang.String. Any exception, whether
            // from an unknown filter or a failing displayer, is dropped and the default displayer
            // renders instead.
            String type = o.getClass().getName();
            
            return displayText(type,o);
        }
        
        catch (Exception e) 
        {
        }
        
        //default text display
        return (String)defaultTextDisplayer.transform(o);
    }
    
    
    
    
    public Icon displayIcon(Object o) throws Exception
    {
        try
        {
            // Uses the same lookup as displayText(Object): the full class name first, then
            // DefaultIconDisplayer after any exception.
            String type = o.getClass().getName();
            
            return displayIcon(type,o);
        }
        
        catch (Exception e) 
        {
        }
        
        //default icon display
        return (Icon)defaultIconDisplayer.transform(o);
    }



}
