/*
 * Static facade whose methods mostly pass their arguments unchanged to one service manager
 * (Services, DependencyManager, DialogManager, FileAccessManager, FileManager, IconManager,
 * SoundManager, LanguageManager, MessageManager, ObjectManager, PropertiesManager,
 * PersistenceManager, StringManager, ServerManager, DatabaseManager, TimerManager, ClockManager,
 * ConvertManager) or to AppManager's dispatchers. The class declares no fields, so any shared
 * state lives in those managers, and any required call order comes from them. The first group
 * takes a caller reference, and most of its methods first hand that reference and their own name
 * to the private control hook. Plugin objects are addressed by string app keys, or by String[]
 * chains of keys, that ObjectManager resolves. A few helpers combine two calls, such as scheduling
 * a task with the Runnable fetched for another key.
 */
package gus04.com.item.futureversions.controller;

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
import gus04.com.services.Services;
import gus04.com.services.action.Action1;
import gus04.com.services.clock.ClockManager;
import gus04.com.services.convert.ConvertManager;
import gus04.com.services.database.DatabaseManager;
import gus04.com.services.dependency.DependencyManager;
import gus04.com.services.dialog.DialogManager;
import gus04.com.services.file.FileManager;
import gus04.com.services.fileaccess.FileAccessManager;
import gus04.com.services.icon.IconManager;
import gus04.com.services.language.LanguageManager;
import gus04.com.services.message.MessageManager;
import gus04.com.services.object.ObjectManager;
import gus04.com.services.persistence.PersistenceManager;
import gus04.com.services.properties.PropertiesManager;
import gus04.com.services.server.ServerManager;
import gus04.com.services.sound.SoundManager;
import gus04.com.services.string.StringManager;
import gus04.com.services.timer.TimerManager;

import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.Socket;
import java.net.URL;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenuBar;

/**
 * Every member is static and the class has no instance state, so callers invoke it as
 * Controller.method(...) and never need an object.
 */
public class Controller {
    
    // access control hook: currently performs no check
    private static String control(Object obj, String method, String app) {
        // Returns the app argument as it came in and ignores obj and method, so a caller that
        // routed an app key through it would get the same key back.
        return app;
    }
    
    // access control hook: currently performs no check
    private static void control(Object obj, String method) {
    }
    
    public static void handleAction(Object reference, String actionKey, Action action) {
        // The hook receives the caller reference and this method's name as a literal string; that
        // string is the only link between the hook and its caller, so keep it in step if the
        // method is renamed.
        control(reference,"handleAction");
        Services.handleAction(actionKey,action);
    }
    
    public static boolean isActionHandled(Object reference, String actionKey) {
        control(reference,"isActionHandled");
        return Services.isActionHandled(actionKey);
    }
    
    public static void addPluginGUI(Object reference, String key, SwingProvider value) {
        control(reference,"addPluginGUI");
        // The SwingProvider is handed to Services under key; getPluginGUI below passes the same
        // kind of key to Services to read one back.
        Services.addPluginGUI(key,value);
    }
    
    public static SwingProvider getPluginGUI(Object reference, String key) {
        control(reference,"getPluginGUI");
        return Services.getPluginGUI(key);
    }
    
    public static JComponent getComponent(Object reference, String componentName) {
        control(reference,"getComponent");
        return Services.getComponent(componentName);
    }
    
    public static void putComponent(Object reference, String componentName, JComponent component) {
        control(reference,"putComponent");
        Services.putComponent(componentName,component);
    }
    
    public static JFrame getMainFrame(Object reference) {
        control(reference,"getMainFrame");
        return Services.getMainFrame();
    }
    
    public static JMenuBar getMenuBar(Object reference) {
        control(reference,"getMenuBar");
        return Services.getMenuBar();
    }
    
    public static void initMenuBar(Object reference) {
        control(reference,"initMenuBar");
        // Takes only the reference, so the hook sees the caller before Services builds the menu
        // bar that getMenuBar returns.
        Services.initMenuBar();
    }
    
    public static void initProgression(Object reference, String progressionTitle, String title, int max) {
        control(reference,"initProgression");
        // max is passed through as given; progress and setProgressionTitle below take the same
        // progressionTitle as their first argument, so one string must be used across all three
        // calls for the same progression.
        Services.initProgression(progressionTitle,title,max);
    }
    
    public static void progress(Object reference, String progressionTitle) {
        control(reference,"progress");
        Services.progress(progressionTitle);
    }
    
    public static void setProgressionTitle(Object reference, String progressionTitle, String title) {
        control(reference,"setProgressionTitle");
        Services.setProgressionTitle(progressionTitle,title);
    }
    
    public static Class getClasse(Object reference, String key) {
        control(reference,"getClasse");
        return Services.getClasse(key);
    }
    
    public static boolean hasClasse(Object reference, String key) {
        // From here to the end of the instantiate group the methods do not call the control hook,
        // so a check placed in control does not apply to them; the reference argument is accepted
        // but not forwarded.
        return Services.hasClasse(key);
    }
    
