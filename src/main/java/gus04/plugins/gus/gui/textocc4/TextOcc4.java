/*
 * Builds a text editor panel whose toolbar, colors and single-letter shortcuts switch between
 * twelve modes chosen with the F1 to F12 keys. The constructor fetches service objects from
 * Services, each cast to several plugin interfaces, and hands them the shared JTextArea.
 * registerComponents must run before handler_p.provide() fills map, and map must be filled before
 * init_toolbar looks up actions in it. Each init_F method wraps its registrations in
 * startRecording and stopRecording calls to both the key mode and toolbar registers. changeMode
 * then pushes the chosen mode name to the toolbar, color and key mode handlers and persists it.
 */
package gus04.plugins.gus.gui.textocc4;

import gus04.com.core.AppManager;
import gus04.com.dispatcher.ActionListenerSupport;
import gus04.com.dispatcher.DefaultDispatcher;
import gus04.com.features.basic.Give;
import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Provide;
import gus04.com.features.basic.Register;
import gus04.com.features.basic.Transform;
import gus04.com.features.providers.SwingProvider;
import gus04.com.services.Services;
import gus04.com.services.persistence.PersistentString;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.plaf.ScrollBarUI;

/**
 * Plugin metadata comes from the getters below, and provideSwing hands out the tabbed pane that
 * the constructor builds.
 */
public class TextOcc4 implements Plugin,SwingProvider { 
		
	 
	  public String getDate() { 
	    return "2006.03.13";  
	  }  
  
	  public String getID() { 
	    return "GUS_TEXTOCC4";   
	  } 
	 
	  public double getVersion() { 
	    return 1.0; 
	  } 

	  public String getUse() { 
	    return "gui";   
	  } 
	  
	  public String getDescription() { 
		    return "Demo for GUS_TOOLBAR4"; 
		  } 

	  public double sinceGus04ver() {
		  return  1.45;
	  }
	  
	  public boolean isStandalone() {
		return false;
 	}

	  /**
	   * Returns the plugin ID, so logs and lists show the ID rather than the default object text.
	   */
	  public String toString() 
	  { 
	    return getID(); 
	  } 
	  
	  /**
	   * Each init_F method pairs this shared background with one of the colorF fields under that
	   * mode's name, for example {black, yellow} for F1.
	   */
	  private Color background=Color.black;	  
	  private Color colorF1=Color.yellow;
	  private Color colorF2=Color.green;
	  private Color colorF3=new Color(255,153,102); //orange
	  private Color colorF4=new Color(204,51,255); //purple
	  private Color colorF5=new Color(153,255,255);
	  private Color colorF6=new Color(60,100,27);
	  private Color colorF7=Color.red;
	  private Color colorF8=new Color(0,153,153); 
	  private Color colorF9=Color.white; 
	  private Color colorF10=Color.gray; 
	  private Color colorF11=new Color(102,0,51); 
	  private Color colorF12=new Color(0,102,51); 

	  private JPanel pane;
	  private JTextArea textArea;
	  private JScrollPane scroll;
	  private JToolBar toolbar;
	  private JTable keyModeSummaryTable;
	  private JTabbedPane tabbedPane;
	  
	  //objets
	  private Give handler_g;
	  /**
	   * Same object as handler_g, cast to Provide so it can return the map of action components
	   * after registerComponents has filled it.
	   */
	  private Provide handler_p;  
	  /**
	   * Maps component IDs, some with suffixes such as _0, to the objects that registerAction and
	   * registerComp pass on. It is null until the constructor assigns it, so no register method
	   * may run before that point.
	   */
	  private Map map;
	  
	  /**
	   * toolbar_sp, toolbar_reg and toolbar_g are one service object seen through three
	   * interfaces, and toolbar is its Swing component.
	   */
	  private Give toolbar_g;
	  private Register toolbar_reg;
	  private SwingProvider toolbar_sp;
	  /**
	   * Dispatcher attached to textArea; the scrollbar UI and the highlight counter both listen to
	   * it.
	   */
	  private ActionListenerSupport highlightSupport;
	  
	  private Give colorMode_g;
	  private Register colorMode_reg;
	  
	  private Give keyMode_g;
	  private Register keyMode_reg;
	  private Provide keyMode_p;
	  
	  private Give help_g;
	  private Provide help_p;
	  private Transform help_t;

	  /**
	   * Stored under the key TextOcc4_mode with default F1, so the last chosen mode is restored on
	   * the next start.
	   */
	  private PersistentString mode;

