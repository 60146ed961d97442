/*
 * Keeps a static, in-memory copy of login state, the user profile, the machine list, the selected
 * machine and the chosen language, backed by SPUtil storage as tokens, flags and fastjson2 JSON
 * strings. Setters write both the field and storage. Getters for machines load from storage only
 * while the in-memory value is empty. The profile accessors read only mUserInfo, so getProfileInfo
 * must run first (for example at start-up) for them to see stored data. No instances are made;
 * every caller shares the same fields and lists.
 */
package com.pelvelix.newlabelprint.base;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.TypeReference;
import com.pelvelix.newlabelprint.device.bean.CloudDevice;
import com.pelvelix.newlabelprint.language.Language;
import com.pelvelix.newlabelprint.language.LanguageUtil;
import com.dorvivia.api.bean.DeviceMachine;
import com.dorvivia.api.bean.ProfileInfo;
import com.dorvivia.api.bean.user.UserInfo;
import com.dorvivia.common.util.SPUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class LocalCache {

    public final static int GENDER_UNKNOW = 0;

    public final static int GENDER_MALE = 1;

    public final static int GENDER_FEMALE = 2;

    public static SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    public static String mToken;
    /**
     * Recomputed from the token (non-empty means logged in) by getProfileInfo, getToken, setToken
     * and setTouristToken; setUnLogin sets it false.
     */
    public static boolean isLogin = false;

    /**
     * Set only by the deprecated setProfileInfoOld and cleared by setUnLogin; none of the
     * getProfile accessors read it.
     */
    public static ProfileInfo mProfileInfo;
    public static UserInfo mUserInfo;
    /**
     * Returned directly by getMachineList, so callers hold this same list, and setMachineList's
     * clear() empties what they hold.
     */
    public static List<DeviceMachine> mMachineList = new ArrayList<>();

    /**
     * In this class it is only cleared, by setMachineList.
     */
    public static List<CloudDevice> mCloudDevices = new ArrayList<>();

    public static DeviceMachine mSelectedMachine;
    public static CloudDevice mSelectedCloudDevice;

    /**
     * Loads the token and stored profile into memory and returns whether the token is non-empty;
     * an empty stored token gives false. If the stored profile is empty, mUserInfo keeps whatever
     * value it already had instead of being reset to null.
     */
    public static boolean getProfileInfo(Context context) {
        mToken = SPUtil.getString(context, Constants.SP_KEY_TOKEN, "");
        String profile = SPUtil.getString(context, Constants.SP_KEY_PROFILE, "");
        if (!TextUtils.isEmpty(profile)) {
            mUserInfo = JSON.parseObject(profile, UserInfo.class);
        }
        isLogin = !TextUtils.isEmpty(mToken);
        return isLogin;
    }

    public static boolean isTouristProfile(Context context) {
        return SPUtil.getBoolean(context, Constants.SP_KEY_IS_TOURIST, false);
    }

    /**
     * Differs from setTouristToken only in storing false for the tourist flag that
     * isTouristProfile reads back. An empty token is still stored, and isLogin becomes false.
     */
    public static void setToken(Context context, String token) {
        LocalCache.mToken = token;
        SPUtil.setStringValue(context, Constants.SP_KEY_TOKEN, token);
        SPUtil.setBooleanValue(context, Constants.SP_KEY_IS_TOURIST, false);
        isLogin = !TextUtils.isEmpty(token);
    }

    public static void setTouristToken(Context context, String token) {
        LocalCache.mToken = token;
        SPUtil.setStringValue(context, Constants.SP_KEY_TOKEN, token);
        SPUtil.setBooleanValue(context, Constants.SP_KEY_IS_TOURIST, true);
        isLogin = !TextUtils.isEmpty(token);
    }

    /**
     * Fields are reset before the storage writes, so memory is cleared even if a write throws. Any
     * exception is printed and swallowed, so callers cannot tell whether storage was cleared.
     */
    public static void setUnLogin(Context context) {
        try {
            isLogin = false;
            LocalCache.mToken = null;
            LocalCache.mProfileInfo = null;
            LocalCache.mUserInfo = null;
            SPUtil.setStringValue(context, Constants.SP_KEY_TOKEN, "");
            SPUtil.setStringValue(context, Constants.SP_KEY_PROFILE, "");
            SPUtil.setBooleanValue(context, Constants.SP_KEY_IS_TOURIST, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveLoginAccount(Context context, String loginAccount) {
        SPUtil.setStringValue(context, Constants.SP_KEY_LOGIN_ACCOUNT, loginAccount);
    }

    public static String getLoginAccount(Context context) {
        return SPUtil.getString(context, Constants.SP_KEY_LOGIN_ACCOUNT, "");
    }

    public static void saveLoginPhone(Context context, String loginAccount) {
        SPUtil.setStringValue(context, Constants.SP_KEY_LOGIN_PHONE, loginAccount);
    }

    public static String getLoginPhone(Context context) {
        return SPUtil.getString(context, Constants.SP_KEY_LOGIN_PHONE, "");
    }

    @Deprecated
    public static void setProfileInfoOld(Context context, ProfileInfo profileInfo) {
        LocalCache.mProfileInfo = profileInfo;
        // Writes the same profile key that getProfileInfo later parses as UserInfo, not
        // ProfileInfo.
        SPUtil.setStringValue(context, Constants.SP_KEY_PROFILE, JSON.toJSONString(profileInfo));
    }

    public static void setProfileInfo(Context context, UserInfo userInfo) {
        LocalCache.mUserInfo = userInfo;
        SPUtil.setStringValue(context, Constants.SP_KEY_PROFILE, JSON.toJSONString(userInfo));
    }

    /**
     * Unlike reading mToken directly, this always rereads storage and overwrites the in-memory
     * token and isLogin.
     */
    public static String getToken(Context context) {
        LocalCache.mToken = SPUtil.getString(context, Constants.SP_KEY_TOKEN, "");
        isLogin = !TextUtils.isEmpty(mToken);
        return LocalCache.mToken;
    }

    /**
     * Falls back to ifNull when there is no user or the id is null or empty; a user whose id is ""
     * yields ifNull. The four accessors below follow the same pattern.
     */
    public static String getProfileId(String ifNull) {
        String profileId = mUserInfo != null ? mUserInfo.getId() : "";
        if (TextUtils.isEmpty(profileId)) {
            profileId = ifNull;
        }
        return profileId;
    }

    public static String getProfileUserNumber(String ifNull) {
        String profileUserNumber = mUserInfo != null ? mUserInfo.getUserNumber() : "";
        if (TextUtils.isEmpty(profileUserNumber)) {
            profileUserNumber = ifNull;
        }
        return profileUserNumber;
    }

    public static String getProfileNickname(String ifNull) {
        String profileNickname = mUserInfo != null ? mUserInfo.getNickname() : "";
        if (TextUtils.isEmpty(profileNickname)) {
            profileNickname = ifNull;
        }
        return profileNickname;
    }

    public static String getProfileEmail(String ifNull) {
        String getProfileEmail = mUserInfo != null ? mUserInfo.getEmail() : "";
        if (TextUtils.isEmpty(getProfileEmail)) {
            getProfileEmail = ifNull;
        }
        return getProfileEmail;
    }

    public static String getProfilePhone(String ifNull) {
        String profilePhone = mUserInfo != null ? mUserInfo.getPhone() : "";
        if (TextUtils.isEmpty(profilePhone)) {
            profilePhone = ifNull;
        }
        return profilePhone;
    }

    /**
     * Returns GENDER_UNKNOW (0) only when there is no user; otherwise it returns the user's sex
     * value without checking it against the three constants.
     */
    public static int getProfileGender() {
        int gender = GENDER_UNKNOW;
        if (mUserInfo != null) {
            gender = mUserInfo.getSex();
        }
        return gender;
    }

    /**
     * No ifNull fallback: returns "" when there is no user, and otherwise the avatar value exactly
     * as the user holds it, with no empty check.
     */
    public static String getProfileAvatar() {
        String profilePhone = mUserInfo != null ? mUserInfo.getAvatar() : "";
        return profilePhone;
    }

    /**
     * ifNull is used only when there is no user; an empty or null birthday on an existing user is
     * returned as is.
     */
    public static String getProfileBirthday(String ifNull) {
        String profileBirthday = mUserInfo != null ? mUserInfo.getBirthday() : ifNull;
        return profileBirthday;
    }

    /**
     * Both caches are cleared before copying. The argument is serialised to storage as given, even
     * when null or empty. mSelectedMachine is left unchanged, so it may name a machine that is no
     * longer in the list.
     */
    public static void setMachineList(Context context, List<DeviceMachine> machineList) {
        mMachineList.clear();
        mCloudDevices.clear();
        if (machineList != null && !machineList.isEmpty()) {
            mMachineList.addAll(machineList);
        }
        SPUtil.setStringValue(context, Constants.SP_KEY_MACHINE_LIST, JSON.toJSONString(machineList));
    }

    public static void setMachine(Context context, DeviceMachine machine) {
        mSelectedMachine = machine;
        SPUtil.setStringValue(context, Constants.SP_KEY_MACHINE_SELECTED, JSON.toJSONString(machine));
    }

    /**
     * Reads storage only while the in-memory list is empty, so an empty list means storage is
     * parsed again on every call.
     */
    public static List<DeviceMachine> getMachineList(Context context) {
        if (mMachineList.isEmpty()) {
            String machineString = SPUtil.getString(context, Constants.SP_KEY_MACHINE_LIST, "");
            if (!TextUtils.isEmpty(machineString)) {
                List<DeviceMachine> local = JSON.parseObject(machineString, new TypeReference<List<DeviceMachine>>() {}.getType());
                if (local != null && !local.isEmpty()) {
                    mMachineList.addAll(local);
                }
            }
        }
        return mMachineList;
    }

    /**
     * Resolution order is the in-memory choice, then the stored choice, then the first machine in
     * mMachineList, which is also persisted through setMachine. It checks mMachineList directly,
     * not getMachineList, so a list not yet loaded gives no fallback, and the method returns null.
     */
    public static DeviceMachine getSelectedMachine(Context context) {
        if (mSelectedMachine == null) {
            String machineString = SPUtil.getString(context, Constants.SP_KEY_MACHINE_SELECTED, "");
            if (!TextUtils.isEmpty(machineString)) {
                mSelectedMachine = JSON.parseObject(machineString, DeviceMachine.class);
            }
        }
        if (mSelectedMachine == null && !mMachineList.isEmpty()) {
            mSelectedMachine = mMachineList.get(0);
            setMachine(context, mSelectedMachine);
        }
        return mSelectedMachine;
    }

    public static void setLanguage(Context context, Language language) {
        SPUtil.setStringValue(context, Constants.SP_KEY_LANGUAGE, JSON.toJSONString(language));
    }

    /**
     * Not cached in memory, so each call parses storage again. With nothing stored, it returns
     * whatever LanguageUtil.getLanguageById gives for id -1.
     */
    public static Language getLanguage(Context context) {
        String languageString = SPUtil.getString(context, Constants.SP_KEY_LANGUAGE, "");
        if (!TextUtils.isEmpty(languageString)) {
            return JSON.parseObject(languageString, Language.class);
        }
        return LanguageUtil.getLanguageById(-1);
    }

}
