// stubserver: replacement of the app's backend (stand-in server for tests and local runs).
// Routes: every call the app's clients make, doing the work on State and Catalog.
//  Label client (com.dorvivia.api.ApiService): app/user/*, app/common/*, app/label/*, app/image/fix.
//  Shop client (app.api.*): user/*, base/*, wechat/login, shop/*, store/*, employee/*, oss/*,
//  areas, app/user/{phone,verifyCode,verifyUnsub}, the testxxxx* hooks, /mobile/* pages.
//  Files: /files/<name> (uploads), /static/<path> (stubs/data/files).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class Routes {

    /** How long an SMS or e-mail code stays valid. */
    static final long CODE_LIFETIME_MS = 5 * 60 * 1000;

    private final StubServer server;
    private final State state;
    private final Catalog catalog;
    private final SecureRandom random = new SecureRandom();

    Routes(StubServer server) {
        this.server = server;
        this.state = server.state;
        this.catalog = server.catalog;
    }

    void register() {
        registerAccount();
        registerLabelCatalog();
        registerCloud();
        registerShop();
        registerFiles();
    }

    // ---------------------------------------------------------------- accounts, codes, logins

    private void registerAccount() {
        // Label client: SMS code and login.
        server.route("POST", "app/user/sendCode", false, r -> {
            sendCode(need(r.str("username"), "phone"), r.str("smsmode"));
            return null;
        });
        server.route("POST", "app/user/login", false, r -> {
            String phone = need(r.str("phone"), "phone");
            checkCode(phone, r.str("code"));
            return loginData(userByPhone(phone, true));
        });
        // Shop client: SMS code and logins.
        server.route("POST", "user/sendVerifyCodeForLogin", false, r -> {
            sendCode(need(r.str("phone"), "phone"), r.str("bizType"));
            return new JsonObject();
        });
        server.route("POST", "user/login", false, r -> {
            String phone = need(r.str("phone"), "phone");
            checkCode(phone, r.str("code"));
            return loginData(userByPhone(phone, true));
        });
        server.route("POST", "base/login", false, r -> {
            String account = need(r.str("account"), "account");
            String password = need(r.str("password"), "password");
            State.User user = userByPhone(account, false);
            if (user == null) {
                for (State.User u : state.users.values()) {
                    if (account.equals(u.username) || account.equals(u.email)) {
                        user = u;
                    }
                }
            }
            if (user == null || user.password == null || !user.password.equals(password)) {
                throw new ApiException(1001, "wrong account or password");
            }
            return loginData(user);
        });
        server.route("POST", "wechat/login", false, r -> {
            throw new ApiException(1002, "WeChat login is not available on this server");
        });
        server.route("POST", "base/forgetOnChangePassword", false, r -> {
            String phone = need(r.str("phone"), "phone");
            String password = need(r.str("password"), "password");
            checkCode(phone, r.str("code"));
            State.User user = userByPhone(phone, false);
            if (user == null) {
                throw ApiException.notFound("account");
            }
            user.password = password;
            state.save();
            return new JsonObject();
        });
        server.route("POST", "testxxxxPost_updatePassword", true, r -> {
            State.User user = user(r);
            String password = r.str("password") != null ? r.str("password") : r.str("newPassword");
            String old = r.str("oldPassword");
            if (old != null && user.password != null && !user.password.equals(old)) {
                throw new ApiException(1001, "wrong password");
            }
            if (password != null) {
                user.password = password;
                state.save();
            }
            return new JsonObject();
        });
        // Current-phone check before a phone change (shop client).
        server.route("GET", "user/mobile/update/code", true, r -> {
            State.User user = user(r);
            sendCode(need(user.phone, "phone"), "verifyphone");
            return new JsonObject();
        });
        server.route("POST", "user/mobile/update/verify", true, r -> {
            State.User user = user(r);
            checkCode(need(user.phone, "phone"), r.str("code"));
            user.phoneVerified = true;
            state.save();
            return new JsonObject();
        });
        // Bind (is_bind 1 or missing) or unbind (is_bind 0) a phone; both clients.
        server.route("POST", "app/user/phone", true, r -> {
            State.User user = user(r);
            String phone = need(r.str("phone"), "phone");
            checkCode(phone, r.str("code"));
            if ("0".equals(r.str("is_bind"))) {
                if (!phone.equals(user.phone)) {
                    throw bad("this phone is not bound to the account");
                }
                user.phone = null;
            } else {
                State.User other = userByPhone(phone, false);
                if (other != null && other != user) {
                    throw new ApiException(1003, "this phone belongs to another account");
                }
                user.phone = phone;
                user.username = phone;
            }
            user.phoneVerified = false;
            state.save();
            return loginData(user, token(r));
        });
        // Closing the account: the code is checked with the call or by app/user/verifyCode first.
        server.route("POST", "app/user/verifyCode", true, r -> {
            State.User user = user(r);
            checkCode(need(r.str("phone"), "phone"), r.str("code"));
            user.closeVerified = true;
            state.save();
            return new JsonObject();
        });
        server.route("POST", "app/user/verifyUnsub", true, r -> {
            State.User user = user(r);
            if (r.str("code") != null) {
                checkCode(need(r.str("phone"), "phone"), r.str("code"));
            } else if (!user.closeVerified) {
                throw bad("verify the SMS code first");
            }
            closeAccount(user);
            return new JsonObject();
        });
        // Profile.
        server.route("GET", "app/user/info", true, r -> userInfo(user(r)));
        server.route("POST", "app/user/edit", true, r -> {
            State.User user = user(r);
            if (r.str("avatar") != null) {
                user.avatar = r.str("avatar");
            }
            if (r.str("nickname") != null) {
                user.nickname = r.str("nickname");
            }
            state.save();
            return null;
        });
        server.route("POST", "app/user/logout", true, r -> {
            state.tokens.remove(token(r));
            state.save();
            return null;
        });
        server.route("POST", "user/initApp", true, r -> userData(user(r), token(r)));
        server.route("POST", "user/setUserInfo", true, r -> {
            State.User user = user(r);
            if (r.str("headerImg") != null) {
                user.avatar = r.str("headerImg");
            }
            if (r.str("realName") != null) {
                user.realName = r.str("realName");
            }
            if (r.str("nickName") != null) {
                user.nickname = r.str("nickName");
            }
            state.save();
            return new JsonObject();
        });
        // Older label login: tourist and e-mail.
        server.route("POST", "app/user/tourist", false, r -> {
            State.User user = newUser();
            user.tourist = true;
            user.nickname = "tourist" + user.id;
            return loginData(user);
        });
        server.route("POST", "app/user/email/code", false, r -> {
            sendCode(need(r.str("email"), "email"), r.str("scene"));
            return null;
        });
        server.route("POST", "app/user/emailLogin", false, r -> {
            String email = need(r.str("email"), "email");
            checkCode(email, r.str("code"));
            State.User user = null;
            for (State.User u : state.users.values()) {
                if (email.equals(u.email)) {
                    user = u;
                }
            }
            if (user == null) {
                user = newUser();
                user.email = email;
                user.username = email;
            }
            return loginData(user);
        });
        server.route("POST", "app/user/email/change", true, r -> {
            State.User user = user(r);
            String email = need(r.str("email"), "email");
            checkCode(email, r.str("code"));
            user.email = email;
            state.save();
            return null;
        });
        server.route("POST", "app/user/email/confirm", true, r -> {
            State.User user = user(r);
            checkCode(need(user.email, "email"), r.str("code"));
            return null;
        });
        server.route("GET", "app/user/profile", true, r -> {
            JsonObject profile = userInfo(user(r));
            profile.addProperty("token", token(r));
            return profile;
        });
    }

    private static ApiException bad(String message) {
        return ApiException.bad(message);
    }

    private static String need(String value, String what) {
        if (value == null || value.trim().isEmpty()) {
            throw bad(what + " is required");
        }
        return value.trim();
    }

    /** Issues a 6-digit code to the phone or address; the log line stands for the text message. */
    private void sendCode(String to, String scene) {
        State.Code code = new State.Code();
        code.code = String.format("%06d", random.nextInt(1_000_000));
        code.scene = scene;
        code.expires = System.currentTimeMillis() + CODE_LIFETIME_MS;
        synchronized (state) {
            state.codes.put(to, code);
        }
        StubServer.log("code for " + to + " (" + scene + "): " + code.code);
        state.save();
    }

    /** Accepts the code last sent to the phone or address once, within its lifetime. */
    private void checkCode(String to, String given) {
        synchronized (state) {
            State.Code code = state.codes.get(to);
            if (given == null || code == null || !code.code.equals(given.trim())) {
                throw new ApiException(1004, "wrong verification code");
            }
            if (code.expires < System.currentTimeMillis()) {
                state.codes.remove(to);
                throw new ApiException(1005, "verification code expired");
            }
            state.codes.remove(to);
        }
        state.save();
    }

    private State.User newUser() {
        State.User user = new State.User();
        user.id = state.newId();
        user.createTime = System.currentTimeMillis();
        synchronized (state) {
            state.users.put(user.id, user);
        }
        return user;
    }

    private State.User userByPhone(String phone, boolean create) {
        for (State.User u : state.users.values()) {
            if (phone.equals(u.phone)) {
                return u;
            }
        }
        if (!create) {
            return null;
        }
        State.User user = newUser();
        user.phone = phone;
        user.username = phone;
        user.nickname = "user" + phone.substring(Math.max(0, phone.length() - 4));
        return user;
    }

    private State.User user(Request r) {
        State.User user = state.users.get(r.userId);
        if (user == null) {
            throw ApiException.unauthorized();
        }
        return user;
    }

    private static String token(Request r) {
        for (String header : r.authorization) {
            String token = header.startsWith("Bearer ") ? header.substring(7).trim() : header.trim();
            if (!token.isEmpty()) {
                return token;
            }
        }
        return null;
    }

    private void closeAccount(State.User user) {
        synchronized (state) {
            state.users.remove(user.id);
            state.tokens.values().removeIf(user.id::equals);
            state.documents.values().removeIf(d -> user.id.equals(d.userId));
            state.folders.values().removeIf(f -> user.id.equals(f.userId));
        }
        state.save();
    }

    /** Issues a new session token for the user. */
    private JsonObject loginData(State.User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        synchronized (state) {
            state.tokens.put(token, user.id);
        }
        state.save();
        return loginData(user, token);
    }

    /** Login reply for both clients: token plus the user (label UserInfo and shop LoginData fields). */
    private JsonObject loginData(State.User user, String token) {
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("isReady", true);
        data.add("userInfo", userInfo(user));
        return data;
    }

    private JsonObject userInfo(State.User user) {
        JsonObject info = new JsonObject();
        info.addProperty("id", user.id);
        info.addProperty("uid", user.id);
        info.addProperty("userId", user.id);
        info.addProperty("userNumber", "U" + (100000 + Long.parseLong(user.id)));
        info.addProperty("username", user.username);
        info.addProperty("nickname", user.nickname);
        info.addProperty("realName", user.realName);
        info.addProperty("avatar", user.avatar);
        info.addProperty("headImg", user.avatar);
        info.addProperty("phone", user.phone);
        info.addProperty("email", user.email);
        info.addProperty("sex", 0);
        info.addProperty("state", 1);
        info.addProperty("isActivation", 1);
        info.addProperty("createTime", String.valueOf(user.createTime));
        return info;
    }

    /** Start-up data of the shop app: the user, their limits and counts, and the settings. */
    private JsonObject userData(State.User user, String token) {
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("isReady", true);
        data.addProperty("isExperience", false);
        data.add("permissions", new JsonArray());
        data.add("tenantPermissions", new JsonArray());
        data.add("businessSetup", catalog.object("business_setup.json"));
        JsonObject configs = new JsonObject();
        configs.add("priceTypes", catalog.array("price_types.json"));
        data.add("configs", configs);
        JsonObject info = userInfo(user);
        List<State.Shop> shops = state.owned(state.shops, user.id, s -> s.userId);
        info.addProperty("maxShopCount", 10);
        info.addProperty("maxUserCount", 50);
        info.addProperty("shopCount", shops.size());
        info.addProperty("userCount", state.owned(state.employees, user.id, e -> Request.str(e, "userId")).size());
        info.addProperty("isShopHeader", 1);
        if (!shops.isEmpty()) {
            info.addProperty("shopId", shops.get(0).id);
            info.addProperty("shopName", shops.get(0).name);
        }
        data.add("userInfo", info);
        return data;
    }

    // ---------------------------------------------------------------- label catalog (data files)

    private void registerLabelCatalog() {
        server.route("GET", "app/common/label/bqArticle/list", false, r -> {
            JsonArray articles = Catalog.filter(catalog.array("articles.json"), "categoryId", r.param("categoryId"));
            String machine = r.param("machineId");
            JsonArray out = new JsonArray();
            for (JsonElement e : articles) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                String own = Request.str(a, "machineId");
                if (machine != null && own != null && !own.equals(machine)) {
                    continue;
                }
                String page = server.url("app/common/label/bqArticle/getHtmlContent?id=" + Request.str(a, "id"));
                a.addProperty("webview", page);
                a.addProperty("contentUrl", page);
                a.addProperty("articleCategoryId", Request.str(a, "categoryId"));
                out.add(a);
            }
            return out;
        });
        server.route("GET", "app/common/label/bqArticle/getHtmlContent", false, r -> articlePage(r.param("id")));
        server.route("GET", "mobile/article/detail/id/{}\\.html", false, r -> articlePage(r.pathParams.get(0)));
        server.route("GET", "mobile/user/service\\.html", false, r -> articlePage("service"));
        server.route("GET", "app/common/version", false, r -> catalog.object("app_version.json"));
        server.route("GET", "app/common/version/check", false, r -> {
            JsonObject version = new JsonObject();
            version.addProperty("version", Request.str(catalog.object("app_version.json"), "versionName"));
            return version;
        });
        server.route("GET", "app/common/label/machine/list", false, r -> catalog.array("machines.json"));
        server.route("GET", "app/common/label/firmware", false, r -> {
            // The home screen sends the printer's id, the device screen its model: either may
            // name the record's printerId or code.
            JsonArray records = catalog.array("firmware.json");
            JsonObject found = Catalog.find(records, "printerId", r.param("printerId"));
            if (found == null) {
                found = Catalog.find(records, "code", r.param("printerId"));
            }
            if (found == null) {
                found = Catalog.find(records, "code", r.param("code"));
            }
            return found;
        });
        server.route("GET", "app/common/label/template/category", false,
                r -> Catalog.filter(catalog.array("templates.json", "categories"), "type", r.param("type")));
        server.route("GET", "app/common/label/template/list", false, r -> {
            JsonArray templates = catalog.array("templates.json", "templates");
            templates = Catalog.filter(templates, "type", r.param("type"));
            String category = r.param("categoryId");
            String keyword = r.param("keyword");
            JsonArray out = new JsonArray();
            for (JsonElement e : templates) {
                JsonObject t = e.getAsJsonObject();
                if (category != null && !category.equals(Request.str(t, "categoryId"))
                        && !category.equals(Request.str(t, "parentCategoryId"))) {
                    continue;
                }
                String name = Request.str(t, "name");
                if (keyword != null && (name == null || !name.toLowerCase().contains(keyword.toLowerCase()))) {
                    continue;
                }
                out.add(t);
            }
            return page(out);
        });
        server.route("GET", "app/common/label/sticker/group", false, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : catalog.array("stickers.json")) {
                JsonObject group = new JsonObject();
                group.addProperty("id", Request.str(e.getAsJsonObject(), "id"));
                group.addProperty("name", Request.str(e.getAsJsonObject(), "name"));
                out.add(group);
            }
            return out;
        });
        server.route("GET", "app/common/label/sticker/list", false, r -> {
            JsonObject group = Catalog.find(catalog.array("stickers.json"), "id", r.param("groupId"));
            JsonElement stickers = group == null ? null : group.get("stickers");
            return page(stickers != null && stickers.isJsonArray() ? stickers.getAsJsonArray() : new JsonArray());
        });
        server.route("GET", "app/common/label/font/list", false,
                r -> Catalog.filter(catalog.array("fonts.json"), "categoryId", r.param("categoryId")));
        // Older label lists.
        server.route("GET", "app/common/banner", false, r -> catalog.array("legacy.json", "banners"));
        server.route("GET", "app/common/label/list", false,
                r -> Catalog.filter(catalog.array("legacy.json", "labels"), "type", r.param("type")));
        server.route("GET", "app/common/a4/label", false, r -> catalog.array("legacy.json", "a4"));
        server.route("GET", "app/common/material/category", false, r -> catalog.array("legacy.json", "materialCategories"));
        server.route("GET", "app/common/material/list", false,
                r -> Catalog.filter(catalog.array("legacy.json", "materials"), "labelId", r.param("labelId")));
        // Image repair: this server has no repair model and hands the image back unchanged.
        server.route("POST", "app/image/fix", false, r -> {
            Request.Part part = r.filePart();
            if (part == null) {
                throw bad("image is required");
            }
            return new StubServer.RawReply("image/jpeg", part.data);
        });
        server.route("GET", "areas", false, r -> catalog.array("areas.json"));
        server.route("GET", "testxxxxList_GoodsList", false, r -> catalog.array("goods.json"));
    }

    private StubServer.RawReply articlePage(String id) {
        JsonObject article = Catalog.find(catalog.array("articles.json"), "id", id);
        if (article == null) {
            throw ApiException.notFound("article " + id);
        }
        String title = String.valueOf(Request.str(article, "title"));
        String content = String.valueOf(Request.str(article, "content"));
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1>" + content + "</body></html>";
        return new StubServer.RawReply("text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject page(JsonArray records) {
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("total", records.size());
        return page;
    }

    private static JsonObject page(List<?> records) {
        return page(StubServer.GSON.toJsonTree(records).getAsJsonArray());
    }

    // ---------------------------------------------------------------- cloud documents and folders

    private void registerCloud() {
        server.route("GET", "app/label/document/list", true, r -> {
            String type = r.param("type");
            String keyword = r.param("keyword");
            String folderId = r.param("folderId");
            List<State.Document> out = new ArrayList<>();
            for (State.Document d : state.owned(state.documents, r.userId, x -> x.userId)) {
                if (type != null && !type.equals(d.type)) {
                    continue;
                }
                if (folderId != null && !folderId.equals(d.folderId)) {
                    continue;
                }
                if (keyword != null && (d.name == null || !d.name.contains(keyword))) {
                    continue;
                }
                out.add(d);
            }
            out.sort(Comparator.comparingLong((State.Document d) -> d.updateTime).reversed()
                    .thenComparing(d -> -Long.parseLong(d.id)));
            List<JsonObject> records = new ArrayList<>();
            for (State.Document d : out) {
                records.add(document(d));
            }
            return page(records);
        });
        server.route("GET", "app/label/document/{}", true, r -> document(ownDocument(r)));
        server.route("POST", "app/label/document", true, r -> {
            JsonObject body = r.json();
            State.Document d = new State.Document();
            d.id = state.newId();
            d.userId = r.userId;
            d.machineId = Request.str(body, "machineId");
            d.name = Request.str(body, "name");
            d.folderId = Request.str(body, "folderId");
            applyScene(d, body.get("scene"));
            checkFolder(r, d.folderId);
            synchronized (state) {
                state.documents.put(d.id, d);
            }
            state.save();
            return document(d);
        });
        server.route("PUT", "app/label/document/{}", true, r -> {
            State.Document d = ownDocument(r);
            JsonObject body = r.json();
            if (Request.str(body, "name") != null) {
                d.name = Request.str(body, "name");
            }
            d.folderId = Request.str(body, "folderId");
            checkFolder(r, d.folderId);
            JsonElement scene = body.get("scene");
            if (scene != null && scene.isJsonObject()) {
                applyScene(d, scene);
            } else {
                d.updateTime = System.currentTimeMillis();
            }
            state.save();
            return null;
        });
        server.route("DELETE", "app/label/document/{}", true, r -> {
            State.Document d = ownDocument(r);
            synchronized (state) {
                state.documents.remove(d.id);
            }
            state.save();
            return null;
        });
        server.route("GET", "app/label/folder/list", true, r -> {
            List<State.Folder> folders = state.owned(state.folders, r.userId, f -> f.userId);
            String type = r.param("type");
            folders.removeIf(f -> type != null && !type.equals(f.type));
            folders.sort(Comparator.comparingInt(f -> f.sort));
            List<JsonObject> out = new ArrayList<>();
            for (State.Folder f : folders) {
                JsonObject o = new JsonObject();
                o.addProperty("id", f.id);
                o.addProperty("name", f.name);
                o.addProperty("type", f.type);
                out.add(o);
            }
            return out;
        });
        server.route("POST", "app/label/folder", true, r -> {
            State.Folder f = new State.Folder();
            f.id = state.newId();
            f.userId = r.userId;
            f.type = r.str("type") == null ? "0" : r.str("type");
            f.name = need(r.str("name"), "name");
            f.sort = state.owned(state.folders, r.userId, x -> x.userId).size();
            synchronized (state) {
                state.folders.put(f.id, f);
            }
            state.save();
            return null;
        });
        server.route("PUT", "app/label/folder/{}", true, r -> {
            ownFolder(r, r.pathParams.get(0)).name = need(r.str("name"), "name");
            state.save();
            return null;
        });
        server.route("DELETE", "app/label/folder/{}", true, r -> {
            State.Folder f = ownFolder(r, r.pathParams.get(0));
            synchronized (state) {
                state.folders.remove(f.id);
                // Documents of a deleted folder go back to the top level.
                for (State.Document d : state.documents.values()) {
                    if (f.id.equals(d.folderId)) {
                        d.folderId = null;
                    }
                }
            }
            state.save();
            return null;
        });
        server.route("POST", "app/label/folder/sort", true, r -> {
            String ids = need(r.str("ids"), "ids");
            int sort = 0;
            for (String id : ids.split(",")) {
                if (!id.trim().isEmpty()) {
                    ownFolder(r, id.trim()).sort = sort++;
                }
            }
            state.save();
            return null;
        });
    }

    private State.Document ownDocument(Request r) {
        State.Document d = state.documents.get(r.pathParams.get(0));
        if (d == null || !r.userId.equals(d.userId)) {
            throw ApiException.notFound("document");
        }
        return d;
    }

    private State.Folder ownFolder(Request r, String id) {
        State.Folder f = state.folders.get(id);
        if (f == null || !r.userId.equals(f.userId)) {
            throw ApiException.notFound("folder");
        }
        return f;
    }

    private void checkFolder(Request r, String folderId) {
        if (folderId != null) {
            ownFolder(r, folderId);
        }
    }

    /** Stores the scene and takes the type (0 label, 1 receipt), preview and size from it. */
    private static void applyScene(State.Document d, JsonElement scene) {
        if (scene == null || !scene.isJsonObject()) {
            throw bad("scene is required");
        }
        JsonObject s = scene.getAsJsonObject();
        d.scene = s;
        JsonElement option = s.get("printOption");
        String type = option != null && option.isJsonObject() ? Request.str(option.getAsJsonObject(), "type") : null;
        d.type = type == null ? "0" : type;
        if (d.name == null) {
            d.name = Request.str(s, "name");
        }
        d.image = Request.str(s, "diagram");
        JsonElement mm = s.get("mm");
        if (mm != null && mm.isJsonArray() && mm.getAsJsonArray().size() >= 2) {
            d.width = mm.getAsJsonArray().get(0).getAsFloat();
            d.height = mm.getAsJsonArray().get(1).getAsFloat();
        }
        d.updateTime = System.currentTimeMillis();
    }

    private static JsonObject document(State.Document d) {
        JsonObject o = new JsonObject();
        o.addProperty("id", d.id);
        o.addProperty("name", d.name);
        o.addProperty("folderId", d.folderId);
        o.addProperty("machineId", d.machineId);
        o.addProperty("type", d.type);
        o.add("scene", d.scene);
        o.addProperty("image", d.image);
        o.addProperty("imageWidth", d.imageWidth);
        o.addProperty("imageHeight", d.imageHeight);
        o.addProperty("width", d.width);
        o.addProperty("height", d.height);
        o.addProperty("updateTime", d.updateTime);
        return o;
    }

    // ---------------------------------------------------------------- shops, warehouses, staff

    private void registerShop() {
        server.route("POST", "shop/listPage", true, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (State.Shop s : state.owned(state.shops, r.userId, x -> x.userId)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", s.id);
                row.addProperty("name", s.name);
                row.addProperty("expTime", s.expTime);
                rows.add(row);
            }
            return pageOf(rows, r.json());
        });
        server.route("POST", "shop/selectList", true, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (State.Shop s : state.owned(state.shops, r.userId, x -> x.userId)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", s.id);
                row.addProperty("name", s.name);
                rows.add(row);
            }
            return rows;
        });
        server.route("GET", "shop/getDetail/{}", true, r -> ownShop(r, r.pathParams.get(0)));
        server.route("POST", "shop/addData", true, r -> {
            JsonObject body = r.json();
            JsonObject shopJson = body.has("shop") && body.get("shop").isJsonObject() ? body.getAsJsonObject("shop") : body;
            State.Shop shop = StubServer.GSON.fromJson(shopJson, State.Shop.class);
            need(shop.name, "shop name");
            shop.id = state.newId();
            shop.userId = r.userId;
            if (shop.expTime == null) {
                shop.expTime = "2099-12-31";
            }
            synchronized (state) {
                state.shops.put(shop.id, shop);
            }
            if (body.has("store") && body.get("store").isJsonObject()) {
                State.Store store = StubServer.GSON.fromJson(body.getAsJsonObject("store"), State.Store.class);
                if (store.name != null) {
                    store.id = state.newId();
                    store.userId = r.userId;
                    store.shopId = shop.id;
                    synchronized (state) {
                        state.stores.put(store.id, store);
                    }
                }
            }
            state.save();
            return new JsonObject();
        });
        server.route("POST", "shop/updateData", true, r -> {
            JsonObject body = r.json();
            State.Shop shop = ownShop(r, need(Request.str(body, "id"), "id"));
            State.Shop changes = StubServer.GSON.fromJson(body, State.Shop.class);
            shop.name = changes.name != null ? changes.name : shop.name;
            shop.code = changes.code;
            shop.phone = changes.phone;
            shop.picture = changes.picture;
            shop.address = changes.address;
            shop.addressCode = changes.addressCode;
            shop.detailsAddress = changes.detailsAddress;
            shop.remark = changes.remark;
            state.save();
            return new JsonObject();
        });
        server.route("POST", "shop/delete/{}", true, r -> {
            State.Shop shop = ownShop(r, r.pathParams.get(0));
            synchronized (state) {
                state.shops.remove(shop.id);
                state.stores.values().removeIf(s -> shop.id.equals(s.shopId));
            }
            state.save();
            return new JsonObject();
        });
        server.route("POST", "store/listPage", true, r -> {
            JsonObject body = r.json();
            JsonObject filter = body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : new JsonObject();
            String shopId = Request.str(filter, "shopId");
            List<JsonObject> rows = new ArrayList<>();
            for (State.Store s : state.owned(state.stores, r.userId, x -> x.userId)) {
                if (shopId != null && !shopId.equals(s.shopId)) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("id", s.id);
                row.addProperty("state", s.state);
                row.addProperty("name", s.name);
                row.addProperty("contacter", s.contacter);
                row.addProperty("phone", s.phone);
                rows.add(row);
            }
            return pageOf(rows, body);
        });
        server.route("POST", "store/getDetail/{}", true, r -> {
            State.Store s = ownStore(r, r.pathParams.get(0));
            JsonObject o = StubServer.GSON.toJsonTree(s).getAsJsonObject();
            State.Shop shop = state.shops.get(s.shopId);
            o.addProperty("shopName", shop == null ? null : shop.name);
            o.remove("userId");
            return o;
        });
        server.route("POST", "store/saveData", true, r -> {
            JsonObject body = r.json();
            State.Store given = StubServer.GSON.fromJson(body, State.Store.class);
            need(given.name, "warehouse name");
            if (given.shopId != null) {
                ownShop(r, given.shopId);
            }
            String id = Request.str(body, "id");
            if (id != null) {
                ownStore(r, id);
            } else {
                id = state.newId();
            }
            given.id = id;
            given.userId = r.userId;
            synchronized (state) {
                state.stores.put(id, given);
            }
            state.save();
            return null;
        });
        server.route("POST", "store/delete/{}", true, r -> {
            State.Store s = ownStore(r, r.pathParams.get(0));
            synchronized (state) {
                state.stores.remove(s.id);
            }
            state.save();
            return null;
        });
        // Employees: the add/update/delete calls go through the app's testxxxx hooks.
        server.route("POST", "employee/listPage", true, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : state.owned(state.employees, r.userId, x -> Request.str(x, "userId"))) {
                rows.add(e);
            }
            return pageOf(rows, r.json());
        });
        server.route("POST", "testxxxxPost_addEmployee", true, r -> {
            JsonObject e = r.json();
            String id = state.newId();
            e.addProperty("id", id);
            e.addProperty("userId", r.userId);
            if (!e.has("state")) {
                e.addProperty("state", 1);
            }
            synchronized (state) {
                state.employees.put(id, e);
            }
            state.save();
            return new JsonObject();
        });
        server.route("POST", "testxxxxPost_updateEmployee", true, r -> {
            JsonObject changes = r.json();
            JsonObject e = ownEmployee(r, need(Request.str(changes, "id"), "id"));
            for (Map.Entry<String, JsonElement> entry : changes.entrySet()) {
                if (!entry.getKey().equals("userId")) {
                    e.add(entry.getKey(), entry.getValue());
                }
            }
            state.save();
            return new JsonObject();
        });
        server.route("POST", "testxxxxPost_deleteEmployee", true, r -> {
            JsonObject e = ownEmployee(r, need(r.str("id"), "id"));
            synchronized (state) {
                state.employees.remove(Request.str(e, "id"));
            }
            state.save();
            return new JsonObject();
        });
        // Roles.
        server.route("GET", "testxxxxList_getRolePermission", true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (State.Role role : state.owned(state.roles, r.userId, x -> x.userId)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", role.id);
                o.addProperty("name", role.name);
                o.addProperty("remark", role.remark);
                out.add(o);
            }
            return out;
        });
        server.route("POST", "testxxxxPost_addPermission", true, r -> {
            State.Role role = new State.Role();
            role.id = state.newId();
            role.userId = r.userId;
            role.name = need(r.str("name"), "name");
            role.remark = r.str("remark");
            synchronized (state) {
                state.roles.put(role.id, role);
            }
            state.save();
            return new JsonObject();
        });
        server.route("POST", "testxxxxPost_updatePermission", true, r -> {
            State.Role role = ownRole(r, need(r.str("id"), "id"));
            if (r.str("name") != null) {
                role.name = r.str("name");
            }
            role.remark = r.str("remark");
            state.save();
            return new JsonObject();
        });
        server.route("POST", "testxxxxPost_deletePermission", true, r -> {
            State.Role role = ownRole(r, need(r.str("id"), "id"));
            synchronized (state) {
                state.roles.remove(role.id);
            }
            state.save();
            return new JsonObject();
        });
    }

    /** One page of rows as {records, total}; page.current and page.size come from the body. */
    private static JsonObject pageOf(List<JsonObject> rows, JsonObject body) {
        int current = 1;
        int size = Integer.MAX_VALUE;
        if (body != null && body.has("page") && body.get("page").isJsonObject()) {
            JsonObject page = body.getAsJsonObject("page");
            if (Request.str(page, "current") != null) {
                current = Math.max(1, page.get("current").getAsInt());
            }
            if (Request.str(page, "size") != null) {
                size = Math.max(1, page.get("size").getAsInt());
            }
        }
        JsonArray records = new JsonArray();
        long from = (long) (current - 1) * size;
        for (int i = 0; i < rows.size(); i++) {
            if (i >= from && i < from + size) {
                records.add(rows.get(i));
            }
        }
        JsonObject out = new JsonObject();
        out.add("records", records);
        out.addProperty("total", rows.size());
        return out;
    }

    private State.Shop ownShop(Request r, String id) {
        State.Shop s = state.shops.get(id);
        if (s == null || !r.userId.equals(s.userId)) {
            throw ApiException.notFound("shop");
        }
        return s;
    }

    private State.Store ownStore(Request r, String id) {
        State.Store s = state.stores.get(id);
        if (s == null || !r.userId.equals(s.userId)) {
            throw ApiException.notFound("warehouse");
        }
        return s;
    }

    private JsonObject ownEmployee(Request r, String id) {
        JsonObject e = state.employees.get(id);
        if (e == null || !r.userId.equals(Request.str(e, "userId"))) {
            throw ApiException.notFound("employee");
        }
        return e;
    }

    private State.Role ownRole(Request r, String id) {
        State.Role role = state.roles.get(id);
        if (role == null || !r.userId.equals(role.userId)) {
            throw ApiException.notFound("role");
        }
        return role;
    }

    // ---------------------------------------------------------------- uploads and files

    private void registerFiles() {
        // Label client: absolute URL in {url}.
        server.route("POST", "app/common/upload", true, r -> {
            JsonObject data = new JsonObject();
            data.addProperty("url", server.url(store(r)));
            return data;
        });
        // Shop client: the URL relative to the base URL, as a plain string.
        server.route("POST", "oss/uploadImgGetUrl", true, r -> store(r));
        server.route("GET", "files/{}", false, r -> file(new File(server.uploadDir, r.pathParams.get(0))));
        server.route("GET", "static/(.+)", false, r -> {
            File root = new File(catalog.dir(), "files").getCanonicalFile();
            File f = new File(root, r.pathParams.get(0)).getCanonicalFile();
            if (!f.toPath().startsWith(root.toPath())) {
                throw ApiException.notFound("file");
            }
            return file(f);
        });
    }

    /** Saves the uploaded file and returns its path relative to the base URL. */
    private String store(Request r) throws IOException {
        Request.Part part = r.filePart();
        if (part == null || part.data.length == 0) {
            throw bad("file is required");
        }
        String name = part.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String stored = UUID.randomUUID().toString().replace("-", "").substring(0, 12) + "_" + name;
        Files.write(new File(server.uploadDir, stored).toPath(), part.data);
        StubServer.log("stored upload " + stored + " (" + part.data.length + " bytes)");
        return "files/" + stored;
    }

    private static final Map<String, String> TYPES = new LinkedHashMap<>();

    static {
        TYPES.put(".png", "image/png");
        TYPES.put(".jpg", "image/jpeg");
        TYPES.put(".jpeg", "image/jpeg");
        TYPES.put(".ttf", "font/ttf");
        TYPES.put(".html", "text/html;charset=utf-8");
        TYPES.put(".json", "application/json");
    }

    private static StubServer.RawReply file(File f) throws IOException {
        if (!f.isFile()) {
            throw new ApiException(404, "file not found", 404);
        }
        String type = "application/octet-stream";
        for (Map.Entry<String, String> e : TYPES.entrySet()) {
            if (f.getName().toLowerCase().endsWith(e.getKey())) {
                type = e.getValue();
            }
        }
        return new StubServer.RawReply(type, Files.readAllBytes(f.toPath()));
    }
}
