/*
 * Static registry that keeps named service objects in one pluggable ObjectHandler and lets callers
 * use them by name as feature types such as Execute, Give, Filter or Transform. Each typed getter
 * checks has, throws a checked Exception naming any missing service, then casts the stored object.
 * The other methods build on these getters: composites of several services, direct calls, calls on
 * new threads, and Action1 wrappers. setHandler must come first, because with no handler has
 * returns false and every typed lookup fails.
 */
package gus04.com.services.object;

import gus04.com.dispatcher.ActionListenerSupport;
import gus04.com.features.basic.Execute;
import gus04.com.features.basic.Filter;
import gus04.com.features.basic.Function;
import gus04.com.features.basic.Give;
import gus04.com.features.basic.Provide;
import gus04.com.features.basic.Register;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;
import gus04.com.features.providers.FileProvider;
import gus04.com.features.providers.SwingProvider;
import gus04.com.features.tools.adapter.Execute1;
import gus04.com.features.tools.adapter.Give1;
import gus04.com.features.tools.adapter.Transfer1;
import gus04.com.features.tools.collections.FeatureCollections;
import gus04.com.features.tools.multi.MultiExecute;
import gus04.com.features.tools.multi.MultiFilter;
import gus04.com.features.tools.multi.MultiFunction;
import gus04.com.features.tools.multi.MultiGive;
import gus04.com.features.tools.multi.MultiRunnable;
import gus04.com.features.tools.multi.MultiTransform;
import gus04.com.services.Services;
import gus04.com.services.action.Action1;
import gus04.com.services.action.Action1_execute;
import gus04.com.services.action.Action1_runnable;
import gus04.com.services.action.Action1_transfer;

import java.awt.event.ActionListener;
import java.io.File;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JComponent;

public class ObjectManager {

    /**
     * Source tag passed to Services with every message this class reports.
     */
    private static Class selfClass = ObjectManager.class;

    /**
     * Shared by every method and null until setHandler runs. While it is null, the put methods
     * warn and return, has warns and gives false, and get and map report an error and return null.
     */
    private static ObjectHandler handler;

    /**
     * value must not be null: the field is assigned first and the log message then calls getClass
     * on it, which throws NullPointerException for null after the field has already been cleared.
     */
    public static void setHandler(ObjectHandler value) {
        handler = value;
        Services.sendI(selfClass, "setHandler(ObjectHandler)",
                       "handler loaded " + handler.getClass().getName());
    }

    public static ObjectHandler getHandler() {
        return handler;
    }

    public static void put(String name, Object obj) {

        if (handler == null) {
            Services.sendW(selfClass, "put(String,Object)", "handler null");
            return;
        }

        // A duplicate name only produces a warning; the handler's put still runs, and whether the
        // old entry is replaced is up to the handler.
        if (has(name)) {
            Services.sendW(selfClass, "put(String,Object)",
                           "put : " + name + " already used");
        }

        handler.put(name, obj);

        Services.sendI(selfClass, "put(String,Object)",
                       "put : " + name + " added");
    }

    /**
     * Every typed getter calls this method, so a missing handler shows up there as a "not
     * available" exception after this warning.
     */
    public static boolean has(String name) {

        if (handler == null) {
            Services.sendW(selfClass, "has(String)", "has: handler null");
            return false;
        }

        return handler.has(name);
    }

    /**
     * Returns the raw stored object with no presence check or cast; the typed getters below add
     * both.
     */
    public static Object get(String name) {

        if (handler == null) {
            Services.sendE(selfClass, "get(String)",
                           new Exception("get: handler null"));
            return null;
        }

        return handler.get(name);
    }

    public static Map map() {

        // Returns null, not an empty map, when no handler is set.
        if (handler == null) {
            Services.sendE(selfClass, "get(String)",
                           new Exception("map: handler null"));
            return null;
        }

        return handler.map();
    }

