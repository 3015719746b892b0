/*
 * Static facade over the application's services: each public method forwards its arguments to a
 * static method of one service manager class, so callers need only this class. The managers cover
 * actions, GUI, class loading, dependencies, dialogs, file access, files, icons, sound, language,
 * messages, shared objects, properties, persistence, strings, server, database, timer, clock,
 * conversion, print streams and storage. set_default_impl installs a new handler in every manager
 * named by services(), and each forwarded call reaches whatever handler its manager holds at that
 * moment. A few methods add logic of their own: loadStringArray splits file text, the _optional
 * variants turn exceptions into warnings, the ActionListenerSupport pair looks up a listener
 * support object through the retrieve service, and the scheduleTask overloads that take a runnable
 * ID resolve the Runnable first. The public static field out is shared state that initOut
 * replaces.
 */
package gus04.com.services;

import gus04.com.core.AppManager;
import gus04.com.core.Constants;
import gus04.com.dispatcher.ActionListenerSupport;
import gus04.com.features.basic.Execute;
import gus04.com.features.basic.Filter;
import gus04.com.features.basic.Give;
import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Provide;
import gus04.com.features.basic.Register;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;
import gus04.com.features.fileaccess.FileAccess;
import gus04.com.features.providers.FileProvider;
import gus04.com.features.providers.SwingProvider;
import gus04.com.services.action.Action1;
import gus04.com.services.action.ActionManager;
import gus04.com.services.classe.ClassManager;
import gus04.com.services.clock.ClockManager;
import gus04.com.services.convert.ConvertManager;
import gus04.com.services.database.DatabaseManager;
import gus04.com.services.dependency.DependencyManager;
import gus04.com.services.dialog.DialogManager;
import gus04.com.services.file.FileManager;
import gus04.com.services.fileaccess.FileAccessManager;
import gus04.com.services.gui.GuiManager;
import gus04.com.services.icon.IconManager;
import gus04.com.services.language.LanguageManager;
import gus04.com.services.message.MessageManager;
import gus04.com.services.object.ObjectManager;
import gus04.com.services.persistence.PersistenceManager;
import gus04.com.services.printstream.PrintStreamManager;
import gus04.com.services.properties.PropertiesManager;
import gus04.com.services.server.ServerManager;
import gus04.com.services.sound.SoundManager;
import gus04.com.services.storage.StorageManager;
import gus04.com.services.string.StringManager;
import gus04.com.services.timer.TimerManager;
import gus04.com.services_default_impl.action.ActionHandler1;
import gus04.com.services_default_impl.classe.ClassHandler0;
import gus04.com.services_default_impl.clock.ClockHandler1;
import gus04.com.services_default_impl.convert.ConvertHandler0;
import gus04.com.services_default_impl.database.DatabaseHandler0;
import gus04.com.services_default_impl.dependency.DependencyHandler0;
import gus04.com.services_default_impl.dialog.DialogHandler0;
import gus04.com.services_default_impl.file.FileHandler0;
import gus04.com.services_default_impl.fileaccess.FileAccessHandler0;
import gus04.com.services_default_impl.gui.GuiHandler1;
import gus04.com.services_default_impl.icon.IconHandler0;
import gus04.com.services_default_impl.language.LanguageHandler1;
import gus04.com.services_default_impl.message.MessageHandler_MultiOut_buildLine1;
import gus04.com.services_default_impl.object.ObjectHandler0;
import gus04.com.services_default_impl.persistence.PersistenceHandler0;
import gus04.com.services_default_impl.printstream.PrintStreamHandler0;
import gus04.com.services_default_impl.properties.PropertiesHandler0;
import gus04.com.services_default_impl.server.ServerHandler0;
import gus04.com.services_default_impl.sound.SoundHandler0;
import gus04.com.services_default_impl.storage.StorageHandler0;
import gus04.com.services_default_impl.string.StringHandler1;
import gus04.com.services_default_impl.timer.TimerHandler0;

import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.PrintStream;
import java.net.Socket;
import java.net.URL;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Properties;
import java.util.Set;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenuBar;

/**
 * to get service with ID
 * 
 */
public class Services {
    /**
     * Class token passed as the message source by the static methods of this class, such as
     * initOut and the _optional variants, because they have no instance to pass.
     */
    private static Class ownClass = Services.class;
    /**
     * Public, static and mutable, and starts as the standard output stream. initOut reassigns it,
     * and any code may also read or replace it directly, so a reader always sees the stream that
     * is current at the moment of reading.
     */
    public static PrintStream out = System.out;

    /**
     * redirect Services.out to the PrintStream built for obj
     */
    public static void initOut(Object obj) {
	try {
	    // The assignment happens only if printStreamFor returns normally. If it throws, out keeps
	    // its previous stream and the failure goes to sendE instead of being rethrown, so a caller
	    // of initOut never sees the exception. Both calls go through PrintStreamManager and
	    // MessageManager, so they use whatever handlers those managers hold at call time, for
	    // example the ones set_default_impl installs.
	    out = printStreamFor(obj);
	    // The confirmation goes to the message service, not to out itself. obj is appended by
	    // string concatenation, so a null obj shows as "null".
	    sendM(ownClass, "initOut(Object)", "out initialized: " + obj);

	} catch (Exception ex) {
	    sendE(ownClass, "initOut(Object)", ex);
	}
    }

    /**
     * maps each service name to its manager class
     */
    public static HashMap services() {
	// A new map is built on every call, so a caller may change the returned map without affecting
	// later calls. Keys are case-sensitive strings and are not uniform: "fileAccess" is camel case
	// while "printstream" is lower case, so lookups must match the exact spelling used here.
	HashMap services = new HashMap();
	services.put("action", ActionManager.class);
	services.put("class", ClassManager.class);
	services.put("database", DatabaseManager.class);
	services.put("dependency", DependencyManager.class);
	services.put("dialog", DialogManager.class);
	services.put("file", FileManager.class);
	services.put("fileAccess", FileAccessManager.class);
	services.put("gui", GuiManager.class);
	services.put("icon", IconManager.class);
	services.put("language", LanguageManager.class);
	services.put("message", MessageManager.class);
	services.put("object", ObjectManager.class);
	services.put("properties", PropertiesManager.class);
	services.put("persistence", PersistenceManager.class);
	services.put("server", ServerManager.class);
	services.put("sound", SoundManager.class);
	services.put("string", StringManager.class);
	services.put("convert", ConvertManager.class);
	services.put("timer", TimerManager.class);
	services.put("clock", ClockManager.class);
	services.put("printstream", PrintStreamManager.class);
	services.put("storage", StorageManager.class);
	// The map holds 22 entries. Each value is the manager's Class object, not an instance. The
	// same 22 managers receive a handler in set_default_impl.
	return services;
    }

