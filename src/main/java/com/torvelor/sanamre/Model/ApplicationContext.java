/*
 * Keeps process-wide state in static fields, such as the shared string list, and one eagerly made
 * instance holding a name, returned by getInstance().
 */
package com.torvelor.sanamre.Model;

import java.util.ArrayList;

public class ApplicationContext {

    public static boolean justfromActivity;
    public static CharSequence title;
    public static int pos, sectionNumber, check_sayari = 0;
    public static ArrayList<String> single = new ArrayList<String>();
    /**
     * Created when the class loads.
     */
    private static ApplicationContext ourInstance = new ApplicationContext();
    String name;

    public static ApplicationContext getInstance() {
        return ourInstance;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
