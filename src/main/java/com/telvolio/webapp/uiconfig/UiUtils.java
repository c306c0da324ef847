/*
 * Reads the R.xml.layout_config resource with a pull parser and builds a LayoutConfig from it.
 * pullXML walks the events once, keeping an open/closed flag per section and per item kind plus
 * the last start-tag name. Each text event is routed by those flags to a set*Value helper, which
 * writes section-level values to the section object and item values to the last item in that
 * section's list via pullBottomItem or pullLeftItem. Items are appended when their start tag is
 * seen, so their text must come after it. Parse or read errors yield null.
 */
package com.telvolio.webapp.uiconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;

import cn.tofocus.djmarket.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class UiUtils {

    /**
     * 解析布局配置文件
     */
    public static LayoutConfig pullXML(Context context) {

        LayoutConfig layoutConfig = new LayoutConfig();
        XmlResourceParser xmlResourceParser = context.getResources().getXml(R.xml.layout_config);
        try {

            int eventType = xmlResourceParser.getEventType();
            boolean isBottomConfig = false;
            boolean isBottomItem = false;
            boolean isLeftConfig = false;
            boolean isLeftMenuItem = false;

            // Holds the name of the latest start tag; end tags never clear it, so every text event
            // is credited to the most recently opened element.
            String tagName = null;
            boolean isTopLeftMenu = false;
            boolean isTopLeftItem = false;

            boolean isTopRightMenu = false;
            boolean isTopRightItem = false;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        tagName = xmlResourceParser.getName();
                        // Section start tags only raise flags, while item tags also append a blank
                        // LayoutItem that later text fills in. A bottomItem is added only inside
                        // an open bottomConfig, whereas leftItem, topLeftMenuItem and
                        // topRightMenuItem are added wherever they appear.
                        if ("bottomConfig".equals(tagName)) {
                            isBottomConfig = true;
                        }
                        if ("bottomItem".equals(tagName) && isBottomConfig) {
                            layoutConfig.getBottomConfig().getItems().add(new LayoutItem());
                            isBottomItem = true;
                        }

                        if ("leftConfig".equals(tagName)) {
                            isLeftConfig = true;
                        }

                        if ("leftItem".equals(tagName)) {
                            layoutConfig.getLeftConfig().getItems().add(new LayoutItem());
                            isLeftMenuItem = true;
                        }


                        if ("topLeftMenu".equals(tagName)) {
                            isTopLeftMenu = true;
                        }
                        if ("topLeftMenuItem".equals(tagName)) {
                            layoutConfig.getTopLeftMenu().getItems().add(new LayoutItem());
                            isTopLeftItem = true;
                        }
                        if ("topRightMenu".equals(tagName)) {
                            isTopRightMenu = true;
                        }
                        if ("topRightMenuItem".equals(tagName)) {
                            layoutConfig.getTopRightMenu().getItems().add(new LayoutItem());
                            isTopRightItem = true;
                        }
                        break;
                    // A single text event can reach several helpers when sections are nested,
                    // because each open-section flag is checked independently.
                    case XmlPullParser.TEXT:

                        String value = xmlResourceParser.getText();

                        if (isBottomConfig) {
                            setBottomValue(layoutConfig, isBottomItem, isBottomConfig, tagName, value);
                        }
                        if (isLeftConfig) {
                            setLeftValue(layoutConfig, isLeftMenuItem, isLeftConfig, tagName, value);
                        }
                        if (isTopLeftMenu) {
                            setTopLeftValue(layoutConfig, isTopLeftItem, isTopLeftMenu, tagName, value);
                        }
                        if (isTopRightMenu) {
                            setTopRightValue(layoutConfig, isTopRightItem, isTopRightMenu, tagName, value);
                        }
                        break;
                    // Clearing flags on the matching end tag keeps later text out of a closed
                    // section. Item flags drop back to section level, e.g. text after a closing
                    // bottomItem but still inside bottomConfig goes to BottomConfig fields again.
                    case XmlPullParser.END_TAG:
                        String endTag=xmlResourceParser.getName();
                        if ("bottomConfig".equals(endTag)) {
                            isBottomConfig = false;
                        }

                        if ("bottomItem".equals(endTag)) {
                            isBottomItem = false;
                        }

                        if ("leftConfig".equals(endTag)) {
                            isLeftConfig = false;
                        }
                        if ("leftItem".equals(endTag)) {
                            isLeftMenuItem = false;
                        }

                        if ("topLeftMenu".equals(endTag)) {
                            isTopLeftMenu = false;
                        }
                        if ("topLeftMenuItem".equals(endTag)) {
                            isTopLeftItem = false;
                        }
                        if ("topRightMenu".equals(endTag)) {
                            isTopRightMenu = false;
                        }
                        if ("topRightMenuItem".equals(endTag)) {
                            isTopRightItem = false;
                        }
                        break;
                }
                eventType = xmlResourceParser.next();
            }

        } catch (XmlPullParserException e) {
            layoutConfig = null;
            e.printStackTrace();
        } catch (IOException e) {
            layoutConfig = null;
            e.printStackTrace();
        } finally {
            xmlResourceParser.close();
        }

        return layoutConfig;
    }

    /**
     * 设置底部的值
     */
    private static void setBottomValue(LayoutConfig layoutConfig, boolean isBottomItem, boolean isBottomConfig, String tagName, String value) {
        // Section-level values are taken only for non-empty text outside a bottomItem, so a
        // textNormalColor inside an item colours that item, not the bar.
        if (!TextUtils.isEmpty(value) && isBottomConfig && !isBottomItem) {
            if ("textNormalColor".equals(tagName))
                layoutConfig.getBottomConfig().setTextNormalColor(value);
            else if ("textPressColor".equals(tagName)) {
                layoutConfig.getBottomConfig().setTextPressColor(value);
            } else if ("itemNormalColor".equals(tagName)) {
                layoutConfig.getBottomConfig().setItemNormalColor(value);
            } else if ("itemPressColor".equals(tagName)) {
                layoutConfig.getBottomConfig().setItemPressColor(value);
            } else if ("itemTextSize".equals(tagName)) {
                layoutConfig.getBottomConfig().setItemTextSize(value);
            } else if ("viewHeight".equals(tagName)) {
                layoutConfig.getBottomConfig().setViewHeight(value);
            }else if("defIndex".equals(tagName)){
                try{
                    // An unparsable defIndex is logged and skipped, leaving the existing default
                    // index unchanged.
                    layoutConfig.getBottomConfig().setDefIndex(Integer.parseInt(value));
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }

            }
        }
        // Item text goes to the last LayoutItem, the one appended at the current bottomItem start
        // tag, and empty text is passed through unfiltered. Example: a bottomItem holding a name
        // element with text Home appends an item, then the text event with tagName name calls
        // setName("Home").
        if (isBottomItem) {
            pullBottomItem(tagName, value, layoutConfig.getBottomConfig().getItems().get(layoutConfig.getBottomConfig().getItems().size() - 1));
        }
    }

    /**
     * 设置左侧菜单值
     */
    private static void setLeftValue(LayoutConfig layoutConfig, boolean isLeftItem, boolean isLeft, String tagName, String value) {
        // An item's own divider, rightIcon and textSize go to the item only. The empty fallbacks
        // below can never apply, because empty text is already rejected here.
        if (!TextUtils.isEmpty(value) && isLeft) {
            // These four colour keys have no item guard, so inside a leftItem they still overwrite
            // the whole left menu's value, and pullLeftItem does not store them on the item.
            if ("textNormalColor".equals(tagName)) {
                if (TextUtils.isEmpty(value)) {
                    value = "#ffffff";
                }
                layoutConfig.getLeftConfig().setTextNormalColor(value);
            } else if ("textPressColor".equals(tagName)) {
                if (TextUtils.isEmpty(value)) {
                    value = "#ffffff";
                }
                layoutConfig.getLeftConfig().setTextPressColor(value);
            } else if ("itemNormalColor".equals(tagName)) {

                layoutConfig.getLeftConfig().setItemNormalColor(value);
            } else if ("itemPressColor".equals(tagName)) {

                layoutConfig.getLeftConfig().setItemPressColor(value);
            } else if ("divider".equals(tagName) && !isLeftItem) {
                layoutConfig.getLeftConfig().setDivider(value);
            } else if ("rightIcon".equals(tagName) && !isLeftItem) {
                layoutConfig.getLeftConfig().setRightIcon(value);
            } else if ("textSize".equals(tagName) && !isLeftItem) {
                if (TextUtils.isEmpty(value)) {
                    value = "14";
                }
                layoutConfig.getLeftConfig().setTextSize(value);
            } else if ("textLocation".equals(tagName)) {
                if (TextUtils.isEmpty(value)) {
                    value = "left";
                }
                // textLocation always goes to the most recently started left item, even outside a
                // leftItem, so it requires at least one leftItem to have opened earlier.
                layoutConfig.getLeftConfig().getItems().get(layoutConfig.getLeftConfig().getItems().size() - 1).setTextLocation(value);
            }

        }
        // Inside a left item the raw text, empty or not, is also forwarded to pullLeftItem for the
        // newest item.
        if (isLeftItem) {
            pullLeftItem(tagName, value, layoutConfig.getLeftConfig().getItems().get(layoutConfig.getLeftConfig().getItems().size() - 1));
        }
    }

    /**
     * 设置顶部左侧菜单值
     */
    private static void setTopLeftValue(LayoutConfig layoutConfig, boolean isTopLeftItem, boolean isTopLeftMenu, String tagName, String value) {
        // Only backgroundColorL is read at menu level, and with no item guard it sets the menu
        // background even from inside a topLeftMenuItem.
        if (!TextUtils.isEmpty(value) && isTopLeftMenu) {
            if ("backgroundColorL".equals(tagName)) {
                layoutConfig.getTopLeftMenu().setBackgroundColor(value);
            }
        }
        if (isTopLeftItem) {
            // Top-left items share pullLeftItem with the side menu, so they accept the same
            // fields, such as functionFlag, divider and textSize.
            pullLeftItem(tagName, value, layoutConfig.getTopLeftMenu().getItems().get(layoutConfig.getTopLeftMenu().getItems().size() - 1));
        }
    }

    /**
     * Mirrors setTopLeftValue for the top-right menu, keyed on backgroundColorR and filling the
     * newest top-right item.
     */
    private static void setTopRightValue(LayoutConfig layoutConfig, boolean isTopRightItem, boolean isTopRightMenu, String tagName, String value) {
        if (!TextUtils.isEmpty(value) && isTopRightMenu) {
            if ("backgroundColorR".equals(tagName))
                layoutConfig.getTopRightMenu().setBackgroundColor(value);
        }
        if (isTopRightItem) {
            pullLeftItem(tagName, value, layoutConfig.getTopRightMenu().getItems().get(layoutConfig.getTopRightMenu().getItems().size() - 1));
        }
    }

    /**
     * Maps one bottom-item child tag to its setter and ignores unknown tags. style must be an
     * integer string, since Integer.parseInt throws on anything else, including empty text.
     */
    private static void pullBottomItem(String tagName, String value, LayoutItem item) {

        if ("style".equals(tagName)) {
            item.setStyle(Integer.parseInt(value));
        } else if ("name".equals(tagName)) {
            item.setName(value);
        } else if ("iconNormal".equals(tagName)) {
            item.setIconNormal(value);
        } else if ("iconPress".equals(tagName)) {
            item.setIconPress(value);
        } else if ("textNormalColor".equals(tagName)) {
            item.setTextNormalColor(value);
        } else if ("textPressColor".equals(tagName)) {
            item.setTextPressColor(value);
        } else if ("url".equals(tagName)) {
            item.setUrl(value);
        } else if ("title".equals(tagName)) {
            item.setTitle(value);
        } else if ("btnFunction".equals(tagName)) {

            item.setBtnFunction(value);
        }else if("bottomItemClickEvent".equals(tagName)){
            item.setBottomItemClickEvent(value);
        }
    }

    /**
     * Item field mapper shared by left, top-left and top-right items. Unlike pullBottomItem it
     * accepts functionFlag, divider, rightIcon and textSize, but not the text colours, btnFunction
     * or bottomItemClickEvent.
     */
    private static void pullLeftItem(String tagName, String value, LayoutItem item) {

        if ("style".equals(tagName)) {
            item.setStyle(Integer.parseInt(value));
        } else if ("name".equals(tagName)) {
            item.setName(value);
        } else if ("iconNormal".equals(tagName)) {
            item.setIconNormal(value);
        } else if ("iconPress".equals(tagName)) {
            item.setIconPress(value);
        } else if ("url".equals(tagName)) {
            item.setUrl(value);
        } else if ("title".equals(tagName)) {
            item.setTitle(value);
        } else if ("functionFlag".equals(tagName)) {
            item.setFunctionFlag(value);
        } else if ("divider".equals(tagName)) {
            item.setDivider(value);
        } else if ("rightIcon".equals(tagName)) {
            item.setRightIcon(value);
        } else if ("textSize".equals(tagName)) {
            item.setTextSize(value);
        }
    }

}
