/*
 * Couples a list of IdAndDbNameParam entries with a payload of type T and can turn the entries'
 * ids into a list of strings.
 */
package com.pelvelix.butler.service.bean;

import com.pelvelix.butler.service.bean.service.IdAndDbNameParam;

import java.util.ArrayList;

public class IdAndDbNameListBean<T> {

    private ArrayList<IdAndDbNameParam> idDbNameList;
    private T data;

    public IdAndDbNameListBean() {
    }
    public IdAndDbNameListBean(ArrayList<IdAndDbNameParam> idDbNameList, T data) {
        this.idDbNameList = idDbNameList;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public ArrayList<IdAndDbNameParam> getIdDbNameList() {
        return idDbNameList;
    }

    /**
     * Builds a fresh list on each call, in the same order as the entries and keeping duplicates; a
     * null list gives an empty result. Concatenating with an empty string turns each id into text,
     * e.g. 42 becomes "42".
     */
    public ArrayList<String> getSelectIds() {
        ArrayList<String> ids = new ArrayList<>();
        if(idDbNameList!=null){
            for(IdAndDbNameParam idAndDbNameParam:idDbNameList){
                ids.add(""+idAndDbNameParam.getId());
            }
        }
        return ids;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setIdDbNameList(ArrayList<IdAndDbNameParam> idDbNameList) {
        this.idDbNameList = idDbNameList;
    }
}
