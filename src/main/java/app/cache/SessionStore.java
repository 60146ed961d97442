/*
 * Keeps the login session in static fields mirrored to preferences through SpUtils: token, user
 * profile, tourist flag, device list and selected device. Save methods update the field and the
 * stored value together. restoreSession and loadToken read the token back and derive isLoggedIn
 * from it. The device getters fill their cache from stored JSON on first use.
 */
package app.cache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.dorvivia.api.bean.DeviceMachine;
import com.dorvivia.api.bean.ProfileInfo;
import com.dorvivia.api.bean.user.UserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import json.JsonUtils;
import json.TypeReference;

import util.SpUtils;

/**
 * 用户session管理
 */
public class SessionStore {
    /**
     * True exactly when the last loaded or saved token is non-empty; clearSession resets it.
     */
    public static boolean isLoggedIn;

    public static String token;

    public static ProfileInfo profileInfo;

    public static UserInfo userInfo;

    public static DeviceMachine selectedMachine;

    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public static List<DeviceMachine> machineList = new ArrayList<>();
    public static List<Object> machineExtras = new ArrayList<>();

    /**
     * Yields defValue when no user is loaded or the number is null or empty; the email, nickname
     * and phone getters follow the same pattern.
     */
    public static String getUserNumberOrDefault(String defValue) {
        String userNumber = (userInfo != null) ? userInfo.getUserNumber() : "";
        return TextUtils.isEmpty(userNumber) ? defValue : userNumber;
    }


    public static String getLoginPhone(Context context) {
        return SpUtils.getString(context, "login_phone", "");
    }

    public static List<DeviceMachine> getMachineList(Context context) {
        // Preferences are read only while the cache is empty, so an empty stored list is re-read
        // on each call; callers get the shared cached list itself.
        if (machineList.isEmpty()) {
            String machineJson = SpUtils.getString(context, "machine_list", "");
            if (!TextUtils.isEmpty(machineJson)) {
                List<DeviceMachine> list = JsonUtils.fromJsonByType(machineJson, new TypeReference<List<DeviceMachine>>() {
                }.getType());
                if (list != null && !list.isEmpty()) {
                    machineList.addAll(list);
                }
            }
        }
        return machineList;
    }


    public static String getUserHeadImg() {
        return (userInfo != null) ? userInfo.getHeadImg() : "";
    }

    public static String getEmailOrDefault(String defValue) {
        String email = (userInfo != null) ? userInfo.getEmail() : "";
        return TextUtils.isEmpty(email) ? defValue : email;
    }

    /**
     * A blank stored profile leaves the current userInfo unchanged instead of clearing it; the
     * return value is the new isLoggedIn.
     */
    public static boolean restoreSession(Context context) {
        token = SpUtils.getString(context, "token", "");
        String userJson = SpUtils.getString(context, "profile", "");
        if (!TextUtils.isEmpty(userJson)) {
            userInfo = JsonUtils.fromJson(userJson, UserInfo.class);
        }
        isLoggedIn = !TextUtils.isEmpty(token);
        return isLoggedIn;
    }

    public static String getNicknameOrDefault(String defValue) {
        String nickname = (userInfo != null) ? userInfo.getNickname() : "";
        return TextUtils.isEmpty(nickname) ? defValue : nickname;
    }

    public static String getPhoneOrDefault(String defValue) {
        String phone = (userInfo != null) ? userInfo.getPhone() : "";
        return TextUtils.isEmpty(phone) ? defValue : phone;
    }

    /**
     * Tries the cached field, then stored JSON, then the first entry of the in-memory device list,
     * which is then persisted as the selection; null if all three are empty. The list is used as
     * it stands and is not reloaded here.
     */
    public static DeviceMachine getSelectedMachine(Context context) {
        if (selectedMachine == null) {
            String selectedMachineJson = SpUtils.getString(context, "machine_selected", "");
            if (!TextUtils.isEmpty(selectedMachineJson)) {
                selectedMachine = JsonUtils.fromJson(selectedMachineJson, DeviceMachine.class);
            }
        }
        if (selectedMachine == null && !machineList.isEmpty()) {
            selectedMachine = machineList.get(0);
            saveSelectedMachine(context, selectedMachine);
        }
        return selectedMachine;
    }

    /**
     * Unlike restoreSession, reads only the token and leaves userInfo alone.
     */
    public static String loadToken(Context context) {
        token = SpUtils.getString(context, "token", "");
        isLoggedIn = !TextUtils.isEmpty(token);
        return token;
    }

    /**
     * Needs AppHelper.init to have run first, since the context comes from AppHelper.instance.
     */
    public static UserInfo refreshUserInfo() {
        restoreSession(AppHelper.instance.getContext());
        return userInfo;
    }

    public static boolean isTourist(Context context) {
        return SpUtils.getBoolean(context, "is_tourist", false);
    }

    public static void saveLoginAccount(Context context, String account) {
        SpUtils.putString(context, "login_account", account);
    }

    public static void saveLoginPhone(Context context, String phone) {
        SpUtils.putString(context, "login_phone", phone);
    }


    public static void saveSelectedMachine(Context context, DeviceMachine machine) {
        selectedMachine = machine;
        SpUtils.putString(context, "machine_selected", JsonUtils.toJson(machine));
    }

    /**
     * A null or empty list leaves the cache empty; the stored JSON is written from the list as
     * passed.
     */
    public static void saveMachineList(Context context, List<DeviceMachine> list) {
        machineList.clear();
        machineExtras.clear();
        if (list != null && !list.isEmpty()) {
            machineList.addAll(list);
        }
        SpUtils.putString(context, "machine_list", JsonUtils.toJson(list));
    }

    public static void saveUserInfo(Context context, UserInfo info) {
        userInfo = info;
        SpUtils.putString(context, "profile", JsonUtils.toJson(info));
    }

    /**
     * Shares the profile key with saveUserInfo, so whichever ran last decides what restoreSession
     * parses as UserInfo.
     */
    @Deprecated
    public static void saveProfile(Context context, ProfileInfo profile) {
        profileInfo = profile;
        SpUtils.putString(context, "profile", JsonUtils.toJson(profile));
    }

    /**
     * Saving a real token also clears the tourist flag; saveTouristToken differs only in setting
     * it.
     */
    public static void saveToken(Context context, String token) {
        SessionStore.token = token;
        SpUtils.putString(context, "token", token);
        SpUtils.putBoolean(context, "is_tourist", false);
        isLoggedIn = !TextUtils.isEmpty(token);
    }

    public static void saveTouristToken(Context context, String token) {
        SessionStore.token = token;
        SpUtils.putString(context, "token", token);
        SpUtils.putBoolean(context, "is_tourist", true);
        isLoggedIn = !TextUtils.isEmpty(token);
    }

    /**
     * Resets token, profileInfo and their stored values plus the tourist flag; userInfo and the
     * device data stay. Exceptions are printed and swallowed.
     */
    public static void clearSession(Context context) {
        try {
            isLoggedIn = false;
            token = null;
            profileInfo = null;
            SpUtils.putString(context, "token", "");
            SpUtils.putString(context, "profile", "");
            SpUtils.putBoolean(context, "is_tourist", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