	  /**
	   * Exceptions thrown here leave the constructor and stop the plugin, while the init and
	   * register helpers catch their own and report them through Services.sendE.
	   */
	  public TextOcc4() throws Exception {		  
		  
		  // Dependencies declared as required come first; the optional ones after them are used
		  // only through the *_optional calls further down.
		  Services.required(this,"GUS_TEXTCOMPCONTROLHANDLER");
		  Services.required(this,"GUS_TOOLBAR4");
		  Services.required(this,"GUS_SCROLLBARHIGHLIGHT");
		  Services.required(this,"GUS_COUNTHIGHLIGHT");
		  Services.required(this,"GUS_CARETPOSITION");
		  Services.required(this,"GUS_HIGHLIGHTDISPATCHER");
		  Services.required(this,"GUS_COMPCOLORMODEHANDLER");
		  Services.required(this,"GUS_COMPKEYMODEHANDLER");
		  Services.required(this,"GUS_COMPKEYMODESUMMARY");
		  Services.required(this,"GUS_ACTIONHELP");
		  Services.optional(this,"GUS_TABLETOOLTIP");
		  Services.optional(this,"GUS_SWINGPERSISTENCE");
		  Services.optional(this,"GUS_TEXTCOMPPERSISTENCE");
		  Services.optional(this,"GUS_TOOLBARPERSISTENCE");
		  
		  // Each service object is cast to every interface that this class later calls on it, so a
		  // service that lacks one of them makes its cast throw ClassCastException.
		  handler_g=Services.instantiate_g("GUS_TEXTCOMPCONTROLHANDLER");
		  handler_p=(Provide)handler_g;
		  
		  colorMode_g=Services.instantiate_g("GUS_COMPCOLORMODEHANDLER");
		  colorMode_reg=(Register)colorMode_g;
		  
		  keyMode_g=Services.instantiate_g("GUS_COMPKEYMODEHANDLER");
		  keyMode_reg=(Register)keyMode_g;
		  keyMode_p=(Provide)keyMode_g;
		  
		  help_g=Services.instantiate_g("GUS_ACTIONHELP");
		  help_p=(Provide)help_g;
		  help_t=(Transform)help_g;
		  
		  toolbar_sp=Services.instantiate_sp("GUS_TOOLBAR4");
		  toolbar_reg=(Register)toolbar_sp;
		  toolbar_g=(Give)toolbar_sp;
		  // The toolbar cannot be dragged out of the panel.
		  toolbar=(JToolBar)toolbar_sp.provideSwing();
		  toolbar.setFloatable(false);
		  
		  textArea=new JTextArea();
		  scroll=new JScrollPane(textArea);
		  
		  // The dispatcher must be given the text area before it can be fetched for it on the next
		  // line.
		  Services.give("GUS_HIGHLIGHTDISPATCHER",textArea);
		  highlightSupport=(ActionListenerSupport)Services.retrieveForObject(textArea,"highlightDispatcher",DefaultDispatcher.class); 
		  Services.register_optional("GUS_TEXTCOMPPERSISTENCE","TextOcc4_comp",textArea); 
		  // One returned object is both the scrollbar's UI and a highlight listener, so it must
		  // extend ScrollBarUI and implement ActionListener.
		  ScrollBarUI ui=(ScrollBarUI)Services.transform("GUS_SCROLLBARHIGHLIGHT",scroll); 
		  scroll.getVerticalScrollBar().setUI(ui);
		  highlightSupport.addActionListener((ActionListener)ui);

		 
		  // Each handler gets the text area before any mode or action is registered with it.
		  handler_g.give(textArea);
		  colorMode_g.give(textArea);
		  keyMode_g.give(textArea);
		  help_g.give(textArea);
		  
		  // Runs before provide() on the next lines, since the map it returns holds only the
		  // components registered here.
		  registerComponents();
		  
		  map=(Map)handler_p.provide();
		  // Needs map to be set already; otherwise every map.get throws inside the init methods
		  // and is only reported, leaving the toolbar empty.
		  init_toolbar();
		  //Key  binding 
	      registerMode(KeyEvent.VK_F1,"F1");
	      registerMode(KeyEvent.VK_F2,"F2");
	      registerMode(KeyEvent.VK_F3,"F3");
	      registerMode(KeyEvent.VK_F4,"F4");
	      registerMode(KeyEvent.VK_F5,"F5");
	      registerMode(KeyEvent.VK_F6,"F6");
	      registerMode(KeyEvent.VK_F7,"F7");
	      registerMode(KeyEvent.VK_F8,"F8");
	      registerMode(KeyEvent.VK_F9,"F9");
	      registerMode(KeyEvent.VK_F10,"F10");
	      registerMode(KeyEvent.VK_F11,"F11");
	      registerMode(KeyEvent.VK_F12,"F12");
	      
	    
	      // Read after init_toolbar so the key mode handler already holds every mode's letter
	      // shortcuts when the summary table is built.
	      Map modes=(Map)keyMode_p.provide();
 	      keyModeSummaryTable=(JTable)Services.transform("GUS_COMPKEYMODESUMMARY",modes);
 	      Services.give_optional("GUS_TABLETOOLTIP",keyModeSummaryTable);

 	      mode=new PersistentString("TextOcc4_mode","F1");
 	      // Applies the restored mode, or F1 on a first run, to the handlers before the panel is
 	      // shown.
 	      changeMode(mode.get());
 	      JPanel pane=new JPanel(new BorderLayout());
 	      pane.add(scroll,BorderLayout.CENTER);
 	      pane.add(toolbar,BorderLayout.SOUTH);
		  // Editor tab holds the text area with the toolbar below it, and the Keys tab shows the
		  // shortcut summary table.
		  tabbedPane=new JTabbedPane();
		  tabbedPane.addTab("Editor",pane);
		  tabbedPane.addTab("Keys",new JScrollPane(keyModeSummaryTable));
		  
 	      Services.register_optional("GUS_SWINGPERSISTENCE","TextOcc4_text",textArea);
 	      Services.register_optional("GUS_TOOLBARPERSISTENCE","TextOcc4_bar",toolbar);
 	      
		  // Only on the application's first start, the text area is filled with a text file from
		  // the workspace.
		  if(AppManager.isFirstStart())
		  {
 	       File file=Services.insideWorkspace("GusExplorer_firstStart.txt");
 	       String presentation=Services.loadString(file);
 	       textArea.setText(presentation);
		  }
		  
		  // Puts the caret at the start of any loaded text.
		  textArea.requestFocusInWindow();
		  textArea.setCaretPosition(0);
	  }
	  