    /*
     * set default implementation for the services
     */

    public static void set_default_impl() {
	// Each manager listed in services() gets a newly created handler here. Calling this method
	// again replaces every handler with a fresh instance, and anything the previous handlers held
	// can no longer be reached through the managers.
	StorageManager.setHandler(new StorageHandler0());
	ClockManager.setHandler(new ClockHandler1());
	PrintStreamManager.setHandler(new PrintStreamHandler0());
	PropertiesManager.setHandler(new PropertiesHandler0());
	PersistenceManager.setHandler(new PersistenceHandler0());
	LanguageManager.setHandler(new LanguageHandler1());
	GuiManager.setHandler(new GuiHandler1());
	StringManager.setHandler(new StringHandler1());
	ConvertManager.setHandler(new ConvertHandler0());
	ServerManager.setHandler(new ServerHandler0());
	DatabaseManager.setHandler(new DatabaseHandler0());
	ObjectManager.setHandler(new ObjectHandler0());
	IconManager.setHandler(new IconHandler0());
	SoundManager.setHandler(new SoundHandler0());
	ActionManager.setHandler(new ActionHandler1());
	ClassManager.setHandler(new ClassHandler0());
	DependencyManager.setHandler(new DependencyHandler0());
	DialogManager.setHandler(new DialogHandler0());
	FileManager.setHandler(new FileHandler0());
	FileAccessManager.setHandler(new FileAccessHandler0());
	TimerManager.setHandler(new TimerHandler0());
	// The message handler is built with the value of Constants.debug read at this moment. A later
	// change to that value does not reach this handler unless set_default_impl runs again.
	MessageManager
		.setHandler(new MessageHandler_MultiOut_buildLine1(
			Constants.debug));
    }

    /* *** ActionManager *** */
    public static void handleAction(String ID, Action action) {
	// Pure delegation, like nearly every method below: no argument is checked here. A null ID or a
	// missing entry is handled, or not, by the manager's current handler.
	ActionManager.handle(ID, action);
    }

    public static boolean isActionHandled(String ID) {
	// Takes the same ID that handleAction registered the Action under.
	return ActionManager.isHandled(ID);
    }

    /* *** GuiManager *** */
    public static void addPluginGUI(String ID, SwingProvider plugin) {
	// The ID given here is the key that getPluginGUI takes to return the same plugin.
	GuiManager.addPluginGUI(ID, plugin);
    }

    public static SwingProvider getPluginGUI(String ID) {
	return GuiManager.getPluginGUI(ID);
    }

    public static JComponent getComponent(String ID) {
	// getComponent and putComponent use the same component IDs, so the key passed to putComponent
	// is the one to pass here.
	return GuiManager.getComponent(ID);
    }

    public static void putComponent(String component_ID, JComponent component) {
	GuiManager.putComponent(component_ID, component);
    }

    public static JFrame getMainFrame() {
	return GuiManager.getMainFrame();
    }

    public static JMenuBar getMenuBar() {
	return GuiManager.getMenuBar();
    }

    public static void initMenuBar() {
	GuiManager.initMenuBar();
    }

    /**
     * The ID given here is the key that later calls to progress and setProgressionTitle pass for
     * the same progression; title and length are passed on unchanged.
     */
    public static void initProgression(String ID, String title, int length) {
	GuiManager.initProgression(ID, title, length);
    }

    public static void progress(String ID) {
	GuiManager.progress(ID);
    }

    public static void progress(String ID, int n) {
	// n is passed through as given; this facade checks no range or sign.
	GuiManager.progress(ID, n);
    }

    public static void setProgressionTitle(String ID, String title) {
	GuiManager.setProgressionTitle(ID, title);
    }

    /* *** ClassManager *** */
    public static Class getClasse(String ID) {
	// The ID used with putClasse or loadClasse is the key passed here, to hasClasse and to
	// instantiate. loadClasse takes a class name string, while putClasse takes a Class already
	// loaded.
	return ClassManager.get(ID);
    }

    public static boolean hasClasse(String ID) {
	return ClassManager.has(ID);
    }

    public static void putClasse(String ID, Class classe) {
	ClassManager.put(ID, classe);
    }

    public static void loadClasse(String ID, String className) {
	ClassManager.load(ID, className);
    }

    public static Object instantiate(String ID) throws Exception {
	// Any exception thrown while the instance is created propagates unchanged to the caller. Every
	// typed instantiate_ wrapper below builds on this method.
	return ClassManager.instantiate(ID);
    }

    public static SwingProvider instantiate_sp(String ID) throws Exception {
	// Only a cast is added. If the created object is not a SwingProvider, the call throws
	// ClassCastException after the object has already been built, and that instance is then
	// discarded.
	return (SwingProvider) instantiate(ID);
    }

    public static Provide instantiate_p(String ID) throws Exception {
	// Same pattern as instantiate_sp. The suffix picks the target type: _p Provide, _t Transform,
	// _f Filter, _g Give, _ret Retrieve, _reg Register. A wrong type fails with
	// ClassCastException.
	return (Provide) instantiate(ID);
    }

    public static Transform instantiate_t(String ID) throws Exception {
	return (Transform) instantiate(ID);
    }

    public static Filter instantiate_f(String ID) throws Exception {
	return (Filter) instantiate(ID);
    }

    public static Give instantiate_g(String ID) throws Exception {
	return (Give) instantiate(ID);
    }

    public static Retrieve instantiate_ret(String ID) throws Exception {
	return (Retrieve) instantiate(ID);
    }

    public static Register instantiate_reg(String ID) throws Exception {
	return (Register) instantiate(ID);
    }

    /* *** DependencyManager *** */
    public static void addDependency(Plugin user, String used, int type) {
	// Takes any int as the type. needed, optional and required below fix it to
	// DependencyManager.NEEDED, OPTIONAL and REQUIRED, so those three calls differ only in that
	// constant.
	DependencyManager.add(user, used, type);
    }

    public static void needed(Plugin user, String used) {
	DependencyManager.add(user, used, DependencyManager.NEEDED);
    }

    public static void optional(Plugin user, String used) {
	DependencyManager.add(user, used, DependencyManager.OPTIONAL);
    }

    public static void required(Plugin user, String used) {
	DependencyManager.add(user, used, DependencyManager.REQUIRED);
    }

    public static boolean isDependent(Plugin user, Plugin used) {
	// The two sides differ in type: add takes the used side as a String, while isDependent and
	// getDependencyType take it as a Plugin.
	return DependencyManager.isDependent(user, used);
    }

