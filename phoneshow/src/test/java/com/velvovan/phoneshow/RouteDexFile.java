package com.velvovan.phoneshow;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;

import dalvik.system.DexFile;

/**
 * Robolectric runs no dex: this shadow answers a dex file's class list with the classes of ARouter's
 * route package on the class path (folders and jars), which ARouter.init looks for in the app's
 * dex. Registered in robolectric.properties, here and in the app, which takes it from the test-jar.
 */
@Implements(DexFile.class)
public class RouteDexFile {

    private static final String ROUTES = "com/alibaba/android/arouter/routes/";

    @Implementation
    protected static String[] getClassNameList(Object cookie) throws Exception {
        Set<String> names = new TreeSet<>();
        Enumeration<URL> folders = RouteDexFile.class.getClassLoader().getResources(ROUTES);
        while (folders.hasMoreElements()) {
            URLConnection connection = folders.nextElement().openConnection();
            if (connection instanceof JarURLConnection) {
                for (JarEntry entry : Collections.list(((JarURLConnection) connection).getJarFile().entries())) {
                    add(names, entry.getName());
                }
            } else {
                for (String file : new File(connection.getURL().toURI()).list()) {
                    add(names, ROUTES + file);
                }
            }
        }
        return names.toArray(new String[0]);
    }

    private static void add(Set<String> names, String path) {
        if (path.startsWith(ROUTES) && path.endsWith(".class")) {
            names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
        }
    }
}