	  /**
	   * Returns the tabbed pane built in the constructor; every call returns the same instance.
	   */
	  public JComponent provideSwing() {
		return tabbedPane;
	 	}
	
//key binding
	 static class ModeAction extends AbstractAction{
		 /**
		  * Mode name this action applies, for example F3 for the action bound to the F3 key.
		  */
		 private String mode;
		 final TextOcc4 owner;
		 /**
		  * Static nested class, so the owning TextOcc4 is passed in and stored explicitly.
		  */
		 public ModeAction(TextOcc4 occ,String mode2) {
			owner=occ;
			mode=mode2;
		 	} 
		 public void actionPerformed(ActionEvent e) {
				owner.changeMode(mode);
			} 
	 }
	 /**
	  * Binds a function key with no modifiers to a ModeAction in the text area's default input
	  * map, which JComponent uses only while the text area has focus.
	  */
	 private void registerMode(int keyCode,String mode2)
	 {
		 ModeAction action=new ModeAction(this,mode2);
		 KeyStroke key=KeyStroke.getKeyStroke(keyCode,0);
		 textArea.getInputMap().put(key,action);
	 }
	
 	/**
 	 * Persists the mode and passes it to the toolbar, color and key mode handlers; failures are
 	 * reported through Services.sendE, never thrown.
 	 */
 	private void changeMode(String modeValue)
 	{
 		// Order matters on failure: if mode.set succeeds and the toolbar handler throws, the new
 		// mode is already saved but the color and key handlers stay on the old one.
 		try{
 			mode.set(modeValue); 
 			toolbar_g.give(modeValue);
 			colorMode_g.give(modeValue);
 			keyMode_g.give(modeValue);
 			}catch(Exception e){Services.sendE(this,"changeMode(String)",e);}
 	}