    public static void putClasse(Object reference, String key, Class c) {
        Services.putClasse(key,c);
    }
    
    public static void loadClasse(Object reference, String key, String groupID) {
        // groupID is forwarded untouched next to the class key; FileAccessManager.save and load
        // below also take a groupID.
        Services.loadClasse(key,groupID);
    }
    
    
    
    public static Object instantiate(Object reference, String app) throws Exception {
        // Returns whatever Services.instantiate builds for the app key; any failure comes back as
        // Exception.
        return Services.instantiate(app);
    }
    
    public static SwingProvider instantiate_sp(Object reference, String app) throws Exception {
        // The suffixed variants below differ only in which Services method they call and in the
        // declared return type (SwingProvider, Provide, Transform, Filter, Give, Retrieve,
        // Register), which spares the caller a cast.
        return Services.instantiate_sp(app);
    }
    
    public static Provide instantiate_p(Object reference, String app) throws Exception {
        return Services.instantiate_p(app);
    }
    
    public static Transform instantiate_t(Object reference, String app) throws Exception {
        return Services.instantiate_t(app);
    }
    
    public static Filter instantiate_f(Object reference, String app) throws Exception {
        return Services.instantiate_f(app);
    }
    
    public static Give instantiate_g(Object reference, String app) throws Exception {
        return Services.instantiate_g(app);
    }
    
    public static Retrieve instantiate_ret(Object reference, String app) throws Exception {
        return Services.instantiate_ret(app);
    }
    
    public static Register instantiate_reg(Object reference, String app) throws Exception {
        return Services.instantiate_reg(app);
    }
    
    public static void addDependency(Plugin user, String usedID, int type) {
        // type reaches DependencyManager as a bare int; optional, needed and required below supply
        // DependencyManager's named constants instead, so callers need not repeat the numbers.
        DependencyManager.add(user,usedID,type);
    }
    
    // dependency type 0: optional
    public static void optional(Plugin user, String usedID) {
        DependencyManager.add(user,usedID,DependencyManager.OPTIONAL);
    }
    
    // dependency type 1: needed
    public static void needed(Plugin user, String usedID) {
        DependencyManager.add(user,usedID,DependencyManager.NEEDED);
    }
    
    // dependency type 2: required
    public static void required(Plugin user, String usedID) {
        DependencyManager.add(user,usedID,DependencyManager.REQUIRED);
    }
    
    
    
    public static boolean isDependent(Plugin user, Plugin used) {
        // Answers for an ordered pair of plugins: user first, used second, in the same order
        // addDependency records them.
        return DependencyManager.isDependent(user,used);
    }
    
    public static int getDependencyType(Plugin user, Plugin used) {
        // The int returned can be compared with DependencyManager.OPTIONAL, NEEDED and REQUIRED,
        // the same constants the three helpers above pass in.
        return DependencyManager.getType(user,used);
    }
    
    public static boolean hasDependencies(Plugin plugin) {
        return DependencyManager.hasDependencies(plugin);
    }
    
    public static Set getDependencies(Plugin plugin) {
        // The Set comes back raw and untyped; callers cast its elements themselves.
        return DependencyManager.getDependencies(plugin);
    }
    
    public static Set linkedPluginSet() {
        return DependencyManager.linkedPluginSet();
    }
    
    
    
    public static boolean confirm(String title, String message) {
        // confirm and confirm_ling both return DialogManager's boolean unchanged; they differ only
        // in which DialogManager method receives the title and message.
        return DialogManager.confirm(title,message);
    }
    
    public static boolean confirm_ling(String title, String message) {
        return DialogManager.confirm_ling(title,message);
    }
    
    public static void warn(String title, String message) {
        // warn and warn_ling return nothing; the title and message are passed through as given.
        DialogManager.warn(title,message);
    }
    
    public static void warn_ling(String title, String message) {
        DialogManager.warn_ling(title,message);
    }
    
    
    
    public static void putFileAccess(String key, FileAccess value) {
        // FileAccess handlers are stored by key in FileAccessManager; hasFileAccess, getFileAccess
        // and fileAccessMap read the same store.
        FileAccessManager.putFileAccess(key,value);
    }
    
    public static FileAccess getFileAccess(String key) {
        return FileAccessManager.getFileAccess(key);
    }    
    
    public static boolean hasFileAccess(String key) {
        return FileAccessManager.hasFileAccess(key);
    }
    
    public static Map fileAccessMap() {
        return FileAccessManager.fileAccessMap();
    }
    
    public static void save(String groupID, Object obj, File file) throws Exception {
        // groupID is forwarded next to the object and target file; the format-specific savers
        // below take no groupID because the format is fixed by the method called.
        FileAccessManager.save(groupID,obj,file);
    }
    
    public static void saveString(String string, File file) throws Exception {
        // saveString and saveStringUTF8 go to two separate FileAccessManager methods, so text
        // written by one should be read back with its matching loadString or loadStringUTF8.
        FileAccessManager.saveString(string,file);
    }
    
