/*
 * Holds the bottom section of the layout config as plain fields with a getter and setter each.
 * Colours and sizes stay strings, and only defIndex is an int. MainActivity indexes getItems with
 * defIndex to pick the first page.
 */
package com.telvolio.webapp.uiconfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom section of the layout config: colours, item text size, view height, the index of
 * the item shown first, and the items.
 */
public class BottomConfig {

    private String textNormalColor;
    private String textPressColor;
    private String itemNormalColor;
    private String itemPressColor;
    /**
     * Text such as "12" and "50" in the tests; no unit or parsing is applied here.
     */
    private String itemTextSize;
    private String viewHeight;
    /**
     * An index into items, not checked here: a value outside 0 to items.size()-1 only fails where
     * it is used, as in MainActivity's get call.
     */
    private int defIndex;
    /**
     * Starts empty and has no setter; items are added through the same mutable list that getItems
     * returns.
     */
    private List<LayoutItem> items=new ArrayList<>();

    public String getTextNormalColor() {
        return textNormalColor;
    }

    public void setTextNormalColor(String textNormalColor) {
        this.textNormalColor = textNormalColor;
    }

    public String getTextPressColor() {
        return textPressColor;
    }

    public void setTextPressColor(String textPressColor) {
        this.textPressColor = textPressColor;
    }

    public String getItemNormalColor() {
        return itemNormalColor;
    }

    public void setItemNormalColor(String itemNormalColor) {
        this.itemNormalColor = itemNormalColor;
    }

    public String getItemPressColor() {
        return itemPressColor;
    }

    public void setItemPressColor(String itemPressColor) {
        this.itemPressColor = itemPressColor;
    }

    public String getItemTextSize() {
        return itemTextSize;
    }

    public void setItemTextSize(String itemTextSize) {
        this.itemTextSize = itemTextSize;
    }

    public String getViewHeight() {
        return viewHeight;
    }

    public void setViewHeight(String viewHeight) {
        this.viewHeight = viewHeight;
    }

    public int getDefIndex() {
        return defIndex;
    }

    public void setDefIndex(int defIndex) {
        this.defIndex = defIndex;
    }

    public List<LayoutItem> getItems() {
        return items;
    }
}
