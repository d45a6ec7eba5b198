/*
 * Declares two form-encoded POST endpoints, both answering with ExclusiveResponseModel. One is a
 * paged listing filtered by server, language, category, genre and isMovie; the other fetches one
 * post by id, sending an auth field.
 */
package api;

import com.zenderix.freewatchtube.exlusive.ExclusiveResponseModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/** The exclusive-series calls, on the app's Retrofit client (app.api.ApiClient). */
public interface MovieApi {

    /**
     * The page number goes into the path, so page 2 posts to showexclusive/2 relative to the
     * client's base URL.
     */
    @FormUrlEncoded
    @POST("showexclusive/{page}")
    Call<ExclusiveResponseModel> getMovies(@Path("page") int page, @Field("server") String server,
            @Field("lang") String lang, @Field("cat") String cat, @Field("genre") String genre,
            @Field("isMovie") String isMovie);

    @FormUrlEncoded
    @POST("exclusivepost")
    Call<ExclusiveResponseModel> getExclusivePost(@Field("auth") String auth, @Field("post_id") String postId);
}
