/*
 * Mutable holder for a signed-in user's session state: a token, two boolean flags, a UserInfoDTO
 * with account and shop details, a BusinessSetupDTO with business settings, a ConfigsDTO with a
 * list of label and value pairs, and two lists of permission strings. Every method is a plain
 * getter or setter, so data goes in through the setters or a reflection-based mapper and comes
 * back out unchanged. The top-level object starts with empty nested objects and empty lists, so
 * chained reads do not hit null until a setter stores null. The nested DTOs, by contrast, start
 * with null or 0 fields.
 */
package com.pelvelix.butler.base.bean;

import java.util.ArrayList;
import java.util.List;

public class UserData {

    /**
     * Created eagerly, like configs and userInfo, so getBusinessSetup() never returns null on a
     * fresh instance; a setter called with null undoes that.
     */
    private BusinessSetupDTO businessSetup = new BusinessSetupDTO();
    private ConfigsDTO configs = new ConfigsDTO();
    private boolean isExperience;
    private boolean isReady;
    private String token;
    private UserInfoDTO userInfo = new UserInfoDTO();
    /**
     * Both permission lists start as empty ArrayLists, so a check such as
     * getPermissions().contains(code) on a fresh instance returns false instead of throwing
     * NullPointerException.
     */
    private List<String> permissions = new ArrayList<>();
    private List<String> tenantPermissions = new ArrayList<>();

    public BusinessSetupDTO getBusinessSetup() {
        return businessSetup;
    }

