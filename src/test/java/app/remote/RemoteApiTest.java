/*
 * Drives the app's shop, warehouse, employee, role and goods HTTP clients against a local stub
 * server and checks each create, read, update and delete round trip by its reply. The stub server
 * starts once for the class and its address goes into AppConfig before any request is made. Before
 * each test, setUp gives the toast and loading helpers the Robolectric application and empties the
 * token, so every test starts logged out. Each test then logs in through the verify-code flow with
 * its own phone number. Every call is a blocking RxJava call, so the steps run strictly in order.
 */
package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelvelix.butler.common.bean.ResultListBean;
import com.pelvelix.butler.common.bean.SelectListItem;
import com.pelvelix.butler.http.entity.HttpResult;
import com.pelvelix.butler.service.bean.GoodsListItemBean;
import com.pelvelix.butler.service.bean.employee.AddEmployeeParam;
import com.pelvelix.butler.service.bean.employee.EmployeeListItemBean;
import com.pelvelix.butler.service.bean.employee.UpdateEmployeeParam;
import com.pelvelix.butler.service.bean.permission.AddPermissionParam;
import com.pelvelix.butler.service.bean.permission.DeletePermissionParam;
import com.pelvelix.butler.service.bean.permission.RolePermissionItem;
import com.pelvelix.butler.service.bean.permission.UpdatePermissionParam;
import com.pelvelix.butler.service.bean.service.IdParam;
import com.pelvelix.butler.service.bean.shop.AddShopParam;
import com.pelvelix.butler.service.bean.shop.ShopListItemBean;
import com.pelvelix.butler.service.bean.shop.UpdateShopParam;
import com.pelvelix.butler.service.bean.warehouse.AddWarehouseParam;
import com.pelvelix.butler.service.bean.warehouse.WarehouseListItem;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.api.GoodsApi;
import app.common.ToastUtils;
import config.AppConfig;
import network.RetrofitFactory;
import network.RxLoading;
import repository.LoginRepository;
import com.pelvelix.butler.service.bean.service.VerifyLoginParam;
import stubserver.StubServer;