 	private void registerComponents()
 	{
 		try{
 		  // Each string is a component ID, a tab character, then either t or an i: entry naming a
 		  // transform; all are given to the same control handler.
 		  handler_g.give("GUS_UNDOACTIONS	t");
		  handler_g.give("GUS_COPYPASTEACTIONS	t");
		  handler_g.give("GUS_BROWSESELECTIONACTIONS	t");
		  handler_g.give("GUS_TEXTCOLORCONTROL	t");
		  handler_g.give("GUS_FONTCONTROL	t");
		  handler_g.give("GUS_FONTSIZECONTROL	t");
		  handler_g.give("GUS_TEXTEDITABLEACTIONS	t");
		  handler_g.give("GUS_LINEWRAPACTIONS	t");
		  handler_g.give("GUS_EXTENDEDSELECTIONACTIONS	t");
		  handler_g.give("GUS_HIGHLIGHTEDLINEACTIONS	t");
		  handler_g.give("GUS_HIGHLIGHTSINGLELINEACTIONS	t");
		  handler_g.give("GUS_HIGHLIGHTSINGLEWORDACTIONS	t");  
		  handler_g.give("GUS_FASTTRANSFORMACTION	t");
		  handler_g.give("GUS_COLUMNCARETACTIONS	t");
		  handler_g.give("GUS_HIGHLIGHTOCCACTIONS	t"); 
		  // Entries from here on use the i: form, and their IDs are looked up unsuffixed by the
		  // init_F6, init_F7 and mode methods.
		  handler_g.give("GUS_OCCBYLINE	i:TRANSFORM_occByLine");
		  handler_g.give("GUS_KEEPLINE	i:TRANSFORM_keepLine");
		  handler_g.give("GUS_REMOVELINE	i:TRANSFORM_removeLine");
		  handler_g.give("GUS_INVERTLINEPARTS	i:TRANSFORM_invertLineParts");
		  handler_g.give("GUS_COMPREPLACEREGEX	i:TRANSFORM_compReplaceRegexp");
		  handler_g.give("GUS_COMPMULTIREPLACE	i:TRANSFORM_compMultiReplace");
		  handler_g.give("GUS_REDUCEREPEATED	i:TRANSFORM_reduceRepeated");
		  handler_g.give("GUS_LINEMODIFIER	i:TRANSFORM_lineModifier");
		  handler_g.give("GUS_TEXTMODIFIER	i:TRANSFORM_textModifier");
		  handler_g.give("GUS_KEEPOCC	i:TRANSFORM_keepOcc");
		  handler_g.give("GUS_KEEPOCC2	i:TRANSFORM_keepOcc2");
		  handler_g.give("GUS_KEEPOCC3	i:TRANSFORM_keepOcc3");
		  handler_g.give("GUS_TRANSFORMLINEINDEX	i:TRANSFORM_line_index");
		  handler_g.give("GUS_TRANSFORMLINEDOUBLON	i:TRANSFORM_line_doublon");
		  handler_g.give("GUS_TRANSFORMLINEFREQUENCY	i:TRANSFORM_line_frequency");
		  handler_g.give("GUS_TRANSFORMLINEAVERAGEPOSITION	i:TRANSFORM_line_averageposition");
		  handler_g.give("GUS_TRANSFORMLINEREPARTITIONLISTING	i:TRANSFORM_line_repartitionlisting");
		  handler_g.give("GUS_TRANSFORMLINEREPARTITIONFACTOR	i:TRANSFORM_line_repartitionfactor");
		  handler_g.give("GUS_TRANSFORMLINEINVERT	i:TRANSFORM_line_invert");
		  handler_g.give("GUS_TRANSFORMLINESORT	i:TRANSFORM_line_sort");
		  handler_g.give("GUS_TRANSFORMLINESHUFFLE	i:TRANSFORM_line_shuffle");
		  handler_g.give("GUS_TRANSFORMLINEEMPTY	i:TRANSFORM_line_empty"); 
		  handler_g.give("GUS_TRANSFORMLINEREGROUP	i:TRANSFORM_line_regroup");
		  handler_g.give("GUS_TRANSFORMLINEBUILDTAB	i:TRANSFORM_line_buildtab");
		  handler_g.give("GUS_TRANSFORMCHARINVERT	i:TRANSFORM_char_invert");
		  handler_g.give("GUS_TRANSFORMCHARSHUFFLE	i:TRANSFORM_char_shuffle");
		  handler_g.give("GUS_TRANSFORMCHARINVERTCASE	i:TRANSFORM_char_invertcase");
		  handler_g.give("GUS_TRANSFORMCHARUPPERCASE	i:TRANSFORM_char_uppercase");
		  handler_g.give("GUS_TRANSFORMCHARLOWERCASE	i:TRANSFORM_char_lowercase");
		  handler_g.give("GUS_TRANSFORMCHARWORDUPPERCASE	i:TRANSFORM_char_word_uppercase");
		  handler_g.give("GUS_TRANSFORMCHARWORDLOWERCASE	i:TRANSFORM_char_word_lowercase");
		  handler_g.give("GUS_TRANSFORMCHARNORMALIZE	i:TRANSFORM_char_normalize");
		  handler_g.give("GUS_TRANSFORMCHARNORMALIZEWHITE	i:TRANSFORM_char_normalizeWhite");
		  handler_g.give("GUS_TRANSFORMCUTTINGCHAR	i:TRANSFORM_cutting_char");
		  handler_g.give("GUS_TRANSFORMCUTTINGCHARCODE	i:TRANSFORM_cutting_charCode");
		  handler_g.give("GUS_TRANSFORMCUTTINGWORD	i:TRANSFORM_cutting_word");
		  handler_g.give("GUS_TRANSFORMCALCULADDRANDOM	i:TRANSFORM_calcul_addrandom");
		  handler_g.give("GUS_TRANSFORMCALCULSORT	i:TRANSFORM_calcul_sort");
		  handler_g.give("GUS_TRANSFORMCALCULSUM	i:TRANSFORM_calcul_sum");
		  handler_g.give("GUS_TRANSFORMCALCULAVERAGE	i:TRANSFORM_calcul_average");
		  handler_g.give("GUS_TRANSFORMCALCULECARTTYPE	i:TRANSFORM_calcul_ecartType");
		  handler_g.give("GUS_TRANSFORMCALCULNORMALIZE	i:TRANSFORM_calcul_normalize");
		  handler_g.give("GUS_TRANSFORMCALCULFORMATNUMBER	i:TRANSFORM_calcul_formatNumber");
		  handler_g.give("GUS_TRANSFORMGENERATEFILES	i:TRANSFORM_generate_files");
		  handler_g.give("GUS_TRANSFORMGENERATEFORMULA	i:TRANSFORM_generate_formula");
		  handler_g.give("GUS_TRANSFORMGENERATELOOKUPS	i:TRANSFORM_generate_lookups");
		  handler_g.give("GUS_TRANSFORMGENERATEVARIABLE	i:TRANSFORM_generate_variables");
		  handler_g.give("GUS_TRANSFORMGENERATEMULTIPLICATE	i:TRANSFORM_generate_multiplicate");
		  handler_g.give("GUS_TRANSFORMGENERATEMULTIPLICATE2	i:TRANSFORM_generate_multiplicate2");
		  handler_g.give("GUS_TRANSFORMGENERATERANDOMS	i:TRANSFORM_generate_randoms");
		  handler_g.give("GUS_TRANSFORMJAPANESEHIRAGANA	i:TRANSFORM_japanese_hiragana");
		  handler_g.give("GUS_TRANSFORMJAPANESEKATAKANA	i:TRANSFORM_japanese_katakana");
		  handler_g.give("GUS_TRANSFORMPATHLISTING	i:TRANSFORM_filepath_listing");
		  handler_g.give("GUS_TRANSFORMPATHLISTING2	i:TRANSFORM_filepath_listing2");
		  
 		 	}catch(Exception e){Services.sendE(this,"registerComponents()",e);}
		  
 	}
 	