    public static void saveStringUTF8(String string, File file) throws Exception {
        FileAccessManager.saveStringUTF8(string,file);
    }
    
    public static void saveObject(Object obj, File file) throws Exception {
        FileAccessManager.saveObject(obj,file);
    }
    
    public static void saveJPEG(BufferedImage image, File file) throws Exception {
        // The image is handed over as a BufferedImage; loadJPEG below declares Object as its
        // return type, so callers cast the loaded value.
        FileAccessManager.saveJPEG(image,file);
    }
    
    public static Object load(String groupID, File file) throws Exception {
        // Mirrors save: the same groupID should be passed to read back what save wrote.
        return FileAccessManager.load(groupID,file);
    }
    
    public static String loadString(File file) throws Exception {
        return FileAccessManager.loadString(file);
    }
    
    public static String loadStringUTF8(File file) throws Exception {
        return FileAccessManager.loadStringUTF8(file);
    }
    
    public static Object loadObject(File file) throws Exception {
        return FileAccessManager.loadObject(file);
    }
    
    public static Object loadJPEG(File file) throws Exception {
        return FileAccessManager.loadJPEG(file);
    }
    
    public static String[] loadStringArray(File file) throws Exception {
        // Reads the whole file with loadString, so encoding and error handling are those of
        // FileAccessManager.loadString, and any failure there propagates as Exception.
        String string = loadString(file);
        // The pattern collapses every run of CR and LF characters into one separator, so blank
        // lines disappear: "a\r\n\r\nb\n" gives ["a","b"], since String.split drops trailing empty
        // strings. A leading line break still yields an empty first element ("\na" gives
        // ["","a"]), and an empty file gives a one-element array holding "".
        return string.split("[\n\r]+");
    }
    
    
    
    public static void putFile(String key, File file) {
        // Files are kept by key in FileManager; getFile, getFilePath, hasFile and fileMap read the
        // same store.
        FileManager.putFile(key,file);
    }
    
    public static File getFile(String key) {
        return FileManager.getFile(key);
    }
    
    public static String getFilePath(String key) {
        // Calls getAbsolutePath directly on the result of getFile, so if FileManager has no File
        // for the key and returns null, this throws NullPointerException; check hasFile first when
        // the key may be absent.
        return getFile(key).getAbsolutePath();
    }
    
    public static boolean hasFile(String key) {
        return FileManager.hasFile(key);
    }
    
    public static Map fileMap() {
        return FileManager.fileMap();
    }
    
    public static File insideWorkspace(String path) {
        // Workspace paths come from Constants rather than FileManager; this overload takes one
        // path string, the next takes an array of directory names.
        return Constants.insideWorkspace(path);
    }
    
    public static File insideWorkspace(String[] dir) {
        return Constants.insideWorkspace(dir);
    }
    
    public static File findRessourceFile(Object object, String name) throws Exception {
        // The object argument is passed next to the name; both resource finders may throw, unlike
        // the plain file getters above.
        return FileManager.findRessourceFile(object,name);
    }
    
    public static File findRessourceDir(Object object, String name) throws Exception {
        return FileManager.findRessourceDir(object,name);
    }
    
    
    
    public static Icon getIcon(String iconName) {
        // Icons are looked up by name in IconManager; hasIcon can be checked before getIcon.
        return IconManager.get(iconName);
    }
    
    public static boolean hasIcon(String iconName) {
        return IconManager.has(iconName);
    }
    
    public static void loadIcon(String iconName, String fileName) throws Exception {
        // Binds iconName to fileName; the other loadIcon overloads take the source as a File, a
        // URL or a whole directory instead.
        IconManager.load(iconName,fileName);
    }
    
    public static void loadIcon(String iconName) throws Exception {
        // Uses the icon name as the file name too, so loadIcon("save") is the same call as
        // loadIcon("save","save").
        IconManager.load(iconName,iconName);
    }
    
    public static void setIconLocation(String dirName) {
        // Forwards dirName to IconManager.setLocation; the call returns nothing and declares no
        // checked exception, unlike the icon loaders.
        IconManager.setLocation(dirName);
    }
    
    public static void loadIcon(String iconName, File file) throws Exception {
        IconManager.load(iconName,file);
    }
    
    public static void loadIcon(String iconName, URL source) throws Exception {
        IconManager.load(iconName,source);
    }
    
    public static void loadIcon(File iconDir) throws Exception {
        IconManager.load(iconDir);
    }
    
    
    
    public static void playSound(String soundName) {
        // The sound methods declare no checked exceptions, unlike the icon loaders above, so a
        // missing sound does not raise a checked error here.
        SoundManager.play(soundName);
    }
    
    public static boolean hasSound(String soundName) {
        return SoundManager.has(soundName);
    }
    
    public static void loadSound(String soundName, String fileName) {
        SoundManager.load(soundName,fileName);
    }
    
