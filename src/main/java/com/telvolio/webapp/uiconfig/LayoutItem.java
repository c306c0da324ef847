/*
 * A plain holder for one item of any section: bottom bar, left menu or either top menu. style is
 * an int, each other field is a string, and each has one getter and setter. Since a single class
 * serves all sections, a string field stays null where the config gives that item no value, as
 * textLocation does for the first left item in the tests.
 */
package com.telvolio.webapp.uiconfig;

/**
 * One item of a menu section; values are kept as the raw strings of the config.
 */
public class LayoutItem {

    /**
     * Defaults to 0 when unset; the tests read 0 and 1 from the config, and this class gives those
     * numbers no meaning.
     */
    private int style;
    private String name;
    private String iconNormal;
    private String iconPress;
    private String textNormalColor;
    private String textPressColor;
    /**
     * For bottom items this is the page a WebFragment loads; it may carry a fragment part such as
     * #home on the same asset file.
     */
    private String url;
    private String title;
    /**
     * Command names such as home, reload or order are stored verbatim; acting on them is left to
     * whatever code reads the item.
     */
    private String btnFunction;
    private String bottomItemClickEvent;
    private String functionFlag;
    /**
     * These share their names with LeftConfig fields, so an item can hold its own value; the tests
     * find them set on a top-left menu item.
     */
    private String divider;
    private String rightIcon;
    private String textSize;
    /**
     * Stays null unless the config gives it; the tests see right on the second left item and null
     * on the first.
     */
    private String textLocation;

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconNormal() {
        return iconNormal;
    }

    public void setIconNormal(String iconNormal) {
        this.iconNormal = iconNormal;
    }

    public String getIconPress() {
        return iconPress;
    }

    public void setIconPress(String iconPress) {
        this.iconPress = iconPress;
    }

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBtnFunction() {
        return btnFunction;
    }

    public void setBtnFunction(String btnFunction) {
        this.btnFunction = btnFunction;
    }

    public String getBottomItemClickEvent() {
        return bottomItemClickEvent;
    }

    public void setBottomItemClickEvent(String bottomItemClickEvent) {
        this.bottomItemClickEvent = bottomItemClickEvent;
    }

    public String getFunctionFlag() {
        return functionFlag;
    }

    public void setFunctionFlag(String functionFlag) {
        this.functionFlag = functionFlag;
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

    public String getTextLocation() {
        return textLocation;
    }

    public void setTextLocation(String textLocation) {
        this.textLocation = textLocation;
    }
}