 	/**
 	 * Adds the component stored under ID as a toolbar action after passing it through the help
 	 * transform. A missing ID gives null from map.get, which is then passed on.
 	 */
 	private void registerAction(String ID) throws Exception
 	{
 		toolbar_reg.register("action",help_t.transform(map.get(ID))); 
 	}
 	
 	/**
 	 * Same as registerAction but registered under the toggle kind, for actions that hold an on or
 	 * off state.
 	 */
 	private void registerStateAction(String ID) throws Exception
 	{
 		toolbar_reg.register("toggle",help_t.transform(map.get(ID))); 
 	}
 	
 	/**
 	 * Registers the raw component without the help transform, used for the font and color controls
 	 * in init_F12.
 	 */
 	private void registerComp(String ID) throws Exception
 	{
 		toolbar_reg.register("comp",map.get(ID)); 
 	}
 	
 	/**
 	 * Besides the toolbar entry, binds the untransformed component to a letter key with the key
 	 * mode handler, so the key and the button use different objects for one ID.
 	 */
 	private void registerAction(String ID,String key) throws Exception
 	{
 		toolbar_reg.register("action",help_t.transform(map.get(ID))); 
 		keyMode_reg.register(key,map.get(ID));
 	}
 	
 	private void registerStateAction(String ID,String key) throws Exception
 	{
 		toolbar_reg.register("toggle",help_t.transform(map.get(ID)));
 		keyMode_reg.register(key,map.get(ID));
 	} 
	  
	  /**
	   * Fixed sections frame the mode sections: start items, a separator, the F1 to F12 sections,
	   * another separator, then the caret and counter widgets.
	   */
	  private void init_toolbar()
	  {
		  init_start();
		  toolbar.addSeparator();
		  init_F1();
		  init_F2();
		  init_F3();
		  init_F4();
		  init_F5();
		  init_F6();
		  init_F7();
		  init_F8();
		  init_F9();
		  init_F10();
		  init_F11();
		  init_F12();
		  toolbar.addSeparator();
		  init_end();
	  }

