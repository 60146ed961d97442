/*
 * Declares one method through which an implementing object supplies its text as a String.
 */
package com.dorvivia.api.bean;

public interface IListText {

    String getListText();
}