    public static void put(Hashtable hashtable) {

        if (handler == null) {
            Services.sendW(selfClass, "put(Hashtable)", "handler null");
            return;
        }

        // Copies the keys into a Vector and stores each entry through the single put, so each
        // entry gets its own duplicate warning and info log. Entries are stored in the hashtable's
        // key-set order.
        Vector vec = new Vector(hashtable.keySet());

        Services.sendI(selfClass, "put(Hashtable)",
                       "put hashtable : " + vec.size());

        for (int i = 0; i < vec.size(); i++) {
            // Keys must be Strings. Any other key throws ClassCastException here, and entries
            // handled before it stay stored.
            String key = (String) vec.get(i);
            Object obj = hashtable.get(key);
            put(key, obj);
        }
    }

    // *****************************
    // getters
    // *****************************

    public static Execute getExecute(String serviceName) throws Exception {
        // Every typed getter below follows this pattern. An absent name throws a checked Exception
        // with the service name. A present object of the wrong type instead throws
        // ClassCastException from the cast.
        if (!has(serviceName)) {
            throw new Exception("getExecute: service " + serviceName +
                                " not available");
        }
        return ( (Execute) get(serviceName));
    }

    public static Runnable getRunnable(String serviceName) throws Exception {
        if (!has(serviceName)) {
            throw new Exception("getRunnable: service " + serviceName +
                                " not available");
        }
        return ( (Runnable) get(serviceName));
    }

    public static Filter getFilter(String serviceName) throws Exception {
        if (!has(serviceName)) {
            throw new Exception("getFilter: service " + serviceName +
                                " not available");
        }
        return ( (Filter) get(serviceName));
    }

    public static Function getFunction(String serviceName) throws Exception {
        if (!has(serviceName)) {
            throw new Exception("getFunction: service " + serviceName +
                                " not available");
        }
        return ( (Function) get(serviceName));
    }

    public static Give getGive(String serviceName) throws Exception {
        if (!has(serviceName)) {
            throw new Exception("getGive: service " + serviceName +
                                " not available");
        }
        return ( (Give) get(serviceName));
    }

    public static Transform getTransform(String serviceName) throws Exception {
        if (!has(serviceName)) {
            throw new Exception("getTransform: service " + serviceName +
                                " not available");
        }
        return ( (Transform) get(serviceName));
    }

    public static Retrieve getRetrieve(String serviceName) throws Exception {
        if (!has(serviceName)) {
            throw new Exception("getRetrieve: service " + serviceName +
                                " not available");
        }
        return ( (Retrieve) get(serviceName));
    }

    public static Provide getProvide(String serviceName) throws Exception {
        if (!has(serviceName)) {
            throw new Exception("getProvide: service " + serviceName +
                                " not available");
        }
        return ( (Provide) get(serviceName));
    }

    public static Register getRegister(String serviceName) throws Exception {
        if (!has(serviceName)) {
            throw new Exception("getRegister: service " + serviceName +
                                " not available");
        }
        return ( (Register) get(serviceName));
    }

    public static SwingProvider getSwingProvider(String serviceName) throws
            Exception {
        if (!has(serviceName)) {
            throw new Exception("getSwingProvider: service " + serviceName +
                                " not available");
        }
        // The cast is the only type check, so an object registered under this name must implement
        // SwingProvider for provideSwing to work.
        return ( (SwingProvider) get(serviceName));
    }

    public static FileProvider getFileProvider(String serviceName) throws
            Exception {
        if (!has(serviceName)) {
            throw new Exception("getFileProvider : service " + serviceName +
                                " not available");
        }
        return ( (FileProvider) get(serviceName));
    }

    public static ActionListenerSupport getActionListenerSupport(String
            serviceName) throws Exception {
        if (!has(serviceName)) {
            throw new Exception("getActionListenerSupport : service " +
                                serviceName + " not available");
        }
        // The listener methods further down all go through this getter, so each one throws when
        // the service is absent instead of returning false, zero or an empty list.
        return ( (ActionListenerSupport) get(serviceName));
    }

    // *****************************
    // getters MULTI
    // *****************************