	  private void init_start()
	  {
		  try{
		  // The help toggle is registered first, before the copy, paste and undo actions.
		  toolbar_reg.register("toggle",help_p.provide());
		  toolbar.addSeparator();
		  registerAction("GUS_COPYPASTEACTIONS_0");
		  registerAction("GUS_COPYPASTEACTIONS_1"); 
		  registerAction("GUS_COPYPASTEACTIONS_2");
		  toolbar.addSeparator();
		  registerAction("GUS_UNDOACTIONS_0");
		  registerAction("GUS_UNDOACTIONS_1");
		  toolbar.addSeparator();
		  // Registered before any startRecording call, and no mode section below reuses the letter
		  // w.
		  registerAction("GUS_FASTTRANSFORMACTION","w");
		  registerAction("GUS_BROWSESELECTIONACTIONS_0");
		  registerAction("GUS_BROWSESELECTIONACTIONS_1");
		  	  }catch(Exception e){Services.sendE(this,"init_start()",e);}
	  }

	  private void init_end()
	  {
		  try{
		   // The caret service returns a list; only the element at index 1 is used, and it must be
		   // a JLabel.
		   List list=(List)Services.transform("GUS_CARETPOSITION",textArea);
		   JLabel caretLabel=(JLabel)list.get(1);
		   // Keeps the caret label's font but forces plain style, and adds a raised bevel so it
		   // stands out on the toolbar.
		   caretLabel.setFont(caretLabel.getFont().deriveFont(Font.PLAIN));
		   caretLabel.setBorder(BorderFactory.createRaisedBevelBorder());
		   toolbar.add(caretLabel);
		   toolbar.addSeparator();
		   // The counter is added as a highlight listener as well as to the toolbar, like the
		   // scrollbar UI in the constructor.
		   JToolBar counter=(JToolBar)Services.transform("GUS_COUNTHIGHLIGHT",textArea);
		   highlightSupport.addActionListener((ActionListener)counter);
		   toolbar.add(counter);
		   	  }catch(Exception e){Services.sendE(this,"init_end()",e);}
	  }

     //line
	  private void init_F1()
	  { 
		  try{
		  // Pattern shared by every init_F method: a color pair under the mode name,
		  // startRecording on both registers, the mode's actions, then stopRecording. A new action
		  // for a mode belongs between those two calls, and its letter must not repeat one already
		  // used in that section.
		  colorMode_reg.register("F1",new Color[]{background,colorF1});
		  keyMode_reg.register("startRecording","F1");
		  toolbar_reg.register("startRecording","F1");
		  registerAction("GUS_TRANSFORMLINEINDEX","t");
		  registerAction("GUS_TRANSFORMLINEDOUBLON","d");
		  registerAction("GUS_TRANSFORMLINEFREQUENCY","f");
		  registerAction("GUS_TRANSFORMLINEAVERAGEPOSITION","g");
		  registerAction("GUS_TRANSFORMLINEREPARTITIONLISTING","h");
		  registerAction("GUS_TRANSFORMLINEREPARTITIONFACTOR","j"); 
		  registerAction("GUS_TRANSFORMLINEINVERT","i");
		  registerAction("GUS_TRANSFORMLINESORT","s");
		  registerAction("GUS_TRANSFORMLINESHUFFLE","m");
		  registerAction("GUS_TRANSFORMLINEEMPTY","e");
		  registerAction("GUS_TRANSFORMLINEREGROUP","r");
		  registerAction("GUS_TRANSFORMLINEBUILDTAB","b");
		  // Ends the F1 section on both registers with the same mode name used by startRecording.
		  keyMode_reg.register("stopRecording","F1");
		  toolbar_reg.register("stopRecording","F1");
		  	  }catch(Exception e){Services.sendE(this,"init_F1()",e);}
		  
	  }
	  
      //char
	  private void init_F2()
	  {
		  try{
		  // Letters such as i, m and d appear in several sections, so what a letter does depends
		  // on the current mode.
		  colorMode_reg.register("F2",new Color[]{background,colorF2});
		  keyMode_reg.register("startRecording","F2");
		  toolbar_reg.register("startRecording","F2");
		  registerAction("GUS_TRANSFORMCHARINVERT","i");
		  registerAction("GUS_TRANSFORMCHARSHUFFLE","m");
		  registerAction("GUS_TRANSFORMCHARINVERTCASE","d");
		  registerAction("GUS_TRANSFORMCHARUPPERCASE","r");
		  registerAction("GUS_TRANSFORMCHARLOWERCASE","f");
		  
		  registerAction("GUS_TRANSFORMCHARWORDUPPERCASE","t");
		  registerAction("GUS_TRANSFORMCHARWORDLOWERCASE","g");
		  
		  registerAction("GUS_TRANSFORMCHARNORMALIZE","n");
		  registerAction("GUS_TRANSFORMCHARNORMALIZEWHITE","e"); 
		  keyMode_reg.register("stopRecording","F2");
		  toolbar_reg.register("stopRecording","F2");
		  	  }catch(Exception e){Services.sendE(this,"init_F2()",e);}
		  
	  }
	  
