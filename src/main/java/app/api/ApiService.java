/*
 * Declares two multipart POST calls that send the token in an auth header. One updates the profile
 * with name, gender and a picture part; the other creates a post with its text fields and a
 * thumbnail part.
 */
package app.api;

import app.model.ErrorResponse;

import com.zenderix.freewatchtube.Model.ReportResponseModel;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {

    /**
     * The String parts pass through the client's scalars converter, so each is sent as plain text,
     * not as a JSON-quoted string.
     */
    @Multipart
    @POST("updateprofile")
    Call<ErrorResponse> updateProfile(@Header("auth") String token, @Part("fname") String fname,
            @Part("lname") String lname, @Part("gender") String gender, @Part MultipartBody.Part profile);

    @Multipart
    @POST("createpost")
    Call<ReportResponseModel> createPost(@Header("auth") String token, @Part("title") String title,
            @Part("caption") String caption, @Part("trailer") String trailer, @Part("link") String link,
            @Part("lang") String lang, @Part("cat") String cat, @Part("genre") String genre,
            @Part("isMovie") String isMovie, @Part MultipartBody.Part thumbnail);
}
