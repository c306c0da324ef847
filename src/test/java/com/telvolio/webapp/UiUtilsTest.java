/*
 * Parses the shipped layout config through UiUtils.pullXML and checks that each value lands on the
 * right object. The tests guard against values leaking between levels: section-wide colours must
 * stay on BottomConfig or LeftConfig, item values on their LayoutItem, and each top menu must get
 * only its own colour and items. Items are checked by position, so they must come back in config
 * order.
 */
package com.telvolio.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telvolio.webapp.uiconfig.BottomConfig;
import com.telvolio.webapp.uiconfig.LayoutConfig;
import com.telvolio.webapp.uiconfig.LayoutItem;
import com.telvolio.webapp.uiconfig.LeftConfig;
import com.telvolio.webapp.uiconfig.UiUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UiUtilsTest {

    /**
     * JUnit makes a new instance for each test method, so this initialiser parses the config
     * afresh for every test.
     */
    private final LayoutConfig config = UiUtils.pullXML(RuntimeEnvironment.getApplication());

    @Test
    public void bottomSectionKeepsItsOwnValuesApartFromItsItems() {
        BottomConfig bottom = config.getBottomConfig();
        // Section values differ from those of the first item, for example #666666 here against
        // #999999 on item 0, so a value stored at the wrong level would fail.
        assertEquals("#666666", bottom.getTextNormalColor());
        assertEquals("#ff6600", bottom.getTextPressColor());
        assertEquals("#ffffff", bottom.getItemNormalColor());
        assertEquals("#eeeeee", bottom.getItemPressColor());
        assertEquals("12", bottom.getItemTextSize());
        assertEquals("50", bottom.getViewHeight());
        // defIndex 1 with two items points at the second item, which is the one MainActivity
        // loads.
        assertEquals(1, bottom.getDefIndex());
        assertEquals(2, bottom.getItems().size());
        LayoutItem first = bottom.getItems().get(0);
        // Style is parsed as an int: item 0 reads 0 and item 1 reads 1.
        assertEquals(0, first.getStyle());
        assertEquals("首页", first.getName());
        assertEquals("市场", first.getTitle());
        assertEquals("home_normal", first.getIconNormal());
        assertEquals("home_press", first.getIconPress());
        assertEquals("#999999", first.getTextNormalColor());
        assertEquals("#ff0000", first.getTextPressColor());
        // The two item urls differ only by #home, which lets MainActivityTest tell which item was
        // picked.
        assertEquals("file:///android_asset/index.html#home", first.getUrl());
        assertEquals("home", first.getBtnFunction());
        assertEquals("reload", first.getBottomItemClickEvent());
        assertEquals(1, bottom.getItems().get(1).getStyle());
        assertEquals("file:///android_asset/index.html", bottom.getItems().get(1).getUrl());
    }

    @Test
    public void leftMenuHasItsValuesAndTextLocationLandsOnItsItem() {
        LeftConfig left = config.getLeftConfig();
        assertEquals("#333333", left.getTextNormalColor());
        assertEquals("#ff6600", left.getTextPressColor());
        assertEquals("#fafafa", left.getItemNormalColor());
        assertEquals("#dddddd", left.getItemPressColor());
        assertEquals("#cccccc", left.getDivider());
        assertEquals("arrow", left.getRightIcon());
        assertEquals("14", left.getTextSize());
        assertEquals(2, left.getItems().size());
        // The first left item carries a per-item pressed icon and function flag alongside its
        // name.
        LayoutItem order = left.getItems().get(0);
        assertEquals("我的订单", order.getName());
        assertEquals("order", order.getFunctionFlag());
        assertEquals("order_press", order.getIconPress());
        // A null textLocation on item 0 but right on item 1 shows the value is stored per item and
        // not carried over from a neighbour.
        assertNull(order.getTextLocation());
        assertEquals("right", left.getItems().get(1).getTextLocation());
        assertEquals(1, left.getItems().get(1).getStyle());
    }

    @Test
    public void eachTopMenuGetsOnlyItsOwnColourAndItems() {
        // Different colours for the two top menus would catch one menu's value being written to
        // the other.
        assertEquals("#ff6600", config.getTopLeftMenu().getBackgroundColor());
        assertEquals("#0066ff", config.getTopRightMenu().getBackgroundColor());
        assertEquals(1, config.getTopLeftMenu().getItems().size());
        LayoutItem back = config.getTopLeftMenu().getItems().get(0);
        assertEquals("返回", back.getName());
        // Divider, right icon and text size also exist on LeftConfig; here they must be set on the
        // item itself.
        assertEquals("#ffffff", back.getDivider());
        assertEquals("none", back.getRightIcon());
        assertEquals("16", back.getTextSize());
        // One item each: an item landing in the wrong top menu would change both counts.
        assertEquals(1, config.getTopRightMenu().getItems().size());
        LayoutItem share = config.getTopRightMenu().getItems().get(0);
        assertEquals("分享", share.getTitle());
        assertEquals("file:///android_asset/index.html#share", share.getUrl());
        assertEquals("share_press", share.getIconPress());
    }
}