	  //calcul
	  private void init_F3()
	  {
		  try{
		  colorMode_reg.register("F3",new Color[]{background,colorF3});
		  keyMode_reg.register("startRecording","F3");
		  toolbar_reg.register("startRecording","F3");
		  // Seven actions on the letters r, s, d, f, g, h and n.
		  registerAction("GUS_TRANSFORMCALCULADDRANDOM","r");
		  registerAction("GUS_TRANSFORMCALCULSORT","s");
		  registerAction("GUS_TRANSFORMCALCULSUM","d");
		  registerAction("GUS_TRANSFORMCALCULAVERAGE","f");
		  registerAction("GUS_TRANSFORMCALCULECARTTYPE","g"); 
		  registerAction("GUS_TRANSFORMCALCULNORMALIZE","h");
		  registerAction("GUS_TRANSFORMCALCULFORMATNUMBER","n");
		  
		  keyMode_reg.register("stopRecording","F3");
		  toolbar_reg.register("stopRecording","F3");
		  	  }catch(Exception e){Services.sendE(this,"init_F3()",e);}
	  }
	  
	  //generate
	  private void init_F4()
	  {
		  try{
		  colorMode_reg.register("F4",new Color[]{background,colorF4});
		  keyMode_reg.register("startRecording","F4");
		  toolbar_reg.register("startRecording","F4");
		  registerAction("GUS_TRANSFORMGENERATEFILES","f");
		  registerAction("GUS_TRANSFORMGENERATEFORMULA","k");
		  registerAction("GUS_TRANSFORMGENERATELOOKUPS","l");
		  
		  registerAction("GUS_TRANSFORMGENERATEVARIABLE","j");
		  registerAction("GUS_TRANSFORMGENERATEMULTIPLICATE","m");
		  registerAction("GUS_TRANSFORMGENERATEMULTIPLICATE2","p");
		  registerAction("GUS_TRANSFORMGENERATERANDOMS","r"); 
		  keyMode_reg.register("stopRecording","F4");
		  toolbar_reg.register("stopRecording","F4");
		  	  }catch(Exception e){Services.sendE(this,"init_F4()",e);}
	  }
	  
	//cutting
	  private void init_F5()
	  {
		  try{
		  colorMode_reg.register("F5",new Color[]{background,colorF5});
		  keyMode_reg.register("startRecording","F5");
		  toolbar_reg.register("startRecording","F5");
		  
		  registerAction("GUS_TRANSFORMCUTTINGCHAR","d");
		  registerAction("GUS_TRANSFORMCUTTINGCHARCODE","s");
		  registerAction("GUS_TRANSFORMCUTTINGWORD","e");
		  //japanese
		  registerAction("GUS_TRANSFORMJAPANESEHIRAGANA","j"); 
		  registerAction("GUS_TRANSFORMJAPANESEKATAKANA","k"); 
		  //path
		  registerAction("GUS_TRANSFORMPATHLISTING","u");
		  registerAction("GUS_TRANSFORMPATHLISTING2","i");
		  keyMode_reg.register("stopRecording","F5");
		  toolbar_reg.register("stopRecording","F5");
		  	  }catch(Exception e){Services.sendE(this,"init_F5()",e);}
	  }
	  
//Regex
	  private void init_F6()
	  {
		  try{
		  colorMode_reg.register("F6",new Color[]{background,colorF6});
		  keyMode_reg.register("startRecording","F6");
		  toolbar_reg.register("startRecording","F6");
		  // IDs here have no suffix, matching the i: entries from registerComponents.
		  registerAction("GUS_KEEPOCC2","o");
		  registerAction("GUS_KEEPOCC3","p");
		  registerAction("GUS_KEEPLINE","k");
		  registerAction("GUS_REMOVELINE","r");
		  registerAction("GUS_REDUCEREPEATED","e");
		  registerAction("GUS_INVERTLINEPARTS","i");
		  registerAction("GUS_OCCBYLINE","s");
		  keyMode_reg.register("stopRecording","F6");
		  toolbar_reg.register("stopRecording","F6");
		  	  }catch(Exception e){Services.sendE(this,"init_F6()",e);}
	  }