/**
 * The shop app's shop, warehouse, employee, role and goods calls against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteApiTest {

    /**
     * Runs once for the class, so the base URL is already set when the first request is sent in
     * either test.
     */
    @BeforeClass
    public static void startServer() {
        AppConfig.baseUrl = StubServer.start();
        AppConfig.tokenPrefix = "Bearer ";
    }

    /**
     * Runs before each test; the empty token is what makes the first shop list call below come
     * back with 401.
     */
    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ToastUtils.setAppContext(app);
        RxLoading.initAppContext(app);
        AppConfig.token = "";
    }

    /**
     * A reply counts as success when either of its two flags is set, so the assertions hold
     * whichever flag a reply sets.
     */
    private static boolean ok(HttpResult<?> result) {
        return result.isSuccess() || result.isFlag();
    }

    /**
     * Two-step login: asking for a code first makes the stub server hold a code for this phone,
     * which lastCode then reads back for the verify call; the returned token is stored in
     * AppConfig.token for every later request.
     */
    private static void login(String phone) {
        LoginRepository login = new LoginRepository();
        login.requestVerifyCode(phone).blockingFirst();
        AppConfig.token = login.verifyLogin(new VerifyLoginParam(phone, StubServer.lastCode(phone))).blockingFirst().getData().getToken();
    }

    @Test
    public void shopsAndTheirWarehouses() {
        // No login has happened yet in this test, so the shop list is refused with code 401.
        assertEquals(401, new ShopListApi().listShops(1).blockingFirst().getCode());
        login("13600000001");
        ShopApi shops = new ShopApi();
        AddShopParam add = new AddShopParam();
        AddShopParam.ShopDto shop = new AddShopParam.ShopDto();
        shop.setName("North store");
        shop.setPhone("010-1");
        add.setShop(shop);
        AddShopParam.StoreDto store = new AddShopParam.StoreDto();
        store.setName("North warehouse");
        store.setState(1);
        add.setStore(store);
        // One request creates the shop together with its first warehouse, which is why the
        // warehouse list below already has one row.
        assertTrue(ok(shops.addShop(add).blockingFirst()));

        // Page 1 holds exactly the shop just added; its id is used by every later shop and
        // warehouse call.
        List<ShopListItemBean> list = new ShopListApi().listShops(1).blockingFirst().getData().getRecords();
        assertEquals(1, list.size());
        String shopId = list.get(0).getId();
        // The selection list still shows the name as first added, because the rename happens
        // below.
        List<SelectListItem> choices = new common.UserRepository().getShopList().blockingFirst().getData();
        assertEquals("North store", choices.get(0).getName());

        UpdateShopParam update = new UpdateShopParam();
        update.setId(shopId);
        update.setName("North shop");
        update.setRemark("open 9-5");
        // The detail read right after the update returns the new remark, showing the update was
        // stored.
        assertTrue(ok(shops.updateShop(update).blockingFirst()));
        assertEquals("open 9-5", shops.getShopDetail(shopId).blockingFirst().getData().getRemark());

        // The shop's first warehouse came with it; a second is added, edited and deleted.
        WarehouseListApi warehouseList = new WarehouseListApi();
        assertEquals(1, warehouseList.listWarehouses(shopId, 1).blockingFirst().getData().getRecords().size());
        WarehouseApi warehouses = new WarehouseApi();
        AddWarehouseParam warehouse = new AddWarehouseParam();
        warehouse.setName("Cold room");
        warehouse.setShopId(shopId);
        assertTrue(ok(warehouses.addWarehouse(warehouse).blockingFirst()));
        // The added warehouse is expected as the second row, after the one created with the shop.
        List<WarehouseListItem> rows = warehouseList.listWarehouses(shopId, 1).blockingFirst().getData().getRecords();
        assertEquals(2, rows.size());
        String coldRoom = rows.get(1).getId();
        // The warehouse detail reports the shop's renamed name, so it reflects the update made
        // above.
        assertEquals("North shop", warehouses.getWarehouse(coldRoom).blockingFirst().getData().getShopName());
        assertTrue(ok(warehouses.deleteWarehouse(coldRoom).blockingFirst()));
        // Once deleted, reading the same warehouse id no longer succeeds.
        assertFalse(ok(warehouses.getWarehouse(coldRoom).blockingFirst()));

        // Deleting the shop empties the shop list and also the list of its remaining warehouse.
        assertTrue(ok(shops.deleteShop(new IdParam(shopId)).blockingFirst()));
        assertTrue(new ShopListApi().listShops(1).blockingFirst().getData().getRecords().isEmpty());
        assertTrue(warehouseList.listWarehouses(shopId, 1).blockingFirst().getData().getRecords().isEmpty());
    }

    @Test
    public void employeesRolesAndGoods() {
        // Uses a different phone number from the shop test's login.
        login("13600000002");
        EmployeeApi employees = new EmployeeApi();
        // An empty add parameter is accepted and yields exactly one listed employee, whose id the
        // delete needs.
        assertTrue(ok(employees.addEmployee(new AddEmployeeParam()).blockingFirst()));
        ResultListBean<EmployeeListItemBean> page = new EmployeeListApi().listEmployees(1).blockingFirst().getData();
        assertEquals(1, page.getRecords().size());
        String id = page.getRecords().get(0).getId();
        // An update with an empty parameter, which carries no id, is refused.
        assertFalse(ok(employees.updateEmployee(new UpdateEmployeeParam()).blockingFirst()));
        assertTrue(ok(employees.deleteEmployee(id).blockingFirst()));
        assertTrue(new EmployeeListApi().listEmployees(1).blockingFirst().getData().getRecords().isEmpty());

        PermissionApi roles = new PermissionApi();
        AddPermissionParam add = new AddPermissionParam();
        add.setName("Cashier");
        // Roles go through the same add, rename and delete cycle, checked through the
        // role-permission list each time.
        assertTrue(ok(roles.addPermission(add).blockingFirst()));
        ArrayList<RolePermissionItem> list = new RolePermissionApi().listRolePermissions().blockingFirst().getData();
        assertEquals(1, list.size());
        UpdatePermissionParam update = new UpdatePermissionParam();
        update.setId(list.get(0).getId());
        update.setName("Head cashier");
        assertTrue(ok(roles.updatePermission(update).blockingFirst()));
        assertEquals("Head cashier", new RolePermissionApi().listRolePermissions().blockingFirst().getData().get(0).getName());
        assertTrue(ok(roles.deletePermission(new DeletePermissionParam(list.get(0).getId())).blockingFirst()));
        assertTrue(new RolePermissionApi().listRolePermissions().blockingFirst().getData().isEmpty());

        // The goods list is read through a raw Retrofit client, and the stub server already holds
        // three goods that this test never adds.
        ArrayList<GoodsListItemBean> goods = RetrofitFactory.getRetrofit().create(GoodsApi.class).getGoodsList().blockingFirst().getData();
        assertEquals(3, goods.size());
    }
}
