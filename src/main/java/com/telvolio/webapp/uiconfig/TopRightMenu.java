package com.telvolio.webapp.uiconfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The top-right menu of the layout config: its background colour and items.
 */
public class TopRightMenu {

    private String backgroundColor;
    /**
     * Never null, starts empty, and has no setter; add to the returned list.
     */
    private List<LayoutItem> items=new ArrayList<>();

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public List<LayoutItem> getItems() {
        return items;
    }
}
