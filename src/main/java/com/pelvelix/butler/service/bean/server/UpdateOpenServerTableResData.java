/*
 * Empty class with no fields or methods; instances hold no values.
 */
package com.pelvelix.butler.service.bean.server;

public class UpdateOpenServerTableResData {

}
