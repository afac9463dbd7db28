/*
 * Runs the home screen of a news reader: a drawer of categories and a scrolling feed, both filled
 * from Retrofit calls chosen by the stored language key. Loading is chained. getBreakingNews
 * clears the feed adapter and adds the breaking pager and latest list. After any reply it calls
 * getCategories, which builds the drawer and starts one getCategoryData call per server category,
 * each appending its own block to the feed. Swipe refresh reruns that chain from the start. The
 * options menu opens a language dialog whose taps set selected_key; changeLanguage then stores
 * that key and restarts the activity.
 */
package com.almebex.almebex;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.almebex.almebex.Home.Adapter.HomeAdapter;
import com.almebex.almebex.Home.CategoryResponse;
import com.almebex.almebex.Home.Model.Category.Child;
import com.almebex.almebex.Home.Model.Category.Item;
import com.almebex.almebex.Home.Model.Home.HomeResponse;
import com.almebex.almebex.Home.Model.HomeModel;
import com.almebex.almebex.Language.LanguageModel;
import com.almebex.almebex.Language.LanguageSelectionAdapter;
import com.almebex.almebex.Network.ApiClient;
import com.almebex.almebex.Reporter.ReporterApplicationForm;
import com.almebex.almebex.Reporter.ReporterLoginActivity;
import com.almebex.almebex.StaticPages.AboutUsActivity;
import com.almebex.almebex.StaticPages.ContactUsActivity;
import com.almebex.almebex.StaticPages.DisclaimerActivity;
import com.almebex.almebex.StaticPages.TermsActivity;
import com.almebex.almebex.Utils.CustomExpandableListAdapter;
import com.almebex.almebex.Utils.FontsOverride;
import com.almebex.almebex.Utils.PreferenceUtil;
import com.almebex.almebex.Viewer.Announcements.AnnouncementActivity;
import com.almebex.almebex.Viewer.CategoryActivity;
import com.almebex.almebex.Viewer.HeaderItemDecorator;
import com.almebex.almebex.Viewer.ImportantLinks.ImportantLinksActivity;
import com.almebex.almebex.Viewer.IndividualNews.NewsActivity;
import com.almebex.almebex.Viewer.NewsPaper.NewsPaperActivity;
import com.almebex.almebex.Viewer.SearchNews.SearchNewsActivity;
import com.almebex.almebex.databinding.ActivityMainBinding;
import com.almebex.almebex.videos.VideoListActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity {
    /**
     * Generated binding for activity_main; the code reaches the toolbar, drawer, rvHome,
     * swiperefresh, expandableListView and progressBar through it.
     */
    ActivityMainBinding binding;
    /**
     * Set to this in onCreate and used by the callbacks and listeners for toasts, intents and
     * strings.
     */
    Context context;
    private ActionBarDrawerToggle actionBarDrawerToggle;
    /**
     * Replaced with a new CustomExpandableListAdapter on every categories reply; the group click
     * listener reads child counts from it.
     */
    ExpandableListAdapter expandableListAdapter;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    /**
     * The value "nf" means no language has been tapped in the dialog yet, and changeLanguage
     * refuses to proceed while it holds this value.
     */
    String selected_key = "nf";
    /**
     * Paired with lang_key by index in setData, so both arrays must keep the same length and
     * order.
     */
    public String[] lang_names = {"English", "Hindi", "Urdu"};
    /**
     * Stored keys. Only "hi" and "ur" get their own endpoints, and only "ur" its own font. "en"
     * falls to the default branches.
     */
    public String[] lang_key = {"en", "hi", "ur"};
    /**
     * Built once by setData in onCreate and handed to the language dialog adapter each time the
     * menu item opens it.
     */
    public ArrayList<LanguageModel> languageList;
    /**
     * The single feed adapter shared by the breaking-news, category and swipe-refresh paths;
     * getBreakingNews clears it and later replies append to it.
     */
    HomeAdapter homeAdapter;
    /** The language dialog, closed by changeLanguage before the restart. */
    MaterialDialog mMaterialDialog;
    /**
     * Supplies a random colour for each type 1 card header, so header colours can change on every
     * reload.
     */
    ColorGenerator generator = ColorGenerator.MATERIAL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil.setContentView both inflates the layout and returns the binding that the
        // rest of onCreate uses.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        context = this;
        //admob and its ads initialisation
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        // Picks the replacement fonts from the stored language key.
        setLanguage();
        // AD Loading
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        //loading banner ad
        mAdView.loadAd(adRequest);
        //loading interstetial ad
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstetial_ad_id));

        // The listener is attached right after loadAd. Its onAdLoaded shows the interstitial as
        // soon as loading finishes, with no user action needed.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // isLoaded is checked again before show; the other callbacks below do nothing.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdClicked() {

            }
        });
        // Must run before the language menu item is used, since the dialog adapter reads
        // languageList.
        setData();
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            //Remove the App Name/title from the center of toolbar
            getSupportActionBar().setTitle("");
        }
        // The toggle ties the hamburger icon to the drawer; onOptionsItemSelected passes menu taps
        // to it first.
        actionBarDrawerToggle = new ActionBarDrawerToggle(this, binding.drawer, R.string.open,
                R.string.close);
        //for opening and closing of drawer and animation in hamburger
        binding.drawer.addDrawerListener(actionBarDrawerToggle);
        //synchronises the hamburger icon with the drawer state
        actionBarDrawerToggle.syncState();
        binding.rvHome.setHasFixedSize(true);
        binding.rvHome.setNestedScrollingEnabled(true);
        binding.rvHome.setLayoutManager(new LinearLayoutManager(context));
        homeAdapter = new HomeAdapter(context);
        binding.rvHome.setAdapter(homeAdapter);
        // The decorator receives both the list and the same adapter that the loaders fill.
        binding.rvHome.addItemDecoration(new HeaderItemDecorator(binding.rvHome, homeAdapter));

        // Starts the load chain; getCategories runs only from inside this call's reply.
        getBreakingNews();
        binding.swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Raises the static HomeAdapter.slider flag before reloading, as changeLanguage
                // also does. The spinner is cleared in the categories reply or in either failure
                // callback.
                HomeAdapter.slider = true;
                getBreakingNews();
            }
        });
    }

    /**
     * Installs one font file for all four typeface slots. The Nastalique file is used only when
     * the stored key is "ur"; otherwise, including when no key is stored, the Raleway file is
     * used.
     */
    private void setLanguage() {
        if (PreferenceUtil.getLanguage() != null) {
            if (PreferenceUtil.getLanguage().equals("ur")) {
                FontsOverride.setDefaultFont(this, "DEFAULT", "fonts/Fajer Noori Nastalique.ttf");
                FontsOverride.setDefaultFont(this, "MONOSPACE", "fonts/Fajer Noori Nastalique.ttf");
                FontsOverride.setDefaultFont(this, "SERIF", "fonts/Fajer Noori Nastalique.ttf");
                FontsOverride.setDefaultFont(this, "SANS_SERIF", "fonts/Fajer Noori Nastalique.ttf");
            } else {
                FontsOverride.setDefaultFont(this, "DEFAULT", "fonts/Raleway-Regular.ttf");
                FontsOverride.setDefaultFont(this, "MONOSPACE", "fonts/Raleway-Regular.ttf");
                FontsOverride.setDefaultFont(this, "SERIF", "fonts/Raleway-Regular.ttf");
                FontsOverride.setDefaultFont(this, "SANS_SERIF", "fonts/Raleway-Regular.ttf");
            }
        } else {
            FontsOverride.setDefaultFont(this, "DEFAULT", "fonts/Raleway-Regular.ttf");
            FontsOverride.setDefaultFont(this, "MONOSPACE", "fonts/Raleway-Regular.ttf");
            FontsOverride.setDefaultFont(this, "SERIF", "fonts/Raleway-Regular.ttf");
            FontsOverride.setDefaultFont(this, "SANS_SERIF", "fonts/Raleway-Regular.ttf");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu holding the change_language and search items; returning true shows it.
        getMenuInflater().inflate(R.menu.language_change_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // Gives the drawer toggle the first chance, so a home-button tap opens or closes the
        // drawer and stops here.
        if (actionBarDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        //prepare clicklistener
        if (item.getItemId() == R.id.change_language) {
            // Kept in mMaterialDialog so changeLanguage can dismiss it later. The custom layout
            // must contain rv_change_language, since the lookup below is used without a null
            // check.
            mMaterialDialog = new MaterialDialog.Builder(context).customView((R.layout.dialog_layout), false)
                    .show();
            LanguageSelectionAdapter.clickListener clickListener = new LanguageSelectionAdapter.clickListener() {
                @Override
                public void onItemClick(String clicked_key) {
                    // Only records the tapped key; nothing changes until changeLanguage runs, and
                    // a later tap overwrites an earlier one.
                    selected_key = clicked_key;

                }
            };
            LanguageSelectionAdapter languageSelectionAdapter = new LanguageSelectionAdapter(languageList, context, clickListener);

            RecyclerView rv_changeLanguage = (RecyclerView) mMaterialDialog.findViewById(R.id.rv_change_language);
            rv_changeLanguage.setHasFixedSize(true);
            rv_changeLanguage.setLayoutManager(new LinearLayoutManager(context));
            rv_changeLanguage.setAdapter(languageSelectionAdapter);
            return true;
        }
        // Search opens SearchNewsActivity and then still falls through to the superclass handler.
        if (item.getItemId() == R.id.search) {
            Intent i = new Intent(context, SearchNewsActivity.class);
            startActivity(i);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the drawer from the server categories plus fixed local entries, and starts one feed
     * request per server category.
     */
    private void getCategories() {


        Call<CategoryResponse> call = null;
        // Endpoint choice matches the other loaders: "hi" and "ur" pick their own calls, and any
        // other key or no stored key uses the default.
        if (PreferenceUtil.getLanguage() != null) {

            if (PreferenceUtil.getLanguage().equals("hi")) {
                call = ApiClient.getNetworkService().getCategoriesHindi();
            } else if (PreferenceUtil.getLanguage().equals("ur")) {
                call = ApiClient.getNetworkService().getCategoriesUrdu();
            } else {
                call = ApiClient.getNetworkService().getCategories();
            }
        } else {
            call = ApiClient.getNetworkService().getCategories();
        }


        call.enqueue(new Callback<CategoryResponse>() {
            @Override
            public void onResponse(@NonNull Call<CategoryResponse> call, @NonNull Response<CategoryResponse> response) {

                // With a null body the drawer and feed are left as they were, and only the spinner
                // is stopped below.
                if (response.body() != null) {
                    List<Item> categoryList = new ArrayList<>();
                    // Two local entries lead the list ahead of the server categories. Each carries
                    // an activity class, which the group click listener launches directly.
                    Item updatesItem = new Item();
                    updatesItem.setTitle(context.getString(R.string.updates));
                    updatesItem.setaClass(AnnouncementActivity.class);
                    categoryList.add(updatesItem);

                    Item videoNewsItem = new Item();
                    videoNewsItem.setTitle(getString(R.string.video_news));
                    videoNewsItem.setaClass(VideoListActivity.class);
                    categoryList.add(videoNewsItem);


                    categoryList.addAll(response.body().getItems());
                    // The LinkedHashMap keeps its keys in insertion order, matching categoryList.
                    // Every item gathered so far gets a list, empty when its children are null.
                    Map<Item, List<Child>> childMap = new LinkedHashMap<>();
                    for (int i = 0; i < categoryList.size(); i++) {
                        List<Child> childList = new ArrayList<>();
                        if (categoryList.get(i).getChildren() != null) {
                            for (int j = 0; j < categoryList.get(i).getChildren().size(); j++) {
                                childList.add(categoryList.get(i).getChildren().get(j));
                            }
                        }
                        childMap.put(categoryList.get(i), childList);
                    }

                    // The fixed entries added after the loop get their empty child lists here, so
                    // the map and the list stay the same length. With N server categories the
                    // drawer has 2 + N + 8 groups.
                    Item importantLinksItem = new Item();
                    importantLinksItem.setTitle(getString(R.string.important_links));
                    importantLinksItem.setaClass(ImportantLinksActivity.class);
                    categoryList.add(importantLinksItem);
                    childMap.put(importantLinksItem, new ArrayList<Child>());


                    Item newsPaperItem = new Item();
                    newsPaperItem.setTitle(getString(R.string.news_paper));
                    newsPaperItem.setaClass(NewsPaperActivity.class);
                    categoryList.add(newsPaperItem);
                    childMap.put(newsPaperItem, new ArrayList<Child>());

                    Item termsItem = new Item();
                    termsItem.setTitle(getString(R.string.terms));
                    termsItem.setaClass(TermsActivity.class);
                    categoryList.add(termsItem);
                    childMap.put(termsItem, new ArrayList<Child>());

                    Item disclaimerItem = new Item();
                    disclaimerItem.setTitle(getString(R.string.disclaimer));
                    disclaimerItem.setaClass(DisclaimerActivity.class);
                    categoryList.add(disclaimerItem);
                    childMap.put(disclaimerItem, new ArrayList<Child>());
                    Item aboutUsItem = new Item();
                    aboutUsItem.setTitle(getString(R.string.about_us_title));
                    aboutUsItem.setaClass(AboutUsActivity.class);
                    categoryList.add(aboutUsItem);
                    childMap.put(aboutUsItem, new ArrayList<Child>());

                    Item contactUsItem = new Item();
                    contactUsItem.setTitle(getString(R.string.contact_us));
                    contactUsItem.setaClass(ContactUsActivity.class);
                    categoryList.add(contactUsItem);
                    childMap.put(contactUsItem, new ArrayList<Child>());
                    Item becomeReporterItem = new Item();
                    becomeReporterItem.setTitle(getString(R.string.become_a_reporter));
                    becomeReporterItem.setaClass(ReporterApplicationForm.class);
                    categoryList.add(becomeReporterItem);
                    childMap.put(becomeReporterItem, new ArrayList<Child>());

                    Item reporterItem = new Item();

                    //check for login before showing item
                    if (PreferenceUtil.isLoggedIn())
                        reporterItem.setTitle(getString(R.string.reportersection));
                    else
                        reporterItem.setTitle(getString(R.string.login));

                    // Both titles lead to ReporterLoginActivity; only the label depends on the
                    // login state read when the reply arrives.
                    reporterItem.setaClass(ReporterLoginActivity.class);
                    categoryList.add(reporterItem);
                    childMap.put(reporterItem, new ArrayList<Child>());


                    // A fresh adapter replaces the old one on each reply, so a refresh rebuilds
                    // the drawer from scratch.
                    expandableListAdapter = new CustomExpandableListAdapter(context, categoryList, childMap);
                    binding.expandableListView.setAdapter(expandableListAdapter);

                    binding.expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                        @Override
                        public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {

                            // Only groups without children are handled here; groups with children
                            // fall through to the list's default expand and collapse. Returning
                            // false leaves the click unconsumed either way.
                            if (expandableListAdapter.getChildrenCount(i) < 1) {
                                binding.drawer.closeDrawer(GravityCompat.START, true);


                                Item category = (Item) expandableListView.getExpandableListAdapter().getGroup(i);

                                // An item titled with audio_news only shows a toast and opens
                                // nothing.
                                if (category.getTitle().equals(context.getString(R.string.audio_news))) {
                                    Toast.makeText(context, "No Audio News", Toast.LENGTH_SHORT).show();
                                } else {
                                    // A null class marks a server category, which is opened in
                                    // CategoryActivity with its title and id; local entries launch
                                    // their own class.
                                    if (category.getaClass() == null) {
                                        Intent intent = new Intent(context, CategoryActivity.class);
                                        intent.putExtra("category_name", category.getTitle());
                                        intent.putExtra("category_id", category.getCategoriesId());
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(context, category.getaClass());
                                        startActivity(intent);
                                    }
                                }
                            }
                            return false;
                        }
                    });

                    binding.expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                        @Override
                        public void onGroupExpand(int i) {

                        }
                    });
                    binding.expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
                        @Override
                        public void onGroupCollapse(int i) {

                        }
                    });
                    binding.expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                        @Override
                        public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                            // Every child opens CategoryActivity with its own title and id;
                            // returning false leaves the click unconsumed.
                            binding.drawer.closeDrawer(GravityCompat.START, true);

                            Child category = (Child) expandableListView.getExpandableListAdapter().getChild(groupPosition, childPosition);
                            Intent intent = new Intent(context, CategoryActivity.class);
                            intent.putExtra("category_name", category.getTitle());
                            intent.putExtra("category_id", category.getCategoriesId());
                            startActivity(intent);
                            return false;
                        }
                    });
                    // The progress bar is hidden once the drawer is ready, before the per-category
                    // feed requests finish.
                    binding.progressBar.setVisibility(View.GONE);
                    // Only server categories get feed requests, started in list order. Replies can
                    // return in any order, and each block is appended when its reply arrives.
                    for (int i = 0; i < response.body().getItems().size(); i++) {

                        getCategoryData(response.body().getItems().get(i).getTitle(), response.body().getItems().get(i).getCategoriesId());
                    }
                    // Feed clicks go through this interface: a category click opens
                    // CategoryActivity, and an item click opens NewsActivity with the whole
                    // response list and the clicked position.
                    HomeAdapter.categoryInterface categoryInterface = new HomeAdapter.categoryInterface() {
                        @Override
                        public void onCategoryClick(String categoryName, int cat_Id) {
                            Intent intent = new Intent(context, CategoryActivity.class);
                            intent.putExtra("category_name", categoryName);
                            intent.putExtra("category_id", cat_Id);
                            startActivity(intent);
                        }

                        @Override
                        public void onItemClick(List<HomeResponse> responses, int pos_itemClick) {
                            Intent intent = new Intent(context, NewsActivity.class);
                            intent.putExtra("position", pos_itemClick);
                            intent.putExtra("category name", "");
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("news array list", (Serializable) responses);
                            intent.putExtra("bundle", bundle);
                            startActivity(intent);

                        }
                    };


                    homeAdapter.setCategoryInterface(categoryInterface);

                }

                // Runs whatever the body held, ending the swipe refresh spinner.
                binding.swiperefresh.setRefreshing(false);
            }

            @Override
            public void onFailure(@NonNull Call<CategoryResponse> call, @NonNull Throwable t) {
                // On failure the drawer keeps any earlier adapter, and no category feed requests
                // start.
                Toast.makeText(context, "Fail", Toast.LENGTH_SHORT).show();
                binding.progressBar.setVisibility(View.GONE);
                binding.swiperefresh.setRefreshing(false);
            }
        });

    }

    /**
     * Applies the chosen key: sets the default locale, updates the resources, stores the key, then
     * closes the dialog and restarts this activity.
     */
    public void changeLanguage(View view) {
        // selected_key stays "nf" until a language row is tapped, so pressing the control first
        // only shows a toast.
        if (selected_key.equals("nf")) {
            Toast.makeText(context, "Please Select A language", Toast.LENGTH_SHORT).show();
        } else {
            // The stored key doubles as the locale language code; for example, "ur" gives new
            // Locale("ur").
            Locale locale = new Locale(selected_key);
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(config,
                    getBaseContext().getResources().getDisplayMetrics());
            HomeAdapter.slider = true;
            // Stored before the restart, so setLanguage and the loaders of the new instance read
            // the new key.
            PreferenceUtil.setLanguage(selected_key);
            mMaterialDialog.dismiss();
            // This instance finishes and a new one is started, which runs onCreate again with the
            // stored key.
            finish();
            Intent intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    /**
     * Pairs each name with the key at the same index. The loop is bounded by lang_names, so an
     * extra key would be ignored and a missing key would throw ArrayIndexOutOfBoundsException.
     */
    private void setData() {
        languageList = new ArrayList<>();
        for (int i = 0; i < lang_names.length; i++) {
            LanguageModel model = new LanguageModel();
            model.setLang_name(lang_names[i]);
            model.setLang_key(lang_key[i]);
            languageList.add(model);
        }
    }

    /**
     * Fetches one category's articles and appends them to the feed as a block. A reply of three
     * articles gives [header type 1, type 2, type 3, type 3], and every entry carries the category
     * id and name.
     */
    public void getCategoryData(String categoryName, int category_id) {
        Call<List<HomeResponse>> call = null;
        if (PreferenceUtil.getLanguage() != null) {
            if (PreferenceUtil.getLanguage().equals("hi")) {
                call = ApiClient.getNetworkService().getDataByCategoryIdHindi(category_id);
            } else if (PreferenceUtil.getLanguage().equals("ur")) {
                call = ApiClient.getNetworkService().getDataByCategoryIdUrdu(category_id);
            } else {
                call = ApiClient.getNetworkService().getDataByCategoryId(category_id);
            }
        } else {
            call = ApiClient.getNetworkService().getDataByCategoryId(category_id);
        }

        call.enqueue(new Callback<List<HomeResponse>>() {
            @Override
            public void onResponse(Call<List<HomeResponse>> call, Response<List<HomeResponse>> response) {

                List<HomeModel> homeModelList = new ArrayList<>();

                //Card Head
                HomeModel headerModel = new HomeModel();
                headerModel.setCategory_id(category_id);
                headerModel.setCategory_name(categoryName);
                headerModel.setType(1);
                headerModel.setHeader_color(generator.getRandomColor());
                homeModelList.add(headerModel);

                List<HomeResponse> homeResponses = response.body();
                // With a null body nothing reaches the adapter, not even the header built above,
                // so that category gets no block.
                if (homeResponses == null) {
                    return;
                }
                for (int i = 0; i < homeResponses.size(); i++) {
                    HomeModel homeModel = new HomeModel();
                    // Only the first article gets type 2; the rest get type 3.
                    if (i == 0)
                        homeModel.setType(2);
                    else
                        homeModel.setType(3);



                    homeModel.setCategory_id(category_id);
                    homeModel.setCategory_name(categoryName);

                    homeModel.setHomeResponse(homeResponses.get(i));
                    homeModelList.add(homeModel);
                }

                // Appended, not replaced, so blocks pile up after the breaking and latest sections
                // added by getBreakingNews.
                homeAdapter.addData(homeModelList);
            }

            @Override
            public void onFailure(Call<List<HomeResponse>> call, Throwable t) {
                // A failure only shows a toast; the other categories' requests go on
                // independently.
                Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the breaking-news list and splits it in half between the pager and the latest-news
     * list, then starts getCategories.
     */
    public void getBreakingNews() {
        Call<List<HomeResponse>> call = null;
        if (PreferenceUtil.getLanguage() != null) {
            if (PreferenceUtil.getLanguage().equals("hi")) {
                call = ApiClient.getNetworkService().getBreakingNewsHindi();
            } else if (PreferenceUtil.getLanguage().equals("ur")) {
                call = ApiClient.getNetworkService().getBreakingNewsUrdu();
            } else {
                call = ApiClient.getNetworkService().getBreakingNews();
            }
        } else {
            call = ApiClient.getNetworkService().getBreakingNews();
        }

        call.enqueue(new Callback<List<HomeResponse>>() {
            @Override
            public void onResponse(@NonNull Call<List<HomeResponse>> call, @NonNull Response<List<HomeResponse>> response) {

                // The feed is cleared on any reply, including a null body, so a refresh does not
                // duplicate sections; getCategories adds the category blocks again later.
                homeAdapter.clear();


                //Breaking News View pager
                if (response.body() != null) {

                    List<HomeModel> breakingNewsModels = new ArrayList<>();
                    // A type 5 header with category id 0 and the fixed red colour comes first,
                    // followed by one type 4 entry that carries the whole pager slice.
                    HomeModel breakingHeaderModel = new HomeModel();
                    breakingHeaderModel.setCategory_id(0);
                    breakingHeaderModel.setCategory_name(context.getString(R.string.breaking_news));
                    breakingHeaderModel.setType(5);
                    breakingHeaderModel.setHeader_color(getResources().getColor(R.color.red_breaking));
                    breakingNewsModels.add(breakingHeaderModel);

                    HomeModel homeModel = new HomeModel();
                    homeModel.setCategory_id(0);
                    homeModel.setCategory_name(context.getString(R.string.breaking_news));
                    homeModel.setType(4);
                    // The pager gets the first half, rounded down: with 7 articles it holds
                    // indices 0 to 2, and with 1 article it is empty.
                    homeModel.setHomeResponses(response.body().subList(0, response.body().size() / 2));
                    breakingNewsModels.add(homeModel);

                    homeAdapter.addData(breakingNewsModels);
                    HomeAdapter.viewPager pagerListener = new HomeAdapter.viewPager() {
                        @Override
                        public void onPageClick(int pos) {
                            Intent intent = new Intent(context, NewsActivity.class);
                            intent.putExtra("position", pos);
                            intent.putExtra("category name", "");
                            Bundle bundle = new Bundle();
                            // The pager slice starts at index 0, so the page position is passed
                            // unchanged as an index into the full list sent to NewsActivity.
                            bundle.putSerializable("news array list", (Serializable) response.body());
                            intent.putExtra("bundle", bundle);
                            startActivity(intent);
                        }
                    };
                    homeAdapter.setPagerImageListener(pagerListener);

                   //List View
                    List<HomeModel> homeModelList = new ArrayList<>();

                    //Card Head
                    HomeModel headerModel = new HomeModel();
                    headerModel.setCategory_id(0);
                    headerModel.setCategory_name(context.getString(R.string.latest_news));
                    headerModel.setType(1);
                    headerModel.setHeader_color(generator.getRandomColor());
                    homeModelList.add(headerModel);


                    // The rest goes to the latest list. With 7 articles that is indices 3 to 6,
                    // each as a type 6 entry under a type 1 header.
                    List<HomeResponse> homeResponses = response.body().subList(response.body().size() / 2, response.body().size());

                    for (int i = 0; i < homeResponses.size(); i++) {
                        HomeModel latestNewsModel = new HomeModel();


                        // Unlike category entries, these carry no category id or name.
                        latestNewsModel.setType(6);


                        latestNewsModel.setHomeResponse(homeResponses.get(i));
                        homeModelList.add(latestNewsModel);


                    }
                    homeAdapter.addData(homeModelList);
                }

                // Categories are loaded only after a breaking-news reply, whatever its body, so
                // the category blocks are appended after the breaking and latest sections.
                getCategories();

            }

            @Override
            public void onFailure(@NonNull Call<List<HomeResponse>> call, @NonNull Throwable t) {
                // On failure the chain stops here: getCategories is not called, and the feed keeps
                // what it held.
                Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                binding.progressBar.setVisibility(View.GONE);
                binding.swiperefresh.setRefreshing(false);
            }
        });
    }
}