    public ConfigsDTO getConfigs() {
        return configs;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this object's permissions directly.
     */
    public List<String> getPermissions() {
        return permissions;
    }

    public List<String> getTenantPermissions() {
        return tenantPermissions;
    }

    public String getToken() {
        return token;
    }

    public UserInfoDTO getUserInfo() {
        return userInfo;
    }

    /**
     * Named isIsExperience because the field is isExperience; JavaBeans introspection strips the
     * is prefix once, so this getter and setIsExperience form a property called isExperience, and
     * the same holds for isIsReady and setIsReady.
     */
    public boolean isIsExperience() {
        return isExperience;
    }

    public boolean isIsReady() {
        return isReady;
    }

    public void setBusinessSetup(BusinessSetupDTO businessSetup) {
        this.businessSetup = businessSetup;
    }

    /**
     * A ConfigsDTO whose priceTypes is null is accepted as is; nothing here fills in an empty
     * list.
     */
    public void setConfigs(ConfigsDTO configs) {
        this.configs = configs;
    }

    public void setIsExperience(boolean isExperience) {
        this.isExperience = isExperience;
    }

    public void setIsReady(boolean isReady) {
        this.isReady = isReady;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show up here; passing null makes getPermissions() return null.
     */
    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }

    public void setTenantPermissions(List<String> tenantPermissions) {
        this.tenantPermissions = tenantPermissions;
    }

    /**
     * The token is a plain String with no format check, and a fresh instance holds null here.
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Swaps the whole UserInfoDTO; fields not set on the new one read as null or 0, with no merge
     * from the old one.
     */
    public void setUserInfo(UserInfoDTO userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Static nested DTO whose fields all start as null or 0, and nothing checks them, so an unset
     * setting reads as null for text and Object fields and 0 for the numeric ones.
     */
    public static class BusinessSetupDTO {

        /**
         * accountPeriod and the other Object-typed fields accept any value type, so readers must
         * test the runtime type before using the value.
         */
        private Object accountPeriod;
        private String completionPurchasePaid;
        private String completionSalePaid;
        /**
         * Many switches here are held as String rather than boolean, so a caller must compare the
         * text itself, for example with equals, and a null value means the setting was never set.
         */
        private String isAllowNegStock;
        private Object isAutoGetLastDiscountInfo;
        private String isEnableAttrs;
        private String isEnableBatchNumber;
        private String isEnableBillTwoDimensionEnter;
        private String isEnableShelfLife;
        private String isEnableSn;
        private Object isOpenAccountPeriod;
        private String isOpenLevel;
        private String isOpenPurchaseTax;
        private String isOpenSaleTax;
        private String isOpenSingleLineDiscount;
        private String isOpenStockIO;
        private Object isOpenWriteOff;
        private String isValiMinSalePrice;
        /**
         * priceDecimal, purchaseTax and saleTax are plain ints, so an unset value reads as 0,
         * which cannot be told apart from an explicit 0.
         */
        private int priceDecimal;
        private int purchaseTax;
        private int saleTax;

        public Object getAccountPeriod() {
            return accountPeriod;
        }

        public String getCompletionPurchasePaid() {
            return completionPurchasePaid;
        }

        public String getCompletionSalePaid() {
            return completionSalePaid;
        }

        public String getIsAllowNegStock() {
            return isAllowNegStock;
        }

        public Object getIsAutoGetLastDiscountInfo() {
            return isAutoGetLastDiscountInfo;
        }

        public String getIsEnableAttrs() {
            return isEnableAttrs;
        }

        public String getIsEnableBatchNumber() {
            return isEnableBatchNumber;
        }

        public String getIsEnableBillTwoDimensionEnter() {
            return isEnableBillTwoDimensionEnter;
        }

        public String getIsEnableShelfLife() {
            return isEnableShelfLife;
        }

        public String getIsEnableSn() {
            return isEnableSn;
        }

        public Object getIsOpenAccountPeriod() {
            return isOpenAccountPeriod;
        }

        public String getIsOpenLevel() {
            return isOpenLevel;
        }

        public String getIsOpenPurchaseTax() {
            return isOpenPurchaseTax;
        }

        public String getIsOpenSaleTax() {
            return isOpenSaleTax;
        }

        public String getIsOpenSingleLineDiscount() {
            return isOpenSingleLineDiscount;
        }

        public String getIsOpenStockIO() {
            return isOpenStockIO;
        }

        public Object getIsOpenWriteOff() {
            return isOpenWriteOff;
        }

        public String getIsValiMinSalePrice() {
            return isValiMinSalePrice;
        }

        public int getPriceDecimal() {
            return priceDecimal;
        }

        public int getPurchaseTax() {
            return purchaseTax;
        }

        public int getSaleTax() {
            return saleTax;
        }

        public void setAccountPeriod(Object accountPeriod) {
            this.accountPeriod = accountPeriod;
        }

        public void setCompletionPurchasePaid(String completionPurchasePaid) {
            this.completionPurchasePaid = completionPurchasePaid;
        }

        public void setCompletionSalePaid(String completionSalePaid) {
            this.completionSalePaid = completionSalePaid;
        }

        public void setIsAllowNegStock(String isAllowNegStock) {
            this.isAllowNegStock = isAllowNegStock;
        }

        public void setIsAutoGetLastDiscountInfo(Object isAutoGetLastDiscountInfo) {
            this.isAutoGetLastDiscountInfo = isAutoGetLastDiscountInfo;
        }

        public void setIsEnableAttrs(String isEnableAttrs) {
            this.isEnableAttrs = isEnableAttrs;
        }

        public void setIsEnableBatchNumber(String isEnableBatchNumber) {
            this.isEnableBatchNumber = isEnableBatchNumber;
        }

        public void setIsEnableBillTwoDimensionEnter(String isEnableBillTwoDimensionEnter) {
            this.isEnableBillTwoDimensionEnter = isEnableBillTwoDimensionEnter;
        }

        public void setIsEnableShelfLife(String isEnableShelfLife) {
            this.isEnableShelfLife = isEnableShelfLife;
        }

        public void setIsEnableSn(String isEnableSn) {
            this.isEnableSn = isEnableSn;
        }

        public void setIsOpenAccountPeriod(Object isOpenAccountPeriod) {
            this.isOpenAccountPeriod = isOpenAccountPeriod;
        }

        public void setIsOpenLevel(String isOpenLevel) {
            this.isOpenLevel = isOpenLevel;
        }

        public void setIsOpenPurchaseTax(String isOpenPurchaseTax) {
            this.isOpenPurchaseTax = isOpenPurchaseTax;
        }

        public void setIsOpenSaleTax(String isOpenSaleTax) {
            this.isOpenSaleTax = isOpenSaleTax;
        }

        public void setIsOpenSingleLineDiscount(String isOpenSingleLineDiscount) {
            this.isOpenSingleLineDiscount = isOpenSingleLineDiscount;
        }

        public void setIsOpenStockIO(String isOpenStockIO) {
            this.isOpenStockIO = isOpenStockIO;
        }

        public void setIsOpenWriteOff(Object isOpenWriteOff) {
            this.isOpenWriteOff = isOpenWriteOff;
        }

        public void setIsValiMinSalePrice(String isValiMinSalePrice) {
            this.isValiMinSalePrice = isValiMinSalePrice;
        }

        public void setPriceDecimal(int priceDecimal) {
            this.priceDecimal = priceDecimal;
        }

        public void setPurchaseTax(int purchaseTax) {
            this.purchaseTax = purchaseTax;
        }

        public void setSaleTax(int saleTax) {
            this.saleTax = saleTax;
        }
    }

    public static class ConfigsDTO {
        /**
         * Unlike the list fields of UserData, priceTypes is not initialised, so getPriceTypes()
         * returns null until setPriceTypes is called. Iterating it without a null check on a fresh
         * ConfigsDTO throws NullPointerException.
         */
        private List<PriceTypesDTO> priceTypes;

        public List<PriceTypesDTO> getPriceTypes() {
            return priceTypes;
        }

        public void setPriceTypes(List<PriceTypesDTO> priceTypes) {
            this.priceTypes = priceTypes;
        }

        /**
         * Holds one label and value pair of strings, and both are null until set.
         */
        public static class PriceTypesDTO {

            private String label;
            private String value;

            public String getLabel() {
                return label;
            }

            public String getValue() {
                return value;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    /**
     * Account and shop details; a fresh instance has null strings and zero counts.
     */
    public static class UserInfoDTO {

        private String companyName;
        /**
         * expirationTime and isShopHeader are typed Object, so their runtime type depends on
         * whatever was set.
         */
        private Object expirationTime;
        private Object isShopHeader;
        /**
         * The limits maxShopCount and maxUserCount are int, while the current shopCount and
         * userCount are String, so comparing a count with its limit needs a conversion such as
         * Integer.parseInt. That call throws NumberFormatException on null or non-numeric text.
         */
        private int maxShopCount;
        private int maxUserCount;
        private String realName;
        private String shopCount;
        private String shopId;
        private String shopName;
        private String userCount;
        private String userId;
        private String username;
        /**
         * version and versionName are stored separately, so they match only if the caller sets
         * both.
         */
        private String version;
        private String versionName;

        public String getCompanyName() {
            return companyName;
        }

        public Object getExpirationTime() {
            return expirationTime;
        }

        public Object getIsShopHeader() {
            return isShopHeader;
        }

        public int getMaxShopCount() {
            return maxShopCount;
        }

        public int getMaxUserCount() {
            return maxUserCount;
        }

        public String getRealName() {
            return realName;
        }

        public String getShopCount() {
            return shopCount;
        }

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getUserCount() {
            return userCount;
        }

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public String getVersion() {
            return version;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setExpirationTime(Object expirationTime) {
            this.expirationTime = expirationTime;
        }

        public void setIsShopHeader(Object isShopHeader) {
            this.isShopHeader = isShopHeader;
        }

        public void setMaxShopCount(int maxShopCount) {
            this.maxShopCount = maxShopCount;
        }

        public void setMaxUserCount(int maxUserCount) {
            this.maxUserCount = maxUserCount;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setShopCount(String shopCount) {
            this.shopCount = shopCount;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setUserCount(String userCount) {
            this.userCount = userCount;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }
    }
}
