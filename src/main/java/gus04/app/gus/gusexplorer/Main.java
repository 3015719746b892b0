/*
 * Starts the Gus Explorer desktop application: main records the class, arguments, name and version
 * in Constants, then builds a Main frame and makes it visible. Main extends MainFrame and supplies
 * three protected methods: initServiceImpl binds a concrete handler to each service manager,
 * initDefaultKeys points icon lookup at this package and loads the main frame icon, and
 * loadPlugins registers a long fixed list of plugins by name. Nothing inside this class calls
 * those three methods, so when and in what order they run is decided by MainFrame. Handlers and
 * plugins are registered through static calls on the managers and PluginLoader, not through fields
 * of this object.
 */
package gus04.app.gus.gusexplorer;

import gus04.com.core.Constants;
import gus04.com.core.MainFrame;
import gus04.com.core.PluginLoader;
import gus04.com.services.Services;
import gus04.com.services.action.ActionManager;
import gus04.com.services.classe.ClassManager;
import gus04.com.services.convert.ConvertManager;
import gus04.com.services.dependency.DependencyManager;
import gus04.com.services.dialog.DialogManager;
import gus04.com.services.file.FileManager;
import gus04.com.services.fileaccess.FileAccessManager;
import gus04.com.services.gui.GuiManager;
import gus04.com.services.icon.IconManager;
import gus04.com.services.language.LanguageManager;
import gus04.com.services.object.ObjectManager;
import gus04.com.services.persistence.PersistenceManager;
import gus04.com.services.storage.StorageManager;
import gus04.com.services.string.StringManager;
import gus04.com.services_default_impl.action.ActionHandler1;
import gus04.com.services_default_impl.classe.ClassHandler0;
import gus04.com.services_default_impl.convert.ConvertHandler0;
import gus04.com.services_default_impl.dependency.DependencyHandler0;
import gus04.com.services_default_impl.dialog.DialogHandler0;
import gus04.com.services_default_impl.file.FileHandler0;
import gus04.com.services_default_impl.fileaccess.FileAccessHandler0;
import gus04.com.services_default_impl.gui.SimpleGuiHandler;
import gus04.com.services_default_impl.icon.IconHandler0;
import gus04.com.services_default_impl.language.LanguageHandler1;
import gus04.com.services_default_impl.object.ObjectHandler0;
import gus04.com.services_default_impl.persistence.PersistenceHandler0;
import gus04.com.services_default_impl.storage.StorageHandler0;
import gus04.com.services_default_impl.string.StringHandler1;

/**
 * Concrete application frame whose only additions to MainFrame are the static name and version and
 * the three protected methods below.
 */
public class Main extends MainFrame {
	
	/**
	 * Version handed to Constants.init in main together with name; it is the only place this class
	 * sets the version.
	 */
	public static final double version = 2.01;
	/**
	 * Display name handed to Constants.init alongside version when the application starts.
	 */
	public static final String name = "Gus Explorer";

	/**
	 * Installs one default implementation into each service manager through its static setHandler,
	 * fourteen in all. Swapping an implementation means changing the constructor on the matching
	 * line. A manager left out of this list gets no handler from this class.
	 */
	protected void initServiceImpl() {
		// The statements run strictly top to bottom, so these four handlers already exist when the
		// ten below are constructed; reordering changes which handlers are in place as each
		// constructor runs.
		StorageManager.setHandler( new StorageHandler0() );
		PersistenceManager.setHandler( new PersistenceHandler0() );
		LanguageManager.setHandler( new LanguageHandler1() );
		GuiManager.setHandler( new SimpleGuiHandler() );

		// The remaining ten cover strings, conversion, objects, icons, actions, classes,
		// dependencies, dialogs, files and file access, one manager per line.
		StringManager.setHandler( new StringHandler1() );
		ConvertManager.setHandler( new ConvertHandler0() );
		ObjectManager.setHandler( new ObjectHandler0() );
		IconManager.setHandler( new IconHandler0() );
		ActionManager.setHandler( new ActionHandler1() );
		ClassManager.setHandler( new ClassHandler0() );
		DependencyManager.setHandler( new DependencyHandler0() );
		DialogManager.setHandler( new DialogHandler0() );
		FileManager.setHandler( new FileHandler0() );
		FileAccessManager.setHandler( new FileAccessHandler0() );	
	}
	