    public static MultiExecute getMultiExecute(String[] serviceNames) throws
            Exception {
        // Resolves every name, in array order, before returning; the first missing name throws and
        // no composite is returned. An empty array gives an empty composite, and a null array
        // throws NullPointerException at length.
        MultiExecute multi = new MultiExecute();
        int count = serviceNames.length;
        for (int i = 0; i < count; i++) {
            multi.add(getExecute(serviceNames[i]));
        }
        return multi;
    }

    public static MultiRunnable getMultiRunnable(String[] serviceNames) throws
            Exception {
        // Same all-or-nothing resolution as getMultiExecute, collecting Runnable services in array
        // order.
        MultiRunnable multi = new MultiRunnable();
        int count = serviceNames.length;
        for (int i = 0; i < count; i++) {
            multi.add(getRunnable(serviceNames[i]));
        }
        return multi;
    }

    public static MultiFilter getMultiFilter(String[] serviceNames) throws
            Exception {
        // Collects Filter services in array order; how their results are combined into one boolean
        // is left to MultiFilter.
        MultiFilter multi = new MultiFilter();
        int count = serviceNames.length;
        for (int i = 0; i < count; i++) {
            multi.add(getFilter(serviceNames[i]));
        }
        return multi;
    }

    public static MultiGive getMultiGive(String[] serviceNames) throws
            Exception {
        // Collects Give services in array order; MultiGive decides how each object is handed to
        // its members.
        MultiGive multi = new MultiGive();
        int count = serviceNames.length;
        for (int i = 0; i < count; i++) {
            multi.add(getGive(serviceNames[i]));
        }
        return multi;
    }

    public static MultiTransform getMultiTransform(String[] serviceNames) throws
            Exception {
        // Collects Transform services in array order; how results are chained or merged is left to
        // MultiTransform.
        MultiTransform multi = new MultiTransform();
        int count = serviceNames.length;
        for (int i = 0; i < count; i++) {
            multi.add(getTransform(serviceNames[i]));
        }
        return multi;
    }

    public static MultiFunction getMultiFunction(String[] serviceNames) throws
            Exception {
        // Collects Function services in array order; MultiFunction decides how the doubles are
        // combined.
        MultiFunction multi = new MultiFunction();
        int count = serviceNames.length;
        for (int i = 0; i < count; i++) {
            multi.add(getFunction(serviceNames[i]));
        }
        return multi;
    }

    // *****************************
    // mass execution
    // *****************************


    public static void execute(String serviceName) throws Exception {
        // Each single-name call looks the service up again; this class caches nothing, so every
        // call sees whatever the handler currently stores under the name.
        getExecute(serviceName).execute();
    }

    public static void execute(String[] serviceNames) throws Exception {
        // A fresh composite is built on every call, and since every name is resolved first, a
        // missing name fails before any service executes.
        getMultiExecute(serviceNames).execute();
    }

    public static void run(String serviceName) throws Exception {
        getRunnable(serviceName).run();
    }

    public static void run(String[] serviceNames) throws Exception {
        // Runs on the calling thread; compare run_thread, which uses a new thread.
        getMultiRunnable(serviceNames).run();
    }

    public static boolean filter(String serviceName, Object obj) throws
            Exception {
        // Returns the service's own verdict; the lookup exceptions propagate rather than counting
        // as a rejection.
        return getFilter(serviceName).filter(obj);
    }

    public static boolean filter(String[] serviceNames, Object obj) throws
            Exception {
        return getMultiFilter(serviceNames).filter(obj);
    }

    public static double function(String serviceName, double value) throws
            Exception {
        // The value passes straight through, so function("x", 2.0) returns whatever the Function
        // named x yields for 2.0.
        return getFunction(serviceName).function(value);
    }

    public static double function(String[] serviceNames, double value) throws
            Exception {
        return getMultiFunction(serviceNames).function(value);
    }

    public static void give(String serviceName, Object obj) throws Exception {
        getGive(serviceName).give(obj);
    }

