/*
 * Declares a class with no fields, so responses map to nothing.
 */
package com.pelvelix.butler.service.bean;

public class UpdatePasswordResData {
}
