/*
 * Empty result type with no fields or methods.
 */
package com.pelvelix.butler.service.bean.channel;

public class   AddChannelResData {
}