    public static void give(String[] serviceNames, Object obj) throws Exception {
        getMultiGive(serviceNames).give(obj);
    }

    public static Object transform(String serviceName, Object obj) throws
            Exception {
        return getTransform(serviceName).transform(obj);
    }

    public static Object transform(String[] serviceNames, Object obj) throws
            Exception {
        return getMultiTransform(serviceNames).transform(obj);
    }

    public static Object retrieve(String serviceName, String key) throws
            Exception {
        // The key is passed unchanged to the Retrieve service, which decides what a missing key
        // returns.
        return getRetrieve(serviceName).retrieve(key);
    }

    public static Object provide(String serviceName) throws Exception {
        return getProvide(serviceName).provide();
    }

    public static void register(String serviceName, String key, Object obj) throws
            Exception {
        // Lookup failure throws before register is called, so nothing is stored under key when the
        // service is missing.
        getRegister(serviceName).register(key, obj);
    }

    public static JComponent provideSwing(String serviceName) throws Exception {
        return getSwingProvider(serviceName).provideSwing();
    }

    public static File provideFile(String serviceName, boolean savingPurpose) throws
            Exception {
        // savingPurpose is passed to the provider unchanged; this class does not interpret it.
        return getFileProvider(serviceName).provideFile(savingPurpose);
    }

    public static void addActionListener(String serviceName, ActionListener
                                         listener) throws Exception {
        getActionListenerSupport(serviceName).addActionListener(listener);
    }

    public static void removeActionListener(String serviceName,
                                            ActionListener listener) throws
            Exception {
        getActionListenerSupport(serviceName).removeActionListener(listener);
    }

    public static boolean hasActionListener(String serviceName,
                                            ActionListener listener) throws
            Exception {
        // Throws if the service is missing rather than answering false.
        return getActionListenerSupport(serviceName).hasListener(listener);
    }

    public static List getListeners(String serviceName) throws Exception {
        return getActionListenerSupport(serviceName).getListeners();
    }

    public static int listenersCount(String serviceName) throws Exception {
        // Throws if the service is missing rather than returning 0.
        return getActionListenerSupport(serviceName).listenersCount();
    }

    // *****************************
    // executors
    // *****************************

    public static void transfer(String from, String to) throws Exception {
        // Java evaluates provide(from) before give resolves to, so transfer("a", "b") first
        // produces a value from a and only then looks up b. A missing target is found only after
        // the source has already provided its value.
        give(to, provide(from));
    }

    // *****************************
    // work with targets
    // *****************************

    public static void giveCollection(String serviceName, Collection c) throws
            Exception {
        // The service is looked up once, and FeatureCollections iterates the collection.
        FeatureCollections.giveCollection(getGive(serviceName), c);
    }

    public static void transformCollection(String serviceName, Collection c0,
                                           Collection c1) throws Exception {
        FeatureCollections.transformCollection(getTransform(serviceName), c0,
                                               c1);
    }

    public static int filterCollection(String serviceName, Collection c) throws
            Exception {
        // Returns the int that FeatureCollections.filterCollection computes; what it counts is
        // decided there.
        return FeatureCollections.filterCollection(getFilter(serviceName), c);
    }

    public static void giveCollection_filtered(String serviceName,
                                               String serviceName_filter,
                                               Collection c) throws Exception {
        // Both services are resolved before any element is touched, so a missing filter fails
        // before any give call is made.
        Give g = getGive(serviceName);
        Filter f = getFilter(serviceName_filter);
        FeatureCollections.giveCollection_filtered(g, f, c);
    }

    public static void transformCollection_filtered(String serviceName,
                                                    String serviceName_filter,
                                                    Collection c0, Collection
                                                    c1) throws Exception {
        // Resolves the transform, then the filter, and passes c0 and c1 on in the same order;
        // nothing is processed if either lookup fails.
        Transform t = getTransform(serviceName);
        Filter f = getFilter(serviceName_filter);

        FeatureCollections.transformCollection_filtered(t, f, c0, c1);
    }

