/*
 * Holds one employee list entry as mutable fields with plain getters and setters, plus the two
 * codes for the state field. Many fields are typed Object, so they accept a value of any runtime
 * type, and readers must check or cast it before use. Several pairs, such as sex and sexName or
 * shopId and shopName, are stored separately, and nothing in the class keeps them consistent.
 */
package com.pelvelix.butler.service.bean.employee;

/**
 * 员工列表数据项实体类
 */
public class EmployeeListItemBean {
    /**
     * state is a plain int, so an item whose state was never set reads 0 and therefore matches
     * STATE_DISABLE.
     */
    public static final int STATE_ENABLE = 1;       //启用
    public static final int STATE_DISABLE = 0;      //停用

    /** 返回参数（*号代表常用）
     * *code	员工编码
     * createTime	创建时间
     * email	邮件
     * expTime	到期时间
     * headImg	头像
     * *id	记录 id
     * *isExpired	是否过期：0未过期，1过期
     * *isQuit	是否注销：0未注销，1注销
     * keywords	辨识码
     * label	关键词(标签)
     * loginTime	登录时间
     * monthlySalary	本月服务额
     * password	登录密码
     * *phone	手机号码
     * *realName	真实姓名
     * remarks	备注
     * *roleName	角色名称
     * *sex	性别id
     * *sexName	性别名字
     * shopId	所属门店 id
     * shopName	所属门店名字
     * *state	用户状态，1 启用，0 停用
     * tenantId	团队 id
     * type	是否所属门店 ：0独立，1门店
     * updateTime	最后更新时间
     * username	登录账号 */
    private Object address              ;
    /**
     * code is an Object while employeeCode below is a String; they are separate fields, and
     * setting one leaves the other as it was.
     */
    private Object code                 ;
    /**
     * The time fields take different forms: createTime, loginTime and updateTime are Strings,
     * while expTime is an Object.
     */
    private String createTime           ;
    private Object email                ;
    private String employeeCode          ;
    private Object expTime              ;
    private Object headImg              ;
    private String id                   ;
    /**
     * isExpired and isQuit are Strings, so the 0/1 values from the field list must be compared as
     * text, for example "1", not as numbers.
     */
    private String isExpired            ;
    private String isQuit               ;
    private Object keywords             ;
    private Object label                ;
    private String loginTime            ;
    /**
     * Typed Object, so an amount may arrive as a number or as text; any arithmetic on it needs a
     * type check first.
     */
    private Object monthlySalary        ;
    private Object password             ;
    /**
     * phone and realName are plain Strings and stay null until set.
     */
    private String phone                ;
    private String realName             ;
    private Object remarks              ;
    private String roleName             ;
    /**
     * sex holds an id of unspecified runtime type and sexName holds its text; the two are set
     * independently.
     */
    private Object sex                  ;
    private String sexName              ;
    private String shopId               ;
    private String shopName             ;
    /**
     * The only primitive field in the class, so it can never be null and starts at 0.
     */
    private int state;
    /**
     * tenantId and type are Strings, so type carries the 0/1 ownership code from the field list as
     * text.
     */
    private String tenantId             ;
    private String type                 ;
    private String updateTime           ;
    /**
     * userId, employeeCode, address and value have no entry in the field list above; they are
     * stored like the rest, with no checks.
     */
    private String userId               ;
    private String username             ;
    /**
     * value is an Object with no constraint on what it holds.
     */
    private Object value                ;

    public Object getAddress() {
        return address;
    }

    public Object getCode() {
        return code;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Object getEmail() {
        return email;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public Object getExpTime() {
        return expTime;
    }

    public Object getHeadImg() {
        return headImg;
    }

    public String getId() {
        return id;
    }

    public String getIsExpired() {
        return isExpired;
    }

    public String getIsQuit() {
        return isQuit;
    }

    public Object getKeywords() {
        return keywords;
    }

    public Object getLabel() {
        return label;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public Object getMonthlySalary() {
        return monthlySalary;
    }

    public Object getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealName() {
        return realName;
    }

    public Object getRemarks() {
        return remarks;
    }

    public String getRoleName() {
        return roleName;
    }

    public Object getSex() {
        return sex;
    }

    public String getSexName() {
        return sexName;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public int getState() {
        return state;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public Object getValue() {
        return value;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public void setExpTime(Object expTime) {
        this.expTime = expTime;
    }

    public void setHeadImg(Object headImg) {
        this.headImg = headImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsExpired(String isExpired) {
        this.isExpired = isExpired;
    }

    public void setIsQuit(String isQuit) {
        this.isQuit = isQuit;
    }

    public void setKeywords(Object keywords) {
        this.keywords = keywords;
    }

    public void setLabel(Object label) {
        this.label = label;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public void setMonthlySalary(Object monthlySalary) {
        this.monthlySalary = monthlySalary;
    }

    public void setPassword(Object password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setSex(Object sex) {
        this.sex = sex;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Stores the reference that is passed in, so later changes to a mutable object show through
     * this bean.
     */
    public void setValue(Object value) {
        this.value = value;
    }
}
