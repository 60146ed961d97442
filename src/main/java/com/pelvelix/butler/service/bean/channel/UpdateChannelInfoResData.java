package com.pelvelix.butler.service.bean.channel;

/**
 * 渠道- 添加/编辑渠道请求返回参数实体类
 */
public class UpdateChannelInfoResData {
}