    public static boolean give_filtered(String serviceName,
                                        String serviceName_filter,
                                        Object obj) throws Exception {
        // The filter runs first, and the give service is looked up only when the filter accepts. A
        // missing give service therefore goes unnoticed while objects are rejected. The result is
        // true exactly when give ran.
        if (filter(serviceName_filter, obj)) {
            give(serviceName, obj);
            return true;
        }
        else {
            return false;
        }
    }

    public static boolean register_filtered(String serviceName,
                                            String serviceName_filter,
                                            String key, Object obj) throws
            Exception {
        // Same order as give_filtered: the register service is looked up only for accepted
        // objects, and the key is used only then.
        if (filter(serviceName_filter, obj)) {
            register(serviceName, key, obj);
            return true;
        }
        else {
            return false;
        }
    }

    // *****************************
    // THREADERS
    // *****************************

        public static void run_thread(String serviceName) throws Exception {
            // The lookup runs on the caller's thread, so a missing service throws here. Exceptions
            // thrown by the service itself happen on the new thread and never reach the caller.
            // The thread is not kept, so callers cannot join it.
            Thread t=new Thread(getRunnable(serviceName));
            t.start();
        }

    public static void run_thread(String[] serviceNames) throws Exception {
        // Every name resolves before the thread starts, so an unknown name means no thread is
        // created.
        Thread t = new Thread(getMultiRunnable(serviceNames));
        t.start();
    }

    public static void execute_thread(String serviceName) throws Exception {
        // Thread needs a Runnable, so Execute1 wraps the resolved Execute to fill that role.
        Thread t = new Thread(new Execute1(getExecute(serviceName)));
        t.start();
    }

    public static void execute_thread(String[] serviceNames) throws Exception {
        Thread t = new Thread(new Execute1(getMultiExecute(serviceNames)));
        t.start();
    }

    public static void give_thread(String serviceName, Object obj) throws
            Exception {
        // Give1 captures obj now, but the give happens later on the new thread, so changes made to
        // obj after this returns may be visible to the service.
        Thread t = new Thread(new Give1(getGive(serviceName), obj));
        t.start();
    }

    public static void give_thread(String[] serviceNames, Object obj) throws
            Exception {
        Thread t = new Thread(new Give1(getMultiGive(serviceNames), obj));
        t.start();
    }

    public static void transfer_thread(String from, String to) throws Exception {
        // Both ends are resolved before the thread starts, unlike transfer, where the target is
        // looked up only after provide has run.
        Provide p = getProvide(from);
        Give g = getGive(to);
        Thread t = new Thread(new Transfer1(g, p));
        t.start();
    }

    // *****************************
    // get Action
    // *****************************


    public static Action1 actionFromRun(String actionID,
                                        String serviceName) throws Exception {
        // The Runnable is fetched now and passed in with the actionID, so a missing service fails
        // when the action is built, not when it is fired.
        return new Action1_runnable(actionID, getRunnable(serviceName));
    }

    public static Action1 actionFromRun(String actionID,
                                        String[] serviceNames) throws
            Exception {
        // Builds the MultiRunnable once here; every later firing of the action reuses the same
        // composite.
        return new Action1_runnable(actionID, getMultiRunnable(serviceNames));
    }

    public static Action1 actionFromExecute(String actionID,
                                            String serviceName) throws
            Exception {
        // Same as actionFromRun but wraps an Execute service in Action1_execute.
        return new Action1_execute(actionID, getExecute(serviceName));
    }

    public static Action1 actionFromExecute(String actionID,
                                            String[] serviceNames) throws
            Exception {
        return new Action1_execute(actionID, getMultiExecute(serviceNames));
    }

    public static Action1 actionFromTransfer(String actionID, String from,
                                             String to) throws Exception {
        // The target is fetched before the source, and a missing one of either throws before the
        // action exists. Note that Action1_transfer takes give before provide.
        Give give = getGive(to);
        Provide provide = getProvide(from);
        return new Action1_transfer(actionID, give, provide);
    }

}