	  private void init_F7()
	  {
		  try{
		  colorMode_reg.register("F7",new Color[]{background,colorF7});
		  keyMode_reg.register("startRecording","F7");
		  toolbar_reg.register("startRecording","F7");
		  registerAction("GUS_KEEPOCC","o");
		  
		  registerAction("GUS_COMPREPLACEREGEX","r");
		  registerAction("GUS_COMPMULTIREPLACE","t");
		  registerAction("GUS_LINEMODIFIER","m");
		  registerAction("GUS_TEXTMODIFIER","n");
		  
		  
		  keyMode_reg.register("stopRecording","F7");
		  toolbar_reg.register("stopRecording","F7");
		  	  }catch(Exception e){Services.sendE(this,"init_F7()",e);}
	  }
	  
  //Format tool
	  private void init_F8()
	  {
		  try{
		  colorMode_reg.register("F8",new Color[]{background,colorF8});
		  keyMode_reg.register("startRecording","F8");
		  toolbar_reg.register("startRecording","F8");
		  // Uses the toggle kind for every action in this section.
		  registerStateAction("GUS_TEXTEDITABLEACTIONS","l");
		  registerStateAction("GUS_LINEWRAPACTIONS","p");
		  registerStateAction("GUS_COLUMNCARETACTIONS","k");
		  
		  registerStateAction("GUS_EXTENDEDSELECTIONACTIONS","e");
		  registerStateAction("GUS_HIGHLIGHTEDLINEACTIONS","u");
		  registerStateAction("GUS_HIGHLIGHTSINGLELINEACTIONS","d");
		  registerStateAction("GUS_HIGHLIGHTSINGLEWORDACTIONS","r");
		  
		  keyMode_reg.register("stopRecording","F8");
		  toolbar_reg.register("stopRecording","F8");
		  	  }catch(Exception e){Services.sendE(this,"init_F8()",e);}
	  }

	  private void init_F9()
	  {
		  try{
		  colorMode_reg.register("F9",new Color[]{background,colorF9});
		  keyMode_reg.register("startRecording","F9");
		  toolbar_reg.register("startRecording","F9");

		  //highlight occurrences
		  registerStateAction("GUS_HIGHLIGHTOCCACTIONS_0","e");
		  // The six numbered entries, _0 to _5, are looked up one by one and bound to e, d, r, f,
		  // t and g.
		  registerStateAction("GUS_HIGHLIGHTOCCACTIONS_1","d");
		  registerStateAction("GUS_HIGHLIGHTOCCACTIONS_2","r");
		  registerStateAction("GUS_HIGHLIGHTOCCACTIONS_3","f");
		  registerStateAction("GUS_HIGHLIGHTOCCACTIONS_4","t");
		  registerStateAction("GUS_HIGHLIGHTOCCACTIONS_5","g");
		  keyMode_reg.register("stopRecording","F9");
		  toolbar_reg.register("stopRecording","F9");
		  	  }catch(Exception e){Services.sendE(this,"init_F9()",e);}
	  }

	  private void init_F10()
	  {
		  try{
 
		  // Only a color and an empty start and stop pair, so F10 has no actions of its own.
		  colorMode_reg.register("F10",new Color[]{background,colorF10});
		  keyMode_reg.register("startRecording","F10");
		  toolbar_reg.register("startRecording","F10");
		  keyMode_reg.register("stopRecording","F10");
		  toolbar_reg.register("stopRecording","F10");
		  	  }catch(Exception e){Services.sendE(this,"init_F10()",e);}
	  }
	  
	  private void init_F11()
	  {
		  try{
		  // Like F10, only a color and an empty start and stop pair.
		  colorMode_reg.register("F11",new Color[]{background,colorF11});
		  keyMode_reg.register("startRecording","F11");
		  toolbar_reg.register("startRecording","F11");
		  keyMode_reg.register("stopRecording","F11");
		  toolbar_reg.register("stopRecording","F11");
		  	  }catch(Exception e){Services.sendE(this,"init_F11()",e);}
	  }
	  
//	Font,fontSize,text color
	  private void init_F12()
	  {
		  try{
		  colorMode_reg.register("F12",new Color[]{background, colorF12});
		  keyMode_reg.register("startRecording","F12");
		  toolbar_reg.register("startRecording","F12");
		  // Font, font size and four numbered text color controls are registered as components,
		  // with no key binding.
		  registerComp("GUS_FONTCONTROL");
		  registerComp("GUS_FONTSIZECONTROL");
		  registerComp("GUS_TEXTCOLORCONTROL_0");
		  registerComp("GUS_TEXTCOLORCONTROL_1");
		  registerComp("GUS_TEXTCOLORCONTROL_2");
		  registerComp("GUS_TEXTCOLORCONTROL_3");
		  keyMode_reg.register("stopRecording","F12");
		  toolbar_reg.register("stopRecording","F12");
		  	  }catch(Exception e){Services.sendE(this,"init_F12()",e);}
	  }
	  
}
