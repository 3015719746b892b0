/*
 * Contract behind ConvertManager: converts objects to a requested class and renders them as text
 * or icon, either by a named type or by the object alone, using Transform objects registered per
 * output class or per type name.
 */
package gus04.com.services.convert;

import gus04.com.features.basic.Transform;

import javax.swing.Icon;

public interface ConvertHandler {
  
  public Object convert(Class outputType, Object obj) throws Exception;

  public String displayText(String type, Object obj) throws Exception;
  public String displayText(Object obj) throws Exception;
  public Icon displayIcon(String type, Object obj) throws Exception;
  public Icon displayIcon(Object obj) throws Exception;
  
  public void setConvertor(Class outputType, Transform convertor);
  public void setTextDisplayer(String type, Transform displayer);
  public void setIconDisplayer(String type, Transform displayer);

}
