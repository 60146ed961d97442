/*
 * Wraps LiveEventBus channels for account, employee, permission, shop, warehouse, phone-binding
 * and user-info events behind static post and observe methods. Each post sends an empty string, so
 * observers learn only that the event fired and get no details. A post and its observe counterpart
 * meet only because they pass the identical key string and String.class. Changing one key without
 * the other silently splits the channel. Observers are tied to a LifecycleOwner, so LiveEventBus
 * delivers to them according to that owner's lifecycle.
 */
package app.session2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.eventbus.EventBusHelper;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class AppEvents extends EventBusHelper {

    public static void observeAccountCancelled(LifecycleOwner owner, Observer<String> ob) {
        // The key is spelled exactly as in postAccountCancelled. Both must stay identical or this
        // observer hears nothing.
        LiveEventBus.get("account_cancellation_sucess", String.class).observe(owner, ob);
    }

    public static void postPermissionUpdated() {
        // Pairs with observePermissionUpdated through the same key, and the empty payload carries
        // no data.
        LiveEventBus.get("permission_update_success", String.class).post("");
    }

    public static void postEmployeeAdded() {
        LiveEventBus.get("employee_add_success", String.class).post("");
    }

    public static void observeEmployeeAdded(LifecycleOwner owner, Observer<String> ob) {
        LiveEventBus.get("employee_add_success", String.class).observe(owner, ob);
    }

    public static void postPermissionAdded() {
        LiveEventBus.get("permission_add_success", String.class).post("");
    }

    public static void postShopAdded() {
        LiveEventBus.get("shop_add_success", String.class).post("");
    }

    /**
     * Posts on the bind_phone_success key. No observe method for that key is declared in this
     * class.
     */
    public static void postPhoneBound() {
        LiveEventBus.get("bind_phone_success", String.class).post("");
    }


    public static void postWarehouseDeleted() {
        LiveEventBus.get("warehouse_delete_success", String.class).post("");
    }

    public static void observeWarehouseDeleted(LifecycleOwner owner, Observer<String> ob) {
        LiveEventBus.get("warehouse_delete_success", String.class).observe(owner, ob);
    }


    public static void postEmployeeDeleted() {
        LiveEventBus.get("employee_delete_success", String.class).post("");
    }

    public static void postPermissionDeleted() {
        LiveEventBus.get("permission_delete_success", String.class).post("");
    }

    public static void observePermissionAdded(LifecycleOwner owner, Observer<String> ob) {
        LiveEventBus.get("permission_add_success", String.class).observe(owner, ob);
    }


    public static void observeShopAdded(LifecycleOwner owner, Observer<String> ob) {
        LiveEventBus.get("shop_add_success", String.class).observe(owner, ob);
    }

    public static void observeEmployeeDeleted(LifecycleOwner owner, Observer<String> ob) {
        LiveEventBus.get("employee_delete_success", String.class).observe(owner, ob);
    }

    public static void observePermissionDeleted(LifecycleOwner owner, Observer<String> ob) {
        LiveEventBus.get("permission_delete_success", String.class).observe(owner, ob);
    }

    public static void postShopDeleted() {
        // Shares the shop_delete_success key with observeShopDeleted, so any rename must be made
        // in both places.
        LiveEventBus.get("shop_delete_success", String.class).post("");
    }

    public static void observeShopDeleted(LifecycleOwner owner, Observer<String> ob) {
        LiveEventBus.get("shop_delete_success", String.class).observe(owner, ob);
    }

    public static void observeShopUpdated(LifecycleOwner owner, Observer<String> ob) {
        LiveEventBus.get("shop_update_success", String.class).observe(owner, ob);
    }

    public static void postShopUpdated() {
        LiveEventBus.get("shop_update_success", String.class).post("");
    }

    public static void postAccountCancelled() {
        LiveEventBus.get("account_cancellation_sucess", String.class).post("");
    }

    /**
     * UserSession posts this only after it has written the session state and the token, so
     * observers already see the new login.
     */
    public static void postAccountLogin() {
        LiveEventBus.get("account_login_success", String.class).post("");
    }

    /**
     * UserSession posts this after clearing the session and token, so observers see the logged-out
     * state.
     */
    public static void postAccountLogout() {
        LiveEventBus.get("account_logout_success", String.class).post("");
    }

    public static void observeWarehouseSaved(LifecycleOwner owner, Observer<String> ob) {
        LiveEventBus.get("warehouse_save_success", String.class).observe(owner, ob);
    }

    /**
     * Shares the warehouse_save_success key with observeWarehouseSaved.
     */
    public static void postWarehouseSaved() {
        LiveEventBus.get("warehouse_save_success", String.class).post("");
    }

    public static void postEmployeeUpdated() {
        LiveEventBus.get("employee_update_success", String.class).post("");
    }

    public static void observeEmployeeUpdated(LifecycleOwner owner, Observer<String> ob) {
        LiveEventBus.get("employee_update_success", String.class).observe(owner, ob);
    }

    public static void observePermissionUpdated(LifecycleOwner owner, Observer<String> ob) {
        LiveEventBus.get("permission_update_success", String.class).observe(owner, ob);
    }


    /**
     * 用户信息修改 成功 的事件
     */
    public static void postUserInfoUpdated() {
        LiveEventBus.get("update_user_info_success", String.class).post("");
    }
}