    public static int getDependencyType(Plugin user, Plugin used) {
	return DependencyManager.getType(user, used);
    }

    public static boolean hasDependencies(Plugin user) {
	return DependencyManager.hasDependencies(user);
    }

    public static Set getDependencies(Plugin user) {
	// Returns the raw Set given by the manager. This signature fixes no element type.
	return DependencyManager.getDependencies(user);
    }

    public static Set linkedPluginSet() {
	return DependencyManager.linkedPluginSet();
    }

    /* *** DialogManager *** */
    public static boolean confirm(String id, String message) {
	// confirm and confirm_ling both take the id first. The second String is a message for confirm
	// and a default value for confirm_ling, and it is passed on unchanged. The boolean from the
	// dialog handler is returned as is.
	return DialogManager.confirm(id, message);
    }

    public static boolean confirm_ling(String id, String default_value) {
	return DialogManager.confirm_ling(id, default_value);
    }

    public static void warn(String id, String message) {
	// warn and warn_ling follow the same pairing as confirm and confirm_ling, but return nothing.
	DialogManager.warn(id, message);
    }

    public static void warn_ling(String id, String default_value) {
	DialogManager.warn_ling(id, default_value);
    }

    /* *** FileAccessManager *** */

    public static void putFileAccess(String ID, FileAccess access) {
	// The ID a FileAccess is stored under here is the one that save(ID, ...) and load(ID, ...)
	// below take to select it.
	FileAccessManager.putFileAccess(ID, access);
    }

    public static FileAccess getFileAccess(String ID) {
	return FileAccessManager.getFileAccess(ID);
    }

    public static boolean hasFileAccess(String ID) {
	return FileAccessManager.hasFileAccess(ID);
    }

    public static Map fileAccessMap() {
	return FileAccessManager.fileAccessMap();
    }

    public static void save(String ID, Object obj, File file) throws Exception {
	// Exceptions from the selected file access propagate unwrapped.
	FileAccessManager.save(ID, obj, file);
    }

    public static void saveString(String stringValue, File file)
	    throws Exception {
	// Each save variant has a load counterpart of the same name below that takes the same File.
	// Pair them so a file is read back the way it was written.
	FileAccessManager.saveString(stringValue, file);
    }

    public static void saveStringUTF8(String stringValue, File file)
	    throws Exception {
	FileAccessManager.saveStringUTF8(stringValue, file);
    }

    public static void saveStringProperties(Properties stringValue, File file)
	    throws Exception {
	FileAccessManager.saveStringProperties(stringValue, file);
    }

    public static void saveObject(Object object, File file) throws Exception {
	// saveObject and loadObject form a pair. The Object goes to the manager as a reference,
	// without a copy made here.
	FileAccessManager.saveObject(object, file);
    }

    public static void saveJPEG(BufferedImage value, File file)
	    throws Exception {
	FileAccessManager.saveJPEG(value, file);
    }

    public static void saveByteArray(byte[] value, File file) throws Exception {
	FileAccessManager.saveByteArray(value, file);
    }

    public static Object load(String ID, File file) throws Exception {
	return FileAccessManager.load(ID, file);
    }

    public static String loadString(File file) throws Exception {
	return FileAccessManager.loadString(file);
    }

    public static String loadStringUTF8(File file) throws Exception {
	return FileAccessManager.loadStringUTF8(file);
    }

    public static Properties loadStringProperties(File file) throws Exception {
	return FileAccessManager.loadStringProperties(file);
    }

    public static Object loadObject(File file) throws Exception {
	return FileAccessManager.loadObject(file);
    }

    public static BufferedImage loadJPEG(File file) throws Exception {
	return FileAccessManager.loadJPEG(file);
    }

    public static byte[] loadByteArray(File file) throws Exception {
	return FileAccessManager.loadByteArray(file);
    }

    public static String[] loadStringArray(File file) throws Exception {
	// split the file content into its non-empty lines
	String stringValue = loadString(file);
	// The pattern matches one or more CR or LF characters in a row, so "\r\n" and blank lines act
	// as one separator: "a\r\n\r\nb\n" gives {"a","b"}. String.split drops trailing empty strings
	// but keeps a leading one, so "\na" gives {"","a"}, and an empty content string gives a
	// one-element array holding "". Lines made only of spaces are kept.
	return stringValue.split("[\n\r]+");
    }

    /* *** FileManager *** */
    public static void putFile(String ID, File file) {
	FileManager.putFile(ID, file);
    }

    public static File getFile(String ID) {
	return FileManager.getFile(ID);
    }

    public static String getFilePath(String ID) {
	// Uses the result of getFile directly, so an ID for which getFile returns null ends in a
	// NullPointerException here.
	return getFile(ID).getAbsolutePath();
    }

    public static boolean hasFile(String ID) {
	return FileManager.hasFile(ID);
    }

    public static Map fileMap() {
	return FileManager.fileMap();
    }

    public static java.io.File insideWorkspace(String path) {
	// Workspace path resolution is done by Constants, not by FileManager.
	return Constants.insideWorkspace(path);
    }

    public static java.io.File insideWorkspace(String[] path) {
	return Constants.insideWorkspace(path);
    }

    public static java.io.File insideWorkspace(String dir, String fileName) {
	// Builds a two-element array from dir and fileName, so this call goes through the array
	// overload of Constants.insideWorkspace. For example, ("conf","app.txt") becomes
	// {"conf","app.txt"}.
	return Constants.insideWorkspace(new String[] { dir,
		fileName });
    }

    public static File findRessourceFile(Object obj, String string)
	    throws Exception {
	// findRessourceFile and findRessourceDir pass obj and string through unchanged, and their
	// declared exceptions propagate. ressourceRoot takes only obj and declares none.
	return FileManager.findRessourceFile(obj, string);
    }

    public static File findRessourceDir(Object obj, String string)
	    throws Exception {
	return FileManager.findRessourceDir(obj, string);
    }

    public static File ressourceRoot(Object obj) {
	return FileManager.ressourceRoot(obj);
    }

    /* *** IconManager *** */
    public static Icon getIcon(String ID) {
	return IconManager.get(ID);
    }

    public static javax.swing.Icon getDefaultIcon() {
	// Uses the fixed key "DEFAULT", so it returns whatever icon was loaded under exactly that ID
	// string.
	return IconManager.get("DEFAULT");
    }

    public static boolean hasIcon(String ID) {
	return IconManager.has(ID);
    }

    public static void loadIcon(String ID, String iconName) throws Exception {
	IconManager.load(ID, iconName);
    }

