/*
 * Holds the left menu's section-wide values and its item list, with a getter and setter for each
 * value. Several names repeat on LayoutItem, so a section-wide value and a per-item value can
 * exist side by side.
 */
package com.telvolio.webapp.uiconfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The left menu of the layout config: colours, divider, right icon, text size and the items.
 */
public class LeftConfig {

    private String textNormalColor;
    private String textPressColor;
    private String itemNormalColor;
    private String itemPressColor;
    /**
     * A colour string such as #cccccc in the tests, not an on/off flag.
     */
    private String divider;
    private String rightIcon;
    private String textSize;
    /**
     * Starts empty and has no setter; filling code adds to the live list that getItems returns, so
     * all callers share it.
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

    public String getDivider() {
        return divider;
    }

    public void setDivider(String divider) {
        this.divider = divider;
    }

    public String getRightIcon() {
        return rightIcon;
    }

    public void setRightIcon(String rightIcon) {
        this.rightIcon = rightIcon;
    }

    public String getTextSize() {
        return textSize;
    }

    public void setTextSize(String textSize) {
        this.textSize = textSize;
    }

    public List<LayoutItem> getItems() {
        return items;
    }
}
