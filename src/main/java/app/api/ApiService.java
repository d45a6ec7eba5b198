package app.api;

import app.model.ErrorResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {

    @Multipart
    @POST("updateprofile")
    Call<ErrorResponse> updateProfile(@Header("auth") String token, @Part("fname") String fname,
            @Part("lname") String lname, @Part("gender") String gender, @Part MultipartBody.Part profile);
}