    public static void loadIcon(String iconName) throws Exception {
	// ID = iconName, convenient
	IconManager.load(iconName, iconName);
    }

    public static void setIconLocation(String location) {
	IconManager.setLocation(location);
    }

    /**
     * load icon with File
     */
    public static void loadIcon(String iconName, File file) throws Exception {
	// IconManager.load is overloaded for a String name, a File and a URL. Here iconName is the ID
	// key the icon is stored under.
	IconManager.load(iconName, file);
    }

    /**
     * to load icon via URL
     */
    public static void loadIcon(String iconName, URL iconURL)
	    throws Exception {
	IconManager.load(iconName, iconURL);
    }

    public static void loadIcon(File file) throws Exception {
	// Only a File is given, so the icon manager picks the ID the icon is stored under.
	IconManager.load(file);
    }

    /* *** SoundManager *** */
    public static void playSound(String ID) {
	SoundManager.play(ID);
    }

    public static boolean hasSound(String ID) {
	return SoundManager.has(ID);
    }

    public static void loadSound(String ID, String soundName) {
	SoundManager.load(ID, soundName);
    }

    public static void loadSound(String soundName) {
	// Only the name is passed. Unlike loadIcon(iconName), this facade does not repeat it as the
	// ID.
	SoundManager.load(soundName);
    }

    public static void setSoundLocation(String location) {
	SoundManager.setLocation(location);
    }

    public static void loadSoundLibrary(String location,
	    String[] sounds_ID_List) {
	// The location and the ID list are passed as given. An empty array is handed on unchanged.
	SoundManager.loadLibrary(location, sounds_ID_List);
    }

    public static void registerToSoundLoader(ActionListener al) {
	SoundManager.registerToSoundLoader(al);
    }

    /* *** LanguageManager *** */
    public static void setLanguage(String language) {
	// No availability check is done here. Call isLanguageAvailable first when the language value
	// comes from outside.
	LanguageManager.setLanguage(language);
    }

    public static String getLanguage() {
	return LanguageManager.getLanguage();
    }

    public static boolean isLanguageAvailable(String language) {
	return LanguageManager.isAvailable(language);
    }

    public static void refreshLanguage() {
	LanguageManager.refresh();
    }

    /* *** MessageManager *** */
    /**
     * set the output for this message key
     */

    public static void setOutput(String action, Object output) {
	// setOutput, getOutput and hasOutput share the action key. The same action string is the third
	// argument of send.
	MessageManager.set(action, output);
    }

    public static Object getOutput(String action) {
	return MessageManager.get(action);
    }

    public static boolean hasOutput(String action) {
	return MessageManager.has(action);
    }

    public static void send(Object source, String method, String action,
	    String message) {
	// There are two send overloads, so both an instance and a Class, such as ownClass in static
	// code, can be the source.
	MessageManager.send(source, method, action, message);
    }

    public static void send(Class source, String method, String action,
	    String message) {
	MessageManager.send(source, method, action, message);
    }

    /**
     * exception
     */
    public static void sendE(Object source, String method, Exception ex) {
	// Forwards the exception object itself. The _optional variants below send only a text warning
	// instead.
	MessageManager.sendE(source, method, ex);
    }

    public static void sendE(Class source, String method, Exception ex) {
	MessageManager.sendE(source, method, ex);
    }

    /**
     * info
     */
    public static void sendI(Object source, String method, String message) {
	MessageManager.sendI(source, method, message);
    }

    public static void sendI(Object source, String method) {
	// The two-argument form reuses the method name as the message text: sendI(this, "init()")
	// sends "init()" as both the method and the message.
	MessageManager.sendI(source, method, method);
    }

    public static void sendI(Class source, String method, String message) {
	MessageManager.sendI(source, method, message);
    }

    public static void sendI(Class source, String method) {
	// The Class form repeats the method name as the message in the same way.
	MessageManager.sendI(source, method, method);
    }

    /**
     * more info
     */
    public static void sendM(Object source, String method, String message) {
	// This "more info" level is the one initOut uses for its confirmation.
	MessageManager.sendM(source, method, message);
    }

    public static void sendM(Class source, String method, String message) {
	MessageManager.sendM(source, method, message);
    }

    /**
     * warning
     */
    public static void sendW(Object source, String method, String message) {
	// This warning level is the one the _optional variants use to report a failure.
	MessageManager.sendW(source, method, message);
    }

    public static void sendW(Class source, String method, String message) {
	MessageManager.sendW(source, method, message);
    }

    public static void setOutputActivated(String output_ID, boolean activated) {
	// The output_ID here names an output whose activation flag is kept by the message manager and
	// read back by isOutputActivated.
	MessageManager.setActivated(output_ID, activated);
    }

    public static boolean isOutputActivated(String output_ID) {
	return MessageManager.isActivated(output_ID);
    }

    /* *** ObjectManager *** */
    public static void putObject(String ID, Object value) {
	// putObject, hasObject and getObject share the ID key. Every service lookup below, such as
	// getExecute or getGive, also takes IDs from the object manager.
	ObjectManager.put(ID, value);
    }

    /**
     * check if object is shared
     */
    public static boolean hasObject(String ID) {
	return ObjectManager.has(ID);
    }

    public static Object getObject(String ID) {
	return ObjectManager.get(ID);
    }

    public static void putObjectHashtable(Hashtable objects_ID) {
	// The whole Hashtable, as a raw type, goes to the one-argument ObjectManager.put overload.
	ObjectManager.put(objects_ID);
    }

    // Execute Service

    public static Execute getExecute(String ID) throws Exception {
	// The get methods return the service object itself, while execute, run, filter, give and the
	// others invoke it. Each String[] overload hands the whole array over in one call.
	return ObjectManager.getExecute(ID);
    }

    public static void execute(String ID) throws Exception {
	ObjectManager.execute(ID);
    }

    public static void execute(String[] IDs) throws Exception {
	ObjectManager.execute(IDs);
    }

    // Runnable Service

    public static Runnable getRunnable(String ID) throws Exception {
	return ObjectManager.getRunnable(ID);
    }

    public static void run(String ID) throws Exception {
	ObjectManager.run(ID);
    }

    public static void run(String[] IDs) throws Exception {
	ObjectManager.run(IDs);
    }

    // Filter Service

    public static Filter getFilter(String ID) throws Exception {
	return ObjectManager.getFilter(ID);
    }

    public static boolean filter(String ID, Object obj) throws Exception {
	// Returns the boolean from the filter service for obj as is.
	return ObjectManager.filter(ID, obj);
    }

    public static boolean filter(String[] IDs, Object obj) throws Exception {
	// Several filter IDs and one object give a single boolean, which is returned unchanged.
	return ObjectManager.filter(IDs, obj);
    }

