/*
 * Declares no fields or methods, so instances hold no data.
 */
package com.pelvelix.butler.service.bean.service;

public class VerifycodeData {
}
