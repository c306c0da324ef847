/*
 * Holds the parsed layout settings for the bottom bar, the left menu and the top-left and
 * top-right menus, each created up front so a fresh config never hands back a null section.
 */
package com.telvolio.webapp.uiconfig;

public class LayoutConfig {

    /**
     * pullXML fills these sections in place through the getters, so a setter that replaces a
     * section drops anything already parsed into the old one.
     */
    private BottomConfig bottomConfig=new BottomConfig();
    private LeftConfig leftConfig=new LeftConfig();
    private TopLeftMenu topLeftMenu=new TopLeftMenu();
    private TopRightMenu topRightMenu=new TopRightMenu();

    public BottomConfig getBottomConfig() {
        return bottomConfig;
    }

    public void setBottomConfig(BottomConfig bottomConfig) {
        this.bottomConfig = bottomConfig;
    }

    public LeftConfig getLeftConfig() {
        return leftConfig;
    }

    public void setLeftConfig(LeftConfig leftConfig) {
        this.leftConfig = leftConfig;
    }

    public TopLeftMenu getTopLeftMenu() {
        return topLeftMenu;
    }

    public void setTopLeftMenu(TopLeftMenu topLeftMenu) {
        this.topLeftMenu = topLeftMenu;
    }

    public TopRightMenu getTopRightMenu() {
        return topRightMenu;
    }

    public void setTopRightMenu(TopRightMenu topRightMenu) {
        this.topRightMenu = topRightMenu;
    }
}