    // Give Service

    /**
     * get give service
     */
    public static Give getGive(String ID) throws Exception {
	return ObjectManager.getGive(ID);
    }

    /**
     * give object to this service
     */
    public static void give(String ID, Object obj) throws Exception {
	ObjectManager.give(ID, obj);
    }

    /**
     * give object to these services
     */
    public static void give(String[] IDs, Object obj) throws Exception {
	ObjectManager.give(IDs, obj);
    }

    // Transform Service

    /**
     * get transform service at ID
     */
    public static Transform getTransform(String ID) throws Exception {
	return ObjectManager.getTransform(ID);
    }

    public static Object transform(String ID, Object value) throws Exception {
	// Returns the transformed value. The input value object is passed by reference.
	return ObjectManager.transform(ID, value);
    }

    /**
     * transform value with these services
     */
    public static Object transform(String[] IDs, Object defaultValue)
	    throws Exception {
	return ObjectManager.transform(IDs, defaultValue);
    }

    // Retrieve Service

    /**
     * get retrieve service at ID
     */
    public static Retrieve getRetrieve(String ID) throws Exception {
	return ObjectManager.getRetrieve(ID);
    }

    /**
     * retrieve value stored under keyID
     */
    public static Object retrieve(String ID, String keyID) throws Exception {
	// Two keys are involved: ID selects the Retrieve service and keyID selects the value inside
	// it. register below uses the same two-level scheme, and registerToActionListenerSupport
	// depends on it with the key "actionlistenersupport".
	return ObjectManager.retrieve(ID, keyID);
    }

    // Provide Service

    /**
     * get provide service at location ID
     */
    public static Provide getProvide(String ID) throws Exception {
	return ObjectManager.getProvide(ID);
    }

    /**
     * provide value from this service
     */
    public static Object provide(String ID) throws Exception {
	return ObjectManager.provide(ID);
    }

    // Register Service

    /**
     * get register service at ID
     */
    public static Register getRegister(String ID) throws Exception {
	return ObjectManager.getRegister(ID);
    }

    /**
     * register mapping<br>
     * 
     * Object value is associated with key ID
     */
    public static void register(String ID, String keyID, Object value)
	    throws Exception {
	// ID selects the Register service, and keyID with value is the mapping handed to it.
	ObjectManager.register(ID, keyID, value);
    }

    // GUI and file providers

    /**
     * get SwingProvider service
     */
    public static SwingProvider getSwingProvider(
	    String ID) throws Exception {
	return ObjectManager.getSwingProvider(ID);
    }

    /**
     * provide JComponent
     */
    public static javax.swing.JComponent provideSwing(String ID)
	    throws Exception {
	return ObjectManager.provideSwing(ID);
    }

    /**
     * get FileProvider service
     */
    public static FileProvider getFileProvider(
	    String ID) throws Exception {
	return ObjectManager.getFileProvider(ID);
    }

    /**
     * provide File
     */
    public static java.io.File provideFile(String ID, boolean forWriting)
	    throws Exception {
	// The forWriting flag is passed on unchanged.
	return ObjectManager.provideFile(ID, forWriting);
    }

    // optional variants: a failure is only reported as a warning

    public static void execute_optional(String ID) {
	// Catches any exception from execute and sends only a warning naming the ID. The exception is
	// not forwarded, so its message and stack trace are lost, and the caller gets no signal that
	// the call failed.
	try { execute(ID); } catch(Exception ex) { sendW(ownClass,"execute_optional(String)","execute optional failed: "+ID); }
    }

    public static void run_optional(String ID) {
	// Same pattern as execute_optional, applied to run.
	try { run(ID); } catch(Exception ex) { sendW(ownClass,"run_optional(String)","run optional failed: "+ID); }
    }

    public static void give_optional(String ID, Object value) {
	// Same pattern as execute_optional, applied to give. The value is not part of the warning.
	try { give(ID,value); } catch(Exception ex) { sendW(ownClass,"give_optional(String,Object)","give optional failed: "+ID); }
    }

    public static void register_optional(String ID, String keyID, Object value) {
	// Same pattern as execute_optional, applied to register. Only ID appears in the warning, not
	// keyID.
	try { register(ID,keyID,value); } catch(Exception ex) { sendW(ownClass,"register_optional(String,String,Object)","register optional failed: "+ID); }
    }

    public static javax.swing.JComponent provideSwing_optional(String ID) {
	// On success it returns the provideSwing result. On failure it reports a warning and falls
	// through to the null below.
	try { return provideSwing(ID); } catch(Exception ex) { sendW(ownClass,"provideSwing_optional(String)","provideSwing optional failed: "+ID); }
	// A caller cannot tell this null apart from a null returned by provideSwing itself. Only the
	// warning shows that the call failed.
	return null;
    }

    public static Object provide_optional(String ID) {
	// Same pattern as provideSwing_optional, applied to provide.
	try { return provide(ID); } catch(Exception ex) { sendW(ownClass,"provide_optional(String)","provide optional failed: "+ID); }
	// As with provideSwing_optional, a failure and a provided null both reach the caller as null.
	return null;
    }

    // ACTION SUPPORT

    public static void addActionListener(String ID, ActionListener al)
	    throws Exception {
	// Listeners are keyed by object ID. To remove or test a listener, pass the same ID and the
	// same listener object.
	ObjectManager.addActionListener(ID, al);
    }

    public static void removeActionListener(String ID, ActionListener al)
	    throws Exception {
	ObjectManager.removeActionListener(ID, al);
    }

    public static boolean hasActionListener(String ID, ActionListener al)
	    throws Exception {
	return ObjectManager.hasActionListener(ID, al);
    }

    public static java.util.List getListeners(String ID) throws Exception {
	return ObjectManager.getListeners(ID);
    }

    public static int listenersCount(String ID) throws Exception {
	return ObjectManager.listenersCount(ID);
    }

    /**
     * filter collection with this filter service
     */
    public static int filterCollection(String filter, Collection set)
	    throws Exception {
	// The same Collection object is handed over, not a copy, so any change the manager makes to it
	// is visible to the caller. The int result is returned unchanged.
	return ObjectManager.filterCollection(filter, set);
    }

    /**
     * give values to each service in that location
     */
    public static void giveCollection(String location, Collection set)
	    throws Exception {
	// location names the Give services. The collection is passed by reference.
	ObjectManager.giveCollection(location, set);
    }

    /**
     * transform all values from first collection and store new values in
     * second collection
     */
    public static void transformCollection(String ID, Collection source,
	    Collection destination) throws Exception {
	// source and destination are both passed as references. The caller supplies the destination
	// collection.
	ObjectManager.transformCollection(ID, source, destination);
    }

