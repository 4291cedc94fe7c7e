/*
 * Payload holding a nullable list of domain strings from the preset-domain request.
 */
package com.lorsato.eureka.domainwhitelist.http

import androidx.annotation.Keep

@Keep
data class PresetDomain(val domains: List<String>? = null)
