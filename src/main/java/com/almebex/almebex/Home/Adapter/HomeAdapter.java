/*
 * Feeds a RecyclerView home news screen from a flat list of HomeModel rows, each of which picks
 * its layout by an integer type. Types 1 and 5 are category headings, 2 is a featured article, 3
 * and 6 are small articles, and 4 is an image slider built from a list of responses. Rows are
 * appended through addData or removed through clear, and the type returned by getItemViewType
 * decides both which holder is created and how onBindViewHolder fills it. Through
 * StickyHeaderInterface, a header decorator can find the nearest type 1 row at or above any row
 * and draw it. Clicks go out through the two nested listener interfaces set by
 * setPagerImageListener and setCategoryInterface.
 */
package com.almebex.almebex.Home.Adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.almebex.almebex.Application.Constants;
import com.almebex.almebex.Home.Model.Home.HomeResponse;
import com.almebex.almebex.Home.Model.HomeModel;
import com.almebex.almebex.R;
import com.almebex.almebex.Viewer.HeaderItemDecorator;
import com.almebex.almebex.databinding.RowBreakingNewsBinding;
import com.almebex.almebex.databinding.RowHomeHeadingBinding;
import com.almebex.almebex.databinding.RowHomeNewsFeaturedBinding;
import com.almebex.almebex.databinding.RowHomeNewsSmallBinding;
import com.almebex.almebex.databinding.RowSliderPagerBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HeaderItemDecorator.StickyHeaderInterface {
    /**
     * Rows in display order; indexes into this list are the adapter positions used by every bind,
     * click and header lookup.
     */
    private List<HomeModel> models;
    private Context context;
    // The slider is filled only once until this flag is reset
    public static boolean slider = true;
    /**
     * Receives slider clicks and type 6 row clicks. The handlers call it directly, so it must be
     * set through setPagerImageListener before such rows can be clicked.
     */
    private viewPager viewPager;
    /**
     * Receives clicks on heading rows and on type 2 and 3 article rows. The handlers call it
     * directly, so it must be set through setCategoryInterface before those rows are clicked.
     */
    private categoryInterface categoryInterface;

    public HomeAdapter(Context context) {
        this.context = context;
        models = new ArrayList<>();
        // A new adapter has an empty slider of its own to fill.
        slider = true;
    }

    /**
     * Appends to the existing rows instead of replacing them, then asks for a full rebind with
     * notifyDataSetChanged.
     */
    public void addData(List<HomeModel> models) {
        this.models.addAll(models);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 1 and 5 share the heading layout, and types 3 and 6 share the small layout, so
        // each pair differs only in how it is bound or clicked.
        switch (viewType) {
            case 1:
                RowHomeHeadingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_home_heading, parent, false);
                return new HeadingViewHolder(binding);
            case 2:
                RowHomeNewsFeaturedBinding featuredBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_home_news_featured, parent, false);
                return new FeaturedNewsViewHolder(featuredBinding);
            case 6:
            case 3:
                RowHomeNewsSmallBinding smallBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_home_news_small, parent, false);
                return new SmallNewsViewHolder(smallBinding);
            case 4:
                RowSliderPagerBinding sliderBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_slider_pager, parent, false);
                return new SliderViewHolder(sliderBinding);
            case 5:
                RowHomeHeadingBinding breakingHeadingBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_home_heading, parent, false);
                return new HeadingViewHolder(breakingHeadingBinding);

        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeModel model = models.get(position);
        switch (holder.getItemViewType()) {
            case 1:
                HeadingViewHolder headingHolder = (HeadingViewHolder) holder;
                headingHolder.binding.tvCategory.setText(model.getCategory_name());
                headingHolder.binding.llMain.setBackgroundColor(models.get(position).getHeader_color());
                break;
            case 2:
                FeaturedNewsViewHolder featuredHolder = (FeaturedNewsViewHolder) holder;
                // The rendered title is HTML, so it is turned into styled text before display.
                featuredHolder.binding.tvText.setText(Html.fromHtml(model.getHomeResponse().getTitle().getRendered()));
                // Without an image the view is cleared, so a recycled holder does not keep showing
                // the picture of the article it showed before.
                if (model.getHomeResponse().getBetterFeaturedImage() != null)
                    Glide.with(context).
                            load(model.getHomeResponse().getBetterFeaturedImage().getSourceUrl())
                            .into(featuredHolder.binding.ivImage);
                else
                    Glide.with(context).clear(featuredHolder.binding.ivImage);
                featuredHolder.binding.tvDateTime.setText(Constants.parseDate(model.getHomeResponse().getDate()));

                break;
            case 6:
            case 3:
                SmallNewsViewHolder smallHolder = (SmallNewsViewHolder) holder;
                smallHolder.binding.tvText.setText(Html.fromHtml(model.getHomeResponse().getTitle().getRendered()));
                if (model.getHomeResponse().getBetterFeaturedImage() != null)
                    Glide.with(context).
                            load(model.getHomeResponse().getBetterFeaturedImage().getSourceUrl())
                            .into(smallHolder.binding.ivImage);
                else
                    Glide.with(context).clear(smallHolder.binding.ivImage);
                smallHolder.binding.tvDateTime.setText(Constants.parseDate(model.getHomeResponse().getDate()));
                break;
            case 4:
                SliderViewHolder sliderHolder = (SliderViewHolder) holder;
                // The flag is static, so every HomeAdapter instance shares it. Once the slider is
                // filled, later binds leave it unchanged until the flag is set back to true.
                if (slider) {
                    sliderHolder.binding.slider.removeAllSliders();

                    // Only responses with a featured image become slides, but slideIndex keeps the
                    // index in the full response list. With four responses where the second has no
                    // image, the slides report 0, 2 and 3 to onPageClick.
                    for (int i = 0; i < model.getHomeResponses().size(); i++) {
                        if (model.getHomeResponses().get(i).getBetterFeaturedImage() != null) {
                            TextSliderView textSliderView = new TextSliderView(context);
                            int slideIndex = i;
                            textSliderView
                                    .image(model.getHomeResponses().get(i).getBetterFeaturedImage().getSourceUrl())
                                    .description(String.valueOf(Html.fromHtml(model.getHomeResponses().get(i).getTitle().getRendered())))
                                    .setScaleType(BaseSliderView.ScaleType.FitCenterCrop).setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                                @Override
                                public void onSliderClick(BaseSliderView slider) {
                                    viewPager.onPageClick(slideIndex);
                                }
                            });

                            sliderHolder.binding.slider.addSlider(textSliderView);
                        }
                    }
                    sliderHolder.binding.slider.setPresetTransformer(SliderLayout.Transformer.Accordion);
                    sliderHolder.binding.slider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                    sliderHolder.binding.slider.setCustomAnimation(new DescriptionAnimation());
                    // Slides advance every 4000 ms.
                    sliderHolder.binding.slider.setDuration(4000);
                    slider = false;
                }
                break;
            case 5:
                // Bound the same way as a type 1 heading; the two types differ because isHeader
                // and the sticky header lookup recognise type 1 alone.
                HeadingViewHolder breakingHeadingHolder = (HeadingViewHolder) holder;
                breakingHeadingHolder.binding.tvCategory.setText(models.get(position).getCategory_name());
                breakingHeadingHolder.binding.llMain.setBackgroundColor(models.get(position).getHeader_color());
                break;
        }
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row type doubles as the RecyclerView view type, so onCreateViewHolder and
        // onBindViewHolder switch on the same values.
        return models.get(position).getType();
    }

    /**
     * Walks backwards from the row until it reaches a type 1 row, and returns 0 if none is found.
     * With types 5, 4, 1, 2, 3 and itemPosition 4, it checks positions 4, 3 and 2 and returns 2.
     */
    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        int headerPosition = 0;
        do {
            if (this.isHeader(itemPosition)) {
                headerPosition = itemPosition;
                break;
            }
            itemPosition -= 1;
        } while (itemPosition >= 0);
        return headerPosition;
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        return R.layout.row_home_heading;
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        TextView textView = header.findViewById(R.id.tv_category);
        LinearLayout linearLayout = header.findViewById(R.id.ll_main);
        // Position 0 is also the fallback from getHeaderPositionForItem when no type 1 row lies
        // above. It therefore gets the fixed breaking news title and red colour instead of model
        // data.
        if (headerPosition == 0) {
            textView.setText(context.getString(R.string.breaking_news));
            linearLayout.setBackgroundColor(context.getResources().getColor(R.color.red_breaking));
        } else {
            textView.setText(models.get(headerPosition).getCategory_name());
            linearLayout.setBackgroundColor(models.get(headerPosition).getHeader_color());
        }

    }

    public void setPagerImageListener(viewPager listener) {
        this.viewPager = listener;
    }

    public void setCategoryInterface(categoryInterface categoryInterface) {
        this.categoryInterface = categoryInterface;
    }

    @Override
    public boolean isHeader(int itemPosition) {
        // Only type 1 rows count as sticky headers; the type 5 breaking heading does not.
        return models.get(itemPosition).getType() == 1;
    }

    class HeadingViewHolder extends RecyclerView.ViewHolder {
        RowHomeHeadingBinding binding;

        HeadingViewHolder(RowHomeHeadingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A category id of 0 makes the heading row ignore clicks, as does a row whose
                    // position is not known yet.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    if (models.get(getAdapterPosition()).getCategory_id() != 0) {
                        categoryInterface.onCategoryClick(models.get(getAdapterPosition()).getCategory_name(),
                                models.get(getAdapterPosition()).getCategory_id());
                    }
                }
            });
        }
    }

    class FeaturedNewsViewHolder extends RecyclerView.ViewHolder {
        RowHomeNewsFeaturedBinding binding;

        FeaturedNewsViewHolder(RowHomeNewsFeaturedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    int id = models.get(getAdapterPosition()).getHomeResponse().getId();
                    // Builds the list of articles the click hands out from type 2 and 3 rows in
                    // display order, skipping headings, the slider and type 6 rows.
                    List<HomeResponse> homeResponses = new ArrayList<>();
                    for (int i = 0; i < models.size(); i++) {
                        if (models.get(i).getType() == 2 || models.get(i).getType() == 3)
                            homeResponses.add(models.get(i).getHomeResponse());
                    }
                    int selectedPosition = 0;
                    // Finds the clicked article by id within that list. With rows of types 1, 2,
                    // 3, 3, a click on position 3 gives index 2. An id that is not found leaves 0,
                    // and a repeated id takes the last match.
                    for (int i = 0; i < homeResponses.size(); i++) {
                        if (id == homeResponses.get(i).getId()) selectedPosition = i;
                    }
                    categoryInterface.onItemClick(homeResponses, selectedPosition);
                }
            });
        }
    }

    class SmallNewsViewHolder extends RecyclerView.ViewHolder {
        RowHomeNewsSmallBinding binding;

        SmallNewsViewHolder(RowHomeNewsSmallBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type 6 rows go to the pager listener instead of the article list. They
                    // follow the breaking-news header, the pager row and the "Latest News" header,
                    // and continue the response after the pager's half.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    if (models.get(getAdapterPosition()).getType() == 6) {
                        // For example, if the pager row holds 5 responses, the first type 6 row at
                        // position 3 reports 3 - 3 + 5 = 5, the index just past the pager's own
                        // responses.
                        viewPager.onPageClick(getAdapterPosition() - 3 + models.get(1).getHomeResponses().size());

                    } else {
                        // Same lookup as the featured row click: the id is searched for among the
                        // type 2 and 3 articles, so the index matches the list passed to
                        // onItemClick.
                        int id = models.get(getAdapterPosition()).getHomeResponse().getId();
                        List<HomeResponse> homeResponses = new ArrayList<>();
                        for (int i = 0; i < models.size(); i++) {
                            if (models.get(i).getType() == 2 || models.get(i).getType() == 3)
                                homeResponses.add(models.get(i).getHomeResponse());
                        }
                        int selectedPosition = 0;
                        for (int i = 0; i < homeResponses.size(); i++) {
                            if (id == homeResponses.get(i).getId()) selectedPosition = i;
                        }
                        categoryInterface.onItemClick(homeResponses, selectedPosition);
                    }
                }
            });
        }
    }

    class SliderViewHolder extends RecyclerView.ViewHolder {
        RowSliderPagerBinding binding;

        SliderViewHolder(RowSliderPagerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class BreakingNewsViewHolder extends RecyclerView.ViewHolder {
        RowBreakingNewsBinding binding;

        BreakingNewsViewHolder(RowBreakingNewsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The count is read before clearing because notifyItemRangeRemoved needs the number of rows
     * that were removed.
     */
    public void clear() {
        int size = this.models.size();
        this.models.clear();
        notifyItemRangeRemoved(0, size);
    }

    /**
     * Listener for slider and type 6 clicks. The position is an index into the pager's response
     * list for slides, or counts on past that list for type 6 rows.
     */
    public interface viewPager {
        void onPageClick(int position);
    }

    /**
     * Listener for heading clicks, which pass the category name and a non-zero id, and for article
     * clicks, which pass the type 2 and 3 articles and the index of the clicked one.
     */
    public interface categoryInterface {
        void onCategoryClick(String text, int category_id);

        void onItemClick(List<HomeResponse> homeResponses, int pos);
    }
}