    /**
     * give collection objects accepted by filter service
     */
    public static void giveCollection_filtered(String location,
	    String filter, Collection set) throws Exception {
	// The filter ID comes between the location and the collection. This order differs from
	// filterCollection, which takes the filter first.
	ObjectManager.giveCollection_filtered(location, filter, set);
    }

    /**
     * transform values from first collection accepted by filter service and
     * store new values in second collection
     */
    public static void transformCollection_filtered(String ID, String filter,
	    Collection source, Collection destination) throws Exception {
	// The argument order is ID, filter, source, destination, passed unchanged.
	ObjectManager.transformCollection_filtered(ID, filter, source,
		destination);
    }

    /* ASYNCHRONE */

    /**
     * run code in an asynchrone way
     */
    public static void run_thread(String s) throws Exception {
	// The asynchronous variants mirror run, execute and give. Each String[] overload passes the
	// whole array on.
	ObjectManager.run_thread(s);
    }

    public static void run_thread(String[] s) throws Exception {
	ObjectManager.run_thread(s);
    }

    /**
     * execute code in an asynchrone way
     */
    public static void execute_thread(String s) throws Exception {
	ObjectManager.execute_thread(s);
    }

    public static void execute_thread(String[] s) throws Exception {
	ObjectManager.execute_thread(s);
    }

    /**
     * give code in an asynchrone way
     */
    public static void give_thread(String s, Object obj) throws Exception {
	ObjectManager.give_thread(s, obj);
    }

    public static void give_thread(String[] s, Object obj) throws Exception {
	ObjectManager.give_thread(s, obj);
    }

    /**
     * transfer object in an asynchrone way
     */
    public static void transfer_thread(String from, String to) throws Exception {
	// Takes the source ID first and the target ID second, the same order as transfer below.
	ObjectManager.transfer_thread(from, to);
    }

    /**
     * give object under some conditions
     */
    public static boolean give_filtered(String ID, String condition,
	    Object obj) throws Exception {
	// Returns the boolean from the manager. condition is the second argument, between the target
	// ID and the object.
	return ObjectManager.give_filtered(ID, condition, obj);
    }

    /**
     * register object under some conditions
     */
    public static boolean register_filtered(String storageID, String condition,
	    String keyID, Object obj) throws Exception {
	// storageID names the register service, condition the filter, and keyID the key the object
	// would be stored under.
	return ObjectManager.register_filtered(storageID, condition, keyID, obj);
    }

    /**
     * transfer object from one location to the other
     */
    public static void transfer(String source, String target) throws Exception {
	ObjectManager.transfer(source, target);
    }

    public static Action1 actionFromRun(String actionID, String runID)
	    throws Exception {
	// Each actionFrom method builds an Action1 under actionID from the named run, execute or
	// transfer IDs. Exceptions from building it propagate.
	return ObjectManager.actionFromRun(actionID, runID);
    }

    public static Action1 actionFromRun(String actionID, String[] runIDs)
	    throws Exception {
	return ObjectManager.actionFromRun(actionID, runIDs);
    }

    public static Action1 actionFromExecute(String actionID, String executeID)
	    throws Exception {
	return ObjectManager.actionFromExecute(actionID, executeID);
    }

    public static Action1 actionFromExecute(String actionID,
	    String[] executeIDs) throws Exception {
	return ObjectManager.actionFromExecute(actionID, executeIDs);
    }

    public static Action1 actionFromTransfer(String actionID, String from,
	    String to) throws Exception {
	return ObjectManager.actionFromTransfer(actionID, from, to);
    }

    /* *** PropertiesManager *** */
    public static boolean hasProperty(String ID) {
	return PropertiesManager.has(ID);
    }

    public static String getProperty(String ID) {
	// Returns a String. hasProperty reports whether the ID is present.
	return PropertiesManager.get(ID);
    }

    public static void setProperty(String value_ID, String value) {
	PropertiesManager.set(value_ID, value);
    }

    public static void checkProperty(String key, String value) {
	// key and value are passed unchanged to the check.
	PropertiesManager.check(key, value);
    }

    public static Map getProperties() {
	// Returns the raw Map supplied by the properties manager.
	return PropertiesManager.map();
    }

    public static void loadProperties() {
	PropertiesManager.load();
    }

    public static void setPropertiesFile(File file) {
	// The File is passed through. loadProperties takes no argument.
	PropertiesManager.setPropertiesFile(file);
    }

    /* *** PersistenceManager *** */
    public static boolean hasPersistent(String ID) {
	// Persistence mirrors properties with has, set, get, check, map, load and set-file calls, and
	// adds storePersistence.
	return PersistenceManager.has(ID);
    }

    public static void setPersistent(String ID, String value) {
	PersistenceManager.set(ID, value);
    }

    public static String getPersistent(String ID) {
	return PersistenceManager.get(ID);
    }

    public static void checkPersistent(String key, String value) {
	PersistenceManager.check(key, value);
    }

    public static Map getPersistentMap() {
	return PersistenceManager.map();
    }

    public static void loadPersistence() {
	PersistenceManager.load();
    }

    public static void storePersistence() {
	// Takes no arguments, so what is written depends only on the persistence handler's state.
	PersistenceManager.store();
    }

    public static void setPersistentFile(File file) {
	PersistenceManager.setPersistentFile(file);
    }

    /* *** StringManager *** */
    public static void putString(String ID, String value) {
	// putString, hasString and getString share the ID key. putStringHashtable adds a whole table
	// at once.
	StringManager.put(ID, value);
    }

    /**
     * check if string is shared
     */
    public static boolean hasString(String ID) {
	return StringManager.has(ID);
    }

    public static String getString(String ID) {
	return StringManager.get(ID);
    }

    public static void putStringHashtable(Hashtable ht) {
	StringManager.put(ht);
    }

    public static boolean hasLing(String string_ID) {
	return StringManager.hasLing(string_ID);
    }

    public static String ling(String value_ID) {
	// The one-argument form takes only the key. The two-argument form below also passes a default
	// string.
	return StringManager.ling(value_ID);
    }

    public static String ling(String languageKey, String defaultString) {
	return StringManager.ling(languageKey, defaultString);
    }

    /* *** AppManager *** */
    public static void registerToExitDispatcher(ActionListener listener) {
	// Adds the listener to the static AppManager.dispatcherExit. Each dispatcher accepts both
	// ActionListener and Observer, which is why every register method has two overloads.
	AppManager.dispatcherExit.addActionListener(listener);
    }

