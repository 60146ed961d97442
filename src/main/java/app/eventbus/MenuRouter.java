/*
 * Maps a menu key to a page through RouteNavigator: only goods_manage opens a page, the goods
 * list. Every other listed key, and any unknown key, does nothing, while a null key throws
 * NullPointerException from the string switch.
 */
package app.eventbus;

import app.route.RouteNavigator;

/**
 * 菜单路由 - 根据菜单键名跳转对应页面
 */
public class MenuRouter {

    public static void navigate(String menuKey) {
        switch (menuKey) {
            case "goods_manage":
                RouteNavigator.toGoodsList();
                break;
            case "printer_template":
                break;
            case "operate_situation":
                break;
            case "purchase":
                break;
            case "sale_order":
                break;
            case "stock_seach":
                break;
            case "supplier_manage":
                break;
            case "vip_member_manage":
                break;
        }
    }
}
