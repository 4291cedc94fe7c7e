/*
 * Retrofit service that fetches preset domains as an RxJava Observable of the response envelope.
 */
package com.lorsato.eureka.domainwhitelist.http

import io.reactivex.Observable
import retrofit2.http.GET

interface PresetDomainApi {
    @GET("/dacq/security/domain")
    fun fetchDomains(): Observable<HttpResponse<PresetDomain>>
}
