/*
 * Describes a Retrofit 1 GET request to /translate that sends an API key, the text and a language
 * code as query parameters, and delivers the raw Response to the callback asynchronously.
 */
package com.ac.englishtohindigujdictionary.c;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Query;

public interface TranslateService {
    @GET("/translate")
    void translate(
            @Query("key") String apiKey,
            @Query("text") String text,
            @Query("lang") String lang,
            Callback<Response> callback);
}
