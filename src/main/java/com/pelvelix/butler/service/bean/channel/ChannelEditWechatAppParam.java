/*
 * Empty parameter type with no fields or methods.
 */
package com.pelvelix.butler.service.bean.channel;

public class   ChannelEditWechatAppParam {
}
