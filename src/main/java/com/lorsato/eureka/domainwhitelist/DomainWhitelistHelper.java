package com.lorsato.eureka.domainwhitelist;

/**
 * 工具类
 */
public class DomainWhitelistHelper {
}
