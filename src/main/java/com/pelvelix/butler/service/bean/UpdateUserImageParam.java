/*
 * Holds an account update: a primitive long id, which defaults to 0, and a database name. sso,
 * balance, unbind_phone and lock_status are wrapper types, so each stays null until set, which
 * lets a caller leave them unset rather than sending 0.
 */
package com.pelvelix.butler.service.bean;

public class UpdateUserImageParam {

    private long id;
    private String password;
    private Integer sso;
    /**
     * Float is binary floating point, so an amount such as 0.1 is stored only approximately.
     */
    private Float balance;
    private String phone;
    /**
     * The underscore names unbind_phone and lock_status carry into their accessors, e.g.
     * getUnbind_phone.
     */
    private Integer unbind_phone;
    private String email;
    private Integer lock_status;
    private String dbName;

    public Float getBalance() {
        return balance;
    }

    public String getDbName() {
        return dbName;
    }

    public String getEmail() {
        return email;
    }

    public long getId() {
        return id;
    }

    public Integer getLock_status() {
        return lock_status;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public Integer getSso() {
        return sso;
    }

    public Integer getUnbind_phone() {
        return unbind_phone;
    }

    public void setBalance(Float balance) {
        this.balance = balance;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLock_status(Integer lock_status) {
        this.lock_status = lock_status;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSso(Integer sso) {
        this.sso = sso;
    }

    public void setUnbind_phone(Integer unbind_phone) {
        this.unbind_phone = unbind_phone;
    }

}