    public static void registerToExitDispatcher(Observer observer) {
	AppManager.dispatcherExit.addObserver(observer);
    }

    public static void registerToInitDispatcher(ActionListener listener) {
	// Same as the exit methods, but on AppManager.dispatcherInit.
	AppManager.dispatcherInit.addActionListener(listener);
    }

    public static void registerToInitDispatcher(Observer observer) {
	AppManager.dispatcherInit.addObserver(observer);
    }

    /**
     * register to actionListenerSupport implementation
     * 
     * @param ID:
     *            object ID
     * @param al:
     *            action Listener
     * @throws ClassCastException:
     *            if the retrieved object is not an ActionListenerSupport
     */
    public static void registerToActionListenerSupport(String ID,
	    java.awt.event.ActionListener al) throws Exception {
	// Asks the Retrieve service registered under ID for the value under "actionlistenersupport".
	// The cast throws ClassCastException for any other type, and a null result fails with
	// NullPointerException on the next line.
	ActionListenerSupport als = (ActionListenerSupport) retrieve(ID,
		"actionlistenersupport");
	als.addActionListener(al);
    }

    /**
     * unregister to actionListenerSupport
     */
    public static void unregisterToActionListenerSupport(String ID,
	    java.awt.event.ActionListener al) throws Exception {
	// Does the same lookup as registerToActionListenerSupport. Pass the same ID and listener that
	// were registered to remove them from the same support object.
	ActionListenerSupport als = (ActionListenerSupport) retrieve(ID,
		"actionlistenersupport");
	als.removeActionListener(al);
    }

    /* *** ServerManager *** */
    public static void registerToServer(int port, ActionListener al) {
	// Servers are keyed by an int port. Register, unregister, start, stop, isServerRunning and
	// getLastSocket all take that same port.
	ServerManager.registerToServer(port, al);
    }

    public static void unregisterToServer(int port, ActionListener al) {
	ServerManager.unregisterToServer(port, al);
    }

    public static void startServer(int port) throws Exception {
	// startServer declares Exception, while stopServer and stopAllServers declare none.
	ServerManager.startServer(port);
    }

    public static void stopServer(int port) {
	ServerManager.stopServer(port);
    }

    /**
     * check a server is running on this port
     */
    public static boolean isServerRunning(int port) {
	return ServerManager.isRunning(port);
    }

    public static void stopAllServers() {
	ServerManager.stopAllServers();
    }

    public static Socket getLastSocket(int port) {
	return ServerManager.getLastSocket(port);
    }

    /* *** DatabaseManager *** */
    public static void registerToDatabase(String serverID, ActionListener al) {
	// Database calls are keyed by serverID, which is shared by register, connect, disconnect,
	// getDatabaseConnection and executeQuery.
	DatabaseManager.registerToDatabase(serverID, al);
    }

    public static void unregisterToDatabase(String serverID, ActionListener al) {
	DatabaseManager.unregisterToDatabase(serverID, al);
    }

    /**
     * connect Database
     */
    public static void connectDatabase(
	    String serverID,
	    Object[] handlerSpecificData) {
	// The Object array goes through as is. This facade neither reads nor checks its contents.
	DatabaseManager.connectDatabase(serverID, handlerSpecificData);
    }

    /**
     * disconnect Database
     */
    public static void disconnectDatabase(String serverID) {
	DatabaseManager.disconnectDatabase(serverID);
    }

    public static boolean isDatabaseConnected(String serverID) {
	return DatabaseManager.isConnected(serverID);
    }

    public static void disconnectAllDatabases() {
	DatabaseManager.disconnectAllDatabases();
    }

    /**
     * Get database Connection
     */
    public static Connection getDatabaseConnection(String serverID) {
	return DatabaseManager.getConnection(serverID);
    }

    public static ResultSet executeQuery(String serverID, String sql)
	    throws SQLException {
	// A SQLException propagates to the caller. The ResultSet comes straight from the manager, and
	// this facade does not close it.
	return DatabaseManager.executeQuery(serverID, sql);
    }

    /* *** TimerManager *** */
    public static void registerToTask(String key, ActionListener al) {
	// Task listeners are keyed by task key, while registerToTimer takes no key.
	TimerManager.registerToTask(key, al);
    }

    public static void unregisterToTask(String key, ActionListener al) {
	TimerManager.unregisterToTask(key, al);
    }

    public static void registerToTimer(ActionListener al) {
	TimerManager.registerToTimer(al);
    }

    public static void unregisterToTimer(ActionListener al) {
	TimerManager.unregisterToTimer(al);
    }

    /**
     * get last used task key from taskManager
     */
    public static String getLastTaskKey() {
	// Returns the key the timer manager reports as last used, as a String.
	return TimerManager.getLastUsedKey();
    }

    /**
     * schedule task with this runnable at this start time
     */
    public static void scheduleTask(String taskKey, Runnable r, Date start) {
	// This overload takes a start Date. The overloads below add a period, or take only a period,
	// and all pass a Runnable object directly.
	TimerManager.schedule(taskKey, r, start);
    }

    /**
     * schedule task with this runnable at this start time on this period
     */
    public static void scheduleTask(String taskKey, Runnable r, Date start,
	    int period) {
	TimerManager.schedule(taskKey, r, start, period);
    }

    /**
     * schedule task with this runnable on this period
     */
    public static void scheduleTask(String taskKey, Runnable r, int period) {
	TimerManager.schedule(taskKey, r, period);
    }

    /**
     * cancel task with this key
     */
    public static void cancelTask(String taskKey) {
	// taskKey is the key given when the task was scheduled.
	TimerManager.cancel(taskKey);
    }

    public static void setTaskActivated(String taskKey, boolean activated) {
	// The activation flag is set by key. isTaskActivated reads it back.
	TimerManager.setActivated(taskKey, activated);
    }

    public static boolean isTaskActivated(String taskKey) {
	return TimerManager.isActivated(taskKey);
    }

    /**
     * run this task
     */
    public static void runTask(String taskKey) {
	TimerManager.run(taskKey);
    }

    /**
     * is task running
     */
    public static boolean isTaskRunning(String taskKey) {
	return TimerManager.isRunning(taskKey);
    }

    /**
     * get Runnable from Task
     */
    public static Runnable getRunnableFromTask(String taskKey) {
	return TimerManager.getRunnable(taskKey);
    }

    /**
     * set task ending
     */
    public static void setTaskEnding(String taskKey, Date end) {
	TimerManager.setEnding(taskKey, end);
    }

    public static void setTaskPeriod(String taskKey, int period) {
	TimerManager.setPeriod(taskKey, period);
    }

