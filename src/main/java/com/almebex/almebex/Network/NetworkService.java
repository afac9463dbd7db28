/*
 * Each method returns a Retrofit Call that the caller must enqueue or execute, and Gson turns each
 * answer body into the listed model. The post, category and search calls come in three forms that
 * differ only by path prefix, so a caller picks one per language. The api/ calls have a single
 * form, and the reporter calls send form or multipart bodies instead of queries.
 */
package com.almebex.almebex.Network;

import com.almebex.almebex.Home.CategoryResponse;
import com.almebex.almebex.Home.Model.Home.HomeResponse;
import com.almebex.almebex.Reporter.Model.Datum;
import com.almebex.almebex.Reporter.Model.LoginResponse;
import com.almebex.almebex.Viewer.Announcements.Model.AnnouncementResponse;
import com.almebex.almebex.Viewer.ImportantLinks.Model.ImportantLinksResponse;
import com.almebex.almebex.videos.VideoModel;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The news server's calls. Posts and categories come from one site per language: English at the
 * root, Hindi under hindi/ and Urdu under urdu/.
 */
public interface NetworkService {
    /**
     * WordPress menu route; the answer parses into CategoryResponse and its items.
     */
    @GET("wp-json/menus/v1/menus/categories")
    Call<CategoryResponse> getCategories();

    @GET("hindi/wp-json/menus/v1/menus/categories")
    Call<CategoryResponse> getCategoriesHindi();

    @GET("urdu/wp-json/menus/v1/menus/categories")
    Call<CategoryResponse> getCategoriesUrdu();

    /**
     * sticky=true asks the WordPress posts route for sticky posts only.
     */
    @GET("wp-json/wp/v2/posts?sticky=true")
    Call<List<HomeResponse>> getBreakingNews();

    @GET("hindi/wp-json/wp/v2/posts?sticky=true")
    Call<List<HomeResponse>> getBreakingNewsHindi();

    @GET("urdu/wp-json/wp/v2/posts?sticky=true")
    Call<List<HomeResponse>> getBreakingNewsUrdu();

    /**
     * The fixed per_page=5 gives a short preview, and the id is appended as the categories query,
     * for example ?per_page=5&categories=12.
     */
    @GET("wp-json/wp/v2/posts?per_page=5")
    Call<List<HomeResponse>> getDataByCategoryId(@Query("categories") int categoryId);

    @GET("hindi/wp-json/wp/v2/posts?per_page=5")
    Call<List<HomeResponse>> getDataByCategoryIdHindi(@Query("categories") int categoryId);

    @GET("urdu/wp-json/wp/v2/posts?per_page=5")
    Call<List<HomeResponse>> getDataByCategoryIdUrdu(@Query("categories") int categoryId);

    /**
     * Same query with per_page=100, the most WordPress returns in one page; no page parameter is
     * sent, so later posts are never fetched.
     */
    @GET("wp-json/wp/v2/posts?per_page=100")
    Call<List<HomeResponse>> getFullDataByCategoryId(@Query("categories") int categoryId);

    @GET("hindi/wp-json/wp/v2/posts?per_page=100")
    Call<List<HomeResponse>> getFullDataByCategoryIdHindi(@Query("categories") int categoryId);

    @GET("urdu/wp-json/wp/v2/posts?per_page=100")
    Call<List<HomeResponse>> getFullDataByCategoryIdUrdu(@Query("categories") int categoryId);

    /**
     * The text goes out as the search query, URL-encoded by Retrofit, and the results are capped
     * at 100 posts.
     */
    @GET("wp-json/wp/v2/posts?per_page=100")
    Call<List<HomeResponse>> searchNews(@Query("search") String query);

    @GET("hindi/wp-json/wp/v2/posts?per_page=100")
    Call<List<HomeResponse>> searchNewsHindi(@Query("search") String query);

    @GET("urdu/wp-json/wp/v2/posts?per_page=100")
    Call<List<HomeResponse>> searchNewsUrdu(@Query("search") String query);

    @GET("api/announcements")
    Call<AnnouncementResponse> getAnnouncements();

    @GET("api/important_links")
    Call<ImportantLinksResponse> getImportantLinks();

    /**
     * The answer is a bare JSON array that parses straight into VideoModel objects.
     */
    @GET("api/videos")
    Call<List<VideoModel>> getVideos();

    /**
     * The addresses of today's news paper page images, in page order.
     */
    @GET("api/newspaper")
    Call<List<String>> getNewsPaper();

    /**
     * The credentials are sent as URL-encoded form fields, not as JSON.
     */
    @FormUrlEncoded
    @POST("api/reporter/login")
    Call<LoginResponse> login(@Field("email") String email, @Field("password") String password);

    /**
     * mrp_id picks whose uploads come back; ReporterActivity passes the id saved in preferences.
     */
    @GET("api/reporter/news")
    Call<List<Datum>> getReporterNews(@Query("mrp_id") String mrpId);

    /**
     * files are parts named "files[]". A 2xx answer means the news was stored.
     */
    @Multipart
    @POST("api/reporter/news")
    Call<ResponseBody> uploadNews(@Part("mrp_id") RequestBody mrpId, @Part("headline") RequestBody headline,
                                  @Part("news") RequestBody news, @Part List<MultipartBody.Part> files);

    /**
     * The application's fields, references and files, each a part. A 2xx answer means it was
     * stored.
     */
    @Multipart
    @POST("api/reporter/apply")
    Call<ResponseBody> applyAsReporter(@Part List<MultipartBody.Part> parts);
}
