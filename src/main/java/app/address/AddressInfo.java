/*
 * Mutable value holder for a contact's id, name, phone, detail, province and city, with equality
 * and hashing over all six fields. Every field starts null and is set one at a time through its
 * setter. equals and hashCode read the same six getters, so two instances that are equal also hash
 * alike.
 */
package app.address;

import java.util.Objects;

public  class AddressInfo  {
    private String id;
    private String name;//联系人
    private String phone;
    private String detail;//详细地址
    private String province;
    private String city;

    public String getPhone() {
        return phone;
    }

    public String getDetail() {
        return detail;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getId() {
        return id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
       if(this==o){
           return true;
       }
       if(!(o instanceof AddressInfo)){
           return false;
       }
       AddressInfo info = (AddressInfo)o;
        // The ternary returns false as soon as any one field differs, and true only when all six
        // match under Objects.equals, where two nulls count as equal; e.g. the same id with a
        // different phone yields false.
        return !Objects.equals(getId(), info.getId()) ||
                !Objects.equals(getName(), info.getName()) ||
                !Objects.equals(getPhone(), info.getPhone()) ||
                !Objects.equals(getDetail(), info.getDetail()) ||
                !Objects.equals(getProvince(), info.getProvince()) ||
                !Objects.equals(getCity(), info.getCity())?
                false  :true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId(), getName(), getPhone(), getDetail(), getProvince(), getCity());
    }
}