	/**
	 * Extends the inherited key setup. The base version runs first, so the icon settings below are
	 * applied after whatever the base method defines.
	 */
	protected void initDefaultKeys() {
		super.initDefaultKeys();
		// Both calls share one try block, so if setIconLocation throws, loadIcon is skipped.
		try {
			// The location matches this class's package path, written with a leading slash, and it
			// is set before the icon below is loaded.
			Services.setIconLocation( "/gus04/app/gus/gusexplorer" );
			// Loads the icon registered under the key MAINFRAME_ICON.
			Services.loadIcon( "MAINFRAME_ICON" );
		}
		catch( Exception e ) {
			// Any exception from the two calls is passed to Services.sendE with this object and
			// the method name. The method then returns normally, so a failure here does not reach
			// the caller.
			Services.sendE( this, "initDefaultKeys()", e );
		}
	}
	
	
	/**
	 * Registers every plugin by calling PluginLoader.loadPlugin once per entry, in the listed
	 * order. Each argument is a single letter, a literal tab character, then a fully qualified
	 * class name, and the separator is a tab inside the string, not spaces. Entries are grouped
	 * under icon loaders, Swing components, text components and GUIs. The G-prefixed TextOcc4 is
	 * the last entry, so it is registered after everything else.
	 */
	protected void loadPlugins() {
		
		//////////////////////
		// Loading Icons
		//////////////////////
		
		PluginLoader.loadPlugin( "L	gus.loader.utilicon.Loader_utilIcon" ); 
		// Every icon loader uses the L prefix and comes first in the method, so all of them are
		// registered before any component or transform below.
		PluginLoader.loadPlugin( "L	gus.loader.flagicon.Loader_flagIcon" ); 
		PluginLoader.loadPlugin( "L	gus.loader.lingloader2.LingLoader2" ); 
		PluginLoader.loadPlugin( "L	gus.loader.texticon.Loader_textIcon" ); 
		PluginLoader.loadPlugin( "L	gus.loader.highlightedtexticon.Loader_highlightedTextIcon" ); 
		PluginLoader.loadPlugin( "L	gus.loader.transformlineicon.Loader_transformLineIcon" ); 
		PluginLoader.loadPlugin( "L	gus.loader.transformcharicon.Loader_transformCharIcon" ); 
		PluginLoader.loadPlugin( "L	gus.loader.transformcuttingicon.Loader_transformCuttingIcon" ); 
		PluginLoader.loadPlugin( "L	gus.loader.transformcalculicon.Loader_transformCalculIcon" ); 
		PluginLoader.loadPlugin( "L	gus.loader.transformgenerateicon.Loader_transformGenerateIcon" ); 
		PluginLoader.loadPlugin( "L	gus.loader.transformjapaneseicon.Loader_transformJapaneseIcon" ); 
		PluginLoader.loadPlugin( "L	gus.loader.transformfilepathicon.Loader_transformFilePathIcon" ); 
		PluginLoader.loadPlugin( "L	gus.loader.textselectedicon.Loader_textSelectedIcon" ); 
		// LoadIcons closes the icon group, after every individual icon loader above it.
		PluginLoader.loadPlugin( "L	gus.loader.loadicons.LoadIcons" ); 

		//////////////////////
		// Swing Components
		//////////////////////

		PluginLoader.loadPlugin( "S	gus.register.swingpersistence.SwingPersistence" ); 
		PluginLoader.loadPlugin( "S	gus.register.textcomppersistence.TextCompPersistence" ); 
		PluginLoader.loadPlugin( "S	gus.register.toolbarpersistence.ToolBarPersistence" ); 
		PluginLoader.loadPlugin( "S	gus.give.tabletooltip.TableTooltip" ); 
		PluginLoader.loadPlugin( "I	gus.instance.actionhelp.ActionHelp" ); 
		// ToolBar4 is the last Swing component entry, so it is registered before any text
		// transform.
		PluginLoader.loadPlugin( "I	gus.instance.toolbar4.ToolBar4" );
		
		//////////////////////
		// TextComponents
		//////////////////////

		// Transform Line
		PluginLoader.loadPlugin( "S	gus.transform.hiraganabuilder.HiraganaBuilder" );
		// The kana builders and converters open the line transforms, and they come ahead of the
		// frequency, sorting and regrouping entries that follow.
		PluginLoader.loadPlugin( "S	gus.transform.katakanabuilder.KatakanaBuilder" );
		PluginLoader.loadPlugin( "S	gus.transform.hiraganaconverter.HiraganaConverter" );
		PluginLoader.loadPlugin( "S	gus.transform.katakanaconverter.KatakanaConverter" );
		PluginLoader.loadPlugin( "S	gus.transform.transformlinefrequency.TransformLineFrequency" );
		PluginLoader.loadPlugin( "S	gus.transform.transformlineaverageposition.TransformLineAveragePosition" );
		PluginLoader.loadPlugin( "S	gus.transform.transformlinerepartitionlisting.TransformLineRepartitionListing" );
		PluginLoader.loadPlugin( "S	gus.transform.transformlinerepartitionfactor.TransformLineRepartitionFactor" );
		PluginLoader.loadPlugin( "S	gus.transform.transformlineinvert.TransformLineInvert" );
		PluginLoader.loadPlugin( "S	gus.transform.transformlinedoublon.TransformLineDoublon" );
		PluginLoader.loadPlugin( "S	gus.transform.transformlinesort.TransformLineSort" );
		PluginLoader.loadPlugin( "S	gus.transform.transformlineindex.TransformLineIndex" );
		PluginLoader.loadPlugin( "S	gus.transform.transformlineshuffle.TransformLineShuffle" );
		PluginLoader.loadPlugin( "S	gus.transform.transformlineempty.TransformLineEmpty" );
		PluginLoader.loadPlugin( "S	gus.transform.transformlinebuildtab.TransformLineBuildTab" );
		PluginLoader.loadPlugin( "S	gus.transform.transformlineregroup.TransformLineRegroup" );
		
		// Transform Char
		PluginLoader.loadPlugin( "S	gus.transform.transformcharinvert.TransformCharInvert" );
		// The character transforms form one run, registered after every line transform above.
		PluginLoader.loadPlugin( "S	gus.transform.transformcharinvertcase.TransformCharInvertCase" );
		PluginLoader.loadPlugin( "S	gus.transform.transformcharuppercase.TransformCharUppercase" );
		PluginLoader.loadPlugin( "S	gus.transform.transformcharlowercase.TransformCharLowercase" );
		PluginLoader.loadPlugin( "S	gus.transform.transformcharworduppercase.TransformCharWordUppercase" );
		PluginLoader.loadPlugin( "S	gus.transform.transformcharwordlowercase.TransformCharWordLowercase" );
		PluginLoader.loadPlugin( "S	gus.transform.transformcharnormalize.TransformCharNormalize" );
		PluginLoader.loadPlugin( "S	gus.transform.transformcharnormalizewhite.TransformCharNormalizeWhite" );
		PluginLoader.loadPlugin( "S	gus.transform.transformcharshuffle.TransformCharShuffle" );
		
		// Transform Cutting
		PluginLoader.loadPlugin( "S	gus.transform.transformcuttingchar.TransformCuttingChar" );
		// Cutting, calculation, generation, Japanese and file path groups follow in this order,
		// each under its own heading comment.
		PluginLoader.loadPlugin( "S	gus.transform.transformcuttingcharcode.TransformCuttingCharCode" );
		PluginLoader.loadPlugin( "S	gus.transform.transformcuttingword.TransformCuttingWord" );
		
		// Transform Calcul
		PluginLoader.loadPlugin( "S	gus.transform.transformcalculaddrandom.TransformCalculAddRandom" );
		PluginLoader.loadPlugin( "S	gus.transform.transformcalculsort.TransformCalculSort" );
		PluginLoader.loadPlugin( "S	gus.transform.transformcalculsum.TransformCalculSum" );
		PluginLoader.loadPlugin( "S	gus.transform.transformcalculaverage.TransformCalculAverage" );
		PluginLoader.loadPlugin( "S	gus.transform.transformcalculecarttype.TransformCalculEcartType" );
		PluginLoader.loadPlugin( "S	gus.transform.transformcalculnormalize.TransformCalculNormalize" );
		PluginLoader.loadPlugin( "S	gus.transform.transformcalculformatnumber.TransformCalculFormatNumber" );
		
		// Transform Generate
		PluginLoader.loadPlugin( "S	gus.transform.transformgeneraterandoms.TransformGenerateRandoms" );
		PluginLoader.loadPlugin( "S	gus.transform.transformgenerateformula.TransformGenerateFormula" );
		PluginLoader.loadPlugin( "S	gus.transform.transformgeneratelookups.TransformGenerateLookups" );
		PluginLoader.loadPlugin( "S	gus.transform.transformgeneratevariable.TransformGenerateVariable" );
		PluginLoader.loadPlugin( "S	gus.transform.transformgeneratemultiplicate.TransformGenerateMultiplicate" );
		PluginLoader.loadPlugin( "S	gus.transform.transformgeneratemultiplicate2.TransformGenerateMultiplicate2" );
		PluginLoader.loadPlugin( "S	gus.transform.transformgeneratefiles.TransformGenerateFiles" );
		
		// Transform Japanese
		PluginLoader.loadPlugin( "S	gus.transform.transformjapanesehiragana.TransformJapaneseHiragana" );
		PluginLoader.loadPlugin( "S	gus.transform.transformjapanesekatakana.TransformJapaneseKatakana" );
		
		// Transform File Path
		PluginLoader.loadPlugin( "S	gus.transform.transformpathlisting.TransformPathListing" );
		PluginLoader.loadPlugin( "S	gus.transform.transformpathlisting2.TransformPathListing2" );

		// Miscelaneous
		PluginLoader.loadPlugin( "S	gus.transform.occbyline.OccByLine" );
		// The miscellaneous line and occurrence entries come after every grouped transform.
		// KeepOcc, KeepOcc2 and KeepOcc3 are separate classes, each registered in turn.
		PluginLoader.loadPlugin( "S	gus.transform.keepline.KeepLine" );
		PluginLoader.loadPlugin( "S	gus.transform.removeline.RemoveLine" );
		PluginLoader.loadPlugin( "S	gus.transform.invertlineparts.InvertLineParts" );
		PluginLoader.loadPlugin( "S	gus.transform.compreplaceregex.CompReplaceRegex" );
		PluginLoader.loadPlugin( "S	gus.transform.compmultireplace.CompMultiReplace" );
		PluginLoader.loadPlugin( "S	gus.transform.reducerepeated.ReduceRepeated" );
		PluginLoader.loadPlugin( "S	gus.transform.linemodifier.LineModifier" );
		PluginLoader.loadPlugin( "S	gus.transform.textmodifier.TextModifier" );
		PluginLoader.loadPlugin( "S	gus.transform.keepocc.KeepOcc" );
		PluginLoader.loadPlugin( "S	gus.transform.keepocc2.KeepOcc2" );
		PluginLoader.loadPlugin( "S	gus.transform.keepocc3.KeepOcc3" );
				
		// CompKeyModeHandler and CompColorModeHandler are registered before CompKeyModeSummary,
		// and all three after the text transforms above.
		PluginLoader.loadPlugin( "S	gus.instance.compkeymodehandler.CompKeyModeHandler" );
		PluginLoader.loadPlugin( "S	gus.instance.compcolormodehandler.CompColorModeHandler" );
		PluginLoader.loadPlugin( "S	gus.transform.compkeymodesummary.CompKeyModeSummary" );

		// The highlight entries form one run that starts with HighlightDispatcher. The counter,
		// scrollbar, highlighter and highlight action entries are all registered after it.
		PluginLoader.loadPlugin( "S	gus.give.highlightdispatcher.HighlightDispatcher" ); 
		PluginLoader.loadPlugin( "S	gus.transform.counthighlight.CountHighlight" ); 
		PluginLoader.loadPlugin( "S	gus.service.scrollbarhighlight.ScrollBarHighlight" ); 
		PluginLoader.loadPlugin( "S	gus.service.occhighlighter.OccHighlighter" ); 
		PluginLoader.loadPlugin( "S	gus.transform.highlightoccactions.HighlightOccActions" );
		PluginLoader.loadPlugin( "S	gus.service.highlightedlineactions.HighlightedLineActions" ); 
		PluginLoader.loadPlugin( "S	gus.service.highlightsinglelineactions.HighlightSingleLineActions" ); 
		PluginLoader.loadPlugin( "S	gus.service.highlightsinglewordactions.HighlightSingleWordActions" ); 
		PluginLoader.loadPlugin( "S	gus.transform.extendedselectionactions.ExtendedSelectionActions" ); 

		PluginLoader.loadPlugin( "I	gus.instance.textactionhandler.TextActionHandler" ); 
		PluginLoader.loadPlugin( "S	gus.transform.fasttransformaction.FastTransformAction" ); 
		
		// Undo, selection browsing, editability, wrapping, caret, insertion, clipboard, colour,
		// font and display entries follow as one run of S-prefixed registrations.
		PluginLoader.loadPlugin( "S	gus.transform.undoactions.UndoActions" );
		PluginLoader.loadPlugin( "S	gus.transform.browseselectionactions.BrowseSelectionActions" );
		PluginLoader.loadPlugin( "S	gus.transform.texteditableactions.TextEditableActions" );
		PluginLoader.loadPlugin( "S	gus.transform.linewrapactions.LineWrapActions" );
		PluginLoader.loadPlugin( "S	gus.transform.columncaretactions.ColumnCaretActions" );
		PluginLoader.loadPlugin( "S	gus.transform.caretposition.CaretPosition" );
		PluginLoader.loadPlugin( "S	gus.transform.inserttextactions.InsertTextActions" );
		PluginLoader.loadPlugin( "S	gus.transform.copypasteactions.CopyPasteActions" );
		PluginLoader.loadPlugin( "S	gus.transform.textcolorcontrol.TextColorControl" ); 
		PluginLoader.loadPlugin( "S	gus.transform.fontcontrol.FontControl" ); 
		PluginLoader.loadPlugin( "S	gus.transform.fontsizecontrol.FontSizeControl" ); 
		PluginLoader.loadPlugin( "S	gus.transform.selecteddisplay.SelectedDisplay" ); 
		PluginLoader.loadPlugin( "I	gus.instance.textcompcontrolhandler.TextCompControlHandler" ); 
		PluginLoader.loadPlugin( "I	gus.instance.textcompmodehandler.TextCompModeHandler" ); 


		//////////////////////
		// GUIs
		//////////////////////
		
		PluginLoader.loadPlugin( "G	gus.gui.textocc4.TextOcc4" ); 

	}

	
	/**
	 * Entry point. It passes Main.class, the raw command-line arguments, name and version to
	 * Constants.init before anything else, then constructs the frame and shows it.
	 */
	public static void main(String[] args) {
		// Runs before the Main constructor, so these values are already handed over when
		// construction starts.
		Constants.init( Main.class, args, name, version ); 
    	// This class declares no constructor, so Java supplies the no-argument default, which runs
    	// MainFrame's constructor.
    	Main main = new Main();
    	// The frame is made visible only after construction has returned.
    	main.setVisible( true );
	}

}