    public static void loadSound(String soundName) {
        // Unlike the one-argument loadIcon, this does not repeat the name as a file name; it calls
        // SoundManager's own one-argument load.
        SoundManager.load(soundName);
    }
    
    public static void setSoundLocation(String dirName) {
        SoundManager.setLocation(dirName);
    }
    
    public static void loadSoundLibrary(String dirName, String[] filter) {
        // filter is an array of strings handed to SoundManager.loadLibrary together with the
        // directory name.
        SoundManager.loadLibrary(dirName,filter);
    }
    
    public static void registerToSoundLoader(ActionListener al) {
        // The listener is registered with SoundManager, not with the AppManager dispatchers
        // further down.
        SoundManager.registerToSoundLoader(al);
    }
    
    
    
    public static void setLanguage(String language) {
        // isLanguageAvailable below can be called first to check the code; refreshLanguage is a
        // separate call with no arguments.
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
    
    
    
    public static void setOutput(String key, Object output) {
        // Output objects are stored by key in MessageManager; setOutputActivated and
        // isOutputActivated below switch and query them by the same key.
        MessageManager.set(key,output);
    }
    
    public static Object getOutput(String key) {
        return MessageManager.get(key);
    }
    
    public static boolean hasOutput(String key) {
        return MessageManager.has(key);
    }
    
    public static void send(Object object, String method, String type, String message) {
        // Each send method has an Object overload and a Class overload, so static code, which has
        // no this, can pass its Class.
        MessageManager.send(object,method,type,message);
    }
    
    public static void send(Class clazz, String method, String type, String message) {
        MessageManager.send(clazz,method,type,message);
    }
    
    public static void sendE(Object object, String method, Exception e) {
        // Takes the Exception itself rather than a message string.
        MessageManager.sendE(object,method,e);
    }
    
    public static void sendE(Class clazz, String method, Exception e) {
        MessageManager.sendE(clazz,method,e);
    }
    
    public static void sendI(Object object, String method, String message) {
        MessageManager.sendI(object,method,message);
    }
    
    public static void sendI(Object object, String message) {
        // Has no method argument, so the message is passed twice, filling both the method and
        // message parameters of MessageManager.sendI; the Class overload below does the same.
        MessageManager.sendI(object,message,message);
    }
    
    public static void sendI(Class clazz, String method, String message) {
        MessageManager.sendI(clazz,method,message);
    }
    
    public static void sendI(Class clazz, String message) {
        MessageManager.sendI(clazz,message,message);
    }
    
    public static void sendM(Object object, String method, String message) {
        MessageManager.sendM(object,method,message);
    }
    
    public static void sendM(Class clazz, String method, String message) {
        MessageManager.sendM(clazz,method,message);
    }
    
    public static void sendW(Object object, String method, String message) {
        MessageManager.sendW(object,method,message);
    }
    
    public static void sendW(Class clazz, String method, String message) {
        MessageManager.sendW(clazz,method,message);
    }
    
    
    
    public static void setOutputActivated(String key, boolean activated) {
        MessageManager.setActivated(key,activated);
    }
    
    
    
    public static boolean isOutputActivated(String key) {
        return MessageManager.isActivated(key);
    }
    
    
    
    public static void putObject(String key, Object value) {
        // Objects are stored by key in ObjectManager; the get/verb pairs below look plugins up by
        // the same kind of app key.
        ObjectManager.put(key,value);
    }
    
    
    
    public static boolean hasObject(String key) {
        return ObjectManager.has(key);
    }
    
    
    
    public static Object getObject(String key) {
        return ObjectManager.get(key);
    }
    
    
    
    public static void putObjectHashtable(Hashtable map) {
        // Passes the whole Hashtable to ObjectManager.put in one call instead of one put per
        // entry.
        ObjectManager.put(map);
    }
    
    
    
    public static Execute getExecute(String App) throws Exception {
        // getX returns the typed plugin for an app key, while the matching x method hands its
        // arguments to ObjectManager's method of the same name in one step; the String[] overloads
        // take a chain of keys instead of one key.
        return ObjectManager.getExecute(App);
    }
    
    
    
    public static void execute(String app) throws Exception {
        ObjectManager.execute(app);
    }
    
    
    
    public static void execute(String[] chain) throws Exception {
        ObjectManager.execute(chain);
    }
    
    
    
    public static Runnable getRunnable(String App) throws Exception {
        return ObjectManager.getRunnable(App);
    }
    
    
    
    public static void run(String app) throws Exception {
        ObjectManager.run(app);
    }
    
    
    
    public static void run(String[] chain) throws Exception {
        ObjectManager.run(chain);
    }
    
    
    
    public static Filter getFilter(String App) throws Exception {
        return ObjectManager.getFilter(App);
    }
    
    
    
    public static boolean filter(String app, Object obj) throws Exception {
        // Returns ObjectManager's boolean answer for obj; the chain overload below returns one
        // boolean for the whole chain.
        return ObjectManager.filter(app,obj);
    }
    
    
    
    public static boolean filter(String[] chain, Object obj) throws Exception {
        return ObjectManager.filter(chain,obj);
    }
    
    
    
    public static Give getGive(String App) throws Exception {
        return ObjectManager.getGive(App);
    }
    
    
    
    public static void give(String app, Object obj) throws Exception {
        ObjectManager.give(app,obj);
    }
    
    
    
    public static void give(String[] chain, Object obj) throws Exception {
        ObjectManager.give(chain,obj);
    }
    
    
    
    public static Transform getTransform(String App) throws Exception {
        return ObjectManager.getTransform(App);
    }
    
    
    
    public static Object transform(String app, Object obj) throws Exception {
        // Returns Object, so callers cast the transformed value themselves.
        return ObjectManager.transform(app,obj);
    }
    
    
    
    public static Object transform(String[] chain, Object obj) throws Exception {
        return ObjectManager.transform(chain,obj);
    }
    
    
    
    public static Retrieve getRetrieve(String App) throws Exception {
        return ObjectManager.getRetrieve(App);
    }
    
    
    
    public static Object retrieve(String app, String key) throws Exception {
        // key is the second lookup argument and is passed to ObjectManager together with the app
        // key.
        return ObjectManager.retrieve(app,key);
    }
    
    
    
    public static Provide getProvide(String App) throws Exception {
        return ObjectManager.getProvide(App);
    }
    
    
    
    public static Object provide(String app) throws Exception {
        return ObjectManager.provide(app);
    }
    
    
    
    public static Register getRegister(String App) throws Exception {
        return ObjectManager.getRegister(App);
    }
    
    
    
    public static void register(String app, String key, Object obj) throws Exception {
        // Takes both a key and an object, while give above takes only an object.
        ObjectManager.register(app,key,obj);
    }
    
    
        
    public static SwingProvider getSwingProvider(String App) throws Exception {
        return ObjectManager.getSwingProvider(App);
    }
    
    
    
    public static JComponent provideSwing(String app) throws Exception {
        // Returns the JComponent obtained for the app key from ObjectManager.provideSwing.
        return ObjectManager.provideSwing(app);
    }
    
    
    
    public static FileProvider getFileProvider(String App) throws Exception {
        return ObjectManager.getFileProvider(App);
    }
    
    
    
    public static File provideFile(String app, boolean save) throws Exception {
        // The save flag is forwarded as given to ObjectManager.provideFile together with the app
        // key.
        return ObjectManager.provideFile(app,save);
    }
    
    
    
    public static void execute_optional(String app) {
        // The _optional family goes through Services instead of ObjectManager and declares no
        // checked exception, so callers need no try block; provideSwing_optional and
        // provide_optional still return a value.
        Services.execute_optional(app);
    }
    
    
    
    public static void run_optional(String app) {
        Services.run_optional(app);
    }
    
    
    
    public static void give_optional(String app, Object obj) {
        Services.give_optional(app,obj);
    }
    
    
    
    public static void register_optional(String app, String key, Object obj) {
        Services.register_optional(app,key,obj);
    }
    
    
    
    public static JComponent provideSwing_optional(String app) {
        return Services.provideSwing_optional(app);
    }
    
    
    
    public static Object provide_optional(String app) {
        return Services.provide_optional(app);
    }
    
    
    
    public static void addActionListener(String app, ActionListener al) throws Exception {
        // Listener management is keyed by app and declares Exception, unlike the sound, server,
        // database and timer registrations, which declare none.
        ObjectManager.addActionListener(app,al);
    }
    
    
    
    public static void removeActionListener(String app, ActionListener al) throws Exception {
        ObjectManager.removeActionListener(app,al);
    }
    
    
    
    public static boolean hasActionListener(String app, ActionListener al) throws Exception {
        return ObjectManager.hasActionListener(app,al);
    }
    
    
    
    public static List getListeners(String app) throws Exception {
        return ObjectManager.getListeners(app);
    }
    
    
    
    public static int listenersCount(String app) throws Exception {
        return ObjectManager.listenersCount(app);
    }
    
    
    
    public static int filterCollection(String app, Collection c) throws Exception {
        // Returns the int that ObjectManager.filterCollection reports for the collection.
        return ObjectManager.filterCollection(app,c);
    }
    
    
    
    public static void giveCollection(String app, Collection c) throws Exception {
        ObjectManager.giveCollection(app,c);
    }
    
    
    
    public static void transformCollection(String app, Collection input, Collection output) throws Exception {
        // The caller supplies both collections; the input and output are passed as two separate
        // arguments.
        ObjectManager.transformCollection(app,input,output);
    }
    
    
    
    public static void giveCollection_filtered(String app, String app_filter, Collection c) throws Exception {
        // app_filter names a second app key that is passed with the target app key and the
        // collection.
        ObjectManager.giveCollection_filtered(app,app_filter,c);
    }
    
    
    
    public static void transformCollection_filtered(String app, String app_filter, Collection input, Collection output) throws Exception {
        ObjectManager.transformCollection_filtered(app,app_filter,input,output);
    }
    
    
    
    public static void run_thread(String app) throws Exception {
        // The _thread variants mirror run, execute, give and transfer above but call
        // ObjectManager's _thread methods; each declares Exception.
        ObjectManager.run_thread(app);
    }
    
    
    
    public static void run_thread(String[] chain) throws Exception {
        ObjectManager.run_thread(chain);
    }
    
    
    
    public static void execute_thread(String app) throws Exception {
        ObjectManager.execute_thread(app);
    }
    
    
    
    public static void execute_thread(String[] chain) throws Exception {
        ObjectManager.execute_thread(chain);
    }
    
    
    
    public static void give_thread(String app, Object obj) throws Exception {
        ObjectManager.give_thread(app,obj);
    }
    
    
    
    public static void give_thread(String[] chain, Object obj) throws Exception {
        ObjectManager.give_thread(chain,obj);
    }
    
    
    
    public static void transfer_thread(String app_from, String app_to) throws Exception {
        ObjectManager.transfer_thread(app_from,app_to);
    }
    
    
    
    public static boolean give_filtered(String app, String app_filter, Object obj) throws Exception {
        // Returns the boolean from ObjectManager.give_filtered; register_filtered below does the
        // same with an added key.
        return ObjectManager.give_filtered(app,app_filter,obj);
    }
    
    
    
    public static boolean register_filtered(String app, String app_filter, String key, Object obj) throws Exception {
        return ObjectManager.register_filtered(app,app_filter,key,obj);
    }
    
    
    
    public static void transfer(String app_from, String app_to) throws Exception {
        // Passes two app keys, source first and destination second.
        ObjectManager.transfer(app_from,app_to);
    }
    
    
    
    public static Action1 actionFromRun(String name, String app) throws Exception {
        // Returns an Action1 built by ObjectManager from a display name and an app key; the
        // overloads below take a chain, an execute target or a transfer pair instead.
        return ObjectManager.actionFromRun(name,app);
    }
    
    
    
    public static Action1 actionFromRun(String name, String[] chain) throws Exception {
        return ObjectManager.actionFromRun(name,chain);
    }
    
    
    
    public static Action1 actionFromExecute(String name, String app) throws Exception {
        return ObjectManager.actionFromExecute(name,app);
    }
    
    
    
    public static Action1 actionFromExecute(String name, String[] chain) throws Exception {
        return ObjectManager.actionFromExecute(name,chain);
    }
    
    
    
    public static Action1 actionFromTransfer(String name, String app_from, String app_to) throws Exception {
        return ObjectManager.actionFromTransfer(name,app_from,app_to);
    }
    
    
    
    public static boolean hasProperty(String key) {
        // Properties have load and a file setter here but no store method; the persistence group
        // below has both load and store.
        return PropertiesManager.has(key);
    }

    

    public static String getProperty(String key) {
        return PropertiesManager.get(key);
    }

    

    public static void setProperty(String key, String value) {
        PropertiesManager.set(key,value);
    }

    

    public static void checkProperty(String key, String value) {
        // Passes a key and a value to PropertiesManager.check; checkPersistent below does the same
        // with PersistenceManager.
        PropertiesManager.check(key,value);
    }

    

    public static Map getProperties() {
        return PropertiesManager.map();
    }

    

    public static void loadProperties() {
        // Takes no arguments; setPropertiesFile is the separate call that passes a File to
        // PropertiesManager.
        PropertiesManager.load();
    }

    

    public static void setPropertiesFile(File file) {
        PropertiesManager.setPropertiesFile(file);
    }



    public static boolean hasPersistent(String key) {
        // Persistent values are string pairs kept by PersistenceManager; storePersistence and
        // loadPersistence take no arguments.
        return PersistenceManager.has(key);
    }

    

    public static void setPersistent(String key, String value) {
        PersistenceManager.set(key,value);
    }

    

    public static String getPersistent(String key) {
        return PersistenceManager.get(key);
    }

    

    public static void checkPersistent(String key, String value) {
        PersistenceManager.check(key,value);
    }

    

    public static Map getPersistentMap() {
        return PersistenceManager.map();
    }

    

    public static void loadPersistence() {
        PersistenceManager.load();
    }

    

    public static void storePersistence() {
        // The only store call in this class; properties set through setProperty have no matching
        // store here.
        PersistenceManager.store();
    }

    

    public static void setPersistentFile(File file) {
        PersistenceManager.setPersistentFile(file);
    }
    
    
    
    public static void putString(String key, String value) {
        // Strings are stored by key in StringManager; hasLing and ling below use separate
        // StringManager methods from has and get.
        StringManager.put(key,value);
    }
    
    
    
    public static boolean hasString(String key) {
        return StringManager.has(key);
    }
    
    
    
    public static String getString(String key) {
        return StringManager.get(key);
    }
    
    
    
    public static void putStringHashtable(Hashtable map) {
        // Passes the whole Hashtable to StringManager.put in one call.
        StringManager.put(map);
    }
    
    
    
    public static boolean hasLing(String key) {
        return StringManager.hasLing(key);
    }
    
    
    
    public static String ling(String key) {
        return StringManager.ling(key);
    }
    
    
    
    public static void registerToExitDispatcher(ActionListener al) {
        // Both overloads add to the same AppManager.dispatcherExit, one as an ActionListener and
        // one as a java.util.Observer.
        AppManager.dispatcherExit.addActionListener(al);
    }
    
    
    
    public static void registerToExitDispatcher(Observer ob) {
        AppManager.dispatcherExit.addObserver(ob);
    }
    
    
    
    public static void registerToInitDispatcher(ActionListener al) {
        // Same pattern as the exit dispatcher, but on AppManager.dispatcherInit.
        AppManager.dispatcherInit.addActionListener(al);
    }
    
    
    
    public static void registerToInitDispatcher(Observer ob) {
        AppManager.dispatcherInit.addObserver(ob);
    }
    
    
    
    public static void registerToActionListenerSupport(String key, ActionListener al) throws Exception {
        // Goes through this class's retrieve, so the app named by key must hand back an
        // ActionListenerSupport for the literal "actionlistenersupport"; any other type throws
        // ClassCastException here, and a null result throws NullPointerException on the next line.
        ActionListenerSupport als = (ActionListenerSupport)retrieve(key,"actionlistenersupport");
        als.addActionListener(al);
    }
    
    
    
    public static void unregisterToActionListenerSupport(String key, ActionListener al) throws Exception {
        // Repeats the same lookup rather than caching it, so the listener is removed from whatever
        // object the app returns at this moment.
        ActionListenerSupport als = (ActionListenerSupport)retrieve(key,"actionlistenersupport");
        als.removeActionListener(al);
    }
    
    
    
    public static void registerToServer(int port, ActionListener al) {
        // Server listeners, start, stop and status are all keyed by port number.
        ServerManager.registerToServer(port,al);
    }
    
    
    
    public static void unregisterToServer(int port, ActionListener al) {
        ServerManager.unregisterToServer(port,al);
    }
    
    
    
    public static void startServer(int port) throws Exception {
        // startServer declares Exception, while stopServer, isServerRunning and stopAllServers
        // declare none.
        ServerManager.startServer(port);
    }
    
    
    
    public static void stopServer(int port) {
        ServerManager.stopServer(port);
    }
    
    
    
    public static boolean isServerRunning(int port) {
        return ServerManager.isRunning(port);
    }
    
    
    
    public static void stopAllServers() {
        ServerManager.stopAllServers();
    }
    
    
    
    public static Socket getLastSocket(int port) {
        // Returns the Socket that ServerManager.getLastSocket reports for the port.
        return ServerManager.getLastSocket(port);
    }
    
    
    
    public static void registerToDatabase(String name, ActionListener al) {
        // Database listeners and connections are keyed by name.
        DatabaseManager.registerToDatabase(name,al);
    }
    
    
    
    public static void unregisterToDatabase(String name, ActionListener al) {
        DatabaseManager.unregisterToDatabase(name,al);
    }
    
    
    
    public static void connectDatabase(String name, Object[] obj) {
        // The Object[] argument is passed through as given; its contents are not checked here.
        DatabaseManager.connectDatabase(name,obj);
    }
    
    
    
    public static void disconnectDatabase(String name) {
        DatabaseManager.disconnectDatabase(name);
    }
    
    
    
    public static boolean isDatabaseConnected(String name) {
        return DatabaseManager.isConnected(name);
    }
    
    
    
    public static void disconnectAllDatabases() {
        DatabaseManager.disconnectAllDatabases();
    }
    
    
    
    public static Connection getDatabaseConnection(String name) {
        // Returns the java.sql.Connection that DatabaseManager holds for the name.
        return DatabaseManager.getConnection(name);
    }
    
    
    
    public static ResultSet executeQuery(String name, String query) throws SQLException {
        // The only database method here that declares SQLException; the others declare none.
        return DatabaseManager.executeQuery(name,query);
    }
    
    
    
    public static void registerToTask(String key, ActionListener al) {
        // Task listeners are keyed by task; registerToTimer below takes no key.
        TimerManager.registerToTask(key,al);
    }
    
    
    
    public static void unregisterToTask(String key, ActionListener al) {
        TimerManager.unregisterToTask(key,al);
    }
    
    
    
    public static void registerToTimer(ActionListener al) {
        TimerManager.registerToTimer(al);
    }
    
    
    
    public static void unregisterToTimer(ActionListener al) {
        TimerManager.unregisterToTimer(al);
    }
    
    
    
    public static String getLastTaskKey() {
        // Reads TimerManager.getLastUsedKey, so the result reflects TimerManager's own record of
        // the last key used.
        return TimerManager.getLastUsedKey();
    }
    
    
    
    public static void scheduleTask(String app, Runnable run, Date date) {
        // Three overloads cover a start date only, a start date with a period, and a period only;
        // period is an int passed through unchanged.
        TimerManager.schedule(app,run,date);
    }
    
    
    
    public static void scheduleTask(String app, Runnable run, Date date, int period) {
        TimerManager.schedule(app,run,date,period);
    }
    
    
    
    public static void scheduleTask(String app, Runnable run, int period) {
        TimerManager.schedule(app,run,period);
    }
    
    
    
    public static void cancelTask(String app) {
        // cancelTask, setTaskActivated and runTask all address a task by the same app key used
        // when scheduling it.
        TimerManager.cancel(app);
    }
    
    
    
    public static void setTaskActivated(String app, boolean activated) {
        TimerManager.setActivated(app,activated);
    }
    
    
    
    public static boolean isTaskActivated(String app) {
        return TimerManager.isActivated(app);
    }
    
    
    
    public static void runTask(String app) {
        TimerManager.run(app);
    }
    
    
    
    public static boolean isTaskRunning(String app) {
        return TimerManager.isRunning(app);
    }
    
    
    
    public static Runnable getRunnableFromTask(String app) {
        // Returns the Runnable TimerManager holds for the task key.
        return TimerManager.getRunnable(app);
    }
    
    
    
    public static void setTaskEnding(String app, Date date) {
        // setTaskEnding and setTaskPeriod change a task by key; the getters below read the dates
        // and period TimerManager reports.
        TimerManager.setEnding(app,date);
    }
    
    
    
    public static void setTaskPeriod(String app, int period) {
        TimerManager.setPeriod(app,period);
    }
    
    
    
    public static Date getLastExecutionDate(String app) {
        return TimerManager.getLastExecutionDate(app);
    }
    
    
    
    public static Date getNextExecutionDate(String app) {
        return TimerManager.getNextExecutionDate(app);
    }
    
    
    
    public static Date getTaskEnding(String app) {
        return TimerManager.getEnding(app);
    }
    
    
    
    public static Date getTaskStart(String app) {
        return TimerManager.getStart(app);
    }
    
    
    
    public static int getTaskPeriod(String app) {
        return TimerManager.getPeriod(app);
    }
    
    
    
    public static List taskKeys() {
        // Returns the task keys as a raw List.
        return TimerManager.keys();
    }
    
    
    
    public static void activateAllTasks() {
        // activateAllTasks, disactivateAllTasks and cancelAllTasks take no key and act on
        // TimerManager as a whole.
        TimerManager.activateAll();
    }
    
    
    
    public static void disactivateAllTasks() {
        TimerManager.disactivateAll();
    }
    
    
    
    public static void cancelAllTasks() {
        TimerManager.cancelAll();
    }
    
    
    
    public static void scheduleTask(String app, String app_run, Date date) throws Exception {
        // Looks up the Runnable for app_run first, so a lookup failure throws before
        // TimerManager.schedule is reached; the task is stored under app, which may differ from
        // app_run.
        TimerManager.schedule(app,getRunnable(app_run),date);
    }
    
    
    
    public static void scheduleTask(String app, String app_run, Date date, int period) throws Exception {
        // Same lookup as above, then the date-and-period overload of TimerManager.schedule.
        TimerManager.schedule(app,getRunnable(app_run),date,period);
    }
    

    
    public static void scheduleTask(String app, String app_run, int period) throws Exception {
        // Same lookup as above, then the period-only overload of TimerManager.schedule.
        TimerManager.schedule(app,getRunnable(app_run),period);
    }
    
    
    
    public static void registerToClock(ActionListener al) {
        // Clock listeners are registered without a key, unlike task listeners.
        ClockManager.register(al);
    }
    
    
    
    public static void unregisterToClock(ActionListener al) {
        ClockManager.unregister(al);
    }
    
    public static Object convert(Class output_type, Object obj) throws Exception {
        // output_type is the target Class; setConvertor below takes the same kind of Class as its
        // first argument.
        return ConvertManager.convert(output_type,obj);
    }
    
    public static String displayText(String type, Object obj) throws Exception {
        // type is a string key; setTextDisplayer below takes a string type as its first argument,
        // and the one-argument overload leaves the choice to ConvertManager.
        return ConvertManager.displayText(type,obj);
    }
    
    public static String displayText(Object obj) throws Exception {
        return ConvertManager.displayText(obj);
    }
    
    
    public static void setConvertor(Class output_type, Transform convertor) {
        // The Transform is passed with the output Class to ConvertManager.setConvertor.
        ConvertManager.setConvertor(output_type,convertor);
    }
    
    public static void setTextDisplayer(String type, Transform text_displayer) {
        // The Transform is passed with its string type to ConvertManager.setTextDisplayer.
        ConvertManager.setTextDisplayer(type,text_displayer);
    }
    
}
