package com.torvelor.sanamre.Model;

/**
 * One row of MyFragment's list: view type 1 is a message, 2 an ad spot with no name.
 */
public class CategoryList {

    String name;
    int viewType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