    /**
     * get last execution date
     */
    public static Date getLastExecutionDate(String taskKey) {
	return TimerManager.getLastExecutionDate(taskKey);
    }

    /**
     * get next execution date
     */
    public static Date getNextExecutionDate(String taskKey) {
	return TimerManager.getNextExecutionDate(taskKey);
    }

    public static Date getTaskEnding(String taskKey) {
	return TimerManager.getEnding(taskKey);
    }

    public static Date getTaskStart(String taskKey) {
	return TimerManager.getStart(taskKey);
    }

    public static int getTaskPeriod(String taskKey) {
	return TimerManager.getPeriod(taskKey);
    }

    public static List taskKeys() {
	// Returns the raw List of task keys from the timer manager.
	return TimerManager.keys();
    }

    public static void activateAllTasks() {
	TimerManager.activateAll();
    }

    public static void disactivateAllTasks() {
	// activateAllTasks, disactivateAllTasks and cancelAllTasks act on every task the timer manager
	// holds, with no key.
	TimerManager.disactivateAll();
    }

    public static void cancelAllTasks() {
	TimerManager.cancelAll();
    }

    public static void scheduleTask(String task_ID, String runnable_ID,
	    java.util.Date start) throws Exception {
	// Resolves the Runnable through the object service before scheduling. If getRunnable throws,
	// the exception propagates and nothing is scheduled.
	TimerManager.schedule(task_ID, getRunnable(runnable_ID), start);
    }

    public static void scheduleTask(String task_ID, String runnable_ID,
	    java.util.Date start, int period) throws Exception {
	// Same as the overload above, with the period passed on unchanged.
	TimerManager.schedule(task_ID, getRunnable(runnable_ID), start, period);
    }

    public static void scheduleTask(String task_ID, String runnable_ID,
	    int delay) throws Exception {
	// The int goes to the same three-argument schedule call that scheduleTask(String, Runnable,
	// int) uses, where it is named period; here it is named delay.
	TimerManager.schedule(task_ID, getRunnable(runnable_ID), delay);
    }

    /* *** ClockManager *** */
    /**
     * register to clock with this ActionListener
     */
    public static void registerToClock(ActionListener al) {
	// register and unregister take the same ActionListener object.
	ClockManager.register(al);
    }

    /**
     * unregister to clock with this ActionListener
     */
    public static void unregisterToClock(ActionListener al) {
	ClockManager.unregister(al);
    }

    /* *** ConvertManager *** */

    /**
     * convert obj according to outputType
     */
    public static Object convert(Class outputType, Object obj)
	    throws Exception {
	// Conversion is chosen by the target Class. setConvertor below registers a Transform for such
	// a class.
	return ConvertManager.convert(outputType, obj);
    }

    /**
     * display obj as text for the specified output
     */
    public static java.lang.String displayText(String output, Object obj)
	    throws Exception {
	// The output string selects the text displayer that setTextDisplayer registered under the same
	// string.
	return ConvertManager.displayText(output, obj);
    }

    /**
     * display obj as an icon
     */
    public static javax.swing.Icon displayIcon(Object obj) throws Exception {
	return ConvertManager.displayIcon(obj);
    }

    /**
     * display iconic output
     */
    public static javax.swing.Icon displayIcon(String output, Object obj)
	    throws Exception {
	// The output string selects the icon displayer that setIconDisplayer registered under the same
	// string.
	return ConvertManager.displayIcon(output, obj);
    }

    /**
     * display obj as text
     */
    public static String displayText(Object obj) throws Exception {
	return ConvertManager.displayText(obj);
    }

    /**
     * set the convertor used for this output class
     */
    public static void setConvertor(Class classe,
	    Transform convertor) {
	// The Class key here is the one convert(Class, Object) selects by.
	ConvertManager.setConvertor(classe, convertor);
    }

    /**
     * manual different outputs
     */
    public static void setTextDisplayer(String output,
	    Transform textDisplayer) {
	// The output key here is the one displayText(String, Object) takes.
	ConvertManager.setTextDisplayer(output, textDisplayer);
    }

    /**
     * manual different outputs
     */
    public static void setIconDisplayer(String output,
	    Transform iconDisplayer) {
	// The output key here is the one displayIcon(String, Object) takes.
	ConvertManager.setIconDisplayer(output, iconDisplayer);
    }

    /**
     * register specific PrintStreamFactory for class
     */
    public static void registerPrintStreamFactory(Class classe,
	    Transform printStreamFactory_for_class_namely_printStreamForC) {
	// The factory is registered by Class. printStreamFor(Class, Object) takes the same Class to
	// select it.
	PrintStreamManager.registerPrintStreamFactory(classe,
		printStreamFactory_for_class_namely_printStreamForC);
    }

    /**
     * return printstream for object
     */
    public static PrintStream printStreamFor(Object obj) throws Exception {
	// initOut calls this method to build the stream it stores in out. Exceptions propagate here,
	// but initOut catches them.
	return PrintStreamManager.printStreamFor(obj);
    }

    /**
     * return printstream for object using the factory of this class
     */
    public static PrintStream printStreamFor(Class classe, Object obj)
	    throws Exception {
	return PrintStreamManager.printStreamFor(classe, obj);
    }

    /* *** StorageManager *** */
    /**
     * get <strong>persistence</strong> associated with this object
     */
    public static Retrieve getObjectRetrieve(Object obj) {
	// Retrieve and Register services are stored per object, through the put methods below, and
	// looked up again with the same object.
	return StorageManager.getObjectRetrieve(obj);
    }

    /**
     * get <strong>persistence</strong> associated with this object
     */
    public static Register getObjectRegister(Object obj) {
	return StorageManager.getObjectRegister(obj);
    }

    /**
     * store <strong>persistence</strong> for this object
     */
    public static void putObjectRetrieve(Object obj, Retrieve retrieve) {
	StorageManager.putObjectRetrieve(obj, retrieve);
    }

    /**
     * store <strong>persistence</strong> for this object
     */
    public static void putObjectRegister(Object obj, Register register) {
	StorageManager.putObjectRegister(obj, register);
    }

    /**
     * retrieve value for this obj with its registered Retrieve service
     */
    public static Object retrieveForObject(Object obj, String key,
	    Class initializer) throws Exception {
	// Uses the Retrieve service registered for obj. The key and the initializer Class are passed
	// through unchanged.
	return StorageManager.retrieveForObject(obj, key, initializer);
    }

    /**
     * store value for this obj with its registered Register service
     */
    public static void registerForObject(Object obj, String key, Object value)
	    throws Exception {
	// Uses the Register service registered for obj to store value under key. Exceptions propagate.
	StorageManager.registerForObject(obj, key, value);
    }

}
